/*
 * Shows how far the logged-in user's profile is verified: by organisation email or ID card, by
 * personal ID, or by endorsement, all read from UserDataCache. updateVerificationViews fills the
 * views and setupVerificationClicks sets their click targets; both run on creation and again
 * whenever a proverification broadcast arrives. In the sign-up flow, a back-press callback is
 * active while the screen is resumed. The skip button, or the first email or personal ID
 * verification, leads to the QR pledge screen. The broadcast receiver is registered in
 * onCreateView and unregistered on that navigation or in onDestroy.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ProfessionalIDVerification;
import com.syvitia.quickride.domain.model.ProfileVerificationData;

import java.util.ArrayList;
import java.util.Arrays;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.BundleClickListener;
import unnamed.FragmentClickListener;
import unnamed.ObservableState;
import unnamed.ProfileVerificationClickListener;
import unnamed.SwitchClickListener;
import unnamed.VerifiedEndorsementReceiver;
import unnamed.ViewClickDispatcher;

public class VerifyProfileFragment extends QuickRideFragment {

    /**
     * Set in onCreateView. Every view lookup in this class goes through it, so the update methods
     * must not run before it is set.
     */
    public View rootView;
    public AppCompatActivity activity;
    /**
     * Stays false when there are no arguments. It selects the sign-up layout, the back-press
     * callback and the automatic move to the pledge screen.
     */
    public boolean fromSignUp = false;
    /**
     * Created on first use by setOnBackPressCallBack and only toggled after that.
     */
    public BackPressCallback backPressCallback;
    /**
     * VerifyPersonalIdFragment also reads and forwards the flag under this key.
     */
    public static final String IS_FROM_SIGNUP = "isFromSignUp";

    /**
     * Refreshes the whole screen whenever a proverification broadcast arrives. A receiver
     * registered on a context runs on the main thread by default, so it can touch views directly.
     */
    public final BroadcastReceiver verificationReceiver =  new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment", "OnBroadcastReceiver of profile verification data");
            if (intent.getAction().equalsIgnoreCase("proverification")) {
                setupVerificationClicks();
                updateVerificationViews();
                if (fromSignUp) {
                    ProfileVerificationData profileVerificationData = UserDataCache.getCacheInstance(activity).getLoggedInUserProfileVerificationData();
                    Log.d("com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment", "profileVerificationData : " + profileVerificationData);
                    // Either an email or a personal ID verification is enough; endorsement alone
                    // does not move the user on.
                    if (profileVerificationData != null && (profileVerificationData.getEmailVerified() || profileVerificationData.getPersIDVerified())) {
                        navigateToQrPledge(VerifyProfileFragment.this);
                    }
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment", "on create view for VerifyPersonalIdFragment");
        rootView = inflater.inflate(R.layout.verify_profile_fragment, container, false);
        activity = (AppCompatActivity) getActivity();
        removeActionBar();
        rootView.findViewById(R.id.back).setOnClickListener(new ProfileVerificationClickListener(this, 0));
        // The flag is read before the two setup calls below because both branch on it.
        if (getArguments() != null) {
            fromSignUp = getArguments().getBoolean(IS_FROM_SIGNUP, false);
        }
        setupVerificationClicks();
        updateVerificationViews();
        if (fromSignUp) {
            setOnBackPressCallBack(true);
        }
        KeyBoardUtil.closeKeyBoard(activity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("proverification");
        // Registered after rootView is inflated, so a broadcast never finds rootView unset.
        activity.registerReceiver(verificationReceiver, intentFilter);
        return rootView;
    }

    @Override
    public void onDestroy() {
        Log.d("com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment", "onDestroy called");
        super.onDestroy();
        // May follow an earlier unregister from navigateToQrPledge. The catch in
        // unRegisterReceiver absorbs the exception Android throws for a receiver that is not
        // registered.
        unRegisterReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disabled while paused and re-enabled in onResume, so the callback handles back presses
        // only while this screen is in front.
        if (fromSignUp) {
            setOnBackPressCallBack(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fromSignUp) {
            setOnBackPressCallBack(true);
        }
    }

    /**
     * Builds a fresh Bundle on each call so both targets carry the current sign-up flag; the two
     * listeners share that one Bundle.
     */
    public final void setupVerificationClicks() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_FROM_SIGNUP, fromSignUp);
        // verify with professional id
        ((RelativeLayout) rootView.findViewById(R.id.rl_verify_org))
                .setOnClickListener(new SwitchClickListener(this, bundle, 15));

        // verify with personal id
        ((RelativeLayout) rootView.findViewById(R.id.rl_verify_personal_id))
                .setOnClickListener(new BundleClickListener(this, bundle, 27));
    }

    /**
     * Fills the screen from the cache in order: organisation status, endorsement status, verified
     * personal IDs, the general verification prompt, then the sign-up or profile layout.
     * Endorsement lists and the ID-card sent row are filled by receiver objects handed to the
     * cache.
     */
    public final void updateVerificationViews() {
        RelativeLayout rl_verified_lyt = rootView.findViewById(R.id.rl_verified_lyt);
        TextView verified_text = rootView.findViewById(R.id.verified_text);

        TextView company_name_text = rootView.findViewById(R.id.company_name_text);
        TextView verify_org_subtitle = rootView.findViewById(R.id.verify_org_subtitle);

        RelativeLayout rl_org_verified_lyt = rootView.findViewById(R.id.rl_org_verified_lyt);
        TextView verified_org_text = rootView.findViewById(R.id.verified_org_text);

        RelativeLayout verification_rl = rootView.findViewById(R.id.verification_rl);
        View view_line_org = rootView.findViewById(R.id.view_below_ver_org_rl);
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        // Without a cache or verification data, the screen falls back to a dash, a visible
        // subtitle and hidden badges.
        if (userDataCache != null && userDataCache.getLoggedInUserProfileVerificationData() != null) {
            // A non-empty official email replaces the dash and hides the prompt subtitle, whether
            // or not it is verified.
            if (StringUtils.isNotEmpty(userDataCache.getLoggedInUserOfficialEmail())) {
                company_name_text.setText(StringUtil.toTitleCase(userDataCache.getLoggedInUserOfficialEmail()));
                verify_org_subtitle.setVisibility(View.GONE);
            } else {
                company_name_text.setText("-");
                verify_org_subtitle.setVisibility(View.VISIBLE);
            }

            ProfileVerificationData profileVerificationData = UserDataCache.getCacheInstance().getLoggedInUserProfileVerificationData();

            if (profileVerificationData.getEmailVerified()) {
                rl_org_verified_lyt.setVisibility(View.VISIBLE);
                // Only the company ID card source gets the ID-card label; every other source is
                // shown as a verified email.
                if (profileVerificationData.getProfVerifSource() == ProfessionalIDVerification.COMPANY_ID_CARD.getValue())
                    verified_org_text.setText("Verified Organisation ID Card");
                else
                    verified_org_text.setText("Verified Org. Email");
            } else {
                // INVISIBLE keeps the badge's space in the layout, unlike GONE.
                rl_org_verified_lyt.setVisibility(View.INVISIBLE);
                RelativeLayout rl_org_id_sent = rootView.findViewById(R.id.rl_org_id_sent);
                // The ID-card sent row is handed to IdCardVisibilityReceiver, which receives the
                // cache's initiated state.
                UserDataCache.getCacheInstance().isCompanyIdVerificationInitiated(new IdCardVisibilityReceiver(this, rl_org_id_sent));
                TextView supportText = rootView.findViewById(R.id.tv_support);
                supportText.setOnClickListener(new FragmentClickListener(this, 2));
            }

            // When verified by endorsement, the badge is shown and VerifiedEndorsementReceiver
            // fills the endorser list.
            if (profileVerificationData.isVerifiedFromEndorsement()) {
                rl_verified_lyt.setVisibility(View.VISIBLE);
                verified_text.setText("Verified By Endorsement");

                RelativeLayout rl_endorsement_verified =rootView.findViewById(R.id.rl_endorsement_verified);
                RecyclerView rv_endorsement_verified = rootView.findViewById(R.id.rv_endorsement_verified);

                UserDataCache.getCacheInstance().getAllEndorsementData(new VerifiedEndorsementReceiver(this, rv_endorsement_verified, rl_endorsement_verified));
            } else {
                rl_verified_lyt.setVisibility(View.GONE);
                RelativeLayout rl_endorsment_requests = rootView.findViewById(R.id.rl_endorsement_requests);
                RecyclerView rv_endorsment_requests = rootView.findViewById(R.id.rv_endorsement_requests);
                TextView view_all = rootView.findViewById(R.id.view_all);
                view_all.setOnClickListener(new ViewClickDispatcher(this, 22));
                RelativeLayout rl_verify_through_endorsement = rootView.findViewById(R.id.rl_verify_through_endorsement);
                // Starts hidden; EndorsementListReceiver is given this view along with the request
                // views and the continue button.
                view_all.setVisibility(View.GONE);
                Button continue_button = rootView.findViewById(R.id.continue_button);

                UserDataCache.getCacheInstance().getAllEndorsementData(new EndorsementListReceiver(
                        this, continue_button, view_all, rv_endorsment_requests, rl_endorsment_requests, rl_verify_through_endorsement));

                rl_verify_through_endorsement.setOnClickListener(new ProfileVerificationClickListener(this, 1));
            }
        } else {
            company_name_text.setText("-");
            verify_org_subtitle.setVisibility(View.VISIBLE);
            rl_verified_lyt.setVisibility(View.GONE);
            rl_org_verified_lyt.setVisibility(View.INVISIBLE);
        }

        RecyclerView rv_verified = rootView.findViewById(R.id.rv_verified);
        // Read again with a null check because the block above is skipped when the cache or the
        // data is missing.
        ProfileVerificationData profileVerificationData = userDataCache != null ? userDataCache.getLoggedInUserProfileVerificationData() : null;
        // Users verified only through endorsement get no ID list, even when the personal ID flag
        // is set.
        if (profileVerificationData != null && profileVerificationData.getPersIDVerified() && !profileVerificationData.isVerifiedOnlyFromEndorsement()) {
            rv_verified.setVisibility(View.VISIBLE);
            ArrayList<String> verifiedIds = new ArrayList<>();
            // Sources are comma separated, and empty tokens between commas are kept. For example,
            // "PAN,ENDORSED" yields one row for PAN, because ENDORSED entries are skipped.
            String[] strings = org.apache.commons.lang3.StringUtils.splitPreserveAllTokens(profileVerificationData.getPersIdVerifSource(), ",");
            for (String source : Arrays.asList(strings)) {
                if ("ENDORSED".equalsIgnoreCase(source)) {
                    continue;
                }
                // Each source is title-cased and placed into the govt_id_verified resource string.
                verifiedIds.add(activity.getResources().getString(R.string.govt_id_verified, StringUtil.toTitleCase(source)));
            }
            VerifiedAdaptor verifiedAdaptor = new VerifiedAdaptor(verifiedIds);
            rv_verified.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            rv_verified.setAdapter(verifiedAdaptor);
        } else {
            rv_verified.setVisibility(View.GONE);
        }

        // The general prompt shows only when nothing is verified and the email was never verified
        // before. Once the email has been verified at least once, the prompt stays hidden even
        // after that status is lost.
        if (profileVerificationData != null && !profileVerificationData.getPersIDVerified() && !profileVerificationData.getEmailVerified() &&
                !profileVerificationData.isVerifiedFromEndorsement()) {
            if (profileVerificationData.getEmailVerifiedAtleastOnce()) {
                verification_rl.setVisibility(View.GONE);
            } else {
                verification_rl.setVisibility(View.VISIBLE);
            }
        } else {
            verification_rl.setVisibility(View.GONE);
        }

        TextView skipButton = rootView.findViewById(R.id.skip_button);
        View shadow = rootView.findViewById(R.id.shadow);
        RelativeLayout verification_symbols = rootView.findViewById(R.id.verification_symbols_rl);

        RelativeLayout view_line_pers = rootView.findViewById(R.id.view_below_ver_pers_rl);

        // Sign-up hides the back button and the symbols row, shows skip and the shadow, and
        // switches both divider rows to their variant with the or text. Otherwise the reverse
        // applies.
        if (fromSignUp) {
            rootView.findViewById(R.id.back).setVisibility(View.GONE);
            verification_symbols.setVisibility(View.GONE);
            skipButton.setVisibility(View.VISIBLE);
            shadow.setVisibility(View.VISIBLE);

                view_line_org.findViewById(R.id.view_line_with_or_txt).setVisibility(View.VISIBLE);
                view_line_org.findViewById(R.id.view_line_without_or_txt).setVisibility(View.GONE);

                view_line_pers.findViewById(R.id.view_line_with_or_txt).setVisibility(View.VISIBLE);
                view_line_pers.findViewById(R.id.view_line_without_or_txt).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.back).setVisibility(View.VISIBLE);
            verification_symbols.setVisibility(View.VISIBLE);
            skipButton.setVisibility(View.GONE);
            shadow.setVisibility(View.GONE);

                view_line_pers.findViewById(R.id.view_line_with_or_txt).setVisibility(View.GONE);
                view_line_pers.findViewById(R.id.view_line_without_or_txt).setVisibility(View.VISIBLE);

                view_line_org.findViewById(R.id.view_line_with_or_txt).setVisibility(View.GONE);
                view_line_org.findViewById(R.id.view_line_without_or_txt).setVisibility(View.VISIBLE);

        }

        // skip button to navigate through the QR Pledge screen
        rootView.findViewById(R.id.skip_button)
                .setOnClickListener(view -> navigateToQrPledge(VerifyProfileFragment.this));
    }
    /**
     * Shared by the broadcast receiver and the skip button. The receiver is unregistered after
     * navigating, so a later broadcast cannot trigger a second navigation.
     */
    public static void navigateToQrPledge(VerifyProfileFragment fragment) {
        Log.d("com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment", "navigateToQrPledgeActivity from verifyProfileFragment");
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FROM_LOGIN", true);
        fragment.navigate(R.id.action_global_qrPledgeDisplayFragment, bundle);
        fragment.unRegisterReceiver();
    }

    /**
     * Must be an OnBackPressedCallback, since setOnBackPressCallBack registers it with the
     * back-press dispatcher. The constructor flag is its initial enabled state.
     */
    public static final class BackPressCallback extends ObservableState {

        public BackPressCallback(boolean enable) {
            super(enable);
        }

        @Override
        public final void refresh() {
            // Do Nothing
        }
    }

    /**
     * Creates and registers the callback once, bound to this fragment's lifecycle. Later calls only
     * toggle it, so repeated onResume calls do not stack callbacks.
     */
    public void setOnBackPressCallBack(boolean enabled) {
        if (backPressCallback != null) {
            backPressCallback.setEnabled(enabled);
        } else {
            backPressCallback = new BackPressCallback(enabled);
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }

    /**
     * Any failure, such as unregistering a receiver that is no longer registered, is logged rather
     * than thrown.
     */
    public void unRegisterReceiver() {
        try {
            Log.d("com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment", "unRegisterReceiver " );
            activity.unregisterReceiver(verificationReceiver);
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment", "unregisterReceiver failed", th);
        }
    }
}
