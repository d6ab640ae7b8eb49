/*
 * Holds one document requirement for a city and taxi type: the document type asked for, a
 * mandatory flag, an applicability status and the instructions for verifying it. It is a plain
 * bean filled by Jackson or by the setters, and unknown JSON properties are skipped. Nothing here
 * checks that the mandatory flag and the applicability status agree, so each must be set on its
 * own.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerDocumentConfig implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class is recompiled; changing it
     * makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -8622799918535008220L;

    public static final String APPLICABILITY_STATUS_MANDATORY = "Mandatory";
    public static final String APPLICABILITY_STATUS_NOT_APPLICABLE = "NotApplicable";
    /**
     * The constant name says not mandatory but the stored value is "Optional", so compare against
     * this constant rather than against a literal.
     */
    public static final String APPLICABILITY_STATUS_NOT_MANDATORY = "Optional";

    private int id;
    private String cityId;
    private String taxiType;
    private String docType;
    private boolean mandatory;
    private String applicabilityStatus;
    /**
     * The setter stores the list reference it receives, without copying it, and the getter hands
     * back that same reference. The list is null when the JSON omits it, and toString then prints
     * "null".
     */
    private List<String> verificationInstructionsList;

    public String getApplicabilityStatus() {
        return applicabilityStatus;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDocType() {
        return docType;
    }

    public int getId() {
        return id;
    }

    public String getTaxiType() {
        return taxiType;
    }

    public List<String> getVerificationInstructionsList() {
        return verificationInstructionsList;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setApplicabilityStatus(String applicabilityStatus) {
        this.applicabilityStatus = applicabilityStatus;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setTaxiType(String taxiType) {
        this.taxiType = taxiType;
    }

    public void setVerificationInstructionsList(List<String> verificationInstructionsList) {
        this.verificationInstructionsList = verificationInstructionsList;
    }

    public String toString() {
        return "SupplyPartnerDocumentConfig(id=" + this.getId() + ", cityId=" + this.getCityId() + ", taxiType=" + this.getTaxiType() + ", docType=" + this.getDocType() + ", mandatory=" + this.isMandatory() + ", applicabilityStatus=" + this.getApplicabilityStatus() + ", verificationInstructionsList=" + this.getVerificationInstructionsList() + ")";
    }


}
