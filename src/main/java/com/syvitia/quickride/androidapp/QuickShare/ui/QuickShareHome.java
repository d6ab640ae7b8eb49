/*
 * Runs a home screen fragment that shows product listings, requests and categories near one
 * location. onCreateView builds a custom action bar with badges, an auto-cycling image banner and
 * three empty lists, then resolves a location: the cached preference first, otherwise the device's
 * last fix when fine-location permission is already granted. Each resolved location goes through
 * loadHomeData, which starts the category, recently-added and recent-request fetches; their
 * results come back through the receiver methods here, which swap data into the adapters and show
 * or hide sections. A location the user picks via startLocationSelectionActivity returns in
 * onFragmentResult and clears autoLocationEnabled, so device location results arriving afterwards
 * are not passed on for lookup. Taps inside the adapters come back through onItemClick, which
 * routes by the bundle's "type" string.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.Manifest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.HomePageBaseFragment;
import com.syvitia.quickride.androidapp.QuickRideBaseFragmentActivity;
import com.syvitia.quickride.androidapp.QuickShare.adapters.CategoryAdapter;
import com.syvitia.quickride.androidapp.QuickShare.adapters.RecentRequestRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.adapters.RecentlyAddedRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.adapters.SliderAdapter;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetCategoriesRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetRecentRequestRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetRecentlyAddedRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.dataModel.SliderItem;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;
import com.google.android.gms.tasks.Task;
import com.smarteist.autoimageslider.SliderView;

import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BackToHomeCallback;
import unnamed.CategorySearchClickListener;
import unnamed.ChangeLocationClickListener;
import androidx.core.content.ContextCompat;
import unnamed.ConversationChatClickListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import unnamed.MultiActionListener2;
import unnamed.NavigateToCategoryListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import unnamed.OrderCountCallback;
import unnamed.QuickShareHomeClickListener;
import unnamed.RequestItemClickListener;
import unnamed.SchedulersHolder;
import unnamed.ShareHomeClickListener;
import com.smarteist.autoimageslider.SliderAnimations;
import io.reactivex.internal.operators.observable.ObservableTimer;
import unnamed.ViewAllProductsClickListener;
import unnamed.ViewAllRequestsClickListener;

public class QuickShareHome extends HomePageBaseFragment implements  GetCategoriesRetrofit.CategoryListDataReceiver,
        QuickRideBaseFragmentActivity.PermissionCallback, GetRecentlyAddedRetrofit.RecentlyAddedReceiver, GetRecentRequestRetrofit.RecentRequestReceiver, OnItemClickListener {


    /**
     * Passed to navigate by startLocationSelectionActivity and matched in onFragmentResult, so
     * both sides must keep using this same constant.
     */
    public static final int LOCATION_REQUEST_CODE = 1111;
    public final String logTag = QuickShareHome.class.getName();
    public Spinner buyRentSpinner;
    public TextView searchCategoryView,currentLocationView,changeLocationLink;
    public RecyclerView categoryRecycler;
    public RecyclerView recentlyAddedRecycler;
    public View recentlyAddedDivider;
    public View recentRequestsDivider;
    public TextView requestItemLink;
    public TextView postItemLink;
    public TextView recentlyAddViewAllLink;
    public TextView recentRequestsViewAllLink;
    public RecyclerView recentRequestsRecycler;
    public CategoryAdapter categoryAdapter;
    public RecentlyAddedRvAdapter recentlyAddedAdapter;
    public RecentRequestRvAdapter recentRequestAdapter;
    /**
     * Starts as an empty LocationInfo; it is replaced by a cached or reverse-looked-up location,
     * or overwritten field by field after a manual pick, and loadHomeData always reads from it.
     */
    public LocationInfo quickShareLocation = new LocationInfo();
    public View rootView;
    public RelativeLayout locationLayout;
    public RelativeLayout recentlyAddedSection;
    public RelativeLayout recentRequestsSection;
    public SliderView imageSlider;
    public TextView unreadOrdersCount;
    public LinearLayout unreadOrdersBackground;
    /**
     * True while device location may drive the screen; onFragmentResult sets it false after a
     * manual pick, and the device-location branches and the permission-denied fallback check it
     * before acting.
     */
    public boolean autoLocationEnabled = true;


    /**
     * Category results replace the grid's contents directly; unlike the other two lists there is
     * no section to show or hide.
     */
    @Override
    public void categoryListData(List<CategoryDTO> categoryDTOS) {
        categoryAdapter.swap(categoryDTOS);

    }

    /**
     * A failed category fetch leaves the grid showing whatever it held before, which is empty on a
     * fresh view.
     */
    @Override
    public void categoryListFailed() {

    }

    /**
     * The adapter gets the list even when null or empty, and the section plus its divider are
     * shown only for a non-empty list, so a reload with no results hides a section that was
     * visible.
     */
    @Override
    public void RecentRequestListData(List<MatchedProductListingRequest> matchedProductListings) {
        recentRequestAdapter.swap(matchedProductListings);
        if (matchedProductListings != null && matchedProductListings.size() > 0){
            recentRequestsDivider.setVisibility(View.VISIBLE);
            recentRequestsSection.setVisibility(View.VISIBLE);
        } else {
            recentRequestsDivider.setVisibility(View.GONE);
            recentRequestsSection.setVisibility(View.GONE);
        }
    }

    /**
     * Errors are dropped here, so the requests section keeps its previous visibility.
     */
    @Override
    public void recentRequestListDataFailed(Throwable e) {
    }

    /**
     * Same show-or-hide rule as the requests list: any non-empty list reveals the section and
     * divider, while null or empty hides both.
     */
    @Override
    public void recentlyAddedListData(List<MatchedProductListing> matchedProductListings) {
        recentlyAddedAdapter.swap(matchedProductListings);
        if (matchedProductListings != null && matchedProductListings.size() > 0){
            recentlyAddedDivider.setVisibility(View.VISIBLE);
            recentlyAddedSection.setVisibility(View.VISIBLE);
        } else {
            recentlyAddedDivider.setVisibility(View.GONE);
            recentlyAddedSection.setVisibility(View.GONE);
        }
    }

    /**
     * Errors are dropped, leaving the recently-added section as it was.
     */
    @Override
    public void recentlyAddedListFailed(Throwable e) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(logTag, "on create view for QuickShareHome");
        rootView = inflater.inflate(R.layout.fragment_quickshare_home, container, false);

        // activity comes from the base fragment and must already be attached here, since it
        // supplies the action bar and the inflater context.
        ActionBar bar = activity.getSupportActionBar();
        View actionBarView = LayoutInflater.from(activity).inflate(R.layout.actionbar_quickshare_home, null);
        TextView title = actionBarView.findViewById(R.id.tv_title);
        title.setText("Bazaary");
        actionBarView.findViewById(R.id.post).setVisibility(View.GONE);
        actionBarView.findViewById(R.id.order).setVisibility(View.GONE);
        actionBarView.findViewById(R.id.drawer_notification_layout).setOnClickListener(new ShareHomeClickListener(this));
        actionBarView.findViewById(R.id.chatLayout).setOnClickListener(new ConversationChatClickListener(this));
        final TextView unreadNotifications = actionBarView.findViewById(R.id.drawer_unread_notifications);
        final LinearLayout unreadNotificationsBackground = actionBarView.findViewById(R.id.drawer_unread_notifications_background);
        // Badge shows the count only when positive; zero or below hides both the number and its
        // background.
        int pendingNotificationCount = NotificationStore.getInstance(activity.getApplicationContext()).getActionPendingNotificationCount();
        if(pendingNotificationCount > 0){
            unreadNotificationsBackground.setVisibility(View.VISIBLE);
            unreadNotifications.setText(String.valueOf(pendingNotificationCount));
        }else{
            unreadNotifications.setVisibility(View.GONE);
            unreadNotificationsBackground.setVisibility(View.GONE);
        }
        // The unread-orders badge views are kept in fields rather than locals so they stay
        // reachable after onCreateView returns.
        unreadOrdersCount = actionBarView.findViewById(R.id.drawer_unread_orders_count);
        unreadOrdersBackground = actionBarView.findViewById(R.id.drawer_unread_orders_background);
        if (bar != null) {
            bar.setCustomView(actionBarView);
            bar.setDisplayShowCustomEnabled(true);
            // The custom view is inflated with a null root, so it has a parent only after
            // setCustomView attaches it; reading the parent before that call would give null and
            // the inset reset would fail.
            Toolbar parent = (Toolbar) actionBarView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
            bar.show();
        }

        buyRentSpinner = rootView.findViewById(R.id.sp_buy_rent);
        searchCategoryView = rootView.findViewById(R.id.tv_cat_search);
        currentLocationView = rootView.findViewById(R.id.tv_current_location);
        changeLocationLink = rootView.findViewById(R.id.tv_change_location_link);
        requestItemLink = rootView.findViewById(R.id.tv_request_item_link);
        postItemLink = rootView.findViewById(R.id.tv_post_item_link);
        recentlyAddViewAllLink = rootView.findViewById(R.id.tv_recently_add_view_all_link);
        recentRequestsViewAllLink = rootView.findViewById(R.id.tv_recent_requests_view_all_link);

        AppCompatImageView searchIcon = rootView.findViewById(R.id.iv_search);
        categoryRecycler = rootView.findViewById(R.id.rv_category);
        recentlyAddedRecycler = rootView.findViewById(R.id.rv_recently_added);
        recentRequestsRecycler = rootView.findViewById(R.id.rv_recent_requests);
        locationLayout = rootView.findViewById(R.id.location_rl);
        recentlyAddedDivider = rootView.findViewById(R.id.view1);
        recentRequestsDivider = rootView.findViewById(R.id.view2);
        recentlyAddedSection = rootView.findViewById(R.id.rl_recently_added);
        recentRequestsSection = rootView.findViewById(R.id.rl_recently_requested);
        // Both sections start hidden and are revealed only by the receiver methods once a
        // non-empty list arrives.
        recentlyAddedDivider.setVisibility(View.GONE);
        recentRequestsDivider.setVisibility(View.GONE);
        recentlyAddedSection.setVisibility(View.GONE);
        recentRequestsSection.setVisibility(View.GONE);

        imageSlider = rootView.findViewById(R.id.imageSlider);
        // Six local image resources fill the banner, which advances every 5 seconds once
        // startAutoCycle runs.
        final SliderAdapter sliderAdapter = new SliderAdapter(activity);
        imageSlider.setSliderAdapter(sliderAdapter);
        List<SliderItem> sliderItemList = new ArrayList<>();
        sliderItemList.add(new SliderItem(R.mipmap.quick_share_1, "", ""));
        sliderItemList.add(new SliderItem(R.mipmap.quick_share_2, "", ""));
        sliderItemList.add(new SliderItem(R.mipmap.quick_share_3, "", ""));
        sliderItemList.add(new SliderItem(R.mipmap.quick_share_4, "", ""));
        sliderItemList.add(new SliderItem(R.mipmap.quick_share_5, "", ""));
        sliderItemList.add(new SliderItem(R.mipmap.quick_share_6, "", ""));
        sliderAdapter.renewItems(sliderItemList);
        imageSlider.setIndicatorAnimation(IndicatorAnimationType.SWAP);
        imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        imageSlider.setScrollTimeInSec(5);
        imageSlider.startAutoCycle();

        List<CategoryDTO> categoryList = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        categoryRecycler.setLayoutManager(gridLayoutManager);
        // The adapter starts with an empty list; real categories arrive later through
        // categoryListData calling swap.
        categoryAdapter = new CategoryAdapter(getContext(), categoryList, 9, 0,this);
        categoryRecycler.setAdapter(categoryAdapter);

        LinearLayoutManager LayoutManagerRecentRequest = new LinearLayoutManager(getContext());
        recentRequestsRecycler.setLayoutManager(LayoutManagerRecentRequest);
        // Starts with no data (null) until RecentRequestListData swaps a list in.
        recentRequestAdapter = new RecentRequestRvAdapter(getContext(), null, 2,this);
        recentRequestsRecycler.setAdapter(recentRequestAdapter);

        GridLayoutManager LayoutManagerRecentlyAdded = new GridLayoutManager(getContext(), 2);
        recentlyAddedRecycler.setLayoutManager(LayoutManagerRecentlyAdded);
        // Like the requests adapter, this begins with null data and is filled by
        // recentlyAddedListData.
        recentlyAddedAdapter = new RecentlyAddedRvAdapter(getContext(), null, 6,this);
        recentlyAddedRecycler.setAdapter(recentlyAddedAdapter);

        // Reset on every view creation, so a new view follows device location again even after an
        // earlier manual pick.
        autoLocationEnabled = true;
        // A cached location wins and loads at once; without one, device location is tried only if
        // fine permission is held. With neither, nothing loads until a permission result or a
        // manual pick arrives.
        LocationInfo cachedLocation = SharedPreferencesHelper.getQuickShareLocation(activity);
        if (cachedLocation != null){
            this.quickShareLocation = cachedLocation;
            loadHomeData();
        } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getLastLocationAndRequestLocationUpdates();
        }


        // Click listeners

        postItemLink.setOnClickListener(new NavigateToCategoryListener(this));

        // Leads to location selection, whose result comes back through onFragmentResult with
        // LOCATION_REQUEST_CODE.
        changeLocationLink.setOnClickListener(new ChangeLocationClickListener(this));

        locationLayout.setOnClickListener(new QuickShareHomeClickListener(this));

        requestItemLink.setOnClickListener(new RequestItemClickListener(this));

        recentlyAddViewAllLink.setOnClickListener(new ViewAllProductsClickListener(this));

        recentRequestsViewAllLink.setOnClickListener(new ViewAllRequestsClickListener(this));

        searchCategoryView.setOnClickListener(new CategorySearchClickListener(this));

        QuickShareCache.getSingleInstance(getContext()).getReceivedOrderAndPlacedOrderCount(new OrderCountCallback(this));

        displayInfoGenericOffer((LinearLayout) this.rootView.findViewById(R.id.offer_display_lyt));

        BackToHomeCallback callback = new BackToHomeCallback(QuickShareHome.this);
        // Registered against the view lifecycle owner, so the dispatcher drops this callback when
        // the view is destroyed and a recreated view does not stack duplicates.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),callback);
        return rootView;
    }

    /**
     * Tries the platform GPS last-known fix first and falls back to the fused provider's last
     * location; either way a usable fix goes to updateLocationFromLatLng for reverse lookup.
     * Unlike onCreateView, coarse permission alone is enough to proceed here.
     */
    public void getLastLocationAndRequestLocationUpdates() {
        try{
            if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) || PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                Location lastBestLocation = null;
                // The GPS fix is read only when that provider is enabled; otherwise
                // lastBestLocation stays null and is handed to the check below as is.
                if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    lastBestLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }

                // When LocationClientUtils does not accept the GPS fix, the fused provider is
                // asked asynchronously instead; when it does accept it, the fix is used straight
                // away.
                if (!LocationClientUtils.isLocationUpdateReasonable(lastBestLocation)){
                    FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(activity);
                    Task<Location> lastLocaionTask = locationClient.getLastLocation();
                    // The listener is raw, so the result arrives as Object and is cast to
                    // Location; a null result means the provider has no last location and nothing
                    // happens.
                    lastLocaionTask.addOnSuccessListener(new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object result) {
                            Location location = (Location) result;
                            // autoLocationEnabled is read when the task completes, not when it
                            // started, so a manual pick made while the task is pending stops this
                            // fix from being applied.
                            if (location != null && autoLocationEnabled){
                                updateLocationFromLatLng(location.getLatitude(), location.getLongitude());
                            }
                        }
                    });
                    lastLocaionTask.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Log.e(logTag, "Error while getting last location from FusedLocationProviderClient : ", e);
                        }
                    });
                }else if (autoLocationEnabled) {
                    updateLocationFromLatLng(lastBestLocation.getLatitude(),lastBestLocation.getLongitude());
                }
                if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){

                }
            }
        } catch (Throwable e) {
            Log.e(logTag, "Error while getLastLocationAndRequestLocationUpdates ", e);
        }
    }

    /**
     * Handles only results from the location picker; other request codes go no further than the
     * superclass.
     */
    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        super.onFragmentResult(requestCode, result);
        if (LOCATION_REQUEST_CODE == requestCode){
            try {
                // The picker's result is read under the key "Location" as the domain Location
                // type, not as LocationInfo.
                com.syvitia.quickride.domain.model.Location location = (com.syvitia.quickride.domain.model.Location) result.getSerializable("Location");
                // Cleared before the null check, so even a cancelled pick stops device fixes from
                // being applied for the rest of this view's life.
                autoLocationEnabled = false;
                if (location != null) {
                    // Only latitude, longitude, address and name are overwritten on the current
                    // object; its other fields keep their earlier values.
                    quickShareLocation.setLat(location.getLatitude());
                    quickShareLocation.setLon(location.getLongitude());
                    quickShareLocation.setFormattedAddress(location.getAddress());
                    quickShareLocation.setLocationName(location.getName());
                    TimeUnit unit = TimeUnit.SECONDS;
                    long delay = 0;
                    Scheduler scheduler = SchedulersHolder.computationScheduler;
                    if (unit == null) {
                        throw new NullPointerException("unit is null");
                    }
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    // With delay 0, Math.max(1L, delay) gives 1, so the timer fires once after one
                    // second on the computation scheduler; the emission is moved to the main
                    // thread before MultiActionListener2.accept receives it.
                    new ObservableTimer(Math.max(1L, delay), unit, scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiActionListener2(this, location,0)::accept);
                }else {
                    // With no location in the result, the screen falls back to the cached
                    // location, if any, and reloads it.
                    LocationInfo cachedLocation = SharedPreferencesHelper.getQuickShareLocation(activity);
                    if(cachedLocation != null){
                        this.quickShareLocation = cachedLocation;
                        loadHomeData();
                    }
                }
            } catch (Throwable e) {
                Log.e(logTag, "Exception in processing activity result : ", e);
            }
        }
    }

    @Override
    public void onItemClick(Bundle bundle) {
        // Every navigation carries the current location under "location" so the destination works
        // from the same place.
        bundle.putSerializable("location",quickShareLocation);
        // The bundle must carry a "type" string, since a missing one makes equals throw
        // NullPointerException; an unknown type adds the location but navigates nowhere.
        if(bundle.getString("type").equals("RecentRequestRvAdapter")){
            navigate(R.id.action_quickShareHome_to_postedRequestDetailFragment,bundle,0);
        }else if(bundle.getString("type").equals("RecentlyAddedRvAdapter")){
            navigate(R.id.action_quickShareHome_to_otherPostedProductDetailFragment,bundle,0);
        }else if(bundle.getString("type").equals("CategoryAdapterLoadAll")){
            bundle.putSerializable("navigate_to","fetch_product");
            navigate(R.id.action_quickShareHome_to_categoryFragment,bundle,0);
        }else if(bundle.getString("type").equals("CategoryAdapter")){
            bundle.putSerializable("navigate_to","fetch_product");
            navigate(R.id.action_quickShareHome_to_viewAllRecentAddedProductsFragment,bundle,0);
        }
    }

    /**
     * Relies on the views created in onCreateView, so it must not run before the view exists.
     * Coordinates are passed to the two fetches as strings by concatenation, for example a
     * latitude of 12.5 becomes "12.5".
     */
    public final void loadHomeData() {
        currentLocationView.setText(quickShareLocation.getAreaName());
        // Categories go through the shared cache, which reports back to categoryListData on this
        // fragment; the other two fetches start from their constructors and report to the matching
        // receivers.
        QuickShareCache.getSingleInstance(activity).getAllBazaaryCategories(quickShareLocation.getLat(), quickShareLocation.getLon(), this);
        new GetRecentlyAddedRetrofit("",quickShareLocation.getLat()+"",quickShareLocation.getLon()+"","0","50",null, this);
        new GetRecentRequestRetrofit("",quickShareLocation.getLat()+"",quickShareLocation.getLon()+"","0","50",null, this);
    }

    /**
     * Only request code 1 is handled; a grant with either location permission held retries device
     * location.
     */
    @Override
    public void permissionReceived(int requestCode, String[] permissions, int[] grantResults) {
        if (1 == requestCode){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    getLastLocationAndRequestLocationUpdates();
                }
            }else if (autoLocationEnabled){
                LocationInfo cachedLocation = SharedPreferencesHelper.getQuickShareLocation(activity);
                if (cachedLocation != null){
                    this.quickShareLocation = cachedLocation;
                    loadHomeData();
                }
            }
        }
    }

    /**
     * The picker's answer returns through onFragmentResult because LOCATION_REQUEST_CODE is passed
     * here.
     */
    public void startLocationSelectionActivity() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("SELECT_PREF_ROUTE",true);
        bundle.putBoolean("FavReq",true);
        navigate(R.id.action_global_locationSelectionFragment,bundle,LOCATION_REQUEST_CODE);
    }

    public void checkAndNavigateToNotificationActivity() {
        navigate(R.id.action_global_notificationsFragment);
    }

    public void checkAndNavigateToConversationChatActivity() {
        navigate(R.id.action_global_GlobalChatFragment);
    }

    /**
     * Reverse lookup runs asynchronously; on success the result becomes the current location, the
     * lists reload, and the location is saved so the next onCreateView finds it in the cache.
     */
    public final void updateLocationFromLatLng(double latitude, double longitude) {
        FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.currentlocation.QuickShareHome", latitude, longitude, activity, new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
            @Override
            public void getLocationName(double latitude, double longitude, final LocationInfo locationInfo) {
                // autoLocationEnabled is not read again here, so a lookup already in flight still
                // applies its result.
                quickShareLocation = locationInfo;
                loadHomeData();
                SharedPreferencesHelper.setQuickShareLocation(locationInfo, activity);
            }
            @Override
            public void gettingLocationNameFailed(double latitude, double longitude) {
            }
            @Override
            public void getLatLongName(String placeId, LocationInfo locationInfo) {
            }
            @Override
            public void gettingLatLongNameFailed(String placeId) {
            }
        });
    }
}
