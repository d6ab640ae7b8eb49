/*
 * Runs one of several unrelated deferred actions, chosen by the kind code given at construction,
 * by casting the stored target and argument to the types that branch expects. A kind whose target
 * or argument has the wrong runtime type makes run throw ClassCastException. Any kind without its
 * own case, including 0 and 2 to 4, falls to the default branch, which treats the target as a
 * Map.Entry whose key is a ResultListener.
 */
package unnamed;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentStrictMode;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.QuickRideBaseFragmentActivity;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatFragment;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import com.syvitia.quickride.androidapp.location.TaxiLocationSelectionFragment;
import com.syvitia.quickride.androidapp.regularride.RegularRideBaseFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpDetailsParser;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpJsonGettingAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.util.InternetAvailabilityChecker;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run and must agree with the runtime types of target and argument.
     */
    public final int kind;

    public final Object target;
    public final Object argument;

    public DispatchRunnable3(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 1:
                String fragmentClassName = (String) this.target;
                FragmentBoundException fragmentBoundException = (FragmentBoundException) this.argument;
                // Kotlin's parameter null check, so a null argument fails here with a
                // null-parameter error before anything is logged.
                Intrinsics.checkNotNullParameter(fragmentBoundException, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentClassName, fragmentBoundException);
                // The violation is thrown after it is logged, so this kind never returns normally
                // from run.
                throw fragmentBoundException;
            case 5:
                QuickRideBaseFragmentActivity quickRideBaseFragmentActivity = (QuickRideBaseFragmentActivity) this.target;
                String text = (String) this.argument;
                // Speech happens only while ttsInitStatus is SUCCESS; otherwise the text is
                // dropped. QUEUE_FLUSH replaces anything already queued rather than appending.
                if (quickRideBaseFragmentActivity.ttsInitStatus == TextToSpeech.SUCCESS) {
                    quickRideBaseFragmentActivity.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                    return;
                }
                return;
            case 6:
                QuickRideHomeActivity quickRideHomeActivity = (QuickRideHomeActivity) this.target;
                Conversation conversation = (Conversation) this.argument;
                // No chat opens if the activity is finishing or the subscription-status preference
                // reads true.
                if (quickRideHomeActivity.isFinishing() || SharedPreferencesHelper.getUserSubscriptionStatus(quickRideHomeActivity)) {
                    return;
                } else {
                    quickRideHomeActivity.openChatFragment(conversation, null, null, true, null, QuickRideApplication.CARPOOL.getShortCode(), true);
                }
                return;
            case 7:
                GlobalChatFragment.PersonalChatReceiver chatReceiver = (GlobalChatFragment.PersonalChatReceiver) this.target;
                Conversation personalConversation = (Conversation) this.argument;
                AppCompatActivity appCompatActivity = chatReceiver.fragment.activity;
                // Only a QuickRideHomeActivity host can open the chat, and any other activity type
                // makes this kind do nothing.
                if (appCompatActivity instanceof QuickRideHomeActivity) {
                    ((QuickRideHomeActivity) appCompatActivity).openChatFragment(personalConversation, null, null, true, ChatContextualUtil.getContextualChatMessagesForPersonalChat(appCompatActivity), QuickRideApplication.CARPOOL.getShortCode(), true);
                    return;
                }
                return;
            case 8:
                LocationSelectionFragment locationSelectionFragment = (LocationSelectionFragment) this.target;
                Bundle bundle = (Bundle) this.argument;
                // The fragment's own stored requestCode goes back with the bundle so the receiving
                // screen can tell which request the result answers.
                locationSelectionFragment.navigateUp(locationSelectionFragment.requestCode, bundle);
                return;
            case 9:
                TaxiLocationSelectionFragment taxiLocationSelectionFragment = (TaxiLocationSelectionFragment) this.target;
                Bundle resultBundle = (Bundle) this.argument;
                int i = TaxiLocationSelectionFragment.NO_REQUEST_CODE;
                // Same return path as kind 8, but for the taxi location screen.
                taxiLocationSelectionFragment.navigateUp(taxiLocationSelectionFragment.requestCode, resultBundle);
                return;
            case 10:
                RegularRideBaseFragment.RegularRiderRideCreationReceiver.onRiderRideCreated((RegularRideBaseFragment.RegularRiderRideCreationReceiver) this.target, (RegularRiderRide) this.argument);
                return;
            case 11:
                RideCreationFirstStepBaseFragment.postRoutesUpdate((RideCreationFirstStepBaseFragment) this.target, (List) this.argument);
                return;
            case 12:
                TaxiHelpDetailsParser taxiHelpDetailsParser = (TaxiHelpDetailsParser) this.target;
                RetrofitResponseListener retrofitResponseListener = (RetrofitResponseListener) this.argument;
                // getClass() is called only for its side effect: a null parser throws
                // NullPointerException here before any work starts.
                taxiHelpDetailsParser.getClass();
                // With a connection the JSON is fetched remotely (the static-asset host, or the
                // server setting's server) through an async task; without one the bundled copy is loaded. The same listener is passed to whichever path
                // runs.
                if (InternetAvailabilityChecker.isInternetAvailable()) {
                    // The caller's listener is wrapped together with the parser in a
                    // TaxiHelpResponseListener, so the remote JSON passes back through the parser
                    // before reaching the listener.
                    new TaxiHelpJsonGettingAsyncTask(com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils.getURLStringForCallingService("assets.example", 443, "/static-images", "/taxiHelp.json"), new TaxiHelpResponseListener(taxiHelpDetailsParser, retrofitResponseListener)).execute(new Void[0]);
                    return;
                } else {
                    taxiHelpDetailsParser.loadFromAssets(retrofitResponseListener);
                    return;
                }
            case 13:
                QuickRideModalDialog.OnOpenDriverApplication onOpenDriverApplication = (QuickRideModalDialog.OnOpenDriverApplication) this.target;
                BottomSheetDialogue bottomSheetDialogue = (BottomSheetDialogue) this.argument;
                // The driver-app callback runs before the sheet is dismissed.
                onOpenDriverApplication.onOpenDriverApplication();
                bottomSheetDialogue.dismiss();
                return;
            default:
                Map.Entry entry = (Map.Entry) this.target;
                ((ResultListener) entry.getKey()).onResult(this.argument);
                return;
        }
    }
}
