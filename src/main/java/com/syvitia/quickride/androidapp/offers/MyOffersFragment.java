/*
 * Shows the offers screen: a custom action bar with back and apply-promo buttons, a vertical offer
 * list with a horizontal category filter, and an assured-pass card. onCreateView takes offers from
 * the configuration cache and keeps those meant for the offer screen on Android with an image and
 * a fitting role. If none qualify, it requests offers through RetrieveOfferRetrofit; otherwise it
 * shows the kept ones. showOffers sorts, lists and filters them, and filterOffers rebuilds
 * filteredOffers for a chosen category. refreshAssuredPass runs at view creation and on every
 * resume and toggles the two pass layouts from the user's ride-assured incentive.
 */
package com.syvitia.quickride.androidapp.offers;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.assuredPass.network.AssuredPassStatusUpdateRetrofit;
import com.syvitia.quickride.androidapp.assuredPass.network.GetAssuredPassRetrofit;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.referral.PromoCodeApplyDialog;
import com.syvitia.quickride.androidapp.referral.PromoCodeCheckListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.WebViewDialog;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.RideAssuredIncentive;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.CallbackDispatcher3;
import unnamed.ClickRouter;
import unnamed.DispatchListener;
import unnamed.ImageLoader;
import unnamed.RideSortComparator;
import unnamed.ActivityCallbackHandler;
import unnamed.MiscHelpers;
import unnamed.OfferScrollListener;
import unnamed.SwitchClickListener2;

public class MyOffersFragment extends MyOffersBaseFragment {

    public RecyclerView offersList;
    public RecyclerView offerFilterList;
    /**
     * Offers currently shown: showOffers creates it, and filterOffers replaces or refills it, so
     * filterOffers must not run before showOffers has set it.
     */
    public ArrayList<Offer> filteredOffers;
    /**
     * Card offering the pass and card shown once it is active; each successful incentive response
     * leaves at most one of them visible.
     */
    public LinearLayout assuredPassOfferLayout,assuredPassActivatedLayout;
    public TextView noOffersText;
    public TextView noOfDaysText;
    public TextView totalAssuredAmountText;
    public TextView activatedTotalAmountText;
    /**
     * Argument key for the category to preselect; showOffers uses "All" when it is absent.
     */
    public  static final  String DEFAULT_FILTER = "DEFAULT_FILTER";
    /**
     * One listener shared by both pass cards and the buy button.
     */
    public  final  SwitchClickListener2 offerClickListener = new SwitchClickListener2(this, 24);

    /**
     * Maps offer id to 0 and keeps insertion order; addOfferId fills it, and a repeated id keeps a
     * single entry.
     */
    public  final LinkedHashMap<Long,Long> offerIdMap= new LinkedHashMap<>();

    @Override
    public void customizeActionBar() {
        // The custom bar is inflated and its listeners are set even when there is no action bar;
        // the Toolbar cast relies on setCustomView having placed the view directly inside a
        // Toolbar.
        ActionBar actionBar = this.activity.getSupportActionBar();
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_my_offer, null);

        LinearLayout backButtonClick = (LinearLayout) customView.findViewById(R.id.back_button_click);
        backButtonClick.setOnClickListener(new ClickRouter(this, 23));

