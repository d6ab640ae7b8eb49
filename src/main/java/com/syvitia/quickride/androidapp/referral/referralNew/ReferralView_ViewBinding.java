/*
 * Binds the child views of a ReferralView to its fields and releases them again. The constructor
 * looks up each view by id inside a source view, checks its type and stores it on the target.
 * unbind nulls the same fields and can run only once per binding. The layout holding these ids
 * must already be in place when the binding is built, because every lookup is required.
 */
package com.syvitia.quickride.androidapp.referral.referralNew;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import butterknife.internal.Utils;

public class ReferralView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here is what marks the bindings as
     * already released.
     */
    public ReferralView target;

    public ReferralView_ViewBinding(ReferralView target) {
        // Uses the target as its own lookup root, which works because ReferralView is passed where
        // a View is expected.
        this(target, target);
    }

    public ReferralView_ViewBinding(ReferralView target, View source) {
        this.target = target;

        // Each lookup searches the source hierarchy for the id and casts the view to the given
        // class. The quoted field description only labels the error raised when the view is
        // missing or of the wrong type.
        target.totalReferrals = Utils.findRequiredViewAsType(source, R.id.tv_total_referrals, "field 'totalReferrals'", TextView.class);
        target.referralPointsEarned = Utils.findRequiredViewAsType(source, R.id.referral_points_earned, "field 'referralPointsEarned'", TextView.class);
        target.currentLevel = Utils.findRequiredViewAsType(source, R.id.tv_current_lvl, "field 'currentLevel'", TextView.class);
        target.referralProgress = Utils.findRequiredViewAsType(source, R.id.referral_progress, "field 'referralProgress'", ProgressBar.class);
        target.referralProgressInfo = Utils.findRequiredViewAsType(source, R.id.referrals_progress_info, "field 'referralProgressInfo'", TextView.class);
        target.referralNextLevelPin = Utils.findRequiredViewAsType(source, R.id.referral_next_pin, "field 'referralNextLevelPin'", ImageView.class);
        target.cardReferral = Utils.findRequiredViewAsType(source, R.id.card_referral, "field 'cardReferral'", CardView.class);
        target.shimmer_layt = Utils.findRequiredViewAsType(source, R.id.shimmer_layt, "field 'shimmer_layt'", ShimmerFrameLayout.class);
        target.referEarnRL = Utils.findRequiredViewAsType(source, R.id.refer_earn_rl, "field 'referEarnRL'", RelativeLayout.class);
        target.currentLevelTxt = Utils.findRequiredViewAsType(source, R.id.tv_current_lvl_txt, "field 'currentLevelTxt'", TextView.class);
        target.userNameTxt = Utils.findRequiredViewAsType(source, R.id.user_name_txt, "field 'userNameTxt'", TextView.class);
        target.userLevelDesc = Utils.findRequiredViewAsType(source, R.id.user_level_desc, "field 'userLevelDesc'", TextView.class);
        target.moreTxt = Utils.findRequiredViewAsType(source, R.id.refer_now_more_txt, "field 'moreTxt'", TextView.class);
        target.referNow = Utils.findRequiredViewAsType(source, R.id.refer_now_txt, "field 'referNow'", TextView.class);
        target.referralView = Utils.findRequiredViewAsType(source, R.id.referral_view_count, "field 'referralView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ReferralView target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the target's references to these views, so any later use
        // of them sees null.
        target.totalReferrals = null;
        target.referralPointsEarned = null;
        target.currentLevel = null;
        target.referralProgress = null;
        target.referralProgressInfo = null;
        target.referralNextLevelPin = null;
        target.cardReferral = null;
        target.shimmer_layt = null;
        target.referEarnRL = null;
        target.currentLevelTxt = null;
        target.userNameTxt = null;
        target.userLevelDesc = null;
        target.moreTxt = null;
        target.referNow = null;
        target.referralView = null;
    }
}
