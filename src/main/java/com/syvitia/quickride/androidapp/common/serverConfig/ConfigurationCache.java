/*
 * Keeps the app's server-supplied configuration in one shared instance and mirrors most of it into
 * shared preferences, so values survive a restart and can be served before the server answers.
 * createNewInstance replaces the shared instance. loadExistingConfigurations fills fields from
 * preferences. fetchCacheDetailsFromServer asks the server for start-up data, coupons and the
 * etiquette to display, then updateCacheDetails copies the reply into fields and preferences. Many
 * getters read lazily: when their field is null, and for several also when it is empty or blank,
 * they reload it from preferences. Etiquette lists are also split into rating buckets 1 to 5.
 */
package com.syvitia.quickride.androidapp.common.serverConfig;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.NetworkStateChangeListener;
import com.syvitia.quickride.androidapp.util.NetworkStateReceiver;
import com.syvitia.quickride.androidapp.util.OfferUtils;
import com.syvitia.quickride.domain.model.AppStartUpData;
import com.syvitia.quickride.domain.model.Blog;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.GoogleAPIConfigurationNew;
import com.syvitia.quickride.domain.model.LinkedWalletOffer;
import com.syvitia.quickride.domain.model.MqttDataForApp;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.VehicleInsuranceCompany;
import com.syvitia.quickride.domain.model.event.AwsIotConnectCredentials;
import com.syvitia.quickride.domain.model.event.RmqBrokerConnectInfo;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import lombok.Getter;
import lombok.Setter;

/**
 * Caches the configurations received from the server (offers, blogs, client configuration,
 * app upgrade status, payment and event broker settings) and persists them in shared preferences.
 */

public class ConfigurationCache implements NetworkStateChangeListener{
    /**
     * Same text as the fully qualified class name, which setActivatedUserCoupons passes to Log
     * directly instead of this constant.
     */
    private static final String TAG = "com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache";
    /**
     * Assigned only by createNewInstance and set back to null by removeCacheInstance; the static
     * helpers and several instance methods dereference it, so they expect createNewInstance to
     * have run.
     */
    public static ConfigurationCache singleInstance;

    /**
     * getClientConfiguration reloads this from preferences whenever it is null; updateCacheDetails
     * and updateClientConfiguration replace it and store the new value.
     */
    public ClientConfiguration clientConfiguration;
    /**
     * Starts empty and is replaced by the server's offer list in updateCacheDetails; getOffers
     * falls back to preferences while it is null or empty.
     */
    public List<Offer> offers = new ArrayList<>();
    /**
     * Lombok generates no getter when a method with the same name already exists, so the
     * hand-written getters further down are the ones used for this and the other annotated fields
     * that have one.
     */
    @Getter
    public GoogleAPIConfigurationNew googleAPIConfiguration;
    @Getter
    public String appUpgradeStatus;
    public List<String> availablePetrolCards;
    /**
     * The generated setter changes only the in-memory flag; preferences receive this flag only
     * through updateCacheDetails.
     */
    @Setter
    public boolean publishLocUpdatesToRideMgmtBroker;
    public boolean userSubscriptionMandatory;
    /**
     * The generated setUserSubscriptionAmount changes memory only; loadExistingConfigurations and
     * updateCacheDetails overwrite the value from preferences or the client configuration.
     */
    @Getter @Setter
    public int userSubscriptionAmount;

    /**
     * Passed to every preferences call; removeCacheInstance sets it to null, so this object can no
     * longer reach preferences afterwards.
     */
    public Context context;

    public String customerSupportUrl;
    public String chatMessageUrl;
    public boolean helmetMandatoryForRegion;
    public String referAndEarnTermsUrl;
    public String displayGreetingMessageUrl;

    /**
     * The broker fields below are written together by saveMqttConfigurations and restored together
     * by loadExistingConfigurations; the getters with a null check reload the type and
     * connect-info fields from preferences.
     */
    public String rideMgmtEventBrokerType;
    public RmqBrokerConnectInfo mainEventBrokerConnectInfo;
    public boolean publishMainEventsOnRmqBroker;
    public String locationMgmtEventBrokerType;
    public RmqBrokerConnectInfo locationEventBrokerConnectInfo;
    public boolean publishLocationEventsOnRmqBroker;
    /**
     * Taken from the start-up data and stored on each update, but isEnableNumberMasking returns
     * only this in-memory value, which stays false until updateCacheDetails runs.
     */
    public boolean enableNumberMasking;

    @Getter @Setter
    public Date placesAPIGenuineSessionStartTime = null;
    public AwsIotConnectCredentials awsIotConnectCredentials;
    @Getter
    public int maxLengthToRestrictLocationSearchString = 20;

    /**
     * Fallback of 90000 ms (90 seconds), used by
     * getThresholdTimeForLocationUpdateEventServerMillis when the client configuration holds 0.
     */
    public int thresholdTimeForLocationUpdateMillis = 90000;
    /**
     * The defaults here and below are replaced only by non-zero client configuration values; for
     * example a server value of 0 leaves this at 150.
     */
    @Getter
    public int thresholdPointsToRestrictOTP = 150;
    @Getter
    public int thresholdNoOfRidesForUnVerifiedNewRiderToRestrictOTP = 10;
    @Getter
    public double minDistanceForInterCityRide = 75;
    public List<String> virtualNumbers;

    /**
     * Set from the start-up data only when its time is non-zero, so a zero keeps whatever date was
     * held before.
     */
    public Date emailVerificationInitiatedDate;

    public List<String> emergencyContactList;
    /**
     * Full etiquette list; the two maps below bucket it by rating, with keys 1 to 5, one map per
     * role.
     */
    public List<RideEtiquette> rideEtiquettes = new ArrayList<>();
    public RideEtiquette displayableRideEtiquette;
    public Map<Integer, List<RideEtiquette>> etiquetteMapWithRatingForRider = new HashMap<>();
    public Map<Integer, List<RideEtiquette>> etiquetteMapWithRatingForPassenger = new HashMap<>();
    public List<Blog> blogs = new ArrayList<>();

    @Getter
    public List<UserCouponCode> userCouponCodes = new ArrayList<>();
    /**
     * Guards getUserCouponCode so the server is asked only once; setUserCouponCodes sets it to
     * true and removeUserCouponCodes sets it back to false.
     */
    public boolean userCouponCodesRetrieved = false;
    /**
     * Payment gateway settings; each has a getter that reloads it from preferences when it is
     * null, empty or whitespace.
     */
    public String freechargeMerchantId,freechargeMerchantKey,freechargeProductInfo,freechargeSuccessUrl,freechargeFailureUrl,freechargeAddMoneyUrl;
    public String freechargeAddMoneyCallbackUrl;
    public String paytmAddMoneyUrl;
    public String tmwRetailerId;
    public String payuResponseUrl;

    /**
     * Option lists below come from the client configuration; most getters reload them from
     * preferences when null or empty.
     */
    public List<String> availableRedemptionOptions;

    public List<String> availableRedemptionWalletOptions;

    public List<String> availableRechargeOptions;

    public List<String> availableUpiOptions;

    public List<String> availableUpiIntentFlowOptions;

    public List<String> availableWalletOptions;

    public List<LinkedWalletOffer> linkedWalletOffers;

    public List<String> publicEmailIds;

    public List<String> availablePayLaterOptions;

    public List<String> availableRedemptionSourceTypes;

    public List<VehicleInsuranceCompany> vehicleInsuranceCompanies;

    /**
     * Tears down any current shared instance first, clearing its fields and context, but does not
     * register itself; createNewInstance makes that assignment.
     */
    public ConfigurationCache(Context context) {
        if(singleInstance != null){
            singleInstance.removeCacheInstance();
        }
        this.context = context;
    }

