/*
 * Keeps each user's social state in memory and registers its routes under several base paths;
 * register must run before configure, server() or any route, because it sets the server. Changes
 * another user must learn go through publish, which sets the entity's message type and sends it to
 * that user's topic. For chat messages, publish also queues an EventUpdate, which the
 * QREventUpdate poll removes and returns. Notifications are likewise queued per user and handed
 * out once by the QRUserNotification poll. A block in either direction stops chat and masked
 * calls. The public getters let a test read this state back.
 */
package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.BlockedUser;
import com.syvitia.quickride.domain.model.CallHistory;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.domain.model.EventUpdate;
import com.syvitia.quickride.domain.model.GroupChatMessage;
import com.syvitia.quickride.domain.model.GroupConversationMessage;
import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RideSharingCommunityContribution;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.domain.model.UserContactNoMask;
import com.syvitia.quickride.domain.model.UserInformationNew;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.UserVacation;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.domain.model.VehicleDetails;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.domain.model.EmailPreferences;
import com.syvitia.quickride.domain.model.SMSPreferences;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in (test scope) for the social part of the servers: profiles as others see them, vehicles,
 * preferences, vacation, blocked users, personal and group chat, notifications, number masking,
 * eco meter and SOS alerts. What one user does that another must learn is published on
 * userMsg/&lt;userId&gt; as the servers do.
 */
public class SocialArea implements Area {
    static final String API = "/apiserver/rest";
    static final String CM = "/communicationserver/rest";
    static final String UCS = "/usercontactserver/rest";
    static final String EM = "/enterprisemanagementserver/rest";
    static final String RL = "/ridelocationserver/rest";
    /** How old the ride giver's last location may be before a ride taker in the car sends theirs. */
    static final long RIDER_LOCATION_RECENT_MILLIS = 5 * 60_000L;
    /** Where the stand-in of the KYC vendor answers (no server of the app's own). */
    static final String KYC_VENDOR = "/kyc-vendor";

    /** The virtual numbers the configuration lists; a pair of users keeps the one it was given. */
    public static final String[] VIRTUAL_NUMBERS = {"+918047100001", "+918047100002", "+918047100003"};

    private StandInServer server;
    public final SocialUsers users = new SocialUsers(this);
    final SocialTrust trust = new SocialTrust(this);
    final SocialPlaces places = new SocialPlaces(this);
    final SocialGroups groups = new SocialGroups(this);
    final Map<String, String> images = new ConcurrentHashMap<>();
    final Map<String, VehicleDetails> vehicleDetails = new ConcurrentHashMap<>();
    final List<Map<String, Object>> insuranceClicks = new CopyOnWriteArrayList<>();
    final List<Long> passengerLocationAsks = new CopyOnWriteArrayList<>();
    final List<String> offlineKycShareCodes = new CopyOnWriteArrayList<>();
    final Map<Long, UserNotificationSetting> notificationSettings = new ConcurrentHashMap<>();
    final Map<String, Object> communicationPreferences = new ConcurrentHashMap<>();
    final Map<Long, UserVacation> vacations = new ConcurrentHashMap<>();
    final Map<Long, List<BlockedUser>> blocked = new ConcurrentHashMap<>();
    final List<ConversationMessage> conversations = new CopyOnWriteArrayList<>();
    final List<GroupChatMessage> rideChats = new CopyOnWriteArrayList<>();
    final List<GroupConversationMessage> groupChats = new CopyOnWriteArrayList<>();
    /** Notifications not yet delivered to a user, for the poll. */
    final Map<Long, List<UserNotification>> pendingNotifications = new ConcurrentHashMap<>();
    final Map<Long, String> notificationStatus = new ConcurrentHashMap<>();
    /** Events (chat messages) not yet fetched by the user's app. */
    final Map<Long, List<EventUpdate>> pendingEvents = new ConcurrentHashMap<>();
    final Map<String, UserContactNoMask> masks = new ConcurrentHashMap<>();
    final List<CallHistory> calls = new CopyOnWriteArrayList<>();
    /** The calls the app logged as made to a ride partner (refId: the ride, "null" without one). */
    public final List<com.syvitia.quickride.domain.model.CallLog> callLogs = new CopyOnWriteArrayList<>();
    final List<Map<String, String>> alerts = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> analyticsEvents = new CopyOnWriteArrayList<>();

    @Override
    public void register(StandInServer server) {
        this.server = server;
        registerProfile(server);
        registerVehicles(server);
        registerInsurance(server);
        registerPreferences(server);
        registerChat(server);
        registerGroupChats(server);
        registerAnalytics(server);
        registerNotifications(server);
        registerSafety(server);
        groups.register(server);
        trust.register(server);
        places.register(server);
        new SocialRides(this).register(server);
        new SocialEndorsements(this).register(server);
    }

    /** The ride takers whose phones asked whether they should send their location. */
    public List<Long> passengerLocationAsks() {
        return List.copyOf(passengerLocationAsks);
    }

    /** The share codes of the offline Aadhaar uploads the KYC vendor's stand-in received. */
    public List<String> offlineKycShareCodes() {
        return List.copyOf(offlineKycShareCodes);
    }

