/*
 * Stores a catalog service as a folder of files and handles saving, deleting, duplicating, locking
 * and listing the catalog services it embeds. save writes every part from the inherited getters
 * into a uniquely named temporary folder. It then moves that folder into place as a whole for a
 * new service, or file by file over an existing one, and finally makes the scripts executable and
 * touches the files. Deletion and locking go through a LockManager bound to the root folder, and
 * each lock call passes the EF_USER property as the user.
 */
package com.ef.efservice;

import com.ef.lock.LockManager;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.xml.transform.TransformerException;

import org.apache.commons.io.FileUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CatalogEFService extends AbstractCompleteEFService {

	/**
	 * This manager is built once from the root folder known at construction, so it stays bound to
	 * that folder.
	 */
	final LockManager lockManager;

	public CatalogEFService(String id, FrontEndPlugin plugin, ScriptletEnvironment raldanor) throws EFErrorException {
		super(id, plugin, raldanor, ServiceDirType.CATALOG);
		this.lockManager = new LockManager(getRootFolder(), getLog());
	}

	public LockManager getLockManager() {
		return lockManager;
	}

	public String getLockOwner() {
		return lockManager.getLockOwner();
	}

	public boolean delete() throws EFErrorException {
		getLog().debug("Deleting service (" + getId() + ")");
		boolean result;

		// The check uses a null lockId; when it reports a lock, nothing on disk is touched and the
		// method returns false instead of throwing.
		if (isLocked()) {
			getLog().error("Unable to delete Service with id (" +getId() + ") because is in locked for editing.");
			result = false;
		} else {
			deleteFolders();
			result = true;
		}

		return result;
	}
	
	public void save() throws EFErrorException {
		getLog().debug("Updating service (" + getId() + ")");

		TmpEFService serviceTmp = new TmpEFService(getId(), getPlugin(), raldanor());
		
		// The nanoTime suffix gives each save its own temporary folder, so a root R becomes
		// R_<nanoTime> and concurrent saves of one id do not write into the same place.
		serviceTmp.setRootFolder(serviceTmp.getRootFolder() + "_" + System.nanoTime());
		
		boolean success = false;
		try {
			// Create all necessary directories
			serviceTmp.createFolders();

			// 1️ Write all files first into the temporary folder
			FileUtils.writeStringToFile(serviceTmp.getActionScriptFile(), getActionScript(), Charset.defaultCharset());
			// Parts never set are read from disk by their getters, so a save rewrites unchanged
			// parts with their current content, and an optional part missing on disk is written as
			// an empty file.
			FileUtils.writeStringToFile(serviceTmp.getJobScriptFile(), getJobScript(), Charset.defaultCharset());
			FileUtils.writeStringToFile(serviceTmp.getConfFile(), getConf(), Charset.defaultCharset());
			FileUtils.writeStringToFile(serviceTmp.getServiceJsFile(), getServiceJs(), Charset.defaultCharset());
			FileUtils.writeStringToFile(serviceTmp.getServiceCssFile(), getServiceCss(), Charset.defaultCharset());
			
			// An empty array means there is no image, so no png is created, and the later move
			// leaves any existing image untouched.
			if (getServiceImageData().length > 0) {
                FileUtils.writeByteArrayToFile(serviceTmp.getServiceImageFile(), getServiceImageData());
            }

			// XML is written last
			writeDocToFile(serviceTmp.getXmlFile(), getXmlDoc());

			// exist() is checked only after the temporary files are complete; for a new id the
			// whole folder is renamed in one step, and a failed rename is reported as a service
			// with the same id already existing.
			if (!exist()) {
				try { // New service: move the whole temporary folder atomically
					Files.move(Paths.get(serviceTmp.getRootFolder()), Paths.get(getRootFolder()), StandardCopyOption.ATOMIC_MOVE);
				} catch (IOException e) {
					getLog().error("Unable to move folder (" + serviceTmp.getRootFolder() + ") to (" + getRootFolder() + ") for service with id (" + getId() + "). Details: " + e.getMessage());
					throw new EFErrorException("Service Manager Error","Unable to create new service folder, service with same id (" + getId() + ") already exist.");
				}
			} else {
				try {
					// Over an existing folder, each file replaces its counterpart separately,
					// starting with the XML; a source file that was not written, such as an absent
					// image, is skipped by moveIfExists.
					moveIfExists(serviceTmp.getXmlPath(), getXmlPath());
					moveIfExists(serviceTmp.getActionScriptPath(), getActionScriptPath());
					moveIfExists(serviceTmp.getJobScriptPath(), getJobScriptPath());
					moveIfExists(serviceTmp.getConfPath(), getConfPath());
					moveIfExists(serviceTmp.getServiceJsPath(), getServiceJsPath());
					moveIfExists(serviceTmp.getServiceCssPath(), getServiceCssPath());
					moveIfExists(serviceTmp.getServiceImagePath(), getServiceImagePath());					
				} catch (IOException e) {
					getLog().error("Unable to move (" + serviceTmp.getRootFolder() + ") file to (" + getRootFolder() + "). Details: " + e);
					throw new EFErrorException("Service Manager Error","Unable to write folder (" + getRootFolder() + ") for service Id(" + getId() + ").");
				}
			}

			try {
				// This step uses the final paths because the temporary files have been moved away;
				// setExecutable(true, false) grants execute permission to all users, not only the
				// owner.
				setExecutableIfExist(getActionScriptFile());
				setExecutableIfExist(getJobScriptFile());
			} catch (SecurityException e) {
				getLog().error("Service (" + getId() + "). Unable to set execution bit on service files: " + e.getMessage());
				throw new EFErrorException("Service Manager Error", "Service (" + getId() + "). Unable to set execution bit on service files.", "Details: " + e.getMessage());
			}

			// 3️ Refresh the last modified date of all service files
			try {
				touchIfExists(getXmlFile());
				touchIfExists(getActionScriptFile());
				touchIfExists(getJobScriptFile());
				touchIfExists(getConfFile());
				touchIfExists(getServiceJsFile());
				touchIfExists(getServiceCssFile());
				touchIfExists(getServiceImageFile());
				// success becomes true only after every step has finished, so any exception
				// reaches finally with false, and the temporary service is removed through
				// deleteFolders.
				success = true;
			} catch (IOException e) {
				getLog().error("Unable to touch files in the folder (" + getRootFolder() + "). Details: " + e);
				throw new EFErrorException("Service Manager Error", "Unable to write files in the folder (" + getRootFolder() + ").");
			}

		} catch (TransformerException e) {
			getLog().error("Service (" + getId() + "). Unable to save service.xml  " + e.getMessage());
			throw new EFErrorException("Service Manager Error", "Service (" + getId() + "). Unable to save service.xml.", "Details: " + e.getMessage());
            
		} catch (IOException e) {
			getLog().error("Service (" + getId() + "). Unable to copy service files: " + e.getMessage());
			throw new EFErrorException("Service Manager Error", "Service (" + getId() + "). Unable to copy service files.", "Details: " + e.getMessage());
            
		} finally {
			// After a successful move the temporary folder may already be gone or empty, so on
			// success it is deleted quietly: a failed cleanup does not fail the save.
			if (!success) {
				serviceTmp.deleteFolders();
			} else {
				FileUtils.deleteQuietly(new File(serviceTmp.getRootFolder()));
			}
		}
	}

	private void moveIfExists(String srcPath, String destPath) throws IOException {
		File srcFile = new File(srcPath);
		if (!srcFile.exists()) {
			return; // If not exist, do nothing
		}
		// Crear el directorio de destino si no existe
        File destParent = new File(destPath).getParentFile();
        if (destParent != null && !destParent.exists()) {
            destParent.mkdir();
        }
		// With ATOMIC_MOVE, Files.move ignores the other options, so replacing an existing target
		// depends on the platform rename; a filesystem that cannot rename atomically throws
		// AtomicMoveNotSupportedException, which is an IOException.
		Files.move(Paths.get(srcPath), Paths.get(destPath), 
				StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
	}	
	
	private void setExecutableIfExist(File file) {	
		if (file.exists()) {
			file.setExecutable(true, false);
		}
	}

	/**
	 * FileUtils.touch would create a missing file, so the exists check keeps absent optional
	 * parts, such as the image, from appearing as empty files.
	 */
	private void touchIfExists(File file) throws IOException {
		if (file.exists()) {
			FileUtils.touch(file); 
		}
	}
	
    public boolean duplicate(String newServiceName) throws EFErrorException {
        boolean result = false;

        // The new id is generated from the type taken from this service's id, so the copy keeps
        // the same service type.
        String newServiceId = EFServiceUtils.generateServiceId(EFServiceUtils.getServiceTypeFromId(getId()));
        CatalogEFService efService = new CatalogEFService(newServiceId, getPlugin(), raldanor()); 
        efService.setXmlDoc(getXmlDoc());
        efService.setId(newServiceId);
        // Only path segments with slashes on both sides are rewritten: with ids batch_1 and
        // batch_2, /data/batch_1/run becomes /data/batch_2/run, while a bare batch_1 without
        // slashes stays unchanged.
        efService.setActionLoadConf(getActionLoadConf().replace("/" + getId() + "/", "/" + newServiceId + "/"));
        efService.setName(newServiceName);
        efService.setAuthor(getRequiredProperty("EF_USER"));

        efService.setActionScript(getActionScript().replace("/" + getId() + "/", "/" + newServiceId + "/"));
        // The job script, conf, js, css and image are copied as they are; only the action-load
        // conf and the action script get the id rewritten.
        efService.setJobScript(getJobScript());
        efService.setConf(getConf());
        efService.setServiceJs(getServiceJs());
        efService.setServiceCss(getServiceCss());
        efService.setServiceImageData(getServiceImageData());
        // The fresh id does not exist yet, so save takes the whole-folder move; result is never
        // false because every failure throws.
        efService.save();
        result = true;

        return result;
    }

	// Retrive uses embed catalog published Ids, eg:
	// <ef:embed plugin="batch" id="batch_1234.published" showTitle="true" new="true"/>
	// will return "batch_1234"
	public Collection<String> getEmbedIds() throws EFErrorException {
		Set<String> embedIds = new HashSet<String>();
		Document xmlDoc = getXmlDoc();
		NodeList efEmbedList;
		// getElementsByTagName matches the qualified name, so only elements written with the ef:
		// prefix are found.
		efEmbedList = xmlDoc.getElementsByTagName("ef:embed");
		if ((efEmbedList != null) && (efEmbedList.getLength() > 0)) {
			for (int i = 0; i < efEmbedList.getLength(); i++) {
				Element efEmbed = ((Element)efEmbedList.item(i));
				// Collecting the ids in a Set drops repeats, so a catalog service embedded twice
				// is listed only once.
				String embedId = getCatalogServiceId(efEmbed.getAttribute("id"));
				if (!embedId.isEmpty()) {
					embedIds.add(embedId);
				}
			}
		}
		return embedIds;
	}

	private static String getCatalogServiceId(String embedId) {
	    String catalogServiceId = "";
	    if (isCatalogEmbed(embedId)) {
	    	final String pubSuffix = ".published";
	        // lastIndexOf trims at the last suffix: batch_1234.published gives batch_1234, batch_7
	        // without the suffix is returned as is, and an id not starting with batch_ gives an
	        // empty string, which the caller skips.
	        int pubIdx = embedId.lastIndexOf(pubSuffix);
	        if (pubIdx >= 0) {
	        	catalogServiceId = embedId.substring(0, pubIdx);
	        } else {
	        	catalogServiceId = embedId;
	        }
	    }
	    
	    return catalogServiceId;
	}

	// Embed catalog services start with "batch_"
	private static boolean isCatalogEmbed(String embedId) {
		// A missing id attribute or a null value counts as not being a catalog embed.
		return embedId!=null && embedId.startsWith("batch_");
	}

	// Methods related whit the catalogEF lock process
	// Delegation wrappers
	public Boolean isLocked() throws EFErrorException {
		// This overload delegates with a null lockId.
		return isLocked(null);
	}

	public Boolean isLocked(String lockId) throws EFErrorException {
		// The lock state is checked for the user named by the EF_USER property, so that property
		// must be present for any lock call.
		return lockManager.isLocked(getRequiredProperty("EF_USER"), lockId);
	}

	public boolean lock(String lockId) throws EFErrorException {
		try {
			// An IOException from the lock file is logged and rethrown as EFErrorException, so
			// callers see a single exception type.
			return lockManager.lock(getRequiredProperty("EF_USER"), lockId);
		} catch (IOException e) {
			getLog().error("Unable to create lock file: " + e.getMessage());
			throw new EFErrorException("Service Manager Error", "Unable to lock service.", "Details: " + e.getMessage());
		}
	}

	public boolean unlock(String lockId) throws EFErrorException {
		try {
			// Unlocking, like locking, is done on behalf of the EF_USER user, and its result is
			// returned unchanged.
			return lockManager.unlock(getRequiredProperty("EF_USER"), lockId);
		} catch (IOException e) {
			getLog().error("Unable to delete lock file: " + e.getMessage());
			throw new EFErrorException("Service Manager Error", "Unable to unlock service.", "Details: " + e.getMessage());
		}
	}

}
