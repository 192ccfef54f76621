/*
 * Builds an HTML unordered list of download links for the files under an interactive session's
 * directory. run loads the session by URI, creates a ul in a new document and hands it to readDir.
 * readDir walks the tree depth first, newest entries first, and calls readFile for each readable,
 * non-hidden file. readFile appends one li whose link path is relative to the session directory.
 */
package com.ef.interactive.scriptlets;

import com.ef.EfUtils;
import com.ef.XMLUtils;
import com.ef.interactive.SessionFactory;
import com.ef.interactive.SessionWrapper;
import com.ef.interactive.utils.InteractiveError;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * @efServiceArgs sessionUri
 * @efValidationAnnotations
 * @@EFScriptlet WebInfo
 */
public class ListSessionData extends AbstractInteractiveScriptlet {

    public ListSessionData(ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    /**
     * A void URI or an unknown session gives an error element; otherwise the ul, the document
     * element of its own document, is returned even when no files are found.
     */
    public final Element run(String sessionUri) {
        if (EfUtils.isVoid(sessionUri)) {
            return new InteractiveError("Missing sessionUri parameter.").toElement();
        }

        SessionWrapper session = SessionFactory.load(raldanor(), sessionUri);
        if (session == null) {
            return new InteractiveError("Session not found.").toElement();
        }
        File sessionDir = new File(session.getSessionDir());

        Document doc = XMLUtils.emptyDocument();
        Element ul = doc.createElement("ul");
        ul.setAttribute("class", "interactive-list-session-files");
        doc.appendChild(ul);

        readDir(sessionDir, sessionDir, session, doc, ul);

        return ul;
    }


    /****************************************************************
     * Recursively adds the readable, non-hidden files of targetDir.
     *****************************************************************/
    private void readDir(File sessionDir, File targetDir, SessionWrapper session, Document doc, Element ul) {
        // listFiles returns null when targetDir is not a directory or cannot be listed, and then
        // nothing is added.
        File[] sessionFiles = targetDir.listFiles();
        if (sessionFiles != null) {
            // sort the session files, changed last first
            Arrays.sort(sessionFiles, Comparator.comparingLong(File::lastModified).reversed());

            for (File file : sessionFiles) {
                // A hidden or unreadable directory is skipped together with its whole subtree.
                if (!file.isHidden() && file.canRead()) {
                    if (file.isFile()) {
                        readFile(sessionDir, file, session, doc, ul);
                    } else if (file.isDirectory()) {
                        // sessionDir is passed through unchanged so every link stays relative to
                        // the session root, not to the current subdirectory.
                        readDir(sessionDir, file, session, doc, ul);
                    }
                }
            }
        }
    }

    private void readFile(File sessionDir, File file, SessionWrapper session, Document doc, Element ul) {
        // add a download link
        Path filePath = file.toPath();
        Path sessionDirPath = sessionDir.toPath();
        Path relativePath = sessionDirPath.relativize(filePath);

        // Example: for logs/run 1.txt under the session directory, relativeDir is "logs/" and
        // encFilename is "run+1.txt"; a file at the root gives an empty relativeDir.
        String relativeDir = (relativePath.getParent() != null) ? relativePath.getParent() + "/" : "";
        String filename = file.getName();
        String encFilename = URLEncoder.encode(filename, Charset.defaultCharset());
        // The same relative path appears twice, after /interactive-data/ in the URL path and in
        // the _file parameter, with the session URI as _spooler.
        String url = getProperty("EF_DOWNLOAD_URL") + "/interactive-data/" + relativeDir + encFilename + "?_spooler=" + session.getUri() + "&_efdm=local&_file=interactive-data/" + relativeDir + encFilename;

        Element a = doc.createElement("a");
        a.setAttribute("href", url);
        a.setTextContent(filename);

        Element li = doc.createElement("li");
        li.appendChild(a);
        ul.appendChild(li);
    }

}
