/*
 * Records one campaign impression shown to a user on a given screen and device type, as a Lombok
 * bean that Jackson binds from JSON while skipping unknown properties.
 */
package com.syvitia.quickride.domain.model.impression;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImpressionAudit {
    public static final String IMPRESSION_AUDIT_DATA = "impressionAuditData";
    public static final String DEVICE_TYPE_PWA = "PWA";
    public static final String DEVICE_TYPE_ANDROID = "ANDROID";
    public static final String DEVICE_TYPE_IOS = "IOS";

    private long id;
    private long userId;
    private long campaignId;
    /**
     * Creation time is read and written as epoch milliseconds.
     */
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private Date createdTime;
    private String type;
    private String deviceType;
    private String screenName;
    /**
     * Holds the full Campaign alongside campaignId; nothing here keeps the two in agreement.
     */
    private Campaign campaign;

    public boolean canEqual(Object other) {
        return other instanceof ImpressionAudit;
    }
}
