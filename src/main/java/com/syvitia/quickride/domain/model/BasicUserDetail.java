/*
 * Serializable value object holding a user's id, name, contact number and role. Lombok supplies
 * the getters, setters, toString and no-argument constructor, and Jackson ignores unknown JSON
 * properties when reading it.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class BasicUserDetail implements Serializable
{
    /**
     * A fixed serialVersionUID keeps Java serialization working across changes to the class's
     * shape.
     */
    private static final long serialVersionUID = -390763623491975981L;

    private long userId;

    private String name;

    private String contactNo;

    /**
     * userRole is a free string. The constants below are the values defined for it, but nothing
     * here enforces them.
     */
    private String userRole;

    public static final String USER_ROLE_AGENT = "agent";
    public static final String USER_ROLE_CUSTOMER = "customer";
    public static final String USER_ROLE_DRIVER = "driver";

    /**
     * No validation is done: null strings and any role text are stored exactly as given.
     */
    public BasicUserDetail(long userId,String name, String contactNo, String userRole)
    {
        this.userId = userId;
        this.name = name;
        this.contactNo = contactNo;
        this.userRole = userRole;
    }
}
