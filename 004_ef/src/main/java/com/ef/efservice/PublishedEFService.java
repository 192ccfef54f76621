package com.ef.efservice;

import com.ef.EfUtils;
import com.ef.servicemanager.Configuration;
import com.ef.servicemanager.Utils;
import com.ef.servicemanager.XmlUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A published service: the file "<id>.xml" in the published root or one of its folders. Its
 * ef:service id is "<id>.published", the id embeds and file actions refer to.
 */
public class PublishedEFService extends AbstractEFService {

    private static final String PUBLISHED_SUFFIX = ".published";

    public PublishedEFService(String id, FrontEndPlugin plugin, ScriptletEnvironment raldanor) {
        super(id, plugin, raldanor, ServiceDirType.PUBLISHED);
    }

    @Override
    public String getXmlPath() throws EFErrorException {
        return getRootFolder() + File.separator + getId() + Utils.XML_EXT;
    }

    /**
     * Stores the groups and lets them see the service through ef:apply-acl.
     */
    public void setUserGroupMetadata(String userGroups) throws EFErrorException {
        setMetadata(XmlUtils.SM_USER_GROUPS_METADATA, userGroups);
        NodeList acls = getServiceElem().getElementsByTagName(XmlUtils.EF_APPLY_ACL_TAG);
        Element acl;
        if (acls.getLength() > 0) {
            acl = (Element) acls.item(0);
        } else {
            acl = getXmlDoc().createElementNS(Utils.EF_NAMESPACE, XmlUtils.EF_APPLY_ACL_TAG);
            getServiceElem().insertBefore(acl, getXmlDoc().getElementsByTagName(XmlUtils.EF_ACTION_TAG).item(0));
        }
        acl.setAttribute(XmlUtils.EF_APPLY_ACL_SELECT_ATTR, userGroups);
    }

    /**
     * The folder of the published root the service goes to; "" or null is the root itself.
     */
    public void setTargetFolderName(String folderName) throws EFErrorException {
        String publishedRoot = Configuration.getPublishedRootFolder(raldanor());
        setRootFolder(EfUtils.isVoid(folderName) ? publishedRoot : Paths.get(publishedRoot, folderName).toString());
    }

    public void save() throws EFErrorException {
        setServiceElemAttribute(XmlUtils.EF_SERVICE_ID_ATTR, getId() + PUBLISHED_SUFFIX);
        setMetadata(XmlUtils.SM_PUBLISHED_FOLDER_METADATA, Utils.getEfFolderName(new File(getRootFolder()), getLog()));
        try {
            Files.createDirectories(Paths.get(getRootFolder()));
            writeDocToFile(getXmlFile(), getXmlDoc());
        } catch (IOException | TransformerException e) {
            getLog().error("Service (" + getId() + "). Unable to publish service: " + e.getMessage());
            throw new EFErrorException(Utils.SM_ERROR, "Service (" + getId() + "). Unable to publish service.", "Details: " + e.getMessage());
        }
    }
}
