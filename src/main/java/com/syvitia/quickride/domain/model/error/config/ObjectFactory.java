package com.syvitia.quickride.domain.model.error.config;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Empty namespace, so the root must be an unqualified "errors" element.
     */
    private final static QName _Errors_QNAME = new QName("", "errors");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.syvitia.quickride.domain.model.error.config
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ComponentType }
     *
     */
    public ComponentType createComponentType() {
        return new ComponentType();
    }

    /**
     * Create an instance of {@link ErrorType }
     *
     */
    public ErrorType createErrorType() {
        return new ErrorType();
    }

    /**
     * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link ErrorsType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "", name = "errors")
    public JAXBElement<ErrorsType> createErrors(ErrorsType value) {
        // ErrorsType has no @XmlRootElement, so the root travels as this wrapper. Unmarshalling
        // returns a JAXBElement, and the ErrorsType comes from getValue(). Null scope marks a
        // global element.
        return new JAXBElement<ErrorsType>(_Errors_QNAME, ErrorsType.class, null, value);
    }

    /**
     * Create an instance of {@link ErrorsType }
     *
     */
    public ErrorsType createErrorsType() {
        return new ErrorsType();
    }

}
