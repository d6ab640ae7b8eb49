/*
 * Hosts a three-page pager behind a custom action bar: page 0 holds matched users, page 1
 * favourites and page 2 groups. Swiping is off, so pages change only through handlePageChange,
 * groupsSelected or the back button. The inner adapter creates each page on demand and stores it
 * in a field, and createRide, refresh and onFragmentResult act on whatever those fields hold.
 * activeFragmentPosition is the shared state. It is read from the arguments, updated on every page
 * change, and decides both what the back and schedule buttons do and which title the action bar
 * shows.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.InviteUsersAndGroupsBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.InviteFavouritePartnersFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.InviteFavouritePassengersFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.InviteFavouriteRidersFragment;
import com.syvitia.quickride.androidapp.sortfilters.CustomViewPager;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import unnamed.ErrorLogger;
import unnamed.ViewUtils;

/**
 * fragment to handle user and group
 */
public class InviteUsersAndGroupsFragment extends InviteUsersAndGroupsBaseFragment {
    private static final String TAG = "com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteUsersAndGroupsFragment";
 public    static final int defaultPosition = 0;
   /**
    * Paging is disabled in initializeViewPagerAndTabs, so this pager moves only through
    * setCurrentItem calls.
    */
   public CustomViewPager viewPager;
    /**
     * Set only when the adapter builds page 0 with a scheduled ride present, so it stays null
     * without a ride or before that page is created.
     */
    public InviteMatchedUsersFragment matchedUsersFragment;
    public InviteGroupsFragment groupsFragment;
    public InviteFavouritePartnersFragment favouriteFragment;
    public View actionBarView;
    /**
     * Read from the arguments and passed to InviteMatchedRidersFragment when page 0 is built for a
     * non-Rider ride.
     */
    public boolean isBestMatch;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initializeActionBar() {

        // The default title and home icon are hidden so the custom view inflated below fills the
        // whole bar.
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setShowHideAnimationEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
        }
        // Inflated with no parent, because the action bar attaches it later in setCustomView.
        actionBarView = LayoutInflater.from(activity).inflate(R.layout.matched_users_actionbar,null);
        back = (LinearLayout) actionBarView.findViewById(R.id.findpassengers_actionbar_backPress);
        scheduleImage = (LinearLayout) actionBarView.findViewById(R.id.findpassengers_schedule_layout);
        scheduleText = (TextView) actionBarView.findViewById(R.id.findpassengers_schedule_text);
        searchViewLinearLayout = (LinearLayout)actionBarView.findViewById(R.id.search_view_linear_layout);
        searchView = (SearchView)actionBarView.findViewById(R.id.searchView);
        actionBarView.findViewById(R.id.ll_popup_settings).setVisibility(View.GONE);
        ((ImageView) searchView.findViewById(R.id.search_button)).setColorFilter(getResources().getColor(R.color.black));
        handleActionBarAction();
        titleView = (TextView) actionBarView.findViewById(R.id.findpassengers_actionbar_title);
        // The title depends on the ride. With no ride it shows matching options, for Rider or
        // RegularRider (any case) ride takers, and riders otherwise. Position 3 replaces that with
        // the contacts wording.
        if (scheduleRide == null) {
            ViewUtils.setStringResource(activity, R.string.matching_options, titleView);
        } else {
            if ("Rider".equalsIgnoreCase(scheduleRide.getRideType()) || "RegularRider".equalsIgnoreCase(scheduleRide.getRideType())) {
                ViewUtils.setStringResource(activity, R.string.matching_ride_takers, titleView);
            } else {
                ViewUtils.setStringResource(activity, R.string.matching_riders, titleView);
            }
            if(activeFragmentPosition == 3){
                if ("Rider".equalsIgnoreCase(scheduleRide.getRideType()) || "RegularRider".equalsIgnoreCase(scheduleRide.getRideType())) {
                    ViewUtils.setStringResource(activity, R.string.invite_contacts, titleView);
                } else {
                    ViewUtils.setStringResource(activity, R.string.request_contacts, titleView);
                }
            }
        }

