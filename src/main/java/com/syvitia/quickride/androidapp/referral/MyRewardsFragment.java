/*
 * Shows the user's rewards: the points balance, the referral code, share and offer actions, and a
 * list of rewards-wallet transactions. onCreateView inflates the layout into rootView and then
 * fills it, so every helper that looks up views depends on rootView being set first. The referral
 * code comes from an activity-scoped ReferAndEarnViewModel and the referral URL from
 * ReferAndEarnUtil. The balance comes from UserDataCache and is re-read when the page becomes
 * visible or pushed in through receiveNewBalance. Click listeners are handed the fragment itself,
 * and setShareMessage builds the share text from its public fields.
 */
package com.syvitia.quickride.androidapp.referral;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.QuickRideWalletFragment;
import com.syvitia.quickride.androidapp.account.transaction.AccountTransactionDetails;
import com.syvitia.quickride.androidapp.account.transaction.TransactionDetailsRecyclerAdapter;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.FilterUtils;
import com.syvitia.quickride.androidapp.referral.mvvmpattern.ReferAndEarnViewModel;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.domain.model.AccountTransaction;
import com.syvitia.quickride.domain.model.ClientConfiguration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ReferLayoutClickListener;
import unnamed.ReferralShareClickListener;
import unnamed.RewardsOffersClickListener;
import unnamed.CopyTextClickListener;
import androidx.lifecycle.Observer;
import unnamed.HowItWorksClickListener;
import unnamed.ShareEarnClickListener;

