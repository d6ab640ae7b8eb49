/*
 * Base activity that makes its subclasses wait for a user session before they run their own setup.
 * onCreate and onRestart record in sessionInitRequestCode which phase is pending. They then either
 * call onSessionInitialized at once or start an asynchronous session resume with this activity as
 * the callback. onSessionInitialized dispatches to the subclass's create or restart hook. The
 * activity also owns a TextToSpeech engine, hands activity and permission results to registered
 * callbacks, and posts conversation, user-status and speech work to the UI thread.
 */
package com.syvitia.quickride.androidapp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.location.LocationCheckFragment;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.notification.NotificationTTSListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.syvitia.quickride.androidapp.usermgmt.UserStatusUpdateReceiver;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import com.syvitia.quickride.domain.model.ConversationMessage;

import java.util.Arrays;
import java.util.Locale;

import unnamed.TaskRunnable7;
import unnamed.MainThreadTask;
import unnamed.DispatchRunnable3;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public abstract class QuickRideBaseFragmentActivity extends AppCompatActivity implements ConversationCache.ConversationDataReceiver, OnSessionInitializationCallback, UserStatusUpdateReceiver, TextToSpeech.OnInitListener, NotificationTTSListener {
    private static final String TAG = QuickRideBaseFragmentActivity.class.getName();
    /**
     * This field is static, so one callback is shared by every instance of every subclass. The
     * latest setter call wins, and nothing here clears it.
     */
    public static PermissionCallback permissionCallback;
    public TextToSpeech textToSpeech;
    /**
     * Before onInit runs, this holds Java's default 0, which is the same value as
     * TextToSpeech.SUCCESS.
     */
    public int ttsInitStatus;
    /**
     * The value 1 means the pending session wait belongs to create, and 2 means it belongs to
     * restart. onSessionInitialized reads it to pick the hook.
     */
    public int sessionInitRequestCode;
    /**
     * One-shot: the callback is cleared after it handles a result.
     */
    public OnActivityResultCallback onActivityResultCallback = null;
    /**
     * Becomes true once the create hook has run, so a later restart uses the restart hook instead
     * of repeating create.
     */
    public boolean createHandled = false;

    public interface OnActivityResultCallback {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public abstract QuickRideFragment getCurrentDestination();

    public abstract void navigateToChatFragment(Conversation conversation);

    public abstract void resumeCreateAfterSessionIsInitialized();

    public abstract void resumeRestartAfterSessionIsInitialized();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // The field is read into a local first. It is cleared only after the callback returns
            // normally; if the callback throws, the exception is logged and the callback stays
            // registered.
            OnActivityResultCallback temp = this.onActivityResultCallback;
            if (temp != null) {
                temp.onActivityResult(requestCode, resultCode, data);
                this.onActivityResultCallback = null;
            }
        } catch (Exception E) {
            Log.e(TAG, "onActivityResult failed", E);
        }
    }

    public void setOnActivityResultCallback(OnActivityResultCallback callback) {
        this.onActivityResultCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The code is set before the session check because onSessionInitialized may run
        // synchronously on the next line and reads it.
        this.sessionInitRequestCode = 1;
        if (SessionManagerController.getInstance().isSessionManagerInitialized()) {
            onSessionInitialized();
        } else {
            Log.d(TAG, "Resuming user session if not resumed already during onCreate");
            QuickRideActivityUtils.resumeUserSession(this, this);
        }
        // This activity is the init listener, so onInit receives the engine's status later.
        textToSpeech = new TextToSpeech(this, this);

        // Only sessions whose status equals "User", ignoring case, register for spoken
        // notifications through speakText.
        if (SessionManager.getInstance().getCurrentSession().getStatus().equalsIgnoreCase("User")) {
            NotificationStore.getInstance(getApplicationContext()).addNotificationTTSListener(this);
        }

        QuickRideApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    public void onInit(int status) {
        this.ttsInitStatus = status;
        // English is set only after a successful init; on failure only the status is recorded.
        if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
            textToSpeech.setLanguage(Locale.ENGLISH);
        }
    }

    @Override
    public void onDestroy() {
        // The engine is shut down first, so it is released even if a later step throws.
        if(textToSpeech!=null)textToSpeech.shutdown();
        // Chat fragments are dismissed before super.onDestroy, and any throwable is logged so that
        // teardown continues.
        try {
            QuickRideActivityUtils.dismissAllChatDialogsIfCurrentActivityIsGlobalListener();
        } catch (Throwable t) {
            Log.e(TAG,"onStop failed",t);
        }

        try {
            // Only a NullPointerException from the framework teardown is caught and logged; other
            // exceptions still propagate.
            super.onDestroy();
        } catch (NullPointerException NPE) {
            Log.e(TAG, "onDestroy failed", NPE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // A restart before the create hook has ever completed waits for create again, so the
        // restart hook never runs without the create setup.
        if (this.createHandled) {
            this.sessionInitRequestCode = 2;
        } else {
            this.sessionInitRequestCode = 1;
        }
        if (SessionManagerController.getInstance().isSessionManagerInitialized()) {
            onSessionInitialized();
        } else {
            Log.d(TAG, "Resuming user session if not resumed already during onRestart");
            QuickRideActivityUtils.resumeUserSession(this, this);
        }
        QuickRideApplication.getInstance().setCurrentActivity(this);
    }

    @Override // com.syvitia.quickride.androidapp.OnSessionInitializationCallback
    public void onSessionInitialized() {
        Log.d(TAG, "Session resumed successfully");
        try {
            // The status receiver and chat cleanup run only for "User" sessions, and they run
            // before the subclass hook.
            if (SessionManager.getInstance().getCurrentSession().getStatus().equalsIgnoreCase("User")) {
                QuickRideActivityUtils.addUserStatusUpdateReceiver(this);
                QuickRideActivityUtils.dismissAllChatDialogsIfCurrentActivityIsGlobalListener();
            }
            // Example: onCreate sets 1, the create hook runs and createHandled becomes true; a
            // later onRestart sets 2 and only the restart hook runs. Any other value falls back to
            // create.
            switch (this.sessionInitRequestCode) {
                case 1:
                    resumeCreateAfterSessionIsInitialized();
                    this.createHandled = true;
                    return;
                case 2:
                    resumeRestartAfterSessionIsInitialized();
                    return;
                default:
                    Log.e(TAG, "sessionInitializationRequestCode is not set; assuming create!");
                    resumeCreateAfterSessionIsInitialized();
                    this.createHandled = true;
                    return;
            }
        } catch (Throwable E) {
            Log.e(TAG, "onSessionInitialized failed", E);
        }
    }

    @Override // com.syvitia.quickride.androidapp.OnSessionInitializationCallback
    public void onSessionInitializationFailed(Throwable exception) {
        Log.e(TAG, "Could not resume user session ", exception);
        QuickRideActivityUtils.handleResumeUserSessionFailureScenario(exception, this);
    }

    @Override // com.syvitia.quickride.androidapp.OnSessionInitializationCallback
    public void onNetworkUnavailable() {
        Log.e(TAG, "Could not resume session since network is unavailable");
        // The resume is deferred behind a network error dialog, and the recovery listener retries
        // with this activity as the callback again.
        QuickRideActivityUtils.resumeUserSessionWhenNetworkIsAvailable(this, this);
    }

    @Override
    public void receiveConversation(Conversation conversation) {
        showChatConversationFragment(conversation);
    }

    public void showChatConversationFragment(Conversation conversation) {
        try{
            // runOnUiThread runs the task inline when already on the UI thread and otherwise
            // queues it. Only failures while posting, or while running inline, reach the catch.
            runOnUiThread(new MainThreadTask(this,conversation,5));
        }catch (Throwable E){
            Log.e(TAG, "showChatConversationFragment: ",E);
        }
    }

    @Override
    public void receiveConversationMessageStatus(ConversationMessage message) {
    }

    @Override
    public void receiveNewConversationMessage(ConversationMessage message) {

    }

    @Override
    public void userStatusLocked() {
        runOnUiThread(new TaskRunnable7(this,9));
    }

    public static void setPermissionCallback(PermissionCallback callBack) {
        permissionCallback = callBack;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The shared callback receives every result first, whatever the request code.
        PermissionCallback callback = permissionCallback;
        if (callback != null) {
            callback.permissionReceived(requestCode, permissions, grantResults);
        }
        // Request code 9 continues the pending call whether or not the permission was granted.
        if (requestCode == 9) {
            CallUtils.getInstance().continueCallToDialedNumber();
        }
        // An empty permissions array stops here, after the callback and call handling but before
        // permissions[0] is read.
        if (permissions.length == 0) {
            return;
        }
        // Only the first permission decides the branch, and its current grant state is checked
        // instead of reading grantResults.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            Fragment currentDestinationFragment = getCurrentDestination();
            // The result is forwarded to the current fragment unless that fragment is null or is a
            // LocationCheckFragment.
            if (!(currentDestinationFragment == null || (currentDestinationFragment instanceof LocationCheckFragment))) {
                currentDestinationFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
            Log.d("allowed", Arrays.toString(permissions));
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
            Log.e("denied", Arrays.toString(permissions));
            PermissionSeekUtil.requestPermissionFromUserWithDisclosure(requestCode, permissions, this);
        }
    }

    @Override
    public void speakText(String message) {
        runOnUiThread(new DispatchRunnable3(this,message,5));
    }

    public interface PermissionCallback {
        void permissionReceived(int requestCode, String[] permissions, int[] grantResults);
    }

}
