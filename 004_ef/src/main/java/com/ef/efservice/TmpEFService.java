package com.ef.efservice;

import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A service folder under the plugin's temporary root, used while saving and importing.
 */
public class TmpEFService extends AbstractCompleteEFService {

    public TmpEFService(String id, FrontEndPlugin plugin, ScriptletEnvironment raldanor) {
        super(id, plugin, raldanor, ServiceDirType.TMP);
    }

    /**
     * Creates the root and its WEBAPP/js, WEBAPP/css, WEBAPP/images, bin and conf folders.
     */
    public void createFolders() throws IOException, EFErrorException {
        for (String folder : new String[] {getJsFolder(), getCssFolder(), getImageFolder(), getScriptFolder(), getConfFolder()}) {
            Files.createDirectories(Paths.get(folder));
        }
    }
}
