/*
 * Records logged-in users for one license in a round-robin database named from the license
 * element. The constructor registers the Users resource with the base class.
 * createLoggedUsersElement updates it and returns its stored history in a "logged-users" group.
 */
package com.ef.statistics.rrd;

import com.ef.statistics.LicenseUtils;
import com.ef.statistics.StatisticsException;
import com.ef.statistics.XmlUtils;
import com.ef.statistics.resources.Users;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class UsersRRDb extends AbstractRRDb {

    private Users users;

    public UsersRRDb(ScriptletEnvironment raldanor, Element licenseElem) throws StatisticsException {
        super(raldanor, LicenseUtils.getUsersRrdFileName(licenseElem));
        this.users = new Users(getRaldanor(), licenseElem);
        addRes(this.users);
    }

    /**
     * Writes the spooler info file and runs updateData before the history element is read, the
     * same order the license report uses.
     */
    public Element createLoggedUsersElement(Document document) {
        createSpoolerInfoFile();

        updateData();

        Element groupElem = XmlUtils.createGroupElem(document, "logged-users", getRrdFileName());
        groupElem.appendChild(getUsers().toHistoricalElem(document));
        return groupElem;
    }

    public void setUsers(Users users) {
        this.users = users;
    }

    public Users getUsers() {
        return users;
    }
}
