/*
 * Stand-in for the portal's scriptlet kit (not in the repo): replaces com.ef.EFSuccess, a success reply:
 * <ef:success><ef:title>title</ef:title><ef:message>message</ef:message></ef:success> (title only when given).
 */
package com.ef;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class EFSuccess {

    private final String title;
    private final String message;

    public EFSuccess(String message) {
        this(null, message);
    }

    public EFSuccess(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public Element toElement() {
        return build("ef:success", title, message);
    }

    static Element build(String tag, String title, String message) {
        final Document doc = XMLUtils.emptyDocument();
        final Element root = doc.createElementNS(XMLUtils.EF_NAMESPACE, tag);
        doc.appendChild(root);
        if (title != null) {
            root.appendChild(doc.createElementNS(XMLUtils.EF_NAMESPACE, "ef:title")).setTextContent(title);
        }
        root.appendChild(doc.createElementNS(XMLUtils.EF_NAMESPACE, "ef:message"))
                .setTextContent(message == null ? "" : message);
        return root;
    }
}
