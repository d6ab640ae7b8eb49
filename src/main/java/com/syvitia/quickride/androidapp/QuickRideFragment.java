package com.syvitia.quickride.androidapp;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.SavedStateHandle;

import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.commons.lang3.StringUtils;

import unnamed.BackStackEntryObserver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/**
 * Base fragment for screens in QuickRideHomeActivity. Each navigation carries this fragment's
 * requestKey and a request code so the opener can get a result back. While the app is not visible,
 * navigations are queued and replayed in onApplicationVisible.
 */
public abstract class QuickRideFragment extends Fragment implements ApplicationVisibilityStatusChangeListener {

    public final String logTag = QuickRideFragment.class.getName();
    public static final int REQUEST_CODE = 520;
    public static final String FRAGMENT_REQUEST_KEY = "FRAGMENT_REQUEST_KEY";
    public static final String FRAGMENT_REQUEST_CODE = "FRAGMENT_REQUEST_CODE";
    public AppCompatActivity activity;
    public NavController navController;
    public String requestKey;
    /**
     * This fragment's own key in the lifecycle handler, so that fragments sharing a requestKey
     * don't replace or remove each other's listener.
     */
    public final String listenerKey = UUID.randomUUID().toString();
    /**
     * Navigations requested while the app is not visible; they are replayed once the app becomes visible.
     */
    public final LinkedBlockingQueue<NavigationInfo> pendingNavigations = new LinkedBlockingQueue<>();

    /**
     * Stays null when the host is not a QuickRideHomeActivity.
     */
    private NavController getNavController() {
        if (null == this.navController) {
            if (this.activity instanceof QuickRideHomeActivity) {
                this.navController = ((QuickRideHomeActivity) this.activity).getNavController();
            }
        }
        return this.navController;
    }

    /**
     * Never returns null. A fresh bundle is not attached as arguments, so writing to it does not
     * change getArguments().
     */
    public Bundle getBundle(){
        Bundle bundle = getArguments();
        if(bundle == null) bundle = new Bundle();
        return bundle;
    }

    /**
     * Returns true when the activity is NOT valid. Callers treat true as "stop here".
     */
    public final boolean checkActivityValid() {
        if (!ActivityUtils.isActivityValid(activity)) {
            Log.d(logTag, "Activity is not valid in " + this.requestKey);
            return true;
        }
        return false;
    }

    /**
     * Navigates to the destination.
     *
     * @param navigationId the destination to navigate.
     * @param args         the bundle to be passed to the destination.
     * @param requestCode  the code will be used when the user comes back.
     */
    public void navigate(int navigationId, @Nullable Bundle args, int requestCode) {
        if (checkActivityValid()) {
            return;
        }
        if(QuickRideLifecycleHandler.isApplicationVisible()) {
            if (args == null) {
                args = new Bundle();
            }
            args.putInt(FRAGMENT_REQUEST_CODE, requestCode);
            args.putString(FRAGMENT_REQUEST_KEY, this.requestKey);
            getNavController().navigate(navigationId, args, null);

        } else {
            // Args are queued as given, possibly null. The request code and key are added only
            // when navigate runs again at replay.
            this.pendingNavigations.add(new NavigationInfo(args, requestCode, navigationId,true));
        }
    }

    /**
     * Navigates to top
     * QuickRideFragment will navigate back by default and then passes the {@code args} so that the previous
     * fragment will get passed it.
     *
     * @param args the bundle to be passed to the destination.
     */
    public void navigateUp(Bundle args) {
        // Reuses the code this fragment was opened with. getInt yields 0 when the key is absent.
        if(getArguments() != null) {
            this.navigateUp(getArguments().getInt(FRAGMENT_REQUEST_CODE), args);
        } else{
            this.navigateUp(0, args);
        }
    }

    /**
     * Navigates to top, with a particular request code so that requester can understand which fragment was shown
     * from which place.
     *
     * @param requestCode the code which will be used to make out which fragment is basically called.
     * @param args        the bundle to be passed to the destination.
     */
    public void navigateUp(int requestCode, Bundle args) {
        if(checkActivityValid()) {
            return;
        }
        if(QuickRideLifecycleHandler.isApplicationVisible()) {
            if (args == null) {
                args = new Bundle();
            }
            args.putInt(FRAGMENT_REQUEST_CODE, requestCode);
            // A result is stored only when this fragment was opened with arguments and a non-zero
            // request code. Code 0 means no result is expected, but navigateUp still runs below.
            if (getArguments() != null && requestCode != 0) {
                // looking for the previous back stack entry that is not a graph (graph entries
                // are passed over because only destination entries observe results)
                NavBackStackEntry navBackStackEntry = getNavController().getPreviousBackStackEntry();
                // The result is stored under the opener's FRAGMENT_REQUEST_KEY. This is the same
                // key the opener observes on its own entry in onViewCreated.
                if (navBackStackEntry != null) {
                    navBackStackEntry.getSavedStateHandle().set(getArguments().getString(FRAGMENT_REQUEST_KEY), args);
                } else {
                    Log.d(logTag, "navBackStackEntry is null in " + this.requestKey);
                }
            } else {
                Log.d(logTag, "No request key present or request code is zero in " + this.requestKey);
            }
            // Runs after the result is stored, so the previous entry already holds it when it
            // comes back.
            getNavController().navigateUp();
        } else{
            // A navigation id of 0 and false mark this as a navigate-up when the queue is
            // replayed.
            this.pendingNavigations.add(new NavigationInfo(args,requestCode,0,false));
        }
    }

