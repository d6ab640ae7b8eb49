/*
 * Serializable record of a partner's family member: name, relation, contact number, address and a
 * document image reference, with creation and modification times as longs. Lombok supplies
 * accessors and toString, and unknown JSON properties are ignored.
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
public class FamilyMembersDetails implements Serializable {

    private static final long serialVersionUID = 7856932725467124036L;

    private String id;
    /**
     * Primitive, so it reads as 0 when the value is absent.
     */
    private long partnerId;
    private String name;
    private String relation;
    private String contactNo;
    private String address;
    private String docImageUri;
    private long creationDateMs;
    private long modifiedDateMs;

    /**
     * Each value equals its property name. partnerId and the two timestamps have no constant.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_RELATION = "relation";
    public static final String FIELD_CONTACT_NO = "contactNo";
    public static final String FIELD_ADDRESS = "address";
    public static final String FIELD_DOC_IMAGE_URI = "docImageUri";

    /**
     * Relation labels are capitalized words, for example "InLaw". The relation property is a plain
     * String, so this class does not limit it to these values.
     */
    public static final String RELATION_SPOUSE = "Spouse";
    public static final String RELATION_MOTHER = "Mother";
    public static final String RELATION_FATHER = "Father";
    public static final String RELATION_SISTER = "Sister";
    public static final String RELATION_BROTHER = "Brother";
    public static final String RELATION_DAUGHTER = "Daughter";
    public static final String RELATION_SON = "Son";
    public static final String RELATION_IN_LAW = "InLaw";
    public static final String RELATION_COUSIN = "Cousin";
    public static final String RELATION_OTHER = "Other";
}
