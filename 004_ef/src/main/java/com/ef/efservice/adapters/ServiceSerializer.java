/*
 * Turns a Service into a JSON tree that ServiceDeserializer can read back. The top-level fields
 * are copied as they are, then the recursive toJson converts each content element in list order.
 */
package com.ef.efservice.adapters;

import com.ef.efservice.classes.Service;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Writes a Service as {"id", "class", "name", "elements": [...]}, each element as
 * {"tag", "ns", "attributes": {...}, "children": [text or element, ...]}.
 */
public class ServiceSerializer implements JsonSerializer<Service> {

    @Override
    public JsonElement serialize(Service service, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("id", service.getId());
        json.addProperty("class", service.getClazz());
        json.addProperty("name", service.getName());
        JsonArray elements = new JsonArray();
        for (Element element : service.getContent()) {
            elements.add(toJson(element));
        }
        json.add("elements", elements);
        return json;
    }

    private static JsonObject toJson(Element element) {
        JsonObject json = new JsonObject();
        // The node name keeps any prefix, and the deserializer uses it as the qualified name
        // together with "ns".
        json.addProperty("tag", element.getNodeName());
        if (element.getNamespaceURI() != null) {
            json.addProperty("ns", element.getNamespaceURI());
        }
        JsonObject attributes = new JsonObject();
        NamedNodeMap attrs = element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Node attr = attrs.item(i);
            // Namespace declarations are dropped because the namespace travels in "ns". Any other
            // attribute whose name starts with "xmlns" is dropped too.
            if (!attr.getNodeName().startsWith("xmlns")) {
                attributes.addProperty(attr.getNodeName(), attr.getNodeValue());
            }
        }
        json.add("attributes", attributes);
        JsonArray children = new JsonArray();
        // Only element, text and CDATA children are kept, so comments and processing instructions
        // are skipped. Whitespace-only text such as indentation is dropped, while other text keeps
        // its spaces. CDATA comes back as a plain text node.
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                children.add(toJson((Element) child));
            } else if ((child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE)
                    && !child.getNodeValue().trim().isEmpty()) {
                children.add(child.getNodeValue());
            }
        }
        json.add("children", children);
        return json;
    }
}
