package com.syvitia.quickride.taxi.model.exception.error;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory of the error definition types of this package, read by QuickTaxiErrorHandler. The root
 * element of an error file is an unqualified "errors" element.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Errors_QNAME = new QName("", "errors");

    public ObjectFactory() {
    }

    public ComponentType createComponentType() {
        return new ComponentType();
    }

    public ErrorType createErrorType() {
        return new ErrorType();
    }

    public ErrorsType createErrorsType() {
        return new ErrorsType();
    }

    /**
     * ErrorsType has no @XmlRootElement, so the root is unmarshalled as this wrapper.
     */
    @XmlElementDecl(namespace = "", name = "errors")
    public JAXBElement<ErrorsType> createErrors(ErrorsType value) {
        return new JAXBElement<ErrorsType>(_Errors_QNAME, ErrorsType.class, null, value);
    }

}
