/*
 * Models one taxi chat message with its ride, booking and group links, sender and receiver,
 * status, times and location. Lombok generates the accessors, equals, hashCode, toString and an
 * all-args constructor, and Jackson skips unknown JSON properties when reading it. getParamsMap
 * turns most fields into a flat string map keyed by the FLD_ constants.
 */
package com.syvitia.quickride.taxi.model.chat;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiConversationMessage extends QuickRideMessageEntity {

	private static final long	serialVersionUID	= 2766608882213051355L;
	
	public static final String CONVERSATION_TYPE_ONE_TO_ONE = "oneToOne";
    public static final String CONVERSATION_TYPE_ONE_TO_MANY = "oneToMany";
    
    public static final String MSG_STATUS_NEW ="New";
    public static final String MSG_STATUS_DELIVERED ="Delivered";
    public static final String MSG_STATUS_READ ="Read";
    public static final String MSG_STATUS_OPEN ="Open";
    public static final String MSG_STATUS_FAILED ="Failed";

    /**
     * Each of these keys is used exactly once by getParamsMap.
     */
    public static final String FLD_ID = "id";
    public static final String FLD_SENDER_ID = "senderId";
    public static final String FLD_SENDER_NAME = "senderName";
    public static final String FLD_RECEIVER_ID = "receiverId";
    public static final String FIELD_TAXI_RIDE_PASSENGER_ID ="taxiRidePassengerId";
    public static final String FLD_MESSAGE ="message";
    public static final String FLD_SOURCE_APPLICATION ="sourceApplication";
    

    public static final String FLD_CONVERSATION_MSG_TYPE ="type";
    public static final String FLD_MSG_STATUS ="Status";

    public static final String FLD_CHAT_TIME ="chatTime";
    
    public static final String FLD_TAXI_BOOKING_ID ="taxiBookingId";
    
    public static final String FLD_TAXI_GROUP_ID ="taxiGroupId";

    public static final String FLD_MODIFIED_TIME ="modifiedTime";

    private String id;

    private long taxiGroupId;

    private String taxiBookingId;

    private long taxiRidePassengerId;
    
    private long senderId;

    private String senderName;

    private long receiverId;

    private String type;

    private String status;

    private String message;
    
    private String sourceApplication;

    private long chatTime;

    private long modifiedTime;
    
    private double latitude;

    private double longitude;
    
    private String address;
    
    public TaxiConversationMessage() {
		super();
	}

	/**
	 * Hidden from JSON so the map is not written out as an extra property. latitude, longitude and
	 * address are left out of the map.
	 */
	@JsonIgnore
    public Map<String,String> getParamsMap(){
        Map<String, String> data = new HashMap<String, String>();
        // The id comes from the inherited getUniqueID with a "taxichat-" prefix, not from the id
        // field.
        data.put(FLD_ID, "taxichat-"+getUniqueID());
        data.put(FLD_TAXI_GROUP_ID,String.valueOf(taxiGroupId));
        // String.valueOf turns a null booking id or sender name into the text "null". For example,
        // a null taxiBookingId is stored as "null", not as a missing value.
        data.put(FLD_TAXI_BOOKING_ID,String.valueOf(taxiBookingId));
        data.put(FIELD_TAXI_RIDE_PASSENGER_ID,String.valueOf(taxiRidePassengerId));
        data.put(FLD_SENDER_ID, String.valueOf(senderId));
        data.put(FLD_SENDER_NAME, String.valueOf(senderName));
        data.put(FLD_RECEIVER_ID, String.valueOf(receiverId));
        // These four are put in unchanged, so a null field gives a null map value. HashMap accepts
        // null values.
        data.put(FLD_CONVERSATION_MSG_TYPE,type);
        data.put(FLD_MSG_STATUS,status);
        data.put(FLD_MESSAGE,message);
        data.put(FLD_CHAT_TIME,String.valueOf(chatTime));
        data.put(FLD_MODIFIED_TIME,String.valueOf(modifiedTime));
        data.put(FLD_SOURCE_APPLICATION, sourceApplication);
        return data;
    }

    /**
     * Lombok's equals calls other.canEqual(this), so only TaxiConversationMessage instances and
     * subclasses compare equal. Lombok keeps this version and does not generate its own.
     */
    public boolean canEqual(Object o) {
        return o instanceof TaxiConversationMessage;
    }

}
