/*
 * Defines code tables as enums, each constant pairing its name with a string code, plus boolean
 * checks built on them. Each enum's static Name method scans values() in declaration order and
 * returns the name of the constant whose code equals the input, or null when none does. The
 * isValid...Value methods call the matching Name and turn a non-null result into true. toString
 * gives the constant name and value() gives the code. AtmEligibleFlag, AchEligibleFlag and
 * PaymentMethod have only their own Name lookup and no isValid method.
 */
package com.alvevex.connect.client.base.request.validator;

public class CommonUtils {

	//Enum for CustomerStatus
	public static enum CustomerStatus {
		/**
		 * Codes are not consecutive; a code absent from this list, such as "2", makes Name return
		 * null.
		 */
		active("1"), disabled("5"), voluntary_cancellation("6"), revoked("7"), suspended(
				"8"), inactive("9");
		private String value;
		private String name;

		/**
		 * name() already works inside the constructor, so each constant caches its declared
		 * identifier in name for toString.
		 */
		CustomerStatus(String value) {
			this.value = value;
			this.name = name();
		}

		/**
		 * Returns the identifier, e.g. voluntary_cancellation, not the code "6"; use value() for
		 * the code.
		 */
		public String toString() {
			return name;
		}

		public String value() {
			return value;
		}
		//Method for checking the valid customerStatus value
		public static String Name(String value) {
			// valueOf(j.name()) resolves back to j, so each test compares the input with j's own
			// code. Example: Name("5") matches disabled and returns "disabled", while Name("2")
			// matches nothing and returns null. A null input throws NullPointerException at
			// value.equals.
			String name=null;
			for (CustomerStatus j : values()) {
				if (value.equals(valueOf(j.name()).value)) {
					name = j.name();
					break;
				}
			}
			return name;
		}

	};

	//Enum for AccountSubType
	public static enum AccountSubType {
		/**
		 * Codes skip numbers: Name("14") returns "visa_debit" and Name("8") returns null.
		 */
		savings("1"), checking("2"), money_market("3"), visa_credit("4"), mastercard_credit(
				"5"), american_express_credit("6"), discover_credit(
						"7"), visa_debit("14"), mastercard_debit("15"), discover_debit(
								"26");
		private String value;
		private String name;

		AccountSubType(String value) {
			this.value = value;
			this.name = name();
		}

		public String toString() {
			return name;
		}

		public String value() {
			return value;
		}
		//Method for checking the valid accountSubType value
		public static String Name(String value) {
			String name=null;
			for (AccountSubType j : values()) {
				if (value.equals(valueOf(j.name()).value)) {
					name = j.name();
					break;
				}
			}
			return name;
		}

	};

	//Enum for Payment Schedule Type
	public static enum PaymentScheduleType {
		/**
		 * payment_plan_generated ("9") is declared last, out of code order; since the codes are
		 * unique, this changes only the scan order in Name, not its result.
		 */
		one_time_payment("1"), skip_a_payment("6"), autopay_generated_payment(
				"12"), variable_recurring_generated_payment(
						"13"), invoice_payment("17"), consolidated_payment(
								"20"), payment_plan_generated("9");
		private String value;
		private String name;

		PaymentScheduleType(String value) {
			this.value = value;
			this.name = name();
		}

		public String toString() {
			return name;
		}

		public String value() {
			return value;
		}
		//Method for checking the valid PaymentScheduleType value
		public static String Name(String value) {
			String name=null;
			for (PaymentScheduleType j : values()) {
				if (value.equals(valueOf(j.name()).value)) {
					name = j.name();
					break;
				}
			}
			return name;
		}

	};

	//Enum for Recurring Payment Schedule Type
	public static enum RecurringPaymentScheduleType {
		/**
		 * Separate from PaymentScheduleType: Name("11") here returns "autopay_enrollment", but
		 * "11" fails isValidPaymentScheduleTypeValue.
		 */
		variable_recurring_enrolment(
				"3"), autopay_enrollment("11"), payment_plan("7");
		private String value;
		private String name;

		RecurringPaymentScheduleType(String value) {
			this.value = value;
			this.name = name();
		}

		public String toString() {
			return name;
		}

