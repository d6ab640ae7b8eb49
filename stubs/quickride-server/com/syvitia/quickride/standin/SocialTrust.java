/*
 * Keeps in-memory state that its routes share: mailed verification codes, company ID submissions,
 * app and partner feedback, and who used whose referral code; register wires all three route
 * groups onto one StandInServer. Office email verification is two steps: officeEmail or the
 * verificationMail route stores a random four-digit code under the profile's email, and the pass
 * route must then return that code before the profile is marked verified and the verification data
 * is published. Saving partner feedback replaces an earlier entry for the same ride and pair, then
 * recomputes the partner's average rating and review count. Referral statistics count verified
 * referred users at 100 points each.
 */
package com.syvitia.quickride.standin;

import com.fasterxml.jackson.core.type.TypeReference;
import com.syvitia.quickride.domain.model.CompanyDetails;
import com.syvitia.quickride.domain.model.CompanyIdVerificationData;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.syvitia.quickride.domain.model.SystemFeedback;
import com.syvitia.quickride.domain.model.UserFeedback;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in (test scope) for the servers' trust part: office email verification (the code is mailed
 * to the address and kept here as the mailbox a run reads), company ID verification, feedback to
 * the app and to ride partners (a partner's rating is the average of what it was given) and the
 * ride etiquettes the feedback screens offer.
 */
class SocialTrust {
    private static final String API = SocialArea.API;
    private final SocialArea social;
    private final SecureRandom random = new SecureRandom();
    /** Mails the servers sent: address to the verification code in the last one. */
    final Map<String, String> mailbox = new ConcurrentHashMap<>();
    final Map<Long, CompanyIdVerificationData> companyIds = new ConcurrentHashMap<>();
    final List<SystemFeedback> systemFeedback = new CopyOnWriteArrayList<>();
    final List<UserFeedback> userFeedback = new CopyOnWriteArrayList<>();

    SocialTrust(SocialArea social) {
        this.social = social;
    }

    void register(StandInServer s) {
        registerVerification(s);
        registerFeedback(s);
        registerReferral(s);
    }

    // ---- 8 referral

    /** Points a referrer earns when a referred user gets verified. */
    static final double VERIFICATION_BONUS = 100;
    /** Who used whose referral code: referred user to referrer. */
    final Map<Long, Long> referredBy = new ConcurrentHashMap<>();

    private void registerReferral(StandInServer s) {
        s.route("GET", API + "/QRUser/checkReferralCode", r -> {
            referrer(r.required("referralCode"));
            return null;
        });
        s.route("GET", API + "/QRUser/checkReferralCode/usage", r -> {
            long referrer = referrer(r.required("referralCode"));
            long user = r.longParam("phone");
            if (referrer == user) throw new ApiError(400, 1702, "You can't use your own referral code");
            if (referredBy.containsKey(user) && referredBy.get(user) != referrer) throw new ApiError(400, 1703, "You have used a referral code already");
            referredBy.put(user, referrer);
            return null;
        });
        s.route("GET", API + "/referral/referredUserList", r -> referred(r.longParam("userId")));
        s.route("GET", API + "/referral/referralStatistics", r -> statistics(r.longParam("userId")));
        s.route("GET", API + "/referral/referralLeaderList", r -> {
            List<com.syvitia.quickride.domain.model.referral.ReferralLeaderDto> leaders = new ArrayList<>();
            for (long referrer : new java.util.HashSet<>(referredBy.values())) {
                com.syvitia.quickride.domain.model.referral.UserReferralStatisticsDto stats = statistics(referrer);
                UserProfile profile = social.users.profile(referrer);
                com.syvitia.quickride.domain.model.referral.ReferralLeaderDto leader = new com.syvitia.quickride.domain.model.referral.ReferralLeaderDto();
                leader.setUserId(referrer);
                leader.setUserName(profile.getUserName());
                leader.setGender(profile.getGender());
                leader.setImageUrl(profile.getImageURI());
                leader.setCompanyName(profile.getCompanyname());
                leader.setActivatedReferralCount(stats.getActivatedReferralCount());
                leader.setBonusEarned(stats.getBonusEarned());
                leaders.add(leader);
            }
            leaders.sort((a, b) -> Double.compare(b.getBonusEarned(), a.getBonusEarned()));
            for (int i = 0; i < leaders.size(); i++) leaders.get(i).setLeaderRank(i + 1);
            return leaders;
        });
    }

    /** The user whose referral code this is; an unknown code is the server's error. */
    private long referrer(String code) {
        for (UserProfile p : social.users.all())
            if (code.trim().equalsIgnoreCase(social.users.user(p.getId()).getReferralCode())) return p.getId();
        throw new ApiError(400, 1701, "This referral code is not valid");
    }

    private List<com.syvitia.quickride.domain.model.referral.ReferredUserInfoDto> referred(long referrer) {
        List<com.syvitia.quickride.domain.model.referral.ReferredUserInfoDto> list = new ArrayList<>();
        for (Map.Entry<Long, Long> e : referredBy.entrySet()) {
            if (e.getValue() != referrer) continue;
            UserProfile p = social.users.profile(e.getKey());
            com.syvitia.quickride.domain.model.referral.ReferredUserInfoDto info = new com.syvitia.quickride.domain.model.referral.ReferredUserInfoDto();
            info.setUserId(referrer);
            info.setReferredUserId(p.getId());
            info.setReferredUserName(p.getUserName());
            info.setReferredUserImageUri(p.getImageURI());
            info.setGender(p.getGender());
            info.setReferredUserCompany(p.getCompanyname());
            info.setReferredUserVerificationStatus(p.getVerificationstatus());
            info.setVerificationBonus(p.getVerificationstatus() ? VERIFICATION_BONUS : 0.0);
            list.add(info);
        }
        return list;
    }

    private com.syvitia.quickride.domain.model.referral.UserReferralStatisticsDto statistics(long userId) {
        List<com.syvitia.quickride.domain.model.referral.ReferredUserInfoDto> referred = referred(userId);
        int activated = 0;
        for (com.syvitia.quickride.domain.model.referral.ReferredUserInfoDto r : referred) if (r.isReferredUserVerificationStatus()) activated++;
        com.syvitia.quickride.domain.model.referral.UserReferralStatisticsDto stats = new com.syvitia.quickride.domain.model.referral.UserReferralStatisticsDto();
        stats.setUserId(userId);
        stats.setTotalReferralCount(referred.size());
        stats.setActivatedReferralCount(activated);
        stats.setBonusEarned(activated * VERIFICATION_BONUS);
        // The referral levels and the one the user has reached by verified referrals.
        List<com.syvitia.quickride.domain.model.referral.ReferralLevelConfig> levels = new ArrayList<>();
        int[] minReferrals = {0, 5, 20};
        for (int i = 0; i < minReferrals.length; i++) {
            com.syvitia.quickride.domain.model.referral.ReferralLevelConfig level = new com.syvitia.quickride.domain.model.referral.ReferralLevelConfig();
            level.setLevel((byte) (i + 1));
            level.setMinReferrals(minReferrals[i]);
            level.setBonusOnVerification((float) VERIFICATION_BONUS);
            levels.add(level);
            if (activated >= minReferrals[i]) stats.setLevel((byte) (i + 1));
        }
        stats.setReferralLevelConfigList(levels);
        stats.setTermsAndConditions(new ArrayList<>());
        return stats;
    }

    // ---- 2 verification

    private void registerVerification(StandInServer s) {
        s.route("PUT", API + "/QRUserProfile/update/officeEmail", r -> {
            UserProfile profile = social.users.profile(SocialArea.userOf(r));
            officeEmail(profile, r.required("email"));
            return profile;
        });
        s.route("PUT", API + "/QRUserProfile/verificationMail", r -> {
            mail(social.users.profile(SocialArea.userOf(r)));
            return null;
        });
        s.route("PUT", API + "/QRUserProfile/passUserOfficeEmailVerification/new", r -> {
            UserProfile profile = social.users.profile(SocialArea.userOf(r));
            String email = r.param("email") == null || r.param("email").isEmpty() ? profile.getEmail() : r.param("email").trim().toLowerCase();
            String sent = email == null ? null : mailbox.get(email);
            if (sent == null || !sent.equals(r.required("verifycode").trim()))
                throw new ApiError(400, 1103, "The code is not the one we mailed to " + email);
            mailbox.remove(email);
            profile.setEmail(email);
            profile.setVerificationstatus(true);
            if (profile.getCompanyname() == null || profile.getCompanyname().isEmpty()) profile.setCompanyname(companyOf(email));
            ProfileVerificationData data = verification(profile);
            data.setEmailVerified(true);
            data.setEmailVerifiedAtleastOnce(true);
            data.setEmailVerificationStatus(UserProfile.UserEmailVerificationStatus.VERIFIED.getValue());
            data.setProfileVerified(true);
            social.publish(profile.getId(), QuickRideMessageEntity.USER_PROFILE_VERIFICATION_DATA_ENTITY, data);
            return profile;
        });
        s.route("GET", API + "/QRUserProfile/email/usercount", r -> {
            String domain = r.required("email").trim().toLowerCase();
            domain = domain.substring(domain.indexOf('@') + 1);
            long count = 0;
            for (UserProfile p : social.users.all())
                if (p.getVerificationstatus() && p.getEmail() != null && p.getEmail().endsWith("@" + domain)) count++;
            return new CompanyDetails(companyOf(domain), count);
        });
        // the email domains of the companies whose employees verified their office email
        s.route("GET", API + "/company/all/email/domains", r -> {
            java.util.Set<String> domains = new java.util.TreeSet<>();
            for (UserProfile p : social.users.all())
                if (p.getVerificationstatus() && p.getEmail() != null && p.getEmail().contains("@")) domains.add(p.getEmail().substring(p.getEmail().indexOf('@') + 1).toLowerCase());
            return new ArrayList<>(domains);
        });
        s.route("GET", API + "/companyIdVerification", r -> companyIds.get(SocialArea.userOf(r)));
        s.route("PUT", API + "/companyIdVerification/initiate", r -> {
            long userId = SocialArea.userOf(r);
            String front = r.param("frontSideImageUri");
            if (front == null || front.isEmpty() || "null".equals(front)) throw new ApiError(400, 1104, "Add the front side of your ID card");
            String back = r.param("backSideImageUri");
            CompanyIdVerificationData data = new CompanyIdVerificationData(userId,
                    back == null || back.isEmpty() || "null".equals(back) ? front : front + "," + back, "Initiated", new Date());
            data.setId(s.nextId());
            data.setEmail(social.users.profile(userId).getEmail());
            companyIds.put(userId, data);
            return data;
        });
    }

    /** A new office email: the profile is unverified until the code mailed to it comes back. */
    void officeEmail(UserProfile profile, String address) {
        String email = address.trim().toLowerCase();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, 1102, "Enter a valid email");
        profile.setEmail(email);
        profile.setVerificationstatus(false);
        verification(profile).setEmailVerified(false);
        verification(profile).setEmailVerificationStatus(UserProfile.UserEmailVerificationStatus.UNVERIFIED.getValue());
        mail(profile);
    }

    private static ProfileVerificationData verification(UserProfile profile) {
        if (profile.getProfileVerificationData() == null) {
            ProfileVerificationData data = new ProfileVerificationData();
            data.setUserId(profile.getId());
            profile.setProfileVerificationData(data);
        }
        return profile.getProfileVerificationData();
    }

    /** Mails a new four-digit code to the profile's office email. */
    private void mail(UserProfile profile) {
        if (profile.getEmail() == null || profile.getEmail().isEmpty()) throw new ApiError(400, 1105, "Add your office email first");
        mailbox.put(profile.getEmail(), String.format("%04d", random.nextInt(10000)));
        profile.setRegMailSent(true);
    }

    /** The company a mail domain belongs to, as the servers name it: the domain's first part. */
    private static String companyOf(String emailOrDomain) {
        String domain = emailOrDomain.substring(emailOrDomain.indexOf('@') + 1);
        String name = domain.contains(".") ? domain.substring(0, domain.indexOf('.')) : domain;
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    // ---- 9 feedback and ratings

    private void registerFeedback(StandInServer s) {
        s.route("POST", API + "/QRFeedback/system/utc", r -> {
            SystemFeedback feedback = new SystemFeedback();
            feedback.setFeedbackby(r.longParam("feedbackby"));
            feedback.setRating(rating(r.required("rating")));
            feedback.setExtrainfo(r.param("extrainfo"));
            feedback.setFeedbacktime(SocialArea.storageDate(r.param("feedbacktime")));
            systemFeedback.add(feedback);
            return null;
        });
        s.route("POST", API + "/QRFeedback", r -> {
            UserFeedback feedback = r.as(UserFeedback.class);
            feedback.setRating(rating(r.required("rating")));
            save(feedback);
            return feedback;
        });
        s.route("POST", API + "/QRFeedback/saveUserFeedback", r -> {
            List<UserFeedback> list = StandInServer.MAPPER.readValue(r.required("userFeedbacks"), new TypeReference<List<UserFeedback>>() { });
            for (UserFeedback feedback : list) {
                rating(String.valueOf(feedback.getRating()));
                save(feedback);
            }
            return list;
        });
        s.route("GET", API + "/QRFeedback/existedFeedback", r -> {
            long by = r.longParam("feedbackby"), ride = r.longParam("rideid");
            List<UserFeedback> list = new ArrayList<>();
            for (UserFeedback f : userFeedback) if (f.getFeedbackby() == by && f.getRideid() == ride) list.add(f);
            return list;
        });
        s.route("GET", API + "/QRRideEtiquette/all", r -> etiquettes());
    }

    private static float rating(String text) {
        float rating = Float.parseFloat(text.trim());
        if (rating < 0 || rating > 5) throw new ApiError(400, 1501, "A rating is from 1 to 5");
        return rating;
    }

    /** Keeps the feedback, replacing an earlier one for the same ride and partner, and updates the partner's rating. */
    private void save(UserFeedback feedback) {
        if (feedback.getFeedbackby() == feedback.getFeedbackto()) throw new ApiError(400, 1502, "You can't rate yourself");
        userFeedback.removeIf(f -> f.getRideid() == feedback.getRideid() && f.getFeedbackby() == feedback.getFeedbackby()
                && f.getFeedbackto() == feedback.getFeedbackto());
        feedback.setFeedBackedTime(new Date());
        feedback.setFeebBackFromName(social.users.profile(feedback.getFeedbackby()).getUserName());
        UserProfile to = social.users.profile(feedback.getFeedbackto());
        feedback.setFeebBackToName(to.getUserName());
        if (feedback.getRating() > 0) userFeedback.add(feedback);
        float sum = 0;
        int count = 0;
        for (UserFeedback f : userFeedback) if (f.getFeedbackto() == to.getId()) {
            sum += f.getRating();
            count++;
        }
        to.setRating(count == 0 ? 0 : sum / count);
        to.setNoOfReviews(count);
    }

    /** The etiquettes the servers keep; good ones are offered with high ratings, the others with low ones. */
    private static List<RideEtiquette> etiquettes() {
        String[][] rows = {
                {"1", "Was on time", "Be at the pick-up point on time", "4,5", "true", "Ride Giver"},
                {"2", "Drove safely", "Keep to the speed limit", "4,5", "true", "Ride Giver"},
                {"3", "Was at the pick-up point", "Wait where you asked to be picked up", "4,5", "true", "Ride Taker"},
                {"4", "Came late", "Be at the pick-up point on time", "1,2,3", "false", "Ride Giver"},
                {"5", "Drove rashly", "Keep to the speed limit", "1,2,3", "false", "Ride Giver"},
                {"6", "Kept the car waiting", "Be at the pick-up point on time", "1,2,3", "false", "Ride Taker"}};
        List<RideEtiquette> list = new ArrayList<>();
        for (String[] row : rows) {
            boolean good = Boolean.parseBoolean(row[4]);
            RideEtiquette e = new RideEtiquette(Long.parseLong(row[0]), row[1], row[2], good ? 0 : RideEtiquette.SEVERITY_ONE, null,
                    "Ride Giver".equals(row[5]) ? "Rider" : "Passenger", row[3], good, 3);
            e.setCategory(row[5]);
            list.add(e);
        }
        return list;
    }
}
