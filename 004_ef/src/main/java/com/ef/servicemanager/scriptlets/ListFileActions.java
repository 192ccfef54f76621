package com.ef.servicemanager.scriptlets;

import com.ef.EfUtils;
import com.ef.XMLUtils;
import com.ef.servicemanager.FileActionDescriptor;
import com.ef.servicemanager.ItemActionUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.strategy.scriptlet.ServiceDetails;
import com.google.gson.JsonObject;

import jakarta.mail.internet.ContentType;

import java.io.File;
import java.net.URLConnection;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.PathMatcher;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.owasp.encoder.Encode;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Lists the File Actions of the published services of a plugin that apply to the given file.
 * 
 */
public class ListFileActions extends AbstractServiceManagerScriptlet {

    private static final String SERVICE_UPDATE_WRAPPER_URI = "//com.raldanor.service-manager/service.update.wrapper";

    /**
     * Default CSS class for VDI-LINUX Virtual Application File action
     */
    private static final String FILE_ACTION_CLASS_LINUX = "ef-file-action-linux";

    /**
     * Default CSS class for VDI-WINDOWS Virtual Application File action
     */
    private static final String FILE_ACTION_CLASS_WINDOWS = "ef-file-action-windows";

    /**
     * Default CSS class for BATCH Virtual Application File action
     */
    private static final String FILE_ACTION_CLASS_BATCH = "ef-file-action-batch";

    /**
     * Default CSS class for ERROR Virtual Application File action
     */
    private static final String FILE_ACTION_CLASS_ERROR = "ef-file-action-error";

    private static final String FILE_ACTION_FILE_FILTER_SEPARATOR_CHAR = " ";

    /**
     * Simple constructor to execute scriptlet commands
     * 
     * @param env
     *            the execution environment for this scriptlet
     */
    public ListFileActions(ScriptletEnvironment env) throws EFErrorException {
        super(env);
    }

