/*
 * Rebuilds a Service from a JSON object. The id, class and name come from string fields, and each
 * entry of "elements" becomes a DOM element tree through the recursive toElement. All elements
 * rebuilt in one call share one new empty Document.
 */
package com.ef.efservice.adapters;

import com.ef.XMLUtils;
import com.ef.efservice.AbstractEFService;
import com.ef.efservice.classes.Service;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reads the JSON written by ServiceSerializer. A service without a name takes the NAME property.
 */
public class ServiceDeserializer implements JsonDeserializer<Service> {

    /**
     * Only the NAME entry is read, and the map is kept as passed, so later changes to it show in
     * later calls.
     */
    private final Map<AbstractEFService.ServiceProperty, String> serviceProperties;

    public ServiceDeserializer(Map<AbstractEFService.ServiceProperty, String> serviceProperties) {
        this.serviceProperties = serviceProperties;
    }

    @Override
    public Service deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (!json.isJsonObject()) {
            throw new JsonParseException("A service must be a JSON object");
        }
        JsonObject obj = json.getAsJsonObject();
        Service service = new Service();
        service.setId(getString(obj, "id"));
        service.setClazz(getString(obj, "class"));
        String name = getString(obj, "name");
        // A name that is absent or JSON null falls back to the property, while an empty string is
        // kept as the name.
        service.setName(name != null ? name : serviceProperties.get(AbstractEFService.ServiceProperty.NAME));
        if (obj.has("elements")) {
            Document doc = XMLUtils.emptyDocument();
            for (JsonElement element : obj.getAsJsonArray("elements")) {
                service.getContent().add(toElement(doc, element.getAsJsonObject()));
            }
        }
        return service;
    }

    private static Element toElement(Document doc, JsonObject json) {
        String tag = getString(json, "tag");
        if (tag == null) {
            throw new JsonParseException("Element without tag: " + json);
        }
        // A missing "ns" gives a null namespace, which matches the serializer, since it omits "ns"
        // for elements that have none.
        Element element = doc.createElementNS(getString(json, "ns"), tag);
        if (json.has("attributes")) {
            for (Map.Entry<String, JsonElement> attr : json.getAsJsonObject("attributes").entrySet()) {
                // Attributes are set by plain name, so each value must be a JSON primitive; an
                // object or array here makes getAsString fail.
                element.setAttribute(attr.getKey(), attr.getValue().getAsString());
            }
        }
        if (json.has("children")) {
            for (JsonElement child : json.getAsJsonArray("children")) {
                if (child.isJsonObject()) {
                    element.appendChild(toElement(doc, child.getAsJsonObject()));
                } else {
                    // Any child that is not an object becomes a text node. For example, children
                    // ["hi", {"tag":"b"}] yield the text "hi" and then a b element, in array
                    // order.
                    element.appendChild(doc.createTextNode(child.getAsString()));
                }
            }
        }
        return element;
    }

    private static String getString(JsonObject json, String name) {
        JsonElement value = json.get(name);
        // Absent and JSON null both map to null, and callers treat that as a missing field.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
