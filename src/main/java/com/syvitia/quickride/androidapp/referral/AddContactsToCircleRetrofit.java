/*
 * Adds a set of contacts to a user group with one bulk POST request that the constructor fires
 * straight away. Contact IDs are collected in a map keyed by their numeric value, joined into a
 * comma list and sent with the group's id, name and creator id. The response is passed through
 * UserGroupsCacheUpdater and then delivered on the main thread to AddContactsToCircleCallback.
 * Both are handed this instance, so the public fields here are the state they share.
 */
package com.syvitia.quickride.androidapp.referral;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserGroupMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import io.reactivex.Observable;
import unnamed.SchedulersHolder;
import unnamed.UserGroupsCacheUpdater;
import unnamed.ViewUtils;

public class AddContactsToCircleRetrofit{

        public final AddContactsCallback callback;
        public final AppCompatActivity activity;
        public final UserGroup userGroup;
        public List<UserGroupMember> userGroupMembers;
        public Throwable error;
        public final List<Contact> contacts;
        public ProgressDialog progressDialog;

        public AddContactsToCircleRetrofit(UserGroup group, List<Contact> contactValues, AppCompatActivity activity, AddContactsCallback callback) {
            this.userGroup=group;
            this.contacts=contactValues;
            this.activity=activity;
            this.callback = callback;
            this.progressDialog = new ProgressDialog(activity);

            HashMap<Long, Contact> contactMap;
            // The map comes from ImageLoader.showDialogAndCreateMap, which is also handed the
            // progress dialog. Keying by Long collapses duplicate contact IDs. A non-numeric ID
            // makes Long.parseLong throw from the constructor before any request is made.
            contactMap = ImageLoader.showDialogAndCreateMap(DialogUtils.getAppPopupDialogAction(), activity, progressDialog);
            for (Contact contact : contactValues) {
                contactMap.put(Long.parseLong(contact.getContactId()), contact);
            }

            Set<Long> keys = contactMap.keySet();
            ArrayList<Long> keysArrayList = new ArrayList<Long>(keys);
            StringBuilder userIds = new StringBuilder();
            // Every id is followed by a comma, so IDs 12 and 34 give "12,34," with a trailing
            // comma. The order follows the map's key set, not the input list.
            for (long userId : keysArrayList) {
                userIds.append(userId).append(",");
            }

            HashMap<String, String> paramsMap = MiscHelpers.createSingletonMap("userIds", userIds.toString());
            paramsMap.put("id", String.valueOf(userGroup.getId()));
            paramsMap.put("name", userGroup.getName());
            paramsMap.put("userId", String.valueOf(userGroup.getCreatorId()));
            // Only the map's values are passed to buildUrl, together with the endpoint path.
            String url = ViewUtils.buildUrl(null, paramsMap.values(), "/UserGroup/member/add_bulk/userId");
            Observable groupCreationCallable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                    .makePostRequestObs(url,paramsMap)
                    .subscribeOn(SchedulersHolder.b);

            Observable callableTask = groupCreationCallable.map(new UserGroupsCacheUpdater(this));
            callableTask.observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new AddContactsToCircleCallback(this));
        }

        public interface AddContactsCallback {
        }
    }
