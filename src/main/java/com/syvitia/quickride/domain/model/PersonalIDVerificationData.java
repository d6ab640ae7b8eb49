/*
 * Records a user's personal ID document verification, extending UserVerificationData. The
 * constructor passes status and the creation, modification, verification, issue and expiry dates
 * to that parent. This class adds the document type and reference, an attempt count, and the
 * provider and flow used. The constants name document types, document field keys, provider labels
 * and flow values as strings.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Setter @Getter
public class PersonalIDVerificationData extends UserVerificationData {

    /**
     * Document-type labels; VOTER_ID contains a space, so matching must use the constant and not a
     * hand-typed key.
     */
    public static final String ADHAR = "Aadhar";
    public static final String DL = "DL";
    public static final String PAN = "PAN";
    public static final String VOTER_ID = "VOTER ID";

    public static final String PERSONAL_ID_VERIFICATION = "personalIdVerification";

    /**
     * Key names for document fields, kept as constants so every use spells each key the same way.
     */
    public static final String FLD_DOCUMENT_TYPE = "documentType";
    public static final String FLD_DOCUMENT_NUMBER = "documentNumber";

    public static final String FLD_AGE = "age";
    public static final String FLD_ISSUED_DATE = "issuedDate";
    public static final String FLD_FATHER_NAME = "fatherName";
    public static final String FLD_ADDRESS = "address";
    public static final String FLD_DOCUMENT_IMAGE = "documentImage";

    /**
     * VERIFICATION_PROVIDER and FLD_VERIFICATION_FLOW are key names, while the constants after
     * them are the values that the provider and flow strings can take.
     */
    public static final String VERIFICATION_PROVIDER = "verificationProvider";
    public static final String FLD_VERIFICATION_FLOW = "verificationFlow";
    public static final String VERIFICATION_PROVIDER_BELRABEX = "Hyper Verge";
    public static final String VERIFICATION_PROVIDER_KHOSLA_LABS = "Khosla Labs";
    public static final String VERIFICATION_PROVIDER_ADRILA_TECH = "Adrila Tech";
    public static final String VERIFICATION_FLOW_ALL = "All";
    public static final String VERIFICATION_FLOW_NO_FACE_MATCH = "NoFaceMatch";

    public static final String ENDORSED = "ENDORSED";


    private static final long serialVersionUID = -1213791880464350166L;

    private long id;
    private long userId;
    private String docType;
    private long documentRefId;
    /**
     * Plain counter supplied by callers; the class neither increments nor caps it.
     */
    private int noOfAttempts;
    private String verificationProvider;
    private String verificationFlow;

    public PersonalIDVerificationData() {
    }

    /**
     * Leaves verificationProvider and verificationFlow null; they are set only through their
     * setters.
     */
    public PersonalIDVerificationData(long id, long userId, String docType, long documentRefId, String status, Date creationDate, Date modifiedDate, Date verifiedDate, Date issuedDate, Date expiryDate, int noOfAttempts) {
        super(status, creationDate, modifiedDate, verifiedDate, issuedDate, expiryDate);
        this.id = id;
        this.userId = userId;
        this.docType = docType;
        this.documentRefId = documentRefId;
        this.noOfAttempts = noOfAttempts;
    }

    /**
     * Prints only this class's fields, not the status and dates held by UserVerificationData.
     */
    @Override
    public String toString() {
        return "PersonalIDVerificationData(id=" + this.getId() + ", userId=" + this.getUserId() + ", docType=" + this.getDocType() + ", documentRefId=" + this.getDocumentRefId() + ", noOfAttempts=" + this.getNoOfAttempts() + ", verificationProvider=" + this.getVerificationProvider() + ", verificationFlow=" + this.getVerificationFlow() + ")";
    }
}
