/*
 * Holds one taxi search log record as a mutable bean. Lombok generates getters, setters and
 * toString for every field. Jackson skips unknown JSON properties when binding it, so extra keys
 * in the input don't fail deserialisation. The string constants give the text values for trip type
 * and action, plus the field names as strings.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiSearchLogDetails implements Serializable
{
    /**
     * Text values for tripType, each written with an initial capital.
     */
    public static final String TRIP_TYPE_AIRPORT = "Airport";
    public static final String TRIP_TYPE_LOCAL = "Local";
    public static final String TRIP_TYPE_OUTSTATION = "Outstation";
    public static final String TRIP_TYPE_RENTAL = "Rental";
    public static final String TRIP_TYPE_ALL = "All";

    /**
     * Text values for action. ACTION_OPEN is all upper case while the rest are capitalised words,
     * and ACTION_NOT_CONVERTED contains a space, so the exact text must be kept.
     */
    public static final String ACTION_OPEN = "OPEN";
    public static final String ACTION_INVALID = "Invalid";
    public static final String ACTION_UNATTENDED = "Unattended";
    public static final String ACTION_COMPLETED = "Completed";
    public static final String ACTION_CANCELLED = "Cancelled";
    public static final String ACTION_CONVERTED = "Converted";
    public static final String ACTION_NOT_CONVERTED = "Not Converted";

    /**
     * Each constant equals the name of a field below; FLD_RESPOND_DESC holds responseDesc.
     * Renaming a field means changing its constant here too.
     */
    public static final String FLD_ACTION = "action";
    public static final String FLD_USER_ID = "userId";
    public static final String FLD_RESPONDED_BY ="respondedBy";
    public static final String FLD_RESPOND_DESC ="responseDesc";
    public static final String FLD_MOBILE_NO = "mobileNo";
    public static final String FLD_TRIP_TYPE = "tripType";
    public static final String FLD_ID = "id";

    /**
     * A fixed serial version keeps Java serialisation of existing instances compatible while this
     * number stays the same; without it the id would be computed from the class shape.
     */
    private static final long serialVersionUID = -6170704557449588986L;

    private long id;
    private long searchLogId;
    private long userId;
    private String userName;
    private long mobileNo;
    private String journeyType;
    private String tripType;
    private String startCity;
    private String startAddress;
    private double startLat;
    private double startLng;
    private String endAddress;
    private double endLat;
    private double endLng;
    private double distance;
    private String action;
    /**
     * All fields ending in TimeMs hold long millisecond values.
     */
    private long startTimeMs;
    private long endTimeMs;
    private long routeId;
    private String fareDetails;
    private String responseDesc;
    private String respondedBy;
    private long respondedTimeMs;
    private boolean airportPickUp;
    private boolean airportDrop;
    private long creationTimeMs;
    private long convertedTaxiGroupId;
    private long OperatorId;
    private String OperatorName;
    private long operatorAssignedTimeMs;
    private long b2bUserId;
    private double initialFare;

}
