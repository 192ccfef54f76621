package com.ef.servicemanager;

import com.ef.XMLUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An ef:result reply: a text and any number of child elements.
 */
public class EFResult {

    private final Element resultElem;

    public EFResult(String text) {
        Document doc = XMLUtils.emptyDocument();
        resultElem = doc.createElementNS(Utils.EF_NAMESPACE, XmlUtils.EF_RESULT_TAG);
        resultElem.setTextContent(text);
        doc.appendChild(resultElem);
    }

    /**
     * The child may belong to another document; it is imported.
     */
    public void appendChild(Node child) {
        resultElem.appendChild(resultElem.getOwnerDocument().importNode(child, true));
    }

    public Element toElement() {
        return resultElem;
    }
}
