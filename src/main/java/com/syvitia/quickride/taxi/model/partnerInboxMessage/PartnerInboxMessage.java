/*
 * Models one inbox message between a partner and an agent, with its type, status, text, image,
 * location and a timestamp for each status. Allowed type and status values are string constants
 * here, and the FLD_ constants give string names for a subset of the fields. Lombok builds
 * accessors plus no-arg and all-args constructors, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.partnerInboxMessage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PartnerInboxMessage implements Serializable {

    private static final long serialVersionUID = -5253808281454998850L;
    public static final String PARTNER_INBOX_MESSAGE_TYPE_ONE_TO_MANY = "oneToMany";
    public static final String PARTNER_INBOX_MESSAGE_TYPE_ONE_TO_ONE = "oneToOne";

    public static final String MSG_STATUS_SENT = "Sent";
    public static final String MSG_STATUS_RECEIVED = "Received";
    public static final String MSG_STATUS_READ = "Read";
    public static final String MSG_STATUS_EXPIRED = "Expired";
    /**
     * The deleted status is stored as the text "Archived", so comparisons must use this constant
     * rather than the word Deleted.
     */
    public static final String MSG_STATUS_DELETED = "Archived";

    public static final String FLD_ID = "id";
    public static final String FLD_PARTNER_ID = "partnerId";
    public static final String FLD_AGENT_NAME = "agentName";
    public static final String FLD_PARTNER_INBOX_MESSAGE_TYPE = "type";
    public static final String FLD_MSG_STATUS = "Status";
    public static final String FLD_AGENT_ID = "agentId";
    public static final String FLD_MESSAGE = "message";
    public static final String FLD_IMAGE_URI = "imageUri";

    private long id;
    private long partnerId;
    private String partnerName;
    private String PartnerImage;
    private long agentId;
    private String agentName;
    private String type;
    private String status;
    private String message;
    private String imageUri;
    /**
     * There is one timestamp for each status: sent, received, read, expired and archived. Being
     * primitive longs, each stays zero until set.
     */
    private long sentTime;
    private long receivedTime;
    private long readTime;
    private long expiredTime;
    private long archivedTime;
    private double latitude;
    private double longitude;
    private String address;
}
