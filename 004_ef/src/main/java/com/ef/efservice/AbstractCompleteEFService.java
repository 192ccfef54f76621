/*
 * Gives a service its file layout under the folder returned by getRootFolder, and loads each part
 * of it lazily: service.xml under WEBAPP, the action and job shell scripts under bin,
 * service.efconf under conf, and the js, css and png files under folders nested in WEBAPP. Each
 * text part is read into its field on the first getter call and then served from that field.
 * Setters replace a field without touching disk, and a subclass persists the content by writing
 * the getters' values to the paths and File objects built here. The action script and the conf
 * file must exist, while a missing job script, js or css file yields an empty string and a
 * warning.
 */
package com.ef.efservice;

import com.ef.EfUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Properties;

import org.apache.commons.io.FileUtils;

public abstract class AbstractCompleteEFService extends AbstractEFService implements CompleteEFService {

	
	//xml file 
	private static final String XML_FOLDER = "WEBAPP";
	private static final String XML_FILE_NAME = "service.xml";
	
	//Scripts files
	private static final String SCRIPT_FOLDER = "bin";
	private static final String ACTIONSCRIPT_FILE_NAME = "action-script.sh";
	private static final String JOBSCRIPT_FILE_NAME = "job-script.sh";
	
	//Conf file
	private static final String CONF_FOLDER = "conf";
	private static final String CONF_FILE_NAME = "service.efconf";
	
	//server web files
	private static final String JS_FOLDER = XML_FOLDER + File.separator + "js";
	private static final String SERVICEJS_FILE_NAME = "service.js";
	private static final String CSS_FOLDER = XML_FOLDER + File.separator + "css";
	private static final String SERVICECSS_FILE_NAME = "service.css";
 
	/**
	 * Like JS_FOLDER and CSS_FOLDER, this folder nests under XML_FOLDER, so on a Unix host the
	 * image resolves to <root>/WEBAPP/images/service.png and renaming XML_FOLDER moves all three.
	 */
	private static final String IMAGE_FOLDER = XML_FOLDER + File.separator + "images";
	private static final String  SERVICE_IMAGE_FILE_NAME = "service.png";
    
	//services scripts data
	protected String actionScript = null;
	/**
	 * A null field means the part has not been loaded yet; once a getter has loaded it or a setter
	 * has set it, these getters never read the file again.
	 */
	protected String jobScript = null;
	
	//service conf file data
	protected String conf = null;

	//server web files data
	protected String serviceJs = null;
	protected String serviceCss = null;
	/**
	 * This field holds bytes only when a setter stores them; getServiceImageData returns file
	 * content without keeping it here, so while this stays null each call reads the file again.
	 */
	private byte[] imageData = null;	

    // -----------------------------------------------------
    // Folders Format
    // -----------------------------------------------------

	protected String getXmlFolder() throws EFErrorException {
		// Paths are plain string concatenations with File.separator, for example a root of
		// /srv/svc gives /srv/svc/WEBAPP; nothing here checks that the folder exists.
		return getRootFolder() + File.separator + XML_FOLDER;
	}
    
	@Override
    public String getXmlPath() throws EFErrorException{
		return getXmlFolder() + File.separator + XML_FILE_NAME;
	}

	protected String getScriptFolder() throws EFErrorException {
		return getRootFolder() + File.separator + SCRIPT_FOLDER;
	}
 
	public String getActionScriptPath() throws EFErrorException {
		return getScriptFolder() + File.separator + ACTIONSCRIPT_FILE_NAME;
	}

	protected File getActionScriptFile() throws EFErrorException {
		return new File(getActionScriptPath());
	}

	@Override
	public String getActionScript() throws EFErrorException {
		// A missing or unreadable file makes FileUtils throw an IOException, which is logged and
		// rethrown as EFErrorException, so a service cannot be read without its action script.
		if (actionScript == null) {
			try {
				actionScript = FileUtils.readFileToString(getActionScriptFile(), Charset.defaultCharset());
			} catch (IOException e) {
				getLog().error("Unable to read " + getActionScriptPath() + " file of service (" + getId() + "). Details: " + e.getMessage());
				throw new EFErrorException("Service Manager Error", "Unable to read " + getActionScriptPath() + " file of service (" + getId() + ")", "Details: " + e.getMessage());
			}
		}
		return actionScript;
	}

	public void setActionScript(String actionScriptContent) throws EFErrorException {
		// Null is ignored, so a setter cannot clear the cache to force a reload from disk, while
		// an empty string is accepted and stored.
		if (actionScriptContent != null){
			actionScript = actionScriptContent;
		}
	}

