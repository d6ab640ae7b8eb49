package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Represents the action taken based on the taxi search log.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiSearchLogAction implements Serializable {

    /**
     * Known actionType values. actionType is a plain string, so other text is accepted and matches
     * none of these.
     */
    public static final String ACTION_TYPE_EXPLORING_APP = "EXPLORING_APP";

    public static final String ACTION_TYPE_NEED_TIME_TO_DECIDE = "NEED_TIME_TO_DECIDE";

    public static final String ACTION_TYPE_NEED_SOME_CLARIFICATION = "NEED_SOME_CLARIFICATION";

    public static final String ACTION_TYPE_NEED_TAXI = "NEED_TAXI";

    public static final String ACTION_TYPE_NEED_CARPOOL = "NEED_CARPOOL";

    public static final String ACTION_TYPE_FARE_HIGHER = "FARE_HIGHER";

    public static final String ACTION_TYPE_FARE_CONCERN = "FARE_CONCERN";

    public static final String ACTION_TYPE_FAKE_USER = "FAKE_USER";

    public static final String ACTION_TYPE_OTHERS = "OTHERS";

    /**
     * Values for updatedBy. They record whether the customer or an operator set the action, and
     * updatedByName names that person.
     */
    public static final String UPDATED_BY_CUSTOMER = "CUSTOMER";

    public static final String UPDATED_BY_OPERATOR = "OPERATOR";

    /**
     * Changing this id makes previously serialized actions unreadable.
     */
    private static final long serialVersionUID = -5383925448630147069L;

    /**
     * A newly built action holds 0 here until an id is set.
     */
    private long id;

    /**
     * The ID of the taxi search log whose action is being updated here.
     */
    private long searchLogId;

    /**
     * Stores action type based on the user feedback done on the entity pointed by searchLogId.
     */
    private String actionType;

    /**
     * Who updated this entity, either the customer or an operator.
     */
    private String updatedBy;

    /**
     * The Name of the user who updates this entity.
     */
    private String updatedByName;

    /**
     * Remarks (if any) of the above action(update) taken on this entity.
     */
    private String remarks;

    /**
     * creation time of this Entity in milliseconds
     */
    private long creationTimeMs;
}
