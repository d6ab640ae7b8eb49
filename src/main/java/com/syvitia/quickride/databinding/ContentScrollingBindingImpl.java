/*
 * Builds the concrete binding for content_scrolling. Static tables map view ids and one included
 * layout to slots in a 71-entry array, mapBindings fills that array from the inflated tree, and
 * the private constructor casts each slot into the typed fields of the parent class. One long,
 * mDirtyFlags, records pending work: bit 0 is set when the included binding reports a change, and
 * bit 1 is set by invalidateAll. executeBindings clears the bits and then executes the nested
 * binding, so all view updates here come from that nested binding. Every read and write of the
 * flags happens while holding the instance lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;

public class ContentScrollingBindingImpl extends ContentScrollingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 71 is the number of slots, indexes 0 to 70: the highest index used below is 70, plus
        // one. The same count is passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(71);
        // Inside the view at slot 2, the layout named ride_etiquette_certfn_layout is included,
        // and its binding goes into slot 5. For example, bindings[2] becomes
        // rideEtqtCertificationLyt and bindings[5] becomes rideEtiquetteCertfnLayout.
        sIncludes.setIncludes(
            2,
            new String[]{"ride_etiquette_certfn_layout"},
            new int[]{5},
            new int[]{
                R.layout.ride_etiquette_certfn_layout
            });
        // Views found by resource id. The key is the id and the value is the slot, so R.id.iv_chat
        // lands in slot 18 and is later cast to AppCompatImageView for ivChat. Slots 0 to 3 and 5
        // are missing from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.corporate_profile_include1, 4);
        sViewsWithIds.put(R.id.card_view_not_verified, 6);
        sViewsWithIds.put(R.id.text_view_profile_verify_text, 7);
        sViewsWithIds.put(R.id.text_view_verify_now, 8);
        sViewsWithIds.put(R.id.linear_profile_self_ride_data, 9);
        sViewsWithIds.put(R.id.text_view_profile_total_rides_count, 10);
        sViewsWithIds.put(R.id.text_view_profile_rides_as_rider_count, 11);
        sViewsWithIds.put(R.id.text_view_profile_rides_as_passenger_count, 12);
        sViewsWithIds.put(R.id.linear_profile_others_rides_info, 13);
        sViewsWithIds.put(R.id.text_view_profile_total_ride, 14);
        sViewsWithIds.put(R.id.spinner_profile_ride_info, 15);
        sViewsWithIds.put(R.id.text_view_ride_type, 16);
        sViewsWithIds.put(R.id.linear_profile_contact, 17);
        sViewsWithIds.put(R.id.iv_chat, 18);
        sViewsWithIds.put(R.id.text_view_rating, 19);
        sViewsWithIds.put(R.id.text_view_profile_no_of_review, 20);
        sViewsWithIds.put(R.id.text_view_profile_seat_or_ontime, 21);
        sViewsWithIds.put(R.id.text_profile_seat_or_ontime, 22);
        sViewsWithIds.put(R.id.card_birthday, 23);
        sViewsWithIds.put(R.id.img_dob_gift, 24);
        sViewsWithIds.put(R.id.tv_surprise, 25);
        sViewsWithIds.put(R.id.hobbies_layout, 26);
        sViewsWithIds.put(R.id.message, 27);
        sViewsWithIds.put(R.id.auto_confirm_arrow, 28);
        sViewsWithIds.put(R.id.imageView, 29);
        sViewsWithIds.put(R.id.existed_layout, 30);
        sViewsWithIds.put(R.id.interest_textView, 31);
        sViewsWithIds.put(R.id.interest_recyclerView, 32);
        sViewsWithIds.put(R.id.addmore_interest_textview, 33);
        sViewsWithIds.put(R.id.skill_textView, 34);
        sViewsWithIds.put(R.id.skill_recyclerView, 35);
        sViewsWithIds.put(R.id.addmore_skill_textview, 36);
        sViewsWithIds.put(R.id.linear_profile_add_vehicle, 37);
        sViewsWithIds.put(R.id.text_view_profile_add_vehicle_title, 38);
        sViewsWithIds.put(R.id.list_vehicles, 39);
        sViewsWithIds.put(R.id.text_view_profile_add_vehicle_text, 40);
        sViewsWithIds.put(R.id.text_view_profile_add_vehicle, 41);
        sViewsWithIds.put(R.id.card_add_dl, 42);
        sViewsWithIds.put(R.id.linear_profile_home_location, 43);
        sViewsWithIds.put(R.id.text_view_profile_added_locations, 44);
        sViewsWithIds.put(R.id.linear_profile_home_set, 45);
        sViewsWithIds.put(R.id.text_view_home_location_address, 46);
        sViewsWithIds.put(R.id.image_view_profile_home_setting, 47);
        sViewsWithIds.put(R.id.linear_office_set, 48);
        sViewsWithIds.put(R.id.text_view_office_location_address, 49);
        sViewsWithIds.put(R.id.image_view_profile_office_setting, 50);
        sViewsWithIds.put(R.id.card_home_and_office_location, 51);
        sViewsWithIds.put(R.id.text_view_profile_home_location, 52);
        sViewsWithIds.put(R.id.text_view_profile_office_location, 53);
        sViewsWithIds.put(R.id.card_viw_profile_my_account, 54);
        sViewsWithIds.put(R.id.text_view_ride_title, 55);
        sViewsWithIds.put(R.id.text_view_profile_ride_notes, 56);
        sViewsWithIds.put(R.id.card_view_profile_add_favourite, 57);
        sViewsWithIds.put(R.id.text_view_profile_fav_user_name, 58);
        sViewsWithIds.put(R.id.button_add_fav, 59);
        sViewsWithIds.put(R.id.button_fav_learn, 60);
        sViewsWithIds.put(R.id.text_view_eco_meter_self, 61);
        sViewsWithIds.put(R.id.eco_view, 62);
        sViewsWithIds.put(R.id.card_view_profile_blocked_report_feedback, 63);
        sViewsWithIds.put(R.id.text_view_eco_meter_link, 64);
        sViewsWithIds.put(R.id.v_below_eco_meter, 65);
        sViewsWithIds.put(R.id.text_view_feedback_user, 66);
        sViewsWithIds.put(R.id.text_view_profile_report, 67);
        sViewsWithIds.put(R.id.text_view_block_user, 68);
        sViewsWithIds.put(R.id.linear_profile_added_social, 69);
        sViewsWithIds.put(R.id.image_view_profile_fb_user, 70);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's call to
     * invalidateAll reduces the value to bit 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns an array of 71 slots, filled
     * according to sIncludes and sViewsWithIds. That array is then handed to the private
     * constructor.
     */
    public ContentScrollingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private ContentScrollingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of locally observed fields; local field 0 is the
        // included binding that onFieldChange handles. Each cast uses the slot assigned above. For
        // example, bindings[33] is the view with id addmore_interest_textview and becomes
        // addmoreInterestTextview.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.Button) bindings[59]
            , (android.widget.Button) bindings[60]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (com.syvitia.quickride.databinding.RideEtiquetteCertfnLayoutBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[64]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[65]
            );
        // Slots 0 to 3 are not in the id table, so mapBindings found them through their tags.
        // Those tags are set to null once the views have been resolved.
        this.corporateProfilelyt.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Registers the nested binding as contained in this one, so the runtime treats this
        // binding as its parent.
        setContainedBinding(this.rideEtiquetteCertfnLayout);
        this.rideEtqtCertificationLayout.setTag(null);
        this.rideEtqtCertificationLyt.setTag(null);
        // Marks root as belonging to this binding, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Sets the first dirty state and schedules the first pass, so the views get bound without
        // a separate call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them, so any earlier bit 0 is dropped
                // and bit 1 alone marks a full refresh. Nothing is lost, because executeBindings
                // runs the nested binding whatever bits are set.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding before the rebind request, so its own dirty state is
        // already set when this binding's pass reaches it.
        rideEtiquetteCertfnLayout.invalidateAll();
        // Schedules executeBindings through the runtime instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bit 1 from invalidateAll, even though no expression of
            // this layout reads it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the nested binding has pending work, because executeBindings would
        // run that work.
        if (rideEtiquetteCertfnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored and variableId is not checked. The method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same lifecycle owner as this one.
        rideEtiquetteCertfnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id falls through and
        // returns false, meaning no change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeRideEtiquetteCertfnLayout((com.syvitia.quickride.databinding.RideEtiquetteCertfnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRideEtiquetteCertfnLayout(com.syvitia.quickride.databinding.RideEtiquetteCertfnLayoutBinding RideEtiquetteCertfnLayout, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 and then returns true, which tells the runtime that a rebind is
                    // needed. A nonzero fieldId skips this block and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested pass, so a change reported during that pass
            // sets a new bit and stays pending. The old value is not read first, because the only
            // work done here is the nested binding.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the included ride_etiquette_certfn_layout binding.
        executeBindingsOn(rideEtiquetteCertfnLayout);
    }
    /* flag mapping
        flag 0 (0x1L): rideEtiquetteCertfnLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
