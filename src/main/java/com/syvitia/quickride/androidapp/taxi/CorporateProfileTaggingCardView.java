/*
 * Shows the logged-in user's corporate profile card and decides which state it is in. reload
 * stores the hosting fragment, observes employee details pushed through TaxiTripCache, and asks
 * the server for completed employee details. A non-null answer fills the verified layout and is
 * cached in UserDataCache; a null answer or a failure falls back to initializeCorporateProfiles,
 * which builds the state from cached data. Click listeners set here open a bottom sheet, run the
 * employee-details check, or start the basic-details edit flow. Views are bound by ButterKnife
 * after inflation, and fragment is set only by reload.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.rideview.liverideui.CorporateProfileBottomSheetDialog;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.EnterpriseBasicDetailsRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.EnterpriseEmployeeDetailsCompletedRetrofit;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeBasicDetails;
import com.syvitia.quickride.domain.model.enterprisemgmt.EnterpriseBasicDetails;

import de.hdodenhof.circleimageview.CircleImageView;

import org.apache.commons.lang3.StringUtils;

public class CorporateProfileTaggingCardView extends RelativeLayout {

    /**
     * Set by reload. The listener classes and EnterpriseBasicDetailsRetrofitListener navigate
     * through it, so it must be set before any of them run.
     */
    public QuickRideFragment fragment;
    /**
     * Refreshed by initializeCorporateProfiles on the logged-in path. EmployeeDetailsClickListener
     * reads its email flag when the card is tapped.
     */
    public ProfileVerificationData profileVerificationData;
    /**
     * Each annotated field is assigned by the generated binding class when ButterKnife.bind runs,
     * and is set back to null on unbind.
     */
    @BindView(R.id.official_taxi_tv)
    TextView officialTaxiTv;
    @BindView(R.id.set_up_corporate_profile_tv)
    TextView setUpCorporateProfileTv;
    @BindView(R.id.card_view_corporate_profile)
    CardView cardViewCorporateProfile;
    @BindView(R.id.approval_pending_tv)
    TextView approvalPendingTv;
    @BindView(R.id.user_profile_edit_imageView)
    CircleImageView circleImageView;
    @BindView(R.id.enterprise_layout)
    RelativeLayout enterpriseLayout;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.address_rl)
    RelativeLayout addressRl;
    @BindView(R.id.enterprise_detail_edit)
    RelativeLayout enterpriseDetailEdit;
    @BindView(R.id.enterprise_user_name)
    TextView enterpriseUserName;
    @BindView(R.id.enterprise_user_email)
    TextView enterpriseUserEmail;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.employee_id)
    TextView employeeId;
    @BindView(R.id.shift_tv)
    TextView shiftTv;
    @BindView(R.id.branch_tv)
    TextView branchTv;
    @BindView(R.id.account_tv)
    TextView accountTv;


    /**
     * Every constructor only forwards to RelativeLayout; the view lookup waits until
     * onFinishInflate.
     */
    public CorporateProfileTaggingCardView(Context context) {
        super(context);
    }

    public CorporateProfileTaggingCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CorporateProfileTaggingCardView(Context context, AttributeSet attributeSet,
                                           int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public CorporateProfileTaggingCardView(Context context, AttributeSet attributeSet,
                                           int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the child views exist, fills the annotated fields. Any method below
        // that runs before this meets null views.
        ButterKnife.bind(this);
    }

    /**
     * Switches the card to the verified layout for the given details. It shows every section and
     * sets the image, name, email and address. It marks approval as pending when the employee
     * status is INACTIVE in any letter case, and it wires the edit area to
     * BasicDetailsClickListener. The details, their user profile and their employee object must be
     * non-null, and a current activity must exist for the text lookups.
     */
    public void enterpriseUiVerifiedVisibility(EmployeeBasicDetails employeeBasicDetails) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        setUpCorporateProfileTv.setVisibility(View.VISIBLE);
        cardViewCorporateProfile.setVisibility(View.VISIBLE);
        officialTaxiTv.setVisibility(View.VISIBLE);
        enterpriseLayout.setVisibility(View.VISIBLE);
        view1.setVisibility(View.VISIBLE);
        addressRl.setVisibility(View.VISIBLE);
        enterpriseDetailEdit.setVisibility(View.VISIBLE);
        setUpCorporateProfileTv.setText(activity.getText(R.string.corporate_profile));
        officialTaxiTv.setText(employeeBasicDetails.getUserProfile().getEmail());
        ImageCache.getInstance().setSessionUserImage(3, circleImageView);
        if (StringUtils.equalsIgnoreCase("INACTIVE", employeeBasicDetails.getEmployee().getEmployeeStatus())) {
            approvalPendingTv.setVisibility(View.VISIBLE);
            approvalPendingTv.setText(activity.getText(R.string.approval_pending));
        } else approvalPendingTv.setVisibility(View.GONE);
        String employeeId = employeeBasicDetails.getEmployee().getEmployeeId();
        String shiftName = employeeBasicDetails.getEmployee().getShiftName();
        String branchName = employeeBasicDetails.getEmployee().getBranchName();
        String accountName = employeeBasicDetails.getEmployee().getAccountName();
        enterpriseUserName.setText(employeeBasicDetails.getUserProfile().getUserName());
        enterpriseUserEmail.setText(employeeBasicDetails.getUserProfile().getEmail());
        // Without a home location the address row is hidden, which overrides the VISIBLE set
        // above.
        if (employeeBasicDetails.getHomeLoc() != null) {
            addressText.setText(employeeBasicDetails.getHomeLoc().getAddress());
            addressRl.setVisibility(View.VISIBLE);
        } else addressRl.setVisibility(View.GONE);
        // A missing value still shows its label. For example, a null shift name gives "Shift - "
        // rather than "Shift - null".
        if (employeeId != null) this.employeeId.setText("Emp Id - " + employeeId);
        else this.employeeId.setText("Emp Id - ");

        if (shiftName != null) shiftTv.setText("Shift - " + shiftName);
        else shiftTv.setText("Shift - ");

        if (branchName != null) branchTv.setText("Branch - " + branchName);
        else branchTv.setText("Branch - ");

        if (accountName != null) accountTv.setText("Account - " + accountName);
        else accountTv.setText("Account - ");

        // The new listener captures these details so the edit flow can pass them on, and it
        // replaces any listener set before.
        enterpriseDetailEdit.setOnClickListener(new BasicDetailsClickListener(this, activity,
                employeeBasicDetails));
    }


    /**
     * Builds the card from cached data. When logged out, the whole card is hidden. When logged in,
     * the card is shown and a tap behaviour is chosen. With a verified email and a non-empty
     * official email, it shows tagging pending and checks employee details on tap. Without a
     * verified email, it hides the enterprise sections and opens the bottom sheet on tap. After
     * that, cached or fetched employee details switch the card to the verified layout.
     */
    public void initializeCorporateProfiles(boolean isUserLoggedIn) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        if (isUserLoggedIn) {
            setUpCorporateProfileTv.setVisibility(VISIBLE);
            cardViewCorporateProfile.setVisibility(VISIBLE);
            officialTaxiTv.setVisibility(VISIBLE);
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            final EmployeeBasicDetails employeeBasicDetails =
                    userDataCache.getEmployeeBasicDetails();
            profileVerificationData = userDataCache.getLoggedInUserProfileVerificationData();
            ImageCache.getInstance().setSessionUserImage(3, circleImageView);
            if (profileVerificationData != null && profileVerificationData.getEmailVerified()) {
                // Both null and an empty string skip this branch. A verified email with no
                // official email leaves the texts unchanged and sets no tap listener here.
                if (org.apache.commons.lang.StringUtils.isNotEmpty(userDataCache.getLoggedInUserOfficialEmail())) {
                    officialTaxiTv.setText(userDataCache.getLoggedInUserOfficialEmail());
                    setUpCorporateProfileTv.setText(activity.getText(R.string.corporate_profile));
                    approvalPendingTv.setVisibility(VISIBLE);
                    approvalPendingTv.setText(activity.getText(R.string.tagging_pending));
                    cardViewCorporateProfile.setOnClickListener(new EmployeeDetailsClickListener(this,
                            employeeBasicDetails));
                }
            } else {
                enterpriseLayout.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                addressRl.setVisibility(View.GONE);
                enterpriseDetailEdit.setVisibility(View.GONE);
                cardViewCorporateProfile.setOnClickListener(new OnSingleClickListener() {
                    public void onSingleClick(View v) {
                        // The bottom sheet gets a method reference to
                        // EnterpriseBasicDetailsRetrofitListener as its callback, so its follow-up
                        // goes through that method's request and navigation.
                        CorporateProfileBottomSheetDialog corporateProfileBottomSheetDialog =
                                new CorporateProfileBottomSheetDialog(activity, fragment,
                                        CorporateProfileTaggingCardView.this::EnterpriseBasicDetailsRetrofitListener);
                        corporateProfileBottomSheetDialog.display();
                    }
                });
            }
            // Cached details take priority over both branches above and overwrite their texts and
            // visibilities with the verified layout.
            if (employeeBasicDetails != null) {
                enterpriseUiVerifiedVisibility(employeeBasicDetails);
            } else {
                new EnterpriseEmployeeDetailsCompletedRetrofit(SessionManager.getInstance().getUserId(), new RetrofitResponseListener<EmployeeBasicDetails>() {
                    @Override
                    public void success(EmployeeBasicDetails employeeBasicDetails) {
                        if (employeeBasicDetails != null) {
                            enterpriseUiVerifiedVisibility(employeeBasicDetails);
                            // The UI is updated first and the details are cached after, so the
                            // next call finds them in the cache and skips this request.
                            UserDataCache.getCacheInstance().saveEmployeeBasicDetails(employeeBasicDetails);
                        }
                    }

                    // On failure the card keeps the state set above.
                    @Override
                    public void failed(Throwable error) {

                    }
                });
            }
        } else {
            setUpCorporateProfileTv.setVisibility(GONE);
            cardViewCorporateProfile.setVisibility(GONE);
            officialTaxiTv.setVisibility(GONE);
            enterpriseLayout.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            addressRl.setVisibility(View.GONE);
            enterpriseDetailEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the enterprise's basic details and opens the complete-corporate-profile screen with
     * them. Unlike BasicDetailsResponseListener, it puts no employee details in the bundle, and a
     * failure leaves the screen unchanged. It needs fragment to be set by reload.
     */
    public void EnterpriseBasicDetailsRetrofitListener() {
        new EnterpriseBasicDetailsRetrofit(SessionManager.getInstance().getUserId(), new EnterpriseBasicDetailsRetrofit.EnterpriseBasicDetailsResponseReceiver() {
            @Override
            public void received(EnterpriseBasicDetails enterpriseBasicDetails) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("ENTERPRISE_BASIC_DETAILS", enterpriseBasicDetails);
                fragment.navigate(R.id.action_global_completeCorporateProfileFragment, bundle, 0);
            }

            @Override
            public void failed(Throwable error) {

            }
        });
    }

    /**
     * Entry point for showing the card. It stores the fragment, subscribes to pushed employee
     * details, then asks the server for completed details, using isUserLoggedIn only if it has to
     * fall back.
     */
    public void reload(QuickRideFragment fragment, boolean isUserLoggedIn) {
        this.fragment = fragment;
        // Observing with the view lifecycle owner ties the subscription to the fragment's view, so
        // updates stop once that view is destroyed.
        TaxiTripCache.getInstance().getEmployeeBasicDetailsDetailsMutableLiveData().observe(fragment.getViewLifecycleOwner(),
                this::enterpriseUiVerifiedVisibility);
        new EnterpriseEmployeeDetailsCompletedRetrofit(SessionManager.getInstance().getUserId(), new RetrofitResponseListener<EmployeeBasicDetails>() {
            @Override
            public void success(EmployeeBasicDetails employeeBasicDetails) {
                if (employeeBasicDetails != null) {
                    enterpriseUiVerifiedVisibility(employeeBasicDetails);
                    UserDataCache.getCacheInstance().saveEmployeeBasicDetails(employeeBasicDetails);
                }
                else initializeCorporateProfiles(isUserLoggedIn);
            }

            @Override
            public void failed(Throwable error) {
                // A failed request still sets up the card from cached data.
                initializeCorporateProfiles(isUserLoggedIn);
            }
        });
    }
}