    public static synchronized ConfigurationCache getSingleInstance() {
        return singleInstance;
    }

    /**
     * Returns 0 when no client configuration exists in memory or in preferences, and
     * fetchCacheDetailsFromServer sends this number to the server with each start-up request.
     */
    public static int getCurrentClientConfigVersion() {
        int clientConfigVersion = 0;
        ClientConfiguration clientConfiguration = singleInstance.getClientConfiguration();
        if (!Objects.isNull(clientConfiguration))
            clientConfigVersion = clientConfiguration.getClientConfiguartionVersion();
        return clientConfigVersion;
    }

    /**
     * The stored config data is cleared while the instance still holds its context, because
     * removeCacheInstance sets the context to null.
     */
    public static synchronized void clearUserSession() {
        if(singleInstance != null){
            SharedPreferencesHelper.clearConfigDataFromSharedPreferences(singleInstance.context);
            singleInstance.removeCacheInstance();
        }
    }

    /**
     * The constructor clears the previous instance before this assignment, so the old object is
     * left with null fields and no context.
     */
    public static synchronized ConfigurationCache createNewInstance(Context context){
        singleInstance = new ConfigurationCache(context);
        return singleInstance;
    }

    /**
     * The server fetch runs first so the vehicle defaults are worked out from the client
     * configuration it has just stored.
     */
    public synchronized void newUserSession(Context context) {
        fetchCacheDetailsFromServer();
        UserDataCache.updateDefaultVehicleDetailsOfUser(context, clientConfiguration);
    }

    /**
     * Adds the etiquette to every bucket named in ratings: ["1","3"] adds it to the rating-1 and
     * rating-3 lists, a repeated value adds it twice, and anything else such as "6" or "" is
     * ignored. The rating-5 list comes before the rating-4 list in the parameter order, and both
     * callers pass them in that order.
     */
    public static void distributeEtiquetteByRating(ArrayList<RideEtiquette> etiquetteWithRating1, ArrayList<RideEtiquette> etiquetteWithRating2, ArrayList<RideEtiquette> etiquetteWithRating3, ArrayList<RideEtiquette> etiquetteWithRating5, ArrayList<RideEtiquette> etiquetteWithRating4, RideEtiquette rideEtiquette, String[] ratings) {
        for(String rating : ratings) {
            switch (rating) {
                case "1": etiquetteWithRating1.add(rideEtiquette); break;
                case "2": etiquetteWithRating2.add(rideEtiquette); break;
                case "3": etiquetteWithRating3.add(rideEtiquette); break;
                case "4": etiquetteWithRating4.add(rideEtiquette); break;
                case "5": etiquetteWithRating5.add(rideEtiquette); break;
            }
        }
    }

    /**
     * Each call returns its result directly, so the requests run one after another on the calling
     * thread before the reply is applied.
     */
    public final void fetchCacheDetailsFromServer() {
        // Tells the server which client configuration version the app already holds.
        int cachedConfigVersion = getCurrentClientConfigVersion();
        AppStartUpData appStartUpData = ConfigRestServiceClient.getAppStartUpData(AppUtil.getCurrentAppVersionNumber(context), cachedConfigVersion, QuickRideApplication.getApplicationName(context), SessionManager.getInstance().getUserId());
        // Asks for coupons only while none have been retrieved in this instance.
        getUserCouponCode();
        // The etiquette stored here is replaced later in updateCacheDetails by the one in the
        // start-up data.
        getRideEtiquettqToDisplay();
        updateCacheDetails(appStartUpData);
    }

    public synchronized void reInitialiseUserSession() {
    }

    /**
     * Nulls fields on the shared instance and then the static reference; the last two assignments
     * act on this object. Fields not listed, such as payment and broker settings, keep their
     * values.
     */
    public synchronized void removeCacheInstance() {
        singleInstance.clientConfiguration = null;
        singleInstance.offers = null;
        singleInstance.appUpgradeStatus = null;
        singleInstance.availablePetrolCards = null;
        singleInstance.emergencyContactList = null;
        singleInstance.context = null;
        singleInstance = null;
        blogs = null;
        virtualNumbers = null;
    }

    /**
     * Loads the existing data stored in shared preferences until getting new data from backend
     */
    public void loadExistingConfigurations() {
        // Fills fields with the values last stored, so getters have data before any server reply.
        emergencyContactList = SharedPreferencesHelper.getEmergencyContactList(context);
        customerSupportUrl = SharedPreferencesHelper.getCustomerSupportURL(context);
        publishLocUpdatesToRideMgmtBroker = SharedPreferencesHelper.getPublishLocUpdatesToRideMgmtBroker(context);
        userSubscriptionMandatory = SharedPreferencesHelper.getUserSubscriptionMandatory(context);
        userSubscriptionAmount = SharedPreferencesHelper.getUserSubscriptionAmount(context);
        helmetMandatoryForRegion = SharedPreferencesHelper.getHelmetMandatoryForRegion(context);
        boolean adhaarEnabledForRegion = SharedPreferencesHelper.getAdhaarEnabledForRegion(context);
        List<String> petrolCards = SharedPreferencesHelper.getAvailablePetrolCards(context);
        // With nothing stored, the built-in petrol card list from AppStartUpData is used and
        // written back, so later reads find it.
        if (petrolCards == null || petrolCards.isEmpty()) {
            petrolCards = Arrays.asList(AppStartUpData.petrolcards);
            SharedPreferencesHelper.storeAvailablePetrolCards(context, petrolCards);
        }
        availablePetrolCards = petrolCards;

        referAndEarnTermsUrl = SharedPreferencesHelper.getReferAndEarnTermsAndConditionsUrl(context);
        displayGreetingMessageUrl = SharedPreferencesHelper.getDisplayGreetingMessagesUrl(context);

        int androidAppUpdateAlertInterval = SharedPreferencesHelper.getAppUpdateAlertIntervalDuration(context);

        // Restores the broker values that saveMqttConfigurations last stored.
        rideMgmtEventBrokerType = SharedPreferencesHelper.getRideMgmtEventBrokerType(context);
        mainEventBrokerConnectInfo = SharedPreferencesHelper.getMainEventBrokerConnectInfo(context);
        publishMainEventsOnRmqBroker = SharedPreferencesHelper.getPublishMainEventsOnRMQBroker(context);
        locationMgmtEventBrokerType = SharedPreferencesHelper.getLocationMgmtEventBrokerType(context);
        locationEventBrokerConnectInfo = SharedPreferencesHelper.getLocationEventBrokerConnectInfo(context);
        publishLocationEventsOnRmqBroker = SharedPreferencesHelper.getPublishLocationEventsOnRMQBroker(context);
        awsIotConnectCredentials = SharedPreferencesHelper.getAwsIotConnectCredentials(context);
    }

    public synchronized void refreshDataOnAppReopen() {
        try {
            // Read before the fetch so the stored upgrade status is in memory even when the fetch
            // throws; any Throwable is logged and earlier values stay.
            this.appUpgradeStatus = SharedPreferencesHelper.getAppUpgradeStatus(context);
            fetchCacheDetailsFromServer();
        } catch (Throwable t) {
            Log.e(TAG, "Error while retrieving all configurations from server while resuming user session : ", t);
        }
    }

