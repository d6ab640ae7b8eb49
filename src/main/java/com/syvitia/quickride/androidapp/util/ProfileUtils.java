/*
 * Maps a user's profile verification data to a label, an icon and a color. The result is either
 * applied straight to a TextView and ImageView or returned as a triple for the caller to apply.
 * Both methods test the cases in the same order: email and personal ID verified without being
 * endorsement-only, then email alone, then endorsement-only, then personal ID alone, then a
 * generic verified state. Null or unverified data gives the unverified icon. The two methods
 * differ mainly in label text and in the color used for null data.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.ProfileVerificationData;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Triple;


public class ProfileUtils {

    /**
     * verificationText may be null and is then skipped, but verificationIcon is used without a
     * check, so callers must pass one. A non-empty defaultText replaces the label only in the two
     * email-verified cases; the other cases ignore it.
     */
    public static void setProfileVerificationInfo(AppCompatActivity context, TextView verificationText, ImageView verificationIcon,
                                                  String defaultText,
                                                  ProfileVerificationData profileVerificationData){
        // Null data shows a dash and the unverified icon but leaves the text color as it was,
        // whereas the unverified branch below also sets the color.
        if(profileVerificationData == null){
            if(null != verificationText){
                verificationText.setText("-");
            }
            verificationIcon.setImageResource(R.drawable.ic_unverified_new);
        } else {
            if(profileVerificationData.getProfileVerified()){
                if(profileVerificationData.getProfileVerified()){
                    // Branches are tested in order and the first match wins. For example, email
                    // false, personal ID true and endorsement-only true lands in the endorsement
                    // case, not the personal ID case.
                    if(profileVerificationData.getEmailVerified() && profileVerificationData.getPersIDVerified() && !profileVerificationData.isVerifiedOnlyFromEndorsement()){
                        if(null != verificationText){
                            verificationText.setText(StringUtils.isNotEmpty(defaultText) ? defaultText : "Verified");
                            verificationText.setTextColor(context.getResources().getColor(R.color._666666));
                        }
                        verificationIcon.setImageResource(R.drawable.ic_verified_new);
                    } else if(profileVerificationData.getEmailVerified()){
                        if(null != verificationText){
                            verificationText.setText(StringUtils.isNotEmpty(defaultText) ? defaultText : "Organization Verified");
                            verificationText.setTextColor(context.getResources().getColor(R.color._666666));
                        }
                        verificationIcon.setImageResource(R.drawable.organisation_id_verification_icon);
                    } else if(profileVerificationData.isVerifiedOnlyFromEndorsement()){
                        if(null != verificationText){
                            // The endorser count fills the string's first format argument and a
                            // plural suffix fills the second: 1 endorser gives "" and 3 gives "s".
                            // This case alone uses the main button color.
                            verificationText.setText(context.getResources().getString(R.string.endorsed_by_2_riders, profileVerificationData.getNoOfEndorsers(), profileVerificationData.getNoOfEndorsers() > 1 ? "s" : ""));
                            verificationText.setTextColor(context.getResources().getColor(R.color.main_button_normal_color));
                        }
                        verificationIcon.setImageResource(R.drawable.ic_endorse_verified);
                    } else if(profileVerificationData.getPersIDVerified()){
                        if(null != verificationText){
                            verificationText.setText(context.getResources().getString(R.string.pers_id_verified));
                            verificationText.setTextColor(context.getResources().getColor(R.color._666666));
                        }
                        verificationIcon.setImageResource(R.drawable.personal_id_verification_icon);
                    } else {
                        if(null != verificationText){
                            verificationText.setText(context.getResources().getString(R.string.profile_verified));
                            verificationText.setTextColor(context.getResources().getColor(R.color._666666));
                        }
                        verificationIcon.setImageResource(R.drawable.ic_verified_new);
                    }
                } else {
                    if(null != verificationText){
                        verificationText.setText("-");
                        verificationText.setTextColor(context.getResources().getColor(R.color._666666));
                    }
                    verificationIcon.setImageResource(R.drawable.ic_unverified_new);
                }
            } else {
                if(null != verificationText){
                    verificationText.setText("-");
                    verificationText.setTextColor(context.getResources().getColor(R.color._666666));
                }
                verificationIcon.setImageResource(R.drawable.ic_unverified_new);
            }
        }
    }

    /**
     * Returns (label, drawable resource id, color resource id); the two integers are resource ids,
     * so the caller still resolves the actual color and drawable. There is no defaultText override
     * here, and the organisation label comes from a string resource.
     */
    public static Triple<String,Integer,Integer> getProfileVerificationInfo(Context context,
                                                  ProfileVerificationData profileVerificationData) {
        if(profileVerificationData == null){
            // Null data gets black as its color, while a present but unverified profile gets
            // _666666.
            return Triple.of(context.getResources().getString(R.string.profile_not_verified), R.drawable.ic_unverified_new, R.color.black);
        } else {
            if(profileVerificationData.getProfileVerified()){
                if(profileVerificationData.getProfileVerified()){
                    if(profileVerificationData.getEmailVerified() && profileVerificationData.getPersIDVerified() && !profileVerificationData.isVerifiedOnlyFromEndorsement()){
                        // The full-verification label here is a fixed English string rather than a
                        // resource.
                        return Triple.of("Fully Verified", R.drawable.ic_verified_new, R.color._666666);
                    } else if(profileVerificationData.getEmailVerified()){
                        return Triple.of(context.getResources().getString(R.string.org_id_verified), R.drawable.organisation_id_verification_icon, R.color._666666);
                    } else if(profileVerificationData.isVerifiedOnlyFromEndorsement()){
                        return Triple.of(context.getResources().getString(R.string.endorsed_by_2_riders, profileVerificationData.getNoOfEndorsers(), profileVerificationData.getNoOfEndorsers() > 1 ? "s" : ""), R.drawable.ic_endorse_verified, R.color.main_button_normal_color);
                    } else if(profileVerificationData.getPersIDVerified()){
                        return Triple.of(context.getResources().getString(R.string.pers_id_verified), R.drawable.personal_id_verification_icon, R.color._666666);
                    } else {
                        return Triple.of(context.getResources().getString(R.string.profile_verified), R.drawable.ic_verified_new, R.color._666666);
                    }
                } else {
                    return Triple.of(context.getResources().getString(R.string.profile_not_verified), R.drawable.ic_unverified_new, R.color._666666);
                }
            } else {
                return Triple.of(context.getResources().getString(R.string.profile_not_verified), R.drawable.ic_unverified_new, R.color._666666);
            }
        }
    }
}