	public String getJobScriptPath() throws EFErrorException {
		return getScriptFolder() + File.separator + JOBSCRIPT_FILE_NAME;
	}

	protected File getJobScriptFile() throws EFErrorException {
		return new File(getJobScriptPath());
	}

	@Override
	public String getJobScript() throws EFErrorException {
		if (jobScript == null) {
			try {
				// Unlike the action script, the job script is optional: a missing file caches an
				// empty string, and a later save writes that string out as an empty job-script.sh.
				if (getJobScriptFile().exists()) {
					jobScript = FileUtils.readFileToString(getJobScriptFile(), Charset.defaultCharset());
				} else {
					getLog().warn("There is no (" + getJobScriptPath() + ") file of service (" + getId() + ")");
					jobScript = "";
				}
			} catch (IOException e) {
				getLog().error("Unable to read " + getJobScriptPath() + " file of service (" + getId() + "). Details: " + e.getMessage());
				throw new EFErrorException("Service Manager Error", "Unable to read " + getJobScriptPath() + " file of service (" + getId() + ")", "Details: " + e.getMessage());
			}
		}
		return jobScript;
	}

	public void setJobScript(String jobScriptContent) throws EFErrorException {
		if (jobScriptContent != null){
			jobScript = jobScriptContent;
		}
	}

	protected String getConfFolder() throws EFErrorException {
		return getRootFolder() + File.separator + CONF_FOLDER;
	}

	public String getConfPath() throws EFErrorException {
		return getConfFolder() + File.separator + CONF_FILE_NAME;
	}

	protected File getConfFile() throws EFErrorException {
		return new File(getConfPath());
	}
	
	@Override
	public String getConf() throws EFErrorException {
		// The conf file is required in the same way as the action script: a missing file surfaces
		// as an EFErrorException and nothing is cached.
		if (conf == null) {
			try {
				conf = FileUtils.readFileToString(getConfFile(), Charset.defaultCharset());
			} catch (IOException e) {
				getLog().error("Unable to read " + getConfPath() + " file of service (" + getId() + "). Details: " + e.getMessage());
				throw new EFErrorException("Service Manager Error", "Unable to read " + getConfPath() + " file of service (" + getId() + ")", "Details: " + e.getMessage());
			}
		}
		return conf;
	}

	public void setConf(String confContent) throws EFErrorException{
		if (confContent != null){
	    	// Check if the passed Conf is valid (malformed Conf throws an exception)
			try {
	    		// Loading into a throwaway Properties object only validates the text; the parsed
	    		// values are discarded, and the raw string is kept so that its layout and comments
	    		// survive a save.
	    		Properties prop = new Properties();
				prop.load(new StringReader(confContent));	    		
	    	} catch (IOException exc){
				getLog().error("Unable to parse service Conf file (" + getConfPath() + "). Details: " + exc.getMessage());
				throw new EFErrorException("Service Manager Error", "Service with id (" + getId() + "). Unable to parse service conf file." );
			}
	    	// This line runs only when parsing did not throw, so rejected content leaves the
	    	// previous conf value in place.
	    	conf = confContent;
		}
	}
	

	protected String getJsFolder() throws EFErrorException {
		return getRootFolder() + File.separator + JS_FOLDER;
	}

	public String getServiceJsPath() throws EFErrorException {
		return getJsFolder() + File.separator + SERVICEJS_FILE_NAME;
	}
	
	protected File getServiceJsFile() throws EFErrorException {
		return new File(getServiceJsPath());
	}
	
	@Override	
	public String getServiceJs() throws EFErrorException {
		if (serviceJs == null) {
			try {
				// A missing service.js is tolerated like the job script: after a warning, an empty
				// string is cached.
				if (getServiceJsFile().exists()) {
					serviceJs = FileUtils.readFileToString(getServiceJsFile(), Charset.defaultCharset());
				} else {
					getLog().warn("There is no (" + getServiceJsPath() + ") file of service (" + getId() + ")");
					serviceJs = "";
				}
			} catch (IOException e) {
				getLog().error("Unable to read " + getServiceJsPath() + " file of service (" + getId() + "). Details: " + e.getMessage());
				throw new EFErrorException("Service Manager Error", "Unable to read " + getServiceJsPath() + " file of service (" + getId() + ")", "Details: " + e.getMessage());
			}
		}
		return serviceJs;
	}

