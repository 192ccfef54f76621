package com.quaronia.dcvsm.grid;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hostListType complex type.
 * 
 * <pre>
 * &lt;complexType name="hostListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.raldanor.com/2000/GRID}host" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hostListType", namespace = "http://www.raldanor.com/2000/GRID", propOrder = {
    "host"
})
public class HostListType {

    @XmlElement(namespace = "http://www.raldanor.com/2000/GRID")
    protected List<HostType> host;

    /**
     * Gets the value of the host property: the live list, created on first use.
     */
    public List<HostType> getHost() {
        if (host == null) {
            host = new ArrayList<>();
        }
        return this.host;
    }

}
