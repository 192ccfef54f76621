/*
 * Collects the tag, attribute and metadata-key names used when reading and writing service manager
 * XML in the ef namespace. It also offers one operation that renders a DOM document through an
 * XSLT file into a string. applyXslt compiles a fresh Transformer from the stylesheet on each
 * call, holds the shared factory's lock only while compiling, and writes the output to an
 * in-memory writer. Any TransformerException, including a stylesheet that cannot be read or
 * compiled, is logged with its path and rethrown as an EFErrorException with a generic message.
 */
package com.ef.servicemanager;

import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.utils.log.Log;

import java.io.File;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;

/**
 * Final with a private constructor, so its members are used only statically.
 */
public final class XmlUtils {

    /**
     * <ef:service-list id="config">
     *   <ef:service id="service1" hidden="false" status="0">
     *   <ef:service id="service2" hidden="false">
     *     <ef:metadata attribute="Details">
     *     </ef:metadata>
     *   </ef:service>
     * </ef:service-list>
     */

    public static final String EF_SERVICE_LIST_TAG                  = "ef:service-list";
    public static final String EF_SERVICE_TAG                       = "ef:service";
    public static final String EF_SERVICE_ID_ATTR                   = "id";
    public static final String EF_SERVICE_CLASS_ATTR                = "class";
    public static final String EF_SERVICE_HIDDEN_ATTR               = "hidden";
    public static final String EF_SERVICE_STATUS_ATTR               = "status";
    public static final String EF_SERVICE_FILE_ACTION_ENABLED_ATTR  = "file-action-enabled";

    public static final String EF_SPOOLER_TAG                       = "ef:spooler";
    public static final String EF_ERROR_TAG                         = "ef:error";
    public static final String EF_RESULT_TAG                        = "ef:result";
    public static final String EF_SUCCESS_TAG                       = "ef:success";
    public static final String EF_SPOOLER_SERVER_ATTR               = "server";
    /**
     * The value is the literal text "${EF_SPOOLER_DIR}"; Java does not expand it, so the
     * dollar-brace form is written exactly as it stands.
     */
    public static final String EF_SPOOLER_SERVER_ATTR_VALUE         = "${EF_SPOOLER_DIR}";
    public static final String EF_SPOOLER_TTL_ATTR                  = "ttl";

    /**
     * <ef:apply-acl xmlns:ef="http://www.raldanor.com/2000/RaldaNor"
     * select="foldername" priority="false"/>
     */
    public static final String EF_APPLY_ACL_TAG                     = "ef:apply-acl";
    public static final String EF_APPLY_ACL_SELECT_ATTR             = "select";
    public static final String EF_APPLY_ACL_PRIORITY_ATTR           = "priority";

    /**
     * <ef:service id="pbs_queue_manager" hidden="off">
     *      <ef:name>PBS Queue Manager</ef:name>
     *      <ef:option id="pbs_queue_manager_service_visib">
     *          <ef:name>Admin / All Operators Only</ef:name>
     *          <ef:value>admins-only</ef:value>
     *      </ef:option>
     * </ef:service>
     *
     * <ef:service id="pbs_queue_manager" hidden="off">
     *      <ef:name>PBS Queue Manager</ef:name>
     *      <ef:option-group id="pbs_queue_manager_service_visib">
     *          <ef:name>Service Visibility</ef:name>
     *          <ef:value>admins-only</ef:value>
     *          <ef:option>
     *              <ef:name>Admin / All Operators Only</ef:name>
     *              <ef:value>admins-only</ef:value>
     *          </ef:option>
     *      </ef:option-group>
     * </ef:sevice>
     *
     * <ef:service id="manage_queue">
     *      <ef:name>Manage Queue</ef:name>
     *      <ef:progress>On Submission Page</ef:progress>
     *      <ef:option id="service_visibility_0">
     *          <ef:name>Disabled</ef:name>
     *          <ef:value>disabled</ef:value>
     *      </ef:option>
     *      <ef:option id="service_visibility_1">
     *          <ef:name>Administrator Only</ef:name>
     *          <ef:value>enabled</ef:value>
     *          <ef:intf auth="admin" />
     *      </ef:option>
     * </ef:service>
     */
    public static final String EF_NAME_TAG                          = "ef:name";
    public static final String EF_INFO_TAG                          = "ef:info";
    public static final String EF_INFO_ID_ATTR                      = "id";
    public static final String EF_INFO_SERVICEJS_ID                 = "sm_service_js";
    public static final String EF_INFO_SERVICECSS_ID                = "sm_service_css";
    /**
     * These follow the two shapes in the sample above: a service lists ef:option children
     * directly, or wraps them in one ef:option-group that also carries its own name and current
     * value.
     */
    public static final String EF_OPTION_TAG                        = "ef:option";
    public static final String EF_OPTION_GROUP_TAG                  = "ef:option-group";

