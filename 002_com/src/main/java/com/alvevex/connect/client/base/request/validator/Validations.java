package com.alvevex.connect.client.base.request.validator;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * The single-value format checks used by FormValidator and ValidationUtils. Each returns true when
 * the value has the format; lengths are checked by the callers. Apart from isEmpty, a null value
 * fails every check.
 */
public class Validations {

	private static final Pattern NUMERIC = Pattern.compile("^[0-9]+$");
	private static final Pattern ALPHA_NUMERIC = Pattern.compile("^[A-Za-z0-9 ]+$");
	private static final Pattern ALPHA_NUMERIC_ONLY = Pattern.compile("^[A-Za-z0-9]+$");
	// Letters, digits and the usual punctuation of ids; no spaces, quotes or angle brackets.
	private static final Pattern ALPHA_NUMERIC_SPECIAL = Pattern.compile("^[A-Za-z0-9!#$%&()*+,\\-./:;=?@\\[\\]^_{|}~]+$");
	private static final Pattern ALPHABETS_AND_SPACE = Pattern.compile("^[A-Za-z ]+$");
	private static final Pattern LOWER_CASE_ALPHA_NUMERIC = Pattern.compile("^[a-z0-9]+$");
	private static final Pattern CAPITAL_ALPHABETS = Pattern.compile("^[A-Z]+$");
	// Up to two decimal places, no sign.
	private static final Pattern AMOUNT = Pattern.compile("^[0-9]+(\\.[0-9]{1,2})?$");
	private static final Pattern SSN = Pattern.compile("^[0-9]{9}$");
	private static final Pattern PHONE_US = Pattern.compile("^[0-9]{10}$");
	private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");
	private static final Pattern NAME = Pattern.compile("^[A-Za-z0-9 .,'&\\-]+$");
	private static final Pattern ADDRESS = Pattern.compile("^[A-Za-z0-9 .,'#/\\-]+$");
	private static final Pattern CITY = Pattern.compile("^[A-Za-z .'\\-]+$");
	private static final Pattern STATE = Pattern.compile("^[A-Za-z]{2}$");
	private static final Pattern COUNTRY = Pattern.compile("^[A-Z]{2,3}$");
	private static final Pattern ZIP = Pattern.compile("^[0-9]+$");
	private static final Pattern CARD_EXPIRY = Pattern.compile("^(0[1-9]|1[0-2])/[0-9]{2}$");
	private static final Pattern CC_EXPIRY_MMYYYY = Pattern.compile("^(0[1-9]|1[0-2])[0-9]{4}$");
	private static final Pattern CC_EXPIRY_MM_YYYY = Pattern.compile("^(0[1-9]|1[0-2])/[0-9]{4}$");

	/** Date format 1: ISO8601 full-date, yyyy-MM-dd. */
	private static final String DATE_FORMAT_1 = "yyyy-MM-dd";

	private static boolean matches(Pattern pattern, String data) {
		return data != null && pattern.matcher(data).matches();
	}

	public static boolean isEmpty(String data) {
		return data == null || data.trim().isEmpty();
	}

	public static boolean isNumericOnly(String data) {
		return matches(NUMERIC, data);
	}

	public static boolean isAlphaNumeric(String data) {
		return matches(ALPHA_NUMERIC, data);
	}

	public static boolean isAlphaNumericOnly(String data) {
		return matches(ALPHA_NUMERIC_ONLY, data);
	}

	public static boolean isAlphaNumericWithSpecialCharacters(String data) {
		return matches(ALPHA_NUMERIC_SPECIAL, data);
	}

	public static boolean isAlphabetsAndSpace(String data) {
		return matches(ALPHABETS_AND_SPACE, data);
	}

	public static boolean isLowerCaseAphabetAndNumeric(String data) {
		return matches(LOWER_CASE_ALPHA_NUMERIC, data);
	}

	public static boolean isCapitalAphabets(String data) {
		return matches(CAPITAL_ALPHABETS, data);
	}

	public static boolean isAmount(String data) {
		return matches(AMOUNT, data);
	}

	/** A number with at most 2 decimals and at most 14 digits before the point. */
	public static boolean isValidAmount(String data) {
		try {
			BigDecimal amount = new BigDecimal(data);
			return amount.signum() >= 0 && amount.scale() <= 2 && amount.precision() - amount.scale() <= 14;
		} catch (RuntimeException e) {
			return false;
		}
	}

	/** Nine digits whose ABA checksum 3(d1+d4+d7) + 7(d2+d5+d8) + (d3+d6+d9) is a multiple of 10. */
	public static boolean isABANumber(String data) {
		if (data == null || !data.matches("^[0-9]{9}$")) {
			return false;
		}
		int[] weights = {3, 7, 1};
		int sum = 0;
		for (int i = 0; i < 9; i++) {
			sum += (data.charAt(i) - '0') * weights[i % 3];
		}
		return sum != 0 && sum % 10 == 0;
	}

	public static boolean isAccountNumber(String data) {
		return matches(ALPHA_NUMERIC_ONLY, data);
	}

	public static boolean isSSN(String data) {
		return matches(SSN, data);
	}

	public static boolean isPhoneUS(String data) {
		return matches(PHONE_US, data);
	}

	public static boolean isEmail(String data) {
		return matches(EMAIL, data);
	}

	public static boolean isValidName(String data) {
		return matches(NAME, data);
	}

	public static boolean isValidAddrStr(String data) {
		return matches(ADDRESS, data);
	}

	public static boolean isValidCityStr(String data) {
		return matches(CITY, data);
	}

	public static boolean isValidState(String data) {
		return matches(STATE, data);
	}

	public static boolean isValidCountry(String data) {
		return matches(COUNTRY, data);
	}

	public static boolean isValidZipStr(String data) {
		return matches(ZIP, data);
	}

	/** True when data is a valid yyyy-MM-dd date after today. */
	public static boolean isFutureDate(String data) {
		Date date = parse(data, DATE_FORMAT_1);
		if (date == null) {
			return false;
		}
		Calendar today = Calendar.getInstance();
		today.set(Calendar.HOUR_OF_DAY, 23);
		today.set(Calendar.MINUTE, 59);
		today.set(Calendar.SECOND, 59);
		return date.after(today.getTime());
	}

	/** Card expiry in MM/YY form. */
	public static boolean isValidCardExpiryDate(String data) {
		return matches(CARD_EXPIRY, data);
	}

	/** Card expiry: format 1 is MMYYYY, format 2 is MM/YYYY. */
	public static boolean isValidCCExpiryDate(String data, int format) {
		if (format == 1) {
			return matches(CC_EXPIRY_MMYYYY, data);
		} else if (format == 2) {
			return matches(CC_EXPIRY_MM_YYYY, data);
		}
		return false;
	}

	/** Format 1 is yyyy-MM-dd; the date must exist in the calendar. */
	public static boolean isValidDate(String data, int format) {
		if (format == 1) {
			return data != null && data.matches("^[0-9]{4}-[0-9]{2}-[0-9]{2}$") && parse(data, DATE_FORMAT_1) != null;
		}
		return false;
	}

	private static Date parse(String data, String pattern) {
		if (data == null) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setLenient(false);
		try {
			return format.parse(data);
		} catch (ParseException e) {
			return null;
		}
	}
}
