/*
 * Hosts the signed-in home screen: a navigation-component host with a side drawer, a bottom
 * navigation bar, and banners for lost or weak connectivity. Launch intents, deep links, geo links
 * and notification extras are routed to destinations: fragmentAdded handles them for the current
 * QuickRideFragment, and startFragmentPolling runs a one-second timer with this activity as the
 * FirstFragmentAddedReceiver. Navigation requests go through the primary navigation fragment when
 * there is one and fall back to the NavController otherwise. Location permission leads to a
 * last-location lookup that may update the user's primary region or recent location. Network and
 * in-app update listeners are registered in onCreate and onResume and removed in finish, onDestroy
 * and onStop.
 */
package com.syvitia.quickride.androidapp;

import androidx.navigation.NavOptions;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Rational;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.account.recharge.PaytmPaymentUtil;
import com.syvitia.quickride.androidapp.airportnotification.AirportGeofenceManager;
import com.syvitia.quickride.androidapp.analytics.ClevetapAnalyticsUtil;
import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.conversation.MessageAckSenderTask;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.UserRecentLocationUpdationRetrofit;
import com.syvitia.quickride.androidapp.notification.FCMNotificationUtils;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.notification.NotificationHandlerFactory;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.session.UserSession;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxipool.TaxiRideShareUtils;
import com.syvitia.quickride.androidapp.usermgmt.LogoutAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.UserRegionNameUpdationRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.MenuHeaderView;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.NetworkStateChangeListener;
import com.syvitia.quickride.androidapp.util.NetworkStateReceiver;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.navigation.NavController;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import unnamed.CursorParser;
import unnamed.ViewUtils;
import unnamed.LocationClient;
import unnamed.MainThreadTask;
import unnamed.TypedPredicate;
import unnamed.ActivityResultRunnable;
import unnamed.HomeActivityCallback;
import unnamed.BottomNavDestinationListener;
import unnamed.ClickActionHandler;
import unnamed.DismissDispatcher;
import unnamed.PrevPageListener;
import unnamed.CallbackDispatcher3;
import unnamed.BottomNavSelectionSync;
import unnamed.RunnableDispatcher;
import unnamed.DispatchRunnable3;
import unnamed.TaskRunnable7;
import unnamed.ErrorLogger;

/**
 * Acts as network-state listener, in-app update install listener and first-fragment receiver at
 * once; most state sits in public fields, and several helper objects receive this activity in
 * their constructors.
 */
public class QuickRideHomeActivity extends QuickRideBaseFragmentActivity implements NetworkStateChangeListener, InstallStateUpdatedListener, FirstFragmentAddedReceiver
{
    private static final String TAG = "com.syvitia.quickride.androidapp.QuickRideHomeActivity";
    /**
     * Bundle key whose string value, parsed with Boolean.parseBoolean so "true" in any case
     * counts, makes checkAndHandleIncomingNotificationIfAny open a personal chat.
     */
    public static final String PERSONAL_CHAT = "PersonalChat";

    public static final String RESULT_CODE = "resultCode";
    public static final String FROM_ACTIVATION = "FROM_ACTIVATION";
    public static final String IS_THERE_ANY_RIDE_PARTNER = "IS_THERE_ANY_RIDE_PARTNER";
    public static final String RIDE_COMPLETED = "RIDE_COMPLETED";

