/*
 * Static helpers that hand user-facing communication to other apps through Android intents:
 * support and feedback emails with subjects built from the session and user caches, SMS through
 * the default messaging app, chat opening and link sharing. The support path starts in
 * sendEmailWithToAddress, which gathers contact details and picks one of two senders depending on
 * whether screenshots or a problem area are given; the sender without screenshots may zip and
 * attach saved logcat files. Chat opening checks connectivity and records an analytics event. It
 * then resolves the partner contact either from the ride-partner cache or asynchronously through
 * UserChatReceiver, and the receivers finally call openChat. Many methods catch and log any
 * Throwable instead of passing it on.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.Telephony;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.UserProfile;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Includes methods for sending Emails, SMS etc
 *
 */
public class ClientCommunicationUtils {

    private static final String TAG = ClientCommunicationUtils.class.getName();

    /**
     * Package name checked by isWhatsAppInstalled; whether that package has a launch intent
     * decides the result.
     */
    public static final String WHATSAPP_PACKAGE_NAME = "com.whatsapp";

    //------------------------------------- Emails ---------------------------------------------
    public static void sendEmailWithToAddress(final AppCompatActivity activity, String toAddress, String issueType,
                                              ArrayList<String> attachmentImages, String problemArea, boolean isOnClickFeedBack) {
        try {

            // Replaces the process-wide StrictMode VM policy with one that has no detections
            // enabled, so file URIs handed to other apps are not flagged. The policy stays in
            // effect after this method returns.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            SessionManager sessionManager = SessionManager.getInstance();
            // Returns silently when there is no session manager or no user cache, so no email is
            // composed and no toast is shown.
            if(sessionManager == null)
                return;
            // A null current session throws here and ends in the catch below with a toast.
            String mobileNo = sessionManager.getCurrentSession().getContactNo();
            String userId = sessionManager.getUserId();
            UserDataCache userCache = UserDataCache.getCacheInstance();
            if(userCache == null)
                return;
            String userName = userCache.getUserName(activity);
            String emailID = userCache.getLoggedInUserEmail();
            // The address falls back from the personal email to the official one and then to an
            // empty string, so the senders never receive a null email from this path.
            if(emailID == null || emailID.isEmpty()){
                emailID = UserDataCache.getCacheInstance().getLoggedInUserOfficialEmail();
            }
            if (emailID == null || emailID.isEmpty()) {
                emailID = "";
            }
            // Routing: a non-empty problemArea with screenshots gives the problem-report subject,
            // and screenshots alone give the issue-type subject. Without screenshots the
            // log-attaching sender is used and problemArea is ignored. Example: problemArea "X"
            // with null attachmentImages falls through to sendSuportEmailWithToAddress.
            if(problemArea != null && !problemArea.isEmpty() && attachmentImages != null){
                sendSupportEmailWithToAddress(activity, toAddress, mobileNo, userId, userName, emailID, issueType, attachmentImages, problemArea);
                return;
            }
            if(attachmentImages != null){
                sendSupportEmailWithToAddress(activity, toAddress, mobileNo, userId, userName, emailID, issueType, attachmentImages, null);
                return;
            }
            sendSuportEmailWithToAddress(activity, toAddress, mobileNo, userId, userName, emailID, issueType, isOnClickFeedBack);

        }catch (Throwable ex){
            // Exceptions from the senders end here, including those that
            // sendSupportEmailWithToAddress does not catch: they are logged, and a toast appears
            // if the activity is still running.
            Log.e(TAG, "sendEmailWithToAddress failed", ex);
            if (activity != null && !activity.isFinishing()) {
                Toast.makeText(activity, "No email clients installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Prepares for sending email to support.
     * @param activity Context from the source activity, provided as a parameter, e.g., "this"
     */
    public static void sendEmailToSupport(final AppCompatActivity activity){
        try{
            // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps. The
            // recipient goes in EXTRA_EMAIL and is read from the cached client configuration; if
            // that configuration is missing, the exception is only logged.
            Intent emailIntent = new Intent();
            emailIntent.setAction( Intent.ACTION_SENDTO );
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { Configuration.getClientConfigurationFromCache().getEmailForSupport() });
            activity.startActivity(Intent.createChooser(emailIntent, "Send mail"));
        }catch (Throwable ex){
            Log.e(TAG, "sendEmail failed", ex);
        }
    }

    /**
     *  Sends an e-mail with the given body and subject, with the given addresses in CC
     */
    public static void sendEmail(String body, String subject, String[] ccAddresses, AppCompatActivity activity){
        try{

            // Same mailto pattern as sendEmailToSupport but with no To address; recipients are
            // given only as CC.
            Intent emailIntent = new Intent();
            emailIntent.setAction( Intent.ACTION_SENDTO );
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_TEXT, body);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(Intent.EXTRA_CC, ccAddresses);

            activity.startActivity(Intent.createChooser(emailIntent, "Send mail"));
        }catch (Throwable ex){
            Log.e(TAG, "sendEmail failed", ex);
        }
    }


    public static void sendEmailRegardingVerificationMail(AppCompatActivity activity, UserProfile userProfile, String recipients,
                                                          String subject) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_VIEW);
            emailIntent.setData(Uri.parse("mailto:"+"?subject=" + Uri.encode(subject + " UserId:" + userProfile.getId()+" ContactNo:"+
                    SessionManager.getInstance().getCurrentSession().getContactNo()+" Email:"+
                    userProfile.getEmail()+" CompanyName:"+userProfile.getCompanyname())+"&to="+ Uri.encode(recipients, "@,")));
            activity.startActivity(Intent.createChooser(emailIntent, "Send email using..."));
        }catch (Throwable ex){
            Log.e(TAG, "sendEmailRegardingVerificationMail failed", ex);
        }
    }

    public static void sendEmailRegardingSubscriptionMail(AppCompatActivity activity, UserProfile userProfile, String recipients,
                                                          String subject, String body) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_VIEW);
            // Same URI as the verification mail plus a body parameter, encoded the same way.
            emailIntent.setData(Uri.parse("mailto:"+"?subject=" + Uri.encode(subject + " UserId:" + userProfile.getId()+" ContactNo:"+
                    SessionManager.getInstance().getCurrentSession().getContactNo()+" Email:"+
                    userProfile.getEmail()+" CompanyName:"+userProfile.getCompanyname())+"&body="+ Uri.encode(body) +"&to="+ Uri.encode(recipients, "@,")));
            activity.startActivity(Intent.createChooser(emailIntent, "Send email using..."));
        }catch (Throwable ex){
            Log.e(TAG, "sendEmailRegardingVerificationMail failed", ex);
        }
    }

    //-------------------------------------  SMS   ---------------------------------------------



    /**
     * Sends SMS to the given phone number using the given SMS message.
     * @param contactNumber The contact No.
     * @param smsMessage The message that user wants to send
     * @param activity Context from the source activity, provided as a parameter, e.g., "this"
     */
    public static void sendSMSToContactNumber(String contactNumber, String smsMessage, AppCompatActivity activity){
        // The number goes both into the smsto: URI and into the "address" extra, with the text in
        // "sms_body". Launch failures are caught by startSmsActivity.
        Uri uri = Uri.parse("smsto:" + contactNumber);
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
        smsIntent.putExtra("address", contactNumber);
        smsIntent.putExtra("sms_body", smsMessage);
        startSmsActivity(activity, smsIntent);
    }

    /**
     * Initiates an intent for sending a SMS
     *
     * If there is a default messaging app, then it will be used
     *
     * @param activity Context from the source activity, provided as a parameter, e.g., "this"   * @param message The SMS message that user wants to send
     *
     * @see #startSmsActivity(AppCompatActivity, Intent)
     */
    public static void sendSMSToContacts(String message, AppCompatActivity activity){
        try {

            // Plain-text ACTION_SEND. startSmsActivity pins it to the default SMS app when there
            // is one; otherwise any app accepting shared text can receive it.
            Intent smsIntent = new Intent();
            smsIntent.putExtra(Intent.EXTRA_TEXT, message);
            smsIntent.setAction( Intent.ACTION_SEND );
            smsIntent.setType("text/plain");

           startSmsActivity(activity, smsIntent);
        }catch (Throwable ex){
            Log.e(TAG, "sendSMSToContacts failed", ex);
        }
    }

    /**
     * Starts the intent to open SMS app for composing the message
     *
     * @param activity Context from the source activity, provided as a parameter, e.g., "this"
     * @param intent the intent created to open SMS app
     */
    public static void startSmsActivity(AppCompatActivity activity, Intent intent){
        // There are two separate try blocks, so a failed lookup of the default SMS package is
        // logged and the intent is still launched, just without a fixed target package.
        try {
            // Getting the default sms app
            String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(activity);
            // This is the way to launch the sms app with a pre-filled content
            if (defaultSmsPackageName != null) {
                // With a package set, the intent goes straight to that app; when the lookup
                // returns null, the system resolves the intent normally.
                intent.setPackage(defaultSmsPackageName);
            }
        }catch (Throwable ex){
            Log.e(TAG, "setPackageForSmsIntent failed", ex);
        }

        try {
            activity.startActivity(intent);
        }catch (Throwable ex){
            Log.e(TAG, "sendSMS failed", ex);
        }
    }

    public static void sendSMSToPhone(final String userId, String contactNo, final AppCompatActivity activity,
                                      final String smsMessage){
        try {


            // A null or empty userId stops here with nothing sent, even when a contact number is
            // given.
            if(userId == null || userId.isEmpty() )
                return;

            if(contactNo != null && !contactNo.isEmpty() ){
                // A known number is used at once and then stored in the user cache under the
                // numeric userId. A non-numeric userId makes Long.parseLong throw after the SMS
                // app has already started, and that is only logged.
                sendSMSToContactNumber(contactNo, smsMessage, activity);
                UserDataCache.getCacheInstance().storeUserContactNo(Long.parseLong(userId), contactNo);
                return;
            }

            // Without a number, the cache looks it up asynchronously. On success the number
            // arrives as a String and the SMS is composed; on failure the error goes to
            // ErrorProcessUtil. Long.valueOf also throws for a non-numeric id.
            UserDataCache.getCacheInstance().getUserContactNo(Long.valueOf(userId), new UserDataCacheReceiver() {
                @Override
                public void receiveDataFromCacheSucceed(Object data) {

                    sendSMSToContactNumber(((String) data), smsMessage, activity);
                }

                @Override
                public void receiveDataFromCacheFailed(Throwable ex) {

                    ErrorProcessUtil.processException(activity,ex,false,null);
                }
            });
        }catch (Throwable ex){
            Log.e(TAG, "sendSMSToPhone failed", ex);
        }
    }



    public static void sendEmail(AppCompatActivity activity, String to,String body, String subject){
        try{
            // Like the CC variant of sendEmail, but the single address goes in EXTRA_EMAIL as the
            // To recipient.
            Intent emailIntent = new Intent();
            emailIntent.setAction( Intent.ACTION_SENDTO );
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_TEXT, body);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
            activity.startActivity(Intent.createChooser(emailIntent, "Send mail"));
        }catch (Throwable ex){
            Log.e(TAG, "sendEmail failed", ex);
        }
    }


    public static void reportAProduct(AppCompatActivity activity, String emailBody, String emailSubject){
        try{

            // Composes an email with the caller's subject and body to the support address from the
            // cached client configuration.
            Intent emailIntent = new Intent();
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);

            emailIntent.setAction( Intent.ACTION_SENDTO );
            emailIntent.setData(Uri.parse("mailto:"));

            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { Configuration.getClientConfigurationFromCache().getEmailForSupport() });
            activity.startActivity(Intent.createChooser(emailIntent, "Send mail"));
        }catch (Throwable ex){
            Log.e(TAG, "sendEmail failed", ex);
        }
    }

    public static void contactSupport(AppCompatActivity activity, String contactMessageDefault, String toEmailAddress){
        // Not wrapped in a try, so an exception from starting the chooser reaches the caller.
        // Request code 520 is also used by the support-email senders, so the result code alone
        // does not tell these launches apart.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setType("text/plain");
        emailIntent.setData(Uri.parse("mailto:"+toEmailAddress));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, contactMessageDefault);
        Intent chooser = Intent.createChooser(emailIntent,"Send email using...");
        activity.startActivityForResult(chooser, 520);

    }

    /**
     * Composes the support email that may carry logcat files. The subject and log file names
     * depend on the application name: four specific names each get a fixed format, and any other
     * name gets the default format, whose fields vary with issueType, isOnClickFeedBack and which
     * values are null. When isOnClickFeedBack is false, the current logcat is saved and attached,
     * zipped when possible. Feedback emails carry no attachment.
     */
    public static void sendSuportEmailWithToAddress(final AppCompatActivity activity, String supportEmail,
            String mobile, String qrUserId, String userName, String qrEmailId, String issueType, boolean isOnClickFeedBack){
        String logFileName = null;
        String logFileNameBackUp;

        // The ACTION_SEND intent carries the extras and attachments, while the ACTION_SENDTO
        // mailto: selector makes the system offer only apps that handle mailto.
        Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
        selectorIntent.setData(Uri.parse("mailto:"));

        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { supportEmail });
        emailIntent.setSelector(selectorIntent);
        // Every branch sets both log file names; they are read below only when isOnClickFeedBack
        // is false.
        if("WeRide".equalsIgnoreCase(com.syvitia.quickride.androidapp.startup.QuickRideApplication.getApplicationName(activity))) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, userName +" - "+mobile+" - "+qrEmailId+ " UserId - "+
                    qrUserId +" - Device Information : "+AppUtil.getDeviceNameAndOSVersion()+" - WR App Version : "+
                    AppUtil.getCurrentAppVersionName(activity));
            logFileName = "WeRide_logcat.txt";
            logFileNameBackUp = "WeRide_logcatBackUp.txt";
        }else if("Scoot2".equalsIgnoreCase(com.syvitia.quickride.androidapp.startup.QuickRideApplication.getApplicationName(activity))) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, userName +" - "+mobile+" - "+qrEmailId+ " UserId - "+
                    qrUserId + " - Device Information : "+AppUtil.getDeviceNameAndOSVersion()+" - Scoot App Version : "+
                    AppUtil.getCurrentAppVersionName(activity));
            logFileName = "Scoot_logcat.txt";
            logFileNameBackUp = "Scoot_logcatBackUp.txt";
        }else if("MyRide".equalsIgnoreCase(com.syvitia.quickride.androidapp.startup.QuickRideApplication.getApplicationName(activity))) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, userName +" - "+mobile+" - "+qrEmailId+ " UserId - "+
                    qrUserId + " - Device Information : "+AppUtil.getDeviceNameAndOSVersion()+" - MR App Version : "+
                    AppUtil.getCurrentAppVersionName(activity));
            logFileName = "MQRide_logcat.txt";
            logFileNameBackUp = "MQRide_logcatBackUp.txt";
        }else if("G-Ride".equalsIgnoreCase(com.syvitia.quickride.androidapp.startup.QuickRideApplication.getApplicationName(activity))) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, userName +" - "+mobile+" - "+qrEmailId+ " UserId - "+
                    qrUserId + " - Device Information : "+AppUtil.getDeviceNameAndOSVersion()+" - GR App Version : "+
                    AppUtil.getCurrentAppVersionName(activity));
            logFileName = "GRide_logcat.txt";
            logFileNameBackUp = "GRide_logcatBackUp.txt";
        }
        else {
            // Example of the feedback subject with userName "U", mobile "M", email "E", userId
            // "7", version "V" and issueType "I": "U - M - E- UserId : 7 - QR App Version : V-
            // Issue Type : I". A null userName makes it start with "Mobile No - " instead.
            if (issueType != null && isOnClickFeedBack) {
                String contactNumber = "Mobile No - ";
                String emailId = "";
                if(userName != null) {
                    contactNumber = userName + " - ";
                }
                contactNumber = contactNumber + mobile;
                if(qrEmailId != null) {
                    emailId = " - "+qrEmailId;
                }
                contactNumber = contactNumber + emailId;
                if(qrUserId != null) {
                    contactNumber = contactNumber + "- UserId : " + qrUserId;
                }
                contactNumber = contactNumber + " - QR App Version : " + AppUtil.getCurrentAppVersionName(activity);
                contactNumber = contactNumber + "- Issue Type : " + issueType;
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, contactNumber);
            }else if (issueType != null) {
                // Built the same way as the feedback subject, but it adds device information and
                // uses different separators before the user id and issue type.
                String contactNumber = "Mobile No - ";
                String emailId = "";
                if(userName != null) {
                    contactNumber = userName + " - ";
                }
                contactNumber = contactNumber + mobile;
                if(qrEmailId != null) {
                    emailId = " - "+qrEmailId;
                }
                contactNumber = contactNumber + emailId;
                if(qrUserId != null) {
                    contactNumber = contactNumber + " UserId - " + qrUserId;
                }
                contactNumber = contactNumber + " - Device Information : " + AppUtil.getDeviceNameAndOSVersion();
                contactNumber = contactNumber + " - QR App Version : " + AppUtil.getCurrentAppVersionName(activity);
                contactNumber = contactNumber + " Issue Type : " + issueType;
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, contactNumber);
            } else if(userName != null && qrEmailId != null) {
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                        userName + " - " + mobile + " - " + qrEmailId + " - Device Information : " + AppUtil.getDeviceNameAndOSVersion() +
                                " - QR App Version : " + AppUtil.getCurrentAppVersionName(activity));
            } else if(userName != null) {
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                        userName +" - "+mobile+" - Device Information : "+AppUtil.getDeviceNameAndOSVersion() +" - QR App Version : "+
                                AppUtil.getCurrentAppVersionName(activity));
            } else {
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                        mobile + " - Device Information : "+AppUtil.getDeviceNameAndOSVersion() +" - QR App Version : "+
                                AppUtil.getCurrentAppVersionName(activity));
            }
            logFileName = "QuickRide_logcat.txt";
            logFileNameBackUp = "QuickRide_logcatBackUp.txt";
        }
        // Grants read and write access to the attached content URIs to whichever app handles the
        // intent.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // Writes the current logcat to file before the attachment files are checked.
        com.syvitia.quickride.androidapp.startup.QuickRideApplication.getInstance().saveLogcatToFile(false);
        File fileLocation = null;
        // Feedback emails skip attachments entirely and only open the chooser.
        if(!isOnClickFeedBack) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            fileLocation =
                    new File(com.syvitia.quickride.androidapp.startup.QuickRideApplication.getInstance().getExternalFilesDir(null), logFileName);
            File fileLocationBackUp =
                    new File(com.syvitia.quickride.androidapp.startup.QuickRideApplication.getInstance().getExternalFilesDir(null), logFileNameBackUp);

            ArrayList<String> filesToZip = new ArrayList<>(2);

            // Attachment rule: the main log if present, plus the backup if the main log is under
            // 500 KB by integer division, and the backup alone if the main log is missing.
            // Example: 511,999 bytes gives 499 and includes the backup; 512,000 bytes gives 500
            // and leaves it out.
            if(fileLocation.exists()){
                filesToZip.add(fileLocation.toString());
            }
            if(fileLocation.exists() && (fileLocation.length()/1024) < 500 && fileLocationBackUp.exists()){
                filesToZip.add(fileLocationBackUp.toString());
            }
            if(!fileLocation.exists() && fileLocationBackUp.exists()){
                filesToZip.add(fileLocationBackUp.toString());
            }

            File compressedFile = new File(com.syvitia.quickride.androidapp.startup.QuickRideApplication.getInstance().getExternalFilesDir(null), "LogFiles.zip");
            // The selected logs are zipped into LogFiles.zip; if neither file exists, an empty
            // list is passed on.
            boolean isFileCompressed = FileUtil.compressFiles(filesToZip, compressedFile.toString());

            // If zipping fails, every existing log is attached separately with
            // ACTION_SEND_MULTIPLE, without the 500 KB rule, and the method returns after its own
            // launch.
            if(!isFileCompressed) {
                ArrayList<Uri> uris = new ArrayList<Uri>();
                if (fileLocation.exists()) {
                    // getUriForFile needs the authority to match a FileProvider declared by the
                    // app. It throws IllegalArgumentException for a file outside that provider's
                    // paths, and that exception is not caught here.
                    Uri file = FileProvider.getUriForFile(activity, "com.syvitia.quickride.fileprovider", fileLocation);
                    uris.add(file);
                }

                if (fileLocationBackUp.exists()) {
                    Uri file2 = FileProvider.getUriForFile(activity, "com.syvitia.quickride.fileprovider", fileLocationBackUp);
                    uris.add(file2);
                }

                emailIntent.setAction(android.content.Intent.ACTION_SEND_MULTIPLE);
                emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                try {
                    activity.startActivityForResult(Intent.createChooser(emailIntent, "Send email using..."), 520);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(activity, "failed ", Toast.LENGTH_SHORT).show();
                }
                return;

            } else {
                // When zipping succeeds, only the zip is attached, as a single EXTRA_STREAM.
                Uri file = FileProvider.getUriForFile(activity, "com.syvitia.quickride.fileprovider", compressedFile);
                emailIntent.putExtra(Intent.EXTRA_STREAM, file);
            }

            try {
                // An ActivityNotFoundException only shows a short toast; other exceptions
                // propagate.
                activity.startActivityForResult(Intent.createChooser(emailIntent, "Send email using..."), 520);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(activity, "failed ", Toast.LENGTH_SHORT).show();
            }
        }else{
            try {
                activity.startActivityForResult(Intent.createChooser(emailIntent, "Send email using..."), 520);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(activity, "failed ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Composes a screenshot support email. The screenshots are zipped into ScreenShot.zip and
     * attached with read access; if zipping fails, the path list itself is put as EXTRA_STREAM.
     * The subject names the problem area when one is given, otherwise the issue type with user and
     * device details, and it is left out when both are missing. Nothing here is caught, so
     * failures propagate to the caller.
     */
    public static void sendSupportEmailWithToAddress(final AppCompatActivity activity, String supportEmailId,
                                                     String mobile, String qrUserId, String userName, String qrEmailId,
                                                     String issueType, ArrayList<String> attachmentImages, String problemArea){

        // Same empty VM policy as in sendEmailWithToAddress.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { supportEmailId });
        if(attachmentImages!= null) {
            File fileLocation = new File(activity.getApplicationContext().getExternalFilesDir(null), "ScreenShot.zip");
            boolean isFileCompressed = FileUtil.compressFiles(attachmentImages, fileLocation.toString());

            if(isFileCompressed) {
                Uri scrrenShots = FileProvider.getUriForFile(activity, "com.syvitia.quickride.fileprovider", fileLocation);
                intent.putExtra(Intent.EXTRA_STREAM, scrrenShots);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.putExtra(Intent.EXTRA_STREAM, attachmentImages);
            }
        }
        // Example: userName "U", qrUserId "7", problemArea "P" and issueType "I" give "U(7) -
        // Found something wrong with P) profile : I".
        if (problemArea != null && !problemArea.isEmpty()) {
            //userName (userId) - Found something wrong with problemArea) profile : issue type
            intent.putExtra(Intent.EXTRA_SUBJECT,
                    userName + "(" + qrUserId + ") - Found something wrong with " + problemArea + ") profile : " + issueType);
        } else if(attachmentImages!= null) {
        String contactNumber = null;
            StringBuilder contactNumberStringBuilder =new StringBuilder(issueType+" - "+userName+" - "+mobile+" - "+
                    qrEmailId+" UserId - "+qrUserId);
            contactNumberStringBuilder.append(" - Device Information : "+AppUtil.getDeviceNameAndOSVersion()+" - QR App Version : "+ AppUtil.getCurrentAppVersionName(activity));
            contactNumber=contactNumberStringBuilder.toString();
            intent.putExtra(Intent.EXTRA_SUBJECT, contactNumber);
        }

        // Request code 520 matches the other support senders.
        activity.startActivityForResult(Intent.createChooser(intent, "Send email using..."), 520);
    }

    /**
     * Opens the chat fragment only when the activity is a QuickRideHomeActivity; for any other
     * activity, including null, the call does nothing.
     */
    public static void openChat(AppCompatActivity activity, Conversation conversation, String rideType,boolean from, List<String> chatTemplates, String sampleString,boolean isParnter) {
        if(activity instanceof QuickRideHomeActivity) {
            QuickRideHomeActivity quickRideHomeActivity = (QuickRideHomeActivity) activity;
            quickRideHomeActivity.openChatFragment(conversation, rideType,null,from,chatTemplates,sampleString,isParnter);
        }
    }

    /**
     * Starts opening a chat with a user. In the receivers, partnerType becomes the status passed
     * to openChat as rideType, and isAlreadyPartner becomes its from flag.
     */
    public static void openChatDialog(final AppCompatActivity activity, long preferedPartnerId , boolean isAlreadyPartner, String partnerType , String rideAs, List<String> chatTemplates,boolean isParnter) {
        // With no data connection, only a toast is shown and nothing is requested.
        if(!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity) ){
            if(activity != null && !activity.isFinishing()) {
                Toast.makeText(activity, activity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Analytics are recorded only when rideAs is given. "Rider" or "RegularRider", in any
        // case, triggers RiderChatInitiated; every other value triggers PassengerChatInitiated.
        if(rideAs != null){
            HashMap<String, Object> attributes = new HashMap<String, Object>();
            attributes.put("recieverId",String.valueOf(preferedPartnerId));
            attributes.put("status",partnerType);
            attributes.put("userId", SessionManager.getInstance().getUserId());
            attributes.put("eventUniqueField","userId");
            attributes.put("CHAT_TEMPALTES", chatTemplates);
            if("Rider".equalsIgnoreCase(rideAs) || "RegularRider".equalsIgnoreCase(rideAs)) {
                AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent("RiderChatInitiated", attributes);
            }else {
                AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent("PassengerChatInitiated", attributes);
            }
        }
        // Only "Taxi", in any case, picks the taxipool short code; anything else, null included,
        // picks the carpool one.
        String sampleString = "Taxi".equalsIgnoreCase(rideAs) ? QuickRideApplication.TAXIPOOL.getShortCode():QuickRideApplication.CARPOOL.getShortCode();

        // A cached ride partner goes straight to the conversation lookup. Otherwise the user's
        // basic info is fetched first, and UserChatReceiver builds the contact before making the
        // same lookup; both paths end in openChat.
        Contact partner = RidePartnersCache.getSingleInstance().getRidePartner(preferedPartnerId);
        if(partner != null) {
            ConversationCache.getSingleInstance().getConversation(preferedPartnerId, partner, new ChatOpenReceiver(activity,partnerType,isAlreadyPartner,chatTemplates,sampleString,isParnter));
        } else {
            UserDataCache.getCacheInstance().getUserBasicInfo(preferedPartnerId, new UserChatReceiver(activity,preferedPartnerId,isAlreadyPartner,partnerType,sampleString,chatTemplates,isParnter));
        }
    }

    /**
     * Check if WhatsApp: is installed or not
     * */
    public static boolean isWhatsAppInstalled(AppCompatActivity activity) {
        // getLaunchIntentForPackage returns null when the package has no launchable activity, so
        // the result is true only when that package can be launched.
        PackageManager pm = activity.getPackageManager();
        Intent appIntent = pm.getLaunchIntentForPackage(WHATSAPP_PACKAGE_NAME);
        return appIntent != null;
    }

    public static void shareFaceBook(final AppCompatActivity activity,String content, String title, String imageUrl,
                                      String url) {
        // For any application name other than the one compared here, the share page is opened in a
        // WebViewDialog with the four values placed into its query string, and the SDK dialog is
        // not used.
        if(!"Quick Ride".equalsIgnoreCase(com.syvitia.quickride.androidapp.startup.QuickRideApplication.getApplicationName(activity)) ) {

            String facebookUrl = "https://www.facebook.com/sharer.php?caption="+ content +"&description="+title+"&u="+url+"&picture="+imageUrl;
            WebViewDialog webViewDialog = new WebViewDialog(
                    ((AppCompatActivity)activity),
                    null,
                    null,
                    null,
                    null,
                    facebookUrl,
                    "FaceBook",
                    null
            );
            webViewDialog.show();
            return;
        }
        // The registered callback only logs a successful share; cancel and error are ignored.
        final CallbackManager callbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Log.i(getClass().getCanonicalName(), result.toString());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }
        });

        // If the dialog cannot show link content, nothing is shared and there is no fallback.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent content1 = new ShareLinkContent.Builder()
                    // The served SDK takes no title, description or image: the preview comes from
                    // the page at url, and the text goes along as the quote.
                    .setQuote(content)
                    .setContentUrl(Uri.parse(url)).build();
            shareDialog.show(content1);
        }
    }
}
