package com.syvitia.quickride.domain.model.error.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder, not field declaration order, fixes element order when marshalling: user-msg, then
 * recovery-msg, then developer-msg.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "errorType", propOrder = {
		"userMsg",
		"recoveryMsg",
		"developerMsg"
})
public class ErrorType {

    // required=true shapes the generated schema only. Without a schema set on the unmarshaller, a
    // missing element just leaves this null.
    @XmlElement(name = "developer-msg", required = true)
    protected String developerMsg;
    // Boxed, so an absent id attribute reads as null rather than 0. Callers unboxing it must check
    // first.
    @XmlAttribute(name = "id")
    protected Integer id;
    @XmlElement(name = "recovery-msg", required = true)
    protected String recoveryMsg;
    // Same null rule as id: a missing status-code attribute gives null, and auto-unboxing it
    // throws NullPointerException.
    @XmlAttribute(name = "status-code")
    protected Integer statusCode;
    // Element names are hyphenated, so the XML must use "user-msg", not the Java field name.
    @XmlElement(name = "user-msg", required = true)
    protected String userMsg;

    /**
     * Gets the value of the developerMsg property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDeveloperMsg() {
        return developerMsg;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getId() {
        return id;
    }

    /**
     * Gets the value of the recoveryMsg property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRecoveryMsg() {
        return recoveryMsg;
    }

    /**
     * Gets the value of the statusCode property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * Gets the value of the userMsg property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserMsg() {
        return userMsg;
    }

    /**
     * Sets the value of the developerMsg property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDeveloperMsg(String value) {
        this.developerMsg = value;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setId(Integer value) {
        this.id = value;
    }

    /**
     * Sets the value of the recoveryMsg property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRecoveryMsg(String value) {
        this.recoveryMsg = value;
    }

    /**
     * Sets the value of the statusCode property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setStatusCode(Integer value) {
        this.statusCode = value;
    }

    /**
     * Sets the value of the userMsg property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserMsg(String value) {
        this.userMsg = value;
    }

}