    /** The verification code in the last mail the servers sent to this address, as its inbox shows it. */
    public String mailTo(String email) {
        return trust.mailbox.get(email.toLowerCase());
    }

    /** The user's organisation ID card verification as the servers keep it (none until the user sends one). */
    public com.syvitia.quickride.domain.model.CompanyIdVerificationData companyIdVerificationOf(long userId) {
        return trust.companyIds.get(userId);
    }

    /** The user's email preferences as the servers keep them (none until the user changes them). */
    public EmailPreferences emailPreferencesOf(long userId) {
        return (EmailPreferences) communicationPreferences.get("email " + userId);
    }

    /** The user's SMS preferences as the servers keep them (none until the user changes them). */
    public SMSPreferences smsPreferencesOf(long userId) {
        return (SMSPreferences) communicationPreferences.get("sms " + userId);
    }

    /** The user's favourite locations as the servers keep them. */
    public List<com.syvitia.quickride.domain.model.UserFavouriteLocation> favouriteLocationsOf(long userId) {
        return new ArrayList<>(places.locations.getOrDefault(userId, List.of()));
    }

    /** The user's saved (preferred) routes as the servers keep them. */
    public List<com.syvitia.quickride.domain.model.UserPreferredRoute> preferredRoutesOf(long userId) {
        return places.preferredRoutesOf(userId);
    }

    /** The user ids of the user's favourite partners as the servers keep them. */
    public List<Long> favouritePartnersOf(long userId) {
        return groups.favouritePartnersOf(userId);
    }

    /** The ratings of ride partners the user gave, oldest first. */
    public List<com.syvitia.quickride.domain.model.UserFeedback> rideFeedbackFrom(long userId) {
        List<com.syvitia.quickride.domain.model.UserFeedback> list = new ArrayList<>();
        for (com.syvitia.quickride.domain.model.UserFeedback f : trust.userFeedback) if (f.getFeedbackby() == userId) list.add(f);
        return list;
    }

    /** The notification settings the user saved, or null. */
    public UserNotificationSetting notificationSettingOf(long userId) {
        return notificationSettings.get(userId);
    }

    /** The user's vacation as the servers keep it, or null. */
    public UserVacation vacationOf(long userId) {
        return vacations.get(userId);
    }