    public void loadMqttConfigurationsFromServer() {
        try {
            int appVersion = AppUtil.getCurrentAppVersionNumber(context);
            // The reply arrives through this receiver; a null reply is ignored and leaves the
            // current broker settings.
            LoadMqttConfigurationsRetrofit loadMqttConfigurationsRetrofit = new LoadMqttConfigurationsRetrofit(appVersion, QuickRideApplication.getApplicationName(context), SessionManager.getInstance().getUserId(), new LoadMqttConfigurationsRetrofit.MqttConfigurationsReceiver() {
                @Override
                public void receiveMqttConfigurations(MqttDataForApp mqttDataForApp) {
                    if (mqttDataForApp != null) {
                        saveMqttConfigurations(mqttDataForApp);
                    }
                }
                // A failed request leaves the broker settings already in memory and preferences.
                @Override
                public void mqttConfigurationsRetrievalFailed(Throwable t) {

                }
            });
        } catch (Throwable t) {
            Log.e(TAG, "Error while loading MQTT configurations from Server : ", t);
        }
    }

    /**
     * Marks the codes as retrieved even for a null or empty list, so getUserCouponCode will not
     * ask the server again.
     */
    public void setUserCouponCodes(List<UserCouponCode> userCouponCodes) {
        this.userCouponCodes = userCouponCodes;
        this.userCouponCodesRetrieved = true;
    }

    /** The coupon codes held now, without fetching them (see getUserCouponCode). */
    public List<UserCouponCode> getUserCouponCodes() {
        return this.userCouponCodes;
    }

    public boolean getUserCouponCodesRetrived() {
        return this.userCouponCodesRetrieved;
    }

    /**
     * Acts on the shared instance and clears the flag, so the next getUserCouponCode call fetches
     * again.
     */
    public void removeUserCouponCodes() {
        singleInstance.userCouponCodes = null;
        singleInstance.userCouponCodesRetrieved = false;
    }

    /**
     * The preferences copy fills the field on first use and is kept for later calls.
     */
    public ClientConfiguration getClientConfiguration() {
        if (this.clientConfiguration == null) {
            clientConfiguration = SharedPreferencesHelper.getClientConfiguration(context);
        }
        return clientConfiguration;
    }

    /**
     * The preferences fallback is returned without being stored, so each call made while offers is
     * empty reads preferences again.
     */
    public List<Offer> getOffers() {
        if (CollectionUtils.isNotEmpty(offers)) {
            return offers;
        }
        return SharedPreferencesHelper.getOfferImagesList(context);
    }

    /**
     * Only null or empty triggers a reload here; a whitespace-only value is kept, unlike the
     * payment getters, which use StringUtils.isBlank.
     */
    public String getCustomerSupportUrl() {
        if (this.customerSupportUrl == null || this.customerSupportUrl.isEmpty())
            customerSupportUrl = SharedPreferencesHelper.getCustomerSupportURL(context);
        return customerSupportUrl;
    }

    public String getChatMessageUrl() {
        if (this.chatMessageUrl == null || this.chatMessageUrl.isEmpty())
            chatMessageUrl = SharedPreferencesHelper.getChatMessageURL(context);
        return chatMessageUrl;
    }

    /**
     * An empty list also triggers a reload, so an empty blog list from the server is replaced by
     * the stored list on read.
     */
    public List<Blog> getBLogs() {
        if (this.blogs == null || this.blogs.isEmpty()) {
            blogs = SharedPreferencesHelper.getBlogListFromSharedPreferences(context);
        }
        return blogs;
    }

    /**
     * Null or empty reloads from preferences; setEtiquetteMapWithRatingForRider and
     * setEtiquetteMapWithRatingForPssngr call this when given no list.
     */
    public List<RideEtiquette> getRideEtiquettes() {
        if (this.rideEtiquettes == null || this.rideEtiquettes.isEmpty()) {
            rideEtiquettes = SharedPreferencesHelper.getRideEtiquetteListFromSharedPreferences(context);
        }
        return rideEtiquettes;
    }

    /**
     * Three levels: the map in memory, then the stored map, then a rebuild from the etiquette
     * list, which also stores the rebuilt map.
     */
    public Map<Integer, List<RideEtiquette>> getEtiquetteMapWithRatingForRider() {
        if (this.etiquetteMapWithRatingForRider == null || this.etiquetteMapWithRatingForRider.isEmpty()){
            etiquetteMapWithRatingForRider = SharedPreferencesHelper.getEtiquetteMapWithRatingForRider(context);
            if (etiquetteMapWithRatingForRider == null || etiquetteMapWithRatingForRider.isEmpty())
                etiquetteMapWithRatingForRider = setEtiquetteMapWithRatingForRider(rideEtiquettes);
        }
        return etiquetteMapWithRatingForRider;
    }

    public Map<Integer, List<RideEtiquette>> getEtiquetteMapWithRatingForPssngr() {
        if (this.etiquetteMapWithRatingForPassenger == null || this.etiquetteMapWithRatingForPassenger.isEmpty()){
            etiquetteMapWithRatingForPassenger = SharedPreferencesHelper.getEtiquetteMapWithRatingForPassenger(context);
            if (etiquetteMapWithRatingForPassenger == null || etiquetteMapWithRatingForPassenger.isEmpty())
                etiquetteMapWithRatingForPassenger = setEtiquetteMapWithRatingForPssngr(rideEtiquettes);
        }
        return etiquetteMapWithRatingForPassenger;
    }

    /**
     * Builds the rating map, assigns it to the field and stores it; with no etiquettes anywhere it
     * stores and returns an empty map.
     */
    public Map<Integer, List<RideEtiquette>> setEtiquetteMapWithRatingForRider(List<RideEtiquette> rideEtiquettes) {

        // A null or empty argument falls back to the in-memory list, then to preferences.
        if (rideEtiquettes == null || rideEtiquettes.isEmpty()) {
            rideEtiquettes = getRideEtiquettes();
        }

        // Stays empty when no etiquettes exist, so callers can't count on keys 1 to 5 in that
        // case.
        Map<Integer, List<RideEtiquette>> ratingEtiquetteMap = new HashMap<>();

        if (rideEtiquettes != null && !rideEtiquettes.isEmpty()) {
            ArrayList<RideEtiquette> etiquetteWithRating1 = new ArrayList<>();
            ArrayList<RideEtiquette> etiquetteWithRating2 = new ArrayList<>();
            ArrayList<RideEtiquette> etiquetteWithRating3 = new ArrayList<>();
            ArrayList<RideEtiquette> etiquetteWithRating4 = new ArrayList<>();
            ArrayList<RideEtiquette> etiquetteWithRating5 = new ArrayList<>();

            for(RideEtiquette rideEtiquette : rideEtiquettes){
                // Etiquettes with no ratings string are skipped.
                if(rideEtiquette.getRatings() != null && !rideEtiquette.getRatings().isEmpty()){
                    // Splits on commas with any spaces around them, so "1 , 3" gives ["1","3"].
                    String[] ratings = rideEtiquette.getRatings().split("\\s*,\\s*");

                    if(!"Passenger".equalsIgnoreCase(rideEtiquette.getRole()) && !"Both".equalsIgnoreCase(rideEtiquette.getRole())) continue;

                    distributeEtiquetteByRating(etiquetteWithRating1, etiquetteWithRating2, etiquetteWithRating3, etiquetteWithRating5, etiquetteWithRating4, rideEtiquette, ratings);
                }
            }
            // When etiquettes exist all five keys are present, even if some lists are empty.
            ratingEtiquetteMap.put(1, etiquetteWithRating1);
            ratingEtiquetteMap.put(2, etiquetteWithRating2);
            ratingEtiquetteMap.put(3, etiquetteWithRating3);
            ratingEtiquetteMap.put(4, etiquetteWithRating4);
            ratingEtiquetteMap.put(5, etiquetteWithRating5);
        }

        // The field and the stored copy are updated together so the getter's first two levels
        // return this map next time.
        etiquetteMapWithRatingForRider = ratingEtiquetteMap;
        SharedPreferencesHelper.storeEtiquetteMapWithRatingForRider(context,ratingEtiquetteMap);
        return ratingEtiquetteMap;
    }

