/*
 * Registers the JAXB mapping of Service to the global "service" element in the RaldaNor namespace,
 * and createService wraps a Service in a JAXBElement under that name with null scope.
 */
package com.ef.efservice.classes;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName SERVICE_QNAME = new QName("http://www.raldanor.com/2000/RaldaNor", "service");

    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = "http://www.raldanor.com/2000/RaldaNor", name = "service")
    public JAXBElement<Service> createService(Service value) {
        return new JAXBElement<Service>(SERVICE_QNAME, Service.class, null, value);
    }
}
