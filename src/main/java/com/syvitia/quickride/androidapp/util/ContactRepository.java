/*
 * Keeps an in-memory map from the phone's contact numbers to their display names, and uses it to
 * save a given number as a device contact named QUICK_RIDE_CUSTOMER. checkPermissionIsGivenOrNot
 * fills the map from the contacts provider once READ_CONTACTS is granted. Until then it only
 * requests the permission. addNewContact asks getContactNameForNumber whether the number needs an
 * insert or a rename, and builds a ContentProviderOperation batch for it. For a rename,
 * addNameUpdateOperation supplies the update. The batch is applied and the number is then recorded
 * in the map. Every step works on the application's current activity, so the map must be loaded
 * before a save can happen.
 */
package com.syvitia.quickride.androidapp.util;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.BaseColumns;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.PhoneLookup;
import android.provider.ContactsContract.RawContacts;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class ContactRepository {
    /**
     * Keys are numbers with spaces removed and values are display names. It stays null until a
     * provider query returns a cursor. Lookups use the caller's string as given, so a number
     * passed with spaces does not match its stored key.
     */
    public HashMap contactNumberMap;
    public static final String QUICK_RIDE_CUSTOMER = "Quick Ride Customer";

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static ContactRepository instance = null;


    public static ContactRepository getInstance() {
        if (null == instance) {
            instance = new ContactRepository();
            // Loading starts right after creation. If READ_CONTACTS is not granted yet, this only
            // raises the permission request and the map stays null.
            instance.checkPermissionIsGivenOrNot();
        }
        return instance;
    }

    /**
     * Finds the contact through PhoneLookup, then appends an update that renames that contact's
     * structured-name data rows to QUICK_RIDE_CUSTOMER. With no matching contact the caller's list
     * is left untouched, so the batch can end up empty.
     */
    public final void addNameUpdateOperation (AppCompatActivity activity, ArrayList ops, String phoneNumber) {
        String contactId = getContactIdByPhoneNumber(activity, phoneNumber);
        if (StringUtils.isNotBlank(contactId)) {
            ops.add(ContentProviderOperation.newUpdate(Data.CONTENT_URI)
                    .withSelection(
                            Data.CONTACT_ID + " = ? AND " + Data.MIMETYPE + " = ?",
                            new String[]{contactId, StructuredName.CONTENT_ITEM_TYPE}
                    )
                    .withValue(StructuredName.DISPLAY_NAME, QUICK_RIDE_CUSTOMER)
                    .build());
        }

    }
    /**
     * Saves a number as a device contact, or renames an existing one. It does nothing when the
     * number is already saved under the same name, or when the contacts map has not been loaded
     * yet.
     */
    public void addNewContact(String mobileNumber){
        if(contactNumberMap == null){
            Log.d(ContactRepository.class.getCanonicalName(),"addNewContact: ContactRepository inside addNewContact method is called but ContactNumberList is null");
        }
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED)
        {
            // Returns right after the request, so the caller must call again once WRITE_CONTACTS
            // has been granted.
            ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.WRITE_CONTACTS},0);
            return;
        }
        // A null result means the number is already saved with this name, or that the map is null
        // and a reload was just started.
        String contactName = getContactNameForNumber(mobileNumber, QUICK_RIDE_CUSTOMER);
        if (StringUtils.isBlank(contactName)) {
            return;
        }
        ArrayList ops = new ArrayList();
        if (StringUtils.equalsIgnoreCase(contactName, "Insert")) {
            // The insert path adds three operations: a raw contact with no account attached, its
            // name row and its mobile number row.
            ops.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                    .withValue(RawContacts.ACCOUNT_TYPE, null)
                    .withValue(RawContacts.ACCOUNT_NAME, null)
                    .build());
            ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI)
                    .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                    .withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(StructuredName.DISPLAY_NAME, QUICK_RIDE_CUSTOMER)
                    .build());
            ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI)
                    .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                    .withValue(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                    .withValue(Phone.NUMBER, mobileNumber)
                    .withValue(Phone.TYPE, Phone.TYPE_MOBILE)
                    .build());
        } else if (StringUtils.equalsIgnoreCase(contactName, "Update")) {
            addNameUpdateOperation(activity, ops, mobileNumber);
        }else if (StringUtils.equalsIgnoreCase(contactName, "spam") && StringUtils.equalsIgnoreCase(contactName, "junk")) {
            addNameUpdateOperation(activity, ops, mobileNumber);
        }
        try {
            // The list is empty when the rename found no contact ID.
            if (CollectionUtils.isEmpty(ops)) {
                return;
            } else {
                activity.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
                // The map is non-null here, because getContactNameForNumber returns a value only
                // after finding the map loaded. Recording the number makes a repeat call report it
                // as already saved.
                contactNumberMap.put(mobileNumber, QUICK_RIDE_CUSTOMER);
                Toast.makeText(activity, "Contact number is saved successfully", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (OperationApplicationException e) {
            if (Log.isLoggable("ContactRepository", Log.ERROR)) {
                Log.e(ContactRepository.class.getCanonicalName(), "Contact saving failed", e);
            }
            // Both provider failures are logged only when ERROR logging is enabled for the tag,
            // then rethrown unchecked to the caller.
            throw new RuntimeException(e);
        } catch (RemoteException e) {
            if (Log.isLoggable("ContactRepository", Log.ERROR)) {
                Log.e(ContactRepository.class.getCanonicalName(), "Contact saving failed", e);
            }
            throw new RuntimeException(e);
        }
    }

    public void checkPermissionIsGivenOrNot(){
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        if( ContextCompat.checkSelfPermission( activity, Manifest.permission.READ_CONTACTS ) != PackageManager.PERMISSION_GRANTED )
        {
            // Uses request code 0 and loads nothing on this path, so a later call is needed after
            // the user grants access.
            ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.READ_CONTACTS},0);

        }
        else {
            ContentResolver contentResolver = activity.getContentResolver();
            Cursor cursor = null;
            try {
                // A null projection returns every column of each phone data row, one row per
                // stored number.
                cursor =  contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
                if (cursor != null) {
                    // The map is replaced whenever the query returns a cursor, so with no
                    // contacts it becomes empty.
                    contactNumberMap = new HashMap();
                    while (cursor.moveToNext()) {
                        int phoneNumberIndex = cursor.getColumnIndex(Phone.NUMBER);
                        int nameIndex = cursor.getColumnIndex("display_name");
                        // getColumnIndex returns -1 for a missing column. A row is stored only
                        // when both indexes are above zero.
                        if (phoneNumberIndex > 0 && nameIndex > 0) {
                            String phoneNumber = cursor.getString(phoneNumberIndex);
                            String phoneNo = phoneNumber;
                            if (StringUtils.isNotBlank(phoneNumber)) {
                                // Strips spaces so the keys are compact, e.g. "12 34 56" is stored
                                // as "123456".
                                phoneNo = phoneNumber.replace(" ", "");
                            }
                            String name = cursor.getString(nameIndex);
                            // When one number appears in several rows, the last row read sets the
                            // name.
                            contactNumberMap.put(phoneNo, name);
                        }
                    }
                }
            } catch (Exception e) {
                if (Log.isLoggable("ContactRepository", Log.ERROR)) {
                    Log.e(ContactRepository.class.getCanonicalName(), "checkPermissionIsGivenOrNot is failed", e);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Returns the _ID of the first contact the provider's phone-number lookup matches, or null
     * when nothing matches. The cursor is always closed, and query exceptions pass through to the
     * caller.
     */
    public String getContactIdByPhoneNumber(Context context, String phoneNumber) {
        String id = null;
        Cursor cursor = null;
        try {
            Uri contactUri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            cursor = context.getContentResolver().query(contactUri, new String[]{BaseColumns._ID}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                id = cursor.getString(cursor.getColumnIndex(BaseColumns._ID));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return id;
    }

    /**
     * Tells what to do with the given number: "Insert" when it is not among the phone's contacts,
     * "Update" when it is saved under another name, and null when it is already saved with the
     * given name or the contacts are not loaded yet.
     */
    public String getContactNameForNumber(String mobileNumberToBeInsert, String contactName) {
        if (null == contactNumberMap) {
            // Starts a load and returns null, so this call saves nothing and the caller must try
            // again later.
            checkPermissionIsGivenOrNot();
            return null;
        } else {
            String contactNameInCache = (String) contactNumberMap.get(mobileNumberToBeInsert);
            if (StringUtils.equalsIgnoreCase(contactNameInCache, contactName)) {
                Toast.makeText(QuickRideApplication.getInstance().getCurrentActivity(), "Contact number is already saved", Toast.LENGTH_SHORT).show();
                return null;
            } else if (StringUtils.isBlank(contactNameInCache)) {
                return "Insert";
            } else {
                if (StringUtils.equalsIgnoreCase(contactNameInCache, "spam") && StringUtils.equalsIgnoreCase(contactNameInCache, "junk")) {
                    Log.d(ContactRepository.class.getCanonicalName(),"mobileNumberIsAvailableOrNotInUserMobile: Mobile number is junk and spam");
                    return contactNameInCache;
                } else if (!StringUtils.equalsIgnoreCase(contactNameInCache, contactName)) {
                    // A number saved under another name, e.g. cached as "Home" against
                    // QUICK_RIDE_CUSTOMER, leads to a rename.
                    return "Update";
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * Returns the live map itself, or null if it has not been loaded.
     */
    public Map<String, String> getContactNumberInMap(){
        return contactNumberMap;
    }
}