    /**
     * Same steps as setEtiquetteMapWithRatingForRider, writing the passenger map and its stored
     * copy.
     */
    public Map<Integer, List<RideEtiquette>> setEtiquetteMapWithRatingForPssngr(List<RideEtiquette> rideEtiquettes) {

        // A null or empty argument falls back to getRideEtiquettes.
        if (rideEtiquettes == null || rideEtiquettes.isEmpty()) {
            rideEtiquettes = getRideEtiquettes();
        }

        Map<Integer, List<RideEtiquette>> ratingEtiquetteMap = new HashMap<>();

        // With no etiquettes the stored map is empty and has no rating keys.
        if (rideEtiquettes != null && !rideEtiquettes.isEmpty()) {
            ArrayList<RideEtiquette> etiquetteWithRating1 = new ArrayList<>();
            ArrayList<RideEtiquette> etiquetteWithRating2 = new ArrayList<>();
            ArrayList<RideEtiquette> etiquetteWithRating3 = new ArrayList<>();
            ArrayList<RideEtiquette> etiquetteWithRating4 = new ArrayList<>();
            ArrayList<RideEtiquette> etiquetteWithRating5 = new ArrayList<>();

            for(RideEtiquette rideEtiquette : rideEtiquettes){
                if(rideEtiquette.getRatings() != null && !rideEtiquette.getRatings().isEmpty()){
                    // Same comma splitting as the rider map: "2,5" gives ["2","5"].
                    String[] ratings = rideEtiquette.getRatings().split("\\s*,\\s*");

                    if(!"Rider".equalsIgnoreCase(rideEtiquette.getRole()) && !"Both".equalsIgnoreCase(rideEtiquette.getRole())) continue;

                    distributeEtiquetteByRating(etiquetteWithRating1, etiquetteWithRating2, etiquetteWithRating3, etiquetteWithRating5, etiquetteWithRating4, rideEtiquette, ratings);
                }
            }
            // Keys 1 to 5 are always added once any etiquette exists.
            ratingEtiquetteMap.put(1, etiquetteWithRating1);
            ratingEtiquetteMap.put(2, etiquetteWithRating2);
            ratingEtiquetteMap.put(3, etiquetteWithRating3);
            ratingEtiquetteMap.put(4, etiquetteWithRating4);
            ratingEtiquetteMap.put(5, etiquetteWithRating5);
        }

        // Replaces both the field and the stored map.
        etiquetteMapWithRatingForPassenger = ratingEtiquetteMap;
        SharedPreferencesHelper.storeEtiquetteMapWithRatingForPassenger(context,ratingEtiquetteMap);
        return ratingEtiquetteMap;
    }

    /**
     * The list is put in memory and both rating maps are rebuilt before the list is written to
     * preferences.
     */
    public void setRideEtiquettes(List<RideEtiquette> rideEtiquettes) {
        this.rideEtiquettes = rideEtiquettes;
        setEtiquetteMapWithRatingForRider(rideEtiquettes);
        setEtiquetteMapWithRatingForPssngr(rideEtiquettes);
        SharedPreferencesHelper.storeRideEtiquettes(context,rideEtiquettes);
    }

    public RideEtiquette getDisplayableRideEtiquette() {
        // Only null triggers the preferences read; removeDisplayableRideEtiquette stores null, so
        // that read returns whatever preferences give for null.
        if (this.displayableRideEtiquette == null ) {
            displayableRideEtiquette = SharedPreferencesHelper.getDisplayableEtiquette(context);
        }
        return displayableRideEtiquette;
    }

    public void setDisplayableRideEtiquette(RideEtiquette rideEtiquette) {
        // Stores before updating memory; null is stored as well.
        SharedPreferencesHelper.storeDisplayableEtiquette(context,rideEtiquette);
        this.displayableRideEtiquette = rideEtiquette;
    }

    /**
     * Stores null and clears the field on the shared instance.
     */
    public void removeDisplayableRideEtiquette() {
        SharedPreferencesHelper.storeDisplayableEtiquette(context,null);
        singleInstance.displayableRideEtiquette = null;
    }

    public List<String> getAvailablePetrolCards() {
        // Only null triggers a reload, so an empty list from the server is kept as is.
        if (availablePetrolCards == null) {
            availablePetrolCards = SharedPreferencesHelper.getAvailablePetrolCards(context);
        }
        return availablePetrolCards;
    }

    public List<String> getAvailableRedemptionOptions() {
        if (this.availableRedemptionOptions == null || this.availableRedemptionOptions.isEmpty()) {
            this.availableRedemptionOptions = SharedPreferencesHelper.getAvailableRedemptionOptions(context);
        }
        return availableRedemptionOptions;
    }

    /**
     * Memory only; if set empty, the getter reads the stored list again.
     */
    public void setAvailableRedemptionOptions(List<String> availableRedemptionOptions) {
        this.availableRedemptionOptions = availableRedemptionOptions;
    }

    public List<String> getAvailableRechargeOptions() {
        if (this.availableRechargeOptions == null || this.availableRechargeOptions.isEmpty()) {
            this.availableRechargeOptions = SharedPreferencesHelper.getAvailableRechargeOptions(context);
        }
        return availableRechargeOptions;
    }

    /**
     * Not stored; the next updateCacheDetails overwrites it.
     */
    public void setAvailableRechargeOptions(List<String> availableRechargeOptions) {
        this.availableRechargeOptions = availableRechargeOptions;
    }

    public List<String> getAvailableRedemptionWalletOptions() {
        if(this.availableRedemptionWalletOptions == null || this.availableRedemptionWalletOptions.isEmpty()){
            availableRedemptionWalletOptions = SharedPreferencesHelper.getAvailableRedemptionWalletOptions(context);
        }
        return availableRedemptionWalletOptions;
    }

    public List<String> getAvailableUpiOptions() {
        if(this.availableUpiOptions == null || this.availableUpiOptions.isEmpty()){
            availableUpiOptions = SharedPreferencesHelper.getAvailableUpiOptions(context);
        }
        return availableUpiOptions;
    }

    public List<String> getAvailableUpiIntentFlowOptions() {
        if(this.availableUpiIntentFlowOptions == null || this.availableUpiIntentFlowOptions.isEmpty()){
            availableUpiIntentFlowOptions = SharedPreferencesHelper.getAvailableUpiIntentFlowOptions(context);
        }
        return availableUpiIntentFlowOptions;
    }

    public List<String> getAvailableWalletOptions() {
        if(this.availableWalletOptions == null || this.availableWalletOptions.isEmpty()){
            availableWalletOptions = SharedPreferencesHelper.getAvailableWalletOptions(context);
        }
        return availableWalletOptions;
    }

    public List<String> getAvailablePayLaterOptions() {
        if(this.availablePayLaterOptions == null || this.availablePayLaterOptions.isEmpty()) {
            availablePayLaterOptions = SharedPreferencesHelper.getAvailablePayLaterOptions(context);
        }
        return availablePayLaterOptions;
    }

    /**
     * No preferences fallback, so this is null until loadExistingConfigurations or
     * updateCacheDetails does not run and setAvailableRedemptionSourceTypes sets it.
     */
    public List<String> getAvailableRedemptionSourceTypes() {
        return availableRedemptionSourceTypes;
    }