    /*
     * <ef:action id="testrun" load-conf="service.run" output-mode="attachment" result="filename" />
     */
    public static final String EF_ACTION_TAG                        = "ef:action";
    /**
     * These attribute names match the ef:action sample above, where load-conf is "service.run",
     * output-mode is "attachment" and result is "filename".
     */
    public static final String EF_ACTION_LOAD_CONF_ATTR             = "load-conf";
    public static final String EF_ACTION_OUTPUT_MODE_ATTR           = "output-mode";
    public static final String EF_ACTION_RESULT_ATTR                = "result";

    /* Metadata Tag entries */
    public static final String SM_METADATA_PREFIX                   = "SM_";
    /**
     * The prefixes compose: SM_METADATA_PREFIX is "SM_", and SM_SERVICE_METADATA_PREFIX extends it
     * to "SM_SERVICE_", which the keys below append to.
     */
    public static final String SM_SERVICE_METADATA_PREFIX           = SM_METADATA_PREFIX + "SERVICE_";
    public static final String EF_METADATA_PREFIX                   = "EF_";
    public static final String INTERACTIVE_METADATA_PREFIX          = "INTERACTIVE_";
    public static final String VDI_METADATA_PREFIX                  = "VDI_";
    public static final String APPLICATIONS_METADATA_PREFIX         = "APPLICATIONS_";

    // Basic attributes below being assigned to each service
    public static final String SM_TYPE_METADATA                     = SM_SERVICE_METADATA_PREFIX + "TYPE";
    /**
     * Each key here is "SM_SERVICE_" plus a suffix, so SM_NAME_METADATA is "SM_SERVICE_NAME" and
     * SM_IMAGE_PATH_METADATA is "SM_SERVICE_IMAGE_PATH".
     */
    public static final String SM_NAME_METADATA                     = SM_SERVICE_METADATA_PREFIX + "NAME";
    public static final String SM_ID_METADATA                       = SM_SERVICE_METADATA_PREFIX + "ID";
    public static final String SM_DESCRIPTION_METADATA              = SM_SERVICE_METADATA_PREFIX + "DESCRIPTION";
    public static final String SM_IMAGE_PATH_METADATA               = SM_SERVICE_METADATA_PREFIX + "IMAGE_PATH";
    public static final String SM_VISIBILITY_METADATA               = SM_SERVICE_METADATA_PREFIX + "VISIBILITY";
    public static final String SM_EMBEDDABLE_METADATA               = SM_SERVICE_METADATA_PREFIX + "EMBEDDABLE";

    // Service Publication Details attributes
    public static final String SM_AUTHOR_METADATA                   = SM_SERVICE_METADATA_PREFIX + "AUTHOR";
    /**
     * Multi-word suffixes keep their underscores, so SM_MODIFIEDBY_METADATA is
     * "SM_SERVICE_LAST_MODIFIED_BY" even though the constant's own name drops them.
     */
    public static final String SM_MODIFIEDBY_METADATA               = SM_SERVICE_METADATA_PREFIX + "LAST_MODIFIED_BY";
    public static final String SM_CREATIONTIME_METADATA             = SM_SERVICE_METADATA_PREFIX + "CREATION_TIME";
    public static final String SM_MODIFIEDTIME_METADATA             = SM_SERVICE_METADATA_PREFIX + "LAST_MODIFIED_TIME";
    public static final String SM_LOCKEDBY_METADATA                 = SM_SERVICE_METADATA_PREFIX + "LOCKED_BY";
    public static final String SM_USER_GROUPS_METADATA              = SM_SERVICE_METADATA_PREFIX + "USER_GROUPS";
    public static final String SM_PUBLISHED_FOLDER_METADATA         = SM_SERVICE_METADATA_PREFIX + "PUBLISHED_FOLDER";
    /**
     * These two keys use the shorter "SM_" prefix, so SM_EF_VERSION_METADATA is "SM_EF_VERSION",
     * not "SM_SERVICE_EF_VERSION", and SM_FILE_ACTION_METADATA is "SM_FILE_ACTION".
     */
    public static final String SM_EF_VERSION_METADATA                = SM_METADATA_PREFIX + "EF_VERSION";
    public static final String SM_FILE_ACTION_METADATA                = SM_METADATA_PREFIX + "FILE_ACTION";

