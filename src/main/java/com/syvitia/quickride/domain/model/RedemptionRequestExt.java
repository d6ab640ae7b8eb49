/*
 * Holds the bank account, UPI address and reference number details for a redemption, with creation
 * and modification times in milliseconds. Lombok generates the getters, setters, equals, hashCode
 * and toString, plus a nine-argument constructor in field order and an empty one.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class RedemptionRequestExt implements Serializable {

    private static final long serialVersionUID = -5579275174638698426L;

    private long id;
    private String utrRefNumber;
    private String accountHolderName;
    private String bankName;
    private String bankAccountNo;
    private String bankIfscCode;
    private String vpa;
    private long creationTimeInMs;
    private long modifiedTimeInMs;

    /**
     * Sets only the bank and UPI details; utrRefNumber stays null and both timestamps stay 0 until
     * set.
     */
    public RedemptionRequestExt(long id,String accountHolderName,String bankName,String bankAccountNo,String bankIfscCode,String vpa){
        this.id=id;
        this.accountHolderName=accountHolderName;
        this.bankName=bankName;
        this.bankAccountNo=bankAccountNo;
        this.bankIfscCode=bankIfscCode;
        this.vpa=vpa;
    }

    /**
     * Sets only the id and reference number; the bank and vpa fields stay null and both timestamps
     * stay 0.
     */
    public RedemptionRequestExt(long id,String utrRefNumber){
        this.id=id;
        this.utrRefNumber=utrRefNumber;
    }


}