    /**
     * Executes the scriptlet provided operation
     * 
     * @return a new DOM Element
     * 
     */
    @Override
    public final Element run() throws EFErrorException {
    	final String plugin = getRequiredProperty("plugin");
    	final String widgetId = getRequiredProperty("widgetId");
    	String filepath = getRequiredProperty("fullpath");
    	final Document doc = XMLUtils.emptyDocument();
    	final Element itemActionListElem = ItemActionUtils.createItemActionList(doc);
						
    	// sdfPath is the file system location read on the server. sdfUri is the web path given to
    	// the client; with context "raldanor" and plugin "p" it is "/raldanor/p/p.xml".
    	final String sdfPath = this.getRequiredProperty("EF_ROOT") + "/plugins/" + plugin + "/WEBAPP/" + plugin + ".xml";
    	final String sdfUri = "/" + this.getRequiredProperty("EF_ROOT_CONTEXT") +
							 "/" + plugin + 
							 "/" + plugin + ".xml";
									
		final List<ServiceDetails> serviceDetailsList = raldanor().getServices(sdfPath);
		for (ServiceDetails serviceDetails: serviceDetailsList) {
			// Each service is handled inside its own try, so bad metadata drops only that
			// service's action.
			try {
				final FileActionDescriptor fileAction = FileActionDescriptor.parseMetadata(serviceDetails.getMetadata("SM_FILE_ACTION"));
				final String publishedFolder = serviceDetails.getMetadata("SM_SERVICE_PUBLISHED_FOLDER");
                // You apply the File-Action if:
                // - service is published
                // - service file-action is enabled
                // - File filter matches fullpath
				if (!EfUtils.isVoid(publishedFolder) && fileAction.isEnabled() && isMatching(filepath, fileAction.getFileFilter())) {
					final String serviceUri = serviceDetails.getUri();
					String label = fileAction.getLabel();
					if (EfUtils.isVoid(label)) {
						// Falls back to the service name when the file action has no label of its
						// own.
						label = serviceDetails.getMetadata("SM_SERVICE_NAME");
					}
					String serviceId	= serviceDetails.getMetadata("SM_SERVICE_ID");
					String actionId		= "open." + serviceId;
					String serviceType	= serviceDetails.getMetadata("SM_SERVICE_TYPE");
					String serviceVdiOs	= serviceDetails.getMetadata("VDI_OS");
					String cssClass		= this.getCssClass(serviceType, serviceVdiOs); 
					String optionId		= fileAction.getOptionId();
									
					Map<String, String> params = new HashMap<String, String>();
									
					switch (fileAction.getServiceExecution()) {
						case form:
							// Form execution opens the service update wrapper aimed at the
							// published service. The file path is prefilled as the value of the
							// option named by optionId.
							final String openValue = SERVICE_UPDATE_WRAPPER_URI;
							params.put("targetService", serviceId + ".published");
							params.put("optionId_" + optionId, optionId);
							params.put("optionValue_" + optionId, filepath);
							params.put("navigation", serviceId + ".published");
							itemActionListElem.appendChild(ItemActionUtils.createItemActionOpen(doc, actionId, cssClass, label, ItemActionUtils.ItemActionOpenType.URI, openValue, "", true, params));
							if (getLog().isDebugEnabled()) {
								getLog().debug(String.format("Creating item action open with actionId (%s), cssClass (%s), name (%s), open type (%s), open value (%s), confirmation (%s), isBlank (%s), params (%s)", actionId, cssClass, label, ItemActionUtils.ItemActionOpenType.URI, openValue, "", true, params));
							}
							break;

						case ajax:
							params.put(optionId, filepath);
							JsonObject jsonParams = new JsonObject();
							jsonParams.addProperty(optionId, filepath);
							// jsonParams is serialized by Gson as a JSON object literal with the
							// path already quoted and escaped, e.g. {"opt1":"/home/u/a.txt"}, and
							// is passed to the client function as an object.
							String js = "fmBrowse.executeFileAction('" + Encode.forJavaScript(widgetId) + "', '" + Encode.forJavaScript(sdfUri) + "','" + Encode.forJavaScript(serviceUri) + "'," + jsonParams + ")";
							itemActionListElem.appendChild(ItemActionUtils.createItemActionInvokeJs(doc, actionId, cssClass, label, "", js));
							if (getLog().isDebugEnabled()) {
								getLog().debug(String.format("Creating item action invoke-js with actionId (%s), cssClass (%s), name (%s), confirmation (%s), javascript (%s)", actionId, cssClass, label, "", js));
							}
							break;
						default:
							params.put(optionId, filepath);
							final String openValue2 = serviceUri;
							itemActionListElem.appendChild(ItemActionUtils.createItemActionOpen(doc, actionId, cssClass, label, ItemActionUtils.ItemActionOpenType.URI, openValue2, "", true, params));
							if (getLog().isDebugEnabled()) {
								getLog().debug(String.format("Creating item action open with actionId (%s), cssClass (%s), name (%s), open type (%s), open value (%s), confirmation (%s), isBlank (%s), params (%s)", actionId, cssClass, label, ItemActionUtils.ItemActionOpenType.URI, openValue2, "", true, params));
							}
							break;
					}
				}
			} catch (Exception exc) {
				getLog().warn(String.format("Error creating file action for service with uri (%s), error is (%s)", serviceDetails.getUri(), exc.getMessage()));
			}
		}
				
		return itemActionListElem;
    }

