/*
 * Holds a PAN card's details and turns them into a flat string map keyed by document field names.
 * Lombok generates the accessors and constructors, and toString lists only the fields marked for
 * inclusion.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import unnamed.MiscHelpers;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString(onlyExplicitlyIncluded = true)
public class PanCardVerificationData extends QuickRideEntity {
    @ToString.Include
    private long id;
    @ToString.Include
    private String panNumber;
    @ToString.Include
    private String dob;
    @ToString.Include
    private String name;
    @ToString.Include
    private String fatherName;
    @ToString.Include
    private String panCardType;
    @ToString.Include
    private String documentImage;
    @ToString.Include
    private Date issuedDate;
    @ToString.Include
    private Date creationDate;

    @JsonIgnore
    public Map<String,String> getParamsMap(){
        HashMap<String,String> paramsMap = MiscHelpers.createSingletonMap("documentType","PAN");
        paramsMap.put("name",this.getName());
        paramsMap.put("documentNumber",this.getPanNumber());
        paramsMap.put("dob",this.getDob());
        paramsMap.put("fatherName",this.getFatherName());
        paramsMap.put("issuedDate", DateUtils.getDateOrTimeStringForADateFormat(this.getIssuedDate(),"dd/MM/yyyy"));
        paramsMap.put("documentImage",this.getDocumentImage());
        return paramsMap;
    }
}