    /**
     * One TransformerFactory serves every call, and a factory is not guaranteed to be thread-safe,
     * which is why applyXslt compiles stylesheets while holding a lock on it.
     */
    private static final TransformerFactory tFactory = TransformerFactory.newInstance();

    /* Metadata Tag */

    /**
     * <ef:metadata attribute="Application">
     *   <ef:option id="fluent-vdi-default.3">
     *     <ef:name>fluent-vdi-default.3</ef:name>
     *     <ef:value>fluent-vdi-default.3</ef:value>
     *   </ef:option>
     * </ef:metadata>
     *
     * <ef:metadata attribute="Name">
     *   <ef:value>Fluent Interactive 3</ef:value>
     * </ef:metadata>
     */
    public static final String EF_METADATA_TAG                      = "ef:metadata";
    /**
     * The attribute value says which metadata entry an ef:metadata element holds, such as
     * "Application" or "Name" in the samples; its content is either ef:option children or a single
     * ef:value.
     */
    public static final String EF_METADATA_ATTR_ATTR                = "attribute";

    /* Profiles and Resubmit metadata */
    public  static final String EF_SERVICEPROFILE_METADATA           = "EF_SERVICEPROFILE_ENABLE";
    /**
     * These keys spell out their leading "EF_" instead of building on EF_METADATA_PREFIX, but the
     * text has the same form, for example "EF_SERVICE_RESUBMIT_ENABLE".
     */
    public  static final String EF_SERVICERESUBMIT_METADATA         = "EF_SERVICE_RESUBMIT_ENABLE";
    public  static final String EF_RESUBMIT_REUSESPOOLER_METADATA   = "EF_SERVICE_RESUBMIT_REUSE_SPOOLER";
    public  static final String EF_RESUBMIT_RESETTTL_METADATA       = "EF_SERVICE_RESUBMIT_RESET_SPOOLER_TTL";

    /* Interactive only */
    public static final String INTERACTIVE_CLASS_METADATA           = INTERACTIVE_METADATA_PREFIX + "CLASS";
    /**
     * Interactive keys are "INTERACTIVE_" plus a suffix, giving "INTERACTIVE_CLASS" and
     * "INTERACTIVE_MAX_SESSIONS".
     */
    public static final String INTERACTIVE_MAX_SESSIONS_METADATA    = INTERACTIVE_METADATA_PREFIX + "MAX_SESSIONS";

