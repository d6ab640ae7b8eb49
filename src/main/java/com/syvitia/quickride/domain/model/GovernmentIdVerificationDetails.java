/*
 * Carries the fields read from one government identity document, from the document type and holder
 * details to the stored image, status and creation date. Lombok generates the getters, setters,
 * toString and no-arg constructor. A static helper picks an entry of a given document type out of
 * a list of PersonalIDVerificationData.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class GovernmentIdVerificationDetails extends QuickRideEntity {

    private String docType;

    private String citizen;

    private String address;

    private String gender;

    private String dob;

    private String fatherName;

    private String name;

    private String documentId;

    private String documentImage;

    private String status;

    private Date creationDate;

    // fatherName comes before dob here, unlike the field order
    public GovernmentIdVerificationDetails(String docType, String citizen, String address, String gender,
            String fatherName, String dob, String name, String documentId, String documentImage, String status,
            Date creationDate) {
        this.docType = docType;
        this.citizen = citizen;
        this.address = address;
        this.gender = gender;
        this.dob = dob;
        this.fatherName = fatherName;
        this.name = name;
        this.documentId = documentId;
        this.documentImage = documentImage;
        this.status = status;
        this.creationDate = creationDate;
    }

    /**
     * Returns an entry whose doc type equals docType ignoring case, or null when the list is empty
     * or nothing matches. If several entries match, findAny may return any of them. Each entry
     * must have a non-null doc type, because equalsIgnoreCase is called on it. A null docType
     * argument just matches nothing.
     */
    public static PersonalIDVerificationData getPersonalIDVerificationDataForDocType(
            List<PersonalIDVerificationData> personalIDVerificationData, String docType) {
        return personalIDVerificationData.stream()
                .filter(userPersonalIdDetail -> userPersonalIdDetail.getDocType().equalsIgnoreCase(docType)).findAny()
                .orElse(null);
    }
}