    /**
     * Navigates to the destination.
     *
     * @param navigationId The destination to navigate.
     * @param args         the bundle to be passed to the destination.
     */
    public void navigate(int navigationId, @Nullable Bundle args) {
        navigate(navigationId, args, 0);
    }


    /**
     * Navigates to the destination.
     *
     * @param navigationId the destination to navigate.
     */
    public void navigate(int navigationId) {
        navigate(navigationId, null, 0);
    }

    /**
     * Navigates to the destination.
     *
     * @param navigationId the destination to navigate.
     * @param requestCode  the code will be used when the user comes back.
     */
    public void navigate(int navigationId, int requestCode) {
        navigate(navigationId, null, requestCode);
    }

    /**
     * Navigate back
     */
    public void navigateUp() {
        if(getArguments() != null) {
            this.navigateUp(getArguments().getInt(FRAGMENT_REQUEST_CODE), null);
        } else{
            this.navigateUp(0, null);
        }
    }

    /**
     * Shows the fragment in place of this one, in the same container, with the arguments; with
     * addToBackStack, back returns here.
     */
    public void changeFragment(Fragment fragment, String tag, Bundle args, boolean addToBackStack) {
        if (checkActivityValid()) {
            return;
        }
        fragment.setArguments(args);
        View view = getView();
        int containerId = view != null && view.getParent() instanceof View ? ((View) view.getParent()).getId() : getId();
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction().replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.activity = (AppCompatActivity) getActivity();
        if(this.activity instanceof QuickRideHomeActivity) {
            this.navController = ((QuickRideHomeActivity) this.activity).getNavController();
            // Results from the fragments this one opens come back under this key.
            this.requestKey = getNavController().getGraph().getRoute();
        }
        super.onCreate(savedInstanceState);
    }

    public void setCustomActionBar(String title) {
        // A null or blank title skips ActionBarUtils. removeActionBar relies on this.
        if (StringUtils.isBlank(title)) {
            ActionBar supportActionBar = activity.getSupportActionBar();
            if (supportActionBar !=null) {
                supportActionBar.setShowHideAnimationEnabled(false);
                supportActionBar.hide();
            }
        } else {
            ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, title);
        }
    }

    public void removeActionBar() {
        setCustomActionBar(null);
    }

    public View setCustomActionBar(int layout) {
        ActionBar supportActionBar = activity.getSupportActionBar();
        // Inflated without a parent. The view is returned even when there is no support action
        // bar.
        View customActionBar = LayoutInflater.from(activity).inflate(layout, null);
        if (supportActionBar !=null) {
            supportActionBar.setCustomView(customActionBar);
            supportActionBar.setShowHideAnimationEnabled(false);
            supportActionBar.setDisplayShowCustomEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayShowHomeEnabled(false);
            supportActionBar.show();
        }
        return customActionBar;
    }

    public ViewDataBinding setCustomActionBarBinding(ViewDataBinding binding) {
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar !=null) {
            supportActionBar.setCustomView(binding.getRoot());
            supportActionBar.setShowHideAnimationEnabled(false);
            supportActionBar.setDisplayShowCustomEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayShowHomeEnabled(false);
            supportActionBar.show();
        }
        return binding;
    }
    public boolean requireTransparentStatusBar(){
        return false;
    }
    public void setCustomActionBar(String title, String btnText, OnSingleClickListener onClickListener) {
        ActionBarUtils.setCustomActionBarWithOnClickListener(activity.getSupportActionBar(), activity, title, onClickListener, btnText);
    }

    /**
     * Hook for results from fragments opened by this one. It ignores them by default.
     */
    public void onFragmentResult(int resultRequestCode, Bundle result) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(activity instanceof QuickRideHomeActivity) {
            QuickRideLifecycleHandler.getInstance().addApplicationVisibilityStatusChangeListener(this, this.listenerKey);
            NavBackStackEntry navBackStackEntry = getNavController().getCurrentBackStackEntry();
            if (navBackStackEntry != null) {
                // The observation is bound to the view lifecycle owner. Failures are only logged,
                // so view creation still completes.
                try {
                    navBackStackEntry.getSavedStateHandle().getLiveData(this.requestKey).observe(getViewLifecycleOwner(), new BackStackEntryObserver(this, navBackStackEntry, 2));
                } catch (Exception e) {
                    Log.e(logTag, "navBackStackEntry error" + e);
                }
            } else {
                Log.d(logTag, "navBackStackEntry is null onViewCreated in " + this.requestKey);
            }
            ((QuickRideHomeActivity) activity).setStatusBar();
        }
    }

    @Override
    public void onApplicationVisible() {
        // Drains the queue in FIFO order. If take is interrupted, the entry stays null and the
        // loop checks the queue again.
        while(!this.pendingNavigations.isEmpty()) {
            NavigationInfo navigationInfo = null;
            try {
                navigationInfo = this.pendingNavigations.take();
            } catch (InterruptedException e) {
                Log.e(logTag, "getNextNavigation failed", e);
            }
            if(navigationInfo != null) {
                if (navigationInfo.isTowardsDestination()) {
                    navigate(navigationInfo.getNavigationId(), navigationInfo.getBundle(), navigationInfo.getRequestCode());
                } else {
                    navigateUp(navigationInfo.getRequestCode(), navigationInfo.getBundle());
                }
            }
        }
    }

    @Override
    public void onApplicationOpened() {
        //As of now do nothing
    }

    @Override
    public void onApplicationClosed() {
        //Do nothing for now
    }

    @Override
    public void onApplicationInvisible() {
        //Do nothing for now
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QuickRideLifecycleHandler.getInstance().removeApplicationVisibilityStatusChangeListener(this.listenerKey);
    }
}
