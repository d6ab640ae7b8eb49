/*
 * Builds the profile-completion view for the logged-in user from UserDataCache.
 * getProfileVerificxationProgress scores the profile out of 100. getProfileVerifications turns the
 * same data into a list of outstanding tasks (verification, photo, professional details, hobbies),
 * each held as an instance with a type constant, drawable, display label and pending flag. Both
 * methods read the cache independently and skip the related checks when any object they read is
 * null.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.pojo;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Person;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class ProfileVerification {
    /**
     * The type constants identify the task kind independently of the label, which changes with the
     * profile state; for example, a verification task may read Verify Profile or Verify
     * Organization Id.
     */
    public static final String PROFILE_VERIFICATION_TYPE_ADD_PERSONAL_DETAILS = "Add Personal Details";
    public static final String PROFILE_VERIFICATION_TYPE_ADD_PROFESSIONAL_DETAILS = "Add Professional Details";
    public static final String PROFILE_VERIFICATION_TYPE_UPLOAD_PHOTO = "Upload Profile Photo";
    public static final String PROFILE_VERIFICATION_TYPE_VERIFY_PROFILE = "Verify Profile";
    public int image;
    public String name;
    public boolean pending;
    public String type;

    public ProfileVerification(String type, int image, String name, boolean pending) {
        this.type = type;
        this.image = image;
        this.pending = pending;
        this.name = name;
    }

    /**
     * Adds a fixed weight for each completed item, and the weights total 100: 4+3+3 for contact
     * details, 20+20 for email and ID verification, 20 for the photo, and 10 each for profession,
     * skill and interest. Example: a user with a name, a phone number, a verified email and a
     * photo but nothing else scores 3+3+20+20 = 46.
     */
    public static int getProfileVerificxationProgress(UserDataCache userDataCache) {
        UserProfile loggedInUserProfile = userDataCache.getLoggedInUserProfile();
        Person loggedInPersonDetails = userDataCache.getCurrentUser();
        ProfileVerificationData profileVerificationData = userDataCache.getLoggedInUserProfileVerificationData();
        int percentage = 0;

        if (loggedInPersonDetails != null) {
            // The communication email counts only when the person record is also present, because
            // this check sits inside the person block.
            if (loggedInUserProfile != null && StringUtils.isNotEmpty(loggedInUserProfile.getEmailforcommunication())) {
                percentage += 4;
            }
            // A contact number of 0 is treated as missing.
            if (loggedInPersonDetails.getContactNo() != 0) {
                percentage += 3;
            }
            if (StringUtils.isNotEmpty(loggedInPersonDetails.getName())) {
                percentage += 3;
            }
        }
        if (profileVerificationData != null) {
            // Verification through endorsement substitutes for email verification here, matching
            // the email condition used for the task labels below.
            if (profileVerificationData.getEmailVerified() || profileVerificationData.isVerifiedFromEndorsement()) {
                 percentage += 20;
            }
            // Counts only when the ID is verified other than solely through endorsement.
            if(profileVerificationData.getPersIDVerified() && !profileVerificationData.isVerifiedOnlyFromEndorsement()) {
                percentage += 20;
            }
        }

        if (loggedInUserProfile != null) {
            if (StringUtils.isNotEmpty(loggedInUserProfile.getImageURI())) {
                percentage += 20;
            }
            if (StringUtils.isNotEmpty(loggedInUserProfile.getProfession())) {
                percentage += 10;
            }
            if (StringUtils.isNotEmpty(loggedInUserProfile.getSkill())) {
                percentage += 10;
            }
            if (StringUtils.isNotEmpty(loggedInUserProfile.getInterest())) {
                percentage += 10;
            }
        }

        return percentage;
    }

    /**
     * Returns only tasks that are still pending, with pending items placed ahead of any others.
     * The list is empty when nothing is outstanding or when the cache holds no profile or
     * verification data.
     */
    public static List<ProfileVerification> getProfileVerifications(UserDataCache userDataCache) {

        ArrayList<ProfileVerification> profileVerifications = new ArrayList<>();
        UserProfile loggedInUserProfile = userDataCache.getLoggedInUserProfile();
        ProfileVerificationData profileVerificationData = userDataCache.getLoggedInUserProfileVerificationData();
        // label is shared by every section. Each section sets it before building its entry.
        String label = "";
        if (profileVerificationData != null) {
            boolean pending = false;
            // The outer test is true unless both halves of verification are done: the ID verified
            // other than only through endorsement, and the email verified or verified through
            // endorsement. When both are done, the label becomes Profile Verified and no entry is
            // added.
            if (!profileVerificationData.getPersIDVerified() || profileVerificationData.isVerifiedOnlyFromEndorsement() || (!profileVerificationData.getEmailVerified() && !profileVerificationData.isVerifiedFromEndorsement())) {
                // When exactly one half is done, the label names the task: the ID alone gives
                // Verify Organization Id, and email or endorsement alone gives Verify Personal
                // Identity; when neither is done, it gives Verify Profile. Example: a verified
                // email with an unverified ID yields Verify Personal Identity.
                if ((profileVerificationData.getPersIDVerified() && !profileVerificationData.isVerifiedOnlyFromEndorsement()) || profileVerificationData.getEmailVerified() || profileVerificationData.isVerifiedFromEndorsement()) {
                    pending = true;
                    if(profileVerificationData.getPersIDVerified() && !profileVerificationData.isVerifiedOnlyFromEndorsement()) {
                        label = "Verify Organization Id";
                    }else {
                        label = "Verify Personal Identity";
                    }
                } else {
                    label = "Verify Profile";
                    pending = true;
                }
            } else {
                label = "Profile Verified";
            }
            if (pending) {
                profileVerifications.add(new ProfileVerification(PROFILE_VERIFICATION_TYPE_VERIFY_PROFILE, R.drawable.not_verified_new, label, pending));
            }
        }

        // The photo, professional and personal sections all reuse one pending flag, each
        // reassigning it before its check.
        if (loggedInUserProfile != null) {
            boolean pending = false;
            if (StringUtils.isNotEmpty(loggedInUserProfile.getImageURI())) {
                pending = false;
                label = "Profile photo uploaded";
            } else {
                pending = true;
                label = "Upload Profile Photo";
            }
            if (pending) {
                profileVerifications.add(new ProfileVerification(PROFILE_VERIFICATION_TYPE_UPLOAD_PHOTO, R.drawable.ic_profile_camera, label, pending));
            }

            // Profession and skill together decide the professional task: both empty asks for a
            // full professional profile, a missing profession alone asks for a designation, and a
            // missing skill alone asks for skills.
            if (StringUtils.isNotEmpty(loggedInUserProfile.getProfession()) && StringUtils.isNotEmpty(loggedInUserProfile.getSkill())) {

                pending = false;
                label = "Professional profile updated";
            } else if (StringUtils.isEmpty(loggedInUserProfile.getProfession()) && StringUtils.isEmpty(loggedInUserProfile.getSkill())) {

                pending = true;
                label = "Add Professional Profile";
            } else if (StringUtils.isEmpty(loggedInUserProfile.getProfession())) {
                pending = true;
                label = "Add Designation";
            } else if (StringUtils.isEmpty(loggedInUserProfile.getSkill())) {
                pending = true;
                label = "Add Skills";
            } else {
                pending = false;
            }

            if (pending) {
                profileVerifications.add(new ProfileVerification(PROFILE_VERIFICATION_TYPE_ADD_PROFESSIONAL_DETAILS, R.drawable.work_icon, label, pending));
            }

            // Only the interest field decides the personal task.
            if(StringUtils.isNotEmpty(loggedInUserProfile.getInterest())){
                pending = false;
                label = "Personal Profile Updated";
            } else {
                pending = true;
                label = "Add Hobbies";
            }

            if (pending) {
                profileVerifications.add(new ProfileVerification(PROFILE_VERIFICATION_TYPE_ADD_PERSONAL_DETAILS, R.drawable.ic_peronal_profile , label, pending));
            }
        }
        // Reorders the list in place, pending entries first and the rest after, keeping each
        // group's insertion order.
        if (!CollectionUtils.isEmpty(profileVerifications)) { // some pending tasks
            ArrayList<ProfileVerification> pendingItems = new ArrayList<>();
            ArrayList<ProfileVerification> completedItems = new ArrayList<>();

            for (ProfileVerification profileVerification : profileVerifications) {
                if (profileVerification.isPending()) {
                    pendingItems.add(profileVerification);
                } else {
                    completedItems.add(profileVerification);
                }
            }

            profileVerifications.clear();
            profileVerifications.addAll(pendingItems);
            profileVerifications.addAll(completedItems);
        }
        return profileVerifications;
    }

    public int getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public boolean isPending() {
        return this.pending;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setType(String type) {
        this.type = type;
    }
}