        setVisibilityToScheduleImage(View.INVISIBLE);
        Bundle args = getArguments();
        // getArguments must be non-null here, and a missing "GROUPS_FRAGMENT" key starts on page
        // 0.
        activeFragmentPosition = args.getInt("GROUPS_FRAGMENT", 0);
        isBestMatch = args.getBoolean("IS_BEST_MATCH");
        // On page 0, back hides the keyboard and leaves the screen unless the fragment is
        // detached, and any failure is only logged. On any other page it returns to page 0 instead
        // of leaving.
        back.setOnClickListener(view ->{

                if (activeFragmentPosition == 0) {
                    try {
                        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                view.getWindowToken(), 0);
                        if(!isDetached())
                            navigateUp();
                    } catch (Throwable t) {
                        Log.e(TAG, " onBackPressed failed so finishing it", t);
                    }
                } else {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
                    handlePageChange(0);
                }
        });
        // The schedule button sends invites for whichever page is active, through createRide.
        scheduleImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                createRide();
            }
        });
        if (actionBar != null) {
            actionBar.setCustomView(actionBarView);
            actionBar.setDisplayShowCustomEnabled(true);
            ((Toolbar) actionBarView.getParent()).setContentInsetsAbsolute(0, 0);
            actionBar.show();
        }
    }

    @Override
    public void createRide() {
        Log.i(TAG, "Creating of ride for matched users activity");
        // Only pages 0 and 2 send invites. On page 1 (favourites) the button does nothing here.
        if (activeFragmentPosition == 0) {
            if (matchedUsersFragment != null) {
                List<MatchedUser> selectedMatchedUsers = matchedUsersFragment.getSelectedMatchedUsers();
                matchedUsersFragment.inviteSelectedUsers(selectedMatchedUsers);
            }
        } else if (activeFragmentPosition == 2) {
            if (groupsFragment != null) {
                groupsFragment.sendInviteToGroups();
            }
        }
    }

    @Override
    public void initializeFragments() {
        scheduleText.setText(getString(R.string.invite_users));
        // Page selection, whether from setCurrentItem or elsewhere, goes through handlePageChange
        // so the title and active position follow the visible page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                handlePageChange(position);
            }
        });
    }

    @Override
    public void handleActionBarTransparentViewClick() {
        // Collapsing the search view and showing back again restores the normal bar after the
        // transparent overlay is tapped.
        searchView.onActionViewCollapsed();
        back.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleActionBarAction() {
        if(matchedUsersFragment !=null)
            matchedUsersFragment.initializeMatchedUserSearchLayout();
        setVisibilityToScheduleImage(View.INVISIBLE);
    }

    @Override
    public void handleSearchViewCloseListener() {
        searchView.onActionViewCollapsed();
        // Submitting the empty query lets the search listeners clear any filter they applied.
        searchView.setQuery("",true);
        back.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleSearchViewClickListener() {
        // Back is hidden while the search field is open so it does not compete with the search
        // view.
        back.setVisibility(View.GONE);
    }

    @Override
    public void handleSearchViewActionBar(boolean check) {
        // Looks the title view up again if this runs before initializeActionBar has found it.
        if(titleView == null){
            titleView = (TextView) actionBarView.findViewById(R.id.findpassengers_actionbar_title);
        }
        // The search layout is shown only when a matched users page exists and check is true.
        // Otherwise it is hidden and back is shown.
        if (matchedUsersFragment != null && check) {
            ((ImageView)searchView.findViewById(R.id.search_button)).setColorFilter(activity.getResources().getColor(R.color.black));
            scheduleImage.setVisibility(View.GONE);
            searchViewLinearLayout.setVisibility(View.VISIBLE);
            searchView.onActionViewCollapsed();

        }else {
            back.setVisibility(View.VISIBLE);
            searchViewLinearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeActionBarScheduleText(String text) {
        // Looks the text view up again if the bar is inflated but the field is not set yet, and
        // does nothing if neither exists.
        if(scheduleText == null && actionBarView != null)
            scheduleText = (TextView)actionBarView.findViewById(R.id.findpassengers_schedule_text);
        if(scheduleText != null) {
            scheduleText.setText(text);
        }
    }

    @Override
    public void contactsSelected() {
        KeyBoardUtil.closeKeyBoard(activity);
        Bundle bundle = new Bundle();
        // The contacts screen receives the current ride so it can send invites against it.
        bundle.putSerializable("scheduleRide", getScheduleRide());
        navigate(R.id.action_global_inviteContactsFragment, bundle, 0);
    }

    @Override
    public String getActionBarScheduleText() {
        // Requires the action bar to be initialized first, because scheduleText is dereferenced
        // without a null check.
        return scheduleText.getText().toString();
    }
    /**
     * All four accessors return the same activity, and getPageTitle uses them to reach string
     * resources.
     */
    public static AppCompatActivity getActivityForRideTakerTitle(InviteUsersAndGroupsFragment inviteUsersAndGroupsFragment) {
        return inviteUsersAndGroupsFragment.activity;
    }
    public static AppCompatActivity getActivityForRiderTitle(InviteUsersAndGroupsFragment inviteUsersAndGroupsFragment) {
        return inviteUsersAndGroupsFragment.activity;
    }
    public static AppCompatActivity getActivityForGroupsTitle(InviteUsersAndGroupsFragment inviteUsersAndGroupsFragment) {
        return inviteUsersAndGroupsFragment.activity;
    }

    public static AppCompatActivity getActivityForFavouritesTitle(InviteUsersAndGroupsFragment inviteUsersAndGroupsFragment) {
        return inviteUsersAndGroupsFragment.activity;


    }

    @Override
    public void setVisibilityToScheduleImage(int visisbility){
        // Looks the schedule button up again when the field is null but the bar view exists.
        if(scheduleImage == null & actionBarView != null) {
            scheduleImage = (LinearLayout) actionBarView.findViewById(R.id.findpassengers_schedule_layout);
        }
        if (scheduleImage != null) {
            scheduleImage.setVisibility(visisbility);
        }
    }

    @Override
    public void prepareRideMatchingFragments() {
        try {
            // The child fragment manager makes the pages children of this fragment. If setup fails
            // it is logged and the pager has no adapter.
            RideMatchingPagerAdapter adapter = new RideMatchingPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
        } catch (Throwable t) {
            Log.e(TAG, "prepareRideMatchingFragments failed", t);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.tabs_layout_with_four_tabs;
    }

    @Override
    public void initializeViewPagerAndTabs() {
        // The tab strip is hidden and swiping is off, but the tabs stay linked so they still read
        // titles from getPageTitle.
        viewPager = (CustomViewPager) rootView.findViewById(R.id.viewpager);
        prepareRideMatchingFragments();
        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
        tabLayout.setVisibility(View.GONE);
        viewPager.setPagingEnabled(false);
        tabLayout.setupWithViewPager(viewPager);
        // Opens the starting page and sets its title from activeFragmentPosition.
        handlePageChange(activeFragmentPosition);
    }

    @Override
    public void groupsSelected() {
        // Moving to page 2 fires onPageSelected, which runs handlePageChange(2) and updates the
        // title.
        viewPager.setCurrentItem(2);
    }

    @Override
    public void handlePageChange(int position) {
        Log.i(TAG, "handling of fragment change in invite users and groups activity");
        try {
            // The position is recorded before moving, so the back button and createRide see the
            // new page.
            activeFragmentPosition = position;
            viewPager.setCurrentItem(position);
            if (position == 0) {
                selectedFragment = 0;
                // On page 0 a missing ride or title view is caught and logged here. On pages 1 and
                // 2 the outer catch handles it, leaving the title unchanged. For example, a
                // RegularRider ride on page 2 shows invite_ride_group, and any other type shows
                // request_groups.
                try{
                    if ("Rider".equalsIgnoreCase(scheduleRide.getRideType()) || "RegularRider".equalsIgnoreCase(scheduleRide.getRideType())) {
                        titleView.setText(activity.getResources().getString(R.string.matching_ride_takers));
                    } else {
                        titleView.setText(activity.getResources().getString(R.string.matching_riders));
                    }
                }catch (Throwable t){
                    Log.e(TAG, "handlePageChange "+t);
                }

            } else if (position == 2) {
                selectedFragment = 2;
                if ("Rider".equalsIgnoreCase(scheduleRide.getRideType()) || "RegularRider".equalsIgnoreCase(scheduleRide.getRideType())) {
                    titleView.setText(activity.getResources().getString(R.string.invite_ride_group));
                } else {
                    titleView.setText(activity.getResources().getString(R.string.request_groups));
                }
            } else if (position == 1) {
                selectedFragment = 1;
                if ("Rider".equalsIgnoreCase(scheduleRide.getRideType())|| "RegularRider".equalsIgnoreCase(scheduleRide.getRideType())) {
                    titleView.setText(activity.getResources().getString(R.string.invite_favourite));
                } else {
                    titleView.setText(activity.getResources().getString(R.string.request_favourite));
                }
            }
        } catch (Throwable t) {
            ErrorLogger.logError("handlePageChange failed() :", t, TAG);
        }
    }
    @Override
    public void refresh(){
        if(matchedUsersFragment !=null)
            matchedUsersFragment.notifyAdapter();
    }
    /**
     * Builds each page on demand and stores it in the outer fields, which the outer methods then
     * use.
     */
    public final class RideMatchingPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public RideMatchingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Log.d(TAG, "getItem called with position : " + position);
            switch (position) {
                case 0:
                    // Without a scheduled ride, pages 0 and 1 show the ride-closed dialog and
                    // return null instead of a page.
                    if (scheduleRide == null) {
                        displayRideClosedDialogue();
                    } else {
                        // Only the type "Rider" (any case) picks the passengers page. RegularRider
                        // gets the riders page here, while the title logic treats both types
                        // alike.
                        if ("Rider".equalsIgnoreCase(scheduleRide.getRideType())) {
                            matchedUsersFragment = new InviteMatchedPassengersFragment();
                        } else {
                            matchedUsersFragment = new InviteMatchedRidersFragment(isBestMatch);
                        }
                        return matchedUsersFragment;
                    }
                    break;
                case 1:
                    if (scheduleRide == null) {
                        displayRideClosedDialogue();
                    } else {
                        if ("Rider".equalsIgnoreCase(scheduleRide.getRideType())) {
                            favouriteFragment = new InviteFavouritePassengersFragment();
                        } else {
                            favouriteFragment = new InviteFavouriteRidersFragment();
                        }
                        // The favourites page reports its actions back to this fragment.
                        favouriteFragment.setActionListener(InviteUsersAndGroupsFragment.this);
                        return favouriteFragment;
                    }
                    break;

                case 2:
                    // The groups page needs no ride, so it is built even when scheduleRide is
                    // null.
                    groupsFragment = new InviteGroupsFragment();
                    return groupsFragment;
                default:
                    return null;

            }
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    // Without a scheduled ride, page 0 takes the riders title.
                    if (scheduleRide != null && "Rider".equalsIgnoreCase(scheduleRide.getRideType())) {
                        return getActivityForRideTakerTitle(InviteUsersAndGroupsFragment.this).getResources().getString(R.string.rideTakers);
                    } else {
                        return getActivityForRiderTitle(InviteUsersAndGroupsFragment.this).getResources().getString(R.string.riders);
                    }
                case 1:
                    return getActivityForFavouritesTitle(InviteUsersAndGroupsFragment.this).getResources().getString(R.string.favourites);
                case 2:
                    return getActivityForGroupsTitle(InviteUsersAndGroupsFragment.this).getResources().getString(R.string.groups);
                default:
                    return null;
            }
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        super.onFragmentResult(requestCode, result);
        // Request 1200 shows the success message on the matched page. For the riders page it also
        // parses "id" as a rider id, for example "42" gives 42, then reloads that rider's cached
        // details and redraws. A missing or non-numeric id is caught and logged.
        if (requestCode == 1200) {
            try {
                if (matchedUsersFragment != null && !matchedUsersFragment.isRemoving()) {

                        matchedUsersFragment.visibleRequestLayoutInMatchingOption(result.getString("SUCCESS_MESSAGE"));
                    if (matchedUsersFragment instanceof InviteMatchedRidersFragment) {
                        long riderId = Long.parseLong(result.getString("id"));
                        if (((InviteMatchedRidersFragment) matchedUsersFragment).matchedUserAndTaxiRecyclerAdapter.matchedRidersAdapter != null) {
                            ((InviteMatchedRidersFragment) matchedUsersFragment).matchedUserAndTaxiRecyclerAdapter.matchedRidersAdapter.cachedDetailsMap =
                                    MatchedUsersCache.getInstance().getMatchedRidersCacheDetails(riderId);
                            ((InviteMatchedRidersFragment) matchedUsersFragment).matchedUserAndTaxiRecyclerAdapter.notifyDataSetChanged();
                        }

                    }
                }
            } catch (Throwable t) {
                Log.e(TAG, "Failed to display invite sent ", t);
            }
        }else if(requestCode == 12233){
            // Request 12233 only redraws the matched list.
            matchedUsersFragment.notifyAdapter();
        }
        // A missing "resultCode" reads as 0, which never equals RESULT_OK (-1), so request 209 is
        // forwarded only when the result was set to OK.
        int resultCode = result.getInt("resultCode");
        if(requestCode == 209 && resultCode == Activity.RESULT_OK ){
            if(matchedUsersFragment!=null){
                matchedUsersFragment.handleResultFromMatchedUserRouteViewActivity(result);
            }
        }
    }

}
