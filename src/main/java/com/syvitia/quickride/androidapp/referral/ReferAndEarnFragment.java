/*
 * Shows the signed-in user's referral screen: level, earnings, referral count, referral code, the
 * top three referrers, and entry points for sharing and inviting. onCreateView binds the views,
 * hides the content behind a loading screen and starts two requests. Referral statistics come
 * through UserDataCache, which answers via success or failed. The leader list comes over Retrofit
 * on an IO thread, with results delivered on the main thread. Either reply can reveal the content,
 * so the screen does not wait for both. Referral code, user name and bonus terms arrive as
 * LiveData from a view model shared with the host activity, and the sharing helpers read the
 * fields those observers fill.
 */
package com.syvitia.quickride.androidapp.referral;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBaseFragmentActivity;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.referral.mvvmpattern.ReferAndEarnViewModel;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.NetworkStateChangeListener;
import com.syvitia.quickride.androidapp.util.NetworkStateReceiver;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.referral.ReferralLeaderDto;
import com.syvitia.quickride.domain.model.referral.UserReferralStatisticsDto;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.DispatchRunnable;
import unnamed.MainThreadSchedulers;
import androidx.core.content.ContextCompat;
import unnamed.SchedulersHolder;

/**
 * Acts as the statistics receiver (success, failed), a network-state listener and the contacts
 * permission callback, so this one instance is handed to UserDataCache, NetworkStateReceiver and
 * QuickRideBaseFragmentActivity.
 */
