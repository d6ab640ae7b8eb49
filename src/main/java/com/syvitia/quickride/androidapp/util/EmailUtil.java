/*
 * Handles email addresses: it title-cases words, tells organisation addresses apart from
 * public-provider and role addresses, takes out the domain, and reads an address from the device's
 * accounts. checkValidOrganisationEmail chains the checks in order: blank, format through
 * EmailValidation, two public-domain lists, then the configured role-address list. The device
 * lookup runs either directly or through GetDefaultEmailFromDeviceAsyncTask on the app's thread
 * pool, and there a failure reaches the receiver as a null address.
 */
package com.syvitia.quickride.androidapp.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Patterns;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.profile.EmailValidation;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileEditBaseFragment;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class EmailUtil {

    public static final String[] publicDomainEmails = new String[]{"@gmail.com","@yahoo.co.in","@rocketmail.com","@aol.com","@outlook.com","@hotmail.com","@msn.com","@ymail.com"};

    /**
     * Turns each run of ASCII letters into a capital followed by lower case and leaves other
     * characters alone, so "jOHN o'neil-SMITH" becomes "John O'Neil-Smith".
     */
    public static String capitalize(String value){
        StringBuffer res = new StringBuffer();
        String strPattern = "([a-z])([a-z]*)";
        Pattern pattern = Pattern.compile(strPattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(value);
        while (matcher.find())
            matcher.appendReplacement(res, matcher.group(1).toUpperCase()
                    + matcher.group(2).toLowerCase());
        return matcher.appendTail(res).toString();
    }

    /**
     * @param emailId
     * @return true if it is office mail Id
     */
    public static boolean checkIsOfficeEmailAndConveyAccordingly(String emailId){
        // Uses the list held by ProfileEditBaseFragment; returns false at the first domain found
        // anywhere in the address and true when none appears.
        for (String emailDomain : ProfileEditBaseFragment.publicDomainEmails){
            if(emailId.contains(emailDomain))
                return false;
        }
        return true;
    }

    public static boolean checkRoleOrDepartmentEmails(String email) {
        // Compares the lower-cased value from StringUtil.getEmailWithoutDomain against the
        // configured list.
        String mailId = StringUtil.getEmailWithoutDomain(email).toLowerCase();
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        // With no configuration cache, or with a null or empty list, the result is false, so no
        // address counts as a role address.
        if(configurationCache != null) {
            List<String> illegalEmailIds = configurationCache.getPublicEmailIds();
            if(illegalEmailIds != null && !illegalEmailIds.isEmpty()){
                return illegalEmailIds.contains(mailId);
            }
        }
        return false;
    }

    public static boolean checkValidOrganisationEmail(String emailId) {
        if(StringUtils.isBlank(emailId)) {
            return false;
        }
        if (!validateEmail(emailId)) {
            return false;
        }
        // An address counts as organisational only if it matches neither domain list and is not in
        // the configured role list; the checks stop at the first one that fails, from left to
        // right.
        return checkWhetherItIsOfficialEmailId(emailId) && checkIsOfficeEmailAndConveyAccordingly(emailId) && !checkRoleOrDepartmentEmails(emailId);
    }

    /**
     * Runs the same substring test as checkIsOfficeEmailAndConveyAccordingly, but against this
     * class's own publicDomainEmails.
     */
    public static boolean checkWhetherItIsOfficialEmailId(String email){
        for (String emailDomain : publicDomainEmails){
            if(email.contains(emailDomain))
                return false;
        }
        return true;
    }

    /**
     *
     * @param email
     * @return here it will return domain name of the mail account.
     */
    public static String getDomainForEmail(String email){
        if(email != null && !email.isEmpty()){
            String[] split = email.split("@");
            return split[1];
        }
        return null;
    }

    public static boolean validateEmail(String emailId){
        EmailValidation emailValidation = new EmailValidation();
        return emailValidation.validate(emailId);
    }

    public static void getEmailFromDeviceAccountConfigurationInAsync(final Context context, final GetDefaultEmailFromDeviceAsyncTask.EmailReceiver emailReceiver){
        // Wraps the caller's receiver so that a failure arrives as received(null), giving the
        // caller a single callback path.
        GetDefaultEmailFromDeviceAsyncTask getDefaultEmailFromDeviceAsyncTask = new GetDefaultEmailFromDeviceAsyncTask(context, new GetDefaultEmailFromDeviceAsyncTask.EmailReceiver() {
            @Override
            public void received(String email) {
                emailReceiver.received(email);
            }

            @Override
            public void failed(Throwable e) {
                emailReceiver.received(null);
            }
        });
        // Runs on QuickRideThreadPoolExecutor rather than AsyncTask's default serial executor.
        getDefaultEmailFromDeviceAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    public static String getEmailFromDeviceAccountConfiguration(Context context){
        try {
            String deviceEmail = null;
            Pattern emailPattern = Patterns.EMAIL_ADDRESS;
            Account[] accounts = AccountManager.get(context).getAccounts();
            // Keeps the last account whose name is an email address and whose type is one of the
            // two accepted ones, so earlier matches are overwritten.
            for (Account account : accounts) {
                if (emailPattern.matcher(account.name).matches() &&
                        (account.type.equalsIgnoreCase("com.android.email") || account.type.equalsIgnoreCase("com.google"))) {
                    deviceEmail = account.name;
                }
            }
            return deviceEmail;
        }catch (Throwable th){
            return null;
        }
    }

}