    public void setAvailableRedemptionSourceTypes(List<String> availableRedemptionSourceTypes) {
        this.availableRedemptionSourceTypes = availableRedemptionSourceTypes;
    }

    public List<VehicleInsuranceCompany> getVehicleInsuranceCompanies() {
        if(this.vehicleInsuranceCompanies == null || this.vehicleInsuranceCompanies.isEmpty()){
            this.vehicleInsuranceCompanies = SharedPreferencesHelper.getVehicleInsuranceCompanies(context);
        }
        return vehicleInsuranceCompanies;
    }

    /**
     * Unlike the other option setters, this also stores the list.
     */
    public void setVehicleInsuranceCompanies(List<VehicleInsuranceCompany> vehicleInsuranceCompanies) {
        this.vehicleInsuranceCompanies = vehicleInsuranceCompanies;
        SharedPreferencesHelper.storeVehicleInsuranceCompanies(context,vehicleInsuranceCompanies);
    }

    public String getTmwRetailerId() {
        // StringUtils.isBlank treats null, empty and whitespace-only as missing, so any of these
        // triggers the reload.
        if (StringUtils.isBlank(this.tmwRetailerId))
            this.tmwRetailerId = SharedPreferencesHelper.getTmwRetailerId(context);
        return tmwRetailerId;
    }

    public String getPaytmAddMoneyURL() {
        if (StringUtils.isBlank(this.paytmAddMoneyUrl))
            this.paytmAddMoneyUrl = SharedPreferencesHelper.getPaytmAddMoneyUrl(context);
        return paytmAddMoneyUrl;
    }

    public String getPayuResponseURL() {
        if (StringUtils.isBlank(this.payuResponseUrl))
            this.payuResponseUrl = SharedPreferencesHelper.getPayuResponseUrl(context);
        return payuResponseUrl;
    }

    public String getFreechargeSuccessURL() {
        if (StringUtils.isBlank(this.freechargeSuccessUrl))
            this.freechargeSuccessUrl = SharedPreferencesHelper.getFreeChargeSuccessURL(context);
        return freechargeSuccessUrl;
    }
    public String getFreechargeAddMoneyURL() {
        if (StringUtils.isBlank(this.freechargeAddMoneyUrl))
            this.freechargeAddMoneyUrl = SharedPreferencesHelper.getFreeChargeAddMoneyURL(context);
        return freechargeAddMoneyUrl;
    }

    public String getFreechargeAddMoneyCallbackURL() {
        if (StringUtils.isBlank(this.freechargeAddMoneyCallbackUrl))
            this.freechargeAddMoneyCallbackUrl = SharedPreferencesHelper.getFreeChargeAddMoneyCallbackURL(context);
        return freechargeAddMoneyCallbackUrl;
    }

    public String getFreechargeFailureURL() {
        if (StringUtils.isBlank(this.freechargeFailureUrl))
            this.freechargeFailureUrl = SharedPreferencesHelper.getFreeChargeFailureURL(context);
        return freechargeFailureUrl;
    }

    public String getFreechargeMerchantId() {
        if (StringUtils.isBlank(this.freechargeMerchantId))
            this.freechargeMerchantId = SharedPreferencesHelper.getFreeChargeMerchantId(context);
        return freechargeMerchantId;
    }

    public String getFreechargeMerchantKey() {
        if (StringUtils.isBlank(this.freechargeMerchantKey))
            this.freechargeMerchantKey = SharedPreferencesHelper.getFreeChargeMerchantKey(context);
        return freechargeMerchantKey;
    }
    public String getFreechargeProductInfo() {
        if (StringUtils.isBlank(this.freechargeProductInfo))
            this.freechargeProductInfo = SharedPreferencesHelper.getFreeChargeProductInfo(context);
        return freechargeProductInfo;
    }

    public List<LinkedWalletOffer> getLinkedWalletOffers() {
        // Null or empty reloads the stored offers.
        if(this.linkedWalletOffers == null || this.linkedWalletOffers.isEmpty()) {
            this.linkedWalletOffers = SharedPreferencesHelper.getLinkedWalletOffers(context);
        }
        return linkedWalletOffers;
    }

    public List<String> getPublicEmailIds() {
        if(this.publicEmailIds == null || this.publicEmailIds.isEmpty()) {
            this.publicEmailIds = SharedPreferencesHelper.getPublicEmailIds(context);
        }
        return publicEmailIds;
    }

    public String getRideMgmtEventBrokerType() {
        // Only null triggers a reload; an empty type string is kept.
        if (this.rideMgmtEventBrokerType == null) {
            this.rideMgmtEventBrokerType = SharedPreferencesHelper.getRideMgmtEventBrokerType(context);
        }
        return rideMgmtEventBrokerType;
    }

    public RmqBrokerConnectInfo getMainEventBrokerConnectInfo() {
        if (this.mainEventBrokerConnectInfo == null) {
            this.mainEventBrokerConnectInfo = SharedPreferencesHelper.getMainEventBrokerConnectInfo(context);
        }
        return mainEventBrokerConnectInfo;
    }

    /**
     * Memory only; preferences keep the value saveMqttConfigurations last stored.
     */
    public void setMainEventBrokerConnectInfo(RmqBrokerConnectInfo mainEventBrokerConnectInfo) {
        this.mainEventBrokerConnectInfo = mainEventBrokerConnectInfo;
    }

    /**
     * No preferences fallback here; the flag is false until loadExistingConfigurations or
     * saveMqttConfigurations sets it.
     */
    public boolean getPublishMainEventsOnRMQBroker() {
        return publishMainEventsOnRmqBroker;
    }

    public String getLocationMgmtEventBrokerType() {
        if (this.locationMgmtEventBrokerType == null) {
            this.locationMgmtEventBrokerType = SharedPreferencesHelper.getLocationMgmtEventBrokerType(context);
        }
        return locationMgmtEventBrokerType;
    }

    public RmqBrokerConnectInfo getLocationEventBrokerConnectInfo() {
        if (this.locationEventBrokerConnectInfo == null) {
            this.locationEventBrokerConnectInfo = SharedPreferencesHelper.getLocationEventBrokerConnectInfo(context);
        }
        return locationEventBrokerConnectInfo;
    }

    public void setLocationEventBrokerConnectInfo(RmqBrokerConnectInfo locationEventBrokerConnectInfo) {
        this.locationEventBrokerConnectInfo = locationEventBrokerConnectInfo;
    }

    /**
     * In-memory only, filled the same way as the main-events flag.
     */
    public boolean getPublishLocationEventsOnRMQBroker() {
        return publishLocationEventsOnRmqBroker;
    }

    public boolean getPublishLocUpdatesToRideMgmtBroker() {
        return publishLocUpdatesToRideMgmtBroker;
    }

    public boolean getHelmetMandatoryForRegion() {
        return helmetMandatoryForRegion;
    }

    public boolean getUserSubscriptionMandatory() {
        return userSubscriptionMandatory;
    }

    public AwsIotConnectCredentials getAwsIotConnectCredentials() {
        // Null reloads the credentials stored by saveMqttConfigurations.
        if (this.awsIotConnectCredentials == null) {
            awsIotConnectCredentials = SharedPreferencesHelper.getAwsIotConnectCredentials(context);
        }
        return awsIotConnectCredentials;
    }

    /**
     * A non-zero client configuration value wins: 60000 there returns 60000, while 0 returns the
     * field (90000 unless changed).
     */
    public int getThresholdTimeForLocationUpdateEventServerMillis() {
        ClientConfiguration clientConfiguration = getClientConfiguration();
        if(clientConfiguration != null && clientConfiguration.getThresholdTimeForLocationUpdateEventServerMillis() != 0) {
            return clientConfiguration.getThresholdTimeForLocationUpdateEventServerMillis();
        }
        return thresholdTimeForLocationUpdateMillis;
    }

