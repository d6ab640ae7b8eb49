/*
 * Concrete binding for fragment_home_page. A static table assigns each included layout and each
 * id'd view a slot, the public constructor has mapBindings walk the root view into a 67-slot
 * array, and the private constructor casts each slot into a superclass field. executeBindings
 * evaluates no expressions of its own, so the rest of the class is bookkeeping. Five bits of
 * mDirtyFlags record changes reported by the five included bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to those included
 * bindings, and construction ends with invalidateAll so that a first full bind is scheduled.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.BR;
import com.syvitia.quickride.R;

/**
 * Instances come from the public constructor, which fills the slot array before the private
 * constructor unpacks it by index.
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding  {

    /**
     * For each container slot, lists the layouts included inside it. The names, target slot
     * indices and layout ids are parallel arrays of equal length.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot that view takes in the array. Views found this way are only
     * stored in fields and are never bound to expressions.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sizes the table at 67 slots: 0 to 5 are views found by tag, 9 to 13 are included
        // bindings, and 6 to 8 plus 14 to 66 are id'd views. This size must equal the count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(67);
        // Slot 0, the root CoordinatorLayout, contains two includes. They land in slots 9 and 10
        // and become availableCouponCode and qrWalletView.
        sIncludes.setIncludes(0, new String[]{"coupon_popup_home_page", "qr_wallet_popup_home_page"},
                new int[]{9, 10}, new int[]{R.layout.coupon_popup_home_page, R.layout.qr_wallet_popup_home_page});
        // This include sits inside roundedLayout (slot 1), and its slot 11 becomes
        // homePageSegmentView.
        sIncludes.setIncludes(1, new String[]{"find_ride_offer_ride_view"},
                new int[]{11}, new int[]{R.layout.find_ride_offer_ride_view});
        // This include sits inside carpoolExploreServiceRl (slot 3), and its slot 12 becomes
        // carpoolInformationDisplayPage.
        sIncludes.setIncludes(3, new String[]{"carpool_information_display_page"},
                new int[]{12}, new int[]{R.layout.carpool_information_display_page});
        // This include sits inside taxiExploreServiceRl (slot 5), and its slot 13 becomes
        // taxiExploreInformation.
        sIncludes.setIncludes(5, new String[]{"taxi_explore_information"},
                new int[]{13}, new int[]{R.layout.taxi_explore_information});
        // For example, R.id.bottom_sheet maps to 29, so bindings[29] is cast to NestedScrollView
        // and stored as bottomSheet. Adding an id'd view needs an unused slot here, a larger slot
        // count, and a matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_drop, 6);
        sViewsWithIds.put(R.id.taxi_booking_header_view, 7);
        sViewsWithIds.put(R.id.subscription_required_include1, 8);
        sViewsWithIds.put(R.id.fl_map_view, 14);
        sViewsWithIds.put(R.id.image_carpool_rl, 15);
        sViewsWithIds.put(R.id.carpool_image, 16);
        sViewsWithIds.put(R.id.carpool_text, 17);
        sViewsWithIds.put(R.id.menu, 18);
        sViewsWithIds.put(R.id.menu_layout, 19);
        sViewsWithIds.put(R.id.iv_whats_app, 20);
        sViewsWithIds.put(R.id.chatLayout, 21);
        sViewsWithIds.put(R.id.notification_view, 22);
        sViewsWithIds.put(R.id.drawer_unread_notifications_background, 23);
        sViewsWithIds.put(R.id.drawer_unread_notifications, 24);
        sViewsWithIds.put(R.id.search_expand_ll, 25);
        sViewsWithIds.put(R.id.iv_curr_location, 26);
        sViewsWithIds.put(R.id.card_view_expand_collapse, 27);
        sViewsWithIds.put(R.id.expand_collapse_img, 28);
        sViewsWithIds.put(R.id.bottom_sheet, 29);
        sViewsWithIds.put(R.id.center_line, 30);
        sViewsWithIds.put(R.id.post_your_ride_lyt, 31);
        sViewsWithIds.put(R.id.iv_green_circle, 32);
        sViewsWithIds.put(R.id.tv_from_location, 33);
        sViewsWithIds.put(R.id.view_from, 34);
        sViewsWithIds.put(R.id.iv_from_location, 35);
        sViewsWithIds.put(R.id.iv_red_circle, 36);
        sViewsWithIds.put(R.id.tv_to_location, 37);
        sViewsWithIds.put(R.id.rv_end_location_suggestion, 38);
        sViewsWithIds.put(R.id.view_to, 39);
        sViewsWithIds.put(R.id.iv_to_location, 40);
        sViewsWithIds.put(R.id.iv_swap, 41);
        sViewsWithIds.put(R.id.rental_rl, 42);
        sViewsWithIds.put(R.id.rental_title, 43);
        sViewsWithIds.put(R.id.rental_fare_km_recycler, 44);
        sViewsWithIds.put(R.id.time_rl, 45);
        sViewsWithIds.put(R.id.ic_start_time, 46);
        sViewsWithIds.put(R.id.tv_start_time, 47);
        sViewsWithIds.put(R.id.bottom_view_holder, 48);
        sViewsWithIds.put(R.id.car_image, 49);
        sViewsWithIds.put(R.id.new_ride_tips, 50);
        sViewsWithIds.put(R.id.fl_freeride, 51);
        sViewsWithIds.put(R.id.gift_icon, 52);
        sViewsWithIds.put(R.id.freeride_info, 53);
        sViewsWithIds.put(R.id.freeride_text, 54);
        sViewsWithIds.put(R.id.cancel_tip, 55);
        sViewsWithIds.put(R.id.offers_layout, 56);
        sViewsWithIds.put(R.id.iv_offers_image, 57);
        sViewsWithIds.put(R.id.cancel_button_offers, 58);
        sViewsWithIds.put(R.id.verify_profile_layout, 59);
        sViewsWithIds.put(R.id.tip_image, 60);
        sViewsWithIds.put(R.id.tip_title_text, 61);
        sViewsWithIds.put(R.id.tip_content_text, 62);
        sViewsWithIds.put(R.id.verify_button, 63);
        sViewsWithIds.put(R.id.cancel_button, 64);
        sViewsWithIds.put(R.id.iv_back, 65);
        sViewsWithIds.put(R.id.offer_display_lyt, 66);
    }

    public FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 67 must match the IncludedLayouts size; mapBindings returns the filled array that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 counts the observed local fields, one for each included binding, matching the local
     * field ids 0 to 4 handled in onFieldChange. Each cast must match the view's real class in the
     * layout or construction throws ClassCastException. The argument order must follow the
     * superclass constructor, since many arguments share a type.
     */
    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.syvitia.quickride.databinding.CouponPopupHomePageBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.syvitia.quickride.databinding.CarpoolInformationDisplayPageBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (com.syvitia.quickride.databinding.FindRideOfferRideViewBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.syvitia.quickride.databinding.QrWalletPopupHomePageBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (com.syvitia.quickride.androidapp.util.RoundedLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.LinearLayout) bindings[25]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (com.syvitia.quickride.databinding.TaxiExploreInformationBinding) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[63]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[39]
            );
        // setContainedBinding makes this binding the parent of each included binding, so their
        // rebinds are driven through this one.
        setContainedBinding(this.availableCouponCode);
        // Views found by tag in slots 0 to 5 have that tag cleared once they are mapped, which
        // frees the tag for other use.
        this.carpoolExploreServiceRl.setTag(null);
        setContainedBinding(this.carpoolInformationDisplayPage);
        this.coordinatorLayoutMain.setTag(null);
        setContainedBinding(this.homePageSegmentView);
        setContainedBinding(this.qrWalletView);
        this.roundedLayout.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.subscriptionlyt.setTag(null);
        setContainedBinding(this.taxiExploreInformation);
        this.taxiExploreServiceRl.setTag(null);
        // Attaches this binding to the root view, so a later bind or lookup on that root returns
        // this object instead of mapping the tree again.
        setRootTag(root);
        // Forces the first full bind; without it, the included bindings would not run until
        // something else marked them dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits 0 to 4 are replaced by flag 5 alone,
                // which has no source and only means rebind everything. The value is still
                // nonzero, so hasPendingBindings reports true.
                mDirtyFlags = 0x20L;
        }
        // Each included binding is invalidated as well before requestRebind schedules the pass.
        availableCouponCode.invalidateAll();
        qrWalletView.invalidateAll();
        homePageSegmentView.invalidateAll();
        carpoolInformationDisplayPage.invalidateAll();
        taxiExploreInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock, then each included binding in turn. The
        // first pending one returns true, so the later ones are not queried.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (availableCouponCode.hasPendingBindings()) {
            return true;
        }
        if (qrWalletView.hasPendingBindings()) {
            return true;
        }
        if (homePageSegmentView.hasPendingBindings()) {
            return true;
        }
        if (carpoolInformationDisplayPage.hasPendingBindings()) {
            return true;
        }
        if (taxiExploreInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to every included binding so that observers inside them follow the same
        // lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        availableCouponCode.setLifecycleOwner(lifecycleOwner);
        qrWalletView.setLifecycleOwner(lifecycleOwner);
        homePageSegmentView.setLifecycleOwner(lifecycleOwner);
        carpoolInformationDisplayPage.setLifecycleOwner(lifecycleOwner);
        taxiExploreInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 go to the named helpers, and 4 is handled inline for
        // availableCouponCode. Only a BR._all change sets a bit and returns true. For example, a
        // full change from the taxi include arrives as localFieldId 2, sets 0x4, and leaves
        // mDirtyFlags nonzero. Any other field id, or a local id above 4, returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeQrWalletView(fieldId);
            case 1 :
                return onChangeCarpoolInformationDisplayPage(fieldId);
            case 2 :
                return onChangeTaxiExploreInformation(fieldId);
            case 3 :
                return onChangeHomePageSegmentView(fieldId);
            case 4 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Sets bit 0 for qrWalletView, but only on a BR._all change; narrower field ids are ignored
     * and return false.
     */
    public final boolean onChangeQrWalletView(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeQrWalletView, applied to bit 1.
     */
    public final boolean onChangeCarpoolInformationDisplayPage(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, applied to bit 2.
     */
    public final boolean onChangeTaxiExploreInformation(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, applied to bit 3.
     */
    public final boolean onChangeHomePageSegmentView(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit before the included bindings run, since this method reads none of them.
        // executeBindingsOn then runs each include's pending work in the order listed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(availableCouponCode);
        executeBindingsOn(qrWalletView);
        executeBindingsOn(homePageSegmentView);
        executeBindingsOn(carpoolInformationDisplayPage);
        executeBindingsOn(taxiExploreInformation);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrWalletView
        flag 1 (0x2L): carpoolInformationDisplayPage
        flag 2 (0x4L): taxiExploreInformation
        flag 3 (0x8L): homePageSegmentView
        flag 4 (0x10L): availableCouponCode
        flag 5 (0x20L): null
    flag mapping end*/
}