		public String value() {
			return value;
		}
		//Method for checking the valid RecurringPaymentScheduleType value
		public static String Name(String value) {
			String name=null;
			for (RecurringPaymentScheduleType j : values()) {
				if (value.equals(valueOf(j.name()).value)) {
					name = j.name();
					break;
				}
			}
			return name;
		}

	};

	//Enum for Recurring Type
	public static enum RecurringType {
		daily("1"), weekly("2"), monthly("3"), bi_monthly(
				"4"), bi_weekly("5"), quarterly(
						"6"), half_yearly("7"), annual("8");
		private String value;
		private String name;

		RecurringType(String value) {
			this.value = value;
			this.name = name();
		}

		public String toString() {
			return name;
		}

		public String value() {
			return value;
		}

		public static String Name(String value) {
			// This loop has no break and visits all eight constants; because the codes "1" to "8"
			// are unique, at most one matches, so Name("4") still gives "bi_monthly".
			String name=null;
			for (RecurringType j : values()) {
				if (value.equals(valueOf(j.name()).value)) {
					name = j.name();
				}
			}
			return name;
		}

	};


	//Enum for Recurring Payment AmountType
	public static enum RecurringPaymentAmountType {
		/**
		 * Codes run "1" to "5": Name("5") returns "other" and Name("6") returns null.
		 */
		current_balance("1"), minimum_payment_due("2"), past_payment_due("3"), statement_balance("4"), other("5");
		private String value;
		private String name;

		RecurringPaymentAmountType(String value) {
			this.value = value;
			this.name = name();
		}

		public String toString() {
			return name;
		}

		public String value() {
			return value;
		}
		//Method for checking the valid RecurringPaymentAmountType value
		public static String Name(String value) {
			String name=null;
			for (RecurringPaymentAmountType j : values()) {
				if (value.equals(valueOf(j.name()).value)) {
					name = j.name();
					break;
				}
			}
			return name;
		}

	};

	//Enum for Account Status
	public static enum AccountStatus {
		/**
		 * Shares codes with CustomerStatus but not their meanings: "5" is deleted here and
		 * disabled there, so each value must be checked against its own table.
		 */
		active("1"), inactive("2"), frozen("3"), suspended("4"), deleted(
				"5"), unverified("6"), unusable("7");
		private String value;
		private String name;

		AccountStatus(String value) {
			this.value = value;
			this.name = name();
		}

		public String toString() {
			return name;
		}

		public String value() {
			return value;
		}

		public static String Name(String value) {
			String name=null;
			for (AccountStatus j : values()) {
				if (value.equals(valueOf(j.name()).value)) {
					name = j.name();
					break;
				}
			}
			return name;
		}

	};


	//Enum for Payment status
	public static enum PaymentStatus {
		/**
		 * Declaration order differs from code order: Name("6") returns "processed" and Name("1")
		 * returns null.
		 */
		scheduled("19"), cancelled("10"), processed("6"), processing("17"), returned(
				"9"), declined("7"), disputed("21"), refunded("8");
		private String value;
		private String name;

		PaymentStatus(String value) {
			this.value = value;
			this.name = name();
		}

		public String toString() {
			return name;
		}

		public String value() {
			return value;
		}

		public static String Name(String value) {
			String name=null;
			for (PaymentStatus j : values()) {
				if (value.equals(valueOf(j.name()).value)) {
					name = j.name();
					break;
				}
			}
			return name;
		}

	};

	//Enum for AtmFlag
	public static enum AtmEligibleFlag {
		/**
		 * The code equals the constant name, so Name("Y") returns "Y"; String.equals is
		 * case-sensitive, so "y" returns null.
		 */
		Y("Y"), N("N");
		private String value;
		private String name;

		AtmEligibleFlag(String value) {
			this.value = value;
			this.name = name();
		}

		public String toString() {
			return name;
		}

		public String value() {
			return value;
		}

		public static String Name(String value) {
			String name=null;
			for (AtmEligibleFlag j : values()) {
				if (value.equals(valueOf(j.name()).value)) {
					name = j.name();
					break;
				}
			}
			return name;
		}

	};

	//Enum for achEligibleFlag
	public static enum AchEligibleFlag {
		/**
		 * Same shape as AtmEligibleFlag but a separate type; its Name accepts only "Y" and "N".
		 */
		Y("Y"), N("N");
		private String value;
		private String name;

