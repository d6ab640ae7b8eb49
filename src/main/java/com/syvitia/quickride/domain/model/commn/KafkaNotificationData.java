/*
 * Bean describing one notification delivery: a topic, either a UserNotification or a
 * QuickRideMessageEntity with a string map, the targets as ClientDevice objects or raw token
 * strings, plus notification settings, app version and app name. Each of the four constructors
 * fills one combination and leaves the other fields null. A reader must therefore check which of
 * notification or msg, and which of clientDevices or clientDeviceTokens, is set. Lombok generates
 * getters and setters, and the empty constructor lets a deserializer fill fields through them.
 */
package com.syvitia.quickride.domain.model.commn;

import com.syvitia.quickride.domain.model.AppVersion;
import com.syvitia.quickride.domain.model.ClientDevice;
import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Map;

@Setter
@Getter
public class KafkaNotificationData
{
    private String topicName;
    private UserNotification notification;
    private List<ClientDevice> clientDevices;
    private List<String> clientDeviceTokens;
    private UserNotificationSetting userNotificationSetting;
    private QuickRideMessageEntity msg;
    private Map<String,String> data;
    private AppVersion appVersion;
    private String appName;

    public KafkaNotificationData(){

    }
    /**
     * Device-list form for a UserNotification; msg, data, clientDeviceTokens and appName stay
     * null.
     */
    public KafkaNotificationData(String topicName, List<ClientDevice> clientDevices, UserNotification notification,
                                 ClientDeviceNotificationStatusListener listener, AppVersion appVersion, UserNotificationSetting userNotificationSetting){
        this.topicName = topicName;
        this.clientDevices = clientDevices;
        this.notification = notification;
        this.appVersion = appVersion;
        this.userNotificationSetting = userNotificationSetting;
    }

    /**
     * Token form of the UserNotification case; msg, data, clientDevices and appName stay null.
     */
    public KafkaNotificationData(String topicName, AppVersion appVersion, List<String> clientDeviceTokens,
                                 UserNotification notification, UserNotificationSetting userNotificationSetting){
        this.topicName = topicName;
        this.appVersion = appVersion;
        this.clientDeviceTokens = clientDeviceTokens;
        this.notification = notification;
        this.userNotificationSetting = userNotificationSetting;
    }

    /**
     * Sends a message entity plus string map to ClientDevice targets; notification, tokens,
     * setting and appName stay null.
     */
    public KafkaNotificationData(String topicName, List<ClientDevice> clientDevices, QuickRideMessageEntity msg,
                                 Map<String,String> data,ClientDeviceNotificationStatusListener listener, AppVersion appVersion){
        this.topicName = topicName;
        this.clientDevices = clientDevices;
        this.msg = msg;
        this.data = data;
        this.appVersion = appVersion;
    }

    /**
     * The only constructor that sets appName; pairs tokens with a message entity and a
     * notification setting, leaving notification, clientDevices and data null.
     */
    public KafkaNotificationData(String topicName, List<String> clientDeviceTokens, QuickRideMessageEntity msg,
                                 String appName, UserNotificationSetting userNotificationSetting, AppVersion appVersion)
    {
        this.topicName = topicName;
        this.clientDeviceTokens = clientDeviceTokens;
        this.msg = msg;
        this.appName = appName;
        this.userNotificationSetting = userNotificationSetting;
        this.appVersion = appVersion;
    }
}
