/*
 * Hosts a three-page wallet screen (payments, earned, rewards) in a ViewPager with tabs and a
 * custom action bar. onCreateView picks the starting page from a pending deep link, the fragment
 * arguments or cached earned points. It then asks the server for account information and builds
 * the pager through initializeViewPagerAndTabs and prepareAccountFragments. The currentPosition
 * field is set before the pager exists, kept in step by page-change callbacks, and used to route
 * activity results to the visible page. When account data arrives, the new balance is pushed to
 * every child page that implements AccountBalanceUpdateListener.
 */
package com.syvitia.quickride.androidapp.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.encash.EncashFragment;
import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;
import com.syvitia.quickride.androidapp.account.transaction.AccountInfoRetrievalFromServerRetrofit;
import com.syvitia.quickride.androidapp.referral.MyRewardsFragment;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.Account;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import unnamed.WalletBackClickListener;
import unnamed.WalletMenuClickListener;
import unnamed.WalletTransactionsMenuClickListener;

/**
 * QuickRide Wallet fragment
 */
public class QuickRideWalletFragment extends QuickRideFragment implements AccountInformationReceiver, ViewPager.OnPageChangeListener {

    private static final String logTag = "com.syvitia.quickride.androidapp.account.QuickRideWalletFragment";

    public static final String IS_SEND_PAYMENT = "isSendPayment";
    /**
     * Argument key holding the page index to open; onCreateView reads it only when no deep link is
     * pending.
     */
    public static final String QUICKRIDE_WALLET_FRAGMENT_TO_SET = "QUICKRIDE_WALLET_FRAGMENT_TO_SET";
    public static final String LINK_TMW = "TMW";
    public static final String LINK_PAYTM = "PAYTM";
    public static final String LINK_MOBIKWIK = "MOBIKWIK";
    public static final String LINK_LAZYPAY = "LAZYPAY";
    public static final String LINK_SIMPL = "SIMPL";
    public final static String BACK_TO_WALLET = "BACK";

    //Fragments
    public static final int RECHARGE_FRAGMENT = 0;
    /**
     * Page indices must stay 0 to 2, because the adapter reports three pages and switches on these
     * values in getItem and getPageTitle.
     */
    public static final int ENCASH_FRAGMENT = 1;
    public static final int REWARDS_FRAGMENT = 2;

