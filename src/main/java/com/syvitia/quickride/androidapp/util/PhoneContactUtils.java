/*
 * Reads phone-book numbers into Contact objects and loads contact photos from the Android contacts
 * provider. Each number is normalized to digits, preferring the national number that
 * libphonenumber parses and otherwise stripping non-digit characters. Results are deduplicated by
 * contact id. Shared comparators for sorting contacts and endorsable users are also provided.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.ContactsContract;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.EndorsableUser;
import com.syvitia.quickride.domain.model.PhoneContact;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AlphabeticalUserComparator;
import unnamed.SortingComparator;

public class PhoneContactUtils {


    /**
     * Any failure while querying or reading rows is logged, and whatever was collected so far is
     * returned, so the result may be partial or empty but is not null.
     */
    public static List<Contact> getContactsFromPhoneBook(Context context){
        // Keyed by contact id, so rows that yield the same id collapse to the one read last.
        Map<Serializable, Contact> contactMap = new HashMap<Serializable, Contact>();
        try {
            // A missing or non-numeric session user id throws here, and the method then returns an
            // empty list.
            long userId = Long.parseLong(SessionManager.getInstance().getUserId());
            Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
            while(cursor.moveToNext())
            {
                String name = cursor.getString (cursor.getColumnIndex (ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String nameid = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String photoId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_ID));
                try {
                    // With an empty default region, only numbers in international form starting
                    // with "+" parse. For example, "+91 98765 43210" becomes "9876543210"; local
                    // formats throw and take the fallback below.
                    nameid = String.valueOf(PhoneNumberUtil.getInstance().parse(nameid, "").getNationalNumber());
                }catch (Throwable t){
                    if(nameid != null  ) {
                        // The fallback keeps digits only, so "(040) 123-4567" becomes
                        // "0401234567". The result is dropped (set to null) when Long.valueOf
                        // rejects it, for example when no digits remain.
                        String phoneNumber = nameid.replaceAll("[^0-9]", "");
                        try {
                            Long.valueOf(phoneNumber);
                            nameid = phoneNumber.trim();
                        } catch (Throwable ignored) {
                            Log.e("com.syvitia.quickride.androidapp.util.PhoneContactUtils","trim phone number failed "+phoneNumber);
                            nameid = null;
                        }
                    } else {
                        nameid = null;
                    }
                }
                if (nameid != null && !nameid.isEmpty()) {
                    // The normalized number serves both as the contact id text and, parsed to a
                    // long, as the last constructor argument. This is why only numeric strings
                    // reach this point.
                    Contact contact = new PhoneContact(userId, nameid, name, null, "NEW_USER", photoId, null, true, Long.parseLong(nameid));
                    contactMap.put(contact.getContactId(), contact);
                }
            }
            cursor.close();
        }catch (Throwable t){
            Log.e("com.syvitia.quickride.androidapp.util.PhoneContactUtils","getContactsFromPhoneBook failed",t);
        }
        // The list order follows HashMap iteration, so it is not sorted.
        Iterator<Serializable> it = contactMap.keySet().iterator();
        List<Contact> contacts = new ArrayList<Contact>();

        while(it.hasNext()){
            contacts.add(contactMap.get(it.next()));
        }
        return contacts;

    }

    public static Comparator<Contact> ALPHABETICAL_ORDER = new SortingComparator(4);
    public static Comparator<EndorsableUser> ALPHABETICAL_ORDER_USERS = new AlphabeticalUserComparator(5);

    /**
     * Looks up a single contacts Data row by its _ID and decodes its PHOTO blob. The decoded
     * bitmap, or null when the row or blob is absent, is passed to ImageUtils.getRoundedShape. Any
     * exception returns null.
     */
    public static Bitmap queryContactImage(AppCompatActivity activity, int imageDataRow) {
        try {
            Cursor c = activity.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[] {
                            ContactsContract.CommonDataKinds.Photo.PHOTO }, ContactsContract.Data._ID + "=?",
                    new String[] {
                            Integer.toString(imageDataRow)
                    }, null);
            byte[] imageBytes = null;
            if (c != null) {
                if (c.moveToFirst()) {
                    imageBytes = c.getBlob(0);
                }
                c.close();
            }

            Bitmap b = null;
            if (imageBytes != null) {
                b = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            }

            return ImageUtils.getRoundedShape(b);
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.util.PhoneContactUtils", "queryContactImage failed", t);
            return null;
        }
    }
}
