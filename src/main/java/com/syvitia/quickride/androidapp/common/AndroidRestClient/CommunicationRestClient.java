/*
 * Sends updates to the communication server: group conversation messages, notification settings,
 * and email, SMS and WhatsApp preferences. Each method turns its model into a string map of
 * parameters and builds the endpoint URL through getUrl. It then makes a POST or PUT through the
 * RetrofitClientInstance InSyn helpers and casts the reply to the requested model class.
 */
package com.syvitia.quickride.androidapp.common.AndroidRestClient;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.EmailPreferences;
import com.syvitia.quickride.domain.model.GroupConversationMessage;
import com.syvitia.quickride.domain.model.SMSPreferences;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.domain.model.WhatsAppMessagePreferences;
import com.syvitia.quickride.rest.client.RestClientException;

import java.util.HashMap;
import java.util.Map;

public class CommunicationRestClient {

    /*
      URL path  for user notification settings service
     */
    public static final String USER_NOTIFICATION_SETTINGS_SERVICE_PATH = "/QRUserNotificationSettings/utc";

    public static final String TAXI_RIDE_GROUP_MESSAGE_STATUS_ACK = "/taxi/conversation/ack";

    public static final String USER_GROUP_MESSAGES = "/GroupConversation";
    /*
    URL path  for taxi ride group conversation
     */
    public static final String TAXI_RIDE_GROUP_MESSAGES = "/taxi/conversation";

    public static final String GET_USER_NOTIFICATION_SETTINGS_SERVICE_PATH = "/QRUserNotificationSettings";
    /**
     * Combines the communication server's fixed host, port 443 and base path with urlPath through
     * the shared helper; every call in this class builds its URL here.
     */
    public static String getUrl(String urlPath) throws RestClientException
    {
        return RetrofitUtils.getURLStringForCallingService("cm.service.example", 443,
                "/communicationserver/rest", urlPath);
    }

    public static GroupConversationMessage sendGroupConversationMessage(GroupConversationMessage message){
        GroupConversationMessage gcm = null;
        Map<String, String> param = message.getParams();
        // The reply is cast to GroupConversationMessage, so the helper must return that type or
        // null.
        gcm = (GroupConversationMessage) RetrofitClientInstance.makeHttpPostCallInSyn(getUrl(USER_GROUP_MESSAGES),param,GroupConversationMessage.class);
        return gcm;
    }

    public static void updateUserUserNotificationSetting(UserNotificationSetting notificationSetting){
        Map<String, String> param = notificationSetting.getParamsMapUTC();
        // No response class is passed and the result is discarded, so only the parameters from
        // getParamsMapUTC matter to the caller.
        RetrofitClientInstance.makeHttpPutCallInSyn(getUrl(USER_NOTIFICATION_SETTINGS_SERVICE_PATH),param,null);
    }
    /**
     * Returns whatever the PUT call gives back, cast to EmailPreferences; the SMS method below
     * follows the same pattern with its own inline path.
     */
    public static EmailPreferences updatedEmailPreferences(EmailPreferences emailPreferences) {
        Map<String, String> param = emailPreferences.getParamsMap();
        return (EmailPreferences) RetrofitClientInstance.makeHttpPutCallInSyn(getUrl("/QRCommunicationPreference/EmailPreferences/update"), param, EmailPreferences.class);
    }

    public static SMSPreferences updatedSMSPreferences(SMSPreferences smsPreferences) {
        Map<String, String> param = smsPreferences.getParamsMap();
        return (SMSPreferences) RetrofitClientInstance.makeHttpPutCallInSyn(getUrl("/QRCommunicationPreference/SMSPreferences/update"), param, SMSPreferences.class);
    }

    public static WhatsAppMessagePreferences updatedWhatsAppPreferences(WhatsAppMessagePreferences whatsAppMessagePreferences) {
        // Unlike the email and SMS methods, these parameters are built here by hand, and only the
        // user id and the receive flag are sent, each as its String.valueOf text. For example,
        // user id 42 with flag true becomes the values 42 and true.
        Map<String, String> param = new HashMap<>();
        param.put("userId", String.valueOf(whatsAppMessagePreferences.getUserId()));
        param.put("receiveWhatsAppMessages", String.valueOf(whatsAppMessagePreferences.getReceiveWhatsAppMessages()));
        return (WhatsAppMessagePreferences) RetrofitClientInstance.makeHttpPutCallInSyn(getUrl("/QRCommunicationPreference/whatsappreferences/update"), param, WhatsAppMessagePreferences.class);

    }
}