    /** The SOS alerts the user raised, oldest first. */
    public List<Map<String, String>> alertsOf(long userId) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> a : alerts) if (String.valueOf(userId).equals(a.get("passengerId"))) list.add(a);
        return list;
    }

    /** The feedback on the app the user sent, oldest first. */
    public List<com.syvitia.quickride.domain.model.SystemFeedback> feedbackFrom(long userId) {
        List<com.syvitia.quickride.domain.model.SystemFeedback> list = new ArrayList<>();
        for (com.syvitia.quickride.domain.model.SystemFeedback f : trust.systemFeedback) if (f.getFeedbackby() == userId) list.add(f);
        return list;
    }

    /**
     * What the servers' client configuration holds for this part: the virtual numbers calls are
     * masked with, the QuickJobs page, and the KYC vendor's offline Aadhaar endpoint (here the
     * vendor's stand-in, which answers that the service is not available).
     */
    public void configure(ClientConfiguration configuration) {
        configuration.setVirtualNumbers(VIRTUAL_NUMBERS.clone());
        configuration.setEnableNmberMasking(true);
        configuration.setQuickJobsUrl(server.url() + "/quickjobs/#/index");
        configuration.setEndpointForReadAadharXml(server.url() + KYC_VENDOR + "/readAadhaarXml");
    }

    StandInServer server() {
        return server;
    }

    /** The user the request is for: "userId", else "phone" (the app sends the user id under it), else "id". */
    static long userOf(Request r) {
        for (String key : new String[]{"userId", "phone", "id"}) {
            String value = r.param(key);
            if (value != null && !value.isEmpty() && !"null".equals(value)) return Long.parseLong(value.trim());
        }
        throw new ApiError(400, 1001, "missing parameter userId");
    }

    // ---- 1 profile

    private void registerProfile(StandInServer s) {
        s.route("GET", API + "/QRUser/userInfo/new", r -> {
            long userId = userOf(r);
            SecurityPreferences security = users.securityPreferences(userId);
            return new UserInformationNew(users.profile(userId), security.getAllowCallsFrom(), !isBlocked(userId, callerOf(r)));
        });
        s.route("GET", API + "/QRUserProfile/basicInfo/new", r -> basicInfo(userOf(r)));
        s.route("GET", API + "/QRProfileVerificationData/profileVerificationData", r -> {
            UserProfile profile = users.profile(userOf(r));
            if (profile.getProfileVerificationData() != null) return profile.getProfileVerificationData();
            com.syvitia.quickride.domain.model.ProfileVerificationData none = new com.syvitia.quickride.domain.model.ProfileVerificationData();
            none.setUserId(profile.getId());
            return none;
        });
        s.route("GET", API + "/QRRideEtiquette/get/rideEtiquetteCertification", r -> users.profile(userOf(r)).getRideEtiquetteCertification());
        s.route("GET", API + "/QRUserProfile/reVerificationMailSent", r -> users.profile(userOf(r)).getRegMailSent());
        s.route("GET", EM + "/employee/details/user", r -> null);
        s.route("POST", API + "/QRImage", r -> saveImage(null, r.required("photo")));
        s.route("POST", API + "/QRImage/update", r -> saveImage(r.param("imageURI"), r.required("photo")));
        s.route("PUT", API + "/QRUserProfile/updateIncludingGender/new", r -> {
            UserProfile profile = users.profile(userOf(r));
            Map<String, String> p = r.params;
            if (p.containsKey("name")) profile.setUserName(p.get("name"));
            if (p.containsKey("name")) users.user(profile.getId()).setName(p.get("name"));
            if (p.containsKey("gender")) profile.setGender(p.get("gender"));
            if (p.containsKey("gender")) users.user(profile.getId()).setGender(p.get("gender"));
            if (p.containsKey("companyname")) profile.setCompanyname(p.get("companyname"));
            if (p.containsKey("profession")) profile.setProfession(p.get("profession"));
            if (p.containsKey("imageURI")) profile.setImageURI(p.get("imageURI"));
            if (p.containsKey("emailforcommunication")) profile.setEmailforcommunication(p.get("emailforcommunication"));
            if (p.containsKey("interest")) profile.setInterest(p.get("interest"));
            if (p.containsKey("skill")) profile.setSkill(p.get("skill"));
            String officeEmail = p.get("officeemail");
            if (officeEmail != null && !officeEmail.isBlank() && !officeEmail.trim().equalsIgnoreCase(profile.getEmail())) trust.officeEmail(profile, officeEmail);
            publish(profile.getId(), QuickRideMessageEntity.USER_PROFILE_ENTITY, profile);
            return profile;
        });
        s.route("PUT", API + "/QRUserProfile/update/contactEmail", r -> {
            UserProfile profile = users.profile(userOf(r));
            profile.setEmailforcommunication(r.required("contactEmail"));
            return profile;
        });
        s.route("PUT", API + "/QRUser/change/contactno", r -> {
            String number = r.required("newContactNo");
            if (!number.matches("\\d{10}")) throw new ApiError(400, 1101, "Enter a valid mobile number");
            server.area(AccountArea.class).sendContactNoChangeOtp(Long.parseLong(number));
            return number;
        });
        s.route("PUT", API + "/QRUser/update/contactno", r -> {
            server.area(AccountArea.class).changeContactNo(userOf(r), r.longParam("newContactNo"), r.required("verificationCode"));
            return null;
        });
    }

    UserBasicInfo basicInfo(long userId) {
        UserProfile profile = users.profile(userId);
        UserBasicInfo info = new UserBasicInfo();
        info.setUserId(userId);
        info.setName(profile.getUserName());
        info.setGender(profile.getGender());
        info.setImageURI(profile.getImageURI());
        info.setCompanyName(profile.getCompanyname());
        info.setRating(profile.getRating());
        info.setNoOfReviews(profile.getNoOfReviews());
        info.setVerificationStatus(profile.getVerificationstatus());
        info.setProfileVerificationData(profile.getProfileVerificationData());
        info.setCallSupport(users.securityPreferences(userId).getAllowCallsFrom());
        info.setEnableChatAndCall(true);
        return info;
    }

    private String saveImage(String previous, String photo) {
        String uri = previous != null && images.containsKey(previous) ? previous : server.url() + "/images/" + server.nextId() + ".jpg";
        images.put(uri, photo);
        return uri;
    }

    /** The signed-in user that sent the request (its token), or 0. */
    private long callerOf(Request r) {
        return server.area(AccountArea.class).callerId(r);
    }

    // ---- 3 vehicles

    private void registerVehicles(StandInServer s) {
        s.route("GET", API + "/QRVehicle", r -> {
            List<Vehicle> list = users.vehicles(r.longParam("ownerid"));
            for (Vehicle v : list) if (v.getDefaultVehicle()) return v;
            return list.isEmpty() ? null : list.get(0);
        });
        s.route("POST", API + "/QRVehicle", r -> {
            Vehicle vehicle = vehicleFrom(r);
            vehicle.setId(server.nextId());
            vehicle.setVehicleAddDate(new Date());
            List<Vehicle> list = users.vehicles(vehicle.getOwnerid());
            for (Vehicle other : list) if (other.getRegno() != null && other.getRegno().equalsIgnoreCase(vehicle.getRegno()))
                throw new ApiError(400, 2101, "Vehicle with this registration number already exists");
            if (list.isEmpty()) vehicle.setDefaultVehicle(true);
            if (vehicle.getDefaultVehicle()) for (Vehicle other : list) other.setDefaultVehicle(false);
            list.add(vehicle);
            publish(vehicle.getOwnerid(), QuickRideMessageEntity.VEHICLE_ENTITY, vehicle);
            return vehicle;
        });
        s.route("PUT", API + "/QRVehicle/update", r -> {
            Vehicle changed = vehicleFrom(r);
            List<Vehicle> list = users.vehicles(changed.getOwnerid());
            if (changed.getDefaultVehicle()) for (Vehicle other : list) other.setDefaultVehicle(false);
            changed.setLastModifiedVehicleDate(new Date());
            // in place: a reader meanwhile sees the old vehicle or the changed one, never none
            list.replaceAll(v -> v.getId() == changed.getId() ? changed : v);
            if (!list.contains(changed)) list.add(changed);
            publish(changed.getOwnerid(), QuickRideMessageEntity.VEHICLE_ENTITY, changed);
            return changed;
        });
        s.route("POST", API + "/QRVehicle/saveVehicleImage", r -> saveImage(r.param("imageURI"), r.required("photo")));
        // an image saved above, at its URL or at the URL of one of its sizes (<id>_<width>_<height>.jpg)
        s.route("GET", "/images/*", r -> {
            String name = r.path.substring(r.path.lastIndexOf('/') + 1).replaceFirst("^(\\d+)_\\d+_\\d+\\.", "$1.");
            String photo = images.get(server.url() + "/images/" + name);
            if (photo == null) throw new ApiError(404, 404, "no such image: " + name);
            r.answerHeaders.put("Content-Type", "image/jpeg");
            return java.util.Base64.getMimeDecoder().decode(photo);
        });
    }

    /**
     * Insurance details of a vehicle: what the user saved for its number; the registry the servers
     * ask for a number they don't know is not here, so such a number has none.
     */
    private void registerInsurance(StandInServer s) {
        s.route("PUT", API + "/QRVehicle/details", r -> {
            VehicleDetails details = vehicleDetails.get(regNo(r.required("regNo")));
            if (details == null) throw new ApiError(404, 2104, "Details of this vehicle are not available");
            return details;
        });
        s.route("POST", API + "/QRVehicle/details/saveOrUpdate", r -> {
            VehicleDetails details = r.json("vehicleDetails", VehicleDetails.class);
            if (details.getVehicleNumber() == null || details.getVehicleNumber().isBlank()) throw new ApiError(400, 2102, "Vehicle number is required");
            details.setVehicleNumber(regNo(details.getVehicleNumber()));
            details.setUserId(r.longParam("userId"));
            VehicleDetails old = vehicleDetails.get(details.getVehicleNumber());
            details.setId(old == null ? server.nextId() : old.getId());
            details.setCreationTimeMs(old == null ? System.currentTimeMillis() : old.getCreationTimeMs());
            details.setModifiedTimeMs(System.currentTimeMillis());
            vehicleDetails.put(details.getVehicleNumber(), details);
            return details;
        });
        s.route("POST", API + "/QRVehicle/details/regNo/bulk", r -> {
            List<VehicleDetails> list = new ArrayList<>();
            for (String number : r.required("regNo").split(",")) {
                VehicleDetails details = vehicleDetails.get(regNo(number));
                if (details != null) list.add(details);
            }
            return list;
        });
        s.route("POST", API + "/QRInsuranceClickTracking/save", r -> {
            Map<String, Object> click = StandInServer.MAPPER.readValue(r.required("insuranceClickTracking"), Map.class);
            click.put("id", server.nextId());
            insuranceClicks.add(click);
            return click;
        });
    }

    private static String regNo(String text) {
        return text.replaceAll("\\s", "").toUpperCase();
    }

    private static Vehicle vehicleFrom(Request r) {
        Vehicle vehicle = r.as(Vehicle.class);
        if (vehicle.getRegno() == null || vehicle.getRegno().isBlank()) throw new ApiError(400, 2102, "Vehicle number is required");
        if (vehicle.getCapacity() < Vehicle.VEHICLE_MIN_CAPACITY || vehicle.getCapacity() > Vehicle.VEHICLE_MAX_CAPACITY)
            throw new ApiError(400, 2103, "Seats must be between " + Vehicle.VEHICLE_MIN_CAPACITY + " and " + Vehicle.VEHICLE_MAX_CAPACITY);
        return vehicle;
    }

    // ---- 6 preferences, vacation, block

    private void registerPreferences(StandInServer s) {
        s.route("PUT", API + "/QrUserPreferences/RidePreferences/update", r -> {
            RidePreferences preferences = r.as(RidePreferences.class);
            preferences.setAllowRideMatchToJoinedGroups(Boolean.parseBoolean(r.param("joinedGroupRestriction")));
            users.putRidePreferences(preferences.getUserId(), preferences);
            publish(preferences.getUserId(), QuickRideMessageEntity.RIDE_PREFERENCES_INSTANCE_ENTITY, preferences);
            return preferences;
        });
        s.route("PUT", API + "/QrUserPreferences/SecurityPreferences/update", r -> {
            SecurityPreferences preferences = r.as(SecurityPreferences.class);
            preferences.setBlockedUsers(new ArrayList<>(blocked.getOrDefault(preferences.getUserId(), List.of())));
            users.putSecurityPreferences(preferences.getUserId(), preferences);
            return preferences;
        });
        s.route("PUT", API + "/QRUserVacation/update/utc", r -> {
            UserVacation vacation = new UserVacation();
            vacation.setUserId(userOf(r));
            vacation.setId(r.longParam("id", 0) > 0 ? r.longParam("id") : server.nextId());
            vacation.setFromTime(storageDate(r.param("fromTime")));
            vacation.setToTime(storageDate(r.param("toTime")));
            if (vacation.getFromTime() != null && vacation.getToTime() != null && vacation.getToTime().before(vacation.getFromTime()))
                throw new ApiError(400, 1201, "Vacation end is before its start");
            vacations.put(vacation.getUserId(), vacation);
            return vacation;
        });
        s.route("POST", API + "/QRBlockUser", r -> {
            long userId = userOf(r);
            long other = r.longParam("blockedUserId");
            if (other == userId) throw new ApiError(400, 1301, "You can't block yourself");
            List<BlockedUser> list = blocked.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
            BlockedUser entry = null;
            for (BlockedUser b : list) if (b.getBlockedUserId() == other) entry = b;
            if (entry == null) {
                UserProfile profile = users.profile(other);
                entry = new BlockedUser();
                entry.setId(server.nextId());
                entry.setUserId(userId);
                entry.setBlockedUserId(other);
                entry.setReason(r.param("reason"));
                entry.setName(profile.getUserName());
                entry.setGender(profile.getGender());
                entry.setImageUri(profile.getImageURI());
                list.add(entry);
            }
            publish(userId, QuickRideMessageEntity.BLOCKED_USER_LISTNER_ENTITY, entry);
            return entry;
        });
        s.route("GET", API + "/QRBlockUser", r -> new ArrayList<>(blocked.getOrDefault(userOf(r), List.of())));
        s.route("DELETE", API + "/QRBlockUser", r -> {
            long other = r.longParam("blockedUserId");
            blocked.getOrDefault(userOf(r), new ArrayList<>()).removeIf(b -> b.getBlockedUserId() == other);
            return null;
        });
    }

    public boolean isBlocked(long userId, long by) {
        for (BlockedUser b : blocked.getOrDefault(by, List.of())) if (b.getBlockedUserId() == userId) return true;
        for (BlockedUser b : blocked.getOrDefault(userId, List.of())) if (b.getBlockedUserId() == by) return true;
        return false;
    }

    /** The app's storage format for dates (DateUtils: ddMMyyyyHHmm). */
    static Date storageDate(String text) {
        if (text == null || text.isEmpty() || "null".equals(text)) return null;
        try {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("ddMMyyyyHHmm");
            format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            return format.parse(text);
        } catch (java.text.ParseException e) {
            throw new ApiError(400, 1002, "bad date " + text);
        }
    }

    // ---- 7 chat

    private void registerChat(StandInServer s) {
        s.route("PUT", CM + "/QRConversation/conversationDeviceNotification", r -> {
            ConversationMessage message = r.as(ConversationMessage.class);
            if (isBlocked(message.getSourceId(), message.getDestId()))
                throw new ApiError(400, 1302, "You can't chat with this user");
            message.setId(server.nextId());
            message.setUniqueID(r.param("uniqueID"));
            UserProfile source = users.profile(message.getSourceId());
            message.setSourceName(source.getUserName());
            message.setSrcIdName(source.getUserName());
            message.setSrcIdGender(source.getGender());
            conversations.add(message);
            publish(message.getDestId(), QuickRideMessageEntity.CHAT_ENTITY, message);
            return null;
        });
        s.route("PUT", CM + "/QRConversation/conversationDeviceNotification/ack", r -> {
            ConversationMessage ack = r.as(ConversationMessage.class);
            for (ConversationMessage m : conversations) {
                if (m.getUniqueID() != null && (m.getUniqueID().equals(r.param("uniqueID")) || m.getUniqueID().equals(r.param("actualMessageId")))) {
                    m.setMsgStatus(ack.getMsgStatus());
                    ack.setSourceId(m.getDestId());
                    ack.setDestId(m.getSourceId());
                    ack.setUniqueID(m.getUniqueID());
                    publish(m.getSourceId(), QuickRideMessageEntity.CHAT_ENTITY, ack);
                }
            }
            return null;
        });
        s.route("GET", CM + "/QRConversation/allpendingMessages", r -> {
            long userId = userOf(r);
            List<ConversationMessage> pending = new ArrayList<>();
            for (ConversationMessage m : conversations) if (m.getDestId() == userId && m.getMsgStatus() != ConversationMessage.MSG_STATUS_DELIVERED && m.getMsgStatus() != ConversationMessage.MSG_STATUS_READ) pending.add(m);
            return pending;
        });
    }

    /** Ride group chat: the messages of a ride, kept and relayed to the ride's topic. */
    private void registerGroupChats(StandInServer s) {
        s.route("PUT", CM + "/QRGroupchat/sendViaDeviceNotification", r -> {
            GroupChatMessage message = new GroupChatMessage();
            message.setId(server.nextId());
            message.setUniqueID(r.param("uniqueID"));
            message.setRideId(r.longParam("riderRideId"));
            message.setUserId(r.longParam("userId"));
            message.setUserName(r.param("userName"));
            message.setChatTime(r.longParam("chatTime", System.currentTimeMillis()));
            message.setMessage(r.required("message"));
            message.setAddress(r.param("address"));
            message.setRideType(r.param("ridetype"));
            if (r.param("latitude") != null) message.setLatitude(r.doubleParam("latitude"));
            if (r.param("longitude") != null) message.setLongitude(r.doubleParam("longitude"));
            rideChats.add(message);
            server.events().toTopic("riderride/chat/" + message.getRideId(), message);
            return message;
        });
        s.route("GET", CM + "/QRGroupchat", r -> {
            long rideId = r.longParam("id");
            List<GroupChatMessage> list = new ArrayList<>();
            for (GroupChatMessage m : rideChats) if (m.getRideId() == rideId) list.add(m);
            return list;
        });
        // user group chat: the group's messages, kept and relayed to the group's topic
        s.route("POST", CM + "/GroupConversation", r -> {
            GroupConversationMessage message = r.as(GroupConversationMessage.class);
            if (message.getMessage() == null || message.getMessage().isBlank()) throw new ApiError(400, 1001, "missing parameter message");
            if (message.getTime() == 0) message.setTime(System.currentTimeMillis());
            if (message.getSenderName() == null) message.setSenderName(users.profile(message.getSenderId()).getUserName());
            groupChats.add(message);
            message.setMsgObjType(QuickRideMessageEntity.GROUP_CHAT_ENTITY);
            server.events().toTopic("usergroup/chat/" + message.getGroupId(), message);
            return message;
        });
        s.route("GET", CM + "/GroupConversation", r -> {
            long groupId = r.longParam("groupId"), after = r.longParam("time", 0);
            List<GroupConversationMessage> list = new ArrayList<>();
            for (GroupConversationMessage m : groupChats) if (m.getGroupId() == groupId && m.getTime() > after) list.add(m);
            return list;
        });
    }

    /** The activity monitor: analytics events and install events as the app posts them (a JSON body). */
    private void registerAnalytics(StandInServer s) {
        for (String path : new String[]{"/UserActivityMonitor/Events", "/UserActivityMonitor/installEvent"}) {
            s.route("POST", path, r -> {
                Map<String, Object> event = StandInServer.MAPPER.readValue(r.body, Map.class);
                if (path.endsWith("/Events") && event.get("eventName") == null) throw new ApiError(400, 1001, "missing eventName");
                event.put("receivedAt", System.currentTimeMillis());
                analyticsEvents.add(event);
                return null;
            });
        }
    }

    /** The analytics events the app sent, oldest first. */
    public List<Map<String, Object>> analyticsEvents() {
        return new ArrayList<>(analyticsEvents);
    }

    // ---- 13 notifications

    private void registerNotifications(StandInServer s) {
        s.route("GET", CM + "/QRUserNotification", r -> {
            List<UserNotification> list = pendingNotifications.remove(userOf(r));
            return list == null ? List.of() : list;
        });
        s.route("PUT", CM + "/QREventUpdate/updatestatus", r -> {
            String id = r.required("Unique_Id");
            pendingEvents.getOrDefault(r.longParam("sendTo"), new ArrayList<>()).removeIf(e -> id.equals(e.getUniqueId()));
            return null;
        });
        s.route("GET", CM + "/QREventUpdate", r -> {
            List<EventUpdate> list = pendingEvents.remove(userOf(r));
            return list == null ? List.of() : list;
        });
        s.route("GET", CM + "/QRUserNotificationSettings", r -> notificationSetting(userOf(r)));
        s.route("PUT", CM + "/QRUserNotificationSettings/utc", r -> {
            long userId = userOf(r);
            Map<String, String> fields = new java.util.HashMap<>(r.params);
            String from = fields.remove(UserNotificationSetting.DONT_DISTURB_FROM_TIME), to = fields.remove(UserNotificationSetting.DONT_DISTURB_TO_TIME);
            fields.remove("phone");
            UserNotificationSetting setting = StandInServer.MAPPER.convertValue(fields, UserNotificationSetting.class);
            setting.setUserId(userId);
            setting.setDontDisturbFromTime(utcTime(from));
            setting.setDontDisturbToTime(utcTime(to));
            notificationSettings.put(userId, setting);
            return null;
        });
        s.route("PUT", CM + "/QRCommunicationPreference/EmailPreferences/update", r -> {
            communicationPreferences.put("email " + userOf(r), r.as(EmailPreferences.class));
            return communicationPreferences.get("email " + userOf(r));
        });
        s.route("PUT", CM + "/QRCommunicationPreference/SMSPreferences/update", r -> {
            communicationPreferences.put("sms " + userOf(r), r.as(SMSPreferences.class));
            return communicationPreferences.get("sms " + userOf(r));
        });
        s.route("PUT", CM + "/QRUserNotification/updateStatus", r -> {
            notificationStatus.put(r.longParam("id", r.longParam("uniqueId", 0)), String.valueOf(r.param("status")));
            return null;
        });
    }

    /** The user's notification settings: those last saved, else the model's defaults. */
    UserNotificationSetting notificationSetting(long userId) {
        return notificationSettings.computeIfAbsent(userId, id -> {
            UserNotificationSetting setting = new UserNotificationSetting();
            setting.setUserId(id);
            return setting;
        });
    }

    /** A time of day in the app's storage format (HHmm), in UTC. */
    private static java.sql.Time utcTime(String text) {
        if (text == null || text.isEmpty() || "null".equals(text)) return null;
        if (!text.matches("\\d{4}")) throw new ApiError(400, 1002, "bad time " + text);
        int minutes = Integer.parseInt(text.substring(0, 2)) * 60 + Integer.parseInt(text.substring(2));
        return new java.sql.Time(minutes * 60_000L);
    }

    /**
     * Sends a notification to the user as the servers do: kept for the poll and published on the
     * user's topic (msgObjType noti).
     */
    public UserNotification notify(long userId, UserNotification notification) {
        if (notification.getUniqueId() == 0) notification.setUniqueId(server.nextId());
        if (notification.getId() == 0) notification.setId((int) notification.getUniqueId());
        if (notification.getTime() == null) notification.setTime(new Date());
        if (notification.getExpiryTime() == 0) notification.setExpiryTime(System.currentTimeMillis() + 24 * 3600 * 1000L);
        notification.setSendTo(String.valueOf(userId));
        pendingNotifications.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(notification);
        publish(userId, QuickRideMessageEntity.USER_NOTIFICATION_ENTITY, notification);
        return notification;
    }

    // ---- 10 SOS, 11 eco meter, 12 number masking, 14 passenger location

    private void registerSafety(StandInServer s) {
        s.route("POST", API + "/carpool/alerts/save", r -> {
            if (r.param("payload") == null) throw new ApiError(400, 1001, "missing parameter payload");
            Map<String, String> alert = new java.util.LinkedHashMap<>(r.params);
            alert.put("id", String.valueOf(server.nextId()));
            alert.put("status", "OPEN");
            alert.put("createdTime", String.valueOf(System.currentTimeMillis()));
            alerts.add(alert);
            return alert;
        });
        s.route("GET", API + "/QREcoMeter/rideSharingCommunityContribution", r -> ecoMeter(userOf(r)));
        s.route("PUT", UCS + "/QRNumberMasking/assignVirtualNumberUsingUserId", r -> {
            long caller = r.longParam("callerId");
            long receiver = r.longParam("recieverId");
            if (isBlocked(caller, receiver)) throw new ApiError(400, 1302, "You can't call this user");
            String pair = Math.min(caller, receiver) + "-" + Math.max(caller, receiver);
            UserContactNoMask mask = masks.computeIfAbsent(pair, k -> {
                UserContactNoMask m = new UserContactNoMask();
                m.setVirtualNo(VIRTUAL_NUMBERS[masks.size() % VIRTUAL_NUMBERS.length]);
                return m;
            });
            mask.setCallerId(String.valueOf(caller));
            mask.setReceiverId(String.valueOf(receiver));
            mask.setCallerSourceApplication(r.param("callerSourceApp"));
            mask.setReceiverSourceApplication(r.param("receiverSourceApp"));
            mask.setDialNumber(mask.getVirtualNo());
            mask.setIsNumberMaskingEnabledForUserRegion(true);
            mask.setReceiverEnabledMasking(true);
            calls.add(call(caller, receiver, caller));
            return mask;
        });
        s.route("POST", API + "/QRCallLog/save", r -> {
            com.syvitia.quickride.domain.model.CallLog log = new com.syvitia.quickride.domain.model.CallLog(String.valueOf(server.nextId()),
                    r.longParam("fromUserId"), r.longParam("toUserId"), r.param("refId"), new Date());
            callLogs.add(log);
            return log;
        });
        s.route("POST", UCS + "/QRNumberMasking/history", r -> {
            long userId = userOf(r);
            List<CallHistory> list = new ArrayList<>();
            for (CallHistory c : calls) {
                if (c.getFromUserId() != userId && c.getToUserId() != userId) continue;
                // each call as the asker sees it: the other side and its direction
                CallHistory seen = call(c.getFromUserId(), c.getToUserId(), userId);
                seen.setId(c.getId());
                seen.setCalltime(c.getCalltime());
                list.add(seen);
            }
            return list;
        });
        s.route("GET", UCS + "/QRNumberMasking/callerInfo", r -> {
            long receiver = r.longParam("receiverId");
            String virtual = r.required("virtualNo");
            for (Map.Entry<String, UserContactNoMask> e : masks.entrySet()) {
                UserContactNoMask m = e.getValue();
                if (!virtual.equals(m.getVirtualNo())) continue;
                long a = Long.parseLong(m.getCallerId()), b = Long.parseLong(m.getReceiverId());
                if (a != receiver && b != receiver) continue;
                return call(a == receiver ? b : a, receiver, receiver);
            }
            throw new ApiError(404, 1401, "No caller for this number");
        });
        // the KYC vendor is not here: its offline Aadhaar reading answers as a vendor that is down
        s.route("POST", KYC_VENDOR + "/readAadhaarXml", r -> {
            java.util.regex.Matcher shareCode = java.util.regex.Pattern.compile("name=\"shareCode\"\\r?\\n(?:.*\\r?\\n)*?\\r?\\n(.*?)\\r?\\n").matcher(r.body);
            if (shareCode.find()) offlineKycShareCodes.add(shareCode.group(1));
            // in the vendor's own error shape, which its uploader reads: {"error": message}
            throw new ApiError(503, 12, "Offline Aadhaar verification is not available").vendorAnswer(Map.of("error", "Offline Aadhaar verification is not available"));
        });
        // a passenger keeps sending location while the started ride is on its way to pick them up,
        // and once in the car while the servers have no recent location of the ride giver's phone
        s.route("GET", RL + "/QRRiderLocation/passengerLocation/status", r -> {
            CarpoolArea carpool = server.area(CarpoolArea.class);
            long riderRideId = r.longParam("riderRideId"), passengerId = r.longParam("passengerId");
            passengerLocationAsks.add(passengerId);
            com.syvitia.quickride.domain.model.RiderRide rider = carpool.riderRides.get(riderRideId);
            if (rider == null || !Ride.RIDE_STATUS_STARTED.equals(rider.getStatus())) return false;
            com.syvitia.quickride.domain.model.RideParticipantLocation giver = carpool.locations.getOrDefault(riderRideId, Map.of()).get(rider.getUserId());
            boolean giverSilent = giver == null || giver.getLastUpdateTimeMillis() < System.currentTimeMillis() - RIDER_LOCATION_RECENT_MILLIS;
            for (com.syvitia.quickride.domain.model.PassengerRide p : carpool.passengerRides.values())
                if (p.getRideId() == riderRideId && p.getUserId() == passengerId)
                    return Ride.RIDE_STATUS_SCHEDULED.equals(p.getStatus()) || Ride.RIDE_STATUS_DELAYED.equals(p.getStatus())
                            || Ride.RIDE_STATUS_STARTED.equals(p.getStatus()) && giverSilent;
            return false;
        });
    }

    /** A masked call from one user to another as the one given sees it: the other side is the partner. */
    private CallHistory call(long from, long to, long seenBy) {
        UserProfile profile = users.profile(seenBy == to ? from : to);
        CallHistory call = new CallHistory();
        call.setId(String.valueOf(server.nextId()));
        call.setFromUserId(from);
        call.setToUserId(to);
        call.setCalltime(new Date());
        call.setCallType(CallHistory.CALL_TYPE_VIRTUAL);
        call.setStatus(seenBy == to ? CallHistory.INCOMING : CallHistory.OUTGOING);
        call.setPartnerName(profile.getUserName());
        call.setGender(profile.getGender());
        call.setImageUri(profile.getImageURI());
        call.setTotalRide(String.valueOf(profile.getNoofridesasrider() + profile.getNoofridesaspassenger()));
        return call;
    }

    /**
     * The contribution as the servers compute it from the user's completed carpool rides: a ride
     * given counts once a passenger completed it with the user, a ride taken once it completed; the
     * distance shared is the completed rides' distance; each ride taken leaves a car off the road;
     * a ride taken saves 60, a ride given saves each of its passengers 60; the category follows
     * the number of rides.
     */
    RideSharingCommunityContribution ecoMeter(long userId) {
        CarpoolArea carpool = server.area(CarpoolArea.class);
        long asRider = 0, asPassenger = 0, passengersCarried = 0;
        double distance = 0;
        for (com.syvitia.quickride.domain.model.RiderRide ride : carpool.riderRides.values()) {
            if (ride.getUserId() != userId || !Ride.RIDE_STATUS_COMPLETED.equals(ride.getStatus())) continue;
            long carried = 0;
            for (com.syvitia.quickride.domain.model.PassengerRide p : carpool.passengerRides.values())
                if (p.getRideId() == ride.getId() && Ride.RIDE_STATUS_COMPLETED.equals(p.getStatus())) carried++;
            if (carried == 0) continue;
            asRider++;
            passengersCarried += carried;
            distance += ride.getDistance();
        }
        for (com.syvitia.quickride.domain.model.PassengerRide ride : carpool.passengerRides.values()) {
            if (ride.getUserId() != userId || !Ride.RIDE_STATUS_COMPLETED.equals(ride.getStatus())) continue;
            asPassenger++;
            distance += ride.getDistance();
        }
        long rides = asRider + asPassenger;
        RideSharingCommunityContribution c = new RideSharingCommunityContribution();
        c.setUserId(userId);
        c.setNumberOfRidesShared(rides);
        c.setNumberOfRidesSharedAsRider(asRider);
        c.setNumberOfRidesSharedAsPassenger(asPassenger);
        c.setNumberOfCarsRemovedFromRoad(asPassenger);
        c.setTotalDistanceShared(distance);
        c.setCo2Reduced(RideSharingCommunityContribution.getCo2Reduced(distance));
        c.setAmountSaved((int) (asPassenger * 60));
        c.setAmountSavedForOthers((int) (passengersCarried * 60));
        c.setCategory(rides >= 100 ? "DIAMOND" : rides >= 50 ? "GOLD" : rides >= 10 ? "SILVER" : null);
        return c;
    }

    /**
     * Publishes an entity to the user's topic with the message type the app reads; a chat message
     * is also kept as the user's pending event until the app fetches its event updates.
     */
    void publish(long userId, String type, Object entity) {
        if (entity instanceof QuickRideMessageEntity) ((QuickRideMessageEntity) entity).setMsgObjType(type);
        server.events().toUser(userId, entity);
        if (QuickRideMessageEntity.CHAT_ENTITY.equals(type)) {
            EventUpdate event = new EventUpdate();
            event.setUniqueId(String.valueOf(server.nextId()));
            event.setTime(new Date());
            event.setTopic(com.syvitia.quickride.util.TopicUtils.addPrefixForTopic(server.events().appName, "userMsg/" + userId));
            event.setEventObjectType(type);
            try {
                event.setEventObjectJson(StandInServer.MAPPER.writeValueAsString(entity));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            event.setSendTo(userId);
            event.setStatus("NEW");
            pendingEvents.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(event);
        }
    }
}
