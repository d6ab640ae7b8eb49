/*
 * Turns the cached personal conversations into a list of contacts ordered by
 * ConversationRecencyComparator and delivers it to a ConversationContactsReceiver. The cache map's
 * entries are copied to a list, sorted, copied into an insertion-ordered map, and then turned into
 * one contact per entry. The whole call runs on the calling thread, and the receiver is called
 * before the method returns.
 */
package com.syvitia.quickride.androidapp.conversation;

import com.syvitia.quickride.domain.model.Contact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ConversationRecencyComparator;

public class TotalConversationContactsRetriever {

    /**
     * Orders the cached conversations with ConversationRecencyComparator. It then builds one
     * RIDE_PARTNER contact per conversation, keyed by that conversation's user id, and hands the
     * list to the receiver.
     */
    static public void getAllContactsOfUser(final ContactsFilterAndSortAsyncTask.ConversationContactsReceiver fragment) {
        // Sorting reorders a separate list, so the cache's own map is not rearranged.
        Map<Long, Conversation> personalConversations = ConversationCache.getSingleInstance().getAllConversations();

        Set<Map.Entry<Long,Conversation>> allEntries = personalConversations.entrySet();
        List<Map.Entry<Long,Conversation>> entryList=new ArrayList<>(allEntries);

        Long[] date_entries = new Long[2];
        // The two-slot array is handed to the comparator; this method never reads it.
        Comparator<Map.Entry<Long, Conversation>> comparator=new ConversationRecencyComparator(date_entries);
        Collections.sort(entryList,comparator);

        // LinkedHashMap keeps the sorted order. Keys come from a map and are unique, so no entry
        // is lost in the copy.
        Map <Long,Conversation> allConversations=new LinkedHashMap<Long,Conversation>();

        for (Map.Entry<Long, Conversation> conversation : entryList) {
            allConversations.put(conversation.getKey(),conversation.getValue());
        }

        List<Contact> conversationContacts = new ArrayList<Contact>();

        for (Map.Entry<Long, Conversation> conversationEntry : allConversations.entrySet()) {
            Long userId = conversationEntry.getKey();
            Conversation personalConversation = conversationEntry.getValue();
            // Only these six fields are set; every other Contact field keeps its default.
            Contact conversationContact = new Contact();
            conversationContact.setContactId(String.valueOf(userId));
            conversationContact.setContactName(personalConversation.getName());
            conversationContact.setContactType("RIDE_PARTNER");
            conversationContact.setContactGender(personalConversation.getGender());
            conversationContact.setContactImageURI(personalConversation.getImageURI());
            conversationContact.setSupportCall(personalConversation.getCallPrivacySetting());
            conversationContacts.add(conversationContact);
        }
        // An empty cache still delivers an empty list.
        fragment.retrievedUserContacts(conversationContacts);
    }
}
