/*
 * Shares the referral message from MyRewardsFragment when the view is clicked. It prepares the
 * message, then logs a ReferralCreated analytics event carrying the session user id, and then
 * opens a plain-text share chooser with the message and the email subject.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.referral.MyRewardsFragment;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;

import java.util.HashMap;

public final class ReferralShareClickListener implements View.OnClickListener {
    public final MyRewardsFragment fragment;

    public ReferralShareClickListener(MyRewardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Runs first, outside the try block; the intent built below reads shareMessage and
        // emailSubject from the fragment.
        MyRewardsFragment.setShareMessage(fragment);
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("ReferAndEarn", "ReferAndEarn");
            params.put("userId", SessionManager.getInstance().getUserId());
            params.put("eventUniqueField", "userId");
            // If analytics throws, the catch below also skips the chooser, so no share sheet
            // opens.
            AnalyticsWrapper.getAnalyticsWrapper(fragment.getContext()).triggerEvent("ReferralCreated", params);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, fragment.shareMessage);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, fragment.emailSubject);
            // Started for a result, so the chooser's outcome comes back to the fragment under
            // request code 520.
            fragment.startActivityForResult(Intent.createChooser(shareIntent, "Share Referral Message"), 520);
        } catch (Throwable throwable) {
            Log.e("com.syvitia.quickride.androidapp.referral.MyRewardsFragment", "Sharing Referral Message failed ", throwable);
        }
    }
}
