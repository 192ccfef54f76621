/*
 * Keeps license usage in a round-robin database whose file name comes from the license element,
 * and reports it as a "license" XML group. The constructor registers the single License resource
 * with the base class. createLicenseUsageElement updates the data, adds an expiry alert when
 * needed, and then appends the time-window list and the stored history.
 */
package com.ef.statistics.rrd;

import com.ef.statistics.LicenseUtils;
import com.ef.statistics.StatisticsException;
import com.ef.statistics.Utils;
import com.ef.statistics.XmlUtils;
import com.ef.statistics.resources.License;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.text.ParseException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class LicenseRRDb extends AbstractRRDb {

    private License license;

    public LicenseRRDb(ScriptletEnvironment raldanor, Element licenseElem) throws StatisticsException {
        super(raldanor, LicenseUtils.getLicenseRrdFileName(licenseElem));
        this.license = new License(getRaldanor(), licenseElem);
        addRes(this.license);
    }

    /**
     * Steps run in order: the spooler info file is written, the data is updated, and then the XML
     * is built. The alert view holds the remaining days and is added only when LicenseUtils judges
     * the expiration near. An unparsable expiration is logged and the alert is left out, but the
     * rest of the group is still built.
     */
    public Element createLicenseUsageElement(Document document) {
        createSpoolerInfoFile();

        updateData();

        Element groupElem = XmlUtils.createGroupElem(document, "license", getRrdFileName());

        // Check the expiration date of the license
        try {
            if (LicenseUtils.isLicenseExpiring(license.getExpiration(), getRaldanor())) {
                Element viewElem = XmlUtils.createViewElem(document, "license-alert");
                viewElem.setTextContent(LicenseUtils.getRemainingDays(license.getExpiration()).toString());
                groupElem.appendChild(viewElem);
            }
        } catch (ParseException e) {
            getRaldanor().getLog(Utils.getPluginName()).error("Error parsing License Expiration Time. Input string \"" + license.getExpiration() + "\"", e);
        }

        groupElem.appendChild(XmlUtils.createTimeWindowListElem(document, getRaldanor()));
        groupElem.appendChild(getLicense().toHistoricalElem(document));
        return groupElem;
    }

    public void setLicense(License license) {
        this.license = license;
    }

    public License getLicense() {
        return license;
    }
}
