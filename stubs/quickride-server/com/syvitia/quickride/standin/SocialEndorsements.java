package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.EndorsableUser;
import com.syvitia.quickride.domain.model.EndorsementVerificationInfo;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserPrimaryAreaInformation;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in (test scope) for the servers' endorsements and the user's whereabouts: a user asks
 * another user to endorse their profile (the other user gets the request as a notification), the
 * other user endorses or declines, and the requests are answered from what is kept; the user's
 * recent location and advertising id are kept on the user.
 */
class SocialEndorsements {
    static final String INITIATED = "Initiated", VERIFIED = "Verified", REJECTED = "Rejected";

    private final SocialArea social;
    /** Every request, by the user asking (userId) of the user asked (endorsedBy). */
    final List<EndorsementVerificationInfo> requests = new CopyOnWriteArrayList<>();
    /** The user's recent location as the app last sent it. */
    final Map<Long, UserPrimaryAreaInformation> recentLocations = new ConcurrentHashMap<>();

    SocialEndorsements(SocialArea social) {
        this.social = social;
    }

    void register(StandInServer s) {
        s.route("PUT", SocialArea.API + "/QREndorsement/request", r -> {
            long userId = r.longParam("userId");
            EndorsableUser asked = r.json(EndorsableUser.FLD_ENDORSABLE_USER, EndorsableUser.class);
            if (asked.getUserId() == userId) throw new ApiError(400, 1501, "You can't endorse yourself");
            UserProfile endorser = social.users.profile(asked.getUserId());
            EndorsementVerificationInfo request = find(userId, asked.getUserId());
            if (request == null) {
                request = new EndorsementVerificationInfo(userId, endorser.getId(), endorser.getUserName(), endorser.getImageURI(),
                        endorser.getGender(), endorser.getCompanyname(), INITIATED);
                requests.add(request);
            } else if (VERIFIED.equals(request.getEndorsementStatus())) {
                throw new ApiError(400, 1502, endorser.getUserName() + " has endorsed you already");
            }
            request.setEndorsementStatus(INITIATED);
            UserProfile requestor = social.users.profile(userId);
            social.notify(endorser.getId(), notification("NOT_TYPE_ENDORSEMENT_REQUEST", "Endorsement request",
                    requestor.getUserName() + " asks you to endorse their profile", Map.of("userId", userId, "name", requestor.getUserName())));
            return null;
        });
        s.route("PUT", SocialArea.API + "/QREndorsement/accept", r -> {
            EndorsementVerificationInfo request = pending(r.longParam("requestorUserId"), r.longParam("userId"));
            request.setEndorsementStatus(VERIFIED);
            UserProfile requestor = social.users.profile(request.getUserId());
            verification(requestor).setNoOfEndorsers((int) requests.stream()
                    .filter(e -> e.getUserId() == request.getUserId() && VERIFIED.equals(e.getEndorsementStatus())).count());
            social.publish(requestor.getId(), com.syvitia.quickride.domain.model.QuickRideMessageEntity.USER_PROFILE_VERIFICATION_DATA_ENTITY, requestor.getProfileVerificationData());
            social.notify(requestor.getId(), notification("NOT_TYPE_ENDORSEMENT_ACCEPT", "Profile endorsed",
                    request.getName() + " endorsed your profile", Map.of("userId", request.getEndorsedBy(), "name", request.getName())));
            return null;
        });
        s.route("PUT", SocialArea.API + "/QREndorsement/reject", r -> {
            EndorsementVerificationInfo request = pending(r.longParam("requestorUserId"), r.longParam("userId"));
            request.setEndorsementStatus(REJECTED);
            return null;
        });
        s.route("GET", SocialArea.API + "/QREndorsement/endorsementData/all", r -> {
            long userId = r.longParam("userId");
            List<EndorsementVerificationInfo> list = new ArrayList<>();
            for (EndorsementVerificationInfo e : requests) if (e.getUserId() == userId || e.getEndorsedBy() == userId) list.add(e);
            return list;
        });
        // the users among the ids (user ids, or the contact numbers of the phone's contacts) who can endorse the user
        s.route("GET", SocialArea.API + "/QREndorsement/endorsableUsers/userIds", r -> {
            long userId = r.longParam("userId");
            List<EndorsableUser> list = new ArrayList<>();
            AccountArea accounts = social.server().area(AccountArea.class);
            for (String id : r.param("userIds") == null ? new String[0] : r.param("userIds").split(",")) {
                if (id.isBlank()) continue;
                long number = Long.parseLong(id.trim());
                AccountArea.Account account = accounts.accounts().stream()
                        .filter(a -> a.user.getPhone() == number || a.user.getContactNo() == number).findFirst().orElse(null);
                if (account == null || account.user.getPhone() == userId || list.stream().anyMatch(e -> e.getUserId() == account.user.getPhone())) continue;
                EndorsementVerificationInfo request = find(userId, account.user.getPhone());
                UserProfile profile = account.profile;
                list.add(new EndorsableUser(profile.getId(), profile.getUserName(), account.user.getContactNo(), profile.getImageURI(), profile.getGender(),
                        profile.getCompanyname(), request == null ? null : request.getEndorsementStatus(),
                        social.users.securityPreferences(profile.getId()).getAllowCallsFrom(), true));
            }
            return list;
        });
        // where the user is now, as the app names it: kept, and the user's primary area follows it as the app's own copy does
        s.route("PUT", SocialArea.API + "/QRUser/recentLocation", r -> {
            UserPrimaryAreaInformation at = r.json("locationInfo", UserPrimaryAreaInformation.class);
            User user = social.users.user(SocialArea.userOf(r));
            at.setUserId(user.getPhone());
            recentLocations.put(user.getPhone(), at);
            user.setPrimaryRegion(at.getRecentAreaName());
            user.setPrimaryAreaLat(at.getRecentLattitude());
            user.setPrimaryAreaLng(at.getRecentLongitude());
            return null;
        });
        s.route("PUT", SocialArea.API + "/QRUser/updateGoogleAdvertizingId", r -> {
            social.users.user(SocialArea.userOf(r)).setGoogleAdvertisingId(r.required("googleAdvertisingId"));
            return null;
        });
    }

    private EndorsementVerificationInfo find(long requestor, long endorser) {
        for (EndorsementVerificationInfo e : requests) if (e.getUserId() == requestor && e.getEndorsedBy() == endorser) return e;
        return null;
    }

    /** The request still waiting for the endorser's answer; none is the server's error. */
    private EndorsementVerificationInfo pending(long requestor, long endorser) {
        EndorsementVerificationInfo request = find(requestor, endorser);
        if (request == null || !INITIATED.equals(request.getEndorsementStatus())) throw new ApiError(400, 1503, "No endorsement request to answer");
        return request;
    }

    private static ProfileVerificationData verification(UserProfile profile) {
        if (profile.getProfileVerificationData() == null) {
            ProfileVerificationData data = new ProfileVerificationData();
            data.setUserId(profile.getId());
            profile.setProfileVerificationData(data);
        }
        return profile.getProfileVerificationData();
    }

    private static UserNotification notification(String type, String title, String description, Map<String, Object> entity) throws Exception {
        UserNotification n = new UserNotification();
        n.setType(type);
        n.setTitle(title);
        n.setDescription(description);
        n.setMsgObjectJson(StandInServer.MAPPER.writeValueAsString(entity));
        n.setIsActionRequired(true);
        return n;
    }
}
