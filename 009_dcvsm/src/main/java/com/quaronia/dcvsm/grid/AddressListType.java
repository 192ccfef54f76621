package com.quaronia.dcvsm.grid;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for address-listType complex type.
 * 
 * <pre>
 * &lt;complexType name="address-listType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.raldanor.com/2000/GRID}address" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "address-listType", namespace = "http://www.raldanor.com/2000/GRID", propOrder = {
    "address"
})
public class AddressListType {

    @XmlElement(namespace = "http://www.raldanor.com/2000/GRID", required = true)
    protected List<AddressType> address;

    /**
     * Gets the value of the address property: the live list, created on first use.
     */
    public List<AddressType> getAddress() {
        if (address == null) {
            address = new ArrayList<>();
        }
        return this.address;
    }

}
