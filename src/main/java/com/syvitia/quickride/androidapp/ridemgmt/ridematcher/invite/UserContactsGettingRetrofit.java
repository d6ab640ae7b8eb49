/*
 * Gathers contacts for an invite screen and hands them to a ContactsReceiver, optionally behind a
 * progress dialog. With fromRideMatch, ride partners come first from RidePartnersCache and are
 * kept in contactList. If pendingFetch is also set, loadContacts then reads phone contacts on the
 * io scheduler; otherwise the receiver gets an empty phone list together with the partners.
 * Without fromRideMatch, only pendingFetch starts loadContacts. With neither flag set, nothing is
 * requested and the receiver is never called.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersGettingReceiver;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Contact;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackDispatcher4;
import unnamed.ContactsCallable;
import unnamed.MainThreadSchedulers;
import unnamed.ObservableFromCallable;
import unnamed.SchedulersHolder;

public class UserContactsGettingRetrofit {
    public final Context context;
    public ProgressDialog progressDialog;
    public final ContactsReceiver receiver;
    /**
     * Phone contacts list, created on demand both by loadContacts and by the ride-partner
     * callback. This means the success call in receiveRidePartners never passes null.
     */
    public ArrayList contacts;
    /**
     * Stays null when fromRideMatch is false.
     */
    public List<Contact> contactList;
    public final boolean pendingFetch;
    public UserContactsGettingRetrofit(Context context, ContactsReceiver receiver, boolean fromRideMatch,
                                       boolean showProgressDialog, boolean pendingFetch)
    {
        String logTag = UserContactsGettingRetrofit.class.getName();
        this.context = context;
        this.receiver = receiver;
        this.pendingFetch = pendingFetch;
        // The dialog is shown only for a live AppCompatActivity when requested. In every other
        // case progressDialog stays null and each dismiss is skipped.
        if ( showProgressDialog && context instanceof AppCompatActivity && !((AppCompatActivity)context).isFinishing() ) {
            progressDialog = new ProgressDialog((AppCompatActivity) context);
            progressDialog.show();
        }
        Log.i(logTag, "Getting Contacts From Phone");
        try {
            if(fromRideMatch) {
                RidePartnersCache.getSingleInstance().getAllRidePartners(new RidePartnersGettingReceiver() {
                    // The ride partners are kept in contactList; the phone contacts follow when
                    // pendingFetch is set, otherwise the receiver is told at once.
                    @Override
                    public void receiveRidePartners(List<Contact> list) {
                        contactList = list;
                        // Returning here leaves the dialog up and the receiver uncalled, handing
                        // over to loadContacts. Its error handler dismisses the dialog and reports
                        // failure.
                        if (pendingFetch) {
                            loadContacts();
                            return;
                        }
                        if (contacts == null) {
                            contacts = new ArrayList();
                        }
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (receiver != null) {
                            receiver.contactsReceivedSuccessfully(contacts, contactList);
                        }
                    }

                    @Override
                    public void receiveRidePartnersFailed(Throwable cause) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (receiver != null) {
                            receiver.contactsReceivedFailed(cause);
                        }
                    }
                });
            } else if(pendingFetch) {
                loadContacts();
            }

        } catch (Throwable ex) {
            // Catches only failures thrown synchronously while starting a fetch. Asynchronous
            // failures arrive through the callbacks instead.
            Log.e(logTag, "Getting Contacts From Phone failed"+ex.toString());
            if(progressDialog!=null) {
                progressDialog.dismiss();
            }
            if (receiver != null) {
                receiver.contactsReceivedFailed(ex);
            }
        }
    }

    public final void loadContacts() {
        if (contacts == null) {
            contacts = new ArrayList();
        }
        // The callable is wrapped in an observable that runs on the io scheduler and is observed
        // on the main thread. Results go to CallbackDispatcher4. Errors dismiss the dialog and
        // reach contactsReceivedFailed.
        ContactsCallable callable = new ContactsCallable(this, 1);
        ObservableFromCallable observable = new ObservableFromCallable<>(callable);
        observable.subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackDispatcher4(this, 14)::accept, ex -> {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (receiver != null) {
                        receiver.contactsReceivedFailed((Throwable) ex);
                    }
                });
    }

    public interface ContactsReceiver {
        void contactsReceivedSuccessfully( List<Contact> contacts, List<Contact> contactList);

        void contactsReceivedFailed( Throwable ex);
    }
}
