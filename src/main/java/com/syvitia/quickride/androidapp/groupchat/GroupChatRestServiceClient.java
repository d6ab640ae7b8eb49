/*
 * Holds the group chat endpoint paths on top of CommunicationRestClient. GroupChatSendingRetrofit
 * resolves the send path through CommunicationRestClient.getUrl.
 */
package com.syvitia.quickride.androidapp.groupchat;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;

public class GroupChatRestServiceClient extends CommunicationRestClient {
    //Group Chat Messages
    public static final String GROUP_CHAT_MESSAGES_GETTING_SERVICE_PATH = "/QRGroupchat";
    public static final String SEND_GROUP_CHAT_MESSAGES_VIA_GCM_SERVICE_PATH = "/QRGroupchat/sendViaDeviceNotification";
}
