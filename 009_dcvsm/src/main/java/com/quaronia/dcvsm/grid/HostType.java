package com.quaronia.dcvsm.grid;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hostType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="hostType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.raldanor.com/2000/GRID}usage"/>
 *         &lt;element ref="{http://www.raldanor.com/2000/GRID}job-slots"/>
 *         &lt;element ref="{http://www.raldanor.com/2000/GRID}interactive-max-virtual-sessions"/>
 *         &lt;element ref="{http://www.raldanor.com/2000/GRID}is-session-manager"/>
 *         &lt;element ref="{http://www.raldanor.com/2000/GRID}interactive-console-sessions"/>
 *         &lt;element ref="{http://www.raldanor.com/2000/GRID}interactive-virtual-sessions"/>
 *         &lt;element ref="{http://www.raldanor.com/2000/GRID}status"/>
 *         &lt;element ref="{http://www.raldanor.com/2000/GRID}address-list"/>
 *         &lt;element ref="{http://www.raldanor.com/2000/GRID}resource" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attGroup ref="{http://www.raldanor.com/2000/GRID}hostAttributes"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hostType", namespace = "http://www.raldanor.com/2000/GRID", propOrder = {
    "usage",
    "jobSlots",
    "interactiveMaxVirtualSessions",
    "isSessionManager",
    "interactiveConsoleSessions",
    "interactiveVirtualSessions",
    "status",
    "addressList",
    "resource"
})
public class HostType {

