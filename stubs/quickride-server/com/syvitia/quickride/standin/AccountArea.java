package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.AppStartUpData;
import com.syvitia.quickride.domain.model.CallCreditDetails;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MqttDataForApp;
import com.syvitia.quickride.domain.model.CommunicationPreferences;
import com.syvitia.quickride.domain.model.EmailPreferences;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.SMSPreferences;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.domain.model.UserPreferences;
import com.syvitia.quickride.domain.model.UserRides;
import com.syvitia.quickride.domain.model.WhatsAppMessagePreferences;
import com.syvitia.quickride.domain.model.UserFullProfileNew;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.domain.model.event.RmqBrokerConnectInfo;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionStatus;
import com.syvitia.quickride.domain.model.UserProfile;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the servers' user accounts (test scope, README): probable users and their OTPs (each
 * OTP "sent" is kept as the SMS the device receives), users with their password and profile, the
 * Authorization tokens the servers hand out and check, and the data a session starts with. Other
 * areas read users through it.
 */
public class AccountArea implements Area {
    static final String API = "/apiserver/rest";
    /** How long a token stays valid on the stand-in's clock. */
    static final long TOKEN_LIFETIME_MILLIS = 24L * 60 * 60 * 1000;
    /** The version of the client configuration the servers hand out. */
    static final int CLIENT_CONFIGURATION_VERSION = 1;

    /** A user as the server keeps it. */
    public static class Account {
        public final User user;
        public final UserProfile profile;
        public volatile String pwd;
        public final UserPreferences preferences;
        public final List<Vehicle> vehicles = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** Calls the user may make through masked numbers. */
        public volatile int callCredits;
        /** The WhatsApp message preferences last sent. */
        public volatile Map<String, String> whatsApp;

        Account(User user, UserProfile profile, String pwd) {
            this.user = user;
            this.profile = profile;
            this.pwd = pwd;
            this.preferences = defaultPreferences(user);
        }
    }

    /** A number that asked for an OTP, with the OTP sent and whether it was verified. */
    static class Probable {
        volatile String otp;
        volatile boolean verified;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Account> byId = new ConcurrentHashMap<>();
    private final Map<Long, Long> idByContactNo = new ConcurrentHashMap<>();
    private final Map<Long, Probable> probable = new ConcurrentHashMap<>();
    private final Map<Long, List<String>> sms = new ConcurrentHashMap<>();
    private final Map<String, Long> tokenUser = new ConcurrentHashMap<>();
    private final Map<String, Long> tokenExpiry = new ConcurrentHashMap<>();
    /** The stand-in's clock, ahead of this machine's by what a run moved it. */
    private volatile long clockOffset;
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.guard(this::checkToken);
        server.route("GET", API + "/QRUser/contactForDeviceId", this::contactForDeviceId);
        server.route("POST", API + "/QRProbableUser/create/new", this::createProbableUser);
        server.route("PUT", API + "/QRProbableUser/verifyOtp", this::verifyOtp);
        server.route("PUT", API + "/QRProbableUser/resendOtp", r -> sendOtp(contactNo(r, "contactNo"), probableOf(r)));
        server.route("POST", API + "/QRUser", this::createUser);
        server.route("GET", API + "/QRUserProfile/new", r -> account(r.longParam("id")).profile);
        server.route("PUT", API + "/QRUserProfile/updateIncludingGender/new", this::updateProfile);
        server.route("PUT", API + "/QRProbableUser/login/otp", this::loginThroughOtp);
        server.route("PUT", API + "/QRUser/activationCode", this::resendActivationCode);
        server.route("GET", API + "/QRUser/getCurrentUser", r -> publicUser(accountByContactNo(contactNo(r, "phone")).user));
        server.route("PUT", API + "/QRUser/loginAndUpdate", this::loginAndUpdate);
        server.route("GET", API + "/QRUser/refreshToken", r -> {
            Account account = checkPassword(r.longParam("userId"), r.required("pwd"));
            issueToken(r, account);
            return null;
        });
        server.route("PUT", API + "/QRUser/updateClientDeviceId", r -> {
            account(r.longParam("phone")).user.setClientuniquedeviceid(r.param("clientuniquedeviceid"));
            return null;
        });
        // The region the app names from where the device is when the user first reaches the home.
        server.route("PUT", API + "/QRUser/regionname", r -> {
            User user = account(r.longParam("phone")).user;
            user.setPrimaryRegion(r.required("primaryRegion"));
            user.setPrimaryArea(r.param("areaName"));
            user.setPrimaryAreaLat(r.doubleParam("primaryAreaLat"));
            user.setPrimaryAreaLng(r.doubleParam("primaryAreaLng"));
            return null;
        });
        registerSessionStart(server);
    }

