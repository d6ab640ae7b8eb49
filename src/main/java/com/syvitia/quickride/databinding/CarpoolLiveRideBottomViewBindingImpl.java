/*
 * Binds the carpool live-ride bottom layout to its views and to four nested bindings: moderator,
 * add-payment, trip insurance and need-help. A static table and an include map tell mapBindings
 * where each view goes in an 86-slot array, and the private constructor casts those slots into the
 * parent's fields. A long bit mask, guarded by this object's lock, records what must be rebound.
 * setFragment marks bit 0x10 and requests a rebind. executeBindings then builds or reuses one
 * click listener that sends clicks on the add-payment root to the fragment's showWallet, and
 * finally runs the four nested bindings. Invalidation, pending checks and lifecycle owner changes
 * are passed on to those same four children.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class CarpoolLiveRideBottomViewBindingImpl extends CarpoolLiveRideBottomViewBinding {

    /**
     * Include map for mapBindings, keyed by the slot of the view that hosts each included layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the binding array; slots 0 to 3 and 10 to 13 are not listed
     * here, since 0 to 3 are the views whose tags the constructor clears and 10 to 13 come from
     * sIncludes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 86 is the total slot count, the same number the public constructor passes to
        // mapBindings, so valid slots run from 0 to 85.
        sIncludes = new ViewDataBinding.IncludedLayouts(86);
        // Three layouts included directly under the root, slot 0, fill slots 11, 12 and 13 in the
        // same order as the names and layout ids.
        sIncludes.setIncludes(0, 
            new String[] {"carpool_live_ride_moderator", "ride_trip_insurance", "need_help_layout"},
            new int[] {11, 12, 13},
            new int[] {R.layout.carpool_live_ride_moderator,
                R.layout.ride_trip_insurance,
                R.layout.need_help_layout});
        // The add-payment layout is included inside the view at slot 3, which the constructor
        // casts to llWalletMethod, and its binding goes to slot 10.
        sIncludes.setIncludes(3, 
            new String[] {"add_payment_method_view"},
            new int[] {10},
            new int[] {R.layout.add_payment_method_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 sit before the included slots, and the entries from 14 onward run without
        // gaps up to 85, so each slot index is assigned once.
        sViewsWithIds.put(R.id.taxi_promotion_card_view, 4);
        sViewsWithIds.put(R.id.taxipool_best_match_card_view, 5);
        sViewsWithIds.put(R.id.invite_contact_view, 6);
        sViewsWithIds.put(R.id.recommended_rv, 7);
        sViewsWithIds.put(R.id.offer_category_view, 8);
        sViewsWithIds.put(R.id.quick_jobs_promotion_view, 9);
        sViewsWithIds.put(R.id.visible_view, 14);
        sViewsWithIds.put(R.id.taxi_card_separator, 15);
        sViewsWithIds.put(R.id.taxi_pool_best_match_card_separator, 16);
        sViewsWithIds.put(R.id.etiquette_lyt, 17);
        sViewsWithIds.put(R.id.etiquette_title, 18);
        sViewsWithIds.put(R.id.etiquette_subtext, 19);
        sViewsWithIds.put(R.id.ride_ettiquette_rl, 20);
        sViewsWithIds.put(R.id.reycler_view_video, 21);
        sViewsWithIds.put(R.id.tvtitle, 22);
        sViewsWithIds.put(R.id.payment_type_rv, 23);
        sViewsWithIds.put(R.id.rider_points_rl, 24);
        sViewsWithIds.put(R.id.receive_points, 25);
        sViewsWithIds.put(R.id.total_receive_points, 26);
        sViewsWithIds.put(R.id.receive_type_icon, 27);
        sViewsWithIds.put(R.id.receive_points_txt, 28);
        sViewsWithIds.put(R.id.rltotalRidePoints, 29);
        sViewsWithIds.put(R.id.total_ride_point, 30);
        sViewsWithIds.put(R.id.totalRidePoints, 31);
        sViewsWithIds.put(R.id.rl_trip_Insurance_fee, 32);
        sViewsWithIds.put(R.id.insurance_fee_tv, 33);
        sViewsWithIds.put(R.id.rl_discount_fee, 34);
        sViewsWithIds.put(R.id.discount_points, 35);
        sViewsWithIds.put(R.id.discount_code, 36);
        sViewsWithIds.put(R.id.discount_code_tv, 37);
        sViewsWithIds.put(R.id.cancel_discount_button, 38);
        sViewsWithIds.put(R.id.pointToBePaidRl, 39);
        sViewsWithIds.put(R.id.pointToBePaid, 40);
        sViewsWithIds.put(R.id.regular_ride_repeat, 41);
        sViewsWithIds.put(R.id.view_below_ride_etiquette_layout, 42);
        sViewsWithIds.put(R.id.regular_ride_repeat_lyt, 43);
        sViewsWithIds.put(R.id.repeat_ic, 44);
        sViewsWithIds.put(R.id.repeat_ride_text, 45);
        sViewsWithIds.put(R.id.regular_ride_arrow, 46);
        sViewsWithIds.put(R.id.view_above_offer_category, 47);
        sViewsWithIds.put(R.id.view_above_ads, 48);
        sViewsWithIds.put(R.id.activate_qr_wallet, 49);
        sViewsWithIds.put(R.id.ll_shareLayout, 50);
        sViewsWithIds.put(R.id.tv_titlePayment, 51);
        sViewsWithIds.put(R.id.tv_payment_desc, 52);
        sViewsWithIds.put(R.id.rl_addPayment, 53);
        sViewsWithIds.put(R.id.inviteButton, 54);
        sViewsWithIds.put(R.id.ll_whatsapp_method, 55);
        sViewsWithIds.put(R.id.whatsapp_rl, 56);
        sViewsWithIds.put(R.id.iv_whatsapp, 57);
        sViewsWithIds.put(R.id.whatsapp_text, 58);
        sViewsWithIds.put(R.id.whatsapp_desc, 59);
        sViewsWithIds.put(R.id.toggle_switch_enabled_whatsapp_preference, 60);
        sViewsWithIds.put(R.id.view_line6, 61);
        sViewsWithIds.put(R.id.ride_notes_lyt, 62);
        sViewsWithIds.put(R.id.ride_note_txt, 63);
        sViewsWithIds.put(R.id.ride_note_edit_rl, 64);
        sViewsWithIds.put(R.id.note_description, 65);
        sViewsWithIds.put(R.id.rl_add_note, 66);
        sViewsWithIds.put(R.id.ride_note_rl, 67);
        sViewsWithIds.put(R.id.user_ride_notes_rl, 68);
        sViewsWithIds.put(R.id.quote_start, 69);
        sViewsWithIds.put(R.id.user_ride_notes, 70);
        sViewsWithIds.put(R.id.settings_icon, 71);
        sViewsWithIds.put(R.id.view_line7, 72);
        sViewsWithIds.put(R.id.ride_share_path, 73);
        sViewsWithIds.put(R.id.ride_tracking_img, 74);
        sViewsWithIds.put(R.id.ride_sharing_txt, 75);
        sViewsWithIds.put(R.id.share_txt, 76);
        sViewsWithIds.put(R.id.view_line8, 77);
        sViewsWithIds.put(R.id.edit_ride_ll, 78);
        sViewsWithIds.put(R.id.edit_ride, 79);
        sViewsWithIds.put(R.id.tvEditRide, 80);
        sViewsWithIds.put(R.id.seprator1, 81);
        sViewsWithIds.put(R.id.reschedule_ride, 82);
        sViewsWithIds.put(R.id.seprator, 83);
        sViewsWithIds.put(R.id.cancel_ride, 84);
        sViewsWithIds.put(R.id.tvCancelRide, 85);
    }
    /**
     * Created on first need in executeBindings and then reused on every later pass, with setValue
     * repointing it at the current fragment.
     */
    public OnClickListenerImpl walletClickListener;

    /**
     * mapBindings walks the root view, fills an 86-slot array using sIncludes and sViewsWithIds,
     * and hands it to the private constructor.
     */
    public CarpoolLiveRideBottomViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the count of observed local fields, one per nested binding,
     * matching cases 0 to 3 in onFieldChange. The casts are positional, so their order must follow
     * the parent constructor's parameters; a slot holding another view type throws
     * ClassCastException.
     */
    private CarpoolLiveRideBottomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[49]
            , (com.syvitia.quickride.databinding.AddPaymentMethodViewBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[55]
            , (com.syvitia.quickride.databinding.NeedHelpLayoutBinding) bindings[13]
            , (android.widget.TextView) bindings[65]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.syvitia.quickride.databinding.CarpoolLiveRideModeratorBinding) bindings[11]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (com.syvitia.quickride.databinding.RideTripInsuranceBinding) bindings[12]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[81]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[70]
            , (android.widget.LinearLayout) bindings[68]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[77]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[59]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.TextView) bindings[58]
            );
        // Each nested binding is registered as a child of this binding, and the tags on slots 0 to
        // 3 are cleared once those views have been mapped.
        setContainedBinding(this.addPaymentView);
        this.llWalletMethod.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.needHelpLayout);
        setContainedBinding(this.rideModeratorLyt);
        setContainedBinding(this.rideTripInsurance);
        this.taxiPoolBestMatchCardViewRl.setTag(null);
        this.taxiPromotionCardViewRl.setTag(null);
        setRootTag(root);
        // Schedules the first full bind by replacing the initial all-ones mask with 0x40.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it, so any earlier bits are dropped. Because 0x40 & 0x50 is
     * nonzero, the next pass still rebinds the wallet listener. It then invalidates all four
     * children before requesting one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        addPaymentView.invalidateAll();
        rideModeratorLyt.invalidateAll();
        rideTripInsurance.invalidateAll();
        needHelpLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask is nonzero or if any nested binding has pending work. Only
     * the mask read is done under the lock; the children are checked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addPaymentView.hasPendingBindings()) {
            return true;
        }
        if (rideModeratorLyt.hasPendingBindings()) {
            return true;
        }
        if (rideTripInsurance.hasPendingBindings()) {
            return true;
        }
        if (needHelpLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * localFieldId picks the child, following the flag mapping: 0 moderator, 1 add-payment, 2
     * need-help, 3 trip insurance. Only fieldId 0 sets that child's bit and returns true. Any
     * other fieldId, or an id outside 0 to 3, returns false and leaves the mask as it is.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.syvitia.quickride.databinding.CarpoolLiveRideModeratorBinding moderatorBinding = (com.syvitia.quickride.databinding.CarpoolLiveRideModeratorBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                com.syvitia.quickride.databinding.AddPaymentMethodViewBinding addPaymentBinding = (com.syvitia.quickride.databinding.AddPaymentMethodViewBinding) object;
                return onChangeAddPaymentView(fieldId);
            case 2 :
                com.syvitia.quickride.databinding.NeedHelpLayoutBinding needHelpBinding = (com.syvitia.quickride.databinding.NeedHelpLayoutBinding) object;
                return onChangeNeedHelpLayout(fieldId);
            case 3 :
                com.syvitia.quickride.databinding.RideTripInsuranceBinding tripInsuranceBinding = (com.syvitia.quickride.databinding.RideTripInsuranceBinding) object;
                return onChangeRideTripInsurance(fieldId);
        }
        return false;
    }
    /**
     * Follows the same rule as case 0: fieldId 0 ORs in this child's bit, 0x2, under the lock and
     * returns true. The need-help (0x4) and trip insurance (0x8) helpers below work the same way.
     */
    public final boolean onChangeAddPaymentView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNeedHelpLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRideTripInsurance(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Hands the same owner to every nested binding, so data they observe follows one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addPaymentView.setLifecycleOwner(lifecycleOwner);
        rideModeratorLyt.setLifecycleOwner(lifecycleOwner);
        rideTripInsurance.setLifecycleOwner(lifecycleOwner);
        needHelpLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 4 and 12 are the only variable ids this layout accepts, for fragment and viewmodel. Any
     * other id changes nothing and returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((RideViewParentFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((CarpoolLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and sets bit 0x10 under the lock, so the next executeBindings rebuilds
     * the wallet listener. It then notifies listeners of property 4 and schedules the rebind.
     */
    @Override
    public void setFragment(@Nullable RideViewParentFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable CarpoolLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * Snapshots and clears the mask in one locked step, so a change made during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RideViewParentFragment fragment = mFragment;
        OnClickListenerImpl fragmentShowWalletAndroidViewViewOnClickListener = null;

        // 0x50 combines bit 0x10 (fragment) and 0x40 (invalidateAll). After setFragment alone the
        // mask is 0x10, and 0x10 & 0x50 = 0x10, so the listener is prepared. If the fragment is
        // null, the local listener stays null.
        if ((dirtyFlags & 0x50L) != 0) {

                if (fragment != null) {
                    // The shared listener is created only if still null, then pointed at the
                    // current fragment; setValue returns that same instance.
                    fragmentShowWalletAndroidViewViewOnClickListener = (((walletClickListener == null) ? (walletClickListener = new OnClickListenerImpl()) : walletClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs under the same condition as above, so a null fragment passes null and removes
            // the click listener from the add-payment root.
            this.addPaymentView.getRoot().setOnClickListener(fragmentShowWalletAndroidViewViewOnClickListener);
        }
        // The nested bindings run after this binding's own work, in the order add-payment,
        // moderator, trip insurance, need-help.
        executeBindingsOn(addPaymentView);
        executeBindingsOn(rideModeratorLyt);
        executeBindingsOn(rideTripInsurance);
        executeBindingsOn(needHelpLayout);
    }
    /**
     * Turns a click into a call to the held fragment's showWallet, passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public RideViewParentFragment value;
        public OnClickListenerImpl setValue(RideViewParentFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller use the result directly as the
            // listener to install or clear.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null fragment, so value is set
            // whenever this listener is installed from there.
            this.value.showWallet(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rideModeratorLyt
        flag 1 (0x2L): addPaymentView
        flag 2 (0x4L): needHelpLayout
        flag 3 (0x8L): rideTripInsurance
        flag 4 (0x10L): fragment
        flag 6 (0x40L): set by invalidateAll
    flag mapping end*/
}
