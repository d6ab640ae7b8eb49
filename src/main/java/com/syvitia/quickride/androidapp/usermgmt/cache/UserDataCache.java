/*
 * Keeps the signed-in user's session data in one process-wide instance and mirrors most of it in
 * SharedPreferencesHelper, UserManagementPersistentHelper and UserGroupCachePersistenceHelper
 * storage. getCacheInstance(Context) builds the instance and refills it from local storage.
 * newUserSession and reInitialiseUserSession seed it after sign-in, refreshDataOnAppReopen
 * re-pulls server data, and resetInMemoryCache or removeUserDataCache tear it down. Getters mostly
 * read a field, then fall back to the stored copy and sometimes to a built default, while store
 * methods write the field and the stored copy together. Requests for other users' data share one
 * server call per key: addPendingReceiver queues callers, and notifyPendingReceivers answers the
 * queue and drops it.
 */
package com.syvitia.quickride.androidapp.usermgmt.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.DataValidationCallback;
import com.syvitia.quickride.androidapp.GetAllRideMatchAlertRegistrationRetrofit;
import com.syvitia.quickride.androidapp.GetCallCreditDetailsRetrofit;
import com.syvitia.quickride.androidapp.GetSystemCouponCodesForUserRetrofit;
import com.syvitia.quickride.androidapp.OfferDisplayStatus;
import com.syvitia.quickride.androidapp.account.AccountInformationReceiver;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.GetOpenRefundRequestsRetrofit;
import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.account.encash.GetFuelCardDetailsRetrofit;
import com.syvitia.quickride.androidapp.account.recharge.GetAccountPreferenceRetrofit;
import com.syvitia.quickride.androidapp.account.transaction.AccountInfoRetrievalFromServerRetrofit;
import com.syvitia.quickride.androidapp.account.transaction.AccountTransactionsRetrievalRetrofit;
import com.syvitia.quickride.androidapp.assuredPass.network.GetAssuredPassRetrofit;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.common.help.CustomerSupportJsonGettingAsyncTask;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigRestServiceClient;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.ecometer.RideSharingCommunityContributionGettingRetrofit;
import com.syvitia.quickride.androidapp.groupchat.contextual.ContextualChatMessageJsonGettingAsyncTask;
import com.syvitia.quickride.androidapp.linkedwallet.CheckEligibilityOfUserForLinkingWalletRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.GetBalanceOfAllLinkedWalletRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.GetLinkedWalletRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletTransactionStatusReceiver;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.GetPPIWalletCardDetailsRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.GetQRWalletDetailsRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.offers.promotionads.GetAllPromotionAdsDataRetrofit;
import com.syvitia.quickride.androidapp.referral.GetReferralStatisticsRetrofit;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnTCJsonGettingAsyncTask;
import com.syvitia.quickride.androidapp.referral.ValidateReferralContactsRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.ridemgmt.UserFavouriteRouteRetriever;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.FilterAndSortData;
import com.syvitia.quickride.androidapp.rideview.GreetingsDisplayMessageJsonGettingAsyncTask;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usergroup.UserGroupChatCache;
import com.syvitia.quickride.androidapp.usermgmt.UserBasicInfoRetrievalTask;
import com.syvitia.quickride.androidapp.usermgmt.UserContactNoRetrievalRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.UserStatusUpdateReceiver;
import com.syvitia.quickride.androidapp.usermgmt.block.BlockedUsersGettingRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCachePersistenceHelper;
import com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesUpdateRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.CheckForReVerificationInitiatedRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.CheckReVerificationRequiredForIdCardRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.GetAllCompanyDomainsRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.GetRideEtiquetteCertificationForUserRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.GetUserAttributePopularityRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserInformationRetrievalRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserProfileRetrievalAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserProfileVerificationDataRetrivalRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.GetAllEndorsementDataRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.GetCompanyIdVerificationInitatedRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.register.UpdateAllowRateUsDisplayedRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleRetrievalRetrofit;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.EmailUtil;
import com.syvitia.quickride.androidapp.util.GetDefaultEmailFromDeviceAsyncTask;
import com.syvitia.quickride.androidapp.util.PhoneContactUtils;
import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.domain.model.AccountPreferences;
import com.syvitia.quickride.domain.model.AccountTransaction;
import com.syvitia.quickride.domain.model.BlockedUser;
import com.syvitia.quickride.domain.model.CallCreditDetails;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.CommunicationPreferences;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.EmailPreferences;
import com.syvitia.quickride.domain.model.EndorsementVerificationInfo;
import com.syvitia.quickride.domain.model.FavouritePartner;
import com.syvitia.quickride.domain.model.InterestsAndSkillsData;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.LinkedWalletPendingTransaction;
import com.syvitia.quickride.domain.model.LinkedWalletTransactionStatus;
import com.syvitia.quickride.ppiwallet.PPIWalletCardDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.NomineeDetails;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.Person;
import com.syvitia.quickride.domain.model.PhoneContact;
import com.syvitia.quickride.domain.model.ProfessionalIDVerification;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideAssuredIncentive;
import com.syvitia.quickride.domain.model.RideMatchAlertRegistration;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RideSharingCommunityContribution;
import com.syvitia.quickride.domain.model.SMSPreferences;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.domain.model.UserFeedback;
import com.syvitia.quickride.domain.model.UserFullProfileNew;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserGroupMember;
import com.syvitia.quickride.domain.model.UserInformationNew;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.domain.model.UserPreferences;
import com.syvitia.quickride.domain.model.UserPreferredPickupDrop;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.domain.model.UserVacation;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.domain.model.WhatsAppMessagePreferences;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeBasicDetails;
import com.syvitia.quickride.domain.model.impression.Campaign;
import com.syvitia.quickride.domain.model.promotion.SystemCouponCode;
import com.syvitia.quickride.domain.model.promotion.UserSystemCoupons;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTransaction;
import com.syvitia.quickride.domain.model.referral.UserReferralStatisticsDto;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquetteCertification;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionConsumptionDetails;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetails;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionStatus;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.GsonUtils;
import com.syvitia.quickride.util.LocationUtils;
import com.syvitia.quickride.util.NumberUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang.time.DateUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.CampaignCacheReceiver;
import unnamed.CommonUtils2;
import unnamed.ContactNoRetrievalCallback;
import unnamed.DefaultEmailCallback;
import unnamed.EmailFromDeviceCallback;
import unnamed.FuelCardRegistrationListener;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import androidx.core.content.ContextCompat;
import unnamed.SchedulersHolder;
import unnamed.UserSubscriptionCallback;
import unnamed.VehicleStatusReceiver;
import unnamed.ViewUtils;

public class UserDataCache implements AccountInformationReceiver {

    /**
     * Last ride role the user chose; null means it has not been read yet, and
     * getUserRecentRideType then derives it from storage or the vehicle.
     */
    public String recentUserRideType = null;
    public String referralCode = null;
    public String userName = null;
    /**
     * Null until loaded from the database; getUserFavouriteLocations reloads only while it is
     * null, so an empty list counts as loaded.
     */
    public List<UserFavouriteLocation> favouriteLocations = null;
    /**
     * Held only in memory; blocked users arrive either one by one through addBlockedUser or as a
     * whole list through storeSecurityPreferences.
     */
    public List<BlockedUser> blockedUsers = null;
    /**
     * Newest first and capped at 100 entries by storeRecentLocation; getRecentLocations hands out
     * at most four of them.
     */
    public List<Location> recentLocations = new ArrayList<>();
    public List<UserRouteGroup> userRouteGroups = null;
    /**
     * The single live cache: set by createNewCacheInstance and set back to null by
     * resetInMemoryCache, so static callers must handle null.
     */
    public static UserDataCache instance = null;
    /**
     * The context given to the constructor; almost every storage call in this class uses it, and
     * resetInMemoryCache sets it to null.
     */
    public Context context = null;
    public User currentUser;
    public UserProfile userProfile;
    public Vehicle defaultVehicle;
    public Account account;
    public List<Vehicle> vehicles;
    /**
     * Raw map from user id to UserBasicInfo; lookups pass a long id, which boxes to Long, so
     * entries stored under any other key type are not found by getUserBasicInfo.
     */
    public HashMap basicInfoCache = new HashMap();
    /**
     * Raw map from a boxed long user id to that user's contact number as a String, filled by
     * storeUserContactNo.
     */
    public HashMap contactNoCache = new HashMap();
    /**
     * Callers waiting for a contact number, keyed by String.valueOf(userId); the first caller for
     * a key starts the server request.
     */
    public final ConcurrentHashMap<String, List<UserDataCacheReceiver>> contactNoReceivers = new ConcurrentHashMap<>();
    /**
     * Other users' information, matched by profile id in getUserInformation; each server answer is
     * appended and nothing here trims the list.
     */
    public final ArrayList<UserInformationNew> userInformationCache= new ArrayList<>();
    /**
     * Profiles of users other than the session user, keyed by the profile id as a String;
     * storeUserProfile routes non-session profiles here.
     */
    public final ConcurrentHashMap otherUserProfiles = new ConcurrentHashMap();
    /**
     * Callers waiting for a profile, keyed by user id string and drained by
     * receiveUserProfileInformationFromServer.
     */
    public final ConcurrentHashMap<String, List<UserDataCacheReceiver>> userProfileReceivers = new ConcurrentHashMap<>();
    public List<UserGroup> userGroups = new ArrayList<UserGroup>();
    /**
     * Contributions of any user, matched by userId in getEcometer and removed per user by
     * removeRideSharingCommunityContribution.
     */
    public final ArrayList<RideSharingCommunityContribution> ecometerContributions = new ArrayList<>();
    public List<Contact> mobileContacts = new ArrayList<>();
    public List<FavouritePartner> favouritePartners = new ArrayList<FavouritePartner>();
    /**
     * Not final, unlike the other receiver maps, because resetInMemoryCache sets it to null.
     */
    public ConcurrentHashMap<String,List<UserDataCacheReceiver>> ecometerReceivers = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, List<UserDataCacheReceiver>> userBasicInfoReceivers = new ConcurrentHashMap<String, List<UserDataCacheReceiver>>();
    /**
     * Rebuilt from storage on every getUserFeedbackIds call; storeUserFeedbackIdList appends to it
     * and writes the whole list back.
     */
    public List<String> userFeedbackIds = null;
    /**
     * Ride id to that ride's filter and sort choices; getUserFilterAndSortData loads it from
     * storage when it is null or empty.
     */
    public Map<Long,FilterAndSortData> filterAndSortData = new HashMap<Long,FilterAndSortData>();
    /**
     * User id to that user's feedback, held only in memory; updateUserFeedbackData merges new
     * entries into it.
     */
    public final HashMap<Long, List<UserFeedback>> userFeedbackData = new HashMap<>();

    /**
     * The device phone book sorted alphabetically; it stays unchanged when the contacts permission
     * is missing.
     */
    public List<Contact> phoneContacts = new ArrayList<Contact>();

    /**
     * Static, so resetInMemoryCache and a new cache instance leave it as it is.
     */
    public static Boolean isFreerideTipDisplayed = false;
    /**
     * User id to verification data; the session user's entry is refilled from storage on a miss.
     */
    public final HashMap<Long, ProfileVerificationData> profileVerificationCache = new HashMap<>();
    /**
     * Callers waiting for another user's verification data, keyed by user id string.
     */
    public final ConcurrentHashMap<String, List<UserDataCacheReceiver>> profileVerificationReceivers = new ConcurrentHashMap<>();

    /**
     * Set back to false on every app reopen so a coupon can be shown again.
     */
    public boolean isCouponDisplayed = false;
    /**
     * "true" or "false" once known; null means the server has not been asked yet.
     */
    public String reVerificationRequiredForIdCard;
    /**
     * Same encoding as reVerificationRequiredForIdCard; getIfReVerificationMailSent asks the
     * server only while it is null.
     */
    public String reVerificationMailSent;
    /**
     * Kept only in memory; getAccountPreferences fetches it once and reuses it after that.
     */
    public AccountPreferences accountPreferences;
    /**
     * Null before any load; getUserPreferredRouteOfUser loads from the database whenever it is
     * null or empty.
     */
    public List<UserPreferredRoute> userPreferredRoutes = null;
    public static long promotionDialogLastShownMs = 0;//Last time at which promotion dialog is shown to user.
    /**
     * Filled from the database the first time getSearchLocationsFromLocal runs against an empty
     * list.
     */
    public List<Location> recentSearchLocations = new ArrayList<>();

    public RidePreferences ridePreferences;
    public SecurityPreferences securityPreferences;
    public EmailPreferences emailPreferences;
    public SMSPreferences smsPreferences;
    public WhatsAppMessagePreferences whatsAppPreferences;
    public UserNotificationSetting userNotificationSetting;
    /**
     * Single listener slot; addUserStatusUpdateReceiver replaces whatever was registered before.
     */
    public UserStatusUpdateReceiver userStatusUpdateReceiver;
    public UserVacation userVacation;
    public List<AccountTransaction> accountTransactions;
    public String rateUsStatus;
    public boolean gpsPopupShown = false;
    public CallCreditDetails callCreditDetails;

    public boolean linkWalletPopUpShown = false;
    public List<LinkedWallet> linkedWallets;
    /**
     * Single listener slot; a second registration replaces the first, and
     * removeLinkedWalletTransactionStatusReceiver empties it.
     */
    public LinkedWalletTransactionStatusReceiver linkedWalletTransactionReceiver;
    public List<LinkedWalletPendingTransaction> linkedWalletOpenTransactions = new ArrayList<>();
    /**
     * Wallet type to last known balance; getLinkedWalletBalanceForType reads 0.0 for a missing
     * type.
     */
    public Map<String, Double> linkedWalletBalances = new HashMap<>();

    public boolean homePageBannerDisplayed = false;
    public boolean verificationTipDisplayed = false;
    public boolean verificationTipClosed = false;
    /**
     * Receivers waiting for referral statistics; the list is replaced with a new empty one after
     * each notification.
     */
    public ArrayList<GetReferralStatisticsRetrofit.GetReferralStatsReciver> referralStatsReceivers= new ArrayList<>();
    public UserReferralStatisticsDto referralStatistics;
    /**
     * Observers get every value passed to updateBooleanMutableLiveData.
     */
    public final MutableLiveData<Boolean> callStatusLiveData = new MutableLiveData<>();
    public DataValidationCallback dataValidationCallback = null;
    public String companyIdVerificationStatus;
    /**
     * Callers waiting for system coupons, keyed by the session user id string and drained after
     * getUserValidSystemCouponsFromServer finishes.
     */
    public final ConcurrentHashMap<String, List<UserDataCacheReceiver>> systemCouponsReceivers = new ConcurrentHashMap<>();
    public UserSystemCoupons userSystemCoupons;
    /**
     * Null until the first subscription status answer; getUserSubscriptionDetailsMutableLiveData
     * starts a fetch while it is null.
     */
    public final MutableLiveData<UserSubscriptionStatus> subscriptionStatusLiveData = new MutableLiveData<>();
    public String subscriptionId;
    public List<String> companyDomainNames;
    public String customerSupportElement;
    public String contextualChatElement;
    public String referAndEarnTcElement;
    public String greetingMessagesElement;
    public InterestsAndSkillsData interestsAndSkills;
    /**
     * Contacts picked when booking for someone else; getBookingForOtherSelectedContacts exposes
     * only the last three.
     */
    public List<PhoneContact> bookingForOtherContacts = new ArrayList<PhoneContact>();
    public List<EndorsementVerificationInfo> endorsementVerificationInfo;
    public boolean endorsementDataFetched;
    /**
     * Subscription plan details whose consumption entries are merged by setUserSubscriptionDetails
     * and setUserSubscriptionDetailsMutableLiveData.
     */
    public final MutableLiveData<UserSubscriptionDetails> subscriptionDetailsLiveData = new MutableLiveData<>();
    public EmployeeBasicDetails employeeBasicDetails;
    public NomineeDetails nomineeDetails;
    public RideEtiquetteCertification rideEtiquetteCertification;
    /**
     * Offer key to value pairs for today; reloaded from storage by getDisplayableOffers when
     * empty.
     */
    public Map<String, String> displayableOffers;
    public List<RideMatchAlertRegistration> rideMatchAlertRegistrations;
    public List<UserPreferredPickupDrop> userPreferredPickupDrops;
    public List<Offer> infoGraphicOffers;
    public List<OfferDisplayStatus> infoGraphicOfferStatuses;
    public List<Campaign> promotionCampaigns;
    /**
     * Receiver of the latest getPromotionAdsData call; each server answer goes to whoever
     * registered last.
     */
    public GetAllPromotionAdsDataRetrofit.CampaignDataReceiver campaignDataReceiver;

    /**
     * Hands cached data to the receiver on the caller's own thread; a null receiver is skipped, so
     * fire-and-forget callers can pass null.
     */
    public static void deliverCachedData(Object object, UserDataCacheReceiver receiver){
        if (receiver != null){
            receiver.receiveDataFromCacheSucceed(object);
        }
    }

    /**
     * Builds a cache bound to the given context, but does not register itself as the singleton;
     * createNewCacheInstance does that after construction.
     */
    public UserDataCache(Context context){
        // The previous cache instance, if any, is cleared before the new one takes over.
        UserDataCache cache = instance;
        // resetInMemoryCache on the old instance also sets the static slot to null, so
        // createNewCacheInstance must assign the new one afterwards.
        if (cache != null) {
            cache.resetInMemoryCache();
        }
        // Only the context is set here; the other fields keep their initial values until a session
        // method fills them.
        this.context = context;
    }

