/*
 * Parses an XML service-definition file, finds the ef:service element with a given id, and renders
 * it as text with its common indentation removed, then recursively appends each service it embeds
 * through ef:embed. It also reads a script from the plugins/demo/bin directory under a root, and
 * wraps source text in an HTML pre block. Each recursive getServiceSource call parses the file
 * again.
 */
package com.raldanor.demo;

import java.io.File;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.io.FileUtils;
import org.owasp.encoder.Encode;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class DemoUtils {

    public static String getServiceSource(String sdf, String efRoot, String serviceId) throws Exception {
        Document doc = getSdfDocument(sdf, efRoot);
        NodeList services = doc.getElementsByTagName("ef:service");
        StringBuilder res = new StringBuilder();

        Element e = null;
        int len = services.getLength();

        // Services are scanned in document order. e is reset to null after each non-match, so
        // after the loop it is non-null only when the id was found; an unknown id yields an empty
        // string.
        for (int i = 0; i < len; i++) {
            e = (Element) services.item(i);
            if (serviceId.equals(e.getAttribute("id"))) {
                res = new StringBuilder(nodeToHtml(e));
                break;
            }
            e = null;
        }

        if (e != null) {
            // Ids are collected from ef:embed elements at any depth. The set drops duplicates, so
            // each embedded id is rendered once per level, in hash order.
            NodeList embeds = e.getElementsByTagName("ef:embed");
            Set<String> embedIds = new HashSet<>();

            len = embeds.getLength();

            for (int i = 0; i < len; i++) {
                e = (Element) embeds.item(i);
                embedIds.add(e.getAttribute("id"));
            }

            for (String id : embedIds) {
                res.append("\n").append(getServiceSource(sdf, efRoot, id));
            }
        }

        return res.toString();
    }

    private static Document getSdfDocument(String sdf, String efRoot) throws Exception {
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        dbFactory.setXIncludeAware(true);
        dbFactory.setNamespaceAware(true);
        DocumentBuilder builder = dbFactory.newDocumentBuilder();
        builder.setEntityResolver((publicId, systemId) -> {
            // The greedy match replaces everything up to the last $(EF_ROOT) marker with efRoot;
            // for example, 'file:/a/$(EF_ROOT)/lib/x.xml' with efRoot '/opt/ef' becomes
            // '/opt/ef/lib/x.xml'. Ids without the marker are unchanged and returning null falls
            // back to default resolution.
            String resolvedId = systemId.replaceAll("^.*\\$\\(EF_ROOT\\)", efRoot);
            if (systemId.equals(resolvedId)) {
                // keep current
                return null;
            } else {
                return new InputSource(resolvedId);
            }
        });
        return builder.parse(new File(sdf));
    }

    private static String reformat(String text) {
        String[] lines = text.split("\n");
        // check indentation of last line
        String lead = lines[lines.length - 1].replaceFirst("\\S.*$", "");
        StringBuilder sb = new StringBuilder();

        for (String l : lines) {
            if (l.startsWith(lead)) {
                sb.append(l.substring(lead.length()));
            } else {
                sb.append(l);
            }
            sb.append('\n');
        }

        return sb.toString();
    }

    private static String nodeToHtml(Node node) throws Exception {
        TransformerFactory txFactory = TransformerFactory.newInstance();
        Transformer transformer = txFactory.newTransformer();

        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

        StringWriter sw = new StringWriter();
        transformer.transform(new DOMSource(node), new StreamResult(sw));
        sw.close();
        String xml = sw.toString();

        return reformat(xml);
    }

    public static String getScriptSource(String efRoot, String scriptName) throws Exception {
        File base = new File(efRoot + "/plugins/demo/bin/");
        File f = new File(efRoot + "/plugins/demo/bin/" + scriptName);

        // Canonical paths resolve '..' segments. The added trailing separator stops a sibling
        // directory such as bin2 from passing the prefix test. Files outside bin, or files that
        // are not executable, give null.
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        if (!f.getCanonicalPath().startsWith(basePath)) {
            return null;
        }

        if (!f.canExecute()) {
            return null;
        }

        return FileUtils.readFileToString(f, "UTF-8");
    }

    public static String generateCodeBlock(String source, String language) {
        if (source == null) {
            return "";
        }
        // The language is encoded as an attribute value and the source as element content, so
        // markup in either one stays text inside the pre element.
        String code = "<pre class='brush: " + Encode.forXmlAttribute(language) + "'>";
        code += Encode.forXmlContent(source);
        code += "</pre>";
        return code;
    }
}
