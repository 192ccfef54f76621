package com.ef.statistics;

import com.ef.EFError;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * License related utility methods.
 */
public final class LicenseUtils {

    private static final String LICENSE_DB_PREFIX = "license";

    private static final String USERS_DB_PREFIX = "users";

    private static final String DB_NAME_SEPARATOR = "_";

    private static final String EFBASE_COMPONENT = "EF Base";
    private static final String REST_COMPONENT = "rest";
    private static final String ATTR_COMPONENT = "component";

    /**
     *
     * @param raldanor
     *            the EF scriptlet
     * @return the license elements list
     */
    public static NodeList getLicensesListElem(final ScriptletEnvironment raldanor) {
        try {
            // A failed cast, a null status or any other exception is caught below, so every
            // failure ends in a null return.
            final Element licenseXml = (Element) raldanor.getLicenseStatus();

            final NodeList errors = licenseXml.getElementsByTagName("ef:error");

            // Any ef:error in the status means no license list is returned; only the first error
            // is logged.
            if (errors.item(0) == null) {
                return licenseXml.getElementsByTagName("ef:license");
            } else {
                final Element error = (Element) errors.item(0);

                final EFError efError = new EFError(error);
                raldanor.getLog(Utils.getPluginName())
                        .error("getLicenseStatus() fails, with errors: " + efError);
            }
        } catch (final Exception e) {
            raldanor.getLog(Utils.getPluginName()).error("getLicenseStatus() fails", e);
        }

        // Null on an error element or an exception, so callers must check before using the list.
        return null;
    }

    /**
     * Gets the EF Base license XML element
     *
     * @param raldanor
     *            the EF scriptlet
     * @return the EF Base license XML element
     */
    public static Element getEfBaseLicenseElem(final ScriptletEnvironment raldanor) {
        // The first license whose component attribute equals "EF Base" exactly wins. A missing
        // attribute reads as an empty string, so equals does not throw.
        final NodeList licenses = getLicensesListElem(raldanor);

        if (licenses != null) {
            for (int i = 0; i < licenses.getLength(); i++) {
                final Element licenseElem = (Element) licenses.item(i);
                final String component = licenseElem.getAttribute(ATTR_COMPONENT);

                // The match is case-sensitive and expects the space; the RRD names use "EF_Base"
                // instead.
                if (component.equals(EFBASE_COMPONENT)) {
                    return licenseElem;
                }
            }
        }

        return null;
    }

    /**
     * Gets the REST license XML element
     *
     * @param raldanor
     *            the EF scriptlet
     * @return the REST license XML element
     */
    public static Element getRestLicenseElem(final ScriptletEnvironment raldanor) {
        final NodeList licenses = getLicensesListElem(raldanor);

        if (licenses != null) {
            for (int i = 0; i < licenses.getLength(); i++) {
                final Element licenseElem = (Element) licenses.item(i);
                final String component = licenseElem.getAttribute(ATTR_COMPONENT);

                if (component.equals(REST_COMPONENT)) {
                    return licenseElem;
                }
            }
        }

        return null;
    }

    /**
     * Whether the license is expiring/expired or not.
     *
     * @param expiration
     *            the expiration time
     * @param raldanor
     *            the EF scriptlet
     * @return true if expiring/expired false otherwise
     */
    public static boolean isLicenseExpiring(final String expiration,
            final ScriptletEnvironment raldanor) throws ParseException {
        // "never" is matched case-sensitively and counts as not expiring. Any other text must
        // parse as yyyy-MM-dd or a ParseException is thrown.
        if (!"never".equals(expiration)) {
            final int warningDays = Configuration.getLicenseExpirationEarlyWarning(raldanor);

            final long remainingDays = getRemainingDays(expiration);
            // An expired license gives a negative count and so also returns true. For example,
            // with a 30-day warning, 10 remaining days gives true.
            return remainingDays <= warningDays;
        }

        return false;
    }

    /**
     * Gets the remaining days before the license expiration.
     *
     * @param expiration
     *            the expiration time
     * @return the remaining days before the license expiration
     */
    public static Long getRemainingDays(final String expiration) throws ParseException {
        // The date is parsed as midnight in the default time zone.
        final Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(expiration);

        final long diffMillis = date.getTime() - Calendar.getInstance().getTimeInMillis();
        // toDays truncates toward zero. Twelve hours before or twelve hours after the expiration
        // midnight both give 0, so a license reads as 0 days for up to a day after it lapses.
        return TimeUnit.MILLISECONDS.toDays(diffMillis);
    }

    /**
     * Gets the RRD file name for the given license.
     *
     * @param licenseElem
     *            the license element
     * @return the RRD file name
     */
    public static String getLicenseRrdFileName(final Element licenseElem) {
        // Spaces are replaced so the component can sit in a file name. The result looks like
        // license_EF_Base_<expiration>_<max>.
        final String component = licenseElem.getAttribute(ATTR_COMPONENT).replace(" ", "_");
        final String expiration = licenseElem.getAttribute("expiration");

        // The first child node must be the units element holding "max"; a text node in that
        // position would make the cast fail.
        final Element units = (Element) licenseElem.getFirstChild();
        final String max = units.getAttribute("max");

        return getLicenseFilePrefix() + DB_NAME_SEPARATOR + component + DB_NAME_SEPARATOR
                + expiration + DB_NAME_SEPARATOR + max;
    }

    /**
     * Gets the RRD file name for the given component's users.
     *
     * @param licenseElem
     *            the license element
     * @return the RRD file name
     */
    public static String getUsersRrdFileName(final Element licenseElem) {
        final String component = licenseElem.getAttribute(ATTR_COMPONENT).replace(" ", "_");

        // The name carries neither expiration nor max, so it stays the same when the component's
        // license changes.
        return USERS_DB_PREFIX + DB_NAME_SEPARATOR + component;
    }

    private LicenseUtils() {
    }

    /**
     * Gets the file prefix for the RRD files.
     *
     * @return the file prefix
     */
    public static String getLicenseFilePrefix() {
        return LICENSE_DB_PREFIX;
    }

    /**
     * Creates a validated component string from a license element.
     *
     * @param licenseElem
     *            the license element
     * @return a valid component string
     */
    public static String createComponentStr(final Element licenseElem) {
        // This is the same transformation used for the RRD file names, so the strings match those
        // files.
        return licenseElem.getAttribute(ATTR_COMPONENT).replace(" ", "_");
    }
}
