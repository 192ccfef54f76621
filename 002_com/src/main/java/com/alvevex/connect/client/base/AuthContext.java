/*
 * Holds a request's connection details as plain strings: partner key, client signature key, host
 * name and port, none checked or parsed. setHostName stores its domainName argument in hostName.
 */
package com.alvevex.connect.client.base;

public class AuthContext {

	private String partnerKey; 
	private String clientSigKey;
	private String hostName;
	private String port;

	
	public String getPartnerKey() {
		return partnerKey;
	}
	public void setPartnerKey(String partnerKey) {
		this.partnerKey = partnerKey;
	}
	public String getPort() {
		return port;
	}
	public void setPort(String port) {
		this.port = port;
	}
	public String getClientSigKey() {
		return clientSigKey;
	}
	public void setClientSigKey(String clientSigKey) {
		this.clientSigKey = clientSigKey;
	}
	public String getHostName() {
		return hostName;
	}
	public void setHostName(String domainName) {
		this.hostName = domainName;
	}
	
	
}
