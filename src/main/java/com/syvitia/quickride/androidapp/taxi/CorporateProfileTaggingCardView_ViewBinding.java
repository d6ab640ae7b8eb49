package com.syvitia.quickride.androidapp.taxi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder;

public class CorporateProfileTaggingCardView_ViewBinding implements Unbinder {
    public CorporateProfileTaggingCardView target;

    /**
     * The card is its own view root, so target and source are the same object.
     */
    public CorporateProfileTaggingCardView_ViewBinding(CorporateProfileTaggingCardView target) {
        this(target, target);
    }

    public CorporateProfileTaggingCardView_ViewBinding(CorporateProfileTaggingCardView target, View source) {
        this.target = target;

        target.circleImageView = ViewFinder.findViewAsType(source, R.id.user_profile_edit_imageView, "field 'circleImageView'", CircleImageView.class);
        target.officialTaxiTv = ViewFinder.findViewAsType(source, R.id.official_taxi_tv, "field 'officialTaxiTv'", TextView.class);
        target.setUpCorporateProfileTv = ViewFinder.findViewAsType(source, R.id.set_up_corporate_profile_tv, "field 'setUpCorporateProfileTv'", TextView.class);
        target.approvalPendingTv = ViewFinder.findViewAsType(source, R.id.approval_pending_tv, "field 'approvalPendingTv'", TextView.class);
        target.cardViewCorporateProfile = ViewFinder.findViewAsType(source, R.id.card_view_corporate_profile, "field 'cardViewCorporateProfile'", CardView.class);
        target.enterpriseLayout = ViewFinder.findViewAsType(source, R.id.enterprise_layout, "field 'enterpriseLayout'", RelativeLayout.class);
        // view1 is declared as a plain View, hence the untyped lookup.
        target.view1 = ViewFinder.findView(R.id.view_1, source, "field 'view1'");
        target.addressRl = ViewFinder.findViewAsType(source, R.id.address_rl, "field 'addressRl'", RelativeLayout.class);
        target.enterpriseDetailEdit = ViewFinder.findViewAsType(source, R.id.enterprise_detail_edit, "field 'enterpriseDetailEdit'", RelativeLayout.class);
        target.enterpriseUserName = ViewFinder.findViewAsType(source, R.id.enterprise_user_name, "field 'enterpriseUserName'", TextView.class);
        target.enterpriseUserEmail = ViewFinder.findViewAsType(source, R.id.enterprise_user_email, "field 'enterpriseUserEmail'", TextView.class);
        target.addressText = ViewFinder.findViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
        target.employeeId = ViewFinder.findViewAsType(source, R.id.employee_id, "field 'employeeId'", TextView.class);
        target.shiftTv = ViewFinder.findViewAsType(source, R.id.shift_tv, "field 'shiftTv'", TextView.class);
        target.branchTv = ViewFinder.findViewAsType(source, R.id.branch_tv, "field 'branchTv'", TextView.class);
        target.accountTv = ViewFinder.findViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CorporateProfileTaggingCardView target = this.target;
        // Unbinding is allowed only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any repeat call hits the check above.
        this.target = null;

        // After this every bound field is null, so calling the card's setters would throw
        // NullPointerException.
        target.circleImageView = null;
        target.officialTaxiTv = null;
        target.setUpCorporateProfileTv = null;
        target.approvalPendingTv = null;
        target.cardViewCorporateProfile = null;
        target.enterpriseLayout = null;
        target.view1 = null;
        target.addressRl = null;
        target.enterpriseDetailEdit = null;
        target.enterpriseUserName = null;
        target.enterpriseUserEmail = null;
        target.addressText = null;
        target.employeeId = null;
        target.shiftTv = null;
        target.branchTv = null;
        target.accountTv = null;
    }
}