    /**
     * What a session starts with (splash, session modules). The data of the jobs (rides, taxi
     * bookings, wallets, offers, ...) is what the job areas hold: they register these paths again,
     * and the later registration serves; until a job area holds something for the user, the user
     * has none (an empty list).
     */
    private void registerSessionStart(StandInServer server) {
        String fs = "/financialserver/rest", cm = "/communicationserver/rest", demand = "/taxidemandserver/rest";
        server.route("GET", API + "/QRClient/appstartup", this::appStartUp);
        server.route("GET", API + "/QRClient/mqttConfigurations", r -> mqttDataForApp());
        server.route("GET", API + "/QRUser/userCompleteProfile/new", r -> completeProfile(account(r.longParam("userId")), appStartUp(r)));
        // The stand-in keeps no ride etiquettes, so there is none to show the user.
        server.route("GET", API + "/QRRideEtiquette/forDisplay", r -> {
            account(r.longParam("userId"));
            return null;
        });
        server.route("GET", API + "/QRUser/referralCode", r -> account(r.longParam("phone")).user.getReferralCode());
        server.route("GET", API + "/QRVehicle", r -> vehicles(r.longParam("ownerid", r.longParam("userId", 0))));
        server.route("GET", fs + "/account", r -> accountOf(r.longParam("accountid")));
        server.route("PUT", cm + "/QRCommunicationPreference/whatsappreferences/update", r -> {
            account(r.longParam("userId", r.longParam("phone", 0))).whatsApp = r.params;
            return r.params;
        });
        server.route("GET", API + "/user/subscription/status", r -> {
            User user = account(r.longParam("userId")).user;
            UserSubscriptionStatus status = new UserSubscriptionStatus();
            status.setUserId(user.getPhone());
            status.setSubscriptionStatus(user.getSubscriptionStatus());
            status.setSubscriptionRequired(!User.SUBSCRIPTION_STATUS_NOT_REQUIRED.equals(user.getSubscriptionStatus()));
            return status;
        });
        server.route("GET", "/usercontactserver/rest/QRCallCredit", r -> {
            Account account = account(r.longParam("userId"));
            CallCreditDetails credits = new CallCreditDetails();
            credits.setUserId(account.user.getPhone());
            credits.setCallCredits(account.callCredits);
            return credits;
        });
        // The pay-later service is not rebuilt here: no user is eligible for it.
        server.route("GET", fs + "/QRLinkedWallet/eligibility/lazypay", r -> {
            throw new ApiError(400, 6701, "Pay later is not available");
        });
        // the ride match alerts the user registered (the carpool part keeps them)
        server.route("GET", API + "/QRRideMatchAlertRegistration", r -> server.area(CarpoolArea.class).alertsOf(r.longParam("userId")));
        for (String rides : new String[]{API + "/QRRide/all/active", API + "/QRRide/all/closed"}) {
            server.route("GET", rides, r -> {
                account(r.longParam("userId"));
                return new UserRides();
            });
        }
        for (String path : new String[]{API + "/QRPromotion/activatedCoupons", API + "/QRBlockUser", API + "/QRPromotion/systemcoupons/rolescheme",
                API + "/QRRide/syncAllActiveRides/withObjects",
                API + "/QRRide/cotravellers", fs + "/QRLinkedWallet/wallets",
                fs + "/QRPendingInvoice/pendingLinkedWalletTxns/ride", fs + "/QRRedemption/fuelcard/details", cm + "/QRUserNotification", cm + "/QREventUpdate",
                "/rest/credittrack/CTCampaign/all/user", demand + "/taxi/booking/activeTaxiRides", demand + "/taxi/booking/closedTaxiRides",
                demand + "/taxi/booking/closedRides/withPendingAmount", demand + "/regularTaxi/rides", demand + "/taxiride/invite/rideIds"}) {
            server.route("GET", path, r -> List.of());
        }
    }

