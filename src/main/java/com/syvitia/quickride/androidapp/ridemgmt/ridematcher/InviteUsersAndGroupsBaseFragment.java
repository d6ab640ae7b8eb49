/*
 * Base of the invite screen that shows the matched-users, favourites and groups pages for one
 * scheduled ride. onCreateView inflates the subclass layout once and keeps it in rootView; later
 * calls reuse it and only rebuild the action bar. The ride is read lazily from the "scheduleRide"
 * argument. Without it, a ride-closed dialog is shown and the pager and pages are never built.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.ContactsAndGroupsSelectionListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Ride;

public abstract class InviteUsersAndGroupsBaseFragment extends QuickRideFragment implements ContactsAndGroupsSelectionListener {
    public Ride scheduleRide;

    protected TextView scheduleText;
    protected LinearLayout scheduleImage;

    public SearchView searchView;
    protected LinearLayout searchViewLinearLayout;

    public TextView titleView;
    public LinearLayout back;
    protected AppCompatActivity activity;
    protected View rootView;
    public int activeFragmentPosition=0;

    /**
     * Page positions; activeFragmentPosition starts at MATCHED_USERS_FRAGMENT.
     */
    public static final int MATCHED_USERS_FRAGMENT=0;
    public static final int INVITE_FAVOURITES_FRAGMENT=1;
    public static final int INVITE_GROUPS_FRAGMENT=2;

    public static final String GROUPS_FRAGMENT_TO_SET="GROUPS_FRAGMENT";

    public int selectedFragment;
    public boolean isFirstTime=true;

    /**
     * The activity is captured and the ride loaded before initializeActionBar, so the subclass can
     * use both there.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On returning to this fragment, the saved view is reused instead of inflating it and
        // rebuilding the pages again.
        if (rootView != null) {
            fragmentBecomeVisibleAfterResult();
            return rootView;
        }
        Log.d("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.InviteUsersAndGroupsBaseFragment","Creating view after session is initialized");
        activity=(AppCompatActivity) getActivity();
        rootView=inflater.inflate(getContentView(),container,false);
        getScheduleRide();
        initializeActionBar();
        if(scheduleRide == null){
            displayRideClosedDialogue();
            return rootView;
        }
        initializeViewPagerAndTabs();
        initializeFragments();
        return rootView;
    }

    public abstract int getContentView();

    /**
     * Reads the argument only while scheduleRide is null, then returns the cached ride; the first
     * call needs the arguments to be present.
     */
    public Ride getScheduleRide() {
        if(scheduleRide==null) {
            Bundle bundle = getArguments();
            scheduleRide = (Ride) bundle.getSerializable("scheduleRide");
        }
        return scheduleRide;
    }

    /**
     * Reads the same "PREFERRED_ROLE" flag as getPreferredRider, but returns false when there are
     * no arguments.
     */
    public boolean isFromRideMatchAlertNotification() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getBoolean("PREFERRED_ROLE", false);
        } else {
            return false;
        }
    }

    /**
     * The callback passed with the dialog navigates up out of this screen.
     */
    public void displayRideClosedDialogue(){
        QuickRideModalDialog.displayInfoDialog(activity, activity.getString(R.string.ride_closed), false, () -> navigateUp(), 0);
    }

    public abstract void initializeActionBar();

    public abstract void initializeFragments();

    public abstract void handleActionBarAction();

    public abstract void initializeViewPagerAndTabs();

    public abstract void changeActionBarScheduleText(String scheduleText);

    public abstract void setVisibilityToScheduleImage(int visibility);

    public abstract void refresh();

    /**
     * Skipped when the activity is gone or has no support action bar; anything thrown is logged,
     * so re-showing the view cannot crash.
     */
    public void fragmentBecomeVisibleAfterResult() {
        try {
            if (activity == null || activity.isFinishing() || activity.getSupportActionBar() == null)
                return;

            initializeActionBar();
            handleActionBarAction();
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.InviteUsersAndGroupsBaseFragment", "fragmentBecomeVisibleAfterResult failed", t);
        }
    }

    public abstract void handlePageChange(int position);

    public abstract void prepareRideMatchingFragments();

    public abstract String getActionBarScheduleText();

    public abstract void handleSearchViewActionBar(boolean isClosed);

    public abstract void handleSearchViewClickListener();

    public abstract void handleSearchViewCloseListener();

    public abstract void handleActionBarTransparentViewClick();

    /**
     * Needs the arguments to be present, since it reads them directly, unlike
     * isFromRideMatchAlertNotification.
     */
    public boolean getPreferredRider() {
        return getArguments().getBoolean("PREFERRED_ROLE", false);
    }

    public abstract void createRide();
}
