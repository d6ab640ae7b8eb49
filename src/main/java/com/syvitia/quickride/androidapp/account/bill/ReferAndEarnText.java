package com.syvitia.quickride.androidapp.account.bill;

import android.widget.TextView;

/**
 * The refer-and-earn line of the trip reports: "Earn 150 points plus 10% commission on every ride"
 * for a bonus of 150 and a commission of 10; without a commission only the points are named.
 */
public final class ReferAndEarnText {
    private ReferAndEarnText() {
    }

    public static String of(int bonus, int commissionPercent) {
        if (commissionPercent <= 0) {
            return "Earn " + bonus + " points";
        }
        return "Earn " + bonus + " points plus " + commissionPercent + "% commission on every ride";
    }

    public static void show(TextView textView, int bonus, int commissionPercent) {
        if (textView != null) {
            textView.setText(of(bonus, commissionPercent));
        }
    }
}
