/*
 * Click handler that opens an email chooser prefilled with a referral message. The body is built
 * from string resources, the fragment's promo code and a closing line, with a fixed CC recipient.
 * A failure while building the intent or launching the chooser is logged, not thrown.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnInfoFragment;

public final class ReferralEmailClickListener implements View.OnClickListener {
    public final ReferAndEarnInfoFragment fragment;

    @Override
    public final void onClick(View v) {
        String referralLink = String.format("" + fragment.activity.getString(R.string.referral_link_to_ppt));
        String signature = String.format("\n\nRegards,");
        String promoCode = "\nUse my Referral Code: " + fragment.promoCode;
        String mailContent = fragment.activity.getResources().getString(R.string.community_referral_mail_content);
        String mailSubject = fragment.activity.getResources().getString(R.string.community_referral_mail_subject);
        try {
            Intent emailIntent = new Intent();
            emailIntent.setAction(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a bare mailto: URI limits the candidate apps to email clients.
            // Recipients are left for the user to fill in.
            emailIntent.setData(Uri.parse("mailto:"));
            // The body is assembled in this order: mail content, referral link, promo code line,
            // then the closing.
            emailIntent.putExtra(Intent.EXTRA_TEXT, mailContent + referralLink + promoCode + signature);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailSubject);
            emailIntent.putExtra(Intent.EXTRA_CC, new String[]{"sales@company.example"});
            fragment.activity.startActivity(Intent.createChooser(emailIntent, "Send mail"));
        } catch (Throwable e) {
            Log.e(ReferAndEarnInfoFragment.LOG_TAG, "sendEmail failed", e);
        }
    }

    public ReferralEmailClickListener(ReferAndEarnInfoFragment referAndEarnInfoFragment) {
        this.fragment = referAndEarnInfoFragment;
    }
}
