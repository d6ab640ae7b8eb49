/*
 * Fills the rating, company and verification-status views of a matched taxi-group detail fragment
 * once a user's basic info arrives from the user data cache. It also builds the verification tip
 * popup that the status icon opens. A failed lookup is only logged, and the views are left
 * untouched. On success, the rating row is filled first, then the popup is built and wired, and
 * finally the popup's image and text are chosen from the user's verification data.
 */
package unnamed;

import com.syvitia.quickride.androidapp.taxipool.invite.PopupDismissClickListener;
import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.MatchedTaxiRideGroupDetailViewBinding;
import com.syvitia.quickride.domain.model.UserBasicInfo;

import java.text.DecimalFormat;

public final class VerificationStatusReceiver implements UserDataCacheReceiver {
    /**
     * Every view is reached through fragment.binding and fragment.activity, so both must be set
     * before the cache answers.
     */
    public final MatchedTaxiRideGroupDetailViewFragment fragment;

    public VerificationStatusReceiver(MatchedTaxiRideGroupDetailViewFragment matchedTaxiRideGroupDetailViewFragment) {
        this.fragment = matchedTaxiRideGroupDetailViewFragment;
    }

    @Override // com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver
    public void receiveDataFromCacheFailed(Throwable th) {
        Log.e("com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewFragment", "User basic info getting error: ", th);
    }

    @Override // com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver
    public void receiveDataFromCacheSucceed(Object data) {
        UserBasicInfo userBasicInfo = (UserBasicInfo) data;
        // This DecimalFormat uses the default locale and hides the separator for whole numbers, so
        // 4.0 shows as 4 and 4.25 as 4.25.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        // A rating below 1 shows "NA" and an empty review count. For example, 0.5 shows NA, while
        // 3.5 with 12 reviews shows 3.5 and (12).
        if (userBasicInfo.getRating() < 1.0f) {
            this.fragment.binding.ratingLinearLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.ratingTextView.setText("NA");
            this.fragment.binding.noOfReviewsTv.setText("");
        } else {
            this.fragment.binding.ratingLinearLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.ratingTextView.setText(decimalFormat.format(userBasicInfo.getRating()) + "");
            this.fragment.binding.noOfReviewsTv.setText("(" + userBasicInfo.getNoOfReviews() + ")");
        }
        // The layout is inflated with a null parent, so the width and height given to the
        // PopupWindow below decide the popup's size.
        View popupView = ((LayoutInflater) this.fragment.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.verification_tip_popup, null);
        // Focusable popup, 60% of screen width and 180 dp tall. A 1080 px wide
        // screen gives 648 px.
        PopupWindow popupWindow = new PopupWindow(popupView, (int) (DisplayUtils.getWidthOfTheScreen(this.fragment.activity) * 0.6d), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180.0f, this.fragment.activity.getResources().getDisplayMetrics()), true);
        // A click on the status icon shows this popup through PopupShowClickListener. Every
        // successful callback builds a new popup and replaces the icon's listener.
        this.fragment.binding.verificationStatusImageView.setOnClickListener(new PopupShowClickListener(this.fragment, popupWindow));
        View contentView = popupWindow.getContentView();
        Button button = (Button) contentView.findViewById(R.id.got_it_button);
        button.setTypeface(ResourcesCompat.getFont(this.fragment.activity, R.font.segoe_ui_bold));
        // The got-it button dismisses this same popup.
        button.setOnClickListener(new PopupDismissClickListener(popupWindow));
        TextView titleTextView = (TextView) contentView.findViewById(R.id.verification_tip_title);
        ImageView imageView = (ImageView) contentView.findViewById(R.id.verification_image);
        TextView infoTextView = (TextView) contentView.findViewById(R.id.verification_tip_info);
        // Verification info is applied with the application's current activity, not
        // fragment.activity.
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        MatchedTaxiRideGroupDetailViewBinding binding = this.fragment.binding;
        ProfileUtils.setProfileVerificationInfo(currentActivity, binding.companyNameTextView, binding.verificationStatusImageView, userBasicInfo.getCompanyName(), userBasicInfo.getProfileVerificationData());
        // The icon is made visible whatever setProfileVerificationInfo did with it.
        this.fragment.binding.verificationStatusImageView.setVisibility(View.VISIBLE);
        // The company name is title-cased only when it is present. A null or empty name leaves
        // whatever setProfileVerificationInfo wrote.
        if (userBasicInfo.getCompanyName() != null && !userBasicInfo.getCompanyName().isEmpty()) {
            this.fragment.binding.companyNameTextView.setText(StringUtil.toTitleCase(userBasicInfo.getCompanyName()));
        }
        // Missing verification data and data marked not verified lead to the same not-verified
        // image and text.
        if (userBasicInfo.getProfileVerificationData() == null) {
            ImageLoader.loadImage(this.fragment.activity, R.drawable.not_verified_new, imageView);
            infoTextView.setText(this.fragment.activity.getResources().getString(R.string.not_verified_popup_info, StringUtil.toTitleCase(userBasicInfo.getName())));
        } else if (userBasicInfo.getProfileVerificationData().getProfileVerified()) {
            // For a verified profile, the checks are tried in order. Email and personal ID
            // together give the full message, email alone gives the organisation message, personal
            // ID alone gives the government-ID message, then endorsement is checked, and otherwise
            // the full message is used.
            if (userBasicInfo.getProfileVerificationData().getEmailVerified() && userBasicInfo.getProfileVerificationData().getPersIDVerified()) {
                infoTextView.setText(this.fragment.activity.getResources().getString(R.string.full_verified_popup_info, StringUtil.toTitleCase(userBasicInfo.getName())));
            } else if (userBasicInfo.getProfileVerificationData().getEmailVerified()) {
                infoTextView.setText(this.fragment.activity.getResources().getString(R.string.organization_id_verified_popup_info, StringUtil.toTitleCase(userBasicInfo.getName())));
            } else if (userBasicInfo.getProfileVerificationData().getPersIDVerified()) {
                infoTextView.setText(this.fragment.activity.getResources().getString(R.string.govt_id_verified_popup_info, StringUtil.toTitleCase(userBasicInfo.getName())));
            } else if (userBasicInfo.getProfileVerificationData().isVerifiedFromEndorsement()) {
                // Endorsement sets the popup title with the endorser count and an "s" when the
                // count exceeds one. Three endorsers pass 3 and "s", while one passes 1 and an
                // empty string.
                titleTextView.setText(this.fragment.activity.getResources().getString(R.string.endorsed_by_2_riders, Integer.valueOf(userBasicInfo.getProfileVerificationData().getNoOfEndorsers()), userBasicInfo.getProfileVerificationData().getNoOfEndorsers() > 1 ? "s" : ""));
            } else {
                infoTextView.setText(this.fragment.activity.getResources().getString(R.string.full_verified_popup_info, StringUtil.toTitleCase(userBasicInfo.getName())));
            }
        } else {
            ImageLoader.loadImage(this.fragment.activity, R.drawable.not_verified_new, imageView);
            infoTextView.setText(this.fragment.activity.getResources().getString(R.string.not_verified_popup_info, StringUtil.toTitleCase(userBasicInfo.getName())));
        }
    }
}
