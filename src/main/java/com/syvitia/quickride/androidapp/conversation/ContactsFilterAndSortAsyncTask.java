/*
 * Merges contacts off the main thread, appending each incoming contact to a caller-supplied result
 * list unless the contact is blocked or the list already holds a contact with the same id,
 * compared ignoring case. doInBackground runs the merge and returns any error instead of throwing
 * it. onPostExecute then hands a list to the receiver on the main thread. The result list is
 * changed in place and stays shared with the caller.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Contact;

import java.util.ArrayList;
import java.util.List;

public class ContactsFilterAndSortAsyncTask extends AsyncTask<Void, Void, Throwable> {

    public List<Contact> contacts;
    public final List<Contact> resultContacts;
    public final ConversationContactsReceiver receiver;

    public ContactsFilterAndSortAsyncTask(ConversationContactsReceiver receiver,List<Contact> resultContacts ,List<Contact> contacts) {
        this.receiver = receiver;
        // A null input becomes an empty list, so the merge ends at once and the receiver gets the
        // result list unchanged.
        if(contacts == null ){
            this.contacts = new ArrayList<>();
        }else{
            this.contacts = contacts;
        }
        this.resultContacts = resultContacts;
    }

    public final void filterAndSortContacts() {

        if (contacts.isEmpty()) {
            return;
        }

        for (Contact contact : contacts) {

            // A contact id that is not numeric makes Long.valueOf throw, which stops the whole
            // merge and becomes the error returned by doInBackground.
            if(UserDataCache.getCacheInstance().isBlockedUser(Long.valueOf(contact.getContactId()))){
                continue;
            }
            boolean isContExists=false;

            for(Contact contact1 : resultContacts){

                if(contact1.getContactId().equalsIgnoreCase(contact.getContactId())){
                    isContExists=true;
                    //Avoiding duplication of contacts in the result list
                    break;
                }
            }

            if(!isContExists){
                resultContacts.add(contact);
            }

        }

    }

    @Override
    public Throwable doInBackground(Void... voids) {
        try {
            filterAndSortContacts();
        } catch (Throwable e) {
            Log.e(ContactsFilterAndSortAsyncTask.class.getName(), "ContactsFilterAndSortAsyncTask Failed", e);
            return e;
        }
        return null;
    }

    @Override
    public void onPostExecute(Throwable throwable) {
        super.onPostExecute(throwable);
        // On failure, the contacts merged so far are appended to the input list, and that list is
        // passed on instead of the result list; e.g. input [A, B] with an empty result list,
        // failing after A was added, gives [A, B, A].
        if(throwable != null){
            if(receiver != null) {
                contacts.addAll(resultContacts);
                receiver.retrievedUserContacts(contacts);
            }
            return;
        }
        if(receiver != null) {
            receiver.retrievedUserContacts(resultContacts);
        }
    }

    public interface ConversationContactsReceiver{
        void retrievedUserContacts(List<Contact> contacts);
    }
}
