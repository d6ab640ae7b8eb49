/*
 * Holds one app-install attribution record: the user's id and device identifiers plus the campaign
 * fields that describe where the install came from. Lombok generates the getters and setters, and
 * Jackson fills instances from JSON while skipping any property the class does not declare.
 * getParams flattens a subset of the fields into a string-keyed map, and toString renders a
 * readable form for logging.
 */
package com.syvitia.quickride;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * Data class for UserInstallEvent.
 **/
@Setter@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInstallEvent extends QuickRideEntity {

    private static final long serialVersionUID = -1482108135813216586L;

    // user details
    private long userId;
    private String uniqueDeviceId;
    private String googleAdvertisingId;
    private String advertisingId;
    private int androidVersion;
    private int iosVersion;

    // campaign

    private String source;
    private String medium;
    private String term;
    private String content;
    private String campaign;
    /**
     * Kept as text, not a parsed time; getParams sends it under the same "instalTime" key
     * spelling.
     */
    private String instalTime;
    private String clickTime;
    private String publisherId;
    private String subPublisherId;
    private String adInfo;
    private String action;

    /**
     * Builds a fresh map on each call with 13 entries; fields that are null are stored as null
     * values, which HashMap allows.
     */
    public Map<String,Object> getParams(){

        HashMap<String,Object> paramMap = new HashMap<>(4);
        paramMap.put("source",source);
        paramMap.put("medium",medium);
        paramMap.put("term",term);
        paramMap.put("content",content);
        paramMap.put("campaign",campaign);
        // Converted so the id goes out as text like the other values; an unset id gives "0".
        paramMap.put("userId", String.valueOf(userId));
        // The map key differs from the field name, so a consumer must look up "deviceUniqueId".
        paramMap.put("deviceUniqueId",uniqueDeviceId);
        paramMap.put("googleAdvertisingId",googleAdvertisingId);
        paramMap.put("clickTime",clickTime);
        paramMap.put("instalTime",instalTime);
        paramMap.put("publisherId",publisherId);
        paramMap.put("subPublisherId",subPublisherId);
        paramMap.put("adInfo",adInfo);
        return paramMap;
    }

    @Override
    public String toString() {
        // Includes action along with the ids and campaign fields; null fields print as the word
        // null.
        return "UserInstallEvent{" +
                "userId=" + userId +
                ", uniqueDeviceId='" + uniqueDeviceId + '\'' +
                ", googleAdvertisingId='" + googleAdvertisingId + '\'' +
                ", source='" + source + '\'' +
                ", medium='" + medium + '\'' +
                ", term='" + term + '\'' +
                ", content='" + content + '\'' +
                ", campaign='" + campaign + '\'' +
                ", instalTime='" + instalTime + '\'' +
                ", clickTime='" + clickTime + '\'' +
                ", publisherId='" + publisherId + '\'' +
                ", subPublisherId='" + subPublisherId + '\'' +
                ", adInfo='" + adInfo + '\'' +
                ", action='" + action + '\'' +
                '}';
    }
}