    /**
     * Shows the weak-connection alert when isNetworkConnectionGood reports a poor link and hides
     * it otherwise, animating the size change over 500 ms with ChangeBounds; being static, it
     * takes the activity as a parameter.
     */
    public static void updateNetworkAlertVisibility(QuickRideHomeActivity activity) {
        // The alert is only adjusted while the offline banner is hidden; a null layout means
        // onCreate has not looked the views up yet.
        if (activity.networkErrorLayout == null ||activity.networkErrorLayout.getVisibility()==View.VISIBLE) return;
        if(activity.switchNetworkAlertLayout == null) return;

        Transition explode = new ChangeBounds();
        explode.setDuration(500);
        // beginDelayedTransition must be called before the visibility change so the transition can
        // capture the bounds before and after it.
        TransitionManager.beginDelayedTransition(activity.switchNetworkAlertLayout, explode);
        if(ServicesAndFeaturesAvailabilityChecker.isNetworkConnectionGood(activity.homeActivity)){
            activity.switchNetworkAlertLayout.setVisibility(View.GONE);
        }
        else{
            activity.switchNetworkAlertLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * When non-null, showUpdateDownloadedSnackbar dismisses this dialog and completes the update
     * instead of showing a snackbar.
     */
    public Dialog dialog;
    /**
     * Last handler produced by checkAndHandleIncomingNotificationIfAny; it survives across calls
     * and is also reachable through the getter and setter.
     */
    public NotificationActionHandler notificationActionHandler;

    public QuickRideDrawerToggle drawerToggle; // Side-drawer Toggle which shows and hide drawer menu
    public DrawerLayout drawerLayout;         // Drawer layout of the home screen
    public NavigationView navigationView;     // Side-drawer view

    /**
     * Non-null once polling has started; startFragmentPolling checks it so each activity instance
     * runs at most one timer.
     */
    public Timer refreshTimer;
    public NavController navController;

    public LinearLayout networkErrorLayout;
    public LinearLayout switchNetworkAlertLayout;
    public BottomSheetDialog bottomSheetDialog;
    public Toolbar toolbar;
    /**
     * Self-reference assigned in onCreate right after setContentView; anonymous callbacks and
     * helpers use it as their Context.
     */
    public QuickRideHomeActivity homeActivity;
    /**
     * Gate for setUpNavigation and setupBottomNavigation, which both return early while it is
     * false; onCreate sets it before initializeDrawerMenu, which sets it again.
     */
    public boolean navigationReady = false;
    /**
     * Created anew on every onResume and unregistered in onStop; null until the first onResume.
     */
    public AppUpdateManager appUpdateManager;

    public QuickRideHomeActivity() {}

    /**
     * The order of steps matters: the layout is inflated before any findViewById,
     * initializeDrawerMenu creates drawerToggle before onPostCreate calls syncState, and
     * navigationReady is set before the two navigation setups, which return early without it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)  {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_ride_home_activity_main);
        homeActivity =  this;
        navigationReady = true;
        // Lets this activity turn the screen on and appear above the lock screen when it is
        // started.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setStatusBar();
        try {
            // Starts loading the bold font asynchronously with callbacks on the main thread;
            // FontLoadCallback ignores the outcome, and any exception here is logged while startup
            // continues.
            ResourcesCompat.getFont(homeActivity, R.font.roboto_bold, new FontLoadCallback(), new Handler(Looper.getMainLooper()));
        }
        catch (Throwable throwable){
            Log.e(TAG, "Getting font failed" , throwable);
        }

        initializeDrawerMenu();
        // Caches the NavController in navController before the navigation setups below use it.
        getNavController();
        setUpNavigation();
        setupBottomNavigation();

        QuickRideApplication.getInstance().setCurrentActivity(this);
        networkErrorLayout = (LinearLayout) findViewById(R.id.network_error);
        switchNetworkAlertLayout = (LinearLayout) findViewById(R.id.switch_network_alert);
        // Added here and removed in finish; between those points the activity receives
        // onNetworkAvailable and onNetworkUnavailable.
        NetworkStateReceiver.getInstance(this).addNetworkStateChangeListener(this);

        // Asks for an internet-capable network over Wi-Fi or cellular so that networkCallback
        // hears about capability changes; the request is released in onDestroy.
        final NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();

        final ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
        connectivityManager.requestNetwork(request, networkCallback);

        // Shows the offline banner immediately when there is no data connection, instead of
        // waiting for the first listener callback.
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(this)) {
            findViewById(R.id.network_error).setVisibility(View.VISIBLE);
        }

        // Starts the one-second poll with this activity as the receiver.
        startFragmentPolling(this);

        RideManagementUtils.checkAndDisplayRegularRideResumeAlert(this);

        // update the user's region from the last known location when permitted
        updateLastKnownLocation();

        QuickRideApplication.getInstance().saveLogcatToFile(false);
    }

    /**
     * URIs matching a deep link in the nav graph are saved on the application and navigated to
     * directly, and geo: URIs go to handleGeoIntent. Anything else restarts polling, which does
     * nothing while the timer already exists.
     */
    @Override
    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent() " + intent);
        super.onNewIntent(intent);

        Uri uri = intent.getData();

        if (uri != null) {
            boolean isValidDeepLink = getNavController().getGraph().hasDeepLink(uri);
            if (isValidDeepLink) {
                QuickRideApplication.getInstance().setDeeplink(uri);
                getNavController().navigate(uri);
                return;
            } else if ("geo".equals(uri.getScheme())) {
                handleGeoIntent(uri);
                return;
            }
        }
        startFragmentPolling(this);
    }

    /**
     * Reads latitude and longitude from a geo URI, reverse-geocodes them and opens the taxi home
     * page with that point as endLocation. Nothing happens when the ?q= part is absent, when fewer
     * than two coordinates are present, or when the lookup fails.
     */
    public void handleGeoIntent(Uri uri) {
        String queryPart = uri.getSchemeSpecificPart();
        String[] splitResult = queryPart.split("\\?q=");
        // Example: geo:12.97,77.59,15?q=Home splits into "12.97,77.59,15" and "Home", giving lat
        // 12.97 and lng 77.59 while the zoom is ignored; with geo:12.97,77.59?q= split drops the
        // trailing empty string, the length is 1 and nothing happens.
        if (splitResult.length >= 2) {
            String[] latlngWithZoom = splitResult[0].split(",");
            if (latlngWithZoom.length >= 2) {
                double lat = Double.parseDouble(latlngWithZoom[0]);
                double lng = Double.parseDouble(latlngWithZoom[1]);
                String event = "Android.App.Rider.endLocation.WhatsAppLocationPassenger";
                FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync(event, lat, lng, homeActivity, new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
                    @Override
                    public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
                        Location location = new Location(latitude, longitude, locationInfo.getFormattedAddress());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("endLocation", location);
                        bundle.putBoolean("SET_ACTION_BAR", true);
                        // popUpToId 0 is passed through to the primary fragment's navigate; the
                        // NavController fallback does not use it.
                        navigate(R.id.action_global_taxiHomePageFragment, bundle, 0);
                    }

                    @Override
                    public void gettingLocationNameFailed(double latitude, double longitude) {

                    }

                    @Override
                    public void getLatLongName(String latLng, LocationInfo locationInfo) {

                    }

                    @Override
                    public void gettingLatLongNameFailed(String latinLong) {

                    }
                });
            }
        }
    }

    /**
     * Runs a Timer that posts a MainThreadTask for the receiver to the UI thread every 1000 ms,
     * because a TimerTask runs on the timer's own background thread. The first run is immediate
     * when a destination fragment already exists and comes after one second otherwise.
     */
    public void startFragmentPolling(final FirstFragmentAddedReceiver receiver) {
        // refreshTimer is never reset in this class, so every later call, including those from
        // onNewIntent, returns here.
        if (refreshTimer != null) return;
        refreshTimer = new Timer();
        TimerTask firstFragmentTimerTask = new TimerTask() {
            @Override
            public void run() {
                QuickRideHomeActivity.this.runOnUiThread(new MainThreadTask(QuickRideHomeActivity.this, receiver, 7));
            }
        };
        if (refreshTimer != null) {
            long delay = 1000;
            if (getCurrentDestination() != null) {
                delay = 0;
            }
            refreshTimer.schedule(firstFragmentTimerTask, delay, 1000);
        }
    }

    /**
     * Ignores anything that is not a QuickRideFragment. For one that is, it applies in order the
     * notification carried by the launch intent, the carpool and taxi-pool join-my-ride flows, and
     * any stored shared deep link.
     */
    @Override
    public void fragmentAdded(Fragment currentNavFragment) {
        if (!(currentNavFragment instanceof QuickRideFragment)) {
            return;
        }
        QuickRideFragment fragment = (QuickRideFragment) currentNavFragment;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            UserNotification notification = FCMNotificationUtils.getUserNotificationFromIntentExtras(extras);
            if (notification != null && notification.getType() != null) {
                // An action handler acts directly on the fragment; only when there is none for
                // this notification is the handler's PendingIntent fired instead.
                NotificationActionHandler actionHandler = NotificationHandlerFactory.getNotificationActionHandler(notification, extras, fragment);
                if (actionHandler != null) {
                    actionHandler.handleAction();
                } else {
                    NotificationHandler notificationHandler = NotificationHandlerFactory.getNotificationHandler(notification);
                    if (notificationHandler != null) {
                        PendingIntent pendingIntent = notificationHandler.getPendingIntentForNotification(notification, this);
                        try {
                            // send() throws CanceledException when the PendingIntent has been
                            // cancelled; that is logged and the remaining steps still run.
                            pendingIntent.send();
                        } catch (PendingIntent.CanceledException e) {
                            Log.e(TAG, "Error while pendingIntent.send ", e);
                        }
                    }
                }
            }
        }
        RideShareUtils.navigateToJoinMyRide(this, fragment);
        TaxiRideShareUtils.navigateToTaxiPoolJoinMyRide(this, fragment);

        String link = SharedPreferencesHelper.getSharedDeepLink(this);
        NavigationUtils.navigateToDeepLinkIfExists(homeActivity, link);
        // Clearing the stored link after use makes each shared deep link fire only once.
        SharedPreferencesHelper.storeSharedDeepLink(this, null);
    }

    /**
     * The toolbar becomes the support action bar and the drawer toggle wraps the header view.
     * Header clicks go to PrevPageListener and menu item taps go to HomeActivityCallback.
     */
    public void initializeDrawerMenu() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_home);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.home_drawer_layout);
        drawerLayout.setStatusBarBackgroundColor(homeActivity.getResources().getColor(R.color.white));

        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setItemIconTintList(null);
        // The navigation view's header at index 0 must be a MenuHeaderView, or this cast throws.
        MenuHeaderView menuHeaderView = (MenuHeaderView) navigationView.getHeaderView(0);
        drawerToggle = new QuickRideDrawerToggle(this, drawerLayout, toolbar, menuHeaderView);
        // register the toggle as a drawer listener
        drawerLayout.addDrawerListener(drawerToggle);
        navigationReady = true;
        UserDataCache userDataCache = UserDataCache.getCacheInstance(homeActivity);

        promptForUserNameIfDefault(menuHeaderView);

        menuHeaderView.setOnClickListener(new PrevPageListener(1, this, userDataCache, menuHeaderView));

        navigationView.setNavigationItemSelectedListener(new HomeActivityCallback(this));
    }

    /**
     * Opens the update-name dialog only when the cached user name equals the fixed default name
     * below, compared without regard to case.
     */
    public void promptForUserNameIfDefault(MenuHeaderView menuHeaderView) {
        UserDataCache userDataCache = UserDataCache.getCacheInstance(homeActivity);
        String UserName= userDataCache.getUserName(homeActivity);
        if(StringUtils.equalsIgnoreCase("Quick Ride Taxi User",UserName)){
            QuickRideModalDialog.ShowUpdateUserNameDialog(homeActivity, new DismissDispatcher(menuHeaderView, 0));
        }
    }

    /**
     * Picks the taxi, carpool or share drawer menu from the destination id; any other destination
     * keeps the current menu. clear() comes first because inflateMenu adds to the existing items
     * instead of replacing them.
     */
    public void handleDrawerMenu(int destinationId) {
        if (destinationId == R.id.taxiHomePage) {
            navigationView.getMenu().clear();
            navigationView.inflateMenu(R.menu.activity_main_drawer_taxi);
        } else if (destinationId == R.id.carPoolHomePageFragment || destinationId == R.id.quickRideWalletFragment || destinationId == R.id.accountsFragmentNew) {
            navigationView.getMenu().clear();
            navigationView.inflateMenu(R.menu.activity_main_drawer_carpool);
        } else if (destinationId == R.id.quickShareHome
                || destinationId == R.id.myProductPostsFragment
                || destinationId == R.id.productOrderedFragment) {
            navigationView.getMenu().clear();
            navigationView.inflateMenu(R.menu.activity_main_drawer_quickshare);
            // The orders item's action view must contain an order_count TextView, which shows the
            // received-order count.
            final RelativeLayout relativeLayout = (RelativeLayout) navigationView.getMenu().findItem(R.id.action_global_productOrderedFragment).getActionView();
            final TextView countTextView = (TextView) relativeLayout.findViewById(R.id.order_count);
            // With no cache instance the count is hidden; otherwise it is observed with this
            // activity as lifecycle owner and written into the badge on each change.
            if (QuickShareCache.getSingleInstance(QuickRideHomeActivity.this.getApplicationContext()) == null) {
                countTextView.setVisibility(View.GONE);
            } else {
                QuickShareCache.getSingleInstance(QuickRideHomeActivity.this.getApplicationContext()).receivedOrderCount.observe(this, integer -> {
                    countTextView.setText(String.valueOf(integer));
                });
            }
        }
    }


    /**
     * Handles results in three steps: a payment result is rebroadcast, every result is forwarded
     * to the current destination fragment, and two request codes trigger follow-up work.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Rebroadcasts a payment result that has data under ACTION_PAYTM_PAYMENT_SUCCESS, with the
        // result Intent under paytmResponseData, for any registered receiver.
        if (requestCode == PaytmPaymentUtil.ACTIVITY_PAYTM_PAYMENT_REQUEST_CODE && data != null) {
            Intent intent = new Intent();
            intent.setAction(PaytmPaymentUtil.ACTION_PAYTM_PAYMENT_SUCCESS);
            intent.putExtra("paytmResponseData", data);
            sendBroadcast(intent);
        }

            // Forwarded for every request code and result, whether or not the step above handled
            // it.
            Fragment currentFragment = getCurrentDestination();
            if (currentFragment != null) {
                currentFragment.onActivityResult(requestCode, resultCode, data);
            }
        try {
            // Request 520 runs ActivityResultRunnable after 200 ms on this thread's looper, and
            // request 2084 resumes the pending call through CallUtils; an exception from either is
            // only logged.
            if (requestCode == 520) {
                new Handler().postDelayed(new ActivityResultRunnable(this, 0),200);
            }
            if(requestCode == 2084){
                CallUtils.getInstance().continueCallToDialedNumber();
            }

        } catch (Exception e) {
            Log.e(TAG, "Closing keyboard failed ", e);
        }
    }

    /**
     * Acts only on request code 1 when fine or coarse location is now granted: it retries the
     * location update and then forwards the result to the current fragment. A denial or any other
     * code stops after super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)) {
            updateLastKnownLocation();
            Fragment currentFragment = getCurrentDestination();
            if (currentFragment != null) {
                currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Runs the navigation setup again once the session exists, because both setups return early
     * while the session is missing or its status is not User.
     */
    @Override public void resumeCreateAfterSessionIsInitialized()
    {
        setUpNavigation();
        setupBottomNavigation();
    }

    /**
     * The restart path needs the same session-gated navigation setup as the create path.
     */
    @Override public void resumeRestartAfterSessionIsInitialized()
    {
        setUpNavigation();
        setupBottomNavigation();
    }

    @Override public void onStop() {
        try {
            // Pairs with registerListener in onResume; the catch also covers a manager that
            // onResume never created.
            appUpdateManager.unregisterListener(this);
        } catch (Exception e) {
            Log.e(TAG,"Error while unregisterListener AppUpdateManager",e);
        }
        super.onStop();
    }

    @Override public void finish() {
        super.finish();
        // Removes the listener added in onCreate as soon as the activity is asked to finish.
        NetworkStateReceiver.getInstance(this).removeNetworkStateChangeListener(this);
    }

    /**
     * Releases the network request made in onCreate.
     */
    @Override public void onDestroy() {
        getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
        super.onDestroy();
    }

    /**
     * Back closes an open drawer first. If any bottom-navigation entry satisfies TypedPredicate
     * the app is closed; otherwise the default back handling runs. An exception is logged and the
     * press is dropped.
     */
    @Override public void onBackPressed() {
        try {
            if (drawerLayout.isDrawerOpen(navigationView)) {
                drawerLayout.closeDrawer(navigationView, true);
                return;
            }
            if (getNavController().getCurrentDestination() != null) {
                BottomNavigationItem bottomNavigationItem = CollectionUtils.find(new BottomNavigationHelper().getBottomNavigationMenuItemDetails(), new TypedPredicate(this, 0));
                if (bottomNavigationItem != null) {
                    AppUtil.closeApplication(homeActivity);
                    return;
                }
            }
            super.onBackPressed();
        } catch (Exception e) {
            Log.e(TAG, "onBackPressed failed with exception", e);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Brings the toggle's indicator in line with the drawer's state after the view hierarchy
        // is restored; drawerToggle must already exist from onCreate.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle is told about configuration changes so that it can reload its indicator
        // resources.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // the home button toggles the drawer while the drawer indicator is shown
        if (item != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Handles the notification referenced by the bundle, if any, and opens a personal chat when requested.
     */
    public NotificationActionHandler checkAndHandleIncomingNotificationIfAny(Bundle data, QuickRideFragment existingFragment) {
        // Null data returns null and leaves the stored handler unchanged.
        if (data == null) {
            return null;
        }
        String idString = data.getString("Id");
        String typeString = data.getString("Type");
        // Only bundles carrying both Id and Type are processed, and the Id must parse as an int.
        if (idString != null && typeString != null) {
            NotificationStore notificationStore = NotificationStore.getInstance(homeActivity);
            UserNotification userNotification = notificationStore.getNotification(Integer.parseInt(idString));
            if (userNotification != null) {
                // The result replaces the field, so a null here clears any earlier handler; when
                // no stored notification is found, the earlier handler is kept and returned.
                notificationActionHandler = NotificationHandlerFactory.getNotificationActionHandler(userNotification, data, existingFragment);
                if (notificationActionHandler != null) {
                    notificationActionHandler.handleAction();
                }
            }
            try {
                // The sender's number must be present and numeric; any failure while building the
                // chat is logged, not thrown.
                if (data.getString(PERSONAL_CHAT) != null && Boolean.parseBoolean(data.getString(PERSONAL_CHAT))) {
                    UserBasicInfo userBasicInfo = new UserBasicInfo(Long.parseLong(Objects.requireNonNull(data.getString("number"))), data.getString("imageURI"), data.getString("gender"), data.getString("name"), data.getString("supportCall"), true);
                    openPersonalChat(userBasicInfo, data);
                }
            } catch (Throwable e) {
                ErrorLogger.logException("checkAndDisplayChatDialog failed ", e, TAG);
            }
            // Id and Type are removed so the same bundle is not handled again on a later call.
            data.remove("Id");
            data.remove("Type");
        }
        return notificationActionHandler;
    }

    /**
     * Requests the sender's conversation from ConversationCache; when it arrives it is dispatched
     * on the UI thread and the stored notification is deleted. Separately, the incoming
     * ConversationMessage is rebuilt from the bundle and acknowledged on the shared thread pool.
     */
    public void openPersonalChat(final UserBasicInfo userBasicInfo, final Bundle bundle) {
        Contact contact = RidePartnersCache.createContactForUser(userBasicInfo);
        ConversationCache.getSingleInstance().getConversation(userBasicInfo.getUserId(), contact, new ConversationCache.ConversationDataReceiver() {
            @Override
            public void receiveConversation(final Conversation conversation) {
                // runOnUiThread runs the dispatch at once on the UI thread, otherwise it posts it;
                // the notification Id is read from the bundle at the time the callback runs.
                homeActivity.runOnUiThread(new DispatchRunnable3(QuickRideHomeActivity.this, conversation, 6));
                String notId = bundle.getString("Id");
                if (notId != null) {
                    NotificationStore notificationStore = NotificationStore.getInstance(homeActivity);
                    notificationStore.deleteNotification(Integer.parseInt(notId));
                }
            }

            @Override
            public void receiveNewConversationMessage(ConversationMessage conversationMessage) {

            }

            @Override
            public void receiveConversationMessageStatus(ConversationMessage messageStatusInfo) {

            }
        });
        long quickId;
        // destId is the message's recipient; when it is absent or empty, the current user is used.
        if (bundle.getString("destId") != null && !bundle.getString("destId").isEmpty()) {
            quickId = Long.parseLong(Objects.requireNonNull(bundle.getString("destId")));
        } else {
            quickId = ViewUtils.getCurrentUserId();
        }
        // number, time and msgStatus must be numeric strings, and so must msgType; a missing or
        // non-numeric value makes the parse here throw.
        long source = Long.parseLong(Objects.requireNonNull(bundle.getString("number")));
        long timeSent = Long.parseLong(Objects.requireNonNull(bundle.getString("time")));
        String message = bundle.getString("message");
        int msgStatus = Integer.parseInt(Objects.requireNonNull(bundle.getString("msgStatus")));
        int msgType = Integer.parseInt(bundle.getString("msgType"));
        ConversationMessage conversationMessage = new ConversationMessage(source, quickId, timeSent, message,
                msgStatus, msgType);
        conversationMessage.setUniqueID(bundle.getString("uniqueID"));
        MessageAckSenderTask messageAckSenderTask = new MessageAckSenderTask(conversationMessage, 4, homeActivity);
        QuickRideThreadPoolExecutor.getInstance().execute(messageAckSenderTask);
    }


    /**
     * Each navigate overload prefers the primary navigation fragment's own navigate and falls back
     * to the NavController with no NavOptions when there is none; the fallback does not apply
     * popUpToId.
     */
    public void navigate(int id, Bundle args, int popUpToId) {
        QuickRideFragment destination = getPrimaryNavigationFragment();
        if  (destination == null) {
            getNavController().navigate(id, args, (NavOptions) null);
            return;
        }
        destination.navigate(id, args, popUpToId);
    }

    public void navigate(int id, Bundle args) {
        QuickRideFragment destination = getPrimaryNavigationFragment();
        if  (destination == null) {
            getNavController().navigate(id, args, (NavOptions) null);
            return;
        }
        destination.navigate(id, args);
    }

    public void navigate(int id) {
        QuickRideFragment destination = getPrimaryNavigationFragment();
        if  (destination == null) {
            getNavController().navigate(id, null, (NavOptions) null);
            return;
        }
        destination.navigate(id);
    }

    public void navigatePop(int id, Bundle bundle) {
        // Pops the current destination, inclusive, before navigating, so the new destination
        // replaces it instead of stacking on top of it.
        getNavController().popBackStack(getNavController().getCurrentDestination().getId(), true);
        QuickRideFragment destination = getPrimaryNavigationFragment();
        if  (destination == null) {
            getNavController().navigate(id, bundle, (NavOptions) null);
            return;
        }
        destination.navigate(id, bundle);
    }

    public void navigatePop(int id, Bundle bundle, int popUpTo) {
        // Pops back to popUpTo inclusive, removing that destination and everything above it, then
        // navigates to id.
        getNavController().popBackStack(popUpTo, true);
        QuickRideFragment destination = getPrimaryNavigationFragment();
        if  (destination == null) {
            getNavController().navigate(id, bundle, (NavOptions) null);
            return;
        }
        destination.navigate(id, bundle);
    }


    public void navigateUp() {
        QuickRideFragment destination = getPrimaryNavigationFragment();
        if (destination == null) {
            getNavController().navigateUp();
            return;
        }
        destination.navigateUp();
    }

    /**
     * Falls back to getCurrentDestination when there is no nav host or when the lookup or cast
     * throws. A nav host with no primary fragment returns null, not the fallback.
     */
    public QuickRideFragment getPrimaryNavigationFragment() {
        try {
            Fragment navigation = getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment);
            return (navigation != null) ? (QuickRideFragment) navigation.getChildFragmentManager().getPrimaryNavigationFragment() : getCurrentDestination();
        } catch (Throwable throwable) {
            Log.e(TAG, "getPrimaryNavigationFragment failed", throwable);
        }
        return getCurrentDestination();
    }

    public NavController getNavController() {
        // Cached after the first lookup; the layout must hold a NavHostFragment at
        // nav_host_fragment, or the first call throws.
        if (navController == null) {
            navController = ((NavHostFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment)).getNavController();
        }
        return navController;
    }

    /**
     * One flag drives the home button, the up display and the drawer indicator together.
     * drawerLockMode, for example DrawerLayout.LOCK_MODE_LOCKED_CLOSED, decides whether the drawer
     * can be swiped open. A null action bar changes nothing, not even the lock mode.
     */
    public void configureDrawerForBar(ActionBar actionBar, boolean hasDefaultUpButton, int drawerLockMode) {
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayHomeAsUpEnabled(hasDefaultUpButton);
        actionBar.setHomeButtonEnabled(hasDefaultUpButton);
        // switch between the drawer indicator and the up indicator
        drawerToggle.setDrawerIndicatorEnabled(hasDefaultUpButton);
        drawerLayout.setDrawerLockMode(drawerLockMode);
    }

    @Override
    public QuickRideFragment getCurrentDestination() {
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // Returns the nav host's first child fragment cast to QuickRideFragment, or null while
        // there is no nav host or it has no children yet.
        if (navHostFragment != null && !navHostFragment.getChildFragmentManager().getFragments().isEmpty()) {
            return (QuickRideFragment) navHostFragment.getChildFragmentManager().getFragments().get(0);
        }

        return null;
    }

    public int getCurrentDestinationId() {
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null && navHostFragment.getNavController().getCurrentDestination() != null) {
            return navHostFragment.getNavController().getCurrentDestination().getId();
        }

        // 0 when the nav host or its current destination is missing, so comparisons against R.id
        // values find no match.
        return 0;
    }

    /**
     * Binds the bottom bar to the NavController: item selection goes to CallbackDispatcher3,
     * destination changes go to BottomNavSelectionSync, and reselection goes to CursorParser.
     */
    public void setupBottomNavigation(){
        UserSession session = SessionManager.getInstance().getCurrentSession();
        // Only sessions whose status is User, compared without regard to case, get navigation;
        // others return until a resume method calls again.
        if (session == null || !"User".equalsIgnoreCase(session.getStatus()))
        {
            return;
        }
        if (!navigationReady) return;
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_nav);
        NavController navController = getNavController();
        Objects.requireNonNull(bottomNavigationView, "navigationBarView");
        Objects.requireNonNull(navController, "navController");
        bottomNavigationView.setOnItemSelectedListener(new CallbackDispatcher3(navController, 1));
        // The listener reaches the bar through a WeakReference, so the NavController's listener
        // list does not keep the view alive.
        WeakReference<BottomNavigationView> weakReference = new WeakReference<>(bottomNavigationView);
        navController.addOnDestinationChangedListener(new BottomNavSelectionSync(weakReference, navController));

        bottomNavigationView.setOnItemReselectedListener(new CursorParser(6));
    }

    /**
     * Shows the bottom bar with the helper's first item as current and adds a
     * BottomNavDestinationListener for later destination changes, under the same session and
     * navigationReady gates as setupBottomNavigation.
     */
    public void setUpNavigation() {
        UserSession session = SessionManager.getInstance().getCurrentSession();
        if (session == null || !"User".equalsIgnoreCase(session.getStatus()))
        {
            return;
        }
        if (!navigationReady) return;
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_nav);
        BottomNavigationHelper bottomNavigationHelper = new BottomNavigationHelper();
        List<BottomNavigationItem> bottomNavigationItems = bottomNavigationHelper.getBottomNavigationMenuItemDetails();
        // get(0) needs the helper to return at least one item.
        BottomNavigationItem currentBottomNavigationItem = bottomNavigationItems.get(0);
        bottomNavigationHelper.handleBottomNavigationMenuDisplay(this, bottomNavigationView, currentBottomNavigationItem, false);
        getNavController().addOnDestinationChangedListener(new BottomNavDestinationListener(this, bottomNavigationView));

    }

    public void setVisibilityBottomNavigationView(int visibility) {
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_nav);
        bottomNavigationView.setVisibility(visibility);
    }

    /**
     * Picks a transparent full-screen status bar or a white one from the current fragment's
     * requireTransparentStatusBar and places the offline banner to match; with no fragment yet the
     * white bar is used.
     */
    public void setStatusBar() {
        QuickRideFragment currentFragment = getCurrentDestination();
        boolean isCurrentFragmentFullScreen = false;
        if (null != currentFragment) {
            isCurrentFragmentFullScreen = currentFragment.requireTransparentStatusBar();
        }
        // FLAG_TRANSLUCENT_STATUS has to be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added
        // for setStatusBarColor to take effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (isCurrentFragmentFullScreen) {
            // LIGHT_STATUS_BAR gives dark status icons on both backgrounds, and LAYOUT_FULLSCREEN
            // lets the content draw under the status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);
        }
        // The banner's parent must be a RelativeLayout; in full-screen mode the banner is pushed
        // down by DisplayUtils.dpToPx(40) so it sits below the status bar area.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((LinearLayout) findViewById(R.id.network_error)).getLayoutParams();
        if (isCurrentFragmentFullScreen) {
            layoutParams.topMargin = DisplayUtils.dpToPx(40);
        } else {
            layoutParams.topMargin = 0;
        }
    }

    @Override
    public void onNetworkUnavailable() {
        // Both network callbacks use runOnUiThread, which runs immediately when already on the UI
        // thread and posts otherwise.
        runOnUiThread(new RunnableDispatcher(this, 12));
    }

    @Override
    public void onNetworkAvailable() {
        runOnUiThread(new TaskRunnable7(this, 10));
    }

    public void updateLastKnownLocation() {
        // Requires both fine and coarse location permission; without both, nothing here runs.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // the airports' geofences, whose entry GeofenceBroadcastReceiver (manifest) handles
            new AirportGeofenceManager(homeActivity).setupGeofence();
            LocationManager locationManager = (LocationManager) homeActivity.getSystemService(Context.LOCATION_SERVICE);
            android.location.Location currentLocation = null;
            // The last fix is read only while the GPS provider is enabled; otherwise null goes to
            // the reasonableness check.
            if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                currentLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            // When the GPS fix passes, the region check uses the recent location from
            // LocationCache, and a missing cache or cached location ends the update silently.
            if (LocationClientUtils.isLocationUpdateReasonable(currentLocation)) {
                LocationCache locationCache = LocationCache.getCacheInstance();
                if (locationCache == null) return;
                android.location.Location recentLocation = locationCache.getRecentLocationOfUser();
                if (recentLocation == null) return;
                checkAndUpdatePrimaryRegionOfUser(recentLocation.getLatitude(), recentLocation.getLongitude(), null);
            } else {
                // Otherwise the last location is requested asynchronously; success goes to
                // HomeActivityCallback and failure to CursorParser.
                LocationClient locationClient = new LocationClient(homeActivity);
                Task<android.location.Location> locationTask = locationClient.getLastLocation();
                locationTask.addOnSuccessListener(new HomeActivityCallback(this));
                locationTask.addOnFailureListener(new CursorParser(5));
            }
        }
    }

    /**
     * Updates user's primary region and location based on passed latitude and longitude, locationInfo,
     * when the stored region or recent location is missing, outdated or far away.
     */
    public void checkAndUpdatePrimaryRegionOfUser(final double latitude, final double longitude, final LocationInfo locationInfo) {
        // Coordinates rejected by isValidIndianLatLng end the check at once.
        if (!LocationClientUtils.isValidIndianLatLng(latitude, longitude)) return;
        boolean isToBeUpdated = false;
        // (0, 0) counts as no location, so isToBeUpdated stays false.
        if (latitude != 0 || longitude != 0) {
            long timeOfStoringLatAndLong = SharedPreferencesHelper.getRecentLocationStoredTime(homeActivity);
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            User user = userDataCache != null ? userDataCache.getCurrentUser() : null;
            // Any one condition triggers an update: no primary region, a (0, 0) primary area, no
            // stored time, a stored time at least 24 hours old, or a getDistance of at least 75
            // from the primary area. Example: stored 25 h ago gives 90,000,000 ms, which is at
            // least 86,400,000 ms, so it updates. Without a cached user only the time conditions
            // apply.
            if ((user != null && (StringUtils.isEmpty(user.getPrimaryRegion())
                    || (user.getPrimaryAreaLat() == 0 && user.getPrimaryAreaLng() == 0)))
                    || timeOfStoringLatAndLong <= 0 || ((Calendar.getInstance().getTimeInMillis() - timeOfStoringLatAndLong) >= (24 * 60 * 60 * 1000))
                    || (user != null && LocationUtils.getDistance(latitude, longitude, user.getPrimaryAreaLat(), user.getPrimaryAreaLng()) >= 75)) {
                isToBeUpdated = true;
            }
        }

        if (!isToBeUpdated) {
            return;
        }
        // Without locationInfo the point is reverse-geocoded first; the original latitude and
        // longitude, not the resolved ones, are passed on, and a failed lookup ends the update.
        if (locationInfo == null) {
            String eventName = "Android.App.currentlocation.update";
            FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync(eventName, latitude, longitude, homeActivity, new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
                @Override
                public void getLocationName(double resolvedLatitude, double resolvedLongitude, LocationInfo resolvedLocationInfo) {
                    updateUserRegionAndLocation(latitude, longitude, resolvedLocationInfo);
                }

                @Override
                public void gettingLocationNameFailed(double resolvedLatitude, double resolvedLongitude) {

                }

                @Override
                public void getLatLongName(String s, LocationInfo resolvedLocationInfo) {

                }

                @Override
                public void gettingLatLongNameFailed(String s) {

                }
            });
        } else {
            updateUserRegionAndLocation(latitude, longitude, locationInfo);
        }
    }

    /**
     * Updates user's primary region if it does not exist, otherwise his recent accessed location.
     */
    public void updateUserRegionAndLocation(double latitude, double longitude, LocationInfo locationInfo) {
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        // Skips when the user cache is missing, the point is (0, 0) or homeActivity is not set.
        if (userDataCache == null  || (latitude == 0 && longitude == 0) || (homeActivity == null)) {
            return;
        }
        User user = userDataCache.getCurrentUser();
        // A missing or empty primary region is filled from the location's state, falling back to
        // its city, and locationInfo must be non-null on this path; otherwise only the recent
        // location is sent.
        if (user != null && (user.getPrimaryRegion() == null || StringUtils.isEmpty(user.getPrimaryRegion()))) {
            String name = locationInfo.getState() == null ? locationInfo.getCity() : locationInfo.getState();
            // When both state and city are null, nothing is sent.
            if (name != null) {
                new UserRegionNameUpdationRetrofit(user.getPhone(), name, latitude, longitude, locationInfo);
            }
        } else {
            new UserRecentLocationUpdationRetrofit(SessionManager.getInstance().getUserId(), locationInfo);
        }
    }


    /**
     * Callback for the request made in onCreate and released in onDestroy; ConnectivityManager
     * calls it on its own thread, so the UI work is posted to the UI thread.
     */
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
        }

        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);

            // Every capability change posts a TaskRunnable7, while onAvailable and onLost do
            // nothing beyond the base class.
            QuickRideHomeActivity.this.runOnUiThread(new TaskRunnable7(QuickRideHomeActivity.this,11));
        }

        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);
        }
    };

    /**
     * Navigates to the chat fragment; if a chat conversation fragment is already open it navigates up first.
     */
    public void openChatFragment(Conversation conversation, String rideStatus, String passengerStatus, boolean displayCallAndMsgView, List<String> chatTemplates, String sourceApplication, boolean displayCallIcon) {
        // Navigating up first replaces an open chat instead of stacking a second chat screen on
        // top of it.
        if (getCurrentDestination() instanceof ChatConversationFragment) {
            navigateUp();
        }
        final Bundle bundle = new Bundle();
        bundle.putString("RIDE_STATUS", rideStatus);
        bundle.putString("PASSENGER_STATUS", passengerStatus);
        bundle.putSerializable("CONVERSATION", conversation);
        bundle.putBoolean("DISPLAY_CALL_AND_MESSAGE_VIEW", displayCallAndMsgView);
        bundle.putString("SOURCE_APPLICATION", sourceApplication);
        // chatTemplates must be a Serializable List such as ArrayList, or this cast throws;
        // anything reading the templates has to use the same CHAT_TEMPALTES key.
        bundle.putSerializable("CHAT_TEMPALTES", (Serializable) chatTemplates);
        bundle.putBoolean("DISPLAY_CALL_ICON", displayCallIcon);
        navigate(R.id.action_global_chatConversationFragment, bundle);
    }

    public NotificationActionHandler getNotificationActionHandler() {
        return notificationActionHandler;
    }

    public void setNotificationActionHandler(NotificationActionHandler notificationActionHandler) {
        this.notificationActionHandler = notificationActionHandler;
    }
    public void checkAndRemoveBottomSheetDialog() {
        // The tracked sheet is dismissed and forgotten only while it is showing; a sheet that is
        // not showing stays referenced.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }

    /**
     * Asks for confirmation before logging out. The labels are passed in the order no, yes, and
     * only the secondary action does anything.
     */
    public void logout() {
        Log.i(TAG, "confirmation of logout");
        QuickRideModalDialog.displayLogOutConfirmationDialog(homeActivity, homeActivity.getResources().getString(R.string.no_button),
                homeActivity.getResources().getString(R.string.yes_button), new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {

                    }

                    @Override
                    public void doSecondaryAction() {
                        Log.i(TAG, "log out from the account");
                        // Logout runs on the shared thread pool, not on the UI thread.
                        new LogoutAsyncTask(homeActivity, QuickRideApplication.getApplicationName(homeActivity)).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                    }

                    @Override
                    public void handleCheckBox(boolean isChecks) {

                    }
                });

    }

    @Override
    public void navigateToChatFragment(Conversation conversation) {
        // Uses runOnUiThread, so it can be called from any thread.
        runOnUiThread(new MainThreadTask(this, conversation, 6));
    }

    public void setCurrentBottomSheetDialog(BottomSheetDialog currentBottomSheetDialog){
        bottomSheetDialog = currentBottomSheetDialog;
    }

    public void navigateToDriverBooking(){
        // Opens the find/offer ride screen preset for a one-way driver request.
        Bundle bundle = new Bundle();
        bundle.putString("rideType", "DriverRequest");
        bundle.putString("journeyType", "OneWay");
        navigate(R.id.action_global_findRideAndOfferRideFragment, bundle);
    }


    /**
     * Displays a Snackbar to indicate that an app update has been downloaded and the user can restart
     * the app to apply updates. Provides an action button for restarting the app.
     * If the update dialog is set, it is dismissed and the update is completed instead.
     */
    public void showUpdateDownloadedSnackbar() {
        // With the dialog open, the update is completed directly, which installs it and restarts
        // the app; the snackbar appears only when there is no dialog.
        if (dialog != null) {
            dialog.dismiss();
            if (appUpdateManager != null) {
                appUpdateManager.completeUpdate();
            }
        } else {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.home_drawer_layout), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("RESTART", new ClickActionHandler(this, 4));
            int colorPrimary = getResources().getColor(R.color.colorPrimary);
            // The action button is reached through the snackbar view's first child, a
            // SnackbarContentLayout, to recolour it with colorPrimary; this depends on Material's
            // internal snackbar layout.
            SnackbarContentLayout layout = (SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0);
            Button btnManageService = layout.getActionView();
            btnManageService.setTextColor(colorPrimary);
            snackbar.show();
        }

    }

    /**
     * Tracks the first use of this app version and registers for in-app update events.
     */
    @Override
    public void onResume() {
        super.onResume();
        float lastUsedAppVersion = SharedPreferencesHelper.getLastUsedAppVersion(this);
        // A stored version below 737, including 0 when nothing is stored, is raised to 737 and the
        // update event is tracked; later resumes skip this.
        if (lastUsedAppVersion == 0 || lastUsedAppVersion < 737) {
            SharedPreferencesHelper.storeLastUsedAppVersion(this, 737);
            ClevetapAnalyticsUtil.trackCleverTapUpdateEvent();
        }
        Log.d(TAG, "checkForAppUpdates");
        Context application = getApplication();
        // The application context is used when available, otherwise the application itself.
        Context applicationContext = application.getApplicationContext();
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext != null ? applicationContext : application);

        // Registered here and removed in onStop, so install-state callbacks arrive only while the
        // activity is started; the success listener receives the current update info.
        appUpdateManager.registerListener(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new CallbackDispatcher3(this, 5));
    }

    /**
     * The method  is called when there is an update on the status of an app update download.
     * If the update status is  InstallStatus.DOWNLOADED, it shows a snackbar indicating that the update
     * has been downloaded and the user should restart the app to apply the update.
     *
     * @param state    The InstallState containing information about the update status.
     */

    @Override
    public void onStateUpdate(InstallState state) {
        // Every other install status is ignored.
        if (state.installStatus() == 11) {
            showUpdateDownloadedSnackbar();
        }
    }


    @Override
    public void onUserLeaveHint() {
        // Nothing happens while the activity is finishing or destroyed, or below API 24, where
        // picture-in-picture is not available.
        if (isFinishing() || isDestroyed() || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        PackageManager pm = getPackageManager();
        // The device must support picture-in-picture and the current fragment must be a
        // PIPModeCanBeEnabledReceiver that allows it.
        if (pm != null && pm.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) && getCurrentDestination() instanceof PIPModeCanBeEnabledReceiver
                && ((PIPModeCanBeEnabledReceiver) getCurrentDestination()).isPipModeCanBeEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26 and later take PictureInPictureParams, and the 2:3 width-to-height ratio
                // gives a portrait window, for example 200 by 300 px; API 24 and 25 use the
                // parameterless call.
                PictureInPictureParams pipParams = new PictureInPictureParams.Builder().setAspectRatio(new Rational(2,3)).build();
                enterPictureInPictureMode(pipParams);
            } else {
                enterPictureInPictureMode();
            }
        }
    }
}
