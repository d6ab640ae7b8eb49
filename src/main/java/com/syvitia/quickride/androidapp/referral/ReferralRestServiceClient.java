/*
 * Holds the service paths and request parameter names for referral calls;
 * ValidateReferralContactsRetrofit uses the contacts path with the PHONE and MOBILE_CONTACTS keys.
 */
package com.syvitia.quickride.androidapp.referral;

public class ReferralRestServiceClient {
    public static final String REFERRAL_CODE_GETTING_SERVICE_PATH = "/QRUser/referralCode";
    public static final String VALID_REFERRAL_CONTACTS_GETTING_SERVICE_PATH = "/QRUser/referral/contacts";
    public static final String PHONE = "phone";
    public static final String MOBILE_CONTACTS = "mobileContacts";
}
