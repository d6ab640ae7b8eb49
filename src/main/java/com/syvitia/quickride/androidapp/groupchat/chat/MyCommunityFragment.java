/*
 * Hosts the community screen: a ViewPager of chat tabs with a shared search box. The pager shows
 * contacts and groups, plus a call-history tab unless the isFromGlobalChat argument is true. Its
 * adapter stores each tab's fragment in this class's fields, and onTextChanged uses those fields
 * to pass the search text to every tab's filter. Page changes go through handlePageChange, which
 * records currentPosition and clears the search text, resetting every filter through the same
 * watcher. The view binding is kept across view recreation, so a second onCreateView only resets
 * the action bar.
 */
package com.syvitia.quickride.androidapp.groupchat.chat;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatFragment;
import com.syvitia.quickride.androidapp.numbermaskingfloatingwidget.CallHistoryFragment;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.databinding.ChatTabsLayoutBinding;

import org.apache.commons.lang3.StringUtils;

import unnamed.ClickActionHandler;
import unnamed.ClickRouter;
import unnamed.SwitchClickListener2;

public class MyCommunityFragment extends QuickRideFragment implements TextWatcher, ViewPager.OnPageChangeListener {

        public static final String LOG_TAG = GlobalChatFragment.class.getName();

        /**
         * Tab indices; they must match the cases in the pager adapter's getItem, instantiateItem
         * and getPageTitle.
         */
        public static final int CENTRAL_CHAT_CONTACTS_FRAGMENT = 0;
        public static final int CENTRAL_CHAT_GROUPS = 1;

        public static final int CALL_HISTORY_FRAGMENT = 2;

        public ChatTabsLayoutBinding binding;

        public AllContactsChatFragment allContactsFragment;
        public AllGroupChatFragment allGroupsFragment;

        public CallHistoryFragment callHistoryFragment;

        public boolean isFromGlobalChat = false;

        /**
         * Restored as the selected tab when the pager is built, since the fragment instance and
         * this field outlive its view.
         */
        public int currentPosition = CENTRAL_CHAT_CONTACTS_FRAGMENT;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // A kept binding still has its pager and listeners, so only the action bar is set
            // again; the arguments are not read again.
            if (binding != null) {
                setActionBar();
                return binding.getRoot();
            } else {
                binding = ChatTabsLayoutBinding.inflate(inflater);
            }

            if (getArguments() != null) {
                isFromGlobalChat = getArguments().getBoolean("isFromGlobalChat");
            }
            setActionBar();
            // Registered before the pager is built, so every clear of the search text in
            // handlePageChange passes through onTextChanged.
            binding.contactForChatSearchEtTb.addTextChangedListener(this);
            initializeViewPagerAndTabs();