    /**
     * Changes only the fallback; a non-zero client configuration value still takes precedence.
     */
    public void setThresholdTimeForLocationUpdateEventServerMillis(int thresholdTimeForLocationUpdateMillis) {
        this.thresholdTimeForLocationUpdateMillis = thresholdTimeForLocationUpdateMillis;
    }

    public boolean isGenuinePlacesAPIKeyToBeUsed() {
        // True only inside a window after the session start, while DateUtils reports fewer than 5
        // minutes; for example 3 minutes gives true, 6 gives false, and a null start time gives
        // false.
        return placesAPIGenuineSessionStartTime != null && DateUtils.calculateTimeDifferenceBetweenDatesInMins(new Date(), placesAPIGenuineSessionStartTime) < 5;
    }

    /**
     * Applies a start-up reply: start-up fields first, then preferences reloads, then, when the
     * reply carries a client configuration, that configuration overwrites both memory and
     * preferences.
     */
    public void updateCacheDetails(AppStartUpData appStartUpData){
        Log.d(TAG,"updateCacheDetails started");
        // Offers are passed to OfferUtils before being stored in preferences further down.
        offers = appStartUpData.getOffersList();
        OfferUtils.updateOffersThatCanBeDisplayedToday(context,offers);
        OfferUtils.updateInfoGraphicOffers(context,offers);
        appUpgradeStatus = appStartUpData.getIsUpgradeRequired();
        SharedPreferencesHelper.storeAppUpgradeStatus(context, appUpgradeStatus);
        googleAPIConfiguration = appStartUpData.getGoogleAPIConfigurationNew();
        this.tmwRetailerId = appStartUpData.getTmwRetailerId();
        this.freechargeMerchantId = appStartUpData.getFreechargeMerchantId();
        this.freechargeMerchantKey = appStartUpData.getFreechargeMerchantKey();
        this.freechargeProductInfo = appStartUpData.getFreechargeProductInfo();
        this.freechargeSuccessUrl = appStartUpData.getFreechargeSuccessURL();
        this.freechargeFailureUrl = appStartUpData.getFreechargeFailureURL();
        this.freechargeAddMoneyUrl = appStartUpData.getFreechargeAddMoneyURL();
        this.freechargeAddMoneyCallbackUrl = appStartUpData.getFreechargeAddMoneyCallbackURL();
        this.paytmAddMoneyUrl = appStartUpData.getPaytmAddMoneyURL();
        this.payuResponseUrl = appStartUpData.getPayuResponseURL();
        // Copied without a zero check, unlike the thresholds in the client configuration block.
        this.maxLengthToRestrictLocationSearchString = appStartUpData.getMaxLengthToRestrictLocationSearchString();
        SharedPreferencesHelper.storeTmwRetailerId(context, this.tmwRetailerId);
        SharedPreferencesHelper.storeFreeChargeMerchantId(context, this.freechargeMerchantId);
        SharedPreferencesHelper.storeFreeChargeMerchantKey(context, this.freechargeMerchantKey);
        SharedPreferencesHelper.storeFreeChargeProductInfo(context, this.freechargeProductInfo);
        SharedPreferencesHelper.storeFreeChargeSuccessURL(context, this.freechargeSuccessUrl);
        SharedPreferencesHelper.storeFreeChargeFailureURL(context, this.freechargeFailureUrl);
        SharedPreferencesHelper.storeFreeChargeAddMoneyURL(context,this.freechargeAddMoneyUrl);
        SharedPreferencesHelper.storeFreeChargeAddMoneyCallbackURL(context,this.freechargeAddMoneyCallbackUrl);
        SharedPreferencesHelper.storePaytmAddMoneyUrl(context, this.paytmAddMoneyUrl);
        SharedPreferencesHelper.storePayuResponseUrl(context, this.payuResponseUrl);
        // Zero means no time was sent, so the previous date stays.
        if (appStartUpData.getEmailVerificationInitiatedTime() != 0L)
            this.emailVerificationInitiatedDate = new Date(appStartUpData.getEmailVerificationInitiatedTime());

        // Values read from preferences here stay in effect when the reply has no client
        // configuration.
        this.helmetMandatoryForRegion = SharedPreferencesHelper.getHelmetMandatoryForRegion(context);
        boolean adhaarEnabledForRegion = SharedPreferencesHelper.getAdhaarEnabledForRegion(context);

        // These lists are refreshed from preferences first and are overwritten below when a client
        // configuration is present.
        emergencyContactList = SharedPreferencesHelper.getEmergencyContactList(context);
        availablePetrolCards = SharedPreferencesHelper.getAvailablePetrolCards(context);
        availableRedemptionOptions = SharedPreferencesHelper.getAvailableRedemptionOptions(context);
        availableRechargeOptions = SharedPreferencesHelper.getAvailableRechargeOptions(context);
        availableWalletOptions = SharedPreferencesHelper.getAvailableWalletOptions(context);
        availablePayLaterOptions = SharedPreferencesHelper.getAvailablePayLaterOptions(context);
        availableRedemptionWalletOptions = SharedPreferencesHelper.getAvailableRedemptionWalletOptions(context);
        linkedWalletOffers = SharedPreferencesHelper.getLinkedWalletOffers(context);
        availableUpiOptions = SharedPreferencesHelper.getAvailableUpiOptions(context);
        availableRedemptionSourceTypes = SharedPreferencesHelper.getAvailableRedemptionSourceTypes(context);
        availableUpiIntentFlowOptions = SharedPreferencesHelper.getAvailableUpiIntentFlowOptions(context);
        publicEmailIds = SharedPreferencesHelper.getPublicEmailIds(context);

        // Taken from the start-up data even when null and stored below.
        customerSupportUrl = appStartUpData.getCustomerSupportFileURL();
        chatMessageUrl = appStartUpData.getChatMessageFileURL();
        enableNumberMasking = appStartUpData.isEnableNumberMasking();
        SharedPreferencesHelper.storeNumberMaskingEnabled(context, enableNumberMasking);
        publishLocUpdatesToRideMgmtBroker = appStartUpData.getPublishLocUpdatesToRideMgmtBroker();

        userSubscriptionMandatory = SharedPreferencesHelper.getUserSubscriptionMandatory(context);
        userSubscriptionAmount = SharedPreferencesHelper.getUserSubscriptionAmount(context);

        SharedPreferencesHelper.storeCustomerSupportJsonURL(context,customerSupportUrl);
        SharedPreferencesHelper.storeChatMessageJsonURL(context,chatMessageUrl);
        SharedPreferencesHelper.storePublishLocUpdatesToRideMgmtBroker(context,publishLocUpdatesToRideMgmtBroker);
        SharedPreferencesHelper.storeOfferImages(context,offers);

        // Overwrites the etiquette fetched by getRideEtiquettqToDisplay during
        // fetchCacheDetailsFromServer.
        setDisplayableRideEtiquette(appStartUpData.getRideEtiquette());
        publishLocUpdatesToRideMgmtBroker = appStartUpData.getPublishLocUpdatesToRideMgmtBroker();

        // Everything inside this block replaces memory and preferences together; without a client
        // configuration the earlier values stay.
        if (appStartUpData.getClientConfiguration() != null) {
            clientConfiguration = appStartUpData.getClientConfiguration();
            // saveMqttConfigurations reads from its argument directly, so it expects the
            // configuration's data to be present.
            saveMqttConfigurations(clientConfiguration.getMqttDataForApp());
            SharedPreferencesHelper.storeClientConfiguration(clientConfiguration, context);
            referAndEarnTermsUrl = clientConfiguration.getReferAndEarnTermsAndConditionsFileURL();
            SharedPreferencesHelper.storeReferAndEarnTermsAndConditionsUrl(context,referAndEarnTermsUrl);
            // Arrays.asList gives a fixed-size list backed by the array, so adding or removing on
            // virtualNumbers throws.
            virtualNumbers = Arrays.asList(clientConfiguration.getVirtualNumbers());
            displayGreetingMessageUrl = clientConfiguration.getGreetingDetailsURL();
            SharedPreferencesHelper.storeDisplayGreetingMessagesUrl(context,displayGreetingMessageUrl);
            SharedPreferencesHelper.storeVirtualNo(virtualNumbers,context);
            int androidAppUpdateAlertInterval = clientConfiguration.getAndroidAppUpdateAlertInterval();
            SharedPreferencesHelper.setAppUpdateAlertIntervalDuration(context,androidAppUpdateAlertInterval);
            blogs = clientConfiguration.getBlogList();
            SharedPreferencesHelper.storeBlogInfo(blogs,context);
            // Rebuilds both rating maps and stores the list.
            setRideEtiquettes(clientConfiguration.getEtiquetteList());

            helmetMandatoryForRegion = clientConfiguration.getHelmetMandatoryForRegion();
            SharedPreferencesHelper.storeHelmetMandatoryForRegion(context,helmetMandatoryForRegion);
            adhaarEnabledForRegion = clientConfiguration.getAdhaarEnabledForRegion();
            SharedPreferencesHelper.storeAdhaarEnabledForRegion(context,adhaarEnabledForRegion);
            availablePetrolCards = clientConfiguration.getAvailablePetrolCards();
            SharedPreferencesHelper.storeAvailablePetrolCards(context,clientConfiguration.getAvailablePetrolCards());

            // Stored only when non-empty, so an earlier stored list survives an empty reply.
            if(clientConfiguration.getTrustedLevelConfiguredCompanies() != null && !clientConfiguration.getTrustedLevelConfiguredCompanies().isEmpty()) {
                SharedPreferencesHelper.storeAvailableTrustedLevelConfiguredCompanies(context, clientConfiguration.getTrustedLevelConfiguredCompanies());
            }

            availableRedemptionOptions = clientConfiguration.getAvailableRedemptionOptions();
            SharedPreferencesHelper.storeAvailableRedemptionOptions(context,clientConfiguration.getAvailableRedemptionOptions());

            availableRechargeOptions = clientConfiguration.getAvailableRechargeOptions();
            SharedPreferencesHelper.storeAvailableRechargeOptions(context, clientConfiguration.getAvailableRechargeOptions());

            availableWalletOptions = clientConfiguration.getAvailableWalletOptions();
            SharedPreferencesHelper.storeAvailableWalletOptions(context, clientConfiguration.getAvailableWalletOptions());

            availablePayLaterOptions = clientConfiguration.getAvailablePayLaterOptions();
            SharedPreferencesHelper.storeAvailablePayLaterOptions(context, clientConfiguration.getAvailablePayLaterOptions());

            availableRedemptionWalletOptions = clientConfiguration.getAvailableRedemptionWalletOptions();
            SharedPreferencesHelper.storeAvailableRedemptionWalletOptions(context, clientConfiguration.getAvailableRedemptionWalletOptions());

            linkedWalletOffers = clientConfiguration.getLinkedWalletOffers();
            SharedPreferencesHelper.storeLinkedWalletOffers(context, clientConfiguration.getLinkedWalletOffers());

            availableUpiOptions = clientConfiguration.getAvailableUpiOptions();
            SharedPreferencesHelper.storeAvailableUpiOptions(context, clientConfiguration.getAvailableUpiOptions());

            availableRedemptionSourceTypes = clientConfiguration.getAvailableRedemptionSourceTypes();
            SharedPreferencesHelper.storeAvailableRedemptionSourceTypes(context, clientConfiguration.getAvailableRedemptionSourceTypes());

            // Goes through the setter, which also stores the list.
            setVehicleInsuranceCompanies(clientConfiguration.getVehicleInsuranceCompanies());

            availableUpiIntentFlowOptions = clientConfiguration.getAvailableUpiIntentFlowOptions();
            SharedPreferencesHelper.storeAvailableUpiIntentFlowOptions(context, clientConfiguration.getAvailableUpiIntentFlowOptions());

            publicEmailIds = clientConfiguration.getPublicEmailIds();
            SharedPreferencesHelper.storePublicEmailIds(context, clientConfiguration.getPublicEmailIds());

            androidAppUpdateAlertInterval = clientConfiguration.getAndroidAppUpdateAlertInterval();
            SharedPreferencesHelper.setAppUpdateAlertIntervalDuration(context,androidAppUpdateAlertInterval);
            SharedPreferencesHelper.setShowCovidSelfAssessment(context, clientConfiguration.isShowCovid19SelfAssessment());

            userSubscriptionMandatory = clientConfiguration.isSubscriptionMandatory();
            SharedPreferencesHelper.storeUserSubscriptionMandatory(context,userSubscriptionMandatory);
            userSubscriptionAmount = clientConfiguration.getSubscriptionAmount();
            SharedPreferencesHelper.storeUserSubscriptionAmount(context,userSubscriptionAmount);

            // Replaced only with a non-empty list; otherwise the list read from preferences above
            // stays.
            if (clientConfiguration.getDefEmergencyContactList() != null && !clientConfiguration.getDefEmergencyContactList().isEmpty()) {
                emergencyContactList = clientConfiguration.getDefEmergencyContactList();
                SharedPreferencesHelper.storeDefEmergencyContactList(context, emergencyContactList);
            }

            // Zero keeps the current threshold; for example 0 leaves 90000 while 45000 replaces
            // it.
            if (clientConfiguration.getThresholdTimeForLocationUpdateEventServerMillis() != 0) {
                thresholdTimeForLocationUpdateMillis = clientConfiguration.getThresholdTimeForLocationUpdateEventServerMillis();
            }

            if (clientConfiguration.getThresholdPointsToRestrictOTP() != 0) {
                thresholdPointsToRestrictOTP = clientConfiguration.getThresholdPointsToRestrictOTP();
            }

            if (clientConfiguration.getThresholdNoOfRidesForUnVerifiedNewRiderToRestrictOTP() != 0) {
                thresholdNoOfRidesForUnVerifiedNewRiderToRestrictOTP = clientConfiguration.getThresholdNoOfRidesForUnVerifiedNewRiderToRestrictOTP();
            }

            // 0.0 keeps the 75 default or the last non-zero server value.
            if (clientConfiguration.getMinDistanceForInterCityRide() != 0.0) {
                minDistanceForInterCityRide = clientConfiguration.getMinDistanceForInterCityRide();
            }


        }

        Log.d(TAG,"updateCacheDetails completed");
    }