    /* VDI only */
    public static final String VDI_OS_METADATA                      = VDI_METADATA_PREFIX + "OS";
    /**
     * Each VDI key is "VDI_" plus its suffix, so VDI_DESKTOP_MANAGER_METADATA is
     * "VDI_DESKTOP_MANAGER" and VDI_RES_REQS_METADATA is "VDI_RES_REQS".
     */
    public static final String VDI_SESSION_MODE_METADATA            = VDI_METADATA_PREFIX + "SESSION_MODE";
    public static final String VDI_REMOTE_METADATA                  = VDI_METADATA_PREFIX + "REMOTE";
    public static final String VDI_CLUSTER_METADATA                 = VDI_METADATA_PREFIX + "CLUSTER";
    public static final String VDI_DESKTOP_MANAGER_METADATA         = VDI_METADATA_PREFIX + "DESKTOP_MANAGER";
    public static final String VDI_GEOMETRY_METADATA                = VDI_METADATA_PREFIX + "GEOMETRY";
    public static final String VDI_PROJECT_METADATA                 = VDI_METADATA_PREFIX + "PROJECT";
    public static final String VDI_GRID_METADATA                    = VDI_METADATA_PREFIX + "GRID";
    public static final String VDI_RES_REQS_METADATA                = VDI_METADATA_PREFIX + "RES_REQS";
    public static final String VDI_HOST_CONFIG_METADATA             = VDI_METADATA_PREFIX + "HOST_CONFIG";
    public static final String VDI_HOST_TAG_METADATA                = VDI_METADATA_PREFIX + "HOST_TAG";
    public static final String VDI_SUBMIT_OPTS_METADATA             = VDI_METADATA_PREFIX + "SUBMIT_OPTS";
    public static final String VDI_HOST_METADATA                    = VDI_METADATA_PREFIX + "HOST";
    public static final String VDI_QUEUE_METADATA                   = VDI_METADATA_PREFIX + "QUEUE";
    public static final String VDI_DCV_ON_METADATA                  = VDI_METADATA_PREFIX + "DCV_ON";
    public static final String VDI_CLOSE_ON_EXIT_METADATA           = VDI_METADATA_PREFIX + "CLOSE_ON_EXIT";
    public static final String VDI_COMMAND_METADATA                 = VDI_METADATA_PREFIX + "COMMAND";

    /**
     * <ef:published-folder-list>
     *      <ef:published-folder name="abaqus_cae" real-name="Abaqus"
     *          path="/EF_published_services/abaqus_cae.xml" has-services="true"/>
     * </ef:published-folder-list>
     */
    public static final String EF_PUBLISHED_FOLDER_LIST_TAG         = "ef:published-folder-list";
    /**
     * Each published-folder element carries a short name, a display real-name, the path of its XML
     * file and a has-services flag, as in the sample above.
     */
    public static final String EF_PUBLISHED_FOLDER_TAG              = "ef:published-folder";
    public static final String EF_PUBLISHED_FOLDER_NAME_ATTR        = "name";
    public static final String EF_PUBLISHED_FOLDER_REAL_NAME_ATTR   = "real-name";
    public static final String EF_PUBLISHED_FOLDER_PATH_ATTR        = "path";
    public static final String EF_PUBLISHED_FOLDER_HAS_SERVICES_ATTR = "has-services";


    /**
     * Call the specified xslt on the passed document.
     *
     * @param doc
     *      The document object.
     * @param xslFilePath
     *      The xslt file to be applied.
     * @param log
     *      The log object.
     * @return Transformed Source Document in String format.
     * @throws EFErrorException
     *      When the xslt cannot be loaded or applied.
     */
    public static String applyXslt(
            final Document doc,
            final String xslFilePath,
            final Log log) throws EFErrorException {
        try {
            // The stylesheet is read from a file system path; a missing or unparseable file
            // surfaces from newTransformer as a TransformerConfigurationException, a subclass of
            // TransformerException, and reaches the catch below.
            final Source xslt = new StreamSource(new File(xslFilePath));
            final Transformer transformer;
            // Only compilation is locked; the returned Transformer belongs to this call alone, so
            // the transform runs outside the lock and several calls can proceed in parallel.
            synchronized (tFactory) {
                // A new Transformer is compiled on every call, so each call parses the stylesheet
                // again.
                transformer = tFactory.newTransformer(xslt);
            }
            final DOMSource source = new DOMSource(doc);
            final Writer writer = new StringWriter();
            // The DOM document is the input and the text builds up in the StringWriter; output
            // settings such as method and indentation come from the stylesheet, since none are set
            // here.
            transformer.transform(source, new StreamResult(writer));

            return writer.toString();
        } catch (final TransformerException e) {
            // The log entry keeps the stylesheet path and the original exception, because the
            // EFErrorException thrown below carries only Utils.SM_ERROR and a generic message, not
            // the cause.
            log.error("Error applying (" + xslFilePath + ") xslt.", e);
            throw new EFErrorException(
                    Utils.SM_ERROR,
                    "Internal error. Please contact your EF Portal administrator.");
        }
    }

    /**
     * This class cannot be instantiated.
     */
    private XmlUtils() {}
}
