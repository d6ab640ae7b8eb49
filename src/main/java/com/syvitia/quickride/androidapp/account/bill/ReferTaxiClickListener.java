/*
 * Single-slot arrays are shared with observers that fill them as data arrives, so each click reads
 * the latest promotion text, code and bonus. shareText builds the message, and onClick hands it to
 * the system share chooser as plain text.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Shares the user's referral from a taxi trip report: the prepared promotion text when it has
 * arrived, otherwise the referral code with the bonus the friend's joining earns.
 */
public class ReferTaxiClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final String[] promotionText;
    public final String[] referralCode;
    public final int[] referralBonus;

    public ReferTaxiClickListener(Fragment fragment, String[] promotionText, String[] referralCode, int[] referralBonus) {
        this.fragment = fragment;
        this.promotionText = promotionText;
        this.referralCode = referralCode;
        this.referralBonus = referralBonus;
    }

    public static String shareText(String promotionText, String referralCode, int referralBonus) {
        // A non-empty promotion text wins over the code, so once it has arrived the fallback text
        // is never built.
        if (promotionText != null && !promotionText.isEmpty()) {
            return promotionText;
        }
        // A null code gives "Use my Referral Code: ." rather than failing; e.g. code AB12 with a
        // bonus of 0 gives just "Use my Referral Code: AB12.".
        String text = "Use my Referral Code: " + (referralCode == null ? "" : referralCode) + ".";
        if (referralBonus > 0) {
            text += " Earn " + referralBonus + " points when you join Quick Ride.";
        }
        return text;
    }

    @Override
    public void onClick(View view) {
        // A fragment that is not added cannot start the chooser, so the click is ignored.
        if (!fragment.isAdded()) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, shareText(promotionText[0], referralCode[0], referralBonus[0]));
        fragment.startActivity(Intent.createChooser(send, "Refer via"));
    }
}