    public void setGoogleAPIConfiguration(GoogleAPIConfigurationNew googleAPIConfiguration) {
        this.googleAPIConfiguration = googleAPIConfiguration;
    }

    /**
     * Returns its argument unchanged, and stores it in memory only.
     */
    public Date setEmailVerificationInitiatedCurrentDate(Date emailVerificationInitiatedDate) {
        this.emailVerificationInitiatedDate = emailVerificationInitiatedDate;
        return emailVerificationInitiatedDate;
    }

    public Date getEmailVerificationInitiatedDate() {
        return emailVerificationInitiatedDate;
    }

    /**
     * Each broker value is written to memory and stored at once; the connect info and credentials
     * are saved through helpers that take no context.
     */
    public final void saveMqttConfigurations(MqttDataForApp mqttDataForApp) {
        this.rideMgmtEventBrokerType = mqttDataForApp.getRideMgmtEventBrokerType();
        SharedPreferencesHelper.storeRideMgmtEventBrokerType(context, rideMgmtEventBrokerType);
        this.mainEventBrokerConnectInfo = mqttDataForApp.getMainEventBrokerConnectInfo();
        SharedPreferencesHelper.saveMainEventBrokerConnectInfo(mainEventBrokerConnectInfo);
        this.publishMainEventsOnRmqBroker = mqttDataForApp.getPublishMainEventsOnRMQBroker();
        SharedPreferencesHelper.storePublishMainEventsOnRMQBroker(context, publishMainEventsOnRmqBroker);
        this.locationMgmtEventBrokerType = mqttDataForApp.getLocationMgmtEventBrokerType();
        SharedPreferencesHelper.storeLocationMgmtEventBrokerType(context, locationMgmtEventBrokerType);
        this.locationEventBrokerConnectInfo = mqttDataForApp.getLocationEventBrokerConnectInfo();
        SharedPreferencesHelper.saveLocationEventBrokerConnectInfo(locationEventBrokerConnectInfo);
        this.publishLocationEventsOnRmqBroker = mqttDataForApp.getPublishLocationEventsOnRMQBroker();
        SharedPreferencesHelper.storePublishLocationEventsOnRMQBroker(context, publishLocationEventsOnRmqBroker);
        this.awsIotConnectCredentials = mqttDataForApp.getAwsIotConnectCredentials();
        SharedPreferencesHelper.saveAwsIotConnectCredentials(awsIotConnectCredentials);
    }

