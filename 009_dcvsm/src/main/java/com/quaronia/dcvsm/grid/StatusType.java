package com.quaronia.dcvsm.grid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for statusType complex type: a host status as the grid reports it, as the portal
 * maps it (ef), and the batch and base statuses.
 * 
 * <pre>
 * &lt;complexType name="statusType">
 *   &lt;attribute name="grid" type="{http://www.w3.org/2001/XMLSchema}string" />
 *   &lt;attribute name="ef" type="{http://www.w3.org/2001/XMLSchema}string" />
 *   &lt;attribute name="batch" type="{http://www.w3.org/2001/XMLSchema}string" />
 *   &lt;attribute name="base" type="{http://www.w3.org/2001/XMLSchema}string" />
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statusType", namespace = "http://www.raldanor.com/2000/GRID")
public class StatusType {

    @XmlAttribute(name = "grid")
    protected String grid;
    @XmlAttribute(name = "ef")
    protected String ef;
    @XmlAttribute(name = "batch")
    protected String batch;
    @XmlAttribute(name = "base")
    protected String base;

    public String getGrid() {
        return grid;
    }

    public void setGrid(String value) {
        this.grid = value;
    }

    public String getEf() {
        return ef;
    }

    public void setEf(String value) {
        this.ef = value;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String value) {
        this.batch = value;
    }

    public String getBase() {
        return base;
    }

    public void setBase(String value) {
        this.base = value;
    }

}
