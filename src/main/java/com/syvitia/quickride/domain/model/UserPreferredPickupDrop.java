package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * A point where the user prefers to be picked up or dropped near a place, with a note for the
 * rider. type is TYPE_PICKUP or TYPE_DROP; an id of 0 means not saved yet.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserPreferredPickupDrop implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String TYPE_PICKUP = "Pickup";
    public static final String TYPE_DROP = "Drop";

    private long id;
    private long userId;
    private double latitude;
    private double longitude;
    private String type;
    private String note;
    @JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
    private Date createdDate;
    @JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
    private Date lastModifiedDate;
}