    private AppStartUpData appStartUp(Request r) {
        AppStartUpData data = new AppStartUpData();
        // The longest place search the app sends (it cuts what is typed beyond it).
        data.setMaxLengthToRestrictLocationSearchString(40);
        // The offers running now (the money part's).
        data.setOffersList(server.area(MoneyArea.class).offers());
        // A client whose configuration is older than the servers' gets the servers' configuration.
        if (r.longParam("client_configuration_version", 0) < CLIENT_CONFIGURATION_VERSION) {
            ClientConfiguration configuration = new ClientConfiguration();
            configuration.setClientConfiguartionVersion(CLIENT_CONFIGURATION_VERSION);
            configuration.setMqttDataForApp(mqttDataForApp());
            // The social part's entries: masked calling numbers, the QuickJobs page, the KYC vendor.
            server.area(SocialArea.class).configure(configuration);
            TaxiRental.configure(configuration);
            MoneyWallets.configure(configuration);
            // The ride etiquette videos that the "ride joined" sheet lists: none here.
            configuration.setUserRideEtiquetteMediaList(new java.util.ArrayList<>());
            data.setClientConfiguration(configuration);
        }
        return data;
    }

    /** Where the app's event connection goes: the stand-in's broker, of the RMQ (plain MQTT) type. */
    private MqttDataForApp mqttDataForApp() {
        RmqBrokerConnectInfo broker = new RmqBrokerConnectInfo();
        String url = server.events().brokerUrl();
        broker.setBrokerURL(url);
        broker.setBrokerIp("127.0.0.1");
        broker.setBrokerPort(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)));
        MqttDataForApp mqtt = new MqttDataForApp();
        mqtt.setMainEventBrokerConnectInfo(broker);
        mqtt.setLocationEventBrokerConnectInfo(broker);
        mqtt.setRideMgmtEventBrokerType("RMQ");
        mqtt.setLocationMgmtEventBrokerType("RMQ");
        return mqtt;
    }

    /** The preferences a new user starts with: the defaults of the servers' client configuration (as the app assumes them for a new user). */
    private static UserPreferences defaultPreferences(User user) {
        long id = user.getPhone();
        ClientConfiguration c = new ClientConfiguration();
        boolean male = "M".equalsIgnoreCase(user.getGender());
        UserNotificationSetting notifications = new UserNotificationSetting(id, true, true, true, true, true,
                true, true, true, null, null, true, false, false, null, true, true, true);
        UserPreferences preferences = new UserPreferences();
        preferences.setUserId(id);
        preferences.setCommunicationPreferences(new CommunicationPreferences(notifications,
                new EmailPreferences(id, false, true, true, true, false, true, false),
                new SMSPreferences(id, true, true, true, false), new WhatsAppMessagePreferences(id, false), null));
        preferences.setSecurityPreferences(new SecurityPreferences(id, male ? "1" : "2", true, male, false, false, false, null, false, false, false));
        preferences.setRidePreferences(new RidePreferences(id, "Both", c.getRideMatchDefaultPercentageRider(),
                c.getRideMatchDefaultPercentagePassenger(), false, false, 1, false,
                c.getRideMatchTimeDefaultInMins(), true, c.getDefaultMinFareForRide(), null,
                false, false, c.getAutoConfirmRidesDefault(), c.getAutoConfirmRidesTimeThresholdDefault(),
                c.getAutoConfirmRideMatchPercentageAsRiderDefault(), c.getAutoConfirmRideMatchPercentageAsPassengerDefault(),
                false, "BOTH", false, true));
        return preferences;
    }

    private UserFullProfileNew completeProfile(Account account, AppStartUpData appStartUpData) {
        UserFullProfileNew full = new UserFullProfileNew();
        full.setAppStartUpData(appStartUpData);
        full.setUser(publicUser(account.user));
        full.setUserProfile(account.profile);
        full.setVehicles(vehicles(account.user.getPhone()));
        full.setAccount(accountOf(account.user.getPhone()));
        full.setUserPreferences(account.preferences);
        // Groups, linked wallets and preferred routes/points are the job areas' to hold (a user starts with none); the groups and saved routes are SocialArea's.
        full.setUserGroups(server.area(SocialArea.class) == null ? List.of() : server.area(SocialArea.class).groups.groupsOf(account.user.getPhone()));
        full.setLinkedWallets(List.of());
        full.setUserPreferredRoutes(server.area(SocialArea.class) == null ? List.of() : server.area(SocialArea.class).places.preferredRoutesOf(account.user.getPhone()));
        full.setUserPreferredPickupDrops(List.of());
        full.setProfileVerificationData(new ProfileVerificationData(account.user.getPhone(), false, false, false, false, false, 0, 0, 0));
        return full;
    }

    /** The user's vehicles; a user who added none has none. */
    public List<Vehicle> vehicles(long userId) {
        return userId == 0 ? List.of() : account(userId).vehicles;
    }

    /** The user's points account: opened at sign-up with nothing in it; MoneyArea keeps it where it runs. */
    private com.syvitia.quickride.domain.model.Account accountOf(long userId) {
        account(userId);
        if (server.area(MoneyArea.class) != null) return server.area(MoneyArea.class).account(userId);
        com.syvitia.quickride.domain.model.Account money = new com.syvitia.quickride.domain.model.Account();
        money.setId(userId);
        money.setStatus("ACTIVE");
        return money;
    }

    // ---- what a run reads, as the device or the other side would see it

    /** The text messages the servers sent to this number, oldest first. */
    public List<String> smsTo(String contactNo) {
        return new ArrayList<>(sms.getOrDefault(Long.parseLong(contactNo), List.of()));
    }

    /** The user who has this number, or null. */
    public Account byContactNo(String contactNo) {
        Long id = idByContactNo.get(Long.parseLong(contactNo));
        return id == null ? null : byId.get(id);
    }

    /** Every user. */
    public java.util.Collection<Account> accounts() {
        return byId.values();
    }

    /** A user by id; a missing one is the server's error. */
    public Account account(long userId) {
        Account account = byId.get(userId);
        if (account == null) throw new ApiError(400, 1004, "User does not exist");
        return account;
    }

    /** The user whose valid token the request carries, or 0 (other areas: who is calling). */
    public long callerId(Request r) {
        String token = r.header("Authorization");
        Long userId = token == null ? null : tokenUser.get(token);
        return userId == null ? 0 : userId;
    }

    /** The stand-in's time (its clock moves only when a run moves it). */
    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Moves the stand-in's clock on, as time passing would. */
    public void moveClock(long millis) {
        clockOffset += millis;
    }

    // ---- endpoints

    private Object contactForDeviceId(Request r) {
        String deviceId = r.required("deviceUniqueId");
        for (Account account : byId.values()) {
            if (deviceId.equals(account.user.getUniqueDeviceId()) || deviceId.equals(account.user.getClientuniquedeviceid())) {
                return String.valueOf(account.user.getContactNo());
            }
        }
        return null;
    }

    private Object createProbableUser(Request r) {
        long contactNo = contactNo(r, "contactNo");
        if (r.param("appName") != null) server.events().appName = r.param("appName");
        Long userId = idByContactNo.get(contactNo);
        Probable p = probable.computeIfAbsent(contactNo, c -> new Probable());
        p.verified = false;
        sendOtp(contactNo, p);
        return userId == null ? User.UserStatus.NEW.getValue() : byId.get(userId).user.getStatus();
    }

    private Object verifyOtp(Request r) {
        Probable p = probableOf(r);
        checkOtp(p, r.required("otp"));
        p.verified = true;
        return User.UserStatus.OTP_VERIFIED.getValue();
    }

    private Object createUser(Request r) {
        long contactNo = contactNo(r, "contactNo");
        Probable p = probable.get(contactNo);
        if (p == null || !p.verified) throw new ApiError(400, 1165, "Phone number is not verified");
        if (idByContactNo.containsKey(contactNo)) throw new ApiError(400, 1003, "An account with this number exists");
        String pwd = r.required("pwd");
        long userId = server.nextId();
        User user = new User();
        user.setPhone(userId);
        user.setContactNo(contactNo);
        user.setName(r.required("name"));
        user.setGender(r.param("gender"));
        user.setCountryCode(r.param("countryCode"));
        user.setAppName(r.param("appName"));
        user.setUniqueDeviceId(r.param("deviceUniqueId"));
        user.setClientuniquedeviceid(r.param("clientuniquedeviceid"));
        user.setEmailforcommunication(r.param("emailforcommunication"));
        user.setStatus(User.UserStatus.ACTIVATED.getValue());
        user.setReferralCode(Long.toString(userId, 36).toUpperCase());
        user.setCreationDate(new Date(now()));
        UserProfile profile = new UserProfile();
        profile.setId(userId);
        profile.setUserName(user.getName());
        profile.setGender(user.getGender());
        profile.setEmailforcommunication(r.param("emailforcommunication"));
        profile.setProfileVerificationData(new ProfileVerificationData(userId, false, false, false, false, false, 0, 0, 0));
        Account account = new Account(user, profile, pwd);
        byId.put(userId, account);
        idByContactNo.put(contactNo, userId);
        probable.remove(contactNo);
        issueToken(r, account);
        return publicUser(user);
    }

    private Object updateProfile(Request r) {
        Account account = account(r.longParam("id"));
        UserProfile profile = account.profile;
        if (r.param("name") != null) {
            profile.setUserName(r.param("name"));
            account.user.setName(r.param("name"));
        }
        if (r.param("gender") != null) {
            profile.setGender(r.param("gender"));
            account.user.setGender(r.param("gender"));
        }
        if (r.param(UserProfile.EMAIL_FOR_COMMUNICATION) != null) profile.setEmailforcommunication(r.param(UserProfile.EMAIL_FOR_COMMUNICATION));
        return profile;
    }

    private Object loginThroughOtp(Request r) {
        long contactNo = contactNo(r, "contactNo");
        Account account = accountByContactNo(contactNo);
        Probable p = probable.get(contactNo);
        if (p == null) throw new ApiError(400, 3964, "No OTP was sent to this number");
        checkOtp(p, r.required("otp"));
        probable.remove(contactNo);
        account.pwd = r.required("pwd");
        issueToken(r, account);
        return publicUser(account.user);
    }

    private Object resendActivationCode(Request r) {
        long contactNo = contactNo(r, "phone");
        accountByContactNo(contactNo);
        sendOtp(contactNo, probable.computeIfAbsent(contactNo, c -> new Probable()));
        return null;
    }

    private Object loginAndUpdate(Request r) {
        // The app's session check names the user by its login id, the contact number (or the user id).
        long login = r.longParam("userId");
        Account account = checkPassword(idByContactNo.getOrDefault(login, login), r.required("pwd"));
        if (r.param("phoneModel") != null) account.user.setPhoneModel(r.param("phoneModel"));
        issueToken(r, account);
        return publicUser(account.user);
    }

    // ---- rules

    /** Makes a new 4-digit OTP for the number and "sends" it: the SMS the device receives, in the SMS Retriever format. */
    private Object sendOtp(long contactNo, Probable p) {
        p.otp = String.format("%04d", random.nextInt(10000));
        sms.computeIfAbsent(contactNo, c -> new java.util.concurrent.CopyOnWriteArrayList<>())
                .add("[#] Your OTP is: " + p.otp + " to sign in to Quick Ride. ceUU4H4DKSl");
        return null;
    }

    /** Sends the code that confirms a user's new number to that number; a number another user has is refused. */
    void sendContactNoChangeOtp(long newContactNo) {
        if (idByContactNo.containsKey(newContactNo)) throw new ApiError(400, 1102, "This number is registered with another account");
        sendOtp(newContactNo, probable.computeIfAbsent(newContactNo, c -> new Probable()));
    }

    /** Moves the user to the new number once the code sent to it is given back. */
    void changeContactNo(long userId, long newContactNo, String otp) {
        Probable p = probable.get(newContactNo);
        if (p == null) throw new ApiError(400, 3964, "No OTP was sent to this number");
        checkOtp(p, otp);
        Account account = account(userId);
        if (idByContactNo.putIfAbsent(newContactNo, userId) != null) throw new ApiError(400, 1102, "This number is registered with another account");
        idByContactNo.remove(account.user.getContactNo());
        account.user.setContactNo(newContactNo);
        p.otp = null;
    }

    private void checkOtp(Probable p, String otp) {
        if (p.otp == null || !p.otp.equals(otp.trim())) {
            throw new ApiError(400, 3965, "Invalid OTP").hint("Please enter the code sent to your number");
        }
    }

    private Probable probableOf(Request r) {
        Probable p = probable.get(contactNo(r, "contactNo"));
        if (p == null) throw new ApiError(400, 3964, "No OTP was sent to this number");
        return p;
    }

    private Account accountByContactNo(long contactNo) {
        Long id = idByContactNo.get(contactNo);
        if (id == null) throw new ApiError(400, 1004, "User does not exist");
        return byId.get(id);
    }

    private Account checkPassword(long userId, String pwd) {
        Account account = account(userId);
        if (!pwd.equals(account.pwd)) throw new ApiError(400, 1005, "Invalid password");
        return account;
    }

    private static long contactNo(Request r, String name) {
        String value = r.required(name).trim();
        if (!value.matches("\\d{10}")) throw new ApiError(400, 1165, "Invalid phone number");
        return Long.parseLong(value);
    }

    /** The user as the server answers it: without the password. */
    private static User publicUser(User user) {
        User copy = StandInServer.MAPPER.convertValue(user, User.class);
        copy.setPwd(null);
        return copy;
    }

    private void issueToken(Request r, Account account) {
        String token = UUID.randomUUID().toString();
        tokenUser.put(token, account.user.getPhone());
        tokenExpiry.put(token, now() + TOKEN_LIFETIME_MILLIS);
        r.answerHeaders.put("Authorization", token);
    }

    /**
     * A request that carries a token is refused when the token is unknown or expired (401, 11103),
     * so the app refreshes it; requests without one are those of a device with no session.
     */
    private void checkToken(Request r) {
        String token = r.header("Authorization");
        if (token == null || token.isEmpty() || r.path.endsWith("/QRUser/refreshToken")) return;
        Long expiry = tokenExpiry.get(token);
        if (expiry == null || expiry < now()) throw new ApiError(401, 11103, "Session expired, please sign in again");
    }
}
