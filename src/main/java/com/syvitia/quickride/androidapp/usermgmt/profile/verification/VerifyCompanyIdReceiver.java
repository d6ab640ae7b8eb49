/*
 * Updates the company ID card screen once the ID-card verification request has been initiated, or
 * reports its failure through the shared error processor.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;

import unnamed.ThemeColors;
import unnamed.ViewUtils;

public final class VerifyCompanyIdReceiver implements InitiateCompanyIdVerificationRetrofit.InitiateCompanyIdVerificationReceiver {
    public final VerifyCompanyIdCardFragment fragment;

    public VerifyCompanyIdReceiver(VerifyCompanyIdCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success() {
        // The flag is set before any view lookups, so it is recorded even if one of the finds
        // below returns a view this layout does not contain.
        fragment.verificationSuccess = true;
        TextView sendViaEmailText = fragment.rootView.findViewById(R.id.send_email_text);
        ViewUtils.setTextColorFromRes(fragment.activity, R.color.black, sendViaEmailText);
        fragment.rootView.findViewById(R.id.mail_sending_success).setVisibility(View.VISIBLE);
        ImageView emailIcon = fragment.rootView.findViewById(R.id.iv_mail_icon);
        emailIcon.setColorFilter(ThemeColors.getColor(fragment.activity, R.color.black), PorterDuff.Mode.SRC_IN);
        fragment.rootView.findViewById(R.id.rl_org_id_sent).setVisibility(View.VISIBLE);
        // After success the send-email row no longer accepts input and the change-front and
        // change-back texts disappear, so the submitted images cannot be swapped or resent from
        // this screen.
        fragment.rootView.findViewById(R.id.send_email_lyt).setEnabled(false);
        fragment.changeBackText.setVisibility(View.GONE);
        fragment.changeFrontText.setVisibility(View.GONE);
        // The support link is wired only after success, and opens the need-help chat on tap.
        fragment.rootView.findViewById(R.id.tv_support).setOnClickListener(view -> fragment.initiateNeedHelpChat());
    }

    @Override
    public final void failed(Throwable throwable) {
        ErrorProcessUtil.processException(fragment.activity, throwable, false, null);
    }
}