    public AppCompatActivity activity;
    public RechargeFragment rechargeFragment;
    public EncashFragment encashFragment;
    public MyRewardsFragment rewardsFragment;
    public ViewPager viewPager;
    public View tabsView;
    /**
     * Starts on the recharge page and is overwritten by the deep link, the arguments, earned
     * points and user swipes.
     */
    public int currentPosition = RECHARGE_FRAGMENT;
    public View actionBarView;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //ignored
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition=position;
        handlePageChange(currentPosition);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //ignored
    }

    /**
     * Used both for the initial page and from onPageSelected, where the pager is already on that
     * position, so it only stores the index and moves the pager.
     */
    public void handlePageChange(int position) {
        this.currentPosition = position;
        viewPager.setCurrentItem(position);
    }

    /**
     * Requires tabsView to be inflated first; the adapter is attached before the TabLayout is
     * linked, so the tabs take their titles from getPageTitle.
     */
    public void initializeViewPagerAndTabs(){
        viewPager = (ViewPager)tabsView.findViewById(R.id.viewpager);
        prepareAccountFragments();
        TabLayout tabLayout = (TabLayout) tabsView.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        handlePageChange(currentPosition);
    }
    @Override
    public void onActivityResult(int requestCode, int resultcode, Intent intent) {
        super.onActivityResult(requestCode, resultcode, intent);
        Log.d(logTag, "Response from the payment " + resultcode);
        // A payment started on a page (Amazon Pay from the recharge page) answers the activity,
        // which hands it to this destination: the page the user is on gets it.
        Fragment page = viewPager == null ? null : getChildFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + currentPosition);
        // The lookup above uses the tag FragmentPagerAdapter gives each page, built from the pager
        // id and the position. If the pager is not built yet or that page was never created, the
        // result is dropped.
        if (page != null) {
            page.onActivityResult(requestCode, resultcode, intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; this layout must contain the viewpager and tabs views looked
        // up in initializeViewPagerAndTabs.
        tabsView = getLayoutInflater().inflate(R.layout.tabs_layout, container, false);
        activity = (AppCompatActivity)getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        actionBarView = LayoutInflater.from(activity).inflate(R.layout.actionbar_qr_wallet,null);

        ImageView backButton = actionBarView.findViewById(R.id.iv_menu);
        LinearLayout actionBarLayout=actionBarView.findViewById(R.id.ll_action_bar);
        actionBarLayout.setOnClickListener(new WalletBackClickListener(this));
        ImageView pastTransactions = actionBarView.findViewById(R.id.iv_past_transactions);

        backButton.setOnClickListener(new WalletMenuClickListener(this,backButton));
        pastTransactions.setOnClickListener(new WalletTransactionsMenuClickListener(this,pastTransactions));

        // The custom bar, with its back and transactions buttons, is installed only when the
        // activity has a support action bar. The cast that follows assumes its parent is then a
        // Toolbar, whose insets are zeroed so the view spans the whole bar.
        if (actionBar != null) {
            actionBar.setCustomView(actionBarView);
            actionBar.setDisplayShowCustomEnabled(true);
            ((Toolbar)actionBarView.getParent()).setContentInsetsAbsolute(0,0);
            actionBar.show();
        }
        // A pending deep link takes precedence over the arguments and is cleared at once, so it
        // applies to this opening only. The checks run in order: a link containing both recharge
        // and redeem opens the recharge page, and a link matching none keeps the current page.
        Uri uri = QuickRideApplication.getInstance().getDeeplink();
        if(uri != null) {
            QuickRideApplication.getInstance().setDeeplink(null);
            if(uri.toString().contains("recharge")) {
                currentPosition = RECHARGE_FRAGMENT;
            }else if(uri.toString().contains("redeem")) {
                currentPosition = ENCASH_FRAGMENT;
            }else if(uri.toString().contains("rewards")) {
                currentPosition = REWARDS_FRAGMENT;
            }
        }else if (getArguments() != null) {
            // getInt returns 0 when the key is absent, which selects the recharge page.
            currentPosition = getArguments().getInt(QUICKRIDE_WALLET_FRAGMENT_TO_SET);
        }
        // Passes this fragment as the receiver, so the reply arrives in
        // receiveAccountInformationSucceed or receiveAccountInformationFailed.
        getAccountInfoFromServer();
        // Any earned points in the cached account override every earlier choice; a user with 5
        // earned points who opens a recharge deep link still lands on the earned page.
        if(UserDataCache.getCacheInstance(activity).getAccountInformation().getEarnedPoints() > 0){
            currentPosition = ENCASH_FRAGMENT;
        }
        initializeViewPagerAndTabs();
        return tabsView;
    }


    /**
     * FragmentPagerAdapter calls getItem only when a page is first needed, and each call stores
     * the new page in the matching outer field.
     */
    public final class WalletPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public final AppCompatActivity activity;

        public WalletPagerAdapter(FragmentManager fm, AppCompatActivity activity) {
            super(fm);
            this.activity = activity;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case RECHARGE_FRAGMENT:
                    return activity.getString(R.string.payments);
                case ENCASH_FRAGMENT:
                    return activity.getString(R.string.earned);
                case REWARDS_FRAGMENT:
                    return activity.getString(R.string.rewards);
            }
            // Positions outside 0 to 2 get no title.
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case RECHARGE_FRAGMENT: {
                    rechargeFragment = new RechargeFragment();
                    // The wallet's arguments name a wallet to link on the recharge page (navigateToAmazonPayWallet).
                    rechargeFragment.setArguments(getArguments());
                    fragment = rechargeFragment;
                    break;
                }
                case ENCASH_FRAGMENT: {
                    encashFragment = new EncashFragment();
                    fragment = encashFragment;
                    break;
                }
                case REWARDS_FRAGMENT: {
                    rewardsFragment = new MyRewardsFragment();
                    fragment = rewardsFragment;
                    break;
                }
            }
            return fragment;
        }
    }

    /**
     * Runs once viewPager has been found. With three pages, an offscreen limit of 4 keeps every
     * page created and retained, so balance updates can reach pages the user is not viewing.
     */
    public void prepareAccountFragments() {
        // Setup errors are logged, not rethrown, which leaves the wallet without a working pager
        // rather than ending the screen.
        try {
            WalletPagerAdapter pagerAdapter = new WalletPagerAdapter(getChildFragmentManager(), activity);
            viewPager.setAdapter(pagerAdapter);// Set up the ViewPager with the sections adapter.
            viewPager.setOffscreenPageLimit(4);
            viewPager.setCurrentItem(currentPosition);
            handlePageChange(currentPosition);
            // The listener is added after the initial page is set, so that first move does not
            // come back through onPageSelected.
            viewPager.addOnPageChangeListener(this);

            KeyBoardUtil.closeKeyBoard(activity);
        } catch(Throwable throwable){
            Log.e(logTag,"prepareAccountFragments failed ",throwable);
        }
    }

    @Override
    public void receiveAccountInformationFailed(Throwable e) {
        Log.e(logTag, "Could not retrieve account information from server ",e);
    }

    /**
     * Implemented by wallet pages that want the fresh Account after each server refresh.
     */
    public interface AccountBalanceUpdateListener {
        void receiveNewBalance(Account userAccount);
    }

    @Override
    public void receiveAccountInformationSucceed(Account userAccount) {
        try {
            // The pager's pages sit in this fragment's child manager.
            List<Fragment> allFragments = getChildFragmentManager().getFragments();
            // Each page is handled in its own try, so one failing page does not stop the others
            // from being updated.
            if (allFragments != null && allFragments.size() > 0) {
                for (Fragment fragment : allFragments) {
                    try {
                        if (fragment instanceof AccountBalanceUpdateListener) {
                            AccountBalanceUpdateListener accountBalanceUpdateListener = (AccountBalanceUpdateListener) fragment;
                            if (accountBalanceUpdateListener != null) {
                                accountBalanceUpdateListener.receiveNewBalance(userAccount);
                            }
                        }
                    } catch (Exception e) {
                        Log.e(logTag, "Error in casting fragment : ",e);
                    }

                }
            }
        } catch(Throwable throwable){
            Log.e(logTag,"refreshUserAccountDetails failed",throwable);
        }
    }

	/**
	 * Reads the user id from the current session, so a session must exist when the wallet view is
	 * created.
	 */
	public void getAccountInfoFromServer() {
        new AccountInfoRetrievalFromServerRetrofit(SessionManager.getInstance().getCurrentSession().getUserId(), this);
	}
}
