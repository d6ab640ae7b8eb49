package com.syvitia.quickride.taxi.model.exception.error;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for errorType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="errorType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="user-msg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="recovery-msg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="developer-msg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="status-code" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "errorType", propOrder = { "userMsg", "recoveryMsg", "developerMsg"
})
public class ErrorType {

    // Fields are declared alphabetically, but propOrder on the class fixes the XML order as
    // user-msg, recovery-msg, developer-msg. required marks the element as mandatory in the
    // schema. A null value is simply left out when marshalling.
    @XmlElement(name = "developer-msg", required = true)
    protected String developerMsg;
    // Integer rather than int, so an absent id attribute reads as null. Callers that unbox must
    // check first.
    @XmlAttribute(name = "id")
    protected Integer id;
    @XmlElement(name = "recovery-msg", required = true)
    protected String recoveryMsg;
    // The XML attribute is "status-code" while the Java name is statusCode. Renaming the field
    // alone does not change the XML. Like id, it is null when absent.
    @XmlAttribute(name = "status-code")
    protected Integer statusCode;
    // The XML names use hyphens. Parsers must use "user-msg", "recovery-msg" and "developer-msg",
    // not the Java names.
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
