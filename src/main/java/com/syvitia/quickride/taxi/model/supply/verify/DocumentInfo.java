/*
 * Flat serializable view of one verification document, with the validity window and review time
 * held as long values instead of Date, so absent values read as 0. Lombok generates accessors and
 * toString, and unknown JSON properties are skipped.
 */
package com.syvitia.quickride.taxi.model.supply.verify;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentInfo implements Serializable {

    private static final long serialVersionUID = 3061105544118465357L;

    private String docId;
    private String docType;
    private String docStatus;
    private String docNo;
    @Deprecated
    private String docRefId;
    private String imgUri;
    private String reason;
    /**
     * A value of 0 here and in validToMs is the same as no value being supplied.
     */
    private long validFromMs;
    private long validToMs;
    private String reviewedBy;
    private long reviewedTimeMs;
    private String optional1;
    private String optional2;
    private String optional3;
    private String optional4;
    private double version;
}
