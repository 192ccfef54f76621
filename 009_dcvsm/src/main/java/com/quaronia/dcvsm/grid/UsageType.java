package com.quaronia.dcvsm.grid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for usageType complex type.
 * 
 * <pre>
 * &lt;complexType name="usageType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.raldanor.com/2000/GRID}running-jobs"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "usageType", namespace = "http://www.raldanor.com/2000/GRID", propOrder = {
    "runningJobs"
})
public class UsageType {

    @XmlElement(name = "running-jobs", namespace = "http://www.raldanor.com/2000/GRID")
    protected int runningJobs;

    public int getRunningJobs() {
        return runningJobs;
    }

    public void setRunningJobs(int value) {
        this.runningJobs = value;
    }

}
