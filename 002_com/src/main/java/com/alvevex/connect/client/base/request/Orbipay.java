/*
 * Keeps process-wide client settings in static fields: partner key, signature key, live-mode flag,
 * IP and domain name. init writes all of these on every call but creates the instance only on the
 * first, so repeated calls return the same object while replacing the stored keys. The instance
 * has no state of its own; values are read through the static getters.
 */
package com.alvevex.connect.client.base.request;

public class Orbipay {
	private static Orbipay orbipay = null;

	private static String partnerKey;

	private static String signatureKey;

    private static String ip;

    private static String domainName;

	private static boolean liveMode;

	
	/**
	 * Private, so the one instance comes only from init.
	 */
	private Orbipay() {

	}

	public static Orbipay init(final String partnerKey, final String signatureKey,boolean liveMode) {

		setPartnerKey(partnerKey);
		setSignatureKey(signatureKey);
		setLiveMode(liveMode);
		if(liveMode){
			setDomainName("192.168.0.223");
			setIp("192.168.0.223");
		}
		else{
			setDomainName("192.168.0.223");
			setIp("192.168.0.223");
		}
		if (orbipay == null) {
			orbipay = new Orbipay();
		}
		liveMode = true;
		return orbipay;
	}

	public static String getPartnerKey() {
		return partnerKey;
	}

	/**
	 * The key and mode setters are protected, while setIp and setDomainName are public, so the
	 * host values can change after init without calling it again.
	 */
	protected static void setPartnerKey(String partnerKey) {
		Orbipay.partnerKey = partnerKey;
	}

	public static String getSignatureKey() {
		return signatureKey;
	}

	protected static void setSignatureKey(String signatureKey) {
		Orbipay.signatureKey = signatureKey;
	}
	
	public static boolean isLiveMode() {
		return liveMode;
	}

	protected static void setLiveMode(boolean liveMode) {
		Orbipay.liveMode = liveMode;
	}

	public static String getIp() {
		return ip;
	}

	public static String getDomainName() {
		return domainName;
	}

	public static void setIp(String ip) {
		Orbipay.ip = ip;
	}

	public static void setDomainName(String domainName) {
		Orbipay.domainName = domainName;
	}

}