    /**
     * Replaces only the configuration object; derived fields such as option lists and thresholds
     * are left as they are.
     */
    public void updateClientConfiguration(ClientConfiguration clientConfiguration) {
        this.clientConfiguration = clientConfiguration;
        SharedPreferencesHelper.storeClientConfiguration(clientConfiguration, context);
    }

    public String getReferAndEarnTCJsonURLUrl() {
        // Null or empty reloads the stored URL.
        if(this.referAndEarnTermsUrl == null || this.referAndEarnTermsUrl.isEmpty())
            this.referAndEarnTermsUrl = SharedPreferencesHelper.getReferAndEarnTermsAndConditionsUrl(context);
        return this.referAndEarnTermsUrl;
    }

    public String getDisplayGreetingMessageURL() {
        if(this.displayGreetingMessageUrl == null || this.displayGreetingMessageUrl.isEmpty())
            this.displayGreetingMessageUrl = SharedPreferencesHelper.getDisplayGreetingMessagesUrl(context);
        return this.displayGreetingMessageUrl;
    }

    public List<String> getDefaultEmergencyContactList() {
        // Only null triggers a reload, so an empty list set earlier is returned as is.
        if (this.emergencyContactList == null) {
            emergencyContactList = SharedPreferencesHelper.getEmergencyContactList(context);
        }
        return emergencyContactList;
    }

    public boolean isEnableNumberMasking(){
        return enableNumberMasking;
    }

    /**
     * Concatenates wallet, pay-later, UPI and UPI intent-flow options in that order, keeping
     * duplicates: [A,B], [C], none and [D] give [A,B,C,D]. Never returns null.
     */
    public List<String> getAllAvailableWalletOptions(){
        List<String> allWalletOptions = new ArrayList<>();

        List<String> walletOptions = getAvailableWalletOptions();
        if(walletOptions != null && !walletOptions.isEmpty())
            allWalletOptions.addAll(walletOptions);

        List<String> payLaterOptions = getAvailablePayLaterOptions();
        if(payLaterOptions != null && !payLaterOptions.isEmpty())
            allWalletOptions.addAll(payLaterOptions);

        List<String> upiOptions = getAvailableUpiOptions();
        if(upiOptions != null && !upiOptions.isEmpty())
            allWalletOptions.addAll(upiOptions);

        List<String> upiIntentFlowOptions = getAvailableUpiIntentFlowOptions();
        if(upiIntentFlowOptions != null && !upiIntentFlowOptions.isEmpty())
            allWalletOptions.addAll(upiIntentFlowOptions);

        return allWalletOptions;
    }

    /**
     * Asks the server with the current user id and stores the reply as the displayable etiquette,
     * null included.
     */
    public RideEtiquette getRideEtiquettqToDisplay() {
        String userId = SessionManager.getInstance().getUserId();
        RideEtiquette rideEtiquette = ConfigRestServiceClient.getRideEtiquetteToDisplay(userId);
        setDisplayableRideEtiquette(rideEtiquette);
        return rideEtiquette;
    }

    public List<String> getVirtualNo(){
        if(this.virtualNumbers == null || this.virtualNumbers.isEmpty()){
            this.virtualNumbers = SharedPreferencesHelper.getVirtualNo(context);
        }
        return virtualNumbers;
    }

    /**
     * Only the first call since creation or removeUserCouponCodes reaches the server; later calls
     * return the held list.
     */
    public List<UserCouponCode> getUserCouponCode() {
        if(!this.userCouponCodesRetrieved) {
            this.setUserCouponCodes(ConfigRestServiceClient.getActivatedUserCoupons(SessionManager.getInstance().getUserId()));
            // The broadcast is sent only after a fetch, through the current activity, with the
            // action string shown.
            Intent intent = new Intent();
            intent.setAction("TAXI_RIDE_COUPON_CODE_ACTION");
            QuickRideApplication.getInstance().getCurrentActivity().sendBroadcast(intent);
        }
        return this.userCouponCodes;
    }

    /**
     * Only unregisters this listener; any failure is logged and ignored.
     */
    @Override
    public void onNetworkAvailable() {
        try {
            NetworkStateReceiver networkStateReceiver = NetworkStateReceiver.getInstance(context);
            networkStateReceiver.removeNetworkStateChangeListener(this);
        }
        catch (Throwable tr) {
            Log.e(TAG,"In ConfigurationCache onNetworkAvailable failed: ",tr);
        }
    }

    @Override
    public void onNetworkUnavailable() {

    }


    public int getUserSubscriptionAmount() {
        return userSubscriptionAmount;
    }

    /**
     * In-memory only; refreshDataOnAppReopen and updateCacheDetails fill it.
     */
    public String getAppUpgradeStatus() {
        return appUpgradeStatus;
    }

    public int getMaxLengthToRestrictLocationSearchString() {
        return maxLengthToRestrictLocationSearchString;
    }

    /**
     * In-memory only; null until updateCacheDetails or the setter sets it.
     */
    public GoogleAPIConfigurationNew getGoogleAPIConfiguration() {
        return googleAPIConfiguration;
    }

    public double getMinDistanceForInterCityRide() {
        return minDistanceForInterCityRide;
    }

    public int getThresholdPointsToRestrictOTP() {
        return thresholdPointsToRestrictOTP;
    }

    public int getThresholdNoOfRidesForUnVerifiedNewRiderToRestrictOTP() {
        return thresholdNoOfRidesForUnVerifiedNewRiderToRestrictOTP;
    }

    /**
     * Stores the activated coupons that the server returned as the user's coupon codes. A reply
     * that can't be read is logged and leaves the codes not retrieved.
     */
    public void setActivatedUserCoupons(com.syvitia.quickride.result.QRServiceResult result) {
        try {
            setUserCouponCodes(com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils.convertJsonToPOJOList(result, UserCouponCode.class));
        } catch (Exception exception) {
            android.util.Log.e(ConfigurationCache.class.getName(), "setActivatedUserCoupons failed", exception);
        }
    }
}
