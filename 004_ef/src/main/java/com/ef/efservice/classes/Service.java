/*
 * JAXB binding of one ef:service element: the id and class attributes and the ef:name child map to
 * fields, and each other child element lands as a DOM Element in content, in document order.
 * propOrder writes name before those children when marshalling.
 */
package com.ef.efservice.classes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * ef:service: its id and class, its ef:name, and the other children (ef:option, ef:option-group,
 * ef:apply-acl, ef:action, ef:info, ef:metadata) kept as elements in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service", propOrder = {"name", "content"})
public class Service {

    @XmlElement(name = "name")
    protected String name;
    // Takes each child not bound to name; with no lax setting, JAXB hands them over as DOM
    // elements.
    @XmlAnyElement
    protected List<Element> content;
    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "class")
    protected String clazz;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // Made on first use and handed out live: with no setter, callers add or remove children
    // through this list.
    public List<Element> getContent() {
        if (content == null) {
            content = new ArrayList<Element>();
        }
        return content;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String value) {
        this.clazz = value;
    }
}