        ImageView applyPromo = (ImageView) customView.findViewById(R.id.apply_promo);
        applyPromo.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                        // For a valid code only a toast is shown; the dialog gets the current user
                        // id, with null and false for its remaining arguments.
                        PromoCodeApplyDialog.showPromoCodeApplyDialog(activity, new PromoCodeCheckListener() {
                            @Override
                            public void promoCodeValid(String message, String promoMessage, UserCouponCode userCouponCode) {
                                Toast.makeText(activity, "Promo Code Applied Successfully! " + promoMessage, Toast.LENGTH_SHORT).show();
                            }
                        }, SessionManager.getInstance().getUserId(), null, false);
                                          }
                                      }
        );

        if (actionBar != null) {
            actionBar.setCustomView(customView);
            actionBar.setDisplayShowCustomEnabled(true);
            ((Toolbar) customView.getParent()).setContentInsetsAbsolute(0, 0);
            actionBar.show();
        }
    }

    /**
     * Any failure while building or showing the web dialog is logged and, if the activity is still
     * alive, reported with a long couldn't-connect toast.
     */
    public void navigateToWebUrl(String offerWebUrl) {
        try {
            WebViewDialog dialog = new WebViewDialog(this.activity, null, null, null, null, offerWebUrl, "Offers", null);
            DialogUtils.getAppPopupDialogAction().showDialog(this.activity, dialog);
        }catch(Throwable e){
            Log.e("com.syvitia.quickride.androidapp.offers.MyOffersFragment", "navigateToWebUrl falied", e);
            if(activity!= null && !activity.isFinishing()){
                MiscHelpers.showToast(activity, R.string.couldnt_connect, activity,Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * The id goes into offerIds before Long.parseLong runs, so a non-numeric id is already in the
     * list when the NumberFormatException is thrown; a repeated id is added to the list again but
     * keeps one map entry.
     */
    public final void addOfferId(String offerId, ArrayList<String> offerIds) {
        offerIds.add(offerId);
        offerIdMap.put(Long.parseLong(offerId), 0L);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i("com.syvitia.quickride.androidapp.offers.MyOffersFragment", "on create called in view offers activity");
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.my_offer_display, container,false);
        customizeActionBar();

        offersList = view.findViewById(R.id.offers_list);
        offerFilterList = view.findViewById(R.id.rv_offer_filter);
        noOffersText = view.findViewById(R.id.tv_no_offers);
        noOfDaysText = view.findViewById(R.id.tv_no_of_days);
        assuredPassOfferLayout = view.findViewById(R.id.lv_assured_pass_offer);
        assuredPassActivatedLayout = view.findViewById(R.id.lv_assured_pass_offer_activated);
        assuredPassOfferLayout.setOnClickListener(offerClickListener);
        assuredPassActivatedLayout.setOnClickListener(offerClickListener);
        totalAssuredAmountText = view.findViewById(R.id.tv_total_assured_amount);
        activatedTotalAmountText = view.findViewById(R.id.tv_activated_total_assured_amount);
        Button buyNow = (Button) view.findViewById(R.id.bt_buy_now);
        buyNow.setOnClickListener(offerClickListener);


        // An offer qualifies when its display type is OfferScreen or Both, its target device is
        // ALL or ANDROID, and its offer-screen image URI is non-empty; these checks ignore case.
        List<Offer> offers = ConfigurationCache.getSingleInstance().getOffers();
        final List<Offer> offerList = new ArrayList<>();
        for(Offer offer : offers){
            if ( ("OfferScreen".equalsIgnoreCase(offer.getDisplayType())|| "Both".equalsIgnoreCase(offer.getDisplayType()))
                      && ("ALL".equalsIgnoreCase(offer.getTargetDevice()) || "ANDROID".equalsIgnoreCase(offer.getTargetDevice()))
                      && offer.getofferScreenImageUri() != null && !offer.getofferScreenImageUri().isEmpty()) {
                // Role "Both" is matched case-sensitively and always kept. Other roles depend on
                // the user's recent ride type: Passenger keeps RideTaker offers and Rider keeps
                // Offerer offers, and a missing cache or ride type drops them.
                if ("Both".equals(offer.getTargetRole()))
                    offerList.add(offer);
                else{
                    UserDataCache userDataCache = UserDataCache.getCacheInstance();
                    if (userDataCache != null) {
                        String userRecentRideType = userDataCache.getUserRecentRideType();
                        if (null != userRecentRideType) {
                            if ((("Passenger".equalsIgnoreCase(userRecentRideType) && "RideTaker".equalsIgnoreCase(offer.getTargetRole()))
                                    || ("Rider".equalsIgnoreCase(userRecentRideType) && "Offerer".equalsIgnoreCase(offer.getTargetRole()))))
                                offerList.add(offer);
                        }
                    }
                }

            }
        }

        // With no qualifying cached offer, offers are requested from the server and
        // CallbackDispatcher3 receives them; otherwise the cached list is shown.
        if(CollectionUtils.isEmpty(offerList)){
            new RetrieveOfferRetrofit(getContext(), new CallbackDispatcher3(this, 12));
        }else{
            if(offerList.size() > 0){
                showOffers(offerList);
            }else{
                offersList.setVisibility(View.GONE);
                noOffersText.setVisibility(View.VISIBLE);
                offerFilterList.setVisibility(View.GONE);
            }
        }
        //reads assured pass from cache and displays if exist
        refreshAssuredPass();


        // Records an OfferSeen analytics event keyed by the user id each time the view is created.
        HashMap<String, Object> analyticsAttributes = new HashMap<>();
        analyticsAttributes.put("offertabview", "offerSeen");
        analyticsAttributes.put("eventUniqueField", "userId");
        analyticsAttributes.put("userId", SessionManager.getInstance().getUserId());
        AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent("OfferSeen",analyticsAttributes);

        return view;
    }

    @Override
    public void onResume() {
        // Refreshing here makes the pass card reflect the latest incentive whenever the screen
        // returns to the foreground.
        super.onResume();
        refreshAssuredPass();
    }

    /**
     * Sorting with RideSortComparator and then reversing gives that comparator's order backwards;
     * both steps change the caller's list in place.
     */
    public final void showOffers(List<Offer> offerList) {
        // Create a new adapter
        Collections.sort(offerList, new RideSortComparator(2));
        Collections.reverse(offerList);
        // filteredOffers is a separate copy, so filtering never changes offerList; the adapter
        // starts with it and then gets the filter result through updateOfferList.
        filteredOffers = new ArrayList<>(offerList);
        OfferListAdapter adapter = new OfferListAdapter(this.activity, filteredOffers, new DispatchListener(this, 15));
        // Orientation 1 is vertical for the offer list; the filter list below uses 0, horizontal.
        LinearLayoutManager manager = new LinearLayoutManager(activity, 1, false);
        offersList.setLayoutManager(manager);
        offersList.setAdapter(adapter);
        offersList.setVisibility(View.VISIBLE);
        noOffersText.setVisibility(View.GONE);
        OfferScrollListener offerScrollListener = new OfferScrollListener(this, manager, adapter);
        offersList.addOnScrollListener(offerScrollListener);

        // Filter chips start with All, then each distinct non-null category in sorted order; for
        // example, categories Food, Travel, Food and null give All, Food, Travel, and the
        // duplicate check is case-sensitive.
        ArrayList<String> filterList = new ArrayList<>();
        filterList.add("All");
        for(Offer offer: offerList){
            if(offer.getCategory()!=null && !filterList.contains(offer.getCategory()))
                filterList.add(offer.getCategory());
        }
        // The preselected filter comes from the DEFAULT_FILTER argument when arguments exist.
        String selectedFilter = "All";
        if (getArguments() != null)
            selectedFilter = getArguments().getString(DEFAULT_FILTER, "All");

        filterOffers(selectedFilter, offerList);
        adapter.updateOfferList(filteredOffers);
        OfferFilterAdapter filterAdapter = new OfferFilterAdapter(this.activity, filterList, selectedFilter, new ActivityCallbackHandler(this, offerList, adapter));
        LinearLayoutManager filterManager = new LinearLayoutManager(activity, 0, false);
        offerFilterList.setLayoutManager(filterManager);
        offerFilterList.setAdapter(filterAdapter);
        // When the preselected chip lies past the last visible position, the list scrolls to it; a
        // filter not in the list gives -1 and never scrolls.
        int selected = filterAdapter.filters.indexOf(filterAdapter.selectedFilter);
        if (selected > filterManager.findLastVisibleItemPosition()) {
            offerFilterList.scrollToPosition(selected);
        }
        offerFilterList.setVisibility(View.VISIBLE);
    }

    /**
     * Returns early when the user cache is missing or the default vehicle has id 0 and no
     * registration number; otherwise it asks the cache for the incentive, passing false, and
     * updates the cards in the callback.
     */
    public final void refreshAssuredPass() {

        Vehicle vehicle = null;
        if (UserDataCache.getCacheInstance() != null)
            vehicle =UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(activity);

        boolean isDefaultVehicle = vehicle != null && (vehicle.getId()==0 && (vehicle.getRegno()==null||vehicle.getRegno().isEmpty()));

        if(isDefaultVehicle || UserDataCache.getCacheInstance() == null){
            return;
        }
        UserDataCache.getCacheInstance().getRideAssuredIncentive(activity, false, new GetAssuredPassRetrofit.AssuredPassResponseReceiver() {
            @Override
            public void success(RideAssuredIncentive rideAssuredIncentive, boolean isPassCreated) {
                // A user id of 0 in the response hides both cards and stops there.
                if(rideAssuredIncentive.getUserId() == 0) {
                    assuredPassActivatedLayout.setVisibility(View.GONE);
                    assuredPassOfferLayout.setVisibility(View.GONE);
                    return;
                }
                // Any pass for the user hides the no-offers text.
                noOffersText.setVisibility(View.GONE);
                if("ACTIVE".equalsIgnoreCase(rideAssuredIncentive.getStatus())) {
                    assuredPassActivatedLayout.setVisibility(View.VISIBLE);
                    assuredPassOfferLayout.setVisibility(View.GONE);
                    // An active pass shows its validity in days, so a 30-day span shows "30 Days",
                    // along with the assured amount rounded to a whole number after the currency
                    // string, so 149.6 becomes 150.
                    int diffDays = DateUtils.calculateTimeDifferenceBetweenDatesInDays(new Date(rideAssuredIncentive.getValidFromMs()), new Date(rideAssuredIncentive.getValidToMs()));
                    noOfDaysText.setText((diffDays) + " Days");
                    Resources resources = activity.getResources();
                    ImageLoader.appendAndSetText(new StringBuilder("Get ").append(resources.getString(R.string.Rs)).append("").append(Math.round(rideAssuredIncentive.getAmountAssured())), "/", activatedTotalAmountText);
                }else{
                    assuredPassActivatedLayout.setVisibility(View.GONE);
                    assuredPassOfferLayout.setVisibility(View.VISIBLE);
                    Resources resources = activity.getResources();
                    ImageLoader.appendAndSetText(new StringBuilder("Get ").append(resources.getString(R.string.Rs)).append("").append(Math.round(rideAssuredIncentive.getAmountAssured())), "/", totalAssuredAmountText);
                }
                // When the pass is OPEN and the callback's isPassCreated flag is true, the server
                // is told its status is now Displayed.
                if ("OPEN".equalsIgnoreCase(rideAssuredIncentive.getStatus()) && isPassCreated) {
                    new AssuredPassStatusUpdateRetrofit(SessionManager.getInstance().getUserId(), "Displayed");
                }
            }
            @Override
            public void failed(Throwable t) {

            }
        });
    }

    /**
     * A blank category leaves filteredOffers untouched. "All" replaces it with a new copy of
     * offerList. Any other category clears it in place and refills it with offers whose category
     * matches ignoring case, so "travel" keeps Travel offers. Because "All" makes a new list, an
     * adapter holding the old one only sees the change through updateOfferList.
     */
    public final void filterOffers(String category, List<Offer> offerList){
        if (StringUtils.isBlank(category))
            return;

        filteredOffers.clear();
        if ("All".equalsIgnoreCase(category))
            filteredOffers = new ArrayList<>(offerList);
        else{
            for (Offer offer : offerList) {
                if(offer.getCategory()!=null && category.equalsIgnoreCase(offer.getCategory()))
                    filteredOffers.add(offer);
            }
        }
    }
}
