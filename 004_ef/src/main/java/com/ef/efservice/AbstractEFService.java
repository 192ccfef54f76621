/*
 * Loads, converts and rewrites a service's XML descriptor (an ef:service element, usually wrapped
 * in ef:spooler) for a service manager UI. The root folder is resolved lazily from the directory
 * type, and the descriptor is parsed once into xmlDoc, which every getter and setter reads and
 * changes in place. For the UI, getFilteredXml keeps only the editable children and getJson turns
 * them into JSON through JAXB and Gson. setJson runs the reverse path: it rebuilds the spooler,
 * action and SM_SERVICE_ metadata from the current document, then writes property-map values as
 * ef:metadata entries. Image names for services with no image path come from regex rules loaded
 * once into a static list.
 */
package com.ef.efservice;

import com.ef.EfUtils;
import com.ef.XMLUtils;
import com.ef.efservice.adapters.ServiceDeserializer;
import com.ef.efservice.adapters.ServiceSerializer;
import com.ef.efservice.classes.ObjectFactory;
import com.ef.efservice.classes.Service;
import com.ef.servicemanager.Configuration;
import com.ef.servicemanager.FileActionDescriptor;
import com.ef.servicemanager.ImageFileRule;
import com.ef.servicemanager.Utils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public abstract class AbstractEFService implements EFService {
    /**
     * Name of the JSON rules file; getImageFileRules looks for it under the EF root in
     * plugins/service-manager/conf.
     */
    private static final String SERVICE_IMAGE_RULES_FILENAME = "service.image.rules.json";
    /**
     * URL prefix for a guessed image name, giving for example
     * "service-manager/images/services/placeholder.png" when no rule matches.
     */
    private static final String SERVICE_CATALOG_IMAGES_URL_PATH = "service-manager/images/services";
    /**
     * Serializes the one-time load of the static imageFileRules list in the constructor.
     */
    private static final Object LOCK = new Object();

    public static enum FrontEndPlugin {
        APPLICATIONS,
        VDI
    }

    public static enum ServiceType {
        BATCH,
        INTERACTIVE
    };

    public static enum ServiceStatus {
        PUBLISHED,
        UNPUBLISHED,
        ERROR
    };

    /**
     * Selects how getRootFolder builds the folder: TEMPLATES, TMP and CATALOG append the id to a
     * configured root, while PUBLISHED searches for the folder holding the service's XML.
     */
    public static enum ServiceDirType {
        TEMPLATES,
        CATALOG,
        PUBLISHED,
        TMP
    };

    /**
     * Keys of the property map given to setJson; setProperties, setInteractiveProperties,
     * setFileAction and setMetadata(Map) turn each key into an ef:metadata entry, the ef:name text
     * or the spooler ttl.
     */
    public static enum ServiceProperty {
        NAME,
        TYPE,
        DESCRIPTION,
        IMAGE_PATH,
        HIDDEN,
        PROFILE,
        EMBEDDABLE,
        RESUBMIT,
        RESUBMIT_REUSE_SPOOLER,
        RESUBMIT_RESET_TTL,
        SPOOLER_TTL,
        METADATA_VALUES,
        SESSION_CLASS,
        MAX_SESSIONS,
        ACTION_OS,
        ACTION_SESSION_MODE,
        ACTION_REMOTE,
        ACTION_CLUSTER,
        ACTION_DESKTOP_MANAGER,
        ACTION_DISPLAY_RESOLUTION,
        // FILE ACTION
        FILE_ACTION_ENABLED,
        FILE_ACTION_LABEL,
        FILE_ACTION_SERVICE_EXECUTION,
        FILE_ACTION_OPTION_ID,
        FILE_ACTION_FILE_FILTER
    };

    private final String id;
    private final ScriptletEnvironment raldanor;
    private final ServiceDirType dirType;
    private final FrontEndPlugin plugin;
    /**
     * Cached by getRootFolder on first use; setRootFolder can replace it, and a void value makes
     * the next getRootFolder call compute it again.
     */
    protected String rootFolder = null;
    /**
     * Parsed lazily by getXmlDoc and shared by every getter and setter; setFilteredXml swaps in a
     * rebuilt document, and nothing here writes it back to disk.
     */
    protected Document xmlDoc = null;
    /**
     * Cache of the parsed SM_FILE_ACTION metadata; setFileAction replaces it when the UI sends all
     * five file action keys.
     */
    private FileActionDescriptor fileAction = null;
    /**
     * Static, so every instance shares one rules list, in file order, which decides which rule
     * guessImageName tries first.
     */
    private static List<Map.Entry<String, Pattern>> imageFileRules;

    /**
     * Document Mappers
     */

    private static final Gson DEFAULT_GSON_MAPPER = new GsonBuilder()
            .registerTypeAdapter(Service.class, new ServiceSerializer())
            .setPrettyPrinting()
            .create();

    /**
     * Stores the four values as given; the first construction also loads the image rules, using
     * this instance's environment to find the EF root.
     */
    public AbstractEFService(String id, FrontEndPlugin plugin, ScriptletEnvironment raldanor, ServiceDirType dirType) {
        this.id = id;
        this.raldanor = raldanor;
        this.dirType = dirType;
        this.plugin = plugin;

        // The null test is repeated inside getImageFileRules, which returns the existing list, so
        // a thread that waited on the lock reuses the list loaded before it.
        if (imageFileRules == null) {
            synchronized (LOCK) {
                // A failed load is logged and yields an empty list, so construction never fails
                // here, and later instances do not retry because the list is no longer null.
                imageFileRules = getImageFileRules();
            }
        }
    }

    /**
     * Example: id "svc1" with TEMPLATES gives the templates root plus File.separator plus "svc1";
     * PUBLISHED appends no id because the search already returns the folder holding svc1.xml.
     */
    public String getRootFolder() throws EFErrorException {
        // Only a void cached value is computed again; any other value, including one from
        // setRootFolder, is returned unchanged.
        if (EfUtils.isVoid(rootFolder)) {
            switch (dirType) {
                case TEMPLATES:
                    rootFolder = Configuration.getTemplatesRootFolder(raldanor()) + File.separator + this.getId();
                    break;
                case TMP:
                    rootFolder = Configuration.getTmpRootFolder(raldanor(), getPlugin()) + File.separator + this.getId();
                    break;
                case CATALOG:
                    rootFolder = this.getCatalogRootFolder() + File.separator + this.getId();
                    break;
                case PUBLISHED:
                    rootFolder = this.getPublishedRootFolder();
                    break;
                // Every enum constant has a case above, so this branch only keeps rootFolder as it
                // was.
                default:
                    // Do nothing.
            }
        }

        return rootFolder;
    }

    /**
     * Return the catalog root folder for the current service
     *
     * @return the interactive or batch catalog folder given the current service
     * @throws EFErrorException
     */
    private String getCatalogRootFolder() throws EFErrorException {
        // Stays "" when the id yields neither INTERACTIVE nor BATCH, in which case getRootFolder
        // returns File.separator plus the id.
        String serviceRoot = "";

        // The type comes from the id alone, not from the SM_SERVICE_TYPE metadata.
        switch (EFServiceUtils.getServiceTypeFromId(this.getId())) {
            case INTERACTIVE:
                serviceRoot = Configuration.getCatalogInteractiveRootFolder(raldanor());
                break;
            case BATCH:
                serviceRoot = Configuration.getCatalogBatchRootFolder(raldanor());
                break;
            default:
                // Do nothing
        }

        return serviceRoot;
    }

    /**
     * Retrieve the published folder for the current service.
     * <p>
     * The current published implementation has several limitations. Basically the status does not
     * depend on the type (interactive/batch) of the service but depends on the published side.
     * This means that a batch service can be published in the side dir of the interactive
     * service.
     *
     * @return The published dir associated with this service.
     * @throws EFErrorException
     */
    private String getPublishedRootFolder() throws EFErrorException {
        // The configured published root is the fallback when the search finds nothing or throws.
        String serviceRoot = Configuration.getPublishedRootFolder(raldanor());

        try {
            String tmpRoot = findPublishedRootFolder(serviceRoot);
            if (!EfUtils.isVoid(tmpRoot)) {
                serviceRoot = tmpRoot;
            }
        } catch (Exception exc) {
            getLog().error("Unable to read published dir (" + serviceRoot + "). Details: " + exc.getMessage());
        }

        return serviceRoot;
    }

    /**
     * A depth-first search for a file named id + ".xml", where only the file name is lower-cased
     * with the default locale. A match among the files of the current folder returns at once.
     * Matches found in subfolders do not stop the loop, so a later subfolder result replaces an
     * earlier one. Returns "" when nothing matches. A folder that cannot be listed also returns "",
     * so it is not treated as a hit.
     */
    private String findPublishedRootFolder(String startingFolder) {
        String serviceRoot = "";

        // listFiles returns null when the path is not a directory or cannot be read.
        File[] fileList = new File(startingFolder).listFiles();
        if (fileList == null) {
            return "";
        }

        for (File fileEntry : fileList) {
            if (fileEntry.isDirectory()) {
                // Recurses into every subfolder with no depth limit, so large published trees make
                // every first call walk the whole tree.
                String tmpRoot = findPublishedRootFolder(fileEntry.getAbsolutePath());
                if (!EfUtils.isVoid(tmpRoot)) {
                    serviceRoot = tmpRoot;
                }
            } else {
                String fileName = fileEntry.getName();
                // The lower-cased file name is compared to the id plus ".xml", so "SVC1.XML"
                // matches id "svc1".
                if (fileName.toLowerCase(Locale.getDefault()).equals(getId() + ".xml")) {
                    return fileEntry.getParentFile().getAbsolutePath();
                }
            }
        }

        return serviceRoot;
    }

    /**
     * Subclasses supply the descriptor path; getXmlFile, exist and the first getXmlDoc call all
     * depend on it.
     */
    abstract public String getXmlPath() throws EFErrorException;

    /**
     * Returns the XML File
     *
     * @return The XML File associated with this service
     */
    public File getXmlFile() throws EFErrorException {
        // Builds a fresh File each call and does not check that it exists; exist() does that.
        return new File(getXmlPath());
    }

    /**
     * Returns the XML Repository (service.xml)
     *
     * @return XMLDocument service xml file
     */
    @Override
    public Document getXmlDoc() throws EFErrorException {
        // Parsed once; later calls return the cached document even if the file changes, until
        // setXmlDoc replaces it.
        if (xmlDoc == null) {
            try {
                xmlDoc = XMLUtils.parseAsDocument(getXmlFile());
            } catch (SAXException e) {
                getLog().error("Error parsing (" + getXmlPath() + ") file.", e);
                throw new EFErrorException("Service Manager Error", "Error parsing (" + getXmlPath() + ") file.");
            } catch (IOException e) {
                getLog().error("Error reading (" + getXmlPath() + ") file.", e);
                throw new EFErrorException("Service Manager Error", "Error reading (" + getXmlPath() + ") file.");
            }
        }

        return xmlDoc;
    }

    /**
     * Returns the JSON document
     *
     * @return
     * @throws EFErrorException
     */
    @Override
    public String getJson() throws EFErrorException {
        // Path of the data: current document, filtered to the UI children, serialized to a string,
        // unmarshalled by JAXB into a Service, then written as JSON by the default Gson mapper.
        try {
            String serviceContent = getFilteredXml();

            // The context is built on every call from the generated classes package.
            JAXBContext jaxbContext = JAXBContext.newInstance("com.ef.efservice.classes");

            Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();

            // Convert the xml string to a Service object.
            InputStream is = new ByteArrayInputStream(serviceContent.getBytes(StandardCharsets.UTF_8));
            // The cast holds only when the root element unmarshals to a JAXBElement; another
            // result throws ClassCastException, which this method does not catch.
            @SuppressWarnings("unchecked")
            JAXBElement<Service> jservice = (JAXBElement<Service>) jaxbUnmarshaller.unmarshal(is);
            Service service = jservice.getValue();

            getLog().debug("Starting ef:service conversion");

            // The default mapper has only ServiceSerializer, which is all the outgoing direction
            // needs.
            String jsonService = getJsonMapper().toJson(service);
            getLog().debug("Json representation of service.xml:\n" + jsonService);

            return jsonService;
        } catch (JAXBException e) {
            getLog().error("Error converting service.xml to json format.", e);
            throw new EFErrorException("Service Manager Error", "Error converting service.xml to json format.");
        }
    }

    /**
     * Returns A Filtered XML of a given service, keeping only the attributes required by the UI
     *
     * @return
     * @throws EFErrorException
     */
    @Override
    public String getFilteredXml() throws EFErrorException {
        // Builds a new document whose ef:service root keeps only the id attribute, copies the UI
        // children into it and serializes it without an XML declaration; the cached document is
        // not changed.
        try {
            Document outputDoc = XMLUtils.emptyDocument();

            // The element is created with the namespace and the "ef" prefix, so its qualified name
            // is ef:service, matching the names mergeFilteredServiceElem tests.
            Element outputServiceElem = outputDoc.createElementNS("http://www.raldanor.com/2000/RaldaNor", "ef:service");
            outputServiceElem.setAttribute("id", this.getId());
            outputDoc.appendChild(outputServiceElem);

            Element inputServiceElem = this.getServiceElem();

            mergeFilteredServiceElem(inputServiceElem, outputServiceElem, outputDoc);

            return createStringFromDoc(outputDoc);
        } catch (TransformerException e) {
            getLog().error("Error converting service.xml to json format.", e);
            throw new EFErrorException("Service Manager Error", "Error converting service.xml to json format.");
        }
    }

    /**
     * Shared by both directions: getFilteredXml uses it to build what the UI sees, and
     * setFilteredXml uses it to pick what the UI sent back. Only the class attribute and the
     * allowed direct children are copied; everything else is dropped.
     */
    private void mergeFilteredServiceElem(Element inputServiceElem, Element outputServiceElem, Document outputDoc) {
        String attributeClass = inputServiceElem.getAttribute("class");
        if (!EfUtils.isVoid(attributeClass)) {
            outputServiceElem.setAttribute("class", attributeClass);
        }

        // Only direct children are visited; text, whitespace and comment nodes fall into the
        // default case and are dropped.
        NodeList inputNodeList = inputServiceElem.getChildNodes();
        for (int i = 0; i < inputNodeList.getLength(); i++) {
            String inputNodeName = inputNodeList.item(i).getNodeName();

            // Matching uses the literal qualified name, so these elements are recognized only
            // under the "ef" prefix.
            switch (inputNodeName) {
                case "ef:name":
                case "ef:option-group":
                case "ef:option":
                case "ef:apply-acl":
                case "ef:action":
                    // Copy the whole elements
                    outputServiceElem.appendChild(outputDoc.importNode(inputNodeList.item(i), true));
                    break;
                case "ef:info":
                    NamedNodeMap infoAttributes = inputNodeList.item(i).getAttributes();
                    // An ef:info with no id attribute, or with no attributes at all, is copied
                    // unchanged.
                    if (infoAttributes != null && infoAttributes.getNamedItem("id") != null) {
                        String efInfoIdAttribute = infoAttributes.getNamedItem("id").getNodeValue();

                        switch (efInfoIdAttribute) {
                            // These two entries are left out in both directions because
                            // setFilteredXml always adds fresh copies, so keeping them would
                            // duplicate them.
                            case "sm_service_js":
                            case "sm_service_css":
                                // Do nothing, the service.js and service.css xincludes
                                // must be removed because they will be recreated when save service is clicked
                                break;
                            default:
                                outputServiceElem.appendChild(outputDoc.importNode(inputNodeList.item(i), true));
                                break;
                        }
                    } else {
                        outputServiceElem.appendChild(outputDoc.importNode(inputNodeList.item(i), true));
                    }
                    break;
                case "ef:metadata":
                    // Every ef:metadata child must carry an attribute named "attribute"; one
                    // without it makes this line throw NullPointerException.
                    String metadataAttribute = inputNodeList.item(i).getAttributes().getNamedItem("attribute").getNodeValue();
                    // Import only the non SM Metadata
                    if (!metadataAttribute.startsWith("SM_SERVICE_")) {
                        outputServiceElem.appendChild(outputDoc.importNode(inputNodeList.item(i), true));
                    }
                    break;
                // Any other child is dropped in both directions.
                default:
                    // Do nothing...
            }
        }
    }

    @Override
    public String getEfVersion() throws EFErrorException {
        // Each simple getter returns the text of the first ef:metadata whose attribute matches, or
        // "" when none does, and never null.
        return getMetadata("SM_EF_VERSION");
    }

    @Override
    public String getName() throws EFErrorException {
        return getMetadata("SM_SERVICE_NAME");
    }

    @Override
    public String getType() throws EFErrorException {
        return getMetadata("SM_SERVICE_TYPE");
    }

    @Override
    public String getDescription() throws EFErrorException {
        return getMetadata("SM_SERVICE_DESCRIPTION");
    }

    @Override
    public String getImagePath() throws EFErrorException {
        // Example: with no SM_SERVICE_IMAGE_PATH and no matching rule, the result is
        // "service-manager/images/services/placeholder.png". The guessed value is only returned
        // here; setImagePath is what stores it.
        String imagePath = getMetadata("SM_SERVICE_IMAGE_PATH");
        if (EfUtils.isVoid(imagePath)) {
            return String.format("%s/%s", SERVICE_CATALOG_IMAGES_URL_PATH, guessImageName(getName()));
        } else {
            return imagePath;
        }
    }

    @Override
    public String getHidden() throws EFErrorException {
        // Inverts visibility: only "false" makes the result "true", so a missing or other value
        // reads as not hidden.
        String serviceVisibility = getMetadata("SM_SERVICE_VISIBILITY");
        return Boolean.toString("false".equals(serviceVisibility));
    }

    @Override
    public String getProfile() throws EFErrorException {
        // These boolean getters return "true" only for the exact metadata text "true"; a missing
        // entry or "TRUE" gives "false".
        return Boolean.toString("true".equals(getMetadata("EF_SERVICEPROFILE_ENABLE")));
    }

    @Override
    public String getEmbeddable() throws EFErrorException {
        return Boolean.toString("true".equals(getMetadata("SM_SERVICE_EMBEDDABLE")));
    }

    @Override
    public String getResubmit() throws EFErrorException {
        return Boolean.toString("true".equals(getMetadata("EF_SERVICE_RESUBMIT_ENABLE")));
    }

    @Override
    public String getResubmitReuseSpooler() throws EFErrorException {
        return Boolean.toString("true".equals(getMetadata("EF_SERVICE_RESUBMIT_REUSE_SPOOLER")));
    }

    @Override
    public String getResubmitResetTTL() throws EFErrorException {
        return Boolean.toString("true".equals(getMetadata("EF_SERVICE_RESUBMIT_RESET_SPOOLER_TTL")));
    }

    @Override
    public String getSpoolerTtl() {
        // Only a missing ef:spooler element triggers the "7d" default; a spooler without a ttl
        // attribute returns "", because getAttribute gives "" for a missing attribute.
        String value = "";
        try {
            value = getSpoolerTtlAttribute();
        } catch (EFErrorException exc) {
            getLog().debug("Spooler Ttl not found, setting value to default (7d)");
            value = "7d";
        }

        return value;
    }

    @Override
    public String getSessionClass() throws EFErrorException {
        return getMetadata("INTERACTIVE_CLASS");
    }

    @Override
    public String getMaxSessions() throws EFErrorException {
        return getMetadata("INTERACTIVE_MAX_SESSIONS");
    }

    @Override
    public String getActionOS() throws EFErrorException {
        return getMetadata("VDI_OS");
    }

    @Override
    public String getActionSessionMode() throws EFErrorException {
        return getMetadata("VDI_SESSION_MODE");
    }

    @Override
    public String getActionCluster() throws EFErrorException {
        return getMetadata("VDI_CLUSTER");
    }

    @Override
    public String getActionRemote() throws EFErrorException {
        return getMetadata("VDI_REMOTE");
    }

    @Override
    public String getActionDesktopManager() throws EFErrorException {
        return getMetadata("VDI_DESKTOP_MANAGER");
    }

    @Override
    public String getActionDisplayResolution() throws EFErrorException {
        // getMetadata returns "" rather than null when the entry is absent, so isEmpty always gets
        // a string; the empty value is logged and returned as is.
        String geometryMetadata = getMetadata("VDI_GEOMETRY");
        if (geometryMetadata.isEmpty()) {
            getLog().debug("Empty Geometry Metadata : VDI_GEOMETRY_METADATA value is '" + geometryMetadata + "'");
        }
        return geometryMetadata;
    }

    /**
     * Parses the descriptor only while the cache is empty, so the five file action getters share
     * one parse; a parser IllegalArgumentException becomes an EFErrorException that names the
     * service id.
     */
    private void parseFileActionMetadata() throws EFErrorException {
        if (this.fileAction == null) {
            try {
                // getMetadata gives "" when SM_FILE_ACTION is absent, so the parser receives ""
                // rather than null in that case.
                this.fileAction = FileActionDescriptor.parseMetadata(getMetadata("SM_FILE_ACTION"));
            } catch (IllegalArgumentException e) {
                throw new EFErrorException("Service Manager Error", String.format("Service (%s): %s", getId(), e.getMessage()));
            }
        }
    }

    @Override
    public String getFileActionEnabled() throws EFErrorException {
        // Each file action getter calls the parse step first, so none of them sees an unset
        // descriptor.
        parseFileActionMetadata();
        return fileAction.isEnabled().toString();
    }

    @Override
    public String getFileActionLabel() throws EFErrorException {
        parseFileActionMetadata();
        return fileAction.getLabel();
    }

    @Override
    public String getFileActionServiceExecution() throws EFErrorException {
        parseFileActionMetadata();
        return fileAction.getServiceExecution().toString();
    }

    @Override
    public String getFileActionFileFilter() throws EFErrorException {
        parseFileActionMetadata();
        return fileAction.getFileFilter();
    }

    @Override
    public String getFileActionOptionId() throws EFErrorException {
        parseFileActionMetadata();
        return fileAction.getOptionId();
    }

    private String getSpoolerTtlAttribute() throws EFErrorException {
        // getElementsByTagName matches the qualified name anywhere in the document, and the first
        // match in document order is used.
        NodeList spoolers = getXmlDoc().getElementsByTagName("ef:spooler");
        if (spoolers == null || spoolers.getLength() == 0) {
            getLog().error("Error getting 'ttl' attribute from service.xml file.");
            throw new EFErrorException("Service Manager Error", "Error getting 'ttl' attribute from service.xml file.");
        }

        Element spoolerElem = (Element) spoolers.item(0);
        String attributeValue = spoolerElem.getAttribute("ttl");

        getLog().debug("'ttl' attribute value is '" + attributeValue + "'");

        return attributeValue;
    }

    @Override
    public String getActionLoadConf() throws EFErrorException {
        // getElem requires exactly one ef:action in the whole document; a missing load-conf
        // attribute gives "".
        Element actionElem = getElem(getXmlDoc(), "ef:action");
        return actionElem.getAttribute("load-conf");
    }

    /**
     * The order of steps matters. The JSON is turned into a Service with a deserializer that sees
     * the property map, marshalled to XML, and passed to setFilteredXml, which replaces xmlDoc.
     * Only then do the property setters run, so their writes land in the new document instead of
     * the one being discarded.
     */
    public void setJson(String serviceJson, Map<ServiceProperty, String> serviceProperties) throws EFErrorException {
        getLog().debug("Starting JSON conversion");
        getLog().debug("JSON Object:\n" + serviceJson);

        // A null map gives the default mapper, which has no deserializer bound to a map.
        Service service = getJsonMapper(serviceProperties).fromJson(serviceJson, Service.class);
        getLog().debug("Json converted.");

        try {
            JAXBContext jaxbContext = JAXBContext.newInstance("com.ef.efservice.classes");

            Marshaller jaxbMarshaller = jaxbContext.createMarshaller();

            // Create output
            jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            ObjectFactory objF = new ObjectFactory();
            // ObjectFactory.createService wraps the object in the root element that JAXB needs to
            // marshal it.
            jaxbMarshaller.marshal(objF.createService(service), out);

            // Strips the empty default namespace declarations JAXB writes on elements without a
            // namespace, so they do not reach the merged document.
            String serviceXml = out.toString(StandardCharsets.UTF_8).replace(" xmlns=\"\"", "");

            setFilteredXml(serviceXml);
            // setProperties runs first because it sets the name that setImagePath may need to
            // guess a default image.
            setProperties(serviceProperties);
            setInteractiveProperties(serviceProperties);
            setFileAction(serviceProperties);
            setMetadata(serviceProperties);
        } catch (JAXBException e) {
            getLog().error("Error converting json content.", e);
            throw new EFErrorException("Service Manager Error", "Error saving (" + this.getId() + ") service.");
        }
    }

    /**
     * Update the local xml document with filtered contents sent by the UI.
     *
     * @param serviceXml Filtered Service Xml sent by the UI
     * @throws EFErrorException
     */
    public void setFilteredXml(String serviceXml) throws EFErrorException {
        // A void input returns without any change or error, and the property setters in setJson
        // then write into the current document.
        if (!EfUtils.isVoid(serviceXml)) {
            try {
                Document outputDoc = XMLUtils.emptyDocument();

                // Create The ef:spooler element
                Element outputSpoolerElem = outputDoc.createElementNS("http://www.raldanor.com/2000/RaldaNor", "ef:spooler");
                outputDoc.appendChild(outputSpoolerElem);
                // Create The ef:service element
                Element outputServiceElem = outputDoc.createElementNS("http://www.raldanor.com/2000/RaldaNor", "ef:service");
                outputServiceElem.setAttribute("id", this.getId());
                outputSpoolerElem.appendChild(outputServiceElem);

                // Create The sm service.js xinclude
                // <ef:info id="sm_service_js" hidden="true">
                //     <script type="text/javascript">
                //         <xi:include parse="text" href="js/service.js" />
                //     </script>
                // </ef:info>
                Element customJsEfInfoElem = outputDoc.createElementNS("http://www.raldanor.com/2000/RaldaNor", "ef:info");
                // These two ef:info entries are added before the merged children, so they are the
                // first children of ef:service.
                customJsEfInfoElem.setAttribute("id", "sm_service_js");
                customJsEfInfoElem.setAttribute("hidden", "true");
                {
                    Element scriptElem = outputDoc.createElement("script");
                    scriptElem.setAttribute("type", "text/javascript");
                    Element jsXincludeElem = outputDoc.createElementNS("http://www.w3.org/2001/XInclude", "xi:include");
                    jsXincludeElem.setAttribute("parse", "text");
                    jsXincludeElem.setAttribute("href", "js/service.js");
                    scriptElem.appendChild(jsXincludeElem);
                    customJsEfInfoElem.appendChild(scriptElem);
                }
                outputServiceElem.appendChild(customJsEfInfoElem);

                // Create The sm service.css xinclude
                // <ef:info id="sm_service_css" hidden="true">
                //     <style type="text/css" media="screen">
                //         <xi:include parse="text" href="css/service.css" />
                //     </style>
                // </ef:info>
                Element customCssEfInfoElem = outputDoc.createElementNS("http://www.raldanor.com/2000/RaldaNor", "ef:info");
                customCssEfInfoElem.setAttribute("id", "sm_service_css");
                customCssEfInfoElem.setAttribute("hidden", "true");
                {
                    Element styleElem = outputDoc.createElement("style");
                    styleElem.setAttribute("type", "text/css");
                    styleElem.setAttribute("media", "screen");
                    {
                        Element cssXincludeElem = outputDoc.createElementNS("http://www.w3.org/2001/XInclude", "xi:include");
                        cssXincludeElem.setAttribute("parse", "text");
                        cssXincludeElem.setAttribute("href", "css/service.css");
                        styleElem.appendChild(cssXincludeElem);
                    }
                    customCssEfInfoElem.appendChild(styleElem);
                }
                outputServiceElem.appendChild(customCssEfInfoElem);

                getLog().debug("Merging Input service.xml file:\n" + serviceXml);

                // The UI XML must hold exactly one ef:service, or getElem throws.
                Document inputDoc = XMLUtils.parseAsDocument(serviceXml);
                Element inputServiceElem = this.getElem(inputDoc, "ef:service");
                mergeFilteredServiceElem(inputServiceElem, outputServiceElem, outputDoc);

                // Must run before setXmlDoc, because mergeOriginalDoc reads the current document
                // through getXmlDoc as the source of the spooler, action and system metadata.
                mergeOriginalDoc(outputDoc);

                // Only the cached document changes; the file is not written here, and a failure
                // above leaves the current document in place.
                this.setXmlDoc(outputDoc);
            } catch (IOException e) {
                getLog().error("Unable to read input service xml. Details: " + e.getMessage());
                throw new EFErrorException("Service Manager Error", "Unable to read input service xml.");
            } catch (SAXException e) {
                getLog().error("Unable to parse input service xml file (" + serviceXml + "). Details: " + e.getMessage());
                throw new EFErrorException("Service Manager Error", "Unable to parse input service xml.");
            }
        }
    }

    /**
     * Rebuilds the parts the UI never edits, taking them from the current document. Both documents
     * must hold exactly one ef:spooler, ef:service and ef:action, or getElem throws. The output must
     * hold an ef:name; the first one is the service's (ef:option elements carry names of their own).
     */
    private void mergeOriginalDoc(Document outputDoc) throws EFErrorException {
        // Still the document from before this save, since setXmlDoc has not been called yet.
        Document originalDoc = this.getXmlDoc();

        // Retrieve the created name during output doc construction
        Element nameElem = XMLUtils.getFirstElementByTagName(outputDoc, "ef:name");
        // The UI must send an ef:name, or the whole merge stops with an error.
        if (nameElem == null) {
            throw new EFErrorException("Service Manager Error", "Error getting ef:name element from document: " + outputDoc);
        }
        String serviceName = nameElem.getTextContent();

        // Copy spooler server and ttl
        {
            Element originalSpoolerElem = this.getElem(originalDoc, "ef:spooler");
            Element outputSpoolerElem = this.getElem(outputDoc, "ef:spooler");
            // getAttribute returns "" for a missing attribute, so the output gets empty server or
            // ttl attributes rather than none.
            outputSpoolerElem.setAttribute("server", originalSpoolerElem.getAttribute("server"));
            outputSpoolerElem.setAttribute("ttl", originalSpoolerElem.getAttribute("ttl"));
        }

        // Copy action node
        {
            Element outputServiceElement = this.getElem(outputDoc, "ef:service");
            Element originalServiceElem = this.getElem(originalDoc, "ef:service");
            Element originalActionElem = this.getElem(originalDoc, "ef:action");

            // When the UI sent an action, its element and attributes are kept, but load-conf and
            // the text content are taken from the current document.
            if (outputServiceElement.getElementsByTagName("ef:action").getLength() != 0) {
                // Patch the outputserviceElem value with original load conf
                Element outputActionElement = this.getElem(outputDoc, "ef:action");

                // attribute load-conf
                if (originalActionElem.hasAttribute("load-conf")) {
                    outputActionElement.setAttribute("load-conf", originalActionElem.getAttribute("load-conf"));
                } else {
                    // A load-conf that the current document lacks is removed, so the UI cannot add
                    // one.
                    outputActionElement.removeAttribute("load-conf");
                }

                // Original Node textContent
                outputActionElement.setTextContent(originalActionElem.getTextContent());
            } else {
                // just add the original action element to output service
                outputServiceElement.appendChild(outputDoc.importNode(originalActionElem, true));
            }

            // Copy the original SM service metadata before the action
            Element outputActionElem = this.getElem(outputDoc, "ef:action");

            NodeList originalNodeList = originalServiceElem.getChildNodes();
            for (int i = 0; i < originalNodeList.getLength(); i++) {
                String originalNodeName = originalNodeList.item(i).getNodeName();

                // Only direct children of the current ef:service are scanned.
                if ("ef:metadata".equals(originalNodeName)) {
                    String metadataAttribute = originalNodeList.item(i).getAttributes().getNamedItem("attribute").getNodeValue();

                    // Import only the SM System Metadata
                    if (metadataAttribute.startsWith("SM_SERVICE_")) {
                        // Three entries get fresh values and every other SM_SERVICE_ entry is
                        // copied as is, each inserted before the action. Example: a current
                        // SM_SERVICE_NAME of "Old" with a UI ef:name of "New" yields "New".
                        // Entries missing from the current document are not added here.
                        switch (metadataAttribute) {
                            case "SM_SERVICE_NAME":
                                outputServiceElement.insertBefore(createMetadataElem(outputDoc, "SM_SERVICE_NAME", serviceName), outputActionElem);
                                break;
                            case "SM_SERVICE_LAST_MODIFIED_BY":
                                // A missing EF_USER throws EFErrorException, which leaves
                                // setFilteredXml before setXmlDoc, so the current document is
                                // kept.
                                outputServiceElement.insertBefore(createMetadataElem(outputDoc, "SM_SERVICE_LAST_MODIFIED_BY", getRequiredProperty("EF_USER")), outputActionElem);
                                break;
                            case "SM_SERVICE_LAST_MODIFIED_TIME":
                                String formattedTime = EFServiceUtils.getCurrentFormattedDate();
                                outputServiceElement.insertBefore(createMetadataElem(outputDoc, "SM_SERVICE_LAST_MODIFIED_TIME", formattedTime), outputActionElem);
                                break;
                            default:
                                outputServiceElement.insertBefore(outputDoc.importNode(originalNodeList.item(i), true), outputActionElem);
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Values missing from the map come back null and are skipped, because setName and setMetadata
     * ignore void values and setImagePath then falls back to the existing or guessed path.
     */
    private void setProperties(Map<ServiceProperty, String> serviceProperties) throws EFErrorException {
        getLog().debug("Updating service attributes of service (" + this.getId() + ")");

        this.setName(serviceProperties.get(ServiceProperty.NAME));
        this.setMetadata("SM_SERVICE_DESCRIPTION", serviceProperties.get(ServiceProperty.DESCRIPTION));
        this.setImagePath(serviceProperties.get(ServiceProperty.IMAGE_PATH));

        String hidden = serviceProperties.get(ServiceProperty.HIDDEN);
        if (hidden != null) {
            // Stored inverted. Example: HIDDEN "true" gives visibility "false", and any other
            // non-null value, such as "no", gives "true".
            String visibility = Boolean.toString(!"true".equals(hidden));
            this.setMetadata("SM_SERVICE_VISIBILITY", visibility);
        }

        this.setMetadata("EF_SERVICEPROFILE_ENABLE", serviceProperties.get(ServiceProperty.PROFILE));
        this.setMetadata("SM_SERVICE_EMBEDDABLE", serviceProperties.get(ServiceProperty.EMBEDDABLE));
        this.setMetadata("EF_SERVICE_RESUBMIT_ENABLE", serviceProperties.get(ServiceProperty.RESUBMIT));
        this.setMetadata("EF_SERVICE_RESUBMIT_REUSE_SPOOLER", serviceProperties.get(ServiceProperty.RESUBMIT_REUSE_SPOOLER));
        this.setMetadata("EF_SERVICE_RESUBMIT_RESET_SPOOLER_TTL", serviceProperties.get(ServiceProperty.RESUBMIT_RESET_TTL));

        // Runs on the merged document, which always has an ef:spooler after setFilteredXml, so
        // only the ttl attribute changes.
        this.setSpoolerTtl(serviceProperties.get(ServiceProperty.SPOOLER_TTL));
    }

    /**
     * Void values are skipped, so keys missing from the map leave existing entries unchanged.
     */
    private void setInteractiveProperties(Map<ServiceProperty, String> serviceProperties) throws EFErrorException {
        this.setMetadata("INTERACTIVE_CLASS", serviceProperties.get(ServiceProperty.SESSION_CLASS));
        this.setMetadata("INTERACTIVE_MAX_SESSIONS", serviceProperties.get(ServiceProperty.MAX_SESSIONS));
        this.setMetadata("VDI_OS", serviceProperties.get(ServiceProperty.ACTION_OS));
        this.setMetadata("VDI_SESSION_MODE", serviceProperties.get(ServiceProperty.ACTION_SESSION_MODE));
        this.setMetadata("VDI_REMOTE", serviceProperties.get(ServiceProperty.ACTION_REMOTE));
        this.setMetadata("VDI_CLUSTER", serviceProperties.get(ServiceProperty.ACTION_CLUSTER));
        this.setMetadata("VDI_DESKTOP_MANAGER", serviceProperties.get(ServiceProperty.ACTION_DESKTOP_MANAGER));
        this.setMetadata("VDI_GEOMETRY", serviceProperties.get(ServiceProperty.ACTION_DISPLAY_RESOLUTION));

    }

    /**
     * All five keys must be present, though their values may be null. The cached descriptor is
     * replaced and stored back as SM_FILE_ACTION, so the getters see it without parsing again.
     */
    private void setFileAction(Map<ServiceProperty, String> serviceProperties) throws EFErrorException {
        if (serviceProperties.containsKey(ServiceProperty.FILE_ACTION_ENABLED)
                && serviceProperties.containsKey(ServiceProperty.FILE_ACTION_OPTION_ID)
                && serviceProperties.containsKey(ServiceProperty.FILE_ACTION_FILE_FILTER)
                && serviceProperties.containsKey(ServiceProperty.FILE_ACTION_LABEL)
                && serviceProperties.containsKey(ServiceProperty.FILE_ACTION_SERVICE_EXECUTION)) {

            String fileActionEnabled = serviceProperties.get(ServiceProperty.FILE_ACTION_ENABLED);
            String fileActionOptionId = serviceProperties.get(ServiceProperty.FILE_ACTION_OPTION_ID);
            String fileActionFileFilter = serviceProperties.get(ServiceProperty.FILE_ACTION_FILE_FILTER);
            String fileActionLabel = serviceProperties.get(ServiceProperty.FILE_ACTION_LABEL);
            String fileActionServiceExecution = serviceProperties.get(ServiceProperty.FILE_ACTION_SERVICE_EXECUTION);

            this.fileAction = new FileActionDescriptor(
                    Boolean.parseBoolean(fileActionEnabled),
                    fileActionOptionId,
                    fileActionFileFilter,
                    fileActionLabel,
                    FileActionDescriptor.lookupServiceExecutionType(fileActionServiceExecution));

            this.setMetadata("SM_FILE_ACTION",
                    this.fileAction.toMetadata());
        }
    }

    /**
     * Expects "name,value" pairs joined by ";". Example: "COLOR,red;SIZE;EF_X,1;A,b,c" stores
     * COLOR=red. SIZE and A get "" and are then skipped by setMetadata, and EF_X is refused for
     * its reserved prefix.
     */
    private void setMetadata(Map<ServiceProperty, String> serviceProperties) throws EFErrorException {
        if (serviceProperties.containsKey(ServiceProperty.METADATA_VALUES)) {
            String metadataValues = serviceProperties.get(ServiceProperty.METADATA_VALUES);

            // A void string under the key returns at once; a missing key skips the whole block.
            if (EfUtils.isVoid(metadataValues)) {
                return;
            }

            for (String metadataStr : metadataValues.split(";")) {
                String[] metadata = metadataStr.split(",");

                // A segment made only of commas, such as ",", splits to an empty array and is
                // skipped with an error log.
                if (metadata.length < 1) {
                    getLog().error("Error saving metadata: both Name and Value are empty.");
                    continue;
                }

                String metadataName = metadata[0];

                // Names under any of the five reserved prefixes are logged and skipped; the tests
                // are case-sensitive, so "ef_x" is accepted.
                if (metadataName.startsWith("EF_")) {
                    getLog().error("Error saving metadata: Metadata cannot starts with 'EF_' prefix.");
                } else if (metadataName.startsWith("INTERACTIVE_")) {
                    getLog().error("Error saving metadata: Metadata cannot starts with 'INTERACTIVE_' prefix.");
                } else if (metadataName.startsWith("SM_")) {
                    getLog().error("Error saving metadata: Metadata cannot starts with 'SM_' prefix.");
                } else if (metadataName.startsWith("APPLICATIONS_")) {
                    getLog().error("Error saving metadata: Metadata cannot starts with 'APPLICATIONS_' prefix.");
                } else if (metadataName.startsWith("VDI_")) {
                    getLog().error("Error saving metadata: Metadata cannot starts with 'VDI_' prefix.");
                } else {
                    String metadataValue = "";

                    // Only exactly two parts give a value; "a,b,c" yields "" and is then not
                    // stored.
                    if (metadata.length == 2) {
                        metadataValue = metadata[1];
                    }

                    this.setMetadata(metadataName, metadataValue);
                }
            }
        }
    }

    public void setEfVersion() throws EFErrorException {
        // Stamps the EF version returned by Utils.getEFVersion into the descriptor.
        this.setMetadata("SM_EF_VERSION", Utils.getEFVersion());
    }

    public void setAuthor(String author) throws EFErrorException {
        // One timestamp is taken, so creation and last-modified times start out equal.
        String formattedTime = EFServiceUtils.getCurrentFormattedDate();
        this.setMetadata("SM_SERVICE_AUTHOR", author);
        this.setMetadata("SM_SERVICE_CREATION_TIME", formattedTime);
        this.setMetadata("SM_SERVICE_LAST_MODIFIED_BY", author);
        this.setMetadata("SM_SERVICE_LAST_MODIFIED_TIME", formattedTime);
    }

    /**
     * Changes only the document's id attribute and metadata; the final id field, and with it
     * getId, equals and the root folder, keep the old id.
     */
    public void setId(String serviceId) throws EFErrorException {
        this.setServiceElemAttribute("id", serviceId);
        this.setMetadata("SM_SERVICE_ID", serviceId);
        // The type is derived from the id and stored lower-cased, e.g. "interactive".
        this.setMetadata("SM_SERVICE_TYPE", EFServiceUtils.getServiceTypeFromId(serviceId).toString().toLowerCase(Locale.ROOT));
    }

    /**
     * A void name is ignored; otherwise the first ef:name element and SM_SERVICE_NAME are both
     * updated so they stay in step.
     */
    public void setName(String value) throws EFErrorException {
        if (!EfUtils.isVoid(value)) {
            this.setNameElementContents(value);
            this.setMetadata("SM_SERVICE_NAME", value);
        }
    }

    /**
     * Precedence: a given value wins; otherwise an existing custom path is kept; otherwise a
     * default is guessed from the current name.
     */
    public void setImagePath(String value) throws EFErrorException {
        if (!EfUtils.isVoid(value)) {
            // Set the new image path metadata value
            this.setMetadata("SM_SERVICE_IMAGE_PATH", value);
        } else {
            // Check if image path has already been set to some custom value
            String imagePath = this.getMetadata("SM_SERVICE_IMAGE_PATH");

            if (EfUtils.isVoid(imagePath)) {
                // Add the default image path based on the service name
                this.setMetadata("SM_SERVICE_IMAGE_PATH",
                        String.format("%s/%s", SERVICE_CATALOG_IMAGES_URL_PATH, guessImageName(getName())));
            }
        }
    }

    /**
     * A void value changes nothing. With no spooler, the first ef:service is wrapped in a new
     * spooler whose server is the literal "${EF_SPOOLER_DIR}".
     */
    private void setSpoolerTtl(String value) throws EFErrorException {
        if (!EfUtils.isVoid(value)) {
            Document doc = this.getXmlDoc();

            NodeList spoolersList = doc.getElementsByTagName("ef:spooler");
            if (spoolersList == null || spoolersList.getLength() == 0) {
                // ef:spooler not found, we need to create it and put service inside
                NodeList services = doc.getElementsByTagName("ef:service");
                if (services == null || services.getLength() == 0) {
                    // ef:service node not found
                    getLog().error(String.format("Error updating '%s' attribute.", "ttl"));
                } else {
                    Element serviceElem = (Element) services.item(0);

                    Element spoolerElem = doc.createElementNS("http://www.raldanor.com/2000/RaldaNor", "ef:spooler");
                    spoolerElem.setAttribute("server", "${EF_SPOOLER_DIR}");
                    spoolerElem.setAttribute("ttl", value);

                    // Swap service with spooler
                    serviceElem.getParentNode().replaceChild(spoolerElem, serviceElem);
                    // put original service inside the spooler
                    spoolerElem.appendChild(serviceElem);

                    getLog().debug(String.format("'%s' element created and '%s' attribute updated with '%s' value.", "ef:spooler", "ttl", value));
                }
            } else {
                // With several spoolers, only the first in document order is updated.
                Element spoolerElem = (Element) spoolersList.item(0);
                spoolerElem.setAttribute("ttl", value);

                getLog().debug(String.format("'%s' attribute updated with '%s' value.", "ttl", value));
            }
        }
    }

    /**
     * This method sets the load-conf value of the service action. The ef data env. is translated
     * into ${EF_DATA_ROOT}. The filename will preserve its path.
     *
     * @param confPath Absolute or relative path to the script configuration to assign (from the wizard).
     */
    public void setActionLoadConf(String confPath) throws EFErrorException {
        // Example: EF_DATA_ROOT "/data" and confPath "/data/conf/x.xml" give the remainder
        // "/conf/x.xml", and Paths.get joins the two into "${EF_DATA_ROOT}/conf/x.xml" on Unix. A
        // path outside the data root is stored unchanged.
        Element actionElem = getElem(getXmlDoc(), "ef:action");

        String efDataRoot = this.getProperty("EF_DATA_ROOT");

        String newConfFilePath;
        if (confPath.startsWith(efDataRoot)) {
            newConfFilePath = Paths.get("${EF_DATA_ROOT}", confPath.substring(efDataRoot.length())).toString();
        } else {
            newConfFilePath = confPath;
        }

        actionElem.setAttribute("load-conf", newConfFilePath);
    }

    /**
     * Returns the shared mapper, which can serialize but has no map-bound deserializer.
     */
    private Gson getJsonMapper() {
        return DEFAULT_GSON_MAPPER;
    }

    /**
     * A new mapper is built on each call because ServiceDeserializer holds the given map; a null
     * map gives the shared mapper.
     */
    private Gson getJsonMapper(Map<ServiceProperty, String> serviceProperties) {
        if (serviceProperties != null) {
            return new GsonBuilder()
                    .registerTypeAdapter(Service.class, new ServiceSerializer())
                    .registerTypeAdapter(Service.class, new ServiceDeserializer(serviceProperties))
                    .setPrettyPrinting()
                    .create();
        }
        return DEFAULT_GSON_MAPPER;
    }

    /**
     * Reads a JSON list of filename and regex rules. Rules that are null or have a void filename
     * or regex are dropped, and the rest are compiled case-insensitive in file order. A missing
     * file, bad JSON or an invalid regex makes the whole list empty.
     */
    private List<Map.Entry<String, Pattern>> getImageFileRules() {
        if (imageFileRules != null) {
            return imageFileRules;
        }
        try {
            var path = Path.of(
                    Configuration.getEFRoot(raldanor()),
                    "plugins", "service-manager",
                    "conf", SERVICE_IMAGE_RULES_FILENAME);

            final Type javaType = new TypeToken<List<ImageFileRule>>() {}.getType();
            try (FileReader reader = new FileReader(path.toFile())) {
                // A JSON null literal parses to null, which yields an empty list.
                final var rules = getJsonMapper().<List<ImageFileRule>>fromJson(reader, javaType);
                if (rules == null) {
                    return Collections.emptyList();
                }
                return rules.stream()
                        .filter(rule -> rule != null
                                && !EfUtils.isVoid(rule.getFilename())
                                && !EfUtils.isVoid(rule.getRegex()))
                        .map(rule -> Map.entry(rule.getFilename(), Pattern.compile(rule.getRegex(), Pattern.CASE_INSENSITIVE)))
                        .collect(Collectors.toList());
            }
        } catch (@SuppressWarnings("OverlyBroadCatchBlock") EFErrorException | IOException | RuntimeException e) {
            getLog().warn(String.format("Unable to load image rules from %s. Using an empty rules list. Details: %s",
                    SERVICE_IMAGE_RULES_FILENAME, e.getMessage()));
            return Collections.emptyList();
        }
    }

    /**
     * Uses find(), so a rule matches anywhere in the name. Example: regex "term" picks its file
     * for "My Terminal". The first matching rule wins; a void name or no match gives
     * "placeholder.png".
     */
    private String guessImageName(String serviceName) {
        if (EfUtils.isVoid(serviceName)) {
            return "placeholder.png";
        }

        for (var rule : getImageFileRules()) {
            if (rule.getValue().matcher(serviceName).find()) {
                return rule.getKey();
            }
        }

        return "placeholder.png";
    }

    /**
     * Writes with an XML declaration, UTF-8 and 4-space indent, then re-parses the file up to 10
     * times, sleeping one second after each failed check. That is at most about 10 seconds before
     * an IOException.
     */
    protected void writeDocToFile(File targetFile, Document doc) throws TransformerException, IOException {
        TransformerFactory tFactory = TransformerFactory.newInstance();
        Transformer transformer = tFactory.newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty(OutputKeys.ENCODING, StandardCharsets.UTF_8.name());
        // Extension property read by the JDK's built-in transformer; other transformers may ignore
        // it.
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

        DOMSource source = new DOMSource(doc);
        StreamResult streamResult = new StreamResult(targetFile);

        transformer.transform(source, streamResult);

        boolean isValidXml = false;
        for (int i = 0; i < 10; i++) {
            isValidXml = isValidXml(targetFile);

            if (isValidXml) {
                break;
            } else {
                try {
                    Thread.sleep(1000);
                } catch (@SuppressWarnings("unused") InterruptedException e) {
                    //Do nothing.
                }
            }
        }

        if (!isValidXml) {
            final String msg = "Unable to write (" + targetFile.getAbsolutePath() + ") file: XML integrity check failed.";

            getLog().error(msg);

            throw new IOException(msg);
        }
    }

    /**
     * Check if a file contains a valid XML content
     *
     * @param xmlFile The file to be checked
     * @return true if the passed file contains a valid XML, false otherwise.
     */
    private boolean isValidXml(File xmlFile) {
        // Checks only that the file is well-formed: no validation, and XInclude off, so xi:include
        // references stay unresolved and their targets need not exist.
        try {
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setValidating(false);
            factory.setXIncludeAware(false);

            factory.newDocumentBuilder().parse(xmlFile);

            getLog().debug("(" + xmlFile + ") file is a valid xml.");

            return true;
        } catch (IOException exc) {
            getLog().debug("(" + xmlFile + ") file is not a valid xml: The file does not exist. " + exc.getMessage());
        } catch (SAXException | ParserConfigurationException exc) {
            getLog().debug("(" + xmlFile + ") file is not a valid xml. The file cannot be parsed. " + exc.getMessage());
        }

        return false;
    }

    /**
     * Same output settings as writeDocToFile but without an XML declaration, into an in-memory
     * string.
     */
    private String createStringFromDoc(Document doc) throws TransformerException {
        TransformerFactory tFactory = TransformerFactory.newInstance();
        Transformer transformer = tFactory.newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty(OutputKeys.ENCODING, StandardCharsets.UTF_8.name());
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

        DOMSource source = new DOMSource(doc);
        StreamResult streamResult = new StreamResult(new StringWriter());
        transformer.transform(source, streamResult);

        StringWriter outStringWriter = (StringWriter) streamResult.getWriter();

        return outStringWriter.getBuffer().toString();
    }

    /**
     * Searches the whole document by qualified name and returns the first match, so later
     * duplicates are never read. Every ef:metadata visited before the match must carry an
     * attribute named "attribute".
     */
    private String getMetadata(final String metadataName) throws EFErrorException {
        String metadataValue = "";

        boolean found = false;

        NodeList metadataList = getXmlDoc().getElementsByTagName("ef:metadata");
        for (int i = 0; i < metadataList.getLength(); i++) {
            String metadataAttribute = metadataList.item(i).getAttributes().getNamedItem("attribute").getNodeValue();
            if (metadataName.equals(metadataAttribute)) {
                metadataValue = metadataList.item(i).getTextContent();

                getLog().debug("Metadata (" + metadataName + ") value is (" + metadataValue + ")");

                found = true;
                break;
            }
        }

        if (!found) {
            // Attribute not found. Logging in debug only.
            getLog().debug("Metadata (" + metadataName + ") not found on service.xml file.");
        }

        return metadataValue;
    }

    public void setMetadata(final String metadataName, final String metadataValue) throws EFErrorException {
        // A void value returns without change, so a stored value can never be cleared to ""
        // through this method.
        if (EfUtils.isVoid(metadataValue)) {
            return;
        }

        boolean found = false;

        NodeList nodeList = getXmlDoc().getElementsByTagName("ef:metadata");
        for (int i = 0; i < nodeList.getLength(); i++) {
            String metadataAttribute = nodeList.item(i).getAttributes().getNamedItem("attribute").getNodeValue();
            if (metadataAttribute.equals(metadataName)) {
                // Only the first match is updated; any later duplicate keeps its old text.
                nodeList.item(i).setTextContent(metadataValue);

                getLog().debug("Metadata (" + metadataName + ") updated with value (" + metadataValue + ")");
                found = true;
                break;
            }
        }

        if (!found) {
            // Metadata (metadataName) not found.
            getLog().debug("Metadata (" + metadataName + ") not found, creating it");
            this.setNewMetadata(metadataName, metadataValue);
        }
    }

    /**
     * The element is created from the qualified-name string without a namespace. It goes before
     * the first ef:action, or at the end of ef:service when there is none, because insertBefore
     * with a null reference appends.
     */
    private void setNewMetadata(final String metadataName, final String metadataValue) throws DOMException, EFErrorException {
        Element metadataElem = getXmlDoc().createElement("ef:metadata");
        metadataElem.setAttribute("attribute", metadataName);
        metadataElem.setTextContent(metadataValue);

        Element actionElement = (Element) getXmlDoc().getElementsByTagName("ef:action").item(0);

        // getServiceElem requires exactly one ef:service, and the action must be its direct child
        // or the DOM throws.
        this.getServiceElem().insertBefore(metadataElem, actionElement);

        getLog().debug("Metadata (" + metadataName + ") created with value (" + metadataValue + ")");
    }

    /**
     * Unlike setMetadata, only null is skipped, so "" can be stored, and an existing entry is
     * never overwritten.
     */
    public void setMetadataIfNew(String metadataName, String metadataValue) throws EFErrorException {
        if (metadataValue != null) {
            boolean found = false;

            NodeList nodeList = getXmlDoc().getElementsByTagName("ef:metadata");
            for (int i = 0; i < nodeList.getLength() && !found; i++) {
                Element metaElem = (Element) nodeList.item(i);
                // getAttribute gives "" for a missing attribute, so elements without one are
                // passed over instead of causing an error.
                if (metaElem.getAttribute("attribute").equals(metadataName)) {
                    found = true;
                }
            }

            if (!found) {
                this.setNewMetadata(metadataName, metadataValue);
            }
        }
    }

    /**
     * Updates the first ef:name in document order, which works on the rule that the service's own
     * name comes before any ef:name inside an ef:option; a new element is created only when the
     * document has none.
     */
    private void setNameElementContents(String textContent) throws EFErrorException {
        if (textContent != null) {
            boolean found = false;

            NodeList nodeList = getXmlDoc().getElementsByTagName("ef:name");
            if (nodeList != null && nodeList.getLength() != 0) {
                nodeList.item(0).setTextContent(textContent);

                getLog().debug("Element (ef:name) updated with value (" + textContent + ")");
                found = true;
            }

            if (!found) {
                getLog().debug("Element (ef:name) not found, creating it");
                this.createNewNameElement(textContent);
            }
        }
    }

    /**
     * Set an attribute on the "ef:service" element
     *
     * @param attributeName  name of the attribute to add
     * @param attributeValue value of the attribute to add
     */
    public void setServiceElemAttribute(String attributeName, String attributeValue) throws EFErrorException {
        // Goes through getServiceElem, so the document must hold exactly one ef:service.
        this.getServiceElem().setAttribute(attributeName, attributeValue);
    }

    /**
     * Builds an ef:metadata element shaped like setNewMetadata's but for any document, and leaves
     * inserting it to the caller.
     */
    private Element createMetadataElem(Document doc, String metadataName, String metadataValue) {
        Element metadata = doc.createElement("ef:metadata");
        metadata.setAttribute("attribute", metadataName);
        metadata.setTextContent(metadataValue);

        return metadata;
    }

    /**
     * Exactly one match is required; zero or several both log and throw, with the document's
     * toString in the message.
     */
    private Element getElem(Document doc, String tagName) throws EFErrorException {
        NodeList nodeList = doc.getElementsByTagName(tagName);
        if (nodeList.getLength() == 1) {
            return (Element) nodeList.item(0);
        } else {
            getLog().error("Error getting " + tagName + " element from the document: " + doc);
            throw new EFErrorException("Service Manager Error", "Error getting " + tagName + " element from document: " + doc);
        }
    }

    private void createNewNameElement(String textContent) throws EFErrorException {
        Element elem = getXmlDoc().createElement("ef:name");
        elem.setTextContent(textContent);

        // Put the name as the first child of the service element
        Element serviceElem = this.getServiceElem();
        // The new name goes before the first child, which may be a whitespace text node; for an
        // empty service the reference is null and the element is appended.
        serviceElem.insertBefore(elem, serviceElem.getFirstChild());

        getLog().debug("Element (ef:name) created with value (" + textContent + ")");
    }

    /**
     * Adds the service id to the error, but the underlying getElem message is only logged inside
     * getElem.
     */
    public Element getServiceElem() throws EFErrorException {
        try {
            return getElem(getXmlDoc(), "ef:service");
        } catch (EFErrorException e) {
            getLog().error("Error getting ef:service element");
            throw new EFErrorException("Service Manager Error", "Error getting ef:service information for service (" + this.getId() + ").");
        }
    }

    public boolean exist() throws EFErrorException {
        // false for a missing path or a directory.
        return getXmlFile().isFile();
    }

    //
    // Accessors
    //
    protected final ScriptletEnvironment raldanor() {
        return raldanor;
    }

    protected final FrontEndPlugin getPlugin() throws EFErrorException {
        return plugin;
    }

    protected final Log getLog() {
        // Every log line of this class goes to the "service-manager" category of the scriptlet
        // environment.
        return raldanor().getLog("service-manager");
    }

    protected final String getProperty(String name) {
        return raldanor.getEnvironment().getProperty(name);
    }

    /**
     * Turns the IllegalArgumentException from EfUtils into an EFErrorException that names the
     * missing key.
     */
    protected final String getRequiredProperty(String key) throws EFErrorException {
        try {
            return EfUtils.getRequiredProperty(raldanor,
                    key);
        } catch (IllegalArgumentException e) {
            throw new EFErrorException("Service Manager Error",
                    String.format("Missing required parameter: %s", key));
        }
    }

    //
    // Methods
    //
    @Override
    public boolean equals(Object object) {
        // Equality uses only the id, so two instances with the same id but different directory
        // types or subclasses are equal.
        if (object == null) {
            return false;
        }

        if (!(object instanceof AbstractEFService)) {
            return false;
        }

        AbstractEFService efService = (AbstractEFService) object;

        return id.equals(efService.getId());
    }

    @Override
    public int hashCode() {
        // Built from the id alone, consistent with equals.
        return id.hashCode();
    }

    //
    //
    // Getters
    //
    public String getId() {
        return this.id;
    }

    /**
     * Overrides the lazily computed folder; passing a void value makes getRootFolder compute it
     * again.
     */
    public void setRootFolder(String rootFolder) {
        this.rootFolder = rootFolder;
    }

    public void setXmlDoc(Document xmlDoc) {
        // Replaces the cached document without writing it; the cached fileAction is not reset
        // here.
        this.xmlDoc = xmlDoc;
    }
}
