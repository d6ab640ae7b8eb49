/*
 * Gathers the user's contacts on a background thread and hands them to a receiver on the main
 * thread. onPreExecute may show a progress dialog, doInBackground runs loadPhoneContacts to append
 * into the contacts list, and onPostExecute closes the dialog and delivers the list.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Contact;

import java.util.ArrayList;
import java.util.List;

public class LocalContactsGettingAsyncTask extends AsyncTask<Void,Void,Throwable> {

    public final AppCompatActivity activity;
    public ProgressDialog progressDialog;
    public final LocalContactsReceiver receiver;
    public final boolean useCachedContacts;
    public final boolean showProgress;
    /**
     * Raw list that the loaders append to and never clear, so loading twice on one instance would
     * repeat entries.
     */
    public ArrayList contacts = new ArrayList();
    public final String logTag = LocalContactsGettingAsyncTask.class.getName();

    public LocalContactsGettingAsyncTask(AppCompatActivity activity, LocalContactsReceiver receiver,boolean useCachedContacts, boolean showProgress) {
        this.activity = activity;
        this.receiver = receiver;
        this.useCachedContacts = useCachedContacts;
        this.showProgress = showProgress;
    }

    public final void loadFreshContacts() {
        if (contacts == null)
            contacts = new ArrayList();
        UserDataCache userCache = UserDataCache.getCacheInstance(activity);
        if (userCache != null) {
            contacts.addAll(userCache.getFreshContacts(activity));
        }
    }

    /**
     * Fresh contacts are used when useCachedContacts is set or no cache instance exists; otherwise
     * the user's phone contacts are read. Errors are logged here and the list keeps what was added
     * before the failure.
     */
    public final void loadPhoneContacts() {
        try {
            if (useCachedContacts) {
                loadFreshContacts();
            } else {
                UserDataCache userCache = UserDataCache.getCacheInstance();
                if (userCache != null) {
                    List<Contact> freshContacts = userCache.getPhoneContactsOfUser(activity);
                    if (contacts == null)
                        contacts = new ArrayList();
                    contacts.addAll(freshContacts);
                } else
                    loadFreshContacts();
            }
        } catch (Throwable th) {
            if (contacts == null)
                contacts = new ArrayList();
            Log.e(logTag,"getPhoneContacts failed : ",th);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if(showProgress && activity != null && !activity.isFinishing()){
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
    }

    @Override
    public Throwable doInBackground(Void... voids) {
        try {
            loadPhoneContacts();
        } catch(Throwable ex){
            Log.e(logTag,"getPhoneContacts failed : ",ex);
        }
        return null;
    }

    @Override
    public void onPostExecute(Throwable throwable) {
        super.onPostExecute(throwable);
        if(progressDialog != null)
            progressDialog.dismiss();
        // Without a receiver the task only closes the dialog.
        if(receiver == null)
            return;
        if(throwable != null)
            receiver.contactsReceivedFailed(throwable);
        else
            receiver.contactsReceivedSuccessfully(contacts);
    }

    public interface LocalContactsReceiver {
        public void contactsReceivedSuccessfully(List<Contact> contacts);
        public void contactsReceivedFailed(Throwable throwable);
    }
}
