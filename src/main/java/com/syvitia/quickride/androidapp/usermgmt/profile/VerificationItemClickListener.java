/*
 * Sends the user from a tapped verification item to the matching screen, chosen by a
 * case-insensitive match on the item's type string. Profile-photo and professional-detail items
 * open profile edit with Bundle flags taken from the item's pending state. A professional item
 * whose profile already has a profession, and the personal-details item, open the hobbies screen.
 * Types matching none of the four strings do nothing.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.pojo.ProfileVerification;

import org.apache.commons.lang3.StringUtils;

public final class VerificationItemClickListener implements ProfileVerificationRecyclerAdapter.onItemListener {
    private final UserDataCache cache;
    private final QuickRideFragment fragment;

    public VerificationItemClickListener(QuickRideFragment f, UserDataCache userDataCache) {
        this.fragment = f;
        this.cache = userDataCache;
    }

    @Override
    public final void onItemClick(ProfileVerification verification) {
        if("Verify Profile".equalsIgnoreCase(verification.getType())){
            this.fragment.navigate(R.id.action_global_verifyProfileFragment,null,0);
        }else if("Upload Profile Photo".equalsIgnoreCase(verification.getType()))
        {
            Bundle bundle = new Bundle();
            // The upload flag follows the item's pending state, while the no-focus flag is always
            // true for this item.
            bundle.putBoolean("NAVIGATE_TO_PROFILE_TO_UPLOAD_IMAGE",verification.isPending());
            bundle.putBoolean("NAVIGATE_TO_PROFILE_WITHOUT_FOCUS",true);
            this.fragment.navigate(R.id.action_global_profileEditFragment,bundle,0);
        }else if("Add Professional Details".equalsIgnoreCase(verification.getType()))
        {
            // isEmpty treats null and "" as empty but not whitespace, so a profession of " " leads
            // to the hobbies screen.
            if(StringUtils.isEmpty(this.cache.getLoggedInUserProfile().getProfession())) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("NAVIGATE_TO_DESIGNATION",verification.isPending());
                this.fragment.navigate(R.id.action_global_profileEditFragment,bundle,0);
            }else
                this.fragment.navigate(R.id.action_global_hobbiesFragment,null,0);
        }else if("Add Personal Details".equalsIgnoreCase(verification.getType()))
        {
            this.fragment.navigate(R.id.action_global_hobbiesFragment,null,0);
        }
    }
}