public class MyRewardsFragment extends QuickRideFragment implements QuickRideWalletFragment.AccountBalanceUpdateListener {
    public AppCompatActivity activity;
    public String referralUrl, referralCode, emailSubject, shareMessage;
    public static final int REWARDS_NONE = 0;
    public TransactionDetailsRecyclerAdapter transactionAdapter;
    public View rootView;
    public ReferAndEarnViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("com.syvitia.quickride.androidapp.referral.MyRewardsFragment", "My rewards fragment onCreateView called");
        rootView = inflater.inflate(R.layout.activity_qr_rewards, null);
        rootView.setScrollContainer(true);
        activity = (AppCompatActivity) getActivity();
        UserDataCache cache = UserDataCache.getCacheInstance();
        Account account = cache != null ? cache.getAccountInformation() : null;
        // A missing cache or account leaves the balance blank instead of failing; otherwise the
        // rewards points are formatted with two decimals.
        String points = account != null ? String.valueOf(StringUtil.getPointsWithTwoDecimal(account.getRewardsPoints())) : "";
        // Scoped to the activity, so this fragment gets the same view model instance as any other
        // fragment of that activity that asks for it.
        viewModel = (new ViewModelProvider(activity)).get(ReferAndEarnViewModel.class);
        // The referral URL is stored only when ReferAndEarnUtil reports success, so referralUrl
        // can still be null afterwards; setShareMessage falls back in that case.
        preparePromotionDetails();
        setReferralCode();
        // rootView is already set at this point, so the balance text is filled immediately.
        initializeBalancePointsTextView(points);
        TextView tvShare = (TextView) rootView.findViewById(R.id.tv_share);
        TextView tvHowItWork = (TextView) rootView.findViewById(R.id.tv_how_it_work);
        TextView tvReferralCode = (TextView) rootView.findViewById(R.id.tv_referral_code);
        LinearLayout llCopyText = (LinearLayout) rootView.findViewById(R.id.ll_copy_text);
        RelativeLayout referLayout = (RelativeLayout) rootView.findViewById(R.id.refer_rlay);
        RecyclerView rvTrips = rootView.findViewById(R.id.reward_account_statement_list);
        rvTrips.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter starts with no data; the transaction request below replaces its list once it
        // succeeds.
        transactionAdapter = new TransactionDetailsRecyclerAdapter(this, null, null);
        rvTrips.setAdapter(transactionAdapter);
        referLayout.setOnClickListener(new ReferLayoutClickListener(this));
        llCopyText.setOnClickListener(new CopyTextClickListener(this, tvReferralCode));
        tvHowItWork.setOnClickListener(new HowItWorksClickListener(this));
        tvShare.setOnClickListener(new ReferralShareClickListener(this));
        UserDataCache.getCacheInstance(activity).getAccountTransactions(activity, true,false,new RetrofitResponseListener<List<AccountTransaction>>() {
            @Override
            public void success(List<AccountTransaction> accountTransactions) {
                // Only the rewards transactions are listed here.
                List<AccountTransactionDetails> rewardDetails = new ArrayList<>();
                if (accountTransactions != null) {
                    // The filter is applied to a copy, so the list handed over by the cache is not
                    // itself passed to it. A null list leaves the adapter with an empty list.
                    ArrayList<AccountTransaction> rewardTransactions = new ArrayList<>(accountTransactions);
                    FilterUtils.filterAccountTransactionBasedOnWalletSource(rewardTransactions, "Rewards");
                    for (AccountTransaction accountTransaction : rewardTransactions) {
                        rewardDetails.add(new AccountTransactionDetails(accountTransaction, 0));
                    }
                }
                transactionAdapter.transactionDetailsList = rewardDetails;
                transactionAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(Throwable error) {
                // On failure the adapter keeps whatever list it had and nothing is shown to the
                // user.
                Log.e(MyRewardsFragment.class.getName(), "Getting account transactions failed", error);
            }
        });
        TextView tvMoreOffers = rootView.findViewById(R.id.tv_more_offers);

        TextView tvReferHeader = (TextView) rootView.findViewById(R.id.tv_refer_header);
        ClientConfiguration config = Configuration.getClientConfigurationFromCache();
        // The header is the refer-earn string, a space, the bonus points and the points string
        // with no space before it. For example, a bonus of 100 gives "<refer_earn> 100<points>".
        tvReferHeader.setText(String.format("%s %d%s", activity.getResources().getString(R.string.refer_earn), config.getReferralSourceBonusPoints(), activity.getResources().getString(R.string.points)));
        tvMoreOffers.setOnClickListener(new RewardsOffersClickListener(this));
        RelativeLayout shareRLayout = rootView.findViewById(R.id.share_earn_layout);

        shareRLayout.setOnClickListener(new ShareEarnClickListener(this));



        return rootView;
    }
    /**
     * Must run after rootView is assigned, because the observer looks up the referral code view in
     * rootView whenever a value arrives.
     */
    public void setReferralCode() {
        // Each published code is kept in referralCode for setShareMessage and shown in the
        // referral code view. The observer is bound to the view's lifecycle, so it stops with the
        // view.
        this.viewModel.getReferralCode().observe(this.getViewLifecycleOwner(), (Observer<String>) referralCode -> {
                this.referralCode = referralCode;
            TextView tvReferralCode = (TextView) rootView.findViewById(R.id.tv_referral_code);
                tvReferralCode.setText(this.referralCode);
        });
        // An observer of this page's own: the view model is the activity's, and one lambda shared by
        // two wallets' pages was refused for the second page's lifecycle (a second wallet, then back).
        this.viewModel.getUserName().observe(this.getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String name) {
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // activity is only set in onCreateView, so this guard skips refreshes that arrive before
        // the view exists or while the activity is finishing.
        if (isVisibleToUser && (this.activity) != null && !this.activity.isFinishing()) {
            Account account = UserDataCache.getCacheInstance(this.activity).getAccountInformation();
            String points = account != null ? String.valueOf(StringUtil.getPointsWithTwoDecimal(account.getRewardsPoints())) : "";
            this.initializeBalancePointsTextView(points);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initializeBalancePointsTextView(String points) {
        // Called from setUserVisibleHint and receiveNewBalance as well as onCreateView; while
        // rootView is null nothing happens. Any failure while updating the views is logged, not
        // thrown. Each call also sets a fresh RewardDetailsClickListener on the how-to-use text.
        try {
            if (this.rootView != null) {
                TextView balancePointsTxt = (TextView) this.rootView.findViewById(R.id.qr_balance);
                balancePointsTxt.setText(points);
                TextView howToUseTxt = (TextView) this.rootView.findViewById(R.id.how_to_use_txt);
                howToUseTxt.setOnClickListener(new RewardDetailsClickListener());
            }
        } catch (Exception e) {
            Log.e("com.syvitia.quickride.androidapp.referral.MyRewardsFragment", "initializeBalancePointsTextView failed", e);
        }
    }

    @Override
    public void receiveNewBalance(final Account account) {
        // The view update is posted to the UI thread. When it runs it re-checks that the activity
        // is still alive, and a null account is ignored.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (account != null && MyRewardsFragment.this.activity != null && !MyRewardsFragment.this.activity.isFinishing()) {
                    initializeBalancePointsTextView(StringUtil.getPointsWithTwoDecimal(account.getRewardsPoints()));
                }

            }
        });
    }

    /**
     * The listener only records the URL; no view is updated when it arrives.
     */
    public void preparePromotionDetails() {
        ReferAndEarnUtil.preparePromotionDetails(activity, new ReferAndEarnUtil.ReferAndEarnListerner() {

            @Override
            public void success(String refUrl) {
                referralUrl = refUrl;

            }
        });
    }
    /**
     * Static and driven entirely by the fragment's fields. referralUrl falls back first to the
     * stored app referral URL, then to text built from the referral code, e.g. code AB12 gives
     * "Use my Referral Code: AB12. Download the Quick Ride app here …". shareMessage is the
     * greeting, the usage line and then referralUrl.
     */
    public static void setShareMessage(MyRewardsFragment fragment){
        Uri imageToBeShared = Uri.parse("android.resource://" + fragment.activity.getPackageName() + "/drawable/" + "whatsapp_share_image");

        if (fragment.referralUrl == null || fragment.referralUrl.isEmpty()) {
            fragment.referralUrl = SharedPreferencesHelper.getAppReferralUrl(QuickRideApplication.getInstance().getApplicationContext());
        }
        if (fragment.referralUrl == null || fragment.referralUrl.isEmpty()) {
            fragment.referralUrl = "Use my Referral Code: " + fragment.referralCode + ". Download the Quick Ride app here " + fragment.getResources().getString(R.string.app_one_link);
        }
        String one = fragment.activity.getResources().getString(R.string.greetings);
        String three = fragment.activity.getResources().getString(R.string.usingQuickRide);
        // Parts are joined by single spaces. For example, greeting "Hi", usage line "Try Quick
        // Ride" and URL u give "Hi Try Quick Ride u".
        fragment.shareMessage = one + " " + three + " " + fragment.referralUrl;

        // The email subject is set only when the application name is "Quick Ride" or "MyRide",
        // ignoring case; any other name gives an empty subject.
        if (("Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(fragment.getContext())) ||  "MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(fragment.getContext())))) {
                 fragment.emailSubject = fragment.getResources().getString(R.string.email_subject);
                 } else {
                 fragment.emailSubject = "";
                 }
    }

}