	public void setServiceJs(String jsContent) throws EFErrorException {
		if (jsContent != null){
			serviceJs = jsContent;
		}
	}


	protected String getCssFolder() throws EFErrorException {
		return getRootFolder() + File.separator + CSS_FOLDER;
	}
	
	public String getServiceCssPath() throws EFErrorException {
		return getCssFolder() + File.separator + SERVICECSS_FILE_NAME;
	}

	protected File getServiceCssFile() throws EFErrorException {
		return new File(getServiceCssPath());
	}	

	@Override
	public String getServiceCss() throws EFErrorException {
		if (serviceCss == null) {
			try {
				// The css file follows the same optional rule, so a service without styling reads
				// as an empty string.
				if (getServiceCssFile().exists()) {
					serviceCss = FileUtils.readFileToString(getServiceCssFile(), Charset.defaultCharset());
				} else {
					getLog().warn("There is no (" + getServiceCssPath() + ") file of service (" + getId() + ")");
					serviceCss = "";
				}
			} catch (IOException e) {
				getLog().error("Unable to read " + getServiceCssPath() + " file of service (" + getId() + "). Details: " + e.getMessage());
				throw new EFErrorException("Service Manager Error", "Unable to read " + getServiceCssPath() + " file of service (" + getId() + ")", "Details: " + e.getMessage());
			}
		}
		return serviceCss;
	}

	public void setServiceCss(String cssContent) throws EFErrorException {
		if (cssContent != null){
			serviceCss = cssContent;
		}
	}
	
	protected String getImageFolder() throws EFErrorException {
		return getRootFolder() + File.separator + IMAGE_FOLDER;
	}
	
	protected String getServiceImagePath() throws EFErrorException { 
		return getImageFolder() + File.separator + SERVICE_IMAGE_FILE_NAME;
	}
	
	protected File getServiceImageFile() throws EFErrorException {
        return new File(getServiceImagePath());
    }
    
	@Override	
	public byte[] getServiceImageData() throws EFErrorException {
        	
		// Bytes stored by either setter take precedence over the file on disk.
		if (imageData != null) {
			return imageData;  // Already loaded
		}
        
		File imageFile = getServiceImageFile();
		// A missing file gives an empty array, which save treats as having no image, so it writes
		// no service.png.
		if (imageFile.exists()) {
			try {
				return Files.readAllBytes(imageFile.toPath());    
			} catch (IOException e) {
				throw new EFErrorException("Service Manager Error", "Error reading service image file: " + e.getMessage());
			}
		}
        
		return new byte[0];
	}
	
	
	/**
	 * The array is stored as given; null is accepted and makes the next getter fall back to the
	 * file.
	 */
	public void setServiceImageData(byte[] imageData) {
		this.imageData = imageData;
	}
	
	public void setServiceImageData(String base64Data) throws EFErrorException {
		// A value that EfUtils.isVoid rejects leaves imageData unchanged.
		if (!EfUtils.isVoid(base64Data)) {
			// Remove data URL prefix if present
			String cleanBase64 = base64Data.replaceFirst("^data:image/[^;]+;base64,", "").trim();
            
			// The regex strips a leading header such as data:image/png;base64, so both a bare
			// Base64 string and a browser data URL are accepted; the basic decoder still rejects
			// any remaining character outside the Base64 alphabet, including line breaks, with
			// IllegalArgumentException.
			try {
				imageData = Base64.getDecoder().decode(cleanBase64);
			} catch (IllegalArgumentException e) {
				throw new EFErrorException("Service Manager Error", "Error decoding base64 image data: " + e.getMessage());
			}
		}
	}

	/**
	 * Every field of this class starts null and is filled lazily, so this constructor does no file
	 * I/O beyond what the superclass does.
	 */
	public AbstractCompleteEFService(String id, FrontEndPlugin plugin, ScriptletEnvironment raldanor, ServiceDirType dirType) {
		super(id, plugin, raldanor, dirType);
	}
	
	/**
	 * This recursively removes the whole root folder, including every file whose path is built
	 * above; a failure is logged with details and rethrown with only the folder name.
	 */
	protected void deleteFolders() throws EFErrorException {
		try {
			FileUtils.deleteDirectory(new File(getRootFolder()));
		} catch (IOException e) {
			getLog().error(String.format("Unable to delete folder (%s) for service with id (%s). Details: %s",
					getRootFolder(), getId(), e.getMessage()));
			throw new EFErrorException("Service Manager Error",
					String.format("Unable to delete folder (%s).", getRootFolder()));
		}
	}
	
}
