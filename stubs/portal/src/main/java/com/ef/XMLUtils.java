/*
 * Stand-in for the portal's scriptlet kit (not in the repo): replaces com.ef.XMLUtils, DOM helpers for
 * scriptlets and service replies.
 */
package com.ef;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class XMLUtils {

    public static final String EF_NAMESPACE = "http://www.raldanor.com/2000/RaldaNor";

    private XMLUtils() {
    }

    private static DocumentBuilder builder() {
        try {
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Document emptyDocument() {
        return builder().newDocument();
    }

    public static Document parseAsDocument(File file) throws SAXException, IOException {
        return builder().parse(file);
    }

    public static Document parseAsDocument(String xml) throws SAXException, IOException {
        return builder().parse(new InputSource(new StringReader(xml)));
    }

    /** The node itself or its first descendant whose qualified name is the given one; null if none. */
    public static Element getFirstElementByTagName(Node root, String qualifiedTagName) {
        if (root == null) {
            return null;
        }
        if (root.getNodeType() == Node.ELEMENT_NODE && qualifiedTagName.equals(root.getNodeName())) {
            return (Element) root;
        }
        final NodeList list;
        if (root instanceof Document) {
            list = ((Document) root).getElementsByTagName(qualifiedTagName);
        } else if (root instanceof Element) {
            list = ((Element) root).getElementsByTagName(qualifiedTagName);
        } else {
            return null;
        }
        return list.getLength() == 0 ? null : (Element) list.item(0);
    }

    /** The text of the ef:output reply (or of the node when it holds no ef:output); "" for null. */
    public static String getEfOutputText(Node node) {
        if (node == null) {
            return "";
        }
        final Element output = getFirstElementByTagName(node, "ef:output");
        final String text = (output != null ? output : node).getTextContent();
        return text == null ? "" : text;
    }
}
