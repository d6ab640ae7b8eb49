package com.syvitia.quickride.domain.model.error.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "errorsType", propOrder = {
		"component"
})
public class ErrorsType {

    // Holds one component, not a list. Stays null when the element is absent, since required only
    // affects schema generation.
    @XmlElement(required = true)
    protected ComponentType component;

    /**
     * Gets the value of the component property.
     *
     * @return
     *     possible object is
     *     {@link ComponentType }
     *
     */
    public ComponentType getComponent() {
        return component;
    }

    /**
     * Sets the value of the component property.
     *
     * @param value
     *     allowed object is
     *     {@link ComponentType }
     *
     */
    public void setComponent(ComponentType value) {
        this.component = value;
    }

}