    // propOrder on the class lists these Java field names, not the XML element names, so renaming
    // a field means updating propOrder as well. The elements are written in that order.
    @XmlElement(namespace = "http://www.raldanor.com/2000/GRID", required = true)
    protected UsageType usage;
    // The int fields are primitives. An element missing on unmarshal leaves them at 0, and they
    // are always written on marshal, even when they were never set.
    @XmlElement(name = "job-slots", namespace = "http://www.raldanor.com/2000/GRID")
    protected int jobSlots;
    @XmlElement(name = "interactive-max-virtual-sessions", namespace = "http://www.raldanor.com/2000/GRID")
    protected int interactiveMaxVirtualSessions;
    // The field name already starts with "is", which is why the accessors are isIsSessionManager
    // and setIsSessionManager. With FIELD access, the XML name comes from this annotation, not
    // from the accessor names.
    @XmlElement(name = "is-session-manager", namespace = "http://www.raldanor.com/2000/GRID")
    protected boolean isSessionManager;
    @XmlElement(name = "interactive-console-sessions", namespace = "http://www.raldanor.com/2000/GRID")
    protected int interactiveConsoleSessions;
    @XmlElement(name = "interactive-virtual-sessions", namespace = "http://www.raldanor.com/2000/GRID")
    protected int interactiveVirtualSessions;
    @XmlElement(namespace = "http://www.raldanor.com/2000/GRID", required = true)
    protected StatusType status;
    @XmlElement(name = "address-list", namespace = "http://www.raldanor.com/2000/GRID", required = true)
    protected AddressListType addressList;
    // This field stays null until getResource() is called or the list is unmarshalled. Read it
    // through getResource() rather than directly.
    @XmlElement(namespace = "http://www.raldanor.com/2000/GRID", required = true)
    protected List<ResourceType> resource;
    // These attributes come from the hostAttributes group. A null String leaves its attribute out.
    @XmlAttribute(name = "arch")
    protected String arch;
    @XmlAttribute(name = "arch-family")
    protected String archFamily;
    @XmlAttribute(name = "model")
    protected String model;
    @XmlAttribute(name = "name")
    protected String name;
    // ncpus is a boxed Integer, unlike the int elements, so it can be null and then has no value,
    // while the ints always do.
    @XmlAttribute(name = "ncpus")
    protected Integer ncpus;
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "gpu-vendor")
    protected String gpuVendor;
    @XmlAttribute(name = "gpu-model")
    protected String gpuModel;

    /**
     * Gets the value of the usage property.
     *
     * @return
     *     possible object is
     *     {@link UsageType }
     *     
     */
    public UsageType getUsage() {
        return usage;
    }

    /**
     * Sets the value of the usage property.
     *
     * @param value
     *     allowed object is
     *     {@link UsageType }
     *     
     */
    public void setUsage(UsageType value) {
        this.usage = value;
    }

    /**
     * Gets the value of the jobSlots property.
     * 
     */
    public int getJobSlots() {
        return jobSlots;
    }

    /**
     * Sets the value of the jobSlots property.
     * 
     */
    public void setJobSlots(int value) {
        // No range check is made here. Negative values are stored and written unchanged.
        this.jobSlots = value;
    }

    /**
     * Gets the value of the interactiveMaxVirtualSessions property.
     * 
     */
    public int getInteractiveMaxVirtualSessions() {
        return interactiveMaxVirtualSessions;
    }

    /**
     * Sets the value of the interactiveMaxVirtualSessions property.
     * 
     */
    public void setInteractiveMaxVirtualSessions(int value) {
        // Any int is accepted. The DCV SM adapter stores -1 here when the host has no
        // max-virtual-sessions tag.
        this.interactiveMaxVirtualSessions = value;
    }

    /**
     * Gets the value of the isSessionManager property.
     * 
     */
    public boolean isIsSessionManager() {
        return isSessionManager;
    }

    /**
     * Sets the value of the isSessionManager property.
     * 
     */
    public void setIsSessionManager(boolean value) {
        this.isSessionManager = value;
    }

    /**
     * Gets the value of the interactiveConsoleSessions property.
     * 
     */
    public int getInteractiveConsoleSessions() {
        return interactiveConsoleSessions;
    }

    /**
     * Sets the value of the interactiveConsoleSessions property.
     * 
     */
    public void setInteractiveConsoleSessions(int value) {
        this.interactiveConsoleSessions = value;
    }

    /**
     * Gets the value of the interactiveVirtualSessions property.
     * 
     */
    public int getInteractiveVirtualSessions() {
        return interactiveVirtualSessions;
    }

    /**
     * Sets the value of the interactiveVirtualSessions property.
     * 
     */
    public void setInteractiveVirtualSessions(int value) {
        this.interactiveVirtualSessions = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link StatusType }
     *     
     */
    public StatusType getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link StatusType }
     *     
     */
    public void setStatus(StatusType value) {
        this.status = value;
    }

    /**
     * Gets the value of the addressList property.
     *
     * @return
     *     possible object is
     *     {@link AddressListType }
     *     
     */
    public AddressListType getAddressList() {
        return addressList;
    }

    /**
     * Sets the value of the addressList property.
     *
     * @param value
     *     allowed object is
     *     {@link AddressListType }
     *     
     */
    public void setAddressList(AddressListType value) {
        this.addressList = value;
    }

    /**
     * Gets the value of the resource property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the resource property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getResource().add(newItem);
     * </pre>
     *
     *
     * Objects of the following type(s) are allowed in the list
     * {@link ResourceType }
     *
     *
     * @return
     *     The value of the resource property.
     */
    public List<ResourceType> getResource() {
        // The list is created once and the same instance is returned after that, so additions made
        // by callers go straight into this host.
        if (resource == null) {
            resource = new ArrayList<>();
        }
        return this.resource;
    }

    /**
     * Gets the value of the arch property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArch() {
        return arch;
    }

    /**
     * Sets the value of the arch property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArch(String value) {
        this.arch = value;
    }

    /**
     * Gets the value of the archFamily property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArchFamily() {
        return archFamily;
    }

    /**
     * Sets the value of the archFamily property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArchFamily(String value) {
        this.archFamily = value;
    }

    /**
     * Gets the value of the model property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets the value of the model property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModel(String value) {
        this.model = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the ncpus property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getNcpus() {
        return ncpus;
    }

    /**
     * Sets the value of the ncpus property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setNcpus(Integer value) {
        // Passing null clears the ncpus attribute.
        this.ncpus = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the gpuVendor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGpuVendor() {
        return gpuVendor;
    }

    /**
     * Sets the value of the gpuVendor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGpuVendor(String value) {
        this.gpuVendor = value;
    }

    /**
     * Gets the value of the gpuModel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGpuModel() {
        return gpuModel;
    }

    /**
     * Sets the value of the gpuModel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGpuModel(String value) {
        this.gpuModel = value;
    }

}
