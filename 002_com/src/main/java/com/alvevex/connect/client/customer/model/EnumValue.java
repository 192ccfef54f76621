/*
 * Channel and RequestorType each pair a constant with a lowercase wire value such as simpleAgent
 * or external_user. toString returns the constant name and value() returns the wire value. The
 * static Name method maps a wire value back to a constant name by scanning values() and returns
 * null when nothing matches.
 */
package com.alvevex.connect.client.customer.model;

public class EnumValue {

	public enum Channel {
		ONLINE("online"), 
		AGENT("agent"),
		VRU("vru"),
		CHECKOUT("checkout"),
		GUEST("guest"),
		SIMPLE_AGENT("simpleAgent"),
		SYSTEM("system");
		private String value;
		private String name;

		private Channel(String value) {
			this.value = value;
			this.name = name();
		}

		@Override
		public String toString() {
			return this.name;
		}

		public String value() {
			return this.value;
		}

		/**
		 * Matching uses equals, so it is case-sensitive: "Online" returns null, and a null
		 * argument throws NullPointerException.
		 */
		public static String Name(String value) {
			for (Channel c : Channel.values()) {
				if (value.equals(valueOf(c.name()).value)) {
					return c.name();
				}
			}
			return null;
		}
	}

	public enum RequestorType {
		CUSTOMER("customer"), 
		USER("user"),
		EXTERNAL_USER("external_user");
		
		private String value;
		private String name;

		private RequestorType(String value) {
			this.value = value;
			this.name = name();
		}

		@Override
		public String toString() {
			return this.name;
		}

		public String value() {
			return this.value;
		}

		public static String Name(String value) {
			for (RequestorType type : RequestorType.values()) {
				if (value.equals(valueOf(type.name()).value)) {
					return type.name();
				}
			}
			return null;
		}
	}

}