            return binding.getRoot();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The contacts and groups tabs are filtered together under one check, relying on the
            // adapter having set both. Call logs are filtered only when that tab exists, which it
            // never does when isFromGlobalChat is true.
            if (null != allContactsFragment) {
                allContactsFragment.filterMessages(s);
                allGroupsFragment.filterMessages(s);
            }
            if(callHistoryFragment != null){
                callHistoryFragment.filterCallLogs(s);
            }
        }

        /**
         * setupWithViewPager builds the tabs from the pager adapter's count and page titles, so it
         * must follow prepareChatFragments.
         */
        public void initializeViewPagerAndTabs() {
            prepareChatFragments();
            binding.tabs.setupWithViewPager(binding.chatViewpager);
            handlePageChange(currentPosition);
        }

        /** preparing viewPager with the chat tabs
         *
         */
        public void prepareChatFragments()
        {
            // Any throwable during setup is logged and swallowed, leaving the pager only partly
            // configured instead of failing the screen.
            try
            {
                MyCommunityPagerAdapter mPagerAdapter = new MyCommunityPagerAdapter(getChildFragmentManager(), isFromGlobalChat);
                binding.chatViewpager.setAdapter(mPagerAdapter);
                // The limit keeps every tab alive. With 2 pages, a limit of 3 covers both. With 3
                // pages, a limit of 2 keeps pages up to two away from the current one, which is
                // all of them. Filtering therefore also reaches tabs that are not on screen.
                if(isFromGlobalChat)
                    binding.chatViewpager.setOffscreenPageLimit(3);
                else
                    binding.chatViewpager.setOffscreenPageLimit(2);
                binding.chatViewpager.setPageMargin(2);
                binding.chatViewpager.setCurrentItem(currentPosition);
                handlePageChange(currentPosition);
                binding.chatViewpager.addOnPageChangeListener(this);
                KeyBoardUtil.closeKeyBoard(activity);
            }catch (Throwable t){
                Log.e(LOG_TAG,"prepareAccountFragments failed ",t);
            }
        }
        /**
         * Clears the search text and shows the search icon only while the search bar is hidden.
         * @param index
         */
        public void handlePageChange(int index){
            // Setting the text fires onTextChanged, so switching tabs also clears every tab's
            // filter.
            binding.contactForChatSearchEtTb.setText("");
            binding.rlSearchIcon.setVisibility(binding.llSecond.getVisibility() == View.VISIBLE ?View.GONE : View.VISIBLE);
            currentPosition = index;
            binding.chatViewpager.setCurrentItem(index);
        }

        public void setActionBar() {
            removeActionBar();
            binding.backIcon.setOnClickListener(new ClickActionHandler(this, 16));
            if (getArguments() != null && StringUtils.isNotBlank(getArguments().getString("title"))) {
                binding.titleTv.setText(getArguments().getString("title"));
            } else {
                binding.titleTv.setText("My Community");
            }
            binding.rlSearchIcon.setOnClickListener(new SwitchClickListener2(this, 19));
            binding.actionbarCloseIcon.setOnClickListener(new ClickRouter(this, 18));
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Each swipe or tab tap lands here, keeping currentPosition in step and clearing the
            // search.
            handlePageChange(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable s) {
        }

        /**
         * Pager adapter whose tab count is fixed at construction. FragmentPagerAdapter keeps
         * created fragments in the child FragmentManager, so the outer fields are set both when a
         * fragment is made and when an existing one is attached.
         */
        public final class MyCommunityPagerAdapter extends FragmentPagerAdapter {

            public final int PAGE_COUNT;

            public MyCommunityPagerAdapter(FragmentManager fm, boolean isFromGlobalChat) {
                super(fm);
                // From global chat only indices 0 and 1 exist, so the call-history cases are never
                // reached.
                if(isFromGlobalChat) {
                    PAGE_COUNT = 2;
                }else{
                    PAGE_COUNT = 3;
                }
            }

            @Override
            public int getCount() {
                return PAGE_COUNT;
            }
            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                // super returns either the fragment the FragmentManager already holds or a new one
                // from getItem; recording it here keeps the outer fields pointing at the live
                // instance.
                Object item = super.instantiateItem(container, index);
                switch (index) {
                    case CENTRAL_CHAT_CONTACTS_FRAGMENT:
                        allContactsFragment = (AllContactsChatFragment) item;
                        break;
                    case CENTRAL_CHAT_GROUPS:
                        allGroupsFragment = (AllGroupChatFragment) item;
                        break;
                    case CALL_HISTORY_FRAGMENT:
                        callHistoryFragment = (CallHistoryFragment) item;
                        break;
                }
                return item;
            }
            @Override
            public Fragment getItem(int index) {
                switch (index) {
                    // FragmentPagerAdapter calls getItem only when the FragmentManager has no
                    // fragment for that position. After a restore these fields are therefore set
                    // in instantiateItem.
                    case CENTRAL_CHAT_CONTACTS_FRAGMENT:
                        allContactsFragment = new AllContactsChatFragment();
                        return allContactsFragment;
                    case CENTRAL_CHAT_GROUPS:
                        allGroupsFragment = new AllGroupChatFragment();
                        return allGroupsFragment;
                    case CALL_HISTORY_FRAGMENT:
                        callHistoryFragment = new CallHistoryFragment();
                        return callHistoryFragment;
                }
                // Reached only for an index outside the three tab constants; getCount keeps the
                // pager from asking for one.
                return null;
            }

            @Override
            public CharSequence getPageTitle(int index) {
                switch (index) {
                    case CENTRAL_CHAT_CONTACTS_FRAGMENT:
                        return "Contacts";
                    case CENTRAL_CHAT_GROUPS:
                        return "Groups";
                    case CALL_HISTORY_FRAGMENT:
                        return "Call History";
                }
                return null;
            }

        }
    }
