/**
 * JAXB binding of ef:service, the part of a service definition the Service Manager editor edits.
 */
@XmlSchema(namespace = "http://www.raldanor.com/2000/RaldaNor",
        elementFormDefault = XmlNsForm.QUALIFIED,
        xmlns = @XmlNs(prefix = "ef", namespaceURI = "http://www.raldanor.com/2000/RaldaNor"))
package com.ef.efservice.classes;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
