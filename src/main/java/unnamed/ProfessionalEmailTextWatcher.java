/*
 * Updates the organisation-email screen as the user types. It toggles the "no organisation" layout
 * and recolours the send-OTP button depending on whether the field contains an '@'.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyOrganisationFragment;
import com.syvitia.quickride.domain.model.ProfessionalIDVerification;
import com.syvitia.quickride.domain.model.ProfileVerificationData;

public final class ProfessionalEmailTextWatcher implements TextWatcher {
    public final VerifyOrganisationFragment fragment;
    public final ProfileVerificationData verificationData;

    public ProfessionalEmailTextWatcher(VerifyOrganisationFragment fragment, ProfileVerificationData verificationData) {
        this.fragment = fragment;
        this.verificationData = verificationData;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The message is hidden whenever the field has text. It is shown on an empty field unless
        // the exemption below holds.
        if (this.fragment.orgEmailView.getText().toString().isEmpty()) {
            // && binds tighter than ||, so the exemption needs both verification from endorsement
            // and either a verified email, or a company-ID-card source whose cached status equals
            // "Initiated" ignoring case. For example, endorsement plus company ID with status
            // "initiated" hides the layout even when the email is unverified.
            if (this.verificationData != null && this.verificationData.isVerifiedFromEndorsement() && (this.verificationData.getEmailVerified()
                    || ProfessionalIDVerification.COMPANY_ID_CARD.getValue() == this.verificationData.getProfVerifSource()
                    && "Initiated".equalsIgnoreCase(UserDataCache.getCacheInstance().getCompanyIdVerificationStatus()))) {
                this.fragment.noOrgLayout.setVisibility(View.GONE);
            } else {
                this.fragment.noOrgLayout.setVisibility(View.VISIBLE);
            }
        } else {
            this.fragment.noOrgLayout.setVisibility(View.GONE);
        }
        // The check reads the view's current text rather than the s parameter. Any '@' turns the
        // button green, so "a@" qualifies; the font is set to the same bold face in both branches.
        if (this.fragment.orgEmailView.getText().toString().contains("@")) {
            this.fragment.sendOtpButton.setBackgroundColor(this.fragment.activity.getResources().getColor(R.color.green));
            this.fragment.sendOtpButton.setTypeface(ResourcesCompat.getFont(this.fragment.activity, R.font.segoe_ui_bold));
        } else {
            this.fragment.sendOtpButton.setBackgroundColor(this.fragment.activity.getResources().getColor(R.color._cfcfcf));
            this.fragment.sendOtpButton.setTypeface(ResourcesCompat.getFont(this.fragment.activity, R.font.segoe_ui_bold));
        }
    }
}
