/*
 * Records how popular one named attribute of a given type is, as a counter with created and
 * last-modified dates and a system-default flag. Lombok generates the no-argument and all-field
 * constructors, accessors and toString.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
@Setter
@Getter
public class UserAttributePopularity extends QuickRideMessageEntity{

    /**
     * Each of these three key constants spells the name of a field below, so code can refer to
     * those properties by string.
     */
    public static final String ATTRIBUTE_NAME = "attributeName";
    public static final String TYPE = "type";
    /**
     * Values meant for the type field, which is a plain String and so is not limited to these two.
     */
    public static final String TYPE_INTEREST = "INTEREST";
    public static final String TYPE_SKILL = "SKILL";
    public static final String ATTRIBUTE_POPULARITY_COUNTER = "attributePopularityCounter";

    private String attributeName;
    private String type;
    private int attributePopularityCounter;
    private Date createdDate;
    private Date lastModifiedDate;
    private boolean systemDefault;
}
