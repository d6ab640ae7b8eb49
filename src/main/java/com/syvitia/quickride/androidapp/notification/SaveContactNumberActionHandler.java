/*
 * Saves the virtual contact numbers carried by a notification into the contact repository, then
 * deletes that notification. handleAction parses the notification's message JSON as a map and
 * reads its virtualNumber entry as a JSON list of VirtualNumber objects. It then adds each number
 * through ContactRepository.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.ContactRepository;
import com.syvitia.quickride.domain.model.UserContactNoMask;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.util.GsonUtils;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class SaveContactNumberActionHandler extends NotificationActionHandler {
    public final UserNotification userNotification;
    public static final String VIRTUAL_NUMBER = "virtualNumber";

    public SaveContactNumberActionHandler(Bundle messageBundle, QuickRideFragment fragment, UserNotification userNotification) {
        super(messageBundle, fragment);
        this.userNotification = userNotification;
        // The returned instance is not kept; handleAction fetches the repository again.
        ContactRepository.getInstance();
    }

    @Override
    public void handleAction() {
        super.handleAction();
        ContactRepository contactRepository = ContactRepository.getInstance();
        Map<String,String> messageMap = (Map<String,String>) GsonUtils.getObjectFromJSONText(Map.class,userNotification.getMsgObjectJson());
        if(messageMap != null){
            String virtualNumberList = messageMap.get(VIRTUAL_NUMBER);
            if(StringUtils.isNotBlank(virtualNumberList)){
                List<Object> objectCollection = GsonUtils.getObjectCollectionFromJSONText(UserContactNoMask.VirtualNumber.class,virtualNumberList);
                // An empty or null list returns early, so the notification is not deleted in that
                // case. A missing map or a blank entry still reaches the deletion.
                if(CollectionUtils.isEmpty(objectCollection))
                    return;
                for(Object virtualNumber : objectCollection){
                    // Entries of any other type are skipped.
                    if(virtualNumber instanceof UserContactNoMask.VirtualNumber){
                        UserContactNoMask.VirtualNumber number = (UserContactNoMask.VirtualNumber) virtualNumber;
                        contactRepository.addNewContact(number.getNumber());
                    }
                }
            }
        }
        NotificationStore.getInstance(activity).deleteNotification(userNotification.getId());
    }
}
