/*
 * Static helpers used by contact selection and support screens. They read the mobile number from
 * PhoneContact instances, build the label that is sent as an emergency contact, and extract the
 * digits back out of such a label. They also work out customer-support availability and display
 * hours from the cached client configuration.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.util.Log;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.PhoneContact;
import com.syvitia.quickride.util.DateUtils;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactUtil {
    public static final String LOG_TAG  = ContactUtil.class.getCanonicalName();

    /**
     * Returns 0 for a null contact or a contact that is not a PhoneContact, so 0 means no phone
     * number is known.
     */
    public static long getContactNoFromPhoneContact(Contact contact) {
        if(contact == null){
            return 0L;
        }
        long mobileNo = 0l;
        if (isContactInstanceOfPhoneContact(contact)) {
            mobileNo = ((PhoneContact)contact).getMobileNo();
        }
        return mobileNo;
    }

    /**
     * Returns the bare name when the id equals the name ignoring case, Name(9876543210) for a
     * phone contact, and null otherwise. getContactId must not be null.
     */
    public static String getEmergencyContactNumberWithName(Contact contact) {
        String emergencyContactNumber = null;
        if (contact.getContactId().equalsIgnoreCase(contact.getContactName())) {
            emergencyContactNumber = contact.getContactName();
        } else if (isContactInstanceOfPhoneContact(contact)) {
            emergencyContactNumber = contact.getContactName() + "(" + getContactNoFromPhoneContact(contact) + ")";
        }
        return emergencyContactNumber;
    }

    public static boolean isContactInstanceOfPhoneContact(Contact contact) {
        return contact instanceof PhoneContact;
    }

    /**
     * Compares the current time of day with the configured from and to times, each shifted by the
     * time-zone offset, inclusive at both ends. For example, with a window of 09:00 to 18:00,
     * exactly 18:00 on a Tuesday counts as available.
     */
    public static boolean isCustumerSupportAvailable(){
       Date date = new Date();
       int days = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
       ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
       Date fromTime = new Time(DateUtils.getTimeFromStorageFormatString(clientConfiguration.getCustomerSupportAllowFromTime()).getTime() + DateUtils.getTimeZoneOffSet());
       Date toTime = new Time(DateUtils.getTimeFromStorageFormatString(clientConfiguration.getCustomerSupportAllowToTime()).getTime() + DateUtils.getTimeZoneOffSet());
       Date currentTime = DateUtils.getTimeFromDateObject(date);

       //customerSupport is not available on Saturday and Sunday
       if(currentTime.getTime() >= fromTime.getTime() && currentTime.getTime() <= toTime.getTime() && days != Calendar.SUNDAY && days != Calendar.SATURDAY)
           return true;
       else
           return false;
    }

    /**
     * Builds a label such as 9AM-6PM from the configured hours. The AM and PM suffixes are fixed
     * text and are not taken from the hours.
     */
    public static String getCustumerSupportText() {
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        Date fromTime = new Time(DateUtils.getTimeFromStorageFormatString(clientConfiguration.getCustomerSupportAllowFromTime()).getTime() + DateUtils.getTimeZoneOffSet());
        Date toTime = new Time(DateUtils.getTimeFromStorageFormatString(clientConfiguration.getCustomerSupportAllowToTime()).getTime() + DateUtils.getTimeZoneOffSet());
        // getHours gives 0 to 23; parsing with the lenient h pattern and formatting again turns 18
        // into 6 and 0 into 12.
        String fromDate = String.valueOf(fromTime.getHours());
        String toDate = String.valueOf(toTime.getHours());
        DateFormat dt = new SimpleDateFormat("h");
        Date fDate = null;
        Date tDate = null;
        try {
           tDate = dt.parse(toDate);
           fDate = dt.parse(fromDate);
        } catch (ParseException e) {
            Log.d(LOG_TAG,"getCustumerSupportText: ");
        }
        return dt.format(fDate).toLowerCase()+"AM"+"-"+dt.format(tDate).toLowerCase()+"PM";
    }

    /**
     * Returns the last run of digits in the string, so Home(9876543210) gives 9876543210. It
     * returns null for null input or when there are no digits.
     */
    public static String getFormattedEmergencyContactNumber(String contactNumber){
        Pattern pattern = Pattern.compile("\\d+");
        String formattedContactNumber = null;
        if(contactNumber == null){
            return null;
        }
        Matcher matcher = pattern.matcher(contactNumber);
        // Each find overwrites the previous match, so only the final digit run is kept.
        while (matcher.find()) {
            formattedContactNumber = matcher.group();
        }
        return formattedContactNumber;
    }
}
