/*
 * Gets the Conversation for a chat partner id and passes it to a ConversationDataReceiver. It uses
 * the in-memory ConversationCache entry when there is one. Otherwise it builds a new Conversation
 * from the messages stored for that id, fills in name, gender, image and call setting from a
 * Contact, and adds it to the cache. If no Contact is given, the lookup goes to UserDataCache
 * together with a ConversationInfoLoader.
 */
package com.syvitia.quickride.androidapp.conversation;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.ConversationMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationEntityCreator
{


    /**
     * Same lookup as getConversationObjectWithBasicDetails, with no message to append.
     */
    public static void getConversationObject(long destId, Contact contact,
                                             ConversationCache.ConversationDataReceiver notifier)
    {
        getConversationObjectWithBasicDetails(destId, contact,null, notifier);
    }

    /**
     * With a contact, the fields are copied, the conversation is cached and the notifier is called
     * before returning. Without one, this method neither caches nor notifies; it passes destId,
     * the conversation and the notifier to ConversationInfoLoader through
     * UserDataCache.getUserBasicInfo.
     */
    public static void populateConversation(long destId, Contact contact,
                                            ConversationCache.ConversationDataReceiver notifier, Conversation conversationObj)
    {
        if (contact != null)
        {
            conversationObj.setName(contact.getContactName());
            conversationObj.setGender(contact.getContactGender());
            conversationObj.setImageURI(contact.getContactImageURI());
            conversationObj.setCallPrivacySetting(contact.getSupportCall());
            ConversationCache.getSingleInstance().addConversationToCache(conversationObj);
            if (notifier != null)
            {
                notifier.receiveConversation(conversationObj);
            }
        } else
        {
            UserDataCache.getCacheInstance().getUserBasicInfo(destId, new ConversationInfoLoader(destId, conversationObj,notifier));
        }

    }

    /**
     * @param cm  null if not adding any message to cache
     */
    public static void getConversationObjectWithBasicDetails(long destId, Contact contact, ConversationMessage cm,
                                                             ConversationCache.ConversationDataReceiver notifier)
    {
        //check every where conversation objects are there for this userID , If not found fetch the details
       Conversation conversationObj = ConversationCache.getSingleInstance().getAllConversations().get(destId);
        // The cached object is changed in place, so everyone holding this Conversation sees the
        // appended message.
        if (conversationObj != null)
        {
            if(cm != null){
                conversationObj.getConversationMsgs().add(cm);
            }

            if (notifier != null)
            {
                notifier.receiveConversation(conversationObj);
            }

        } else
        {
            // Not cached yet: cm is not appended on this path; the new conversation holds only
            // what the store returns for destId.
            List<ConversationMessage> conversations = ConversationCache.getSingleInstance().getAllConversationsMessagesOfAPersonFromSQLLiteNew(destId);
            if(conversations != null && !conversations.isEmpty()){
                Conversation conversationObject = new Conversation();
                // setPhone holds the partner's user id; it is also the key used for the
                // ConversationCache lookup above.
                conversationObject.setPhone(destId);
                conversationObject.setConversationMsgs(conversations);
                populateConversation(destId,contact,notifier, conversationObject);
            }else{
                // No stored messages gives an empty list rather than null, so callers can add to
                // getConversationMsgs().
                Conversation conversationObject = new Conversation();
                conversationObject.setConversationMsgs(new ArrayList<ConversationMessage>());
                conversationObject.setPhone(destId);
                populateConversation(destId,contact,notifier, conversationObject);
            }
        }

    }


}