public class ReferAndEarnFragment extends ReferAndEarnBaseFragment implements View.OnClickListener,
        NetworkStateChangeListener , GetReferralStatisticsRetrofit.GetReferralStatsReciver, QuickRideBaseFragmentActivity.PermissionCallback {

    public static final String LOG_TAG = ReferAndEarnFragment.class.getName();

    /**
     * Pattern "#" prints no fraction digits and rounds in DecimalFormat's default half-even mode:
     * 250.6 becomes "251" and 12.5 becomes "12". It formats bonus earned and the leaders' referral
     * counts.
     */
    public final DecimalFormat mFormat = new DecimalFormat("#");
    /**
     * Inflated layout; the leader reply and the referral code observer look up views in it after
     * onCreateView returns, so it must be set before either runs.
     */
    public View rootView;
    public TextView nameText, shareText, potentialEarningText, totalEarnedText,
            currentLevelText, referredPeopleCountText;
    public CardView topReferralsCard;
    public TextView supportText, referMyContactsText;
    public TextView referralCodeText;
    public ProgressBar progressBar;
    /**
     * Plain-text message for the share chooser, built by prepareShareContent, which each share tap
     * runs first; null until the first share tap.
     */
    public String shareMessage;
    /**
     * Share subject; prepareShareContent sets it from a string resource for two recognised app
     * names and to an empty string otherwise.
     */
    public String emailSubject;
    public TextView aboutText;
    public TextView howItWorksText;
    public NestedScrollView contentScrollView;
    public RelativeLayout loadingScreen;
    /**
     * Bonus amount and commission percent from the view model; each observer in setReferralCode
     * stores its value and rebuilds the about text from both, so a value not yet delivered reads
     * as 0.
     */
    public int totalReferralBonus;
    public int percentCommission;

    /**
     * Promo code from the view model, passed as promo_code to the refer-organization and
     * refer-community screens and used in the fallback share text; null until its LiveData first
     * emits.
     */
    public String referralCode;
    /** label (name and count) of the first referral leader */
    public String firstUserLabel;
    /** label (name and count) of the second referral leader */
    public String secondUserLabel;
    /** label (name and count) of the third referral leader */
    public String thirdUserLabel;
    /** activated referral count of the first referral leader */
    public String firstUserReferralCount;
    /** activated referral count of the second referral leader */
    public String secondUserReferralCount;
    /** activated referral count of the third referral leader */
    public String thirdUserReferralCount;
    /**
     * Obtained with the activity as owner, so fragments of the same activity that ask for
     * ReferAndEarnViewModel share this instance and its data.
     */
    public ReferAndEarnViewModel viewModel;
    public String userName;
    /**
     * Created in onCreateView before either request starts; every reply path dismisses it when it
     * is non-null.
     */
    public ProgressDialog progressDialog;
    /**
     * Read from SharedPreferencesHelper in onCreateView; its phone number is sent as the userId of
     * the leader request, and its name fills the name text.
     */
    public User currentUser;
    /**
     * Latest reply from UserDataCache; a null reply leaves every view untouched.
     */
    public UserReferralStatisticsDto referralStatistics;
    /**
     * Leaders as converted from the server reply; only the first three entries are shown.
     */
    public List<ReferralLeaderDto> leaderList;
    /**
     * Default avatars, loaded on first need and reused for every leader slot that has no image
     * URL.
     */
    public Drawable maleDefaultDrawable;
    public Drawable femaleDefaultDrawable;
    /**
     * Text such as "Level 3", set by success; the level-reached sheet reads it when it opens, so
     * it is still null there if the statistics have not arrived.
     */
    public String levelText;
    /**
     * Views of the level-reached sheet, kept so success can fill them when statistics arrive after
     * the sheet is shown; both are assigned together, so success checks only the first.
     */
    private TextView levelSheetCurrentText, levelSheetReachedText;

    @Override
    public void success(UserReferralStatisticsDto result) {
        referralStatistics = result;
        if (referralStatistics != null) {
            try {
                // The cast drops any fraction of the level before it is printed.
                levelText = String.valueOf("Level "+(int) referralStatistics.getLevel());
                // Potential earning is printed with its own string form, while bonus earned goes
                // through mFormat: a bonus of 250.6 shows as "₹ 251".
                String eligibleEarning = String.valueOf("₹ "+referralStatistics.getPotentialEarning());
                String bonusEarned = String.valueOf("₹ "+mFormat.format(referralStatistics.getBonusEarned()));
                String referrals = String.valueOf("Referred "+referralStatistics.getTotalReferralCount()+" People");
                referralStatistics.getPotentialEarning();

                currentLevelText.setText(levelText);
                if (levelSheetCurrentText != null) {
                    levelSheetCurrentText.setText(levelText);
                    levelSheetReachedText.setText("Yay! Reached " + levelText);
                }
                totalEarnedText.setText(bonusEarned);
                potentialEarningText.setText(eligibleEarning);
                referredPeopleCountText.setText(referrals);

                // The progress is set to at least 300: a bonus of 120.0 sets 300, while 450.7 is
                // above 300 and is truncated to 450. How full the bar looks depends on its maximum
                // in the layout.
                if(referralStatistics.getBonusEarned() > 300.0D)
                    progressBar.setProgress((int)referralStatistics.getBonusEarned());
                else
                    progressBar.setProgress(300);

                // This reply and the leader reply can arrive in either order, so both dismiss the
                // dialog and reveal the content.
                if (progressDialog != null)
                    progressDialog.dismiss();

                contentScrollView.setVisibility(View.VISIBLE);
                loadingScreen.setVisibility(View.GONE);

            } catch (Throwable th) {
                // Any failure while filling the views is only logged, and the content then stays
                // hidden unless the leader reply reveals it.
                try {
                    Log.e(LOG_TAG, " Retrofit failed ", th);
                } catch (RestClientException e) {
                    Log.e(LOG_TAG, "Could not retrieve information ", e);
                }
            }
        }
    }

    @Override
    public void failed(Throwable error) {

        if (progressDialog != null)
            progressDialog.dismiss();
        loadingScreen.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        Log.i(LOG_TAG, "onCreate view called in ReferAndEarnFragment");
        // activity is a base-class field; the view model lookup, the dialogs and most click
        // handlers below use it, so it is assigned first.
        activity = (AppCompatActivity) this.getActivity();
        removeActionBar();

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_qr_share_and_earn, container, false);
        viewModel = new ViewModelProvider(activity).get(ReferAndEarnViewModel.class);

        currentLevelText = rootView.findViewById(R.id.tv_current_lvl);
        shareText = rootView.findViewById(R.id.tv_share);
        nameText = rootView.findViewById(R.id.tv_name);
        totalEarnedText = rootView.findViewById(R.id.tv_total_earned);
        potentialEarningText = rootView.findViewById(R.id.tv_potential_earning_value);
        referredPeopleCountText = rootView.findViewById(R.id.tv_referred_people_count);
        supportText = rootView.findViewById(R.id.tv_support);

        referMyContactsText = rootView.findViewById(R.id.tv_refer_my_contacts);
        progressBar = rootView.findViewById(R.id.ProgressBar);
        RelativeLayout refRelativeLayout = rootView.findViewById(R.id.rl_profile);
        RelativeLayout relativeLayoutReferEarn = rootView.findViewById(R.id.rl_earned_from_referrals);

        loadingScreen = rootView.findViewById(R.id.rl_loading_screen);
        contentScrollView = rootView.findViewById(R.id.nested_loop_ui);
        RelativeLayout emptyScreen = rootView.findViewById(R.id.rl_empty_screen);

        // The content stays hidden until success or a leader reply makes it visible.
        contentScrollView.setVisibility(View.GONE);
        // Registers for connectivity changes so onNetworkAvailable runs when the network returns;
        // onResume and onPause add and remove the same listener.
        NetworkStateReceiver networkStateReceiver = NetworkStateReceiver.getInstance(activity);
        networkStateReceiver.addNetworkStateChangeListener(this);

        try{
            // Builds three coloured HTML segments rendered by Html.fromHtml; a failure anywhere in
            // this block loses only the support text and its click handler.
            String contactAt = wrapWithFontColor("Contact at ",
                    "#000000");
            final String supportEmail = wrapWithFontColor("support@carpool.example ",
                    "#007AFF");
            String questions = wrapWithFontColor("for any questions. ",
                    "#000000");
            supportText.setText(Html.fromHtml(contactAt + supportEmail + questions));

            // A tap hands the sales address, as a one-element recipient array, to
            // ClientCommunicationUtils.sendEmail together with two empty strings.
            supportText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String emailId = "sales@carpool.example";
                    String[] email = new String[1];
                    email[0] = emailId;

                    ClientCommunicationUtils.sendEmail("", "", email, activity);
                }
            });

        }catch (Throwable e){
            Log.e(LOG_TAG, "for any questions Message failed ", e);
        }

        TextView leaderboardText = rootView.findViewById(R.id.tv_check_leaderboard);
        topReferralsCard = rootView.findViewById(R.id.cv_top_referrals);

        progressDialog = new ProgressDialog(activity);

        //region user referrals information request
        currentUser = SharedPreferencesHelper.getCurrentUser(getContext());
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        userDataCache.referralStatistics = null; // the screen asks the servers anew: the statistics kept since the app's start miss later referrals
        // Passes this fragment as the receiver, so the reply lands in success or failed.
        userDataCache.getReferralStatisticsDetails(this);

        // The phone number serves as the userId parameter of the leader list request.
        fetchReferralLeaders(currentUser.getPhone());

        String name = currentUser.getName();
        nameText.setText(name);
        //endregion

        relativeLayoutReferEarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each navigation click here checks the data connection first and shows the
                // low-network dialog instead of navigating when it is missing.
                if(!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(getContext()))
                    QuickRideModalDialog.displayLowNetworkErrorDialog(activity, false, null);
                else
                    navigate(R.id.action_referAndEarnFragment_to_referralReport, new Bundle());
            }
        });

        //region redirect to Leader Board screen
        leaderboardText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(getContext()))
                    QuickRideModalDialog.displayLowNetworkErrorDialog(activity, false, null);
                else
                    navigate(R.id.action_referAndEarnFragment_to_leaderboard, new Bundle());
            }
        });
        //endregion

        //region add click listener for top referrals layout
        topReferralsCard.setOnClickListener(new View.OnClickListener() {
            // The card and the leaderboard text open the same destination with the same connection
            // check.
            @Override
            public void onClick(View v) {

                if(!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(getContext()))
                    QuickRideModalDialog.displayLowNetworkErrorDialog(activity, false, null);
                else
                    navigate(R.id.action_referAndEarnFragment_to_leaderboard, new Bundle());
            }
        });
        //endregion

        referMyContactsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // inviteContacts deals with the contacts permission and the connection check
                // before it navigates.
                inviteContacts();
            }
        });

        refRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(getContext())){
                    QuickRideModalDialog.displayLowNetworkErrorDialog(activity, false, null);
                    return;
                }
                // Opens the levels screen; the rewards button on the level-reached sheet leads to
                // the same destination.
                navigate(R.id.action_referAndEarnFragment_to_referAndEarnInfoLevelsRecycler, new Bundle());
            }
        });


        AppCompatImageView backImageButton = rootView.findViewById(R.id.back_button_click);
        backImageButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                getActivity().onBackPressed();
            }
        });

        aboutText = rootView.findViewById(R.id.tv_about_refer_and_earn);
        howItWorksText = rootView.findViewById(R.id.tv_how_it_work);
        LinearLayout copyTextLinearLayout = rootView.findViewById(R.id.ll_copy_text);

        copyTextLinearLayout.setOnClickListener(v -> {

            // Copies whatever referralCodeText shows, under an empty clip label; that view is
            // assigned by the referral code observer on its first emission.
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", referralCodeText.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activity, "Referral code copied", Toast.LENGTH_SHORT).show();
        });

        // The how-it-works sheet is built by a static method that needs only the activity.
        howItWorksText.setOnClickListener(v -> showHowItWorksDialog(activity));

        LinearLayout referOrganizationLayout = rootView.findViewById(R.id.ll_refer_organization);
        // Both refer layouts open the same info screen and differ only in ReferType; the link and
        // promo code are read at tap time, so they carry the values the fields hold at that
        // moment.
        referOrganizationLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("ReferType", "REFER_ORGANIZATION");
            bundle.putString("appReferralCode", appReferralUrl);
            bundle.putString("promo_code",referralCode);
            navigate(R.id.global_action_to_referAndEarnInfoFragment, bundle);
        });

        LinearLayout referCommunityLayout = rootView.findViewById(R.id.ll_refer_community);
        referCommunityLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("ReferType", "REFER_COMMUNITY");
            bundle.putString("appReferralCode", appReferralUrl);
            bundle.putString("promo_code",referralCode);
            navigate(R.id.global_action_to_referAndEarnInfoFragment, bundle);
        });
        RelativeLayout referWhatsappLayout = rootView.findViewById(R.id.refer_rlay);
        shareText.setOnClickListener(v -> {
           // prepareShareContent runs on every tap, so the message and subject use the latest
           // referral code, user name and link before the chooser opens.
           prepareShareContent(ReferAndEarnFragment.this);
            shareReferCode();
        });

        referWhatsappLayout.setOnClickListener(v -> {

            // Prepares the same fields as the text share; the WhatsApp path then goes through
            // ReferAndEarnUtil with only the activity.
            prepareShareContent(ReferAndEarnFragment.this);

            shareWhatsAppOnlyImage();
        });

        // These run after every view their observers touch is bound; the observers in
        // setReferralCode write to aboutText and rootView, both set above.
        initializeRvShareOffer();
        setReferralCode();
        preparePromotionDetails();

        try{
            // With no arguments, getArguments returns null and the NullPointerException lands in
            // the catch below, so no sheet appears. Only "true", in any letter case, shows the
            // sheet.
            String userLevelAchieved = getArguments().getString("levelReached");
            if (userLevelAchieved != null && userLevelAchieved.equalsIgnoreCase("true")) {
                // Inflated without a parent because the bottom sheet dialog supplies its own
                // container.
                View view = getLayoutInflater().inflate(R.layout.user_level_reached_referral, null);
                BottomSheetDialog mBottomSheetDialog =
                        new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
                TextView tvCurrentLvl = view.findViewById(R.id.tv_current_lvl);
                TextView tvLvlReached = view.findViewById(R.id.tv_levels);
                RelativeLayout rlCheckRewards = view.findViewById(R.id.rl_check_benefits);

                // levelText already starts with "Level "; success() fills the sheet if it comes later
                levelSheetCurrentText = tvCurrentLvl;
                levelSheetReachedText = tvLvlReached;
                // Example: when statistics are already in with level 4, the sheet shows "Level 4"
                // and "Yay! Reached Level 4".
                if (levelText != null) {
                    tvCurrentLvl.setText(levelText);
                    tvLvlReached.setText("Yay! Reached " + levelText);
                }

                rlCheckRewards.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(getContext()))
                            QuickRideModalDialog.displayLowNetworkErrorDialog(activity, false, null);
                        else
                            navigate(R.id.action_referAndEarnFragment_to_referAndEarnInfoLevelsRecycler,
                                    new Bundle());
                    }
                });
                mBottomSheetDialog.setContentView(view);
                mBottomSheetDialog.show();
            }
        }catch (Exception e){
            Log.e(LOG_TAG, "onCreateView()  failed ", e);
        }
        return rootView;
    }

    /**
     * Logs a ReferralCreated analytics event keyed by the session user id, then opens a chooser
     * for the plain-text message and subject built by prepareShareContent. Any exception along the
     * way is only logged.
     */
    private void shareReferCode() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("ReferAndEarn", "ReferAndEarn");
            params.put("userId", SessionManager.getInstance().getUserId());
            params.put("eventUniqueField", "userId");
            AnalyticsWrapper.getAnalyticsWrapper(getContext()).triggerEvent("ReferralCreated", params);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            startActivityForResult(Intent.createChooser(shareIntent, "Share Referral Message"), 520);
        } catch (Throwable e) {
            Log.e(LOG_TAG, "Sharing Referral Message failed ", e);
        }
    }

    /**
     * Requests the leader list for the given user, converts the reply to ReferralLeaderDto objects
     * and fills up to three leader slots with name, count and avatar. The request runs on the IO
     * scheduler and the callbacks on the main thread, so views are touched directly. Like success,
     * a reply here reveals the content.
     */
    public final void fetchReferralLeaders(long phone) {

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(phone));
        String url = QuickRideServerRestClient.getUrl("/referral/referralLeaderList");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult qrServiceResult) {

                        try {
                            leaderList = RetrofitUtils.convertJsonToPOJOList(qrServiceResult, ReferralLeaderDto.class);
                            // A non-null list shows the card even when empty; in that case no slot
                            // is filled.
                            if (leaderList != null) {

                                topReferralsCard.setVisibility(View.VISIBLE);

                                TextView firstUserNameView = rootView.findViewById(R.id.tv_user1);
                                TextView secondUserNameView = rootView.findViewById(R.id.tv_user2);
                                TextView thirdUserNameView = rootView.findViewById(R.id.tv_user3);

                                CircleImageView firstUserImageView = rootView.findViewById(R.id.civ_user1);
                                CircleImageView secondUserImageView = rootView.findViewById(R.id.civ_user2);
                                CircleImageView thirdUserImageView = rootView.findViewById(R.id.civ_user3);

                                ImageCache imageCache = ImageCache.getInstance();

                                if (leaderList != null && leaderList.size() > 0) {

                                    // Branches by list size: one entry fills the first slot, two
                                    // fill the first two, and three or more fill the first three.
                                    // Hidden slots only lose their image views; their name text is
                                    // left as it was.
                                    if (leaderList.size() <= 1) {
                                        // A leader named N with 12.0 activated referrals gets the
                                        // label "N (12)".
                                        firstUserReferralCount = mFormat.format(leaderList.get(0).getActivatedReferralCount());
                                        firstUserLabel = String.valueOf(leaderList.get(0).getUserName() + " (" + firstUserReferralCount + ")");

                                        firstUserNameView.setText(firstUserLabel);
                                        firstUserImageView.setVisibility(View.VISIBLE);
                                        secondUserImageView.setVisibility(View.GONE);
                                        thirdUserImageView.setVisibility(View.GONE);

                                        // Avatar rule, repeated for each slot: with an image cache
                                        // and an image URL, the cache loads the picture. Otherwise
                                        // a gender of "F", in any case, gets the female default,
                                        // and any other gender, null included, gets the male
                                        // default.
                                        if (imageCache != null && leaderList.get(0).getImageUrl() != null)
                                            imageCache.getUserSmallImage(activity.getApplicationContext(), leaderList.get(0).getImageUrl(),
                                                    leaderList.get(0).getGender(), 1, firstUserImageView, null, String.valueOf(leaderList.get(0).getUserId()), false);
                                        else if ("F".equalsIgnoreCase(leaderList.get(0).getGender())) {
                                            // The default drawables are loaded once and kept in
                                            // fields, so later slots and later replies reuse them.
                                            if (femaleDefaultDrawable == null)
                                                femaleDefaultDrawable = activity.getResources().getDrawable(R.drawable.profile_female_default);
                                            firstUserImageView.setImageDrawable(femaleDefaultDrawable);
                                        } else {
                                            if (maleDefaultDrawable == null)
                                                maleDefaultDrawable = activity.getBaseContext().getResources().getDrawable(R.drawable.profile_male_default);

                                            firstUserImageView.setImageDrawable(maleDefaultDrawable);
                                        }
                                    } else if (leaderList.size() <= 2) {
                                        firstUserReferralCount = mFormat.format(leaderList.get(0).getActivatedReferralCount());
                                        firstUserLabel = String.valueOf(leaderList.get(0).getUserName() + " (" + firstUserReferralCount + ")");

                                        secondUserReferralCount = mFormat.format(leaderList.get(1).getActivatedReferralCount());
                                        secondUserLabel = String.valueOf(leaderList.get(1).getUserName() + " (" + secondUserReferralCount + ")");

                                        firstUserNameView.setText(firstUserLabel);
                                        secondUserNameView.setText(secondUserLabel);

                                        firstUserImageView.setVisibility(View.VISIBLE);
                                        secondUserImageView.setVisibility(View.VISIBLE);
                                        thirdUserImageView.setVisibility(View.GONE);

                                        if (imageCache != null && leaderList.get(0).getImageUrl() != null)
                                            imageCache.getUserSmallImage(activity.getApplicationContext(), leaderList.get(0).getImageUrl(),
                                                    leaderList.get(0).getGender(), 1, firstUserImageView, null, String.valueOf(leaderList.get(0).getUserId()), false);
                                        else if ("F".equalsIgnoreCase(leaderList.get(0).getGender())) {
                                            if (femaleDefaultDrawable == null)
                                                femaleDefaultDrawable = activity.getResources().getDrawable(R.drawable.profile_female_default);
                                            firstUserImageView.setImageDrawable(femaleDefaultDrawable);
                                        } else {
                                            if (maleDefaultDrawable == null)
                                                maleDefaultDrawable = activity.getBaseContext().getResources().getDrawable(R.drawable.profile_male_default);

                                            firstUserImageView.setImageDrawable(maleDefaultDrawable);
                                        }

                                        if (imageCache != null && leaderList.get(1).getImageUrl() != null)
                                            imageCache.getUserSmallImage(activity.getApplicationContext(), leaderList.get(1).getImageUrl(),
                                                    leaderList.get(1).getGender(), 1, secondUserImageView, null, String.valueOf(leaderList.get(1).getUserId()), false);
                                        else if ("F".equalsIgnoreCase(leaderList.get(1).getGender())) {
                                            if (femaleDefaultDrawable == null)
                                                femaleDefaultDrawable = activity.getResources().getDrawable(R.drawable.profile_female_default);
                                            secondUserImageView.setImageDrawable(femaleDefaultDrawable);
                                        } else {
                                            if (maleDefaultDrawable == null)
                                                maleDefaultDrawable = activity.getBaseContext().getResources().getDrawable(R.drawable.profile_male_default);

                                            secondUserImageView.setImageDrawable(maleDefaultDrawable);
                                        }

                                    } else {

                                        firstUserReferralCount = mFormat.format(leaderList.get(0).getActivatedReferralCount());
                                        firstUserLabel = String.valueOf(leaderList.get(0).getUserName() + " (" + firstUserReferralCount + ")");

                                        secondUserReferralCount = mFormat.format(leaderList.get(1).getActivatedReferralCount());
                                        secondUserLabel = String.valueOf(leaderList.get(1).getUserName() + " (" + secondUserReferralCount + ")");

                                        thirdUserReferralCount = mFormat.format(leaderList.get(2).getActivatedReferralCount());
                                        thirdUserLabel = String.valueOf(leaderList.get(2).getUserName() + " (" + thirdUserReferralCount + ")");

                                        firstUserNameView.setText(firstUserLabel);
                                        secondUserNameView.setText(secondUserLabel);
                                        thirdUserNameView.setText(thirdUserLabel);

                                        firstUserImageView.setVisibility(View.VISIBLE);
                                        secondUserImageView.setVisibility(View.VISIBLE);
                                        thirdUserImageView.setVisibility(View.VISIBLE);

                                        if (imageCache != null && leaderList.get(0).getImageUrl() != null)
                                            imageCache.getUserSmallImage(activity.getApplicationContext(),
                                                    leaderList.get(0).getImageUrl(), leaderList.get(0).getGender(), 1, firstUserImageView,
                                                    null, String.valueOf(leaderList.get(0).getUserId()), false);
                                        else if ("F".equalsIgnoreCase(leaderList.get(0).getGender())) {
                                            if (femaleDefaultDrawable == null)
                                                femaleDefaultDrawable = activity.getResources().getDrawable(R.drawable.profile_female_default);
                                            firstUserImageView.setImageDrawable(femaleDefaultDrawable);
                                        } else {
                                            if (maleDefaultDrawable == null)
                                                maleDefaultDrawable = activity.getBaseContext().getResources().getDrawable(R.drawable.profile_male_default);
                                            firstUserImageView.setImageDrawable(maleDefaultDrawable);
                                        }

                                        if (imageCache != null && leaderList.get(1).getImageUrl() != null)
                                            imageCache.getUserSmallImage(activity.getApplicationContext(),
                                                    leaderList.get(1).getImageUrl(), leaderList.get(1).getGender(), 1, secondUserImageView,
                                                    null, String.valueOf(leaderList.get(1).getUserId()), false);
                                        else if ("F".equalsIgnoreCase(leaderList.get(1).getGender())) {
                                            if (femaleDefaultDrawable == null)
                                                femaleDefaultDrawable = activity.getResources().getDrawable(R.drawable.profile_female_default);
                                            secondUserImageView.setImageDrawable(femaleDefaultDrawable);
                                        } else {
                                            if (maleDefaultDrawable == null)
                                                maleDefaultDrawable = activity.getBaseContext().getResources().getDrawable(R.drawable.profile_male_default);

                                            secondUserImageView.setImageDrawable(maleDefaultDrawable);
                                        }

                                        if (imageCache != null && leaderList.get(2).getImageUrl() != null)
                                            imageCache.getUserSmallImage(activity.getApplicationContext(),
                                                    leaderList.get(2).getImageUrl(), leaderList.get(2).getGender(), 1, thirdUserImageView,
                                                    null, String.valueOf(leaderList.get(2).getUserId()), false);
                                        else if ("F".equalsIgnoreCase(leaderList.get(2).getGender())) {
                                            if (femaleDefaultDrawable == null)
                                                femaleDefaultDrawable = activity.getResources().getDrawable(R.drawable.profile_female_default);
                                            thirdUserImageView.setImageDrawable(femaleDefaultDrawable);
                                        } else {
                                            if (maleDefaultDrawable == null)
                                                maleDefaultDrawable = activity.getBaseContext().getResources().getDrawable(R.drawable.profile_male_default);

                                            thirdUserImageView.setImageDrawable(maleDefaultDrawable);
                                        }
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            // Any failure while converting or filling the slots goes to
                            // onErrorRes, which hides the card and reveals the rest; the return
                            // skips the block below.
                            Log.e(LOG_TAG, " Retrofit failed ", th);
                            onErrorRes(th);
                            return;
                        }

                        try {

                            // Reached only when filling the slots did not throw; it reveals the
                            // content whether or not success has already done so.
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            contentScrollView.setVisibility(View.VISIBLE);
                            loadingScreen.setVisibility(View.GONE);

                        } catch (Throwable th) {
                            Log.e(LOG_TAG, " Retrofit failed ", th);
                        }
                    }

                    @Override
                    public void onErrorRes(Throwable e) {

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            topReferralsCard.setVisibility(View.GONE);
                            contentScrollView.setVisibility(View.VISIBLE);
                            loadingScreen.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * Wraps text in a font tag for Html.fromHtml: ("Hi ", "#007AFF") gives <font color=#007AFF>Hi
     * </font>. The colour is not quoted and the message is not escaped, so any markup in it passes
     * through.
     */
    public static String wrapWithFontColor(String message, String color) {
        return "<font color=" + color + ">" + message + "</font>";
    }

    @Override
    public void onNetworkAvailable() {
        Log.d(LOG_TAG, "Network is available");

        if(activity!=null && !activity.isFinishing())
            activity.runOnUiThread(new DispatchRunnable(ReferAndEarnFragment.this, 10));
    }

    @Override
    public void onNetworkUnavailable() {

    }

    @Override
    public void initializeRvShareOffer() {
    }

    /**
     * Without READ_CONTACTS, it sets this fragment as the activity's permission callback before
     * requesting the permission with request code 5, so the result can reach permissionReceived,
     * which calls back in after a grant. With the permission, it checks connectivity and opens the
     * invite screen with the referral link.
     */
    public final void inviteContacts() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            QuickRideBaseFragmentActivity.setPermissionCallback(this);
            PermissionSeekUtil.requestPermissionFromUser(5,new String[]{Manifest.permission.READ_CONTACTS}, activity);
        } else{
            if(!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(getContext()))
                QuickRideModalDialog.displayLowNetworkErrorDialog(activity, false, null);
            else{
                Bundle bundle = new Bundle();
                bundle.putString("appReferralCode",appReferralUrl);
                navigate(R.id.action_referAndEarnFragment_to_inviteContactsActivityReferral, bundle);
            }
        }
    }

    @Override
    public void setReferralCode() {
        viewModel.getReferralCode().observe(getViewLifecycleOwner(), referralCode -> {
            this.referralCode = (String) referralCode;
            // referralCodeText is assigned here, so it stays null until the first referral code
            // emission.
            referralCodeText = rootView.findViewById(R.id.tv_referral_code);
            referralCodeText.setText(this.referralCode);
        });
        viewModel.getUserName().observe(getViewLifecycleOwner(), userName -> {
            this.userName = (String) userName;
        });
        viewModel.getTotalReferralBonus().observe(getViewLifecycleOwner(), totalBonus -> {
            totalReferralBonus = (Integer) totalBonus;
            // Both observers rebuild the same text from both fields. If a bonus of 500 arrives
            // first, the text uses 500 and "0%"; a later commission of 10 changes it to 500 and
            // "10%".
            aboutText.setText(Html.fromHtml(getResources().getString(R.string.refer_info,totalReferralBonus,String.valueOf(percentCommission+"%"))));
        });
        viewModel.getPercentCommissionForReferredUser().observe(getViewLifecycleOwner(), percentCom -> {
            percentCommission = (Integer) percentCom;
            aboutText.setText(Html.fromHtml(getResources().getString(R.string.refer_info,totalReferralBonus,String.valueOf(percentCommission+"%"))));
        });
        // The maximum organization and community points go to the two observer classes, which cast
        // each value and keep nothing.
        viewModel.getMaximumOrganizationReferralPoints().observe(getViewLifecycleOwner(), new OrganizationReferralPointsObserver());
        viewModel.getMaximumCommunityReferralPoints().observe(getViewLifecycleOwner(), new CommunityReferralPointsObserver());
    }

    @Override
    public void onResume() {
        // Adds the network listener again each time the fragment resumes, paired with the removal
        // in onPause.
        super.onResume();
        NetworkStateReceiver.getInstance(activity).addNetworkStateChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(activity!=null)
            NetworkStateReceiver.getInstance(activity).removeNetworkStateChangeListener(this);
    }

    /**
     * Builds shareMessage and emailSubject on the given fragment, resolving the referral link
     * first. The link comes from the fragment's field, else from SharedPreferencesHelper, else
     * from a sentence built from the referral code and the app link resource. Each fallback is
     * written back to appReferralUrl, so later navigation bundles carry it too.
     */
    public static void prepareShareContent(ReferAndEarnFragment referAndEarnFragment){

        Uri shareImageMessage =  Uri.parse("android.resource://"+ referAndEarnFragment.activity.getPackageName() +"/drawable/whatsapp_share_image");
        StringBuilder msg = new StringBuilder();
        if(referAndEarnFragment.appReferralUrl == null || referAndEarnFragment.appReferralUrl.isEmpty())
            referAndEarnFragment.appReferralUrl = SharedPreferencesHelper.getAppReferralUrl(QuickRideApplication.getInstance().getApplicationContext());

        // Last fallback: with code ABC, the link becomes "Use my Referral Code: ABC." followed by
        // the download text and the app link resource; a null referralCode prints as null.
        if(referAndEarnFragment.appReferralUrl == null || referAndEarnFragment.appReferralUrl.isEmpty())
            referAndEarnFragment.appReferralUrl  ="Use my Referral Code: " + referAndEarnFragment.referralCode +
                    ". Download the Quick Ride app here " + referAndEarnFragment.getResources().getString(R.string.app_one_link);

        // Message order: the greetings string, a space, the usingQuickRide string, a space, the
        // link, two spaces and a dash, then the user name. A user name the view model has not yet
        // emitted appends null.
        msg.append(referAndEarnFragment.activity.getString(R.string.greetings)).append(" ");
        msg.append(referAndEarnFragment.activity.getString(R.string.usingQuickRide)).append(" ");
        msg.append(referAndEarnFragment.appReferralUrl).append("  - ").append(referAndEarnFragment.userName);
        referAndEarnFragment.shareMessage = msg.toString();

        // Both recognised app names get the same email_subject resource; any other name, null
        // included, gets an empty subject.
        String appName = QuickRideApplication.getApplicationName(referAndEarnFragment.getContext());
        if("Quick Ride".equalsIgnoreCase(appName))
            referAndEarnFragment.emailSubject = referAndEarnFragment.getResources().getString(R.string.email_subject);
        else  if("MyRide".equalsIgnoreCase(appName))
            referAndEarnFragment.emailSubject = referAndEarnFragment.getResources().getString(R.string.email_subject);
        else
            referAndEarnFragment.emailSubject = "";
    }

    /**
     * Shows a bottom sheet listing the refer-friends steps, with a terms link and a close button;
     * ReferAndEarnWorkStepAdapter pairs the title and info string arrays by position. The method
     * is static and needs only an activity, which must be an AppCompatActivity for the casts
     * below.
     */
    public static void showHowItWorksDialog(Activity activity) {
        String referFriendTitle[] = activity.getResources().getStringArray(R.array.refer_friends_steps_title);
        String referFriendInfo[] = activity.getResources().getStringArray(R.array.refer_friends_steps_info);

        final BottomSheetDialog mBottomSheetDialog =
                new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        View inflatedView = activity.getLayoutInflater().inflate(R.layout.how_it_works_popup, null);
        mBottomSheetDialog.setContentView(inflatedView);
        // getParent is non-null only after setContentView, so this call must follow it; the peek
        // height equals the screen height, so the collapsed sheet is as tall as the screen.
        BottomSheetBehavior.from((View) inflatedView.getParent())
                .setPeekHeight(DisplayUtils.getHeightOfTheScreen((AppCompatActivity) activity), false);
        RecyclerView recyclerView = inflatedView.findViewById(R.id.rv_how_it_works_dialog);
        ImageView closeImageView = inflatedView.findViewById(R.id.cancle_image);
        TextView tandCTextView = inflatedView.findViewById(R.id.terms_and_conditions);
        tandCTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the terms of the first parsed element typed REFER_FRIENDS; when none
                // matches, null is passed to the terms dialog.
                String message[] = null;
                ReferAndEarnTCDetailsParser referAndEarnTCDetailsParser = ReferAndEarnTCDetailsParser.getInstance((AppCompatActivity) activity);
                List<ReferAndEarnInfoFragment.ReferAndEarnTCElement>referAndEarnTCElements = referAndEarnTCDetailsParser.getReferAndEarnTCBaseElement().getCustomerSupportElement();
                for (ReferAndEarnInfoFragment.ReferAndEarnTCElement referAndEarnTCElement : referAndEarnTCElements){
                    if("REFER_FRIENDS".equalsIgnoreCase(referAndEarnTCElement.getType())){
                        message = referAndEarnTCElement.getTermsAndConditions();
                        break;
                    }
                }
                QuickRideModalDialog.showTermsConditionDialog(activity, message);
            }
        });

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        // requireNonNull fails at once with a NullPointerException if the dialog has no window,
        // instead of failing later at the setLayout call.
        Objects.requireNonNull(mBottomSheetDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.show();
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The list is filled after the sheet is shown; setHasFixedSize tells RecyclerView that
        // adapter changes do not alter its size.
        recyclerView.setHasFixedSize(true);
        ReferAndEarnWorkStepAdapter referAndEarnWorkStepAdapter = new ReferAndEarnWorkStepAdapter(activity, referFriendTitle, referFriendInfo,
                "REFER_FRIENDS","");
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(referAndEarnWorkStepAdapter);
        mBottomSheetDialog.show();
        mBottomSheetDialog.setCancelable(true);
    }

    public void shareWhatsAppOnlyImage() {
        // Delegates to ReferAndEarnUtil, which receives only the activity.
        ReferAndEarnUtil.checkPermissionAndShareWhatsAppReferralContent(activity);

    }

    /**
     * The request code is ignored. inviteContacts runs again only when the permission was granted,
     * and it re-checks the permission itself.
     */
    @Override
    public void permissionReceived(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is read, matching the single permission inviteContacts requests.
        if (grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            inviteContacts();
    }
}