		AchEligibleFlag(String value) {
			this.value = value;
			this.name = name();
		}

		public String toString() {
			return name;
		}

		public String value() {
			return value;
		}

		public static String Name(String value) {
			String name=null;
			for (AchEligibleFlag j : values()) {
				if (value.equals(valueOf(j.name()).value)) {
					name = j.name();
					break;
				}
			}
			return name;
		}

	};



	public static enum PaymentMethod {
		/**
		 * Here constant names are uppercase and codes lowercase: Name("visa_debit") returns
		 * "VISA_DEBIT", but Name("VISA_DEBIT") returns null because only codes are compared.
		 */
		ACH("ach"), CHECK("check"), VISA_DEBIT("visa_debit"), PINLESS_DEBIT(
				"pinless_debit"), MASTER_DEBIT("master_debit"), AMEX_CREDIT(
						"amex_credit"),DISCOVER_CREDIT(
								"discover_credit"), VISA_CREDIT("visa_credit"), MASTER_CREDIT(
										"master_credit"), DISCOVER_DEBIT(
												"discover_debit");

		private String value;

		private String name;

		PaymentMethod(String value) {
			this.value = value;
			this.name = name();
		}

		public String toString() {
			return name;
		}

		public String value() {
			return value;
		}

		public static String Name(String value) {
			String name=null;
			for (PaymentMethod j : values()) {
				if (value.equals(valueOf(j.name()).value)) {
					name = j.name();
					break;
				}
			}
			return name;
		}

	};

	//Method for checking the valid accountSubType value
	public static boolean isValidAccountSubTypeValue(String value) {

		// True exactly when AccountSubType.Name finds a constant, e.g. "2" gives true and "0"
		// gives false; a null value throws from Name rather than returning false.
		String name = AccountSubType.Name(value);
		if (name != null) {
			return true;
		} else {
			return false;
		}

	}


	//Method for checking the valid customerStatus value
	public static boolean isValidCustomerStatusValue(String value) {

		// Example: "9" is inactive, so true; "3" matches no CustomerStatus code, so false.
		String name = CustomerStatus.Name(value);
		if (name != null) {
			return true;
		} else {
			return false;
		}

	}

	//Method for checking the valid PaymentScheduleType value
	public static boolean isValidPaymentScheduleTypeValue(String value) {

		// Example: "17" gives true; "3" gives false here even though RecurringPaymentScheduleType
		// accepts it.
		String name = PaymentScheduleType.Name(value);
		if (name != null) {
			return true;
		} else {
			return false;
		}

	}

	//Method for checking the validRecurringPaymentScheduleType value
	public static boolean isValidRecurringPaymentScheduleTypeValue(String value) {

		// Only "3", "11" and "7" pass.
		String name = RecurringPaymentScheduleType.Name(value);
		if (name != null) {
			return true;
		} else {
			return false;
		}

	}

	//Method for checking the validRecurringType value
	public static boolean isValidRecurringTypeValue(String value) {

		// Accepts exactly "1" through "8"; " 1" with a leading space fails because nothing is
		// trimmed.
		String name = RecurringType.Name(value);
		if (name != null) {
			return true;
		} else {
			return false;
		}

	}

	//Method for checking the validRecurringPaymentAmountType value
	public static boolean isValidRecurringPaymentAmountTypeValue(String value) {

		// Accepts "1" through "5"; "05" fails because codes are compared as strings, not numbers.
		String name = RecurringPaymentAmountType.Name(value);
		if (name != null) {
			return true;
		} else {
			return false;
		}

	}

	//Method for checking the valid Account Status value
	public static boolean isValidAccountStatusValue(String value) {

		// Accepts "1" through "7"; "8" is false here even though it is a valid CustomerStatus
		// code.
		String name = AccountStatus.Name(value);
		if (name != null) {
			return true;
		} else {
			return false;
		}

	}

	//Method for checking the valid Payment Status value
	public static boolean isValidPaymentStatusValue(String value) {

		// Example: "19" (scheduled) is true; "5" is false because no PaymentStatus constant uses
		// it.
		String name = PaymentStatus.Name(value);
		if(name!=null){
			return true;
		}else{	
			return false;
		}

	}
}
