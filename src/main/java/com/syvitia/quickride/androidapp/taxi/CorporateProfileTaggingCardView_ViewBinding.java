/*
 * Connects CorporateProfileTaggingCardView's annotated fields to the views in its layout and
 * releases them again. ButterKnife.bind on the card view builds this class with the view as both
 * target and source. The second constructor looks up each id and assigns the matching field, and
 * unbind sets every field back to null. The ids, types and field names here must match the
 * annotations in the card view.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class CorporateProfileTaggingCardView_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live. unbind clears it, which lets a second call be
     * detected.
     */
    public CorporateProfileTaggingCardView target;

    public CorporateProfileTaggingCardView_ViewBinding(CorporateProfileTaggingCardView target) {
        // A view that is its own source searches its own children for the ids.
        this(target, target);
    }

    public CorporateProfileTaggingCardView_ViewBinding(CorporateProfileTaggingCardView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the quoted field when the id is
        // missing or the view has another type. A layout change therefore shows up at bind time
        // rather than as a null later.
        target.circleImageView = Utils.findRequiredViewAsType(source, R.id.user_profile_edit_imageView, "field 'circleImageView'", CircleImageView.class);
        target.officialTaxiTv = Utils.findRequiredViewAsType(source, R.id.official_taxi_tv, "field 'officialTaxiTv'", TextView.class);
        target.setUpCorporateProfileTv = Utils.findRequiredViewAsType(source, R.id.set_up_corporate_profile_tv, "field 'setUpCorporateProfileTv'", TextView.class);
        target.approvalPendingTv = Utils.findRequiredViewAsType(source, R.id.approval_pending_tv, "field 'approvalPendingTv'", TextView.class);
        target.cardViewCorporateProfile = Utils.findRequiredViewAsType(source, R.id.card_view_corporate_profile, "field 'cardViewCorporateProfile'", CardView.class);
        target.enterpriseLayout = Utils.findRequiredViewAsType(source, R.id.enterprise_layout, "field 'enterpriseLayout'", RelativeLayout.class);
        // view1 is declared as a plain View, so the untyped lookup is enough.
        target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
        target.addressRl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'addressRl'", RelativeLayout.class);
        target.enterpriseDetailEdit = Utils.findRequiredViewAsType(source, R.id.enterprise_detail_edit, "field 'enterpriseDetailEdit'", RelativeLayout.class);
        target.enterpriseUserName = Utils.findRequiredViewAsType(source, R.id.enterprise_user_name, "field 'enterpriseUserName'", TextView.class);
        target.enterpriseUserEmail = Utils.findRequiredViewAsType(source, R.id.enterprise_user_email, "field 'enterpriseUserEmail'", TextView.class);
        target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
        target.employeeId = Utils.findRequiredViewAsType(source, R.id.employee_id, "field 'employeeId'", TextView.class);
        target.shiftTv = Utils.findRequiredViewAsType(source, R.id.shift_tv, "field 'shiftTv'", TextView.class);
        target.branchTv = Utils.findRequiredViewAsType(source, R.id.branch_tv, "field 'branchTv'", TextView.class);
        target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CorporateProfileTaggingCardView target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the card view's references to its children. The card view must
        // not use these fields after unbind.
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