    public static UserDataCache getCacheInstance(Context context){
        // First call creates the instance and refills it from local storage; later calls return
        // the same instance and ignore the given context.
        if (instance == null) {
            createNewCacheInstance(context);
            // A missing stored user makes resumeBasicUserSession throw; the error is logged and
            // the half-filled instance is still returned, so callers must not assume a user is
            // loaded.
            try {
                instance.resumeBasicUserSession(context);
            } catch (Throwable t) {
                Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "resumeBasicUserSession failed", t);
            }
        }
        return instance;
    }

    /**
     * Never creates anything: returns null before the first getCacheInstance(Context) and after
     * resetInMemoryCache.
     */
    public static UserDataCache getCacheInstance(){
        return instance;
    }

    public static long getDisplayPromotionDialog(Context context)
    {
        // Zero means not read yet, so the stored time is loaded once; if the stored value is also
        // zero, the read is repeated on the next call.
        if(promotionDialogLastShownMs == 0)
        {
            // The stored time is read through the current activity, not the context argument.
            promotionDialogLastShownMs = SharedPreferencesHelper.getUiPromotionLastDisplayedDateInMs(QuickRideApplication.getInstance().getCurrentActivity());
        }

        return promotionDialogLastShownMs;
    }

    /**
     * Replaces the singleton without resuming any session; the constructor first clears the
     * instance it replaces.
     */
    public static UserDataCache createNewCacheInstance(Context context){
        instance = new UserDataCache(context);
        return instance;
    }

    public final void resetInMemoryCache(){
        // The static slot is cleared first so getCacheInstance(Context) builds a fresh cache on
        // its next call.
        instance = null;
        recentUserRideType = null;
        referralCode = null;
        userName = null;
        favouriteLocations = null;
        blockedUsers = null;
        userRouteGroups = null;
        currentUser = null;
        userProfile = null;
        defaultVehicle = null;
        vehicles = null;
        account = null;
        basicInfoCache = null;
        contactNoCache = null;
        ridePreferences = null;
        securityPreferences = null;
        emailPreferences = null;
        smsPreferences = null;
        userVacation = null;
        context = null;
        // Fields not listed here, the final maps and lists among them, keep their contents through
        // this reset.
        filterAndSortData = null;
        // Some collections are reset to new empty ones instead of null, so code reading them after
        // a reset sees empty lists or maps.
        favouritePartners = new ArrayList<FavouritePartner>();
        userGroups = null;
        linkedWallets = new ArrayList<>();
        linkedWalletBalances = new HashMap<>();
        userPreferredRoutes = null;
        homePageBannerDisplayed = false;
        ecometerReceivers = null;
        rideMatchAlertRegistrations = null;
    }

    public static boolean getAlertInfoStatus(int id,Context context) {
        // Static pass-throughs to SharedPreferencesHelper; they need no cache instance, only a
        // context.
        return SharedPreferencesHelper.getAlertInfoStatus(id,context);
    }

    public static String getTotalBonusPoints(Context context){
        return SharedPreferencesHelper.getTotalBonusPoints(context);
    }


    public static void storeTotalBonusPoints(String totalBonusPoint, Context context){
        SharedPreferencesHelper.storeTotalBonusPoints(context, totalBonusPoint);
    }

    public static void updateAlertInfoStatus(int id, boolean status, Context context) {
        SharedPreferencesHelper.updateAlertInfoStatus(context,id,status);
    }

    public void loadRideEtiquetteToDaisplay(String selectedLaguage){
        // The etiquette for the given language is stored only when the configuration cache exists;
        // otherwise the fetched value is dropped.
        RideEtiquette eTiquette = ConfigRestServiceClient.getRideEtiquetteToDisplay(selectedLaguage);
        ConfigurationCache cache = ConfigurationCache.getSingleInstance();
        if(cache != null)
        {
            cache.setDisplayableRideEtiquette(eTiquette);
        }
    }

    public void newUserSession(Context context){
        // Seeds memory from storage right after sign-in; every read uses this.context, not the
        // context argument.
        Log.i("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache","newUserSession");
        userProfile = SharedPreferencesHelper.getUserProfileFromSharedPreferences(this.context);
        defaultVehicle = SharedPreferencesHelper.getVehicleFromSharedPreferences(this.context);
        currentUser = SharedPreferencesHelper.getCurrentUser(this.context);
        userName = SharedPreferencesHelper.getLoggedInUserName(this.context);
        userNotificationSetting = SharedPreferencesHelper.getUserUserNotificationSetting(this.context);
        ridePreferences = SharedPreferencesHelper.getCurrentUserRidePreferences(this.context);
        securityPreferences = SharedPreferencesHelper.getSecurityPreferences(this.context);
        emailPreferences = SharedPreferencesHelper.getEmailPreferences(this.context);
        smsPreferences = SharedPreferencesHelper.getSMSPreferences(this.context);
        userVacation = SharedPreferencesHelper.getUserVacation(this.context);
        account = SharedPreferencesHelper.getCurrentUserAccount(this.context);
        // Group, location, block, route-group, partner and route lists start empty here instead of
        // being read from the database.
        userGroups  = new ArrayList<>();
        favouriteLocations = new ArrayList<>();
        blockedUsers = new ArrayList<>();
        userRouteGroups = new ArrayList<>();
        favouritePartners = new ArrayList<FavouritePartner>();
        userPreferredRoutes = new ArrayList<>();
        bookingForOtherContacts =  SharedPreferencesHelper.getBookingForOtherPhoneContacts(this.context);

        // The stored verification data is cached under its own user id so
        // getLoggedInUserProfileVerificationData finds it without a storage read.
        ProfileVerificationData verificationData = SharedPreferencesHelper.getProfileVerificationDataFromSharedPreferences(this.context);
        profileVerificationCache.put(verificationData.getUserId(), verificationData);
        // Account details are refreshed from the server asynchronously; storeUserAccount writes
        // them back when the answer arrives.
        retrieveAccountInfoFromServer();

        // When the stored allow flag is set and the user has not rated,
        // updateAllowRateUsDialogStatus(true, phone) records the dialog time and tells the server.
        if(SharedPreferencesHelper.getAllowRateUsDialogStatus(this.context) && !currentUser.getRateGivenInPlayStore()) {
            updateAllowRateUsDialogStatus(true, String.valueOf(currentUser.getPhone()));
        }

        // Failures of the payment-app check are only logged so the rest of the session setup still
        // runs.
        try {
            AppUtil.getUpiInstalledOnDevice(this.context);
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "checkIfUPIAppsAreInstalled failed : ", t);
        }

        // Coupons and call credits are fetched asynchronously; waiters on systemCouponsReceivers
        // are answered when the coupon request returns.
        getUserValidSystemCouponsFromServer();

        getCallCreditDetailsFromServer();
    }

    public static void storeLoggedInUserToken(String token, Context context,String simId) {
        // Stores the session token together with the SIM id through SharedPreferencesHelper.
        SharedPreferencesHelper.storeLoggedInUserToken(context, token,simId);
    }

    /**
     * Method to recreate the user session from the complete user profile fetched from server.
     */
    public void reInitialiseUserSession(Context loggedInContext) {
        // Fetches the complete profile of the session user and writes every part into memory and
        // storage; the fetch result is used on the next line, so the call returns the data
        // directly.
        String currentUserId = SessionManager.getInstance().getUserId();
        UserFullProfileNew userProfile = UserRestServiceClient.getUserCompleteUserProfile(currentUserId,context);
        SharedPreferencesHelper.storeCovidSelfAssessmentResult(context,GsonUtils.getJSONTextFromObject(userProfile.getUserSelfAssessmentCovid(), "ddMMyyyyHHmm"));
        storeUser(String.valueOf(userProfile.getUser().getPhone()), userProfile.getUser());
        UserProfile profile = userProfile.getUserProfile();
        // A missing contact email is looked up from the device accounts in the background through
        // EmailFromDeviceCallback.
        if(profile.getEmailforcommunication() == null || profile.getEmailforcommunication().isEmpty())
        {
            EmailUtil.getEmailFromDeviceAccountConfigurationInAsync(context, new EmailFromDeviceCallback(this, profile));
        }
        // storeUserProfile caches the profile under the session user only when its id matches the
        // session user id.
        storeUserProfile(userProfile.getUserProfile());

        storeProfileVerificationData(userProfile.getProfileVerificationData());

        String userGender = userProfile.getUser().getGender();
        // storeUser above already set currentUser, so this copies the gender onto that object and
        // stores it again.
        if(currentUser != null) {
            currentUser.setGender(userGender);
            SharedPreferencesHelper.storeCurrentUser(context, currentUser);
        }

        String name = userProfile.getUser().getName();
        SharedPreferencesHelper.storeLoggedInUserName(context, name);
        userName = name;
        // saveReferralCode stores the code in storage, in referralCode and on currentUser.
        saveReferralCode(userProfile.getUser().getReferralCode());

        // storeVehicles keeps the list only when this profile id is the session user's id.
        storeVehicles(String.valueOf(profile.getId()), userProfile.getVehicles());

        storeUserUserNotificationSetting(userProfile.getUserPreferences().getCommunicationPreferences().getUserNotificationSetting());

        // Store User Group in Sqlite Database.
        List<UserGroup> userGroups = userProfile.getUserGroups();
        List<UserGroup> userGroupList = new ArrayList<>();
        // Every group gets the current time as its last refresh time before it is cached.
        for (UserGroup userGroup : userGroups) {
            userGroup.setLastRefreshTime(new Date());
            userGroupList.add(userGroup);
        }
        this.userGroups = userGroupList;
        // The database is written only when there are groups; with none, memory holds an empty
        // list and the database is left as it was.
        if(!userGroupList.isEmpty()) {
            UserGroupCachePersistenceHelper userGroupCachePersistenceHelper = new UserGroupCachePersistenceHelper(context);
            userGroupCachePersistenceHelper.saveUserGroupsInBulk(this.userGroups);
        }

        storeLinkedWalletDetails(userProfile.getLinkedWallets());
        storeUserAccount(userProfile.getAccount());
        storeLoggedInUserPreferences(userProfile.getUserPreferences());

        storeLinkedWalletDetails(userProfile.getLinkedWallets());
        storeProfileVerificationData(userProfile.getProfileVerificationData());

        // Only routes that carry a ride route are kept; routes without one are dropped before
        // caching and saving.
        List<UserPreferredRoute> updatedUserPreferredRoutes = userProfile.getUserPreferredRoutes();
        userPreferredRoutes = new ArrayList<>();
        if(updatedUserPreferredRoutes != null && !updatedUserPreferredRoutes.isEmpty()){
            for(UserPreferredRoute preferredRoute : updatedUserPreferredRoutes){
                if(preferredRoute.getRideRoute() != null){
                    userPreferredRoutes.add(preferredRoute);
                }
            }
            // Routes are saved to the database only when the server sent some; an empty answer
            // leaves the database as it was.
            UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
            userManagementPersistentHelper.saveUserPreferredRoutesInBulk(userPreferredRoutes);
        }
        // Each kept route's ride route is also registered in MyRoutesCache so route lookups by id
        // work.
        for (UserPreferredRoute preferredRoute : this.userPreferredRoutes) {
            MyRoutesCache.getInstance().saveUserRoute(preferredRoute.getRideRoute());
        }
        updateNomineeDetails(userProfile.getNomineeDetails());
        ConfigurationCache cache = ConfigurationCache.getSingleInstance();
        // Start-up data refreshes the configuration cache; activated coupons are fetched only when
        // the configuration cache has not already retrieved them.
        if (cache != null && userProfile.getAppStartUpData() != null) {
            cache.updateCacheDetails(userProfile.getAppStartUpData());
            if (!cache.getUserCouponCodesRetrived()) {
                cache.setUserCouponCodes(ConfigRestServiceClient.getActivatedUserCoupons(SessionManager.getInstance().getUserId()));
            }
        }

        List<UserPreferredPickupDrop> userPreferredPickupDrops = userProfile.getUserPreferredPickupDrops();
        if (userPreferredPickupDrops != null) {
            this.userPreferredPickupDrops = userPreferredPickupDrops;
            // Pickup and drop points are inserted row by row; a failed insert is logged and the
            // loop moves on, and the database is closed afterwards.
            if (!this.userPreferredPickupDrops.isEmpty()) {
                SQLiteOpenHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
                SQLiteDatabase writableDatabase = userManagementPersistentHelper.getWritableDatabase();
                for (UserPreferredPickupDrop pickupDrop : this.userPreferredPickupDrops) {
                    try {
                        writableDatabase.insert("userPreferredPickupDrop", null,
                                UserManagementPersistentHelper.pickupDropToValues(pickupDrop));
                    } catch (Exception e) {
                        Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserManagementPersistentHelper",
                                "saveUserPreferredRoutesInBulk FAILED", e);
                    }
                }
                writableDatabase.close();
            }
        }
        loadRideEtiquetteToDaisplay(currentUserId);

        // Failures of the refund-request check are logged so the remaining refresh calls still
        // run.
        try {
            new GetOpenRefundRequestsRetrofit();
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "checkAnyOpenRefundRequestsAvailableAndDisplay failed : ", t);
        }

        try {
            AppUtil.getUpiInstalledOnDevice(loggedInContext);
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "checkIfUPIAppsAreInstalled failed : ", t);
        }
        // Coupons, call credits, alert registrations, subscription and fuel card details are each
        // fetched asynchronously and stored when they return.
        getUserValidSystemCouponsFromServer();

        getCallCreditDetailsFromServer();

        getRideMatchAlertRegistrationsFromServer();

        getUserSubscriptionDetails();

        new GetFuelCardDetailsRetrofit(new FuelCardRegistrationListener(loggedInContext));
    }

    /**
     * Method to reset cache to the point when app is installed by user.
     */
    public static void removeUserDataCache() {
        // Does nothing when no instance exists; otherwise storage is cleared through the
        // instance's context before that context is set to null.
        if(instance != null) {
            SharedPreferencesHelper.clearSharedPreferences(instance.context);
            new UserManagementPersistentHelper(instance.context).clearSqlLiteData();
            new UserGroupCachePersistenceHelper(instance.context).clearDatabase();
            instance.resetInMemoryCache();
        }
    }

    public static long getLoggedInUserUserId(){
        // The user id is the phone number of the current user; without a cache instance the stored
        // id is used instead, and a blank one becomes 0.
        UserDataCache cache = getCacheInstance();
        if(cache == null){
            String userId = SharedPreferencesHelper.getLoggedInUserId(QuickRideApplication.getInstance());
            String result = StringUtils.isNotBlank(userId) ? userId: "0";
            return Long.parseLong(result);
        }
        // A missing in-memory user is read from storage and kept in the cache for later calls.
        if(cache.currentUser == null){
            cache.currentUser = SharedPreferencesHelper.getCurrentUser(cache.context);
        }
        Person person = cache.currentUser;
        if(person != null) {
            return person.getPhone();
        }
        // Example: no stored user and a blank stored id gives the string "0", so the method
        // returns 0.
        String userId = SharedPreferencesHelper.getLoggedInUserId(QuickRideApplication.getInstance());
        String result = StringUtils.isNotBlank(userId) ? userId: "0";
        return Long.parseLong(result);
    }

    /**
     * Same resolution as getLoggedInUserUserId, but works on this instance and reads the user
     * through the given context.
     */
    public long getLoggedInCurrentUserUserId(Context context){
        if(currentUser == null){
            currentUser = SharedPreferencesHelper.getCurrentUser(context);
        }
        Person person = currentUser;
        if(person != null) {
            return person.getPhone();
        }
        String userId = SharedPreferencesHelper.getLoggedInUserId(QuickRideApplication.getInstance());
        String result = StringUtils.isNotBlank(userId) ? userId: "0";
        return Long.parseLong(result);
    }

    public String getCurrentUserImageURI(){
        // A missing profile is read from storage and kept; if storage has none either, getImageURI
        // is called on null.
        if(userProfile == null){
            userProfile = SharedPreferencesHelper.getUserProfileFromSharedPreferences(context);
        }
        return userProfile.getImageURI();
    }

    public String getCurrentUserVehicleImageURI() {
        // getLoggedInUserDefaultVehicle builds a placeholder when no vehicle is stored, so
        // defaultVehicle is non-null after this call.
        if(defaultVehicle == null){
            defaultVehicle = getLoggedInUserDefaultVehicle(QuickRideApplication.getInstance());
        }
        return defaultVehicle.getImageURI();
    }

    public String getCurrentUserVehicleModel(){
        // Same resolution as getCurrentUserVehicleImageURI, but through this instance's context.
        if(defaultVehicle == null){
            defaultVehicle = getLoggedInUserDefaultVehicle(context);
        }
        return defaultVehicle.getModel();
    }

    public String getCurrentUserGender(){
        // Refills currentUser from storage when it is null before reading the gender.
        if(currentUser == null){
            currentUser = SharedPreferencesHelper.getCurrentUser(context);
        }
        return currentUser.getGender();
    }

    public String getLoggedInUserCompanyName(){
        // Unlike the other profile getters, this one does not fall back to storage and gives an
        // empty string when no profile is in memory.
        if(userProfile == null){
            return "";
        }
        return userProfile.getCompanyname();
    }

    public User getCurrentUser(){
        // Returns the in-memory user, reading it from storage first when needed; the result can
        // still be null if nothing is stored.
        if(currentUser == null){
            currentUser = SharedPreferencesHelper.getCurrentUser(context);
        }
        return currentUser;
    }

    public String getLoggedInUserPrimaryRegion() {
        // No storage fallback: null when the user is not loaded or has no primary region.
        if (currentUser != null && currentUser.getPrimaryRegion() != null) {
            return currentUser.getPrimaryRegion();
        }
        return null;
    }

    public UserProfile getLoggedInUserProfile() {
        // Loads the profile from storage on a miss and keeps it in memory.
        if (userProfile == null) {
            userProfile = SharedPreferencesHelper.getUserProfileFromSharedPreferences(context);
        }
        // Callers get a clone so their edits do not change the cached profile; if cloning fails,
        // the cached object itself is returned.
        try {
            return (UserProfile) userProfile.clone();
        } catch (Throwable t) {
            return userProfile;
        }
    }

    public ProfileVerificationData getLoggedInUserProfileVerificationData() {
        // Looks up by the session user id; on a miss the stored data is cached under the user id
        // it carries.
        ProfileVerificationData verificationData = profileVerificationCache.get(getLoggedInUserUserId());
        if (verificationData == null) {
            verificationData = SharedPreferencesHelper.getProfileVerificationDataFromSharedPreferences(context);
            if (verificationData != null) {
                profileVerificationCache.put(verificationData.getUserId(), verificationData);
            }
        }
        return verificationData;
    }

    public void storeUser(String contact, User user){
        // Writes the user, its name and referral code to storage, then replaces the in-memory
        // user; the contact argument is not read.
        Log.i("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache","Store User");
        SharedPreferencesHelper.storeCurrentUser(context, user);
        SharedPreferencesHelper.storeLoggedInUserName(context, user.getName());
        SharedPreferencesHelper.storeReferralCode(context, user.getReferralCode());
        currentUser = user;
    }

    public final void saveReferralCode(String referralCode) {
        // The code is written to storage, to referralCode and onto currentUser, which is stored
        // again so all three copies agree.
        SharedPreferencesHelper.storeReferralCode(context, referralCode);
        this.referralCode = referralCode;
        if(currentUser == null){
            currentUser = SharedPreferencesHelper.getCurrentUser(context);
        }
        currentUser.setReferralCode(referralCode);
        SharedPreferencesHelper.storeCurrentUser(context,currentUser);
    }

    /**
     * Long.parseLong throws NumberFormatException for text that is not a whole number, and the
     * user is then left unchanged.
     */
    public void storeLoggedInUserContactNo(String contactNo){
        if(currentUser == null){
            currentUser = SharedPreferencesHelper.getCurrentUser(context);
        }
        currentUser.setContactNo(Long.parseLong(contactNo));
        SharedPreferencesHelper.storeCurrentUser(context, currentUser);
    }

    /**
     * Same rule as storeLoggedInUserContactNo, applied to the alternate number.
     */
    public void storeLoggedInUserAlternateContactNo(String contactNo){
        if(currentUser == null){
            currentUser = SharedPreferencesHelper.getCurrentUser(context);
        }
        currentUser.setAlternateContactNo(Long.parseLong(contactNo));
        SharedPreferencesHelper.storeCurrentUser(context, currentUser);
    }


    /**
     * Method to do a basic resume of user session from locally stored data.
     */
    public void resumeBasicUserSession(Context context) throws UserDataCacheOperationFailedException {
        // Reads from this.context; the context argument is not used by this method.
        this.currentUser = SharedPreferencesHelper.getCurrentUser(this.context);
        // Error code 1 marks a missing stored user; getCacheInstance(Context) logs it and keeps
        // the half-filled instance.
        if(this.currentUser == null){
            Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache","Current user is null in SharedPreferences!");
            throw new UserDataCacheOperationFailedException(1);
        }
        this.userProfile = SharedPreferencesHelper.getUserProfileFromSharedPreferences(this.context);
        // A missing contact email is looked up from the device in the background;
        // DefaultEmailCallback receives the answer.
        if(userProfile.getEmailforcommunication() == null ||userProfile.getEmailforcommunication().isEmpty())
        {
            new GetDefaultEmailFromDeviceAsyncTask(this.context, new DefaultEmailCallback(this)).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
        account = SharedPreferencesHelper.getCurrentUserAccount(this.context);
        // With no stored account, a server fetch starts and replies through this class's
        // AccountInformationReceiver methods.
        if(account == null){
            String userId = SessionManager.getInstance().getUserId();
            new AccountInfoRetrievalFromServerRetrofit(userId, this);
        }
        vehicles = SharedPreferencesHelper.getVehicleListFromSharedPreferences(this.context);
        // When no vehicle list is stored, the single stored vehicle is marked default and becomes
        // a one-item list; with neither, vehicles stays null or empty.
        if(vehicles == null || vehicles.size() == 0){
            Vehicle vehicle = SharedPreferencesHelper.getVehicleFromSharedPreferences(this.context);
            if(vehicle != null) {
                vehicle.setDefaultVehicle(true);
                vehicles = new ArrayList<Vehicle>();
                vehicles.add(vehicle);
            }
        }
        referralCode = SharedPreferencesHelper.getLoggedInUserReferralCode(this.context);
        // Each read opens its own UserManagementPersistentHelper on the same context.
        favouriteLocations = new UserManagementPersistentHelper(this.context).getFavouriteLocations();
        favouritePartners = new UserManagementPersistentHelper(this.context).getFavouritePartners();
        userRouteGroups = new UserManagementPersistentHelper(this.context).getUserRidePathGroups();
        // Builds and stores default notification settings when none are stored yet.
        userNotificationSetting = getLoggedInUserNotificationSettings();
        ridePreferences = SharedPreferencesHelper.getCurrentUserRidePreferences(this.context);
        // Missing ride preferences are built from client configuration defaults and stored, so the
        // next resume reads them instead of rebuilding.
        if(ridePreferences == null){
            ridePreferences = new RidePreferences(userProfile.getId(),"Both", getClientConfigurationOrDefault().getRideMatchDefaultPercentageRider(), getClientConfigurationOrDefault().getRideMatchDefaultPercentagePassenger(),
                    false, false,1, false,45,true,getClientConfigurationOrDefault().getDefaultMinFareForRide(),null,false,false, getClientConfigurationOrDefault().getAutoConfirmRidesDefault(), getClientConfigurationOrDefault().getAutoConfirmRidesTimeThresholdDefault(),getClientConfigurationOrDefault().getAutoConfirmRideMatchPercentageAsRiderDefault() ,getClientConfigurationOrDefault().getAutoConfirmRideMatchPercentageAsPassengerDefault(), false, "BOTH", false, false);
            SharedPreferencesHelper.storeCurrentUserRidePreferences(this.context, ridePreferences);
        }

        securityPreferences = SharedPreferencesHelper.getSecurityPreferences(this.context);
        if (securityPreferences == null) {
            // Missing security preferences get defaults built from the profile id and emergency
            // contact; the three settings below depend on the gender.
            securityPreferences = new SecurityPreferences(userProfile.getId(), "1", true, false, false, false, false, userProfile.getEmergencyContactNumber(), false, false,false);
            // Gender "F", ignoring case, disables sharing rides with unverified users and turns on
            // both emergency alerts; every other value does the opposite.
            if ("F".equalsIgnoreCase(currentUser.getGender())) {
                securityPreferences.setShareRidesWithUnVeririfiedUsers(false);
                securityPreferences.setEmergencyOnNonCompletionOfRideOnTime(true);
                securityPreferences.setEmergencyOnRideGiverDeviatesRoute(true);
            } else {
                securityPreferences.setShareRidesWithUnVeririfiedUsers(true);
                securityPreferences.setEmergencyOnNonCompletionOfRideOnTime(false);
                securityPreferences.setEmergencyOnRideGiverDeviatesRoute(false);
            }
            SharedPreferencesHelper.storeCurrentUserSecurityPreferences(this.context, securityPreferences);
        }

        emailPreferences = SharedPreferencesHelper.getEmailPreferences(this.context);
        // Missing email, SMS and messaging preferences are each built with fixed defaults and
        // stored at once.
        if(emailPreferences == null){
            emailPreferences = new EmailPreferences(userProfile.getId(), false, true, true, true, false, true, false);
            SharedPreferencesHelper.storeCurrentUserEmailPreferences(this.context, emailPreferences);
        }
        smsPreferences = SharedPreferencesHelper.getSMSPreferences(this.context);
        if(smsPreferences == null){
            smsPreferences = new SMSPreferences(userProfile.getId(), true,true,true, false);
            SharedPreferencesHelper.storeCurrentUserSMSPreferences(this.context, smsPreferences);
        }

        whatsAppPreferences = SharedPreferencesHelper.getWhatsAppPreferences(this.context);
        if(whatsAppPreferences == null){
            whatsAppPreferences = new WhatsAppMessagePreferences(userProfile.getId(), false);
            SharedPreferencesHelper.storeCurrentUserWhatsAppPreferences(this.context, whatsAppPreferences);
        }

        userVacation = SharedPreferencesHelper.getUserVacation(this.context);
        // Groups and preferred routes are rebuilt from the databases, with ride routes attached
        // from MyRoutesCache.
        userGroups = loadUserGroupsFromDatabase();
        userPreferredRoutes = getUserPreferredRouteOfUser();
        UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(this.context);
        userPreferredPickupDrops = userManagementPersistentHelper.getUserPreferredPickupPoint();
        rideMatchAlertRegistrations = userManagementPersistentHelper.getRideMatchAlertRegistrations();
        recentLocations = userManagementPersistentHelper.getRecentLocations();
        recentSearchLocations = userManagementPersistentHelper.getRecentSearchLocations();

        // A vehicle fetch starts when storage says vehicles were never retrieved and no default
        // vehicle is in memory.
        if (!SharedPreferencesHelper.getVehicleRetrievalStatus(context) && defaultVehicle == null) {
            new VehicleRetrievalRetrofit(SessionManager.getInstance().getUserId(), new VehicleStatusReceiver(context));
        }

    }

    public final List<UserGroup> loadUserGroupsFromDatabase(){
        // Empty list when the database holds no groups; members are attached to each group by its
        // id.
        List<UserGroup> groups = new ArrayList<UserGroup>();
        UserGroupCachePersistenceHelper userGroupCachePersistenceHelper = new UserGroupCachePersistenceHelper(context);

        List<UserGroup> groupLst = userGroupCachePersistenceHelper.getAllUserGroups();
        if(groupLst != null && groupLst.size() > 0){
            for(UserGroup group:groupLst){
                group.setMembers(userGroupCachePersistenceHelper.getAllUserGroupMembers(group.getId()));
                groups.add(group);
            }
        }

        return groups;
    }

    public final ClientConfiguration getClientConfigurationOrDefault() {
        // Without a configuration cache, a new ClientConfiguration with its built-in defaults is
        // returned.
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        return configurationCache == null ? new ClientConfiguration(): configurationCache.getClientConfiguration();
    }

    public void clearLocalMemoryOnSessionInitializationFailure(){
        // Only resets memory; storage and databases keep their data.
        Log.d("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache","Clearing local memory on session initialization failure");
        resetInMemoryCache();
    }

    public void retrieveAccountInfoFromServer(){
        // GET on the financial server's /account path with accountid set to the session user id.
        HashMap<String, String> accountInfoRetrievalParams = new HashMap<String, String>(1);
        accountInfoRetrievalParams.put("accountid", SessionManager.getInstance().getUserId());
        String url = FinancialServerRestClient.getUrl("/account");
        // The request runs on the IO scheduler and the result is handled on the main thread.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url,accountInfoRetrievalParams)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {
            // Errors are ignored; the account already in memory stays as it is.
            @Override
            public void onErrorRes(Throwable e) {

            }

            @Override
            public void onSuccess(QRServiceResult result) {
                // Parse or storage failures are logged so one bad answer does not crash the main
                // thread.
                try {
                    Account account = RetrofitUtils.convertJsonToPOJO(result,Account.class);
                    UserDataCache.this.storeUserAccount(account);
                }catch (Throwable e){
                    Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache","Account Storage failed",e);
                }
            }
        });
    }

    @Override
    public void receiveAccountInformationSucceed(Account account) {
        storeUserAccount(account);
    }

    @Override
    public void receiveAccountInformationFailed(Throwable t) {
        Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache","Could not retrieve account information from server ",t);
    }

    public void storeUserAccount(Account account){
        // Memory and storage are set together, and a null account is stored as given.
        this.account = account;
        SharedPreferencesHelper.storeCurrentUserAccount(context, account);
    }

    public Account getAccountInformationAvailable() {
        // Returns only what is in memory and never starts a fetch.
        return account;
    }

    public synchronized Account getAccountInformation(){

        // With no account in memory, a fetch starts and null is returned; callers must ask again
        // later, and each such call starts another fetch.
        if(account == null){
            String userId = SessionManager.getInstance().getUserId();
            new AccountInfoRetrievalFromServerRetrofit(userId, this);
            return null;
        }else{
            return account;
        }

    }

    public void getAccountPreferences(AppCompatActivity activity, boolean showProgress,
                                      GetAccountPreferenceRetrofit.AccountPreferencesReceiver receiver) {
        // Served from memory after the first success; the preferences are never written to
        // storage.
        if (accountPreferences != null) {
            receiver.accountPreferencesReceived(accountPreferences);
        } else {
            new GetAccountPreferenceRetrofit(activity, String.valueOf(getLoggedInUserUserId()), showProgress,
                    new GetAccountPreferenceRetrofit.AccountPreferencesReceiver() {
                        // The first success is cached and then passed to the caller's receiver.
                        @Override
                        public void accountPreferencesReceived(AccountPreferences preferences) {
                            accountPreferences = preferences;
                            receiver.accountPreferencesReceived(preferences);
                        }

                        @Override
                        public void failed(Throwable t) {
                            receiver.failed(t);
                        }
                    });
        }
    }

    public void storeAccountPreferences(AccountPreferences accountPreferences) {
        this.accountPreferences = accountPreferences;
    }

    public void getAccountTransactions(AppCompatActivity activity, boolean fetchLatest, boolean showProgress,
                                       RetrofitResponseListener<List<AccountTransaction>> listener) {
        // A cached list is delivered at once; with fetchLatest set the server is asked as well, so
        // the listener can get success twice.
        if (CollectionUtils.isNotEmpty(accountTransactions)) {
            listener.success(accountTransactions);
            if (!fetchLatest) {
                return;
            }
        }
        // The progress indicator is shown only when nothing is cached yet and showProgress is
        // true.
        new AccountTransactionsRetrievalRetrofit(String.valueOf(getLoggedInCurrentUserUserId(activity)), activity,
                showProgress && CollectionUtils.isEmpty(accountTransactions), new RetrofitResponseListener() {
                    @Override
                    public void success(Object object) {
                        List<AccountTransaction> transactions = (List<AccountTransaction>) object;
                        // Latest transactions are shown first.
                        Collections.reverse(transactions);
                        // The reversed list replaces the cache and goes to the listener.
                        accountTransactions = transactions;
                        listener.success(transactions);
                    }

                    @Override
                    public void failed(Throwable t) {
                        listener.failed(t);
                    }
                });
    }

    public void getUserAtributePopularityList(GetUserAttributePopularityRetrofit.UserAttributePopularityReceiver receiver) {
        // The server path does not store the answer here; setUserAttributePopularityList fills the
        // cache.
        if (interestsAndSkills != null) {
            receiver.userAttributePopularityReceived(interestsAndSkills);
        } else {
            new GetUserAttributePopularityRetrofit(receiver);
        }
    }

    public void setUserAttributePopularityList(InterestsAndSkillsData interestsAndSkills) {
        this.interestsAndSkills = interestsAndSkills;
    }

    /**
     * Method to get user profile, from the cache or from server.
     */
    public void getUserProfile(String userId,UserDataCacheReceiver receiver){

        // For the session user the profile comes from memory or storage; for others from
        // otherUserProfiles; otherwise a server fetch is shared by all waiters.
        Log.i("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache","getting of user profile");
        UserProfile userProfile = null;

        if(isCurrentSessionUser(userId)){
            userProfile = this.userProfile;
            if(userProfile == null){
                userProfile = SharedPreferencesHelper.getUserProfileFromSharedPreferences(this.context);
                this.userProfile = userProfile;
            }
        }

        if(userProfile != null){
            // Data from cache, hence callback gets called by current thread.
            deliverCachedData(userProfile,receiver);
            return;
        }

        // Profiles of other users are kept in otherUserProfiles under their id string by
        // storeUserProfile.
        if(otherUserProfiles.get(userId) != null){
            userProfile = (UserProfile)otherUserProfiles.get(userId);
            deliverCachedData(userProfile,receiver);
            return;
        }

        // Only the first waiter for an id starts the task; later callers are queued and answered
        // by receiveUserProfileInformationFromServer.
        if(!addPendingReceiver(userId,receiver,userProfileReceivers)) {
            new UserProfileRetrievalAsyncTask(userId).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
        // No need to call receiver since the thread has been started to retrieve the info
        // from server.
    }

    public ProfileVerificationData getProfileVerificationData(long userId) {
        // For other users only the cache is read, so null means the data was never fetched.
        boolean isCurrentUser = isCurrentSessionUser(String.valueOf(userId));
        if (isCurrentUser) {
            return getLoggedInUserProfileVerificationData();
        } else {
            return profileVerificationCache.get(userId);
        }
    }

    public void getProfileVerificationData(String userId, UserDataCacheReceiver receiver) {
        Log.i("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache","getting of user profile");
        // For the session user the cached data is served first; for others the server is asked,
        // and profileVerificationCache is not consulted.
        boolean currentUser = isCurrentSessionUser(userId);
        if (currentUser) {
            ProfileVerificationData profileVerificationData = getLoggedInUserProfileVerificationData();
            if (profileVerificationData != null) {
                deliverCachedData(profileVerificationData, receiver);
            } else if (!addPendingReceiver(userId, receiver, profileVerificationReceivers)) {
                new UserProfileVerificationDataRetrivalRetrofit(userId);
            }
        } else {
            if (!addPendingReceiver(userId, receiver, profileVerificationReceivers)) {
                new UserProfileVerificationDataRetrivalRetrofit(userId);
            }
        }
    }

    public void receiveProfileVerificationDatFromServerFromServer(ProfileVerificationData verificationData,
                                Throwable t, long userId) {

        // The data is cached under its own user id, while waiters are answered under the requested
        // userId.
        if (verificationData != null) {
            profileVerificationCache.put(verificationData.getUserId(), verificationData);
        }
        notifyPendingReceivers(verificationData, t, userId, profileVerificationReceivers);
    }

    /**
     * Method to update receivers on getting results for pending operations.
     */
    public static void notifyPendingReceivers(Object resultFromServer,Throwable t, long userId, ConcurrentHashMap<String,List<UserDataCacheReceiver>> listenerMap) {

        // Receivers are queued under the decimal string of the id, so a request queued as "42" is
        // answered by userId 42.
        List<UserDataCacheReceiver> receivers = listenerMap.get(String.valueOf(userId));
        if(CollectionUtils.isNotEmpty(receivers)){
            // Null receivers, which fire-and-forget callers may queue, are skipped.
            for(UserDataCacheReceiver receiver:receivers) {
                if (receiver != null) {
                    try {
                        if (t == null) {
                            // A null result with no error still reaches the receiver as a success
                            // carrying null.
                            if (resultFromServer != null)
                                deliverCachedData(resultFromServer, receiver);
                            else
                                receiver.receiveDataFromCacheSucceed(resultFromServer);

                        } else {
                            receiver.receiveDataFromCacheFailed(t);
                        }
                    }catch (Throwable t1){
                        Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache","updating listeners failed ",t1);
                    }
                }
            }
        }

        // The key is removed after notifying, so the next request for this id starts a new server
        // call.
        listenerMap.remove(String.valueOf(userId));
    }

    /**
     * Method to RegisterCallBack for future notification or add the callback
     * for notification when call has already been made for data, but yet to be
     * received from server.
     *
     * @return true if a request for the key is already pending
     */
    public static boolean addPendingReceiver(String key, UserDataCacheReceiver receiver, Map<String,List<UserDataCacheReceiver>> listenerMap){
        // Returns false for the first caller, which must then start the fetch; later callers for
        // the same key get true and only wait.
        List<UserDataCacheReceiver> receivers = null;
        if(listenerMap.get(key) != null) {
            receivers = listenerMap.get(key);
            receivers.add(receiver);
            listenerMap.put(key,receivers);
            return true;
        }
        receivers = new ArrayList<>();
        receivers.add(receiver);
        listenerMap.put(key,receivers);
        return false;
    }

    /**
     * Method to get resulting UserProfile from server in Asynchronous Task, store it in local
     * cache and notify associated receivers.
     */
    public void receiveUserProfileInformationFromServer(UserProfile userProfile,
                                                        Throwable t, long userId) {
        // storeUserProfile routes the profile to the session-user fields or to otherUserProfiles
        // by its id.
        if (userProfile != null) {
            storeUserProfile(userProfile);
        }
        notifyPendingReceivers(userProfile, t, userId, this.userProfileReceivers);
    }

    /**
     * Method to get User Basic Info from server and notify the receivers.
     */
    public void receiveUserBasicInfoFromServer(UserBasicInfo userBasicInfo, Throwable t, long userId) {
        // The entry is replaced under the info's own user id before waiters for userId are
        // answered.
        if(userBasicInfo != null) {
            this.basicInfoCache.remove(userBasicInfo.getUserId());
            this.basicInfoCache.put(userBasicInfo.getUserId(), userBasicInfo);
        }
        notifyPendingReceivers(userBasicInfo,t,userId,this.userBasicInfoReceivers);
    }

    public void receiveUserInformationFromServer(String customerSupportElement, UserDataCacheReceiver receiver) {
        // Customer support content is kept in memory and storage, then passed to the receiver.
        this.customerSupportElement = customerSupportElement;
        SharedPreferencesHelper.storeCustomerSupportElement(context,customerSupportElement);
        deliverCachedData(customerSupportElement,receiver);
    }

    public void receiveContextualChatMessageFromServer(String contextualChatElement, UserDataCacheReceiver receiver) {
        // Contextual chat content is kept in memory and storage, so
        // getContextualChatMessageElement can serve it after a restart.
        this.contextualChatElement = contextualChatElement;
        SharedPreferencesHelper.storeChatMessageElement(context,contextualChatElement);
        deliverCachedData(contextualChatElement,receiver);
    }

    public void receiveReferAndEarnTCFromServer(String referAndEarnTcElement, UserDataCacheReceiver receiver) {
        // Kept in memory only; getReferAndEarnTCElement asks the server again after a restart.
        this.referAndEarnTcElement = referAndEarnTcElement;
        deliverCachedData(referAndEarnTcElement,receiver);
    }

    public void receiveReverificationRequiredForIdCardFromServer(boolean isRequired, UserDataCacheReceiver receiver) {
        // Stored as "true" or "false" so getIfReVerificationRequiredForIdCard can tell unknown,
        // which is null, from false.
        this.reVerificationRequiredForIdCard = String.valueOf(isRequired);
        deliverCachedData(String.valueOf(isRequired), receiver);
    }

    /**
     * Method to fetch user information from the DataCache or retrieves from server.
     */
    public void getUserInformation(AppCompatActivity activity,String userId , UserDataCacheReceiver userDataCacheReceiver
    ){
        // The cache is searched by profile id compared as text, ignoring case; on a miss the
        // server is asked and the answer is appended.
        Log.i("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache","getUserInformation");
        UserInformationNew userInformation = null;

        if(userInformationCache.size() >0 ){

            for (UserInformationNew item :userInformationCache){
               if(String.valueOf(item.getUserProfile().getId()).equalsIgnoreCase(userId)){
                   userInformation = item;
                  deliverCachedData(userInformation, userDataCacheReceiver);
                  return;
               }
            }


            // Long.parseLong throws for an id that is not numeric; the fetched information is
            // cached and then passed to the receiver.
            new UserInformationRetrievalRetrofit(activity, Long.parseLong(userId),
                    new UserInformationRetrievalRetrofit.UserInformationReceiver()
                    {
                        @Override
                        public void receivedUserInformation(UserInformationNew fetchedInformation){
                            userInformationCache.add(fetchedInformation);
                            userDataCacheReceiver.receiveDataFromCacheSucceed(fetchedInformation);
                        }
                    });
            // No need to call receiver since the thread has been started to retrieve the info
            // from server.
        }else{
            // With an empty cache the same fetch runs directly.
            new UserInformationRetrievalRetrofit(activity,Long.parseLong(userId),
                    new UserInformationRetrievalRetrofit.UserInformationReceiver()
                    {
                        @Override
                        public void receivedUserInformation(UserInformationNew fetchedInformation){
                            userInformationCache.add(fetchedInformation);
                            userDataCacheReceiver.receiveDataFromCacheSucceed(fetchedInformation);
                        }
                    });
        }

    }

    public void receiveUserInformationFromServer(List<Contact> mobileContacts, UserDataCacheReceiver receiver) {
        // The given list replaces the cached one before it is delivered.
        this.mobileContacts = mobileContacts;
        deliverCachedData(mobileContacts,receiver);

    }

    public void receiveUserInformationFromServer(RideSharingCommunityContribution communityContribution,
                                                 Throwable t, long userId) {
        // A non-null contribution is appended; waiters under userId are answered either way, with
        // the error when there is one.
        if(communityContribution!=null){
            ecometerContributions.add(communityContribution);
        }
        notifyPendingReceivers(communityContribution, t, userId, ecometerReceivers);
    }

    public void receiveUserInformationFromServer(boolean isVerificationMailSent, UserDataCacheReceiver receiver) {
        // Kept as "true" or "false"; getIfReVerificationMailSent serves it from memory afterwards.
        this.reVerificationMailSent = String.valueOf(isVerificationMailSent);
        deliverCachedData(String.valueOf(isVerificationMailSent),receiver);
    }

    public UserBasicInfo getUserBasicInfo(long userId) {
        // Memory only: null when the user's basic info was never fetched.
        return (UserBasicInfo) basicInfoCache.get(userId);
    }

    public void getUserWithOTP(long contactno,final UserDataCacheReceiver receiver){
        Log.d("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "getUserWithOTP() " + contactno);

        // The server is asked only when a user is loaded and has no pickup OTP; otherwise the
        // in-memory user is returned as it is.
        if (this.currentUser != null && org.apache.commons.lang.StringUtils.isEmpty(this.currentUser.getPickupOTP())) {
            int size = 1;
            HashMap<String, String> queryParameters = new HashMap<>(size);
            // The phone query parameter is added through CommonUtils2 while the
            // /QRUser/withPickupOtp path is built.
            String path = ViewUtils.buildUrl(null, CommonUtils2.putLongValue(contactno, queryParameters, "phone"), "/QRUser/withPickupOtp");

            RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(path,queryParameters).subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new CallbackWrapperRx<QRServiceResult>(){
                        @Override
                        public void onErrorRes(Throwable e) {
                            Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "getUserWithOTP() failed", e);
                            // A failed request still reports success with the user already in
                            // memory, which may lack the OTP.
                            receiver.receiveDataFromCacheSucceed(currentUser);
                        }

                        @Override
                        public void onSuccess(QRServiceResult result) {
                            UserDataCache cache=UserDataCache.this;
                            try {
                                User user= RetrofitUtils.convertJsonToPOJO(result, User.class);
                                // A parsed user replaces the stored and in-memory user before the
                                // receiver is called with it.
                                if (user != null) {
                                    storeUser(String.valueOf(user.getPhone()), user);
                                }
                                receiver.receiveDataFromCacheSucceed(cache.currentUser);
                            } catch (Throwable t) {
                                Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "getUserWithOTP() failed", t);
                                receiver.receiveDataFromCacheSucceed(cache.currentUser);
                            }
                        }
                    });

        } else {
            receiver.receiveDataFromCacheSucceed(this.currentUser);
        }
    }

    public void getUserBasicInfo(long userId, UserDataCacheReceiver receiver) {
        // containsKey is checked instead of get so an entry mapped to null is still served from
        // the cache.
        boolean containsKey = basicInfoCache.containsKey(userId);
        if (containsKey) {
            UserBasicInfo userBasicInfo = (UserBasicInfo) basicInfoCache.get(userId);
            receiver.receiveDataFromCacheSucceed(userBasicInfo);
        } else if (!addPendingReceiver(String.valueOf(userId), receiver, userBasicInfoReceivers)) {
            new UserBasicInfoRetrievalTask(userId).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
    }

    public void storeUserContactNo(long userId, String contactNo) {
        // Replaces any earlier number for this user; the key is the boxed long id, matching
        // getUserContactNo.
        if(contactNoCache.containsKey(userId)){
            contactNoCache.remove(userId);
        }
        contactNoCache.put(userId, contactNo);
    }

    public long getLoggedInUserContactNo(){
        // Refills the user from storage when it is null before reading the contact number.
        if(currentUser == null){
            currentUser = SharedPreferencesHelper.getCurrentUser(context);
        }
        long contactNo = currentUser.getContactNo();
        // A contact number of 0 means none is set, so the phone number is returned; e.g. contact 0
        // with phone 9000000001 returns 9000000001.
        if(contactNo == 0){
            return currentUser.getPhone();
        }
        return contactNo;

    }
    public void getUserContactNo(long userId, UserDataCacheReceiver receiver) {
        // Cached numbers are returned at once; otherwise the first waiter starts the request
        // through ContactNoRetrievalCallback.
        boolean containsKey = contactNoCache.containsKey(userId);
        if (containsKey) {
            String userBasicInfo = (String) contactNoCache.get(userId);
            receiver.receiveDataFromCacheSucceed(userBasicInfo);
        } else if (!addPendingReceiver(String.valueOf(userId), receiver, contactNoReceivers)) {
            new UserContactNoRetrievalRetrofit(userId, new ContactNoRetrievalCallback(this, userId));
        }
    }

    public String getUserName(Context context){
        Log.i("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache","getting of user name");
        // A null or empty name is read again from storage through the given context.
        if(userName == null || userName.isEmpty()) {
           userName = SharedPreferencesHelper.getLoggedInUserName(context);
        }
        return userName;
    }

    public String getReferralCode() {
        Log.i("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "getting of referral code");
        // Order: memory, then storage, then the in-memory user's code, which is then written to
        // storage; an empty string counts as missing.
        if (referralCode == null || referralCode.isEmpty()) {
            referralCode = SharedPreferencesHelper.getLoggedInUserReferralCode(context);
        }
        if (referralCode == null || referralCode.isEmpty()) {
            if (currentUser != null && currentUser.getReferralCode() != null && !currentUser.getReferralCode().isEmpty()) {
                referralCode = currentUser.getReferralCode();
                SharedPreferencesHelper.storeReferralCode(context, referralCode);
            }
        }
        return referralCode;
    }

    public void retrieveReferralCodeFromServer(Context context, String userId) {
        try {
            // Nothing is sent when a code is already known from memory, storage or the user.
            String referralCode = getReferralCode();
            if (referralCode != null && !referralCode.isEmpty()) {
                return;
            }
            HashMap<String, String> queryParameters = new HashMap<>(1);
            queryParameters.put("phone", userId);
            // Drops a null phone value so the query does not carry an empty parameter.
            queryParameters.values().removeAll(Collections.singleton(null));
            String url = QuickRideServerRestClient.getUrl("/QRUser/referralCode");
            RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url, queryParameters)
                    .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {
                @Override
                public void onSuccess(QRServiceResult result) {
                    try {
                        String code = RetrofitUtils.convertJsonToPOJO(result, String.class);
                        // Only a non-empty code is kept; saveReferralCode writes it to storage and
                        // onto the user.
                        if (code != null && !code.isEmpty()) {
                            saveReferralCode(code);
                        }
                    } catch (Throwable t) {
                        Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "retrieveReferralCodeFromServer failed", t);
                    }
                }

                // Server errors are ignored; the next app reopen asks again.
                @Override
                public void onErrorRes(Throwable t) {

                }
            });
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "Error while retrieving referral code from server : ", t);
        }
    }

    public String getLoggedInUserEmail(){
        // Null when no profile is in memory; storage is not read.
        if(userProfile == null){
            return null;
        }
        return userProfile.getEmailforcommunication();
    }

    public String getLoggedInUserOfficialEmail(){
        if(userProfile == null){
            return null;
        }
        return userProfile.getEmail();
    }

    public String getContactEmail() {
        // Needs a loaded profile; unlike getLoggedInUserEmail it has no null check.
        return userProfile.getEmailforcommunication();
    }

    /**
     * True when the user has a contact email and the profile's email verification says verified.
     */
    public boolean isContactEmailVerified() {
        // A blank contact email is treated as unverified before the verification data is read.
        if (userProfile == null || StringUtils.isBlank(userProfile.getEmailforcommunication())) {
            return false;
        }
        ProfileVerificationData verificationData = getLoggedInUserProfileVerificationData();
        return verificationData != null && verificationData.getEmailVerified();
    }

    public UserFavouriteLocation getFavouriteLocationWithName(String locationName){
        // Match by name, ignoring case; locationName must not be null.
        if(favouriteLocations != null && !favouriteLocations.isEmpty()){
            for(UserFavouriteLocation location: favouriteLocations){
                if(location != null && locationName.equalsIgnoreCase(location.getName())){
                    return location;
                }
            }
        }
        return null;

    }

    public List<UserFavouriteLocation> getUserFavouriteLocations() {
        // Loaded from the database only when the field is null, so an empty list counts as loaded.
        if (favouriteLocations == null) {
            favouriteLocations = new UserManagementPersistentHelper(context).getFavouriteLocations();
        }
        if (CollectionUtils.isEmpty(favouriteLocations)) {
            return new ArrayList<>();
        }
        // Callers get a copy, so adding to or removing from the result leaves the cache unchanged.
        return new ArrayList<>(favouriteLocations);
    }

    public void addUserRidePathGroup(UserRouteGroup rideRouteGroup){
        if(userRouteGroups == null){
            userRouteGroups = new ArrayList<>();
        }
        // Memory is updated first, then the group is saved to the database.
        userRouteGroups.add(rideRouteGroup);

        UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
        userManagementPersistentHelper.saveUserRidePathGroup(rideRouteGroup);
    }

    public void deleteUserRidePathGroup(UserRouteGroup routeGroup){
        // Needs userRouteGroups to be loaded; the database row is deleted by the group id.
        userRouteGroups.remove(routeGroup);

        UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
        userManagementPersistentHelper.deleteRidePathGroup(routeGroup.getId());
    }

    public List<UserRouteGroup> getUserRouteGroupsSync(){
        // Returns the field as it is, which may be null before any load.
        return userRouteGroups;
    }

    public void getUserRouteGroups(UserDataCacheReceiver receiver){
        // Loads from the database when the field is null, then delivers on the caller's thread.
        if(userRouteGroups == null){
            UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
            userRouteGroups = userManagementPersistentHelper.getUserRidePathGroups();
        }
        deliverCachedData(userRouteGroups,receiver);
    }

    public void addBlockedUser(BlockedUser blockedUser){
        // Memory only; nothing is written to storage.
        if(blockedUsers == null){
            blockedUsers = new ArrayList<BlockedUser>();
        }
        blockedUsers.add(blockedUser);
    }

    public void storeBlockedUsersInCache(List<BlockedUser> blockedUsers) {
        this.blockedUsers = blockedUsers;
    }

    public void deleteBlockedUser(long userId) {
        // The index of the last matching entry is removed, so only one entry goes; e.g. ids [5, 7,
        // 5] with userId 5 become [5, 7].
        if (blockedUsers != null && !blockedUsers.isEmpty()) {
            int index = -1;
            for (BlockedUser blockedUser : blockedUsers) {
                if (blockedUser.getBlockedUserId() == userId) {
                    index = blockedUsers.indexOf(blockedUser);

                }
            }
            if (index >= 0) blockedUsers.remove(index);
        }

    }

    public boolean isBlockedUser(long userId){
        // Linear scan by blocked user id; false when the list is null or empty.
        if(blockedUsers != null && !blockedUsers.isEmpty()){
            for(BlockedUser blockedUser: blockedUsers){
                if(blockedUser.getBlockedUserId() == userId){
                    return true;
                }
            }
        }

        return false;
    }

    public List<BlockedUser> getAllBlockedUsers() {
        return blockedUsers;
    }

    public List<FavouritePartner> getAllFavouritePartners() {
        return favouritePartners;
    }

    public boolean isABlockedUserForCurrentUser(long userId){
        // Same check as isBlockedUser.
        if(blockedUsers != null && !blockedUsers.isEmpty()){
            for(BlockedUser blockedUser: blockedUsers){
                if(blockedUser.getBlockedUserId() == userId){
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isFavouritePartner(long userId){
        // Linear scan by partner user id; false when the list is null or empty.
        if(favouritePartners != null && !favouritePartners.isEmpty()){
            for(FavouritePartner partner: favouritePartners){
                if(partner.getFavouritePartnerUserId() == userId){
                    return true;
                }
            }
        }
        return false;
    }

    public void removeFavouritePartner(long userId) {
        // Only the last matching entry is removed from memory; the database delete runs by user id
        // and only when the list was non-empty.
        if (favouritePartners != null && !favouritePartners.isEmpty()) {
            int index = -1;
            for (FavouritePartner partner : favouritePartners) {
                if (partner.getFavouritePartnerUserId() == userId) {
                    index = favouritePartners.indexOf(partner);

                }
            }
            if (index >= 0) favouritePartners.remove(index);
            UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
            userManagementPersistentHelper.deleteUserFavouritePartner(userId);
        }

    }

    public void storeFavouritePartnersInCache(List<FavouritePartner> favouritePartners) {
        // Null or empty input is ignored; the given partners are saved and appended, so existing
        // entries stay and repeats can build up.
        if (favouritePartners != null && !favouritePartners.isEmpty()) {
            UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
            userManagementPersistentHelper.saveUserAllFavouritePartners(favouritePartners);
            if (this.favouritePartners == null) {
                this.favouritePartners = new ArrayList<>();
            }
            this.favouritePartners.addAll(favouritePartners);
        }
    }

    public void updateFavouritePartner(Long userId, boolean isSelected) {
        // Only the database row is changed, with the flag as "true" or "false"; the in-memory list
        // is not touched.
        if (userId != null) {

            UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
            userManagementPersistentHelper.updateUserFavouritePartner(userId, String.valueOf(isSelected));
        }
    }

    public void addUserFavouriteLocation(UserFavouriteLocation favouriteLocation){
        // Memory is updated first, then the location is saved to the database.
        if(favouriteLocations == null){
            favouriteLocations = new ArrayList<>();
        }
        favouriteLocations.add(favouriteLocation);

        UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
        userManagementPersistentHelper.saveUserFavouriteLocation(favouriteLocation);
    }

    public void deleteUserFavouriteLocation(UserFavouriteLocation favouriteLocation) {
        // Needs favouriteLocations to be loaded; the database row is deleted by location name.
        favouriteLocations.remove(favouriteLocation);
        new UserManagementPersistentHelper(context).deleteUserFavouriteLocation(favouriteLocation.getName());
    }

    public void updateContactEmail(String newEmail){
        // Needs a loaded profile; the changed profile is written back to storage.
        userProfile.setEmailforcommunication(newEmail);
        SharedPreferencesHelper.storeUserProfile(this.context,userProfile);
    }

    public void updateOfficialEmail(String newEmail){
        // Same as updateContactEmail but for the official email field.
        userProfile.setEmail(newEmail);
        SharedPreferencesHelper.storeUserProfile(context,userProfile);
    }

    /**
     * Refreshes account info, open refund requests, referral code, linked wallets, blocked users,
     * promotion ads, contacts, favourite routes, coupons, call credits, subscription and fuel card
     * details when the app is reopened.
     */
    public void refreshDataOnAppReopen(Context context) {
        // Each of the first three steps is wrapped in its own try so one failure does not stop the
        // later refreshes.
        try {
            AppUtil.getUpiInstalledOnDevice(context);
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "checkIfUPIAppsAreInstalled failed : ", t);
        }
        try {
            retrieveAccountInfoFromServer();
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "Error while retrieving account info from server while refreshing data " +
                    "on app reopen : ", t);
        }
        try {
            new GetOpenRefundRequestsRetrofit();
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "checkAnyOpenRefundRequestsAvailableAndDisplay failed : ", t);
        }

        String userId = SessionManager.getInstance().getUserId();
        // Asks the server for the referral code only when none is known locally.
        retrieveReferralCodeFromServer(context, userId);
        // Checks, at most once a calendar day, whether the user can link that wallet type.
        checkAndRetrieveFromServerLazyPayApplicableOrNot(context);
        checkAndRetrieveLinkedWalletFromServer();
        // A null receiver is passed to the blocked-users fetch.
        new BlockedUsersGettingRetrofit(ViewUtils.getCurrentUserId(), null);
        // CampaignCacheReceiver becomes the receiver for the promotion ads answer.
        getPromotionAdsData(new CampaignCacheReceiver(this));
        getBookingForOtherSelectedContacts();
        // Re-reads the phone book; nothing changes when the contacts permission is missing.
        storePhoneContactsOfUser(context);
        // Reads the static singleton, which the favourite route lookup below uses instead of this.
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        if(userDataCache != null) {
            final UserFavouriteLocation home = userDataCache.getHomeLocation();
            final UserFavouriteLocation office = userDataCache.getOfficeLocation();
            // Favourite routes are fetched only when both a Home and an Office location exist.
            if (office != null && home != null) {
                UserFavouriteRouteRetriever userFavouriteRouteRetriever = new UserFavouriteRouteRetriever(home, office, context);
                userFavouriteRouteRetriever.getRoutes();
            }
        }
        getUserValidSystemCouponsFromServer();
        getCallCreditDetailsFromServer();
        getInfoGraphicOfferDisplayStatus();

        // Call availability is worked out again after every reopen.
        CallUtils.getInstance().clearCallEnabledMap();

        getUserSubscriptionDetails();

        new GetFuelCardDetailsRetrofit(new FuelCardRegistrationListener(context));


        // Lets a coupon be shown again in this new foreground session.
        isCouponDisplayed = false;
    }

    public List<Location> getRecentLocations() {
        // At most four entries: a list of 0 to 4 is returned whole, and longer lists give
        // subList(0, 4); e.g. 3 items give 3, 5 items give the first 4.
        if (recentLocations.size() < 5) {
            return recentLocations;
        }
        // A view backed by the cached list, so later changes to the cache show through it.
        return recentLocations.subList(0, 4);
    }

    public synchronized void storeRecentLocation(Location currentLocation) {

        // Null input, a missing address or name, or a latitude or longitude of exactly 0 are not
        // stored.
        if(currentLocation==null){
            return;
        }

        if(currentLocation.getAddress() ==null || currentLocation.getName()==null
                || currentLocation.getLatitude() == 0 || currentLocation.getLongitude() == 0){
            return;
        }

        UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
        boolean isAlreadyExists = false;
        for(Location recentLocation:recentLocations){
            // A location counts as already stored when it is equal, has identical coordinates, or
            // has the same name ignoring case.
            if(recentLocation.equals(currentLocation) ||
                    (currentLocation.getLatitude() == recentLocation.getLatitude() && currentLocation.getLongitude() == recentLocation.getLongitude()) ||
                    currentLocation.getName().equalsIgnoreCase(recentLocation.getName())){
                isAlreadyExists = true;
                break;
            }
        }

        if(isAlreadyExists){
            Location deleteItem = null;
            // Only the first match is removed, from the database and from memory, so the new entry
            // can take the front place.
            for(Location recentLocation:recentLocations){
                if(recentLocation.equals(currentLocation) ||
                        (currentLocation.getLatitude() == recentLocation.getLatitude() && currentLocation.getLongitude() == recentLocation.getLongitude()) ||
                        currentLocation.getName().equalsIgnoreCase(recentLocation.getName())){
                    deleteItem = recentLocation;
                    break;
                }
            }
            if(deleteItem!=null) {
                userManagementPersistentHelper.deleteRecentLocation(deleteItem);
                recentLocations.remove(deleteItem);
            }
        }

        // The newest location goes to the front.
        recentLocations.add(0,currentLocation);
        // Check for 100.
        if(recentLocations.size()>100){
            Location location = recentLocations.get(100);
            userManagementPersistentHelper.deleteRecentLocation(location);
            recentLocations.remove(location);
        }

        // The new location is saved after any eviction.
        userManagementPersistentHelper.saveRecentLocation(currentLocation);
    }

    public Location getRecentLocationForPlaceId(String placeId) {

        // An empty placeId skips the memory scan, but the database is still queried with it.
        for (Location recentLocation : recentLocations) {
            if (StringUtils.isNotEmpty(placeId)) {
                if (placeId.equals(recentLocation.getPlaceId())) {
                    return recentLocation;
                }
            }
        }
        UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
        return userManagementPersistentHelper.getRecentLocationForPlaceId(placeId);
    }

    public List<Location> getSearchLocationsFromLocal(String locationName){
        List<Location> locations = new ArrayList<>();
        // A null or empty name gives an empty list.
        if(locationName!=null && !locationName.isEmpty()){

            if(recentSearchLocations.isEmpty()){
                // Loading recent search only if required.
                recentSearchLocations = new UserManagementPersistentHelper(context).getRecentSearchLocations();
            }

            for(Location location:recentSearchLocations){
                // Prefix match on address or name, ignoring case; e.g. "ko" matches a location
                // named "Kormangala".
                if(location.getAddress().toLowerCase().startsWith(locationName.toLowerCase())||
                        location.getName().toLowerCase().startsWith(locationName.toLowerCase())){
                    locations.add(location);
                }
            }
        }
        return locations;
    }

    public synchronized void storeRecentSearchLocation(List<Location> searchLocations){
        List<Location> updateLocations = new ArrayList<>();

        for(Location location:searchLocations){
            // Entries without address or name are skipped.
            if(location.getAddress() == null || location.getName() == null){
                continue;
            }
            boolean isAdded = false;
            // A null placeId counts as already stored as soon as the list has any entry, so such a
            // location is added only when the list is empty.
            for(Location recentSearchLocation: recentSearchLocations){
                if(location.getPlaceId() == null || location.getName() == null ||
                        recentSearchLocation.equals(location) ||
                        location.getPlaceId().equalsIgnoreCase(recentSearchLocation.getPlaceId())||
                        location.getName().equalsIgnoreCase(recentSearchLocation.getName())){
                    isAdded = true;
                    break;
                }
            }
            if(!isAdded) {
                // New locations go to the front and are collected for one batch save after the
                // loop.
                recentSearchLocations.add(0, location);
                updateLocations.add(location);

                // With 101 entries the one at index 100 is removed from the database and memory.
                if (recentSearchLocations.size() > 100) {
                    Location locationDeleted = recentSearchLocations.get(100);
                    UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
                    userManagementPersistentHelper.deleteRecentSearchLocation(locationDeleted);
                    recentSearchLocations.remove(locationDeleted);
                }
            }

        }
        if(updateLocations.size()>0){

            // Batch insert the latest searched locations that are not stored already.
            UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
            userManagementPersistentHelper.saveRecentSearchLocationList(updateLocations);
        }
    }

    public void getValidReferralContacts(AppCompatActivity mainActivity, List<Contact> contactsList, UserDataCacheReceiver receiver) {
        Log.i("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache","getValidReferalContacts");

        // A non-empty cached list is delivered; otherwise the given contacts are sent for
        // validation.
        if(mobileContacts.size()!=0 && !mobileContacts.isEmpty()){
            deliverCachedData(mobileContacts,receiver);
            return;
        }else{
            new ValidateReferralContactsRetrofit(contactsList,receiver);
        }
    }

    public List<Contact> getMobileContacts() {
        return mobileContacts;
    }

    public void getEcometer(AppCompatActivity mainActivity, String contributionEndDate, UserDataCacheReceiver receiver,boolean cachedData) {
        Log.i("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache","getEcometer");

        // contributionEndDate is compared with each contribution's user id, used as the pending
        // key, and parsed as a long user id below.
        for(RideSharingCommunityContribution contribution: ecometerContributions){
            if(String.valueOf(contribution.getUserId()).equalsIgnoreCase(contributionEndDate)){
                deliverCachedData(contribution,receiver);
                return;
            }
        }

        // Only the first waiter starts the fetch; waiters are answered by
        // receiveUserInformationFromServer with a contribution.
        if(!addPendingReceiver(contributionEndDate,receiver,ecometerReceivers)) {
            new RideSharingCommunityContributionGettingRetrofit(mainActivity, Long.parseLong(contributionEndDate), receiver,cachedData);
        }

    }

    public void removeRideSharingCommunityContribution(long userId) {
        // Removes every contribution of the user through the iterator, which is safe while
        // looping.
        Iterator<RideSharingCommunityContribution> iterator = ecometerContributions.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getUserId() == userId) {
                iterator.remove();
            }
        }
    }

    public void storePhoneContactsOfUser(Context context){
        // 0 is PackageManager.PERMISSION_GRANTED; without the contacts permission phoneContacts is
        // left unchanged.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") != 0) {
            return;
        }
        List<Contact> contacts = PhoneContactUtils.getContactsFromPhoneBook(context);
        // The phone book is sorted by PhoneContactUtils.ALPHABETICAL_ORDER and copied into a new
        // list.
        Collections.sort(contacts, PhoneContactUtils.ALPHABETICAL_ORDER);
        phoneContacts = new ArrayList<>(contacts);
    }
    public List<Contact> getPhoneContactsOfUser(Context context){
        // The phone book is read only when nothing is cached; it may still be empty afterwards if
        // the permission is missing.
        if(phoneContacts!=null && phoneContacts.size()>0){
            return phoneContacts;
        }
        storePhoneContactsOfUser(context);
        return phoneContacts;
    }

    public List<Contact> getPhoneContactsOfUserWithoutAdding(AppCompatActivity activity) {
        // Returns the cached contacts without reading the phone book.
        return phoneContacts;
    }

    public List<Contact> getFreshContacts(Context context){
        // Always re-reads the phone book before returning.
        storePhoneContactsOfUser(context);
        return phoneContacts;
    }

    public boolean isGuideScreenDisplayable() {
        return SharedPreferencesHelper.getInviteGuideScreenStatus(context);
    }

    public void setGuideScreenDisplayable(boolean status) {
        SharedPreferencesHelper.setInviteGuideScreenStatus(context,status);
    }

    public UserFavouriteLocation getHomeLocation(){
        // The first location named "Home", ignoring case, or null.
        if(favouriteLocations != null && !favouriteLocations.isEmpty()){
            for(UserFavouriteLocation location: favouriteLocations){
                if(location != null && "Home".equalsIgnoreCase(location.getName())){
                    return location;
                }
            }
        }
        return null;
    }

    public UserFavouriteLocation getOfficeLocation(){
        // The first location named "Office", ignoring case, or null.
        if(favouriteLocations != null && !favouriteLocations.isEmpty()){
            for(UserFavouriteLocation location: favouriteLocations){
                if(location != null && "Office".equalsIgnoreCase(location.getName())){
                    return location;
                }
            }
        }
        return null;
    }

    public void setUserRecentRideType(String recentRideType) {
        // Kept in memory and storage so it survives a restart.
        this.recentUserRideType = recentRideType;
        SharedPreferencesHelper.storeRecentUserRideType(context,recentRideType);
    }

    public String getUserRecentRideType(){

        Log.i("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache","getting of user recent ride type");
        // Order: memory, then "Passenger" when there is no context, then storage, then "Rider"
        // when a default vehicle with a non-zero id exists.
        if(recentUserRideType != null){
            return recentUserRideType;
        }
        if(context == null){
            return "Passenger";
        }
        recentUserRideType = SharedPreferencesHelper.getRecentUserRideType(context);
        if(recentUserRideType != null){
            return recentUserRideType;
        }
        Vehicle vehicle = this.defaultVehicle;
        // A derived "Rider" is not kept in recentUserRideType, so the vehicle check runs again on
        // the next call.
        if(vehicle != null && vehicle.getId() != 0){
            return "Rider";
        }
        vehicle = SharedPreferencesHelper.getVehicleFromSharedPreferences(context);
        this.defaultVehicle = vehicle;
        if(vehicle != null && vehicle.getId() != 0){
            return "Rider";
        }
        return "Passenger";

    }

    public List<Vehicle> getLoggedInUserVehicleList(Context context){

        // A null or empty list is read again from storage.
        if(vehicles == null || vehicles.size() == 0){
            vehicles = getVehicleListFromSharedPreferences(context);
        }

        return vehicles;
    }

    public List<Vehicle> getLoggedInUserAlreadySavedVehicleList(Context context) {

        // Vehicles with id 0 are left out; the default vehicle goes first. E.g. [A id 3, B id 5
        // default, P id 0] gives [B, A].
        List<Vehicle> vehicleList = new ArrayList<>();

        for (Vehicle vehicle : getLoggedInUserVehicleList(context)) {
            if (vehicle.getId() != 0) {
                if (vehicle.getDefaultVehicle()) {
                    vehicleList.add(0, vehicle);
                } else {
                    vehicleList.add(vehicle);
                }
            }
        }
        return vehicleList;
    }

    public List<Vehicle> getVehicleListFromSharedPreferences(Context context) {
        // Always replaces the in-memory list with the stored one.
        this.vehicles = SharedPreferencesHelper.getVehicleListFromSharedPreferences(context);
        return vehicles;
    }

    /**
     * Resolution order: the in-memory default, then the last vehicle in the stored list flagged as
     * default, then a placeholder. The placeholder is a hatchback car whose capacity and fare come
     * from the client configuration. synchronized with storeVehicle, which a vehicle's background
     * save runs while the screens read the default.
     */
    public synchronized Vehicle getLoggedInUserDefaultVehicle(Context context){

        if(defaultVehicle == null){
            List<Vehicle> vehicles = getLoggedInUserVehicleList(context);
            if(vehicles!=null && vehicles.size()>0){
                // No break in the loop, so when several are flagged default the last one wins.
                for(Vehicle vehicle: vehicles){
                    if(vehicle.getDefaultVehicle()){
                        defaultVehicle = vehicle;
                    }
                }
            }
        }

        if(defaultVehicle == null){
            // The placeholder's helmet flag is false when the configuration cache is missing.
            ClientConfiguration clientConfig = getClientConfigurationOrDefault();
            ConfigurationCache cache = ConfigurationCache.getSingleInstance();
            boolean mandatory = false;
            if(cache != null) mandatory = cache.getHelmetMandatoryForRegion();
            defaultVehicle = new Vehicle(null,"Active", SessionManager.getInstance().getUserId(), "Hatch Back",null, String.valueOf(clientConfig.getHatchBackCarDefaultCapacity()),String.valueOf(clientConfig.getCarDefaultFare()),null,null,null,"Car",String.valueOf(true), String.valueOf(mandatory));
            // The placeholder is appended to the list loaded above and the whole list is stored.
            vehicles.add(defaultVehicle);
            SharedPreferencesHelper.storeUserVehicles(context, vehicles);
        }

        // An empty or "Taxi" vehicle type is re-derived from the model and the vehicle is stored
        // again when the type changes.
        if (defaultVehicle.getVehicleType() ==null ||
                defaultVehicle.getVehicleType().isEmpty() || defaultVehicle.getVehicleType().equalsIgnoreCase("Taxi")){
            fixVehicleType();
        }
        return defaultVehicle;

    }

    /**
     * Derives the vehicle type of the default vehicle from its model and stores the vehicle when
     * the type changes.
     */
    public final void fixVehicleType() {
        // Known car models map to "Car", bike models to "Bike", "Taxi" to "Taxi", and any other
        // model to "Car"; e.g. "Scooter" gives "Bike".
        String model=defaultVehicle.getModel();
        String type = "Car";
        if ("Hatch Back".equalsIgnoreCase(model) || "Sedan".equalsIgnoreCase(model)
                || "SUV".equalsIgnoreCase(model)) {
            type = "Car";
        } else if ("Premium".equalsIgnoreCase(model)) {
            type = "Car";
        } else if ("Kombi".equalsIgnoreCase(model)) {
            type = "Car";
        } else if ("Bike".equalsIgnoreCase(model) || "Sports Bike".equalsIgnoreCase(model) || "Scooter".equalsIgnoreCase(model)
                || "Regular Bike".equalsIgnoreCase(model) || "Cruise Bike".equalsIgnoreCase(model)) {
            type = "Bike";
        } else if ("Taxi".equalsIgnoreCase(model)) {
            type = "Taxi";
        }
        // This early return ends the loop for a Taxi model: storing calls
        // getLoggedInUserDefaultVehicle, which calls back here, and the type is then already
        // "Taxi".
        if (type.equalsIgnoreCase(defaultVehicle.getVehicleType())) {
            return;
        }
        defaultVehicle.setVehicleType(type);
        // storeVehicle keeps the change only when the owner id is the session user.
        storeVehicle(String.valueOf(defaultVehicle.getOwnerid()), defaultVehicle);
    }


    public static void updateDefaultVehicleDetailsOfUser(Context context, ClientConfiguration clientConfig){
        // Replaces the stored list with one configuration-based placeholder and leaves the
        // in-memory vehicles as they are.
        Person person = SharedPreferencesHelper.getCurrentUser(context);
        List<Vehicle> vehicles = new ArrayList<>();
        // ConfigurationCache.getSingleInstance() must not be null here.
        Vehicle defaultVehicle = new Vehicle(null,"Active", String.valueOf(person.getPhone()), "Hatch Back",null, String.valueOf(clientConfig.getHatchBackCarDefaultCapacity()),String.valueOf(clientConfig.getCarDefaultFare()),null,null,null,"Car",String.valueOf(true),String.valueOf(ConfigurationCache.getSingleInstance().getHelmetMandatoryForRegion()));
        vehicles.add(defaultVehicle);
        SharedPreferencesHelper.storeUserVehicles(context, vehicles);
    }

    public synchronized void storeVehicle(String requestedUserId,Vehicle vehicle){

        // Vehicles of other users are ignored.
        if(isCurrentSessionUser(requestedUserId)){
            List<Vehicle> vehicleList = getLoggedInUserVehicleList(this.context);
            // Any status other than "InActive" is a save: old copies with the same non-zero id and
            // the id-0 placeholder are removed, and the vehicle is appended.
            if(!"InActive".equalsIgnoreCase(vehicle.getStatus())) {

                List<Vehicle> list = new ArrayList<>();
                Vehicle placeholderVehicle = null;
                for (Vehicle vehicleInCache : vehicleList) {
                    if (vehicleInCache.getId() != 0 && vehicle.getId() == vehicleInCache.getId()) {
                        list.add(vehicleInCache);
                    }
                    if (vehicleInCache.getId()==0) {
                        placeholderVehicle=vehicleInCache;
                    }
                    // A new default clears the default flag on every other cached vehicle.
                    if (vehicle.getDefaultVehicle() && vehicle.getId() != vehicleInCache.getId()) {
                        vehicleInCache.setDefaultVehicle(false);
                    }
                }
                if(!list.isEmpty())vehicleList.removeAll(list);
                if (placeholderVehicle!=null) {
                    vehicleList.remove(placeholderVehicle);
                    defaultVehicle = null;
                }

                    vehicleList.add(vehicle);

            }
            else{
                // An "InActive" vehicle is removed by id; the last match in the list is the one
                // removed.
                Vehicle cachedVehicle = null;
                for (Vehicle vehicleInCache : vehicleList) {
                    if(vehicle.getId()==vehicleInCache.getId()){
                        cachedVehicle=vehicleInCache;
                    }
                }
                if (cachedVehicle!=null){
                    vehicleList.remove(cachedVehicle);
                }
            }

            this.vehicles = vehicleList;
            SharedPreferencesHelper.storeUserVehicles(this.context, this.vehicles);
            // The default is worked out again from the updated list; e.g. [A id 3 default, B id 5]
            // plus B id 5 default gives [A not default, B], and B becomes the default.
            defaultVehicle = null;
            defaultVehicle = getLoggedInUserDefaultVehicle(context);



        }
    }

    public void storeVehicles(String requestedUserId,List<Vehicle> allVehicles){
        // Replaces the list for the session user only; defaultVehicle is not worked out again
        // here.
        if(isCurrentSessionUser(requestedUserId)){
            this.vehicles = allVehicles;
            SharedPreferencesHelper.storeUserVehicles(this.context, this.vehicles);
        }
    }

    public static boolean isCurrentSessionUser(String requestedUserId){
        // Compares as text, ignoring case, with the current session's user id; a null
        // requestedUserId throws.
        return (requestedUserId.equalsIgnoreCase(SessionManager.getInstance().getCurrentSession().getUserId()));
    }

    public void getUserVehicle(String requestedUserId, UserDataCacheReceiver receiver){
        Log.i("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache","getting of user vehicle");
        Vehicle vehicle = null;

        // For the session user a vehicle is always found, since a placeholder is built when none
        // is stored.
        if(isCurrentSessionUser(requestedUserId)){
            vehicle = getLoggedInUserDefaultVehicle(context);
            if(vehicle.getVehicleType() ==null ||
                    vehicle.getVehicleType().isEmpty()){
                fixVehicleType();
            }
        }

        if(vehicle != null){
            deliverCachedData(vehicle,receiver);
            return;
        }

        // Other users' vehicles come from the server each time; storeVehicle does not cache them.
        new VehicleRetrievalRetrofit(requestedUserId,receiver);

    }

    public void receiveVehicleDataFromServer(String requestedUserId, Vehicle vehicle, UserDataCacheReceiver receiver){
        // storeVehicle ignores other users, so this only delivers the vehicle for them.
        storeVehicle(requestedUserId, vehicle);
        deliverCachedData(vehicle, receiver);
    }

    public void addUserPreferredRoute(UserPreferredRoute preferredRoute) {
        // Memory is updated first, then the route is saved to the database.
        if (userPreferredRoutes == null) {
            userPreferredRoutes = new ArrayList<>();
        }
        userPreferredRoutes.add(preferredRoute);

        UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
        userManagementPersistentHelper.saveUserPreferredRoute(preferredRoute);
    }

    public UserPreferredRoute getUserPreferredRoute(long routeId) {

        // Matches by getRouteId, not by getId.
        List<UserPreferredRoute> userPreferredRoutes = getUserPreferredRouteOfUser();
        for (UserPreferredRoute preferredRoute : userPreferredRoutes) {
            if (preferredRoute.getRouteId() == routeId) {
                return preferredRoute;
            }
        }
        return null;
    }

    /**
     * Method to get the UserPreferredRoute matching the start and end of the ride.
     *
     * @param ride ride whose start and end are matched
     * @return UserPreferredRoute
     */
    public UserPreferredRoute getUserPreferredRoute(Ride ride) {
        // Start and end latitude and longitude must all match after rounding to four places, e.g.
        // two latitudes that both round to 12.9716.
        List<UserPreferredRoute> userPreferredRoutes = getUserPreferredRouteOfUser();
        for (UserPreferredRoute preferredRoute : userPreferredRoutes) {
            //For overcoming the issue of double precision
            if ((Double.parseDouble(NumberUtils.getRoundedValue(preferredRoute.getFromLatitude(), 4)) == Double.parseDouble(NumberUtils.getRoundedValue(ride.getStartLatitude(), 4)))
                    && (Double.parseDouble(NumberUtils.getRoundedValue(preferredRoute.getFromLongitude(), 4)) == Double.parseDouble(NumberUtils.getRoundedValue(ride.getStartLongitude(), 4)))
                    && (Double.parseDouble(NumberUtils.getRoundedValue(preferredRoute.getToLatitude(), 4)) == Double.parseDouble(NumberUtils.getRoundedValue(ride.getEndLatitude(), 4)))
                    && (Double.parseDouble(NumberUtils.getRoundedValue(preferredRoute.getToLongitude(), 4)) == Double.parseDouble(NumberUtils.getRoundedValue(ride.getEndLongitude(), 4)))) {
                return preferredRoute;
            }
        }
        return null;
    }

    public void updateUserPreferredRoute(UserPreferredRoute preferredRoute) {
        // An older entry with the same id is removed, the new one goes to the end, and the
        // database row is updated.
        if (userPreferredRoutes == null) {
            userPreferredRoutes = new ArrayList<>();
        }
        UserPreferredRoute deleteItem = null;
        for (UserPreferredRoute route : userPreferredRoutes) {
            if (route.getId() == preferredRoute.getId()) {
                deleteItem = route;
                break;
            }
        }
        if (deleteItem != null) {
            userPreferredRoutes.remove(deleteItem);
        }
        userPreferredRoutes.add(preferredRoute);
        new UserManagementPersistentHelper(context).updateUserPreferredRoute(preferredRoute);
    }

    public boolean removeUserPreferredROute(long routeId) {
        // The routeId argument is compared with each route's getId; it returns whether a route was
        // removed from memory and the database.
        if (userPreferredRoutes == null) {
            return false;
        }
        UserPreferredRoute deleteItem = null;
        for (UserPreferredRoute route : userPreferredRoutes) {
            if (route.getId() == routeId) {
                deleteItem = route;
                break;
            }
        }
        if (deleteItem != null) {
            userPreferredRoutes.remove(deleteItem);
            UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
            userManagementPersistentHelper.deleteUserPreferredRoute(deleteItem.getId());
            return true;
        }
        return false;
    }

    public List<UserPreferredRoute> getUserPreferredRouteOfUser() {
        // A non-empty list in memory is returned; otherwise the database is read and ride routes
        // are attached from MyRoutesCache.
        if (userPreferredRoutes != null && userPreferredRoutes.size() > 0) {
            return userPreferredRoutes;
        }
        UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
        userPreferredRoutes = userManagementPersistentHelper.getUserPreferredRoutes();
        // When the database is empty, each call reads it again.
        for (UserPreferredRoute userPreferredRoute : userPreferredRoutes) {
            userPreferredRoute.setRideRoute(MyRoutesCache.getInstance().getUserRoute(userPreferredRoute.getRouteId()));
        }
        return userPreferredRoutes;
    }

    public void setDisplayPromotionDialog(Context context, long lastDisplayedMs) {

        // Memory and storage are set together, and getDisplayPromotionDialog reads the memory copy
        // first.
        promotionDialogLastShownMs = lastDisplayedMs;
        SharedPreferencesHelper.storeUiPromotionDisplayDateInMs(context, lastDisplayedMs);
    }

    public void setDisplayableOffers(Context context,Map<String, String> canBeDisplayedOffers){

        // Memory and storage are set together.
        this.displayableOffers = canBeDisplayedOffers;
        SharedPreferencesHelper.storeOffersCanBeDisplayedToday(context, canBeDisplayedOffers);

    }

    public Map<String, String> getDisplayableOffers(Context context){

        // An empty or null map is read again from storage.
        if(MapUtils.isEmpty(displayableOffers)){
            displayableOffers = SharedPreferencesHelper.getOffersCanBeDisplayedToday(context);
        }

        return displayableOffers;
    }

    public EmployeeBasicDetails getEmployeeBasicDetails() {
        return employeeBasicDetails;
    }

    public void saveEmployeeBasicDetails(EmployeeBasicDetails employeeBasicDetails) {
        this.employeeBasicDetails = employeeBasicDetails;
    }

    public NomineeDetails getNomineeDetails() {
        // The stored copy is returned but not kept in memory.
        if (nomineeDetails != null) {
            return nomineeDetails;
        } else {
            return SharedPreferencesHelper.getNomineeDetailsOfUser(context);
        }
    }

    public void updateNomineeDetails(NomineeDetails nomineeDetails) {
        // Memory and storage are set together.
        this.nomineeDetails = nomineeDetails;
        SharedPreferencesHelper.storeNomineeDetailsOfUser(context, nomineeDetails);
    }

    public void updateCurrentUserGoogleAdvtngId(String googleAdvtngId){
        // Needs a loaded currentUser; the changed user is written back to storage.
        currentUser.setGoogleAdvertisingId(googleAdvtngId);
        SharedPreferencesHelper.storeCurrentUser(context,currentUser);
    }

    public void updateCurrentUseUniqueDeviceId(String appInstallId){
        // The contact number is stored alongside the device id.
        currentUser.setUniqueDeviceId(appInstallId);
        SharedPreferencesHelper.storeCurrentUser(context,currentUser);
        SharedPreferencesHelper.storeContactNumberForDeviceId(context,currentUser.getContactNo());
    }

    public void updateCurrentUser(User user){
        currentUser = user;
        SharedPreferencesHelper.storeCurrentUser(context,currentUser);
    }

    public void updatePrimaryRegionDetailsOfCurrentUser(String primaryRegion, double latitude, double longitude) {
        // Does nothing when no user is loaded.
        if (currentUser != null) {
            currentUser.setPrimaryRegion(primaryRegion);
            currentUser.setPrimaryAreaLat(latitude);
            currentUser.setPrimaryAreaLng(longitude);
            SharedPreferencesHelper.storeCurrentUser(context, currentUser);
        }
    }

    public void storeThePhoneContactsUsingAsyncTask(List<Contact> phoneContactsList){
        // Replaces the cached contacts without sorting them.
        phoneContacts = phoneContactsList;
    }

    public void setVerficationTipDisplayed(boolean verificationTipDisplayed) {
        // The stored count goes up only on a change from not displayed to displayed; e.g. false,
        // true, true counts once.
        if(verificationTipDisplayed && !this.verificationTipDisplayed){
            SharedPreferencesHelper.updateNumberOfTimesVerficationTipDisplayed(context);
        }
        this.verificationTipDisplayed = verificationTipDisplayed;
    }
    public boolean isVerficationTipClosed() {
        return verificationTipClosed;
    }

    public void setVerficationTipClosed(boolean verificationTipClosed) {
        this.verificationTipClosed = verificationTipClosed;
    }

    public void setAsReVerifyMailSent(boolean isReVerifyMailSent) {
        // Kept as "true" or "false" in memory only.
        reVerificationMailSent = String.valueOf(isReVerifyMailSent);
    }

    public void callAsyncTaskToGetReVerifyMailSentFromServer(String requestedUserId, String regdEmail
            , UserDataCacheReceiver receiver) {
        // The receiver may be null when the caller only wants the server state refreshed.
        new CheckForReVerificationInitiatedRetrofit(requestedUserId,regdEmail,receiver);

    }

    public void callAsyncTaskToGetReVerifyRequiredFromServer(String userId, UserDataCacheReceiver receiver) {
        new CheckReVerificationRequiredForIdCardRetrofit(userId,receiver);
    }

    public void getIfReVerificationMailSent(String requestedUserId,String regdEmail, UserDataCacheReceiver receiver){
        Log.i("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache","getIfReVerificationMailSent");
        // A known answer, "true" or "false", is served from memory; otherwise the server is asked.
        if(reVerificationMailSent != null) {
            deliverCachedData(reVerificationMailSent, receiver);
            return;
        }
       callAsyncTaskToGetReVerifyMailSentFromServer(requestedUserId,regdEmail,receiver);

    }

    public void getIfReVerificationRequiredForIdCard(UserDataCacheReceiver receiver) {
        Log.i("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache","getIfReVerificationRequiredForIdCard");
        // A known answer is served from memory; the server is asked only for a verified email
        // whose verification source is the company ID card.
        if(reVerificationRequiredForIdCard != null) {
            deliverCachedData(reVerificationRequiredForIdCard, receiver);
            return;
        }
        ProfileVerificationData verificationData = getLoggedInUserProfileVerificationData();
        if(verificationData != null && verificationData.getEmailVerified() && verificationData.getProfVerifSource() == ProfessionalIDVerification.COMPANY_ID_CARD.getValue()){
            callAsyncTaskToGetReVerifyRequiredFromServer(String.valueOf(verificationData.getUserId()),receiver);
        }else {
            // In every other case "false" is delivered without asking the server.
            deliverCachedData(String.valueOf(false),receiver);
        }
    }


    public void checkAndUpdateReverificationRequiredData(){
        ProfileVerificationData verificationData = getLoggedInUserProfileVerificationData();
        if (verificationData == null) {
            return;
        }
        // The two checks exclude each other by verification source, and both pass a null receiver,
        // so they only refresh server state.
        if(verificationData.getEmailVerified() && verificationData.getProfVerifSource() != ProfessionalIDVerification.COMPANY_ID_CARD.getValue()) {
            callAsyncTaskToGetReVerifyMailSentFromServer(String.valueOf(verificationData.getUserId()),getCacheInstance().getLoggedInUserOfficialEmail(),null);
        }
        if(verificationData.getEmailVerified() && verificationData.getProfVerifSource() == ProfessionalIDVerification.COMPANY_ID_CARD.getValue()){
            callAsyncTaskToGetReVerifyRequiredFromServer(String.valueOf(verificationData.getUserId()),null);
        }
    }

    public boolean isCouponDisplayed() {
        // Plain accessors; refreshDataOnAppReopen sets this back to false.
        return isCouponDisplayed;
    }

    public void setCouponDisplayed(boolean couponDisplayed) {
        isCouponDisplayed = couponDisplayed;
    }

    public boolean isGuideScreenDisplayableForSwitchRider() {
        // Guide and tip flags live only in storage; these read and write them through this
        // instance's context.
        return SharedPreferencesHelper.getSwitchRiderGuideScreenStatus(context);
    }

    public void setGuideScreenDisplayableForSwitchRider(boolean status) {
        SharedPreferencesHelper.setSwitchRiderGuideScreenStatus(context,status);
    }

    public boolean isFavGuideTipDisplayable() {
        return SharedPreferencesHelper.getFavouriteGuideTipStatus(context);
    }

    public void setFavGuideTipDisplayable(boolean status) {
        SharedPreferencesHelper.setFavouriteGuideTipStatus(context,status);
    }

    public void updateRateUsStatus(boolean statusValue) {
        // Needs a loaded currentUser; the status is written to memory, the stored user, and the
        // allow flag.
        rateUsStatus = String.valueOf(statusValue);
        currentUser.setRateGivenInPlayStore(statusValue);
        SharedPreferencesHelper.storeCurrentUser(context,currentUser);
        SharedPreferencesHelper.updateAllowRateUsDialogStatus(context, statusValue);
    }

    public void updateAllowRateUsDialogStatus(boolean status, String userId) {
        // Stores the rated status on the user, sets the allow flag to true whatever status is,
        // records the current time, and tells the server.
        currentUser.setRateGivenInPlayStore(status);
        SharedPreferencesHelper.storeCurrentUser(context, currentUser);
        rateUsStatus = String.valueOf(status);
        SharedPreferencesHelper.updateAllowRateUsDialogStatus(context, true);
        SharedPreferencesHelper.storeMinDateAllowRateUsDialogStatus(context, new Date().getTime());
        new UpdateAllowRateUsDisplayedRetrofit(userId, status);
    }

    public String getRateUsStatus() {
        // Derived from the user's rated flag on first use; needs a loaded currentUser.
        if(rateUsStatus==null){
            rateUsStatus = String.valueOf(currentUser.getRateGivenInPlayStore());
        }
        return rateUsStatus;
    }



    public void storeEmailPreferences(EmailPreferences emailPreferences){
        // Memory and storage are set together.
        this.emailPreferences = emailPreferences;
        SharedPreferencesHelper.storeCurrentUserEmailPreferences(this.context, emailPreferences);

    }

    public EmailPreferences getLoggedInUsersEmailPreferences(){
        // Reads from storage on a miss; may return null when nothing is stored.
        if(emailPreferences == null){
            emailPreferences = SharedPreferencesHelper.getEmailPreferences(context);
        }
        return emailPreferences;
    }
    public void storeSMSPreferences(SMSPreferences smsPreferences){
        // Memory and storage are set together.
        this.smsPreferences = smsPreferences;
        SharedPreferencesHelper.storeCurrentUserSMSPreferences(this.context, smsPreferences);
    }

    public SMSPreferences getLoggedInUsersSMSPreferences(){
        // Reads from storage on a miss; may return null.
        if(smsPreferences == null){
            smsPreferences = SharedPreferencesHelper.getSMSPreferences(context);
        }
        return smsPreferences;
    }

    public void storeWhatsAppPreferences(WhatsAppMessagePreferences whatsAppPreferences){
        // Memory and storage are set together.
        this.whatsAppPreferences = whatsAppPreferences;
        SharedPreferencesHelper.storeCurrentUserWhatsAppPreferences(this.context, whatsAppPreferences);
    }

    public WhatsAppMessagePreferences getLoggedInUsersWhatsAppPreferences(){
        // Reads from storage on a miss; may return null.
        if(whatsAppPreferences == null){
            whatsAppPreferences = SharedPreferencesHelper.getWhatsAppPreferences(context);
        }
        return whatsAppPreferences;
    }

    public SecurityPreferences getLoggedInUsersSecurityPreferences(){
        // Reads from storage on a miss; may return null.
        if(securityPreferences == null){
            securityPreferences = SharedPreferencesHelper.getSecurityPreferences(context);
        }
        return securityPreferences;
    }

    public void storeSecurityPreferences(SecurityPreferences securityPreferences){
        // Blocked users move into the cache and are removed from the given object, so the stored
        // preferences do not carry them.
        this.storeBlockedUsersInCache(securityPreferences.getBlockedUsers());
        securityPreferences.setBlockedUsers(null);
        storeOnlySecurityPreferences(securityPreferences);
    }

    public void storeOnlySecurityPreferences(SecurityPreferences securityPreferences){
        // Stores as given, without touching blocked users.
        this.securityPreferences = securityPreferences;
        SharedPreferencesHelper.storeCurrentUserSecurityPreferences(this.context,securityPreferences);
    }

    public RidePreferences getLoggedInUserRidePreferences(){
        // Reads from storage on a miss; may return null.
        if(ridePreferences == null){
            ridePreferences = SharedPreferencesHelper.getCurrentUserRidePreferences(context);
        }
        return ridePreferences;
    }

    public void updateUserSecurityPreferencesWithTheEmergencyContact(String emergencyContact) {
        // Changes the in-memory preferences and sends them to the server; the stored copy is not
        // rewritten here.
        securityPreferences.setEmergencyContact(emergencyContact);
        new SecurityPreferencesUpdateRetrofit(QuickRideApplication.getInstance().getCurrentActivity(),securityPreferences,null);
    }

    public void storeLoggedInUserRidePreferences(RidePreferences ridePreferences){
        // Memory and storage are set together.
        this.ridePreferences = ridePreferences;
        ridePreferences.setAutoConfirmEnabled(ridePreferences.getAutoConfirmEnabled());
        SharedPreferencesHelper.storeCurrentUserRidePreferences(this.context,ridePreferences);
    }

    public void storeLoggedInUserPreferences(UserPreferences userPreferences){
        // Ride, security and communication preferences are stored first, then locations, route
        // groups, vacation and partners.
        storeLoggedInUserRidePreferences(userPreferences.getRidePreferences());
        storeSecurityPreferences(userPreferences.getSecurityPreferences());
        storeCommunicationPreferencesInCache(userPreferences.getCommunicationPreferences());
        List<UserFavouriteLocation> favouriteLocations = userPreferences.getFavouriteLocations();
        // Favourite locations are replaced, as an empty list when none come; the database is
        // written only when some do.
        if(favouriteLocations != null && !favouriteLocations.isEmpty()){
            UserManagementPersistentHelper userFavouriteLocationHelper = new UserManagementPersistentHelper(context);
            userFavouriteLocationHelper.saveUserAllFavouriteLocations(favouriteLocations);
            this.favouriteLocations = favouriteLocations;
        }else{
            this.favouriteLocations = new ArrayList<>();
        }

        List<UserRouteGroup> rideRouteGroups = userPreferences.getUserRouteGroups();
        // Route groups follow the same rule as locations.
        if(rideRouteGroups != null && !rideRouteGroups.isEmpty()){
            this.userRouteGroups = rideRouteGroups;
            UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
            userManagementPersistentHelper.saveUserAllRouteGroups(this.userRouteGroups);
        }else{
            this.userRouteGroups = new ArrayList<>();
        }
        storeUserVacation(userPreferences.getUserVacation());
        // Partners are appended to the list, not replacing it.
        storeFavouritePartnersInCache(userPreferences.getFavouritePartners());

    }

    public void storeCommunicationPreferencesInCache(CommunicationPreferences communicationPreferences) {
        // Each part is stored in memory and storage; the notification setting is kept only when it
        // belongs to the session user.
        storeUserUserNotificationSetting(communicationPreferences.getUserNotificationSetting());
        storeEmailPreferences(communicationPreferences.getEmailPreferences());
        storeSMSPreferences(communicationPreferences.getSmsPreferences());
        storeWhatsAppPreferences(communicationPreferences.getWhatsAppMessagePreferences());
    }

    public void storeUserVacation(UserVacation userVacation){
        // Memory and storage are set together.
        this.userVacation = userVacation;
        SharedPreferencesHelper.storeCurrentUserVacation(context,userVacation);

    }
    public UserVacation getLoggedInUserVacation(){
        // Reads from storage on a miss; may return null.
        if(userVacation == null){
            userVacation = SharedPreferencesHelper.getUserVacation(context);
        }
        return userVacation;
    }

    public void storeUserProfile(UserProfile userProfile) {
        // The session user's profile goes to storage, name, verification data and memory; any
        // other profile goes to otherUserProfiles.
        if (isCurrentSessionUser(String.valueOf(userProfile.getId()))) {
            SharedPreferencesHelper.storeUserProfile(context, userProfile);
            SharedPreferencesHelper.storeLoggedInUserName(context, userProfile.getUserName());
            if (userProfile.getProfileVerificationData() != null) {
                storeProfileVerificationData(userProfile.getProfileVerificationData(), context);
            }
            this.userProfile = userProfile;
            userName = userProfile.getUserName();
            // Once the email is verified, older email-verify notifications for this user are
            // removed.
            if (this.userProfile.getVerificationstatus()) {
                NotificationStore.getInstance(QuickRideApplication.getInstance())
                        .removeOldNotificationOfSameGroupNameAndGroupValue("EMAIL_VERIFY", String.valueOf(userProfile.getId()));
            }
        } else {
            otherUserProfiles.put(String.valueOf(userProfile.getId()), userProfile);
        }
    }

    public void storeProfileDynamicChanges(UserProfile userProfile, Context context) {
        Log.i("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "storing of profile dynamic changes");
        // Errors are only logged; the context argument is not read.
        try {
            storeUserProfile(userProfile);
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache",
                    "exception in processing profile update notification" + t.toString());
        }
    }

    public void storeProfileVerificationData(ProfileVerificationData verificationData, Context context) {
        Log.i("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "storing of profileVerificationData ");
        // Errors are only logged; the context argument is not read.
        try {
            storeProfileVerificationData(verificationData);
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache",
                    "exception in processing profileVerificationData update notification" + t.toString());
        }
    }

    public void storeProfileVerificationData(ProfileVerificationData verificationData) {
        // Null data and data of other users are ignored.
        if (verificationData == null) {
            return;
        }
        if (isCurrentSessionUser(String.valueOf(verificationData.getUserId()))) {
            SharedPreferencesHelper.storeProfileVerificationData(context, verificationData);
            // Verification by company ID card also sets the company ID status to "Verified".
            if (ProfessionalIDVerification.COMPANY_ID_CARD.getValue() == verificationData.getProfVerifSource()) {
                updateCompanyIdVerfnStatus("Verified");
            }
            profileVerificationCache.put(verificationData.getUserId(), verificationData);
        }
    }

    public List<UserGroup> getUserGroupOfUser() {
        // A non-empty list in memory is returned; otherwise groups and members are read from the
        // database.
        if (userGroups != null && userGroups.size() > 0 ) {
            return userGroups;
        }
        // get Group from CachePersistence Helper.
        userGroups = loadUserGroupsFromDatabase();
        return userGroups;
    }

    public void setUserGroups(List<UserGroup> userGroups) {
        // Memory is replaced and the database is rewritten to hold exactly this list.
        this.userGroups = userGroups;
        persistUserGroups(userGroups);
    }

    public UserGroup getUserGroupOfUserFromTheList(long groupId) {
        // Null when groups are not loaded or no group has the id.
        if (userGroups == null) {
            return null;
        }
        for (UserGroup userGroup : userGroups) {
            if (userGroup.getId() == groupId) {
                return userGroup;
            }
        }
        return null;
    }

    public void addGroupMembers(long groupId, List<UserGroupMember> groupMembers) {
        // Only the in-memory group changes; nothing is persisted here.
        UserGroup userGroup = getUserGroupOfUserFromTheList(groupId);
        if (userGroup == null) {
            return;
        }

        // Each new member replaces any existing member with the same user id; e.g. members [1, 2]
        // plus [2', 3] become [1, 2', 3].
        for (UserGroupMember groupMember : groupMembers) {
            List<UserGroupMember> members = new ArrayList<>();
            for (UserGroupMember member : userGroup.getMembers()) {
                if (groupMember.getUserId() != member.getUserId()) {
                    members.add(member);
                }
            }
            members.add(groupMember);
            userGroup.setMembers(members);
        }
    }

    public void saveOrUpdateUserGroup(UserGroup userGroup) {

        // Needs userGroups to be loaded: the list is rebuilt without the old copy and the new
        // group is appended.
        List<UserGroup> userGroupList = new ArrayList<>();
        for (UserGroup existingGroup : userGroups) {
            if(existingGroup.getId() != userGroup.getId()){
                userGroupList.add(existingGroup);
            }
        }
        userGroupList.add(userGroup);
        this.userGroups =userGroupList;

        persistUserGroups(this.userGroups);
        // The chat cache is told about the group after it is persisted.
        UserGroupChatCache.getInstance().newGroupAdded(userGroup);

    }
    public final void persistUserGroups(List<UserGroup> userGroups) {
        // Clears the group database, then saves the given list, so the database ends up holding
        // exactly that list.
        UserGroupCachePersistenceHelper userGroupCachePersistenceHelper = new UserGroupCachePersistenceHelper(context);
        userGroupCachePersistenceHelper.clearDatabase();
        userGroupCachePersistenceHelper.saveUserGroupsInBulk(userGroups);
    }

    public void deleteTheGroupFromUserGroup(UserGroup userGroup) {
        // Needs userGroups to be loaded; the group's chat messages are deleted after the list is
        // persisted.
        List<UserGroup> groupList = new ArrayList<>();
        for (UserGroup existingGroup : userGroups) {
            //Checking the userGroup and delete group both same than no need  to add the existingGroup in the groupList below.
            if (existingGroup.getId() != userGroup.getId()) {
                groupList.add(existingGroup);
            }
        }
        this.userGroups = groupList;
        persistUserGroups(this.userGroups);
        UserGroupChatCache.getInstance().deleteChatMessagesOfGroup(userGroup.getId());
    }

    public void deleteTheGroupFromUserGroupUsingGroupMember(UserGroupMember groupMember) {
        List<UserGroup> groupList = new ArrayList<>();
        // Does nothing when groups are not loaded.
        if(userGroups != null) {
            for (UserGroup userGroup : userGroups) {
                //Checking the userGroup and delete group both same than no need  to add the userGroup1 in the groupList below.
                if (userGroup.getId() != groupMember.getGroupId()) {
                    groupList.add(userGroup);
                }
            }
            this.userGroups = groupList;
            persistUserGroups(this.userGroups);
        }
    }

    public List<UserGroupMember> updateGroupMemberForUserGroup(List<UserGroupMember> groupMembers) {
        // Keeps the first entry for each user id; e.g. [1a, 2, 1b] gives [1a, 2].
        List<UserGroupMember> members = new ArrayList<>();
        for (UserGroupMember groupMember : groupMembers) {
            boolean flag = false;
            for (UserGroupMember member : members) {
                if (member.getUserId() == groupMember.getUserId()) {
                    flag = true;
                }
            }
            if (!flag) {
                members.add(groupMember);
            }
        }
        return members;
    }

    public void updateUserGroupOfUser(UserGroup updatedUserGroup, List<UserGroupMember> groupMembers) {
        UserGroup userGroup = getUserGroupOfUserFromTheList(updatedUserGroup.getId());
        if (userGroup == null) {
            return;
        }

        // Adds the existing members to the caller's list, which is changed in place; the caller's
        // entries come first, so they win over existing ones.
        groupMembers.addAll(userGroup.getMembers());
        userGroup.setMembers(updateGroupMemberForUserGroup(groupMembers));
        userGroup.setLastRefreshTime(new Date());
        saveOrUpdateUserGroup(userGroup);
    }

    public void updateUserGroupMember(UserGroupMember groupMember) {
        // Replaces the member with the same user id, or adds it, then stamps and persists the
        // group.
        List<UserGroupMember> members = new ArrayList<>();
        UserGroup userGroup = getUserGroupOfUserFromTheList(groupMember.getGroupId());
        if (userGroup == null) {
            return;
        }

        for (UserGroupMember member : userGroup.getMembers()) {
            if (member.getUserId() != groupMember.getUserId()) {
                members.add(member);
            }
        }
        members.add(groupMember);
        userGroup.setMembers(members);
        userGroup.setLastRefreshTime(new Date());
        saveOrUpdateUserGroup(userGroup);
    }

    public void updateUserGroupMembers(List<UserGroupMember> updatedMembers) {
        // The group id comes from the first member, so the list must not be empty.
        UserGroup userGroup = getUserGroupOfUserFromTheList(updatedMembers.get(0).getGroupId());
        if (userGroup == null) {
            return;
        }
        userGroup.setMembers(updatedMembers);
        userGroup.setLastRefreshTime(new Date());
        saveOrUpdateUserGroup(userGroup);
    }

    public void deleteGroupMemberFromTheUserGroup(UserGroupMember member, boolean flag) {

        // A true flag drops the whole group from memory and the database; otherwise only that
        // member is removed.
        if (flag) {
            deleteTheGroupFromUserGroupUsingGroupMember(member);

        } else {
            List<UserGroupMember> updatedGroupMembers = new ArrayList<>();
            UserGroup userGroup = getUserGroupOfUserFromTheList(member.getGroupId());
            if (userGroup != null) {
                for (UserGroupMember existingMember : userGroup.getMembers()) {
                    if (existingMember.getUserId() != member.getUserId()) {
                        updatedGroupMembers.add(existingMember);
                    }
                }
                userGroup.setMembers(updatedGroupMembers);
                userGroup.setLastRefreshTime(new Date());
                saveOrUpdateUserGroup(userGroup);
            }
        }
    }

    public void storeCallCreditDetails(CallCreditDetails creditDetails) {
        // Stored through the application context, not this instance's context.
        this.callCreditDetails = creditDetails;
        SharedPreferencesHelper.storeCallCreditDetails(QuickRideApplication.getInstance().getApplicationContext(), creditDetails);
    }

    public CallCreditDetails getCallCreditDetails(Context callerContext) {
        // The stored copy is returned but not kept in memory.
        if (this.callCreditDetails != null) {
            return this.callCreditDetails;
        }
        return SharedPreferencesHelper.getCallCreditDetails(callerContext);
    }

    public void getCallCreditDetailsFromServer() {
        // A failure leaves the details already cached in place.
        new GetCallCreditDetailsRetrofit(SessionManager.getInstance().getUserId(), new RetrofitResponseListener() {
            @Override
            public void success(Object object) {
                storeCallCreditDetails((CallCreditDetails) object);
            }

            @Override
            public void failed(Throwable t) {

            }
        });
    }

    public LiveData<Boolean> getCallStatusChangeListner() {
        return this.callStatusLiveData;
    }

    public void updateBooleanMutableLiveData(boolean callStatus) {
        // LiveData.setValue must run on the main thread.
        this.callStatusLiveData.setValue(callStatus);
    }

    public boolean isGPSPopupShown() {
        return gpsPopupShown;
    }
    public void setGPSPopupShown(boolean gpsPopupShown) {
        this.gpsPopupShown = gpsPopupShown;
    }

    public boolean getEncashSuccessDialogStatus(Context context,String driverId) {
        // Dialog flags are kept in storage per driver or user id.
        return SharedPreferencesHelper.getEncashSuccessDialogStatus(context,driverId);
    }

    public void updateEncashSuccessDialogStatus(boolean status,String driverId) {
        SharedPreferencesHelper.updateEncashSuccessDialogStatus(context,status,driverId);
    }

    public boolean getRechargeSuccessDialogStatus(Context context,String userId) {
        return SharedPreferencesHelper.getRechargeSuccessDialogStatus(context,userId);
    }

    public void updateRechargeSuccessDialogStatus(boolean status,String userId) {
        SharedPreferencesHelper.updateRechargeSuccessDialogStatus(context,status,userId);
    }
    public boolean getLinkWalletPopUpShown() {
        // Held only in memory, so it resets with the instance.
        return linkWalletPopUpShown;
    }

    public void setLinkWalletPopUpShown(boolean linkWalletPopUpShown) {
        this.linkWalletPopUpShown = linkWalletPopUpShown;
    }

    public void addLinkedWalletTransactionStatusReceiver(LinkedWalletTransactionStatusReceiver receiver) {
        // Single slot: a new receiver replaces the previous one.
        this.linkedWalletTransactionReceiver = receiver;
    }

    public void removeLinkedWalletTransactionStatusReceiver() {
        linkedWalletTransactionReceiver = null;
    }

    public void linkedWalletTransactionRecieved(LinkedWalletTransactionStatus transactionStatus) {
        LinkedWalletTransactionStatusReceiver receiver = this.linkedWalletTransactionReceiver;
        // Updates are dropped while no receiver is registered or when the status is null.
        if (receiver != null && transactionStatus != null) {
            receiver.receivedLinkedWalletTransactionStatusSucceed(transactionStatus);
        }
    }

    public List<LinkedWalletPendingTransaction> getLinkedWalletOpenTransactions() {
        return linkedWalletOpenTransactions;
    }

    public void setLinkedWalletOpenTransactions(List<LinkedWalletPendingTransaction> linkedWalletOpenTransactions) {
        this.linkedWalletOpenTransactions = linkedWalletOpenTransactions;
    }

    public void addUserStatusUpdateReceiver(UserStatusUpdateReceiver receiver) {
        // Single slot: a new receiver replaces the previous one.
        this.userStatusUpdateReceiver = receiver;
    }

    public void notifyUserLockedStatus() {
        UserStatusUpdateReceiver receiver = userStatusUpdateReceiver;
        if (receiver != null) {
            receiver.userStatusLocked();
        }
    }

    public void storeLinkedWalletDetails(List<LinkedWallet> wallets) {
        // Memory and storage are set together, and a null list is stored as given.
        SharedPreferencesHelper.storeLinkedWalletsOfUser(context,wallets);
        this.linkedWallets = wallets;
    }

    public void storeLinkedWalletDetails(LinkedWallet linkedWallet) {
        // A copy is edited: a wallet of the same type, ignoring case, is replaced, the last match
        // being the one removed, and the new wallet is appended.
        List<LinkedWallet> linkedWallets = new ArrayList<>(getLinkedWalletsOfUser());
        if (!linkedWallets.isEmpty()) {
            LinkedWallet existingWallet = null;
            for (LinkedWallet wallet : linkedWallets) {
                if (wallet.getType().equalsIgnoreCase(linkedWallet.getType())) {
                    existingWallet = wallet;
                }
            }
            if (existingWallet != null) {
                linkedWallets.remove(existingWallet);
            }
        }
        linkedWallets.add(linkedWallet);
        storeLinkedWalletDetails(linkedWallets);
        // When no wallet is marked default after the change, the server list is fetched.
        if (getDefaultLinkedWalletOfUser() == null) {
            checkAndRetrieveLinkedWalletFromServer();
        }
    }

    public LinkedWallet getLinkedWalletOfUserOfType(String walletType) {
        // Type match ignoring case.
        List<LinkedWallet> linkedWalletOfUser = getLinkedWalletsOfUser();
        if (linkedWalletOfUser != null && !linkedWalletOfUser.isEmpty()) {
            for (LinkedWallet linkedWallet : linkedWalletOfUser) {
                if(linkedWallet.getType().equalsIgnoreCase(walletType)) {
                    return linkedWallet;
                }
            }
        }
        return null;
    }

    public LinkedWallet getLinkedWalletOfUserForType(String walletType) {
        // Type match must be exact, case included, unlike getLinkedWalletOfUserOfType.
        List<LinkedWallet> linkedWalletOfUser = getLinkedWalletsOfUser();
        if (CollectionUtils.isEmpty(linkedWalletOfUser)) {
            return null;
        }
        for (LinkedWallet linkedWallet : linkedWalletOfUser) {
            if (StringUtils.equals(linkedWallet.getType(), walletType)) {
                return linkedWallet;
            }
        }
        return null;
    }

    public void updateDefaultLinkedWalletOfUser(String walletType) {
        // Wallets whose type matches, ignoring case, become default and all others lose the flag;
        // an unknown type leaves no default.
        List<LinkedWallet> linkedWalletOfUser = getLinkedWalletsOfUser();
        if (linkedWalletOfUser != null && !linkedWalletOfUser.isEmpty()) {
            for (LinkedWallet linkedWallet : linkedWalletOfUser) {
                if(linkedWallet.getDefaultWallet()) {
                    linkedWallet.setDefaultWallet(false);
                }
                if(linkedWallet.getType().equalsIgnoreCase(walletType)){
                    linkedWallet.setDefaultWallet(true);
                }
            }
            storeLinkedWalletDetails(linkedWalletOfUser);
        }
    }

    public void updateRemoveDefaultLinkedWalletOfUser(String walletType) {
        // Clears the default flag on matching wallets and stores the list.
        List<LinkedWallet> linkedWalletOfUser = getLinkedWalletsOfUser();
        if (CollectionUtils.isEmpty(linkedWalletOfUser)) {
            return;
        }
        for (LinkedWallet linkedWallet : linkedWalletOfUser) {
            if (linkedWallet.getType().equalsIgnoreCase(walletType)) {
                linkedWallet.setDefaultWallet(false);
            }
        }
        storeLinkedWalletDetails(linkedWalletOfUser);
    }

    public LinkedWallet getDefaultLinkedWalletOfUser() {
        // The first wallet marked default, or null.
        List<LinkedWallet> linkedWalletOfUser = getLinkedWalletsOfUser();
        if (linkedWalletOfUser != null && !linkedWalletOfUser.isEmpty()) {
            for (LinkedWallet linkedWallet : linkedWalletOfUser) {
                if(linkedWallet.getDefaultWallet()) {
                    return linkedWallet;
                }
            }
        }
        return null;
    }
    public String getDefaultLinkedWalletTypeOfUser() {
        // Type of the first default wallet, or null.
        List<LinkedWallet> linkedWalletOfUser = getLinkedWalletsOfUser();
        if (linkedWalletOfUser != null && !linkedWalletOfUser.isEmpty()) {
            for (LinkedWallet linkedWallet : linkedWalletOfUser) {
                if(linkedWallet.getDefaultWallet()) {
                    return linkedWallet.getType();
                }
            }
        }
        return null;
    }
    public List<String> getLinkedWalletTypesOfUser() {
        // Null, not an empty list, when the user has no wallets.
        List<LinkedWallet> linkedWalletOfUser = getLinkedWalletsOfUser();
        if (linkedWalletOfUser != null && !linkedWalletOfUser.isEmpty()) {
            List<String> walletTypes = new ArrayList<>();
            for (LinkedWallet linkedWallet : linkedWalletOfUser) {
                walletTypes.add(linkedWallet.getType());
            }
            return walletTypes;
        }
        return null;
    }
    public List<String> getLinkedWalletTypesOfUserWithoutDefault() {
        // Null when the user has no wallets; empty when the only wallets are default.
        List<LinkedWallet> linkedWalletOfUser = getLinkedWalletsOfUser();
        if (linkedWalletOfUser != null && !linkedWalletOfUser.isEmpty()) {
            List<String> walletTypes = new ArrayList<>();
            for (LinkedWallet linkedWallet : linkedWalletOfUser) {
                if(linkedWallet.getDefaultWallet()) continue;
                walletTypes.add(linkedWallet.getType());
            }
            return walletTypes;
        }
        return null;
    }

    public Map<String, LinkedWallet> getLinkedWalletOfUserWithoutDefault() {
        // Keyed by type, so a later wallet of the same type overwrites an earlier one.
        List<LinkedWallet> linkedWalletOfUser = getLinkedWalletsOfUser();
        if (linkedWalletOfUser != null && !linkedWalletOfUser.isEmpty()) {
            Map<String, LinkedWallet > walletTypes = new HashMap<>();
            for (LinkedWallet linkedWallet : linkedWalletOfUser) {
                if(linkedWallet.getDefaultWallet()) continue;
                walletTypes.put(linkedWallet.getType(), linkedWallet);
            }
            return walletTypes;
        }
        return null;
    }

    public List<LinkedWallet> getLinkedWalletsOfUser() {
        // Order: memory, then the stored list, then the single stored wallet, which is marked
        // default and moved into the list.
        if (linkedWallets == null || linkedWallets.isEmpty()) {
            linkedWallets = SharedPreferencesHelper.getLinkedWalletsOfUser(context);
        }
        if (linkedWallets == null || linkedWallets.isEmpty()) {
            // Migrates the single stored linked wallet to the list of linked wallets.
            LinkedWallet linkedWallet = SharedPreferencesHelper.getLinkedWalletOfUser(context);
            if (linkedWallet != null) {
                linkedWallet.setDefaultWallet(true);
                linkedWallets =new ArrayList<>();
                linkedWallets.add(linkedWallet);
                SharedPreferencesHelper.storeLinkedWalletsOfUser(context, linkedWallets);
                // The single-wallet entry is cleared so the move happens only once.
                SharedPreferencesHelper.storeLinkedWalletOfUser(context, null);
            }
        }
        return linkedWallets;
    }
    public void deleteLinkedWalletOfUser(String ownerType) {
        // A copy is edited; a null ownerType removes the default wallet, otherwise the first
        // wallet of that type, ignoring case.
        List<LinkedWallet> linkedWallets = new ArrayList<>(getLinkedWalletsOfUser());
        LinkedWallet item =null;
        for (Iterator<LinkedWallet> iterator = linkedWallets.iterator(); iterator.hasNext();) {
            LinkedWallet linkedWallet = iterator.next();
            if((ownerType != null && linkedWallet.getType().equalsIgnoreCase(ownerType)) ||
                    ownerType == null && linkedWallet.getDefaultWallet()){
                item = linkedWallet;
                break;
            }
        }
        if(item!=null){
            linkedWallets.remove(item);
        }
        storeLinkedWalletDetails(linkedWallets);

    }




    public void checkAndRetrieveFromServerLazyPayApplicableOrNot(Context context) {
        try {
            // Asks at most once a calendar day, and only when the user has no wallet of that type
            // linked.
            Date until = SharedPreferencesHelper.getLastEligibilityCheckForLazyPay(context);
            Date today = DateUtils.truncate(new Date(), Calendar.DATE);
            LinkedWallet linkedWalletOfUserOfType = getLinkedWalletOfUserOfType("LAZYPAY");
            // Dates are cut to the day; e.g. a last check at 23:50 yesterday and now 00:10 are
            // different days, so the check runs.
            if (linkedWalletOfUserOfType == null && ( until == null || !DateUtils.truncate(until, Calendar.DATE).equals(today))) {
                checkLazyPayOptionEnabledOrNot(context, null);
            }
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "checkAndRetrieveFromServerLazyPayApplicableOrNot : ", t);
        }
    }

    public void checkAndRetrieveLinkedWalletFromServer() {
        try {
            // Nothing is fetched when wallets exist and one is default.
            List<LinkedWallet> linkedWallets = getLinkedWalletsOfUser();
            if (CollectionUtils.isNotEmpty(linkedWallets) && getDefaultLinkedWalletOfUser() != null) {
                return;
            }
            Log.d("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "checkAndRetrieveLinkedWalletFromServer ");
            GetLinkedWalletRetrofit.GetLinkedWalletReceiver receiver=
                    new GetLinkedWalletRetrofit.GetLinkedWalletReceiver(){
                        // The server list replaces memory and storage; failures are ignored.
                        @Override
                        public void received(List<LinkedWallet> linkedWallets) {
                            storeLinkedWalletDetails(linkedWallets);
                        }

                        @Override
                        public void failed(Throwable t) {

                        }
                    };
            new GetLinkedWalletRetrofit(Long.parseLong(SessionManager.getInstance().getUserId()), receiver);
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "checkAndRetrieveLinkedWalletFromServer failed", t);
        }
    }

    public void fetchLatestLinkedWalletBalance(AppCompatActivity activity){
        UserDataCache userDataCache = getCacheInstance();
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        // Needs both caches; otherwise nothing is fetched.
        if(userDataCache==null||configurationCache==null){
            return;
        }

        List<String> linkedWalletTypes=userDataCache.getLinkedWalletTypesOfUser();
        List<String> availableWalletOptions=new ArrayList<>();

        List<String> allWalletOptions = ConfigurationCache.getSingleInstance().getAllAvailableWalletOptions();


        if(allWalletOptions!=null&&!allWalletOptions.isEmpty()&&linkedWalletTypes!=null&&!linkedWalletTypes.isEmpty()){

            // Configured options that are linked are kept in configuration order; e.g. options [A,
            // B, C] with linked [C, A] give [A, C].
            for (String allWalletOption:allWalletOptions) {
                if(linkedWalletTypes.contains(allWalletOption)){
                    availableWalletOptions.add(allWalletOption);
                }
            }

        // No request is made when no option is both configured and linked.
        if(availableWalletOptions.isEmpty()){
            return;
        }

        new GetBalanceOfAllLinkedWalletRetrofit(ViewUtils.getCurrentUserId(), availableWalletOptions,activity,null);

        }

    }

    public void storeLinkedWalletBalanceDetails(Map<String, Double> responseData) {
        // Replaces the whole balance map.
        linkedWalletBalances = responseData;
    }

    public Map<String, Double> getLinkedWalletBalances() {
        return linkedWalletBalances;
    }

    public Double getLinkedWalletBalanceForType(String type) {
        // A type with no known balance reads as 0.0.
        if(linkedWalletBalances != null && linkedWalletBalances.containsKey(type)){
            return linkedWalletBalances.get(type);
        }
        return 0.0d;
    }

    /** The QR (PPI) wallet of the user, as last read from the server. */
    public PPIWalletDetails quickRideWalletDetails;
    /** The card of the QR wallet, as last read from the server. */
    public PPIWalletCardDetails ppiWalletCardDetails;
    /** The last page of QR wallet transactions read from the server. */
    public List<PPIWalletTransaction> ppiWalletTransactionList;

    public List<PPIWalletTransaction> getPpiWalletTransactionList() {
        return ppiWalletTransactionList;
    }

    public void storePpiWalletTransactionList(List<PPIWalletTransaction> transactions) {
        // Replaces the cached page.
        this.ppiWalletTransactionList = transactions;
    }

    /**
     * The user's coupons that reward loading money into the QR wallet (usage context Recharge),
     * from the user's system coupons; an empty list when there are none.
     */
    public void getPPIWalletRewardCouponCode(final RetrofitResponseListener<List<SystemCouponCode>> listener) {
        // When coupons are not cached, the listener waits until the next
        // getUserValidSystemCouponsFromServer finishes.
        getUserSystemCoupons(new UserDataCacheReceiver() {
            @Override
            public void receiveDataFromCacheSucceed(Object ob) {
                List<SystemCouponCode> rewardCoupons = new ArrayList<>();
                UserSystemCoupons coupons = (UserSystemCoupons) ob;
                if (coupons != null && coupons.getSystemCouponCodeListForRole() != null) {
                    for (SystemCouponCode coupon : coupons.getSystemCouponCodeListForRole()) {
                        if (SystemCouponCode.COUPON_USUAGE_CONTEXT_RECHARGE.equalsIgnoreCase(coupon.getUsageContext())) {
                            rewardCoupons.add(coupon);
                        }
                    }
                }
                // An empty list is passed when coupons are missing or none has the recharge usage
                // context.
                listener.success(rewardCoupons);
            }

            @Override
            public void receiveDataFromCacheFailed(Throwable throwable) {
                listener.failed(throwable);
            }
        });
    }

    /** The id of the user's QR wallet: the customer id of the linked wallet of type QR_PPI_WALLET. */
    public String getQrWalletId(Context context) {
        // Null when no QR_PPI_WALLET wallet is linked; the context argument is not read.
        LinkedWallet qrLinkedWallet = getLinkedWalletOfUserOfType("QR_PPI_WALLET");
        return qrLinkedWallet == null ? null : qrLinkedWallet.getCustId();
    }

    public PPIWalletDetails getQuickRideWalletDetails(Context context) {
        // Memory only; the context argument is not read.
        return quickRideWalletDetails;
    }

    public void storeQuickRideWalletDetails(PPIWalletDetails walletDetails) {
        this.quickRideWalletDetails = walletDetails;
    }

    /** The cached details when they belong to this wallet, otherwise they are read from the server. */
    public void getQrWalletDetails(String walletId, GetQRWalletDetailsRetrofit.QRWalletDetailsReceiver receiver) {
        // A null walletId or a cached wallet with a different id goes to the server.
        if (quickRideWalletDetails != null && walletId != null && walletId.equals(quickRideWalletDetails.getWalletId())) {
            if (receiver != null) {
                receiver.receivedQRWalletDetails(quickRideWalletDetails);
            }
            return;
        }
        getQrWalletDetailsFromServer(walletId, receiver);
    }

    public void getQrWalletDetails(String walletId, RetrofitResponseListener<PPIWalletDetails> listener) {
        // The listener is wrapped; a null listener turns into a null receiver.
        getQrWalletDetails(walletId, toQrWalletDetailsReceiver(listener));
    }

    /** Always reads the wallet's details from the server and keeps them. */
    public void getQuickRideWalletDetailsFromServer(String walletId, RetrofitResponseListener<PPIWalletDetails> listener) {
        // The listener is wrapped; a null listener turns into a null receiver.
        getQrWalletDetailsFromServer(walletId, toQrWalletDetailsReceiver(listener));
    }

    /** Refreshes the cached details of the user's QR wallet, when the user has one. */
    public void getQrWalletDetailsFromServer(Context context) {
        // Nothing is sent when the user has no QR wallet linked.
        String walletId = getQrWalletId(context);
        if (walletId != null) {
            getQrWalletDetailsFromServer(walletId, (GetQRWalletDetailsRetrofit.QRWalletDetailsReceiver) null);
        }
    }

    public void getQrWalletDetailsFromServer(String walletId, GetQRWalletDetailsRetrofit.QRWalletDetailsReceiver receiver) {
        // Details are cached only when non-null; the caller's receiver, if any, is called either
        // way.
        new GetQRWalletDetailsRetrofit(walletId, new GetQRWalletDetailsRetrofit.QRWalletDetailsReceiver() {
            @Override
            public void receivedQRWalletDetails(PPIWalletDetails walletDetails) {
                if (walletDetails != null) {
                    storeQuickRideWalletDetails(walletDetails);
                }
                if (receiver != null) {
                    receiver.receivedQRWalletDetails(walletDetails);
                }
            }

            @Override
            public void failed(Throwable e) {
                // Failures are logged and passed on when a receiver was given.
                Log.e(UserDataCache.class.getName(), "Getting QR wallet details failed", e);
                if (receiver != null) {
                    receiver.failed(e);
                }
            }
        });
    }

    public static GetQRWalletDetailsRetrofit.QRWalletDetailsReceiver toQrWalletDetailsReceiver(RetrofitResponseListener<PPIWalletDetails> listener) {
        // Returns null for a null listener so callers skip callbacks altogether.
        if (listener == null) {
            return null;
        }
        return new GetQRWalletDetailsRetrofit.QRWalletDetailsReceiver() {
            @Override
            public void receivedQRWalletDetails(PPIWalletDetails walletDetails) {
                listener.success(walletDetails);
            }

            @Override
            public void failed(Throwable e) {
                listener.failed(e);
            }
        };
    }

    /** Reads the QR wallet's card from the server and keeps it. */
    public void getPPIWalletCardDetails(String walletId, RetrofitResponseListener<PPIWalletCardDetails> listener) {
        // Card details are cached only when non-null; the listener is optional.
        new GetPPIWalletCardDetailsRetrofit(walletId, new RetrofitResponseListener<PPIWalletCardDetails>() {
            @Override
            public void success(PPIWalletCardDetails cardDetails) {
                if (cardDetails != null) {
                    ppiWalletCardDetails = cardDetails;
                }
                if (listener != null) {
                    listener.success(cardDetails);
                }
            }

            @Override
            public void failed(Throwable error) {
                if (listener != null) {
                    listener.failed(error);
                }
            }
        });
    }

    public void checkLazyPayOptionEnabledOrNot(Context context, UserDataCacheReceiver receiver) {
        // The check date is stored before the request, so a failed request still counts for today.
        SharedPreferencesHelper.updateLastEligibilityCheckForLazyPay(context, new Date());
        new CheckEligibilityOfUserForLinkingWalletRetrofit(MiscHelpers.currentUserId(),String.valueOf(getLoggedInUserContactNo()),new LazyPayEligibilityReceiver(context,receiver));
    }

    public void getDisplayGreetingMessages(String selectedLanguage, UserDataCacheReceiver receiver){
        // Kept in memory only; a miss starts the background task.
        String greetingMessages = greetingMessagesElement;
        if (greetingMessages != null) {
            deliverCachedData(greetingMessages, receiver);
        } else {
            callAsyncTaskToGetGreetingElement(selectedLanguage,receiver);
        }
    }

    public void updateDisplayGreetingMessages(String displayGreetingElement, UserDataCacheReceiver receiver) {
        // A null element is ignored, and the receiver is not called then.
        if (displayGreetingElement != null) {
            this.greetingMessagesElement = displayGreetingElement;
            deliverCachedData(greetingMessagesElement, receiver);
        }
    }

    public void callAsyncTaskToGetGreetingElement(String id,  UserDataCacheReceiver receiver) {
        // Runs on the shared thread pool executor.
        new GreetingsDisplayMessageJsonGettingAsyncTask(receiver,id).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    public void getContextualChatMessageElement(String selectedLanguage, UserDataCacheReceiver receiver){
        // Order: memory, then storage, then the background task.
        if(contextualChatElement==null){
            contextualChatElement = SharedPreferencesHelper.getContextualChatElement(context);
        }
        if (contextualChatElement != null) {
            deliverCachedData(contextualChatElement, receiver);
        } else {
            new ContextualChatMessageJsonGettingAsyncTask(receiver,selectedLanguage).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
    }
    public void getCustomerSupportElement(String selectedLanguage, UserDataCacheReceiver receiver){
        // Same order as getContextualChatMessageElement: memory, storage, then the background
        // task.
        if(customerSupportElement==null){
            customerSupportElement = SharedPreferencesHelper.getCustomerSupportElement(context);
        }
        if (customerSupportElement != null) {
            deliverCachedData(customerSupportElement, receiver);
        } else {
            new CustomerSupportJsonGettingAsyncTask(receiver,selectedLanguage).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
    }
    public void getReferAndEarnTCElement(String selectedLanguage, UserDataCacheReceiver receiver){
        // Memory only, then the background task.
        if (referAndEarnTcElement != null) {
            deliverCachedData(referAndEarnTcElement, receiver);
        } else {
            new ReferAndEarnTCJsonGettingAsyncTask(receiver,selectedLanguage).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
    }

    public boolean getHomePageBannerDisplayed() {
        return homePageBannerDisplayed;
    }

    public void setHomePageBannerDisplayed(boolean homePageBannerDisplayed) {
        this.homePageBannerDisplayed = homePageBannerDisplayed;
    }

    public String validateData(Object data, int dataType) {
        // Null when no validation callback is registered.
        if (dataValidationCallback == null) {
            return null;
        }
        return dataValidationCallback.isValidData(data, dataType);
    }

    public void setDataValidationCallbackMutableLiveData(DataValidationCallback validationCallbackMutableLiveData) {
        this.dataValidationCallback = validationCallbackMutableLiveData;
    }

    public MutableLiveData<UserSubscriptionStatus> getUserSubscriptionDetailsMutableLiveData() {
        // A fetch starts while the value is null, but the value returned right away may still be
        // null.
        if (subscriptionStatusLiveData.getValue() == null) {
            getUserSubscriptionDetails();
        }
        return subscriptionStatusLiveData;
    }

    public void setSubscriptionDetailsInMutableLiveData(UserSubscriptionStatus subscriptionDetailsFromServer) {
        // LiveData.setValue must run on the main thread.
        this.subscriptionStatusLiveData.setValue(subscriptionDetailsFromServer);
    }

    public void getUserSubscriptionDetails() {
        new SubscriptionRetrofit().getUserSubscriptionStatus(new RetrofitResponseListener() {
            @Override
            public void success(Object object) {
                UserSubscriptionStatus subscriptionStatus = (UserSubscriptionStatus) object;
                // Null answers are ignored; an "Active" status also fetches the active
                // subscription's purchase plan through UserSubscriptionCallback.
                if (subscriptionStatus != null) {
                    subscriptionStatusLiveData.setValue(subscriptionStatus);
                    if (StringUtils.equals(subscriptionStatus.getSubscriptionStatus(), "Active")) {
                        long activeSubscriptionId = subscriptionStatus.getActiveSubscriptionId();
                        new SubscriptionRetrofit().getSubscriptionPurchasePlan(activeSubscriptionId, 0L, 20,
                                new UserSubscriptionCallback(UserDataCache.this));
                    }
                }
            }

            @Override
            public void failed(Throwable t) {

            }
        });
    }

    public boolean isSubscriptionRequiredForUser() {
        // A null status reads as false and starts a fetch; otherwise the status must require
        // subscription and be "Pending" or "Expired".
        UserSubscriptionStatus userSubscriptionStatus = getUserSubscriptionDetailsMutableLiveData().getValue();
        if (userSubscriptionStatus == null) {
            return false;
        }
        return userSubscriptionStatus.isSubscriptionRequired() &&
                (StringUtils.equals(userSubscriptionStatus.getSubscriptionStatus(), "Pending") ||
                        StringUtils.equals(userSubscriptionStatus.getSubscriptionStatus(), "Expired"));
    }

    public boolean isSubscriptionIsCancelled() {
        // A null status reads as false and starts a fetch.
        UserSubscriptionStatus userSubscriptionStatus = getUserSubscriptionDetailsMutableLiveData().getValue();
        if (userSubscriptionStatus == null) {
            return false;
        }
        return StringUtils.equals(userSubscriptionStatus.getSubscriptionStatus(), "Cancelled");
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getCompanyIdVerificationStatus() {
        return companyIdVerificationStatus;
    }

    public void updateCompanyIdVerfnStatus(String status) {
        // Memory only; storeProfileVerificationData sets it to "Verified" for company ID card
        // verification.
        this.companyIdVerificationStatus = status;
    }

    public void isCompanyIdVerificationInitiated(GetCompanyIdVerificationInitatedRetrofit.GetCompanyVerificationInitiatedReceiver companyVerificationInitiatedReceiver) {
        // A known status answers at once, true only for "Initiated" ignoring case; e.g. "Verified"
        // gives false.
        if (StringUtils.isNotEmpty(companyIdVerificationStatus)) {
            if ("Initiated".equalsIgnoreCase(companyIdVerificationStatus)) {
                companyVerificationInitiatedReceiver.received(true);
            } else {
                companyVerificationInitiatedReceiver.received(false);
            }
        } else {
            new GetCompanyIdVerificationInitatedRetrofit(String.valueOf(UserDataCache.getLoggedInUserUserId()), companyVerificationInitiatedReceiver);
        }
    }

    public void getAllCompanyDomainNames(GetAllCompanyDomainsRetrofit.CompanyDomainsReceiver receiver) {
        // An empty cache goes to the server; otherwise the cached names are delivered when a
        // receiver is given.
        if (CollectionUtils.isEmpty(companyDomainNames)) {
            new GetAllCompanyDomainsRetrofit(receiver);
        } else {
            if (receiver != null) {
                receiver.allCompanyDomainsRecieved(companyDomainNames);
            }
        }
    }

    public void storeAllCompanyDomainNames(List<String> companyDomainNames) {
        // Null or empty input is ignored.
        if (CollectionUtils.isEmpty(companyDomainNames)) {
            return;
        }
        this.companyDomainNames = companyDomainNames;
    }


    public boolean getVerifyDialogStatus(Context context,String userId) {
        // Kept in storage per user id.
        return SharedPreferencesHelper.getVerifyDialogStatus(context,userId);
    }

    public void updateVerifyDialogStatus(boolean status,String userId) {
        SharedPreferencesHelper.updateVerifyDialogStatus(context,status,userId);
    }

    public boolean isContactRestrictionToastDisplayable() {
        // Kept in storage.
        return SharedPreferencesHelper.getContactInviteGuidesStatus(context);
    }

    public void setContactRestrictionToastDisplayable(boolean status) {
        SharedPreferencesHelper.setContactInviteGuidesStatus(context,status);
    }

    public List<PhoneContact> getBookingForOtherSelectedContacts() {
        // An empty list is refilled from storage, which must give a non-null list.
        if (CollectionUtils.isEmpty(bookingForOtherContacts)) {
            bookingForOtherContacts = SharedPreferencesHelper.getBookingForOtherPhoneContacts(context);
        }
        // The last three contacts; e.g. 5 contacts give subList(2, 5), which is a view of the
        // cached list.
        int listSize = bookingForOtherContacts.size() > 3 ? bookingForOtherContacts.size() - 3 : 0;
        return bookingForOtherContacts.subList(listSize, bookingForOtherContacts.size());
    }

    public void storeBookingForOtherContactSelected(PhoneContact bookingForOtherContactSelected) {
        // The last match by contact id is replaced in place, keeping its position; a new contact
        // is appended, and the whole list is stored.
        int index = -1;
        for (int i = 0; i < bookingForOtherContacts.size(); i++) {
            if (StringUtils.equals(bookingForOtherContacts.get(i).getContactId(), bookingForOtherContactSelected.getContactId())) {
                index = i;
            }
        }
        if (index == -1) {
            bookingForOtherContacts.add(bookingForOtherContactSelected);
        } else {
            bookingForOtherContacts.set(index, bookingForOtherContactSelected);
        }
        SharedPreferencesHelper.storeListOfBookingPhoneContacts(bookingForOtherContacts, context);
    }

    public void storeInfoGraphicOffersCanBeDisplayed(List<Offer> offers){
        // Memory only.
        infoGraphicOffers = offers;
    }

    public List<Offer> getInfoGraphicOffersCanBeDisplayed(){
        return infoGraphicOffers;
    }

    public void getInfoGraphicOfferDisplayStatus() {
        // Copies the stored statuses into memory.
        List<OfferDisplayStatus> offerDisplayStatuses = SharedPreferencesHelper.getOfferDisplayStatus(context);
        setInfoGraphicOfferDisplayStatus(offerDisplayStatuses);
    }

    public List<OfferDisplayStatus> getInfoGraphicOfferDisplayStatus(Context context) {
        // A non-empty list in memory is returned; otherwise storage is read each time.
        if(CollectionUtils.isNotEmpty(infoGraphicOfferStatuses)){
            return infoGraphicOfferStatuses;
        }
        return SharedPreferencesHelper.getOfferDisplayStatus(context);
    }

    public OfferDisplayStatus getInfoGraphicOfferDisplayStatusForOfferId(long offerId, Context context){
        List<OfferDisplayStatus> offerDisplayStatuses=getInfoGraphicOfferDisplayStatus(context);
        // Null when no statuses exist or none has the offer id.
        if(CollectionUtils.isEmpty(offerDisplayStatuses)){
            return null;
        }
        return CollectionUtils.find(offerDisplayStatuses, status -> status.getOfferId() == offerId);
    }

    public void updateOfferDisplayStatus(Context context, OfferDisplayStatus offerDisplayStatus) {
        // The status for the same offer id is replaced; the list from memory is changed in place,
        // and the whole list is stored.
        List<OfferDisplayStatus> offerDisplayStatuses=getInfoGraphicOfferDisplayStatus(context);
        if(CollectionUtils.isNotEmpty(offerDisplayStatuses)){
            OfferDisplayStatus displayStatusForOfferId = getInfoGraphicOfferDisplayStatusForOfferId(offerDisplayStatus.getOfferId(), context);
            if(displayStatusForOfferId!=null)
            offerDisplayStatuses.remove(displayStatusForOfferId);
        }
        offerDisplayStatuses.add(offerDisplayStatus);
        SharedPreferencesHelper.updateOfferDisplayStatus(context,offerDisplayStatuses);
    }

    public void setInfoGraphicOfferDisplayStatus(List<OfferDisplayStatus> offerDisplayStatuses) {
        this.infoGraphicOfferStatuses = offerDisplayStatuses;
    }

    public List<String> getUserFeedbackIds() {
        // Always re-reads storage and replaces the field.
        userFeedbackIds = SharedPreferencesHelper.getUserFeedbackIdList(context);
        return userFeedbackIds;
    }

    public void storeUserFeedbackIdList(List<String> userfeedbackIdList) {
        // Empty input is ignored; ids are appended without removing repeats and the whole list is
        // stored.
        if (userfeedbackIdList == null || userfeedbackIdList.isEmpty()) {
            return;
        }
        if (userFeedbackIds == null) {
            userFeedbackIds = SharedPreferencesHelper.getUserFeedbackIdList(context);
        }
        if (userFeedbackIds == null) {
            userFeedbackIds = new ArrayList<>();
        }
        userFeedbackIds.addAll(userfeedbackIdList);
        SharedPreferencesHelper.storeUserFeedbackIdList(context, userFeedbackIds);
    }

    /**
     * Keyed by ride id, and the whole map is stored on each change. The stored map is loaded
     * through the getter before the change.
     */
    public void storeUserFilterAndSortData(FilterAndSortData rideFilterAndSortData) {
        // The getter call loads the stored map first, so the change does not overwrite ids stored
        // earlier.
        getUserFilterAndSortData(rideFilterAndSortData.getRideId());
        if (filterAndSortData.containsKey(rideFilterAndSortData.getRideId())) {
            filterAndSortData.remove(rideFilterAndSortData.getRideId());
        }
        filterAndSortData.put(rideFilterAndSortData.getRideId(), rideFilterAndSortData);
        SharedPreferencesHelper.putSortAndFilterData_preferences(filterAndSortData, context);
    }

    public FilterAndSortData getUserFilterAndSortData(long rideId) {
        // An empty map is reloaded from storage and falls back to a new empty map; an unknown ride
        // id gives null.
        if (filterAndSortData == null || filterAndSortData.size() == 0) {
            filterAndSortData = SharedPreferencesHelper.getSortAndFilterDataPreferences(context);
            if (filterAndSortData == null || filterAndSortData.size() == 0) {
                filterAndSortData = new HashMap<>();
            }
        }
        return filterAndSortData.get(rideId);
    }

    public void setEndorsementDataFetched(boolean endorsementDataFetched, List<EndorsementVerificationInfo> endorsementVerificationInfo) {
        // Memory only.
        this.endorsementDataFetched = endorsementDataFetched;
        this.endorsementVerificationInfo = endorsementVerificationInfo;
    }

    public void getAllEndorsementData(GetAllEndorsementDataRetrofit.GetEndorsementDataReciver endorsementDataReciver) {
        // Cached data is delivered and the server is still asked, so the receiver can be called
        // twice.
        if (endorsementDataFetched) {
            endorsementDataReciver.received(endorsementVerificationInfo);
        }
        new GetAllEndorsementDataRetrofit(String.valueOf(getLoggedInUserUserId()), endorsementDataReciver);
    }

    public void getReferralStatisticsDetails(GetReferralStatisticsRetrofit.GetReferralStatsReciver receiver) {
        // Cached statistics are delivered at once.
        if (referralStatistics != null) {
            Log.d("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache",
                    "getReferralStatisticsDetails() UserReferralStatisticsDto : " + referralStatistics);
            receiver.success(referralStatistics);
        } else {
            // The size is read before removal, so a receiver already waiting that asks again does
            // not start a second call.
            int size = referralStatsReceivers.size();
            referralStatsReceivers.remove(receiver);
            referralStatsReceivers.add(receiver);
            // Only the first waiting receiver triggers the server call.
            if (size <= 0) {
                new GetReferralStatisticsRetrofit(getLoggedInUserUserId());
            }
        }
    }

    public void setUserReferralStatisticsDto(UserReferralStatisticsDto referralStatistics) {
        // Every waiting receiver is answered with the new statistics.
        this.referralStatistics = referralStatistics;
        notifyReferralStatsListners(null);
    }

    public void notifyReferralStatsListners(Throwable t) {
        // An exception in one receiver is logged and the rest are still notified.
        for (GetReferralStatisticsRetrofit.GetReferralStatsReciver receiver : referralStatsReceivers) {
            try {
                if (t == null) {
                    receiver.success(referralStatistics);
                    continue;
                }
                receiver.failed(t);
            } catch (Throwable t1) {
                Log.e("com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache", "notifyReferralStatsListners failed", t1);
            }
        }
        // A new list replaces the old one so the next request starts a fresh call.
        referralStatsReceivers = new ArrayList<>();
    }

    public void storeUserFeedbackData(List<UserFeedback> userFeedback, Long userId) {
        // Empty input is ignored; otherwise the user's list is replaced.
        if (userFeedback == null || userFeedback.isEmpty()) {
            return;
        }
        userFeedbackData.put(userId, userFeedback);
    }

    public void updateUserFeedbackData(List<UserFeedback> userFeedback, Long userId) {
        if (userFeedback == null || userFeedback.isEmpty()) {
            return;
        }
        // Keeps the new list and adds earlier entries it lacks, by equals; the argument list is
        // changed in place. E.g. new [b, c] with old [a, b] gives [b, c, a].
        List<UserFeedback> previousFeedbackList = userFeedbackData.get(userId);
        if (previousFeedbackList == null || previousFeedbackList.isEmpty()) {
            userFeedbackData.put(userId, userFeedback);
            return;
        }
        for (UserFeedback previousFeedback : previousFeedbackList) {
            boolean isFeedBackExist = userFeedback.contains(previousFeedback);
            if (!isFeedBackExist) {
                userFeedback.add(previousFeedback);
            }
        }
        userFeedbackData.put(userId, userFeedback);
    }

    public List<UserFeedback> getUserFeedbackData(long userId) {
        // Null for a user with no feedback stored.
        if (userFeedbackData != null && userFeedbackData.containsKey(userId)) {
            return userFeedbackData.get(userId);
        }
        return null;
    }

    public MutableLiveData<UserSubscriptionDetails> getSubscriptionPurchasedPlanMutableLiveData() {
        return subscriptionDetailsLiveData;
    }

    public void setUserSubscriptionDetails(List<UserSubscriptionConsumptionDetails> subscriptionDetails) {
        // Appends to the current consumption details, changing that list in place when one exists,
        // then publishes the value again.
        UserSubscriptionDetails userSubscriptionDetails = subscriptionDetailsLiveData.getValue();
        if (userSubscriptionDetails == null) {
            userSubscriptionDetails = new UserSubscriptionDetails();
        }
        List<UserSubscriptionConsumptionDetails> userSubscriptionConsumptionDetails = userSubscriptionDetails.
                getUserSubscriptionConsumptionDetails();
        List<UserSubscriptionConsumptionDetails> userSubscriptionConsumptionDetailsList = CollectionUtils.isEmpty(userSubscriptionConsumptionDetails) ?
                new ArrayList<>() : userSubscriptionConsumptionDetails;
        userSubscriptionConsumptionDetailsList.addAll(subscriptionDetails);
        userSubscriptionDetails.setUserSubscriptionConsumptionDetails(userSubscriptionConsumptionDetailsList);
        subscriptionDetailsLiveData.setValue(userSubscriptionDetails);
    }

    public void setUserSubscriptionDetailsMutableLiveData(UserSubscriptionDetails userSubscriptionDetails) {

        // A new value is taken only when none exists or the new plan starts after the old one
        // expires; e.g. old expiry 1000 and new start 2000 merge, new start 500 is ignored.
        UserSubscriptionDetails existingDetails = subscriptionDetailsLiveData.getValue();
        if (existingDetails != null && existingDetails.getExpiryDateMs() < userSubscriptionDetails.getStartDateMs()) {
            List<UserSubscriptionConsumptionDetails> existingConsumptionDetails = existingDetails.getUserSubscriptionConsumptionDetails();
            List<UserSubscriptionConsumptionDetails> newSubscriptionConsumptionDetails = userSubscriptionDetails.
                    getUserSubscriptionConsumptionDetails();
            List<UserSubscriptionConsumptionDetails> subscriptionConsumptionDetails;
            // With old entries, the result is the new entries, or a copy of the old ones when none
            // are new, plus old entries whose ids the new list lacks.
            if (CollectionUtils.isNotEmpty(existingConsumptionDetails)) {
                subscriptionConsumptionDetails = CollectionUtils.isNotEmpty(newSubscriptionConsumptionDetails) ?
                        new ArrayList<>(newSubscriptionConsumptionDetails) : new ArrayList<>(existingConsumptionDetails);
                for (UserSubscriptionConsumptionDetails existingConsumptionDetail : existingConsumptionDetails) {
                    if (CollectionUtils.isNotEmpty(newSubscriptionConsumptionDetails)) {
                        boolean consumptionDetailExist = false;
                        for (UserSubscriptionConsumptionDetails userSubscriptionConsumptionDetails : newSubscriptionConsumptionDetails) {
                            if (existingConsumptionDetail.getId() == userSubscriptionConsumptionDetails.getId()) {
                                consumptionDetailExist = true;
                            }
                        }
                        if (!consumptionDetailExist) {
                            subscriptionConsumptionDetails.add(existingConsumptionDetail);
                        }
                    }
                }
            } else {
                // With no old entries, the new plan's entries are copied as they are.
                subscriptionConsumptionDetails = new ArrayList<>();
                subscriptionConsumptionDetails.addAll(userSubscriptionDetails.getUserSubscriptionConsumptionDetails());
            }
            userSubscriptionDetails.setUserSubscriptionConsumptionDetails(subscriptionConsumptionDetails);

            subscriptionDetailsLiveData.setValue(userSubscriptionDetails);

        } else if (existingDetails == null) {
            subscriptionDetailsLiveData.setValue(userSubscriptionDetails);
        }
    }

    public void storeUserUserNotificationSetting(UserNotificationSetting userUserNotificationSetting){
        // Settings of other users, and null, are ignored.
        if(userUserNotificationSetting != null && isCurrentSessionUser(String.valueOf(userUserNotificationSetting.getUserId()))){
            userNotificationSetting = userUserNotificationSetting;
            SharedPreferencesHelper.storeUserUserNotificationSetting(context, userNotificationSetting);
        }
    }

    public UserNotificationSetting getAccurateUserNotificationSettings() {
        // Reads from storage on a miss; may return null.
        if(userNotificationSetting == null){
            userNotificationSetting = SharedPreferencesHelper.getUserUserNotificationSetting(context);
        }
        return userNotificationSetting;

    }


    /**
     * Method to always get the loggedIn user notification settings and not another user's.
     */
    public UserNotificationSetting getLoggedInUserNotificationSettings(){
        // Order: memory, then storage, then defaults built with the do-not-disturb times from the
        // client configuration, which are then stored.
        if(userNotificationSetting == null){
            userNotificationSetting = SharedPreferencesHelper.getUserUserNotificationSetting(context);
        }
        if(userNotificationSetting == null){
            ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
            userNotificationSetting = new UserNotificationSetting(ViewUtils.getCurrentUserId(), true, true,
                    true, true, true,true, true,
                    true, com.syvitia.quickride.util.DateUtils.getTimeFromStorageFormatString(clientConfiguration.getDontDisturbFromTime())
                    , com.syvitia.quickride.util.DateUtils.getTimeFromStorageFormatString(clientConfiguration.getDontDisturbToTime()),true, false,false,null,true,true, true);
            storeUserUserNotificationSetting(userNotificationSetting);
        }
        return userNotificationSetting;
    }


    public void getPromotionAdsData(GetAllPromotionAdsDataRetrofit.CampaignDataReceiver receiver) {
        // Cached campaigns are delivered and cleared, and the server is still asked, so the
        // receiver can be called twice.
        if (CollectionUtils.isNotEmpty(promotionCampaigns)) {
            receiver.received(promotionCampaigns);
            promotionCampaigns.clear();
        } 
        // The latest caller replaces the stored receiver, which gets the server answer.
        this.campaignDataReceiver = receiver;
        new GetAllPromotionAdsDataRetrofit(new GetAllPromotionAdsDataRetrofit.CampaignDataReceiver() {
            @Override
            public void received(List<Campaign> campaigns) {
                campaignDataReceiver.received(campaigns);
            }
            @Override
            public void failed(Throwable t) {
                campaignDataReceiver.failed(t);
            }
        });
    }

    public List<SystemCouponCode> getUserSystemCouponsForTaxi() {
        // The in-memory coupons are returned without filtering; only the stored copy is filtered
        // to the TaxiRidePassenger role.
        if (userSystemCoupons != null) {
            return userSystemCoupons.getSystemCouponCodeListForRole();
        }

        UserSystemCoupons userSystemCoupons = SharedPreferencesHelper
                .getUserSystemCoupons(QuickRideApplication.getInstance().getApplicationContext());
        // Null when nothing is stored or the role list is empty.
        if (userSystemCoupons == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(userSystemCoupons.getSystemCouponCodeListForRole())) {
            return null;
        }
        List<SystemCouponCode> userCoupons = new ArrayList<>();
        for (SystemCouponCode systemCouponCode : userSystemCoupons.getSystemCouponCodeListForRole()) {
            if ("TaxiRidePassenger".equalsIgnoreCase(systemCouponCode.getApplicableUserRole())) {
                userCoupons.add(systemCouponCode);
            }
        }
        return userCoupons;
    }

    public void storeUserValidSystemCoupons(UserSystemCoupons couponsOfUserWithoutScheme) {
        // Needs non-null coupons; the scheme list is also stored as referral coupon codes.
        userSystemCoupons = couponsOfUserWithoutScheme;
        SharedPreferencesHelper.storeUserSystemCoupons(QuickRideApplication.getInstance().getApplicationContext(), userSystemCoupons);
        SharedPreferencesHelper.storeReferralSystemCouponCodes(QuickRideApplication.getInstance().getApplicationContext(), userSystemCoupons.getSystemCouponCodeListForScheme());
    }

    public void getUserValidSystemCouponsFromServer() {
        GetSystemCouponCodesForUserRetrofit getSystemCouponCodesForUserRetrofit
                = new GetSystemCouponCodesForUserRetrofit(SessionManager.getInstance().getUserId(),
                "TaxiRidePassenger", "Referral", new RetrofitResponseListener<UserSystemCoupons>() {
            @Override
            public void success(UserSystemCoupons userSystemCoupons) {
                // A null answer is ignored and waiters keep waiting; a non-null one is stored and
                // answers them under the session user id.
                if (userSystemCoupons != null) {
                    storeUserValidSystemCoupons(userSystemCoupons);
                    notifyPendingReceivers(userSystemCoupons, null,
                            UserDataCache.getLoggedInUserUserId(), systemCouponsReceivers);
                }
            }

            @Override
            public void failed(Throwable t) {
                // Waiters are answered with the error.
                notifyPendingReceivers(null, t,
                        UserDataCache.getLoggedInUserUserId(), systemCouponsReceivers);
            }
        });
    }

    public void getUserSystemCoupons(final UserDataCacheReceiver receiver) {
        // Cached coupons are delivered at once.
        if (userSystemCoupons != null) {
            receiver.receiveDataFromCacheSucceed(userSystemCoupons);
            return;
        }
        // Does not start a fetch; the next getUserValidSystemCouponsFromServer answers the queue,
        // so this key must be the decimal form of getLoggedInUserUserId().
        addPendingReceiver(SessionManager.getInstance().getUserId(), receiver, systemCouponsReceivers);
    }

    public void getRideAssuredIncentive(AppCompatActivity activity, boolean b, GetAssuredPassRetrofit.AssuredPassResponseReceiver assuredPassResponseReceiver) {
        // A stored pass less than 24 hours old is delivered first.
        RideAssuredIncentive assuredIncentiveOfUser = SharedPreferencesHelper.getAssuredPassOfUser(activity);
        if (assuredIncentiveOfUser != null) {
            Date creationDate = new Date(assuredIncentiveOfUser.getCreationDateMs());
            if (com.syvitia.quickride.util.DateUtils.calculateTimeDifferenceBetweenDatesInHours(new Date(), new Date(assuredIncentiveOfUser.getCreationDateMs())) < 24) {
                assuredPassResponseReceiver.success(assuredIncentiveOfUser,false);
                // A pass that is not "ACTIVE" stops here unless the boolean asks for a refresh; in
                // other cases the server is also asked.
                if (!"ACTIVE".equalsIgnoreCase(assuredIncentiveOfUser.getStatus()) && !b) {
                    return;
                }
            }
        }
        new GetAssuredPassRetrofit(SessionManager.getInstance().getUserId(), activity, assuredPassResponseReceiver);
    }

    public void getRideEtiqueteCertificationForUser(long userId, UserDataCacheReceiver receiver) {
        // A cached certification is served; a fetched one is cached before delivery.
        if (rideEtiquetteCertification != null) {
            deliverCachedData(rideEtiquetteCertification, receiver);
        } else {
            new GetRideEtiquetteCertificationForUserRetrofit(userId, new GetRideEtiquetteCertificationForUserRetrofit.RideEtiquetteCertificationReceiver() {
                @Override
                public void rideEtiquetteCertificationReceived(RideEtiquetteCertification certification) {
                    rideEtiquetteCertification = certification;
                    deliverCachedData(rideEtiquetteCertification, receiver);
                }

                @Override
                public void rideEtiquetteCertificationFailed() {
                    // Failures reach the receiver only when one was given.
                    if (receiver != null) {
                        receiver.receiveDataFromCacheFailed(new Exception("Ride etiquette certification retrieval failed"));
                    }
                }
            });
        }
    }

    public RideMatchAlertRegistration getRideMatchAlertRegistration(double startLatitude, double startLongitude, double endLatitude, double endLongitude, String rideType, long routeId) {
        // Null when no registrations are loaded.
        if (rideMatchAlertRegistrations == null) {
            return null;
        }

        for (RideMatchAlertRegistration alertRegistration : rideMatchAlertRegistrations) {
            // The first registration of the same ride type whose start and end both lie within 0.5
            // of the given points decides the result.
            if (rideType.equalsIgnoreCase(alertRegistration.getRideType())) {
                if (LocationUtils.getDistance(startLatitude, startLongitude, alertRegistration.getStartLat(), alertRegistration.getStartLng()) < 0.5) {
                    if (LocationUtils.getDistance(endLatitude, endLongitude, alertRegistration.getEndLat(), alertRegistration.getEndLng()) < 0.5) {
                        if (alertRegistration.getExpiryTime() == null) {
                            return alertRegistration;
                        }
                        Date currentDate  = new Date();
                        // An expired match gives null without searching further; no expiry counts
                        // as never expiring.
                        if (currentDate.after(alertRegistration.getExpiryTime())) {
                            return null;
                        }
                        return alertRegistration;
                    }
                }
            }
        }
        return null;
    }

    public List<RideMatchAlertRegistration> getAllRideMatchAlertRegistrationFromCache() {
        // The database result is returned but not kept in memory.
        if (CollectionUtils.isNotEmpty(rideMatchAlertRegistrations)) {
            return rideMatchAlertRegistrations;
        } else {
            UserManagementPersistentHelper persistentHelper = new UserManagementPersistentHelper(context);
            List<RideMatchAlertRegistration> registrationList = persistentHelper.getRideMatchAlertRegistrations();
            return registrationList;
        }
    }

    public void saveOrUpdateRideMatchAlertRegistration(final RideMatchAlertRegistration alertRegistration, boolean toUpadate) {
        if (rideMatchAlertRegistrations == null) {
            rideMatchAlertRegistrations = new ArrayList<>();
        }
        UserManagementPersistentHelper persistentHelper = new UserManagementPersistentHelper(context);
        // Matching by id updates the existing entry field by field; the status is copied only when
        // toUpadate is true.
        for (RideMatchAlertRegistration registration : rideMatchAlertRegistrations) {
            if (registration.getId() == alertRegistration.getId()) {
                registration.setStartLat(alertRegistration.getStartLat());
                registration.setStartLng(alertRegistration.getStartLng());
                registration.setEndLat(alertRegistration.getEndLat());
                registration.setEndLng(alertRegistration.getEndLng());
                registration.setRouteId(alertRegistration.getRouteId());
                registration.setRideType(alertRegistration.getRideType());
                registration.setRideStartTime(alertRegistration.getRideStartTime());
                registration.setLastModifiedTime(alertRegistration.getLastModifiedTime());
                registration.setExpiryTime(alertRegistration.getExpiryTime());
                registration.setStartAddr(alertRegistration.getStartAddr());
                registration.setEndAddr(alertRegistration.getEndAddr());
                if (toUpadate) {
                    registration.setStatus(alertRegistration.getStatus());
                }
                persistentHelper.updateRideMatchAlertRegistration(registration);
                return;
            }
        }
        // A registration with a new id is appended and saved.
        rideMatchAlertRegistrations.add(alertRegistration);
        persistentHelper.saveRideMatchAlertRegistration(alertRegistration);
    }

    public void saveRideMatchAlertRegistrationInBulk(List<RideMatchAlertRegistration> registrations) {
        // Replaces the in-memory list and saves the list to the database.
        rideMatchAlertRegistrations = registrations;
        UserManagementPersistentHelper persistentHelper = new UserManagementPersistentHelper(context);
        persistentHelper.saveRideMatchAlertRegistrationInBulk(registrations);
    }

    public void updateRideMatchAlertRegistrationInBulk(List<RideMatchAlertRegistration> registrations) {
        // Each entry is saved or updated, copying its status too.
        for (RideMatchAlertRegistration registration : registrations) {
            saveOrUpdateRideMatchAlertRegistration(registration, true);
        }
    }

    public void deleteRideMatchAlertRegistration(RideMatchAlertRegistration alertRegistration) {
        // Needs the list to be loaded; the database entry is removed as well.
        rideMatchAlertRegistrations.remove(alertRegistration);
        UserManagementPersistentHelper persistentHelper = new UserManagementPersistentHelper(context);
        persistentHelper.deleteRideMatchAlertRegistration(alertRegistration);
    }

    public void getRideMatchAlertRegistrationsFromServer() {
        new GetAllRideMatchAlertRegistrationRetrofit();
    }

    public UserPreferredPickupDrop getUserPreferredPickupDrop(double latitude, double logitude, String type) {
        // Null when no points are loaded.
        if (userPreferredPickupDrops == null) {
            return null;
        }
        // The same distance test is used for either type, so the first point within 0.5 is
        // returned.
        for (UserPreferredPickupDrop pickupDrop : userPreferredPickupDrops) {
            if (UserPreferredPickupDrop.TYPE_PICKUP.equalsIgnoreCase(type)) {
                if (LocationUtils.getDistance(latitude, logitude, pickupDrop.getLatitude(), pickupDrop.getLongitude()) < 0.5) {
                    return pickupDrop;
                }
            } else {
                if (LocationUtils.getDistance(latitude, logitude, pickupDrop.getLatitude(), pickupDrop.getLongitude()) < 0.5) {
                    return pickupDrop;
                }
            }
        }
        return null;
    }

    public void saveOrUpdateUserPreferredPickupDrop(UserPreferredPickupDrop pickupDrop) {
        if (this.userPreferredPickupDrops == null) {
            this.userPreferredPickupDrops = new ArrayList<>();
        }
        UserPreferredPickupDrop pickupDropOnRoute = null;
        boolean isAvailable = false;
        for (UserPreferredPickupDrop savedPickupDrop : userPreferredPickupDrops) {
            // An existing point matches by the same non-zero id or by lying within 0.5 of the new
            // one; the first match wins.
            if (UserPreferredPickupDrop.TYPE_PICKUP.equalsIgnoreCase(pickupDrop.getType())) {
                if (pickupDrop.getId() != 0 && pickupDrop.getId() == savedPickupDrop.getId()) {
                    isAvailable = true;
                    pickupDropOnRoute = savedPickupDrop;
                    break;
                } else if (LocationUtils.getDistance(pickupDrop.getLatitude(), pickupDrop.getLongitude(), savedPickupDrop.getLatitude(), savedPickupDrop.getLongitude()) < 0.5) {
                    isAvailable = true;
                    pickupDropOnRoute = savedPickupDrop;
                    break;
                }
            } else {
                if (pickupDrop.getId() != 0 && pickupDrop.getId() == savedPickupDrop.getId()) {
                    isAvailable = true;
                    pickupDropOnRoute = savedPickupDrop;
                    break;
                }
                if (LocationUtils.getDistance(pickupDrop.getLatitude(), pickupDrop.getLongitude(), savedPickupDrop.getLatitude(), savedPickupDrop.getLongitude()) < 0.5) {
                    isAvailable = true;
                    pickupDropOnRoute = savedPickupDrop;
                    break;
                }
            }
        }
        // A match gets the new note, coordinates and modified date and is updated in the database.
        if (isAvailable) {
            pickupDropOnRoute.setNote(pickupDrop.getNote());
            pickupDropOnRoute.setLatitude(pickupDrop.getLatitude());
            pickupDropOnRoute.setLongitude(pickupDrop.getLongitude());
            pickupDropOnRoute.setLastModifiedDate(pickupDrop.getLastModifiedDate());
            UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
            userManagementPersistentHelper.updateUserPreferredPickupPoint(pickupDropOnRoute);
            return;
        }
        // A point with no match is appended and saved.
        this.userPreferredPickupDrops.add(pickupDrop);
        UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
        userManagementPersistentHelper.saveUserPreferredPickupPoint(pickupDrop);
    }

}