	/**
	 * Returns VDI file-action CSS class based on serviceType and vdi os
	 * @param serviceType       SM_SERVICE_TYPE in service metadata
	 * @param serviceVdiOs      VDI_OS in service metadata
	 * @return Virtual Applications File Action CSS CLASS
	 * @throws EFErrorException
	 */
	private String getCssClass(String serviceType, String serviceVdiOs) throws EFErrorException {
        // Rules: a void type gives the error class and any non-interactive type gives batch. An
        // interactive type gives error if its OS is void, linux if the OS is "linux", and windows
        // for any other OS.
        String cssClass = FILE_ACTION_CLASS_ERROR;
		if (!EfUtils.isVoid(serviceType)) {
			if ("interactive".equals(serviceType)) {
				if (!EfUtils.isVoid(serviceVdiOs)) {
					if ("linux".equals(serviceVdiOs)) {
                        cssClass = FILE_ACTION_CLASS_LINUX;
					} else {
                        cssClass = FILE_ACTION_CLASS_WINDOWS;
					}
				}
			} else {
		        cssClass = FILE_ACTION_CLASS_BATCH;
			}
		} 
		return cssClass;
	}

    /**
     * Performs a glob matching between the file name of a Value and a pattern
     * 
     * @param value
     *            File full path
     * @param glob
     *            wildcard pattern
     * @return whether value glob-match pattern
     */
    private boolean globMatch(String value, String glob) {
        boolean result = false;
        if (EfUtils.isVoid(value)) {
            getLog().debug("Value is null or empty");
            return result;
        }
        if (EfUtils.isVoid(glob)) {
            getLog().debug("Glob is null or empty");
            return result;
        }
        final FileSystem fs = FileSystems.getDefault();
        PathMatcher matcher;
        try {
            matcher = fs.getPathMatcher("glob:" + glob);
        } catch (Exception exc) {
            getLog().warn(String.format("Cannot create the glob matcher for (%s)", glob), exc);
            return result;
        }
        try {
            final File file = new File(value);
            // Only the last path element is matched, so "*.txt" matches "/home/u/docs/a.txt". A
            // path with no file name part throws, is logged, and yields false.
            result = matcher.matches(file.toPath().getFileName());
            if (getLog().isDebugEnabled()) {
                getLog().debug(String.format("Value (%s) matches glob (%s)? %s", value, glob, result));
            }
        } catch (Exception exc) {
            getLog().warn(String.format("Cannot create the path for value (%s)", value), exc);
        }
        return result;
    }

    private boolean isMatching(String fullpath, String fileFilterString) {
        boolean result = false;
        for (String fileFilter: fileFilterString.split(FILE_ACTION_FILE_FILTER_SEPARATOR_CHAR)) {
            // Filters are tried in order and the first match wins, so the list means "any of". An
            // empty entry, for example from two adjacent spaces, never matches because both
            // matchers return false on a void pattern.
            result = isMimeType(fileFilter) ? mimeTypeMatch(fullpath, fileFilter) : globMatch(fullpath, fileFilter);
            if (result) {
                break;
            }
        }
        return result;
    }

    private boolean isMimeType(String fileFilter) {
        // Any filter containing a slash is treated as a MIME type, e.g. "application/pdf", and
        // everything else as a glob. A glob therefore cannot contain directory parts.
        return fileFilter.contains("/");
    }

    /**
     * Performs a mime type matching between a Value and a mimeType
     * 
     * @param value
     *            File full path
     * @param mimeType
     *            mimeType e.g. application/pdf
     * @return whether the mime type guessed from the value's file name matches mimeType
     */
    private boolean mimeTypeMatch(String value, String mimeType) {
        boolean result = false;
        if (EfUtils.isVoid(value)) {
            getLog().debug("Value is null or empty");
            return result;
        }
        if (EfUtils.isVoid(mimeType)) {
            getLog().debug("MimeType is null or empty");
            return result;
        }
        try {
            final File file = new File(value);
            final ContentType contentType = new ContentType(mimeType);
            result = contentType.match(URLConnection.guessContentTypeFromName(file.getName()));
            if (getLog().isDebugEnabled()) {
                getLog().debug(String.format("Value (%s) matches mimeType (%s)? %s", value, mimeType, result));
            }
        } catch (Exception exc) {
            getLog().warn(String.format("Cannot create the mime type matcher for (%s)", mimeType), exc);
        }
        return result;
    }

}
