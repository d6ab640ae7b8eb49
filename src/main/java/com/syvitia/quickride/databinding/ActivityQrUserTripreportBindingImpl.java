/*
 * Wires the views of the trip report screen into the fields of its binding superclass and tracks
 * whether a rebind is due. The public constructor has mapBindings walk the inflated tree into a
 * 93-slot array, using sViewsWithIds for views with ids and layout tags for the rest. The private
 * constructor then casts each slot and hands it to the superclass in parameter order. The layout
 * binds no variables and observes no fields, so the only state is mDirtyFlags: invalidateAll sets
 * it, executeBindings clears it under the object's lock, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

/**
 * Concrete binding for the trip report layout; callers reach it through its public constructor
 * with a root view that is already inflated.
 */
public class ActivityQrUserTripreportBindingImpl extends ActivityQrUserTripreportBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings
     * for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id with the array slot as value; the static block fills it once when the class
     * loads, and every instance shares it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 3 to 92 come
        // from here. Slots 0, 1 and 2 have no entry and are located by their layout tags instead.
        // A new id must take an unused slot, or two views would share one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_route_found_view_lyt, 3);
        // Slot 4 is cast to RelativeLayout in the private constructor, so the view with this id
        // must be a RelativeLayout or a subclass, or construction fails with a ClassCastException.
        // The same holds for each slot and the type it is cast to.
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.fl_map_view, 5);
        sViewsWithIds.put(R.id.rl_actionbar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_menu, 8);
        sViewsWithIds.put(R.id.iv_ride_completed, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_subtitle, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        // Slot 13 is cast to the shimmer frame layout class rather than a plain ViewGroup, so this
        // view's type in the layout must be that class or a subclass.
        sViewsWithIds.put(R.id.placeholders, 13);
        sViewsWithIds.put(R.id.tv_total_points, 14);
        sViewsWithIds.put(R.id.points_received, 15);
        sViewsWithIds.put(R.id.b_pay_now, 16);
        sViewsWithIds.put(R.id.tv_commute_Pass_status, 17);
        sViewsWithIds.put(R.id.fare_layout, 18);
        sViewsWithIds.put(R.id.fare_text, 19);
        sViewsWithIds.put(R.id.arrow_down_image, 20);
        sViewsWithIds.put(R.id.insurance_claimed_layout, 21);
        sViewsWithIds.put(R.id.claim_insurance_title, 22);
        sViewsWithIds.put(R.id.tv_claim_ref_id, 23);
        sViewsWithIds.put(R.id.rl_fare_layout, 24);
        sViewsWithIds.put(R.id.passenger_trip_report_info_rl, 25);
        sViewsWithIds.put(R.id.gray_line1, 26);
        sViewsWithIds.put(R.id.bill_details_rl, 27);
        sViewsWithIds.put(R.id.billed_to_user_name, 28);
        sViewsWithIds.put(R.id.organization_name_rl, 29);
        sViewsWithIds.put(R.id.iv_verification, 30);
        sViewsWithIds.put(R.id.organization_name, 31);
        sViewsWithIds.put(R.id.ride_type, 32);
        sViewsWithIds.put(R.id.ll_qr_logo_imageView, 33);
        sViewsWithIds.put(R.id.qr_logo_imageView, 34);
        sViewsWithIds.put(R.id.from_location, 35);
        sViewsWithIds.put(R.id.to_location, 36);
        sViewsWithIds.put(R.id.distance, 37);
        sViewsWithIds.put(R.id.tv_date, 38);
        sViewsWithIds.put(R.id.divider, 39);
        sViewsWithIds.put(R.id.distance_icon, 40);
        sViewsWithIds.put(R.id.ride_points_paid_layout, 41);
        sViewsWithIds.put(R.id.reimbrused_to_txt, 42);
        sViewsWithIds.put(R.id.ride_points, 43);
        sViewsWithIds.put(R.id.totalpointstext_layout, 44);
        sViewsWithIds.put(R.id.taxes_layout, 45);
        sViewsWithIds.put(R.id.tax_points_info, 46);
        sViewsWithIds.put(R.id.insurance_layout, 47);
        sViewsWithIds.put(R.id.insurance_info_icon, 48);
        sViewsWithIds.put(R.id.insurance, 49);
        sViewsWithIds.put(R.id.insurance_points_info, 50);
        sViewsWithIds.put(R.id.ll_quick_ride_platform_fees, 51);
        sViewsWithIds.put(R.id.service_points_info, 52);
        sViewsWithIds.put(R.id.billed_by_rl, 53);
        sViewsWithIds.put(R.id.taxIdTv, 54);
        sViewsWithIds.put(R.id.tv_fuel_points_shared_by, 55);
        sViewsWithIds.put(R.id.ride_takers_info_rl, 56);
        sViewsWithIds.put(R.id.ride_takers_info, 57);
        sViewsWithIds.put(R.id.fare_details, 58);
        sViewsWithIds.put(R.id.rl_eco_leaf, 59);
        sViewsWithIds.put(R.id.eco_view, 60);
        sViewsWithIds.put(R.id.iv_leaf, 61);
        sViewsWithIds.put(R.id.tv_ride_contribution, 62);
        sViewsWithIds.put(R.id.contribution_summary, 63);
        sViewsWithIds.put(R.id.ecometer_arrow, 64);
        sViewsWithIds.put(R.id.rv_eco_view, 65);
        sViewsWithIds.put(R.id.regular_ride_repeat, 66);
        sViewsWithIds.put(R.id.view_below_contribution, 67);
        sViewsWithIds.put(R.id.regular_ride_repeat_lyt, 68);
        sViewsWithIds.put(R.id.repeat_ic, 69);
        sViewsWithIds.put(R.id.repeat_ride_text, 70);
        sViewsWithIds.put(R.id.regular_ride_arrow, 71);
        sViewsWithIds.put(R.id.view_divider, 72);
        sViewsWithIds.put(R.id.tv_ride_taker_details, 73);
        sViewsWithIds.put(R.id.rv_ride_participants, 74);
        sViewsWithIds.put(R.id.rl_cancellation_history, 75);
        sViewsWithIds.put(R.id.tv_cancellation_history, 76);
        sViewsWithIds.put(R.id.rv_cancellation_history, 77);
        sViewsWithIds.put(R.id.view_divider2, 78);
        sViewsWithIds.put(R.id.card_regular_ride, 79);
        sViewsWithIds.put(R.id.rl_regular_ride_ayout, 80);
        sViewsWithIds.put(R.id.view_divider3, 81);
        sViewsWithIds.put(R.id.card_promotion, 82);
        sViewsWithIds.put(R.id.rl_promotionLayout, 83);
        sViewsWithIds.put(R.id.iv_promotion, 84);
        sViewsWithIds.put(R.id.view_below_ecometer, 85);
        sViewsWithIds.put(R.id.rl_help_and_done, 86);
        sViewsWithIds.put(R.id.need_help_lyt, 87);
        sViewsWithIds.put(R.id.button_need_help, 88);
        sViewsWithIds.put(R.id.center_horizontal, 89);
        // Slot 90 is cast to Button, while slot 88 (button_need_help) is cast only to TextView, so
        // of the two only button_done has to be a Button.
        sViewsWithIds.put(R.id.button_done, 90);
        sViewsWithIds.put(R.id.ll_ecoinfo, 91);
        sViewsWithIds.put(R.id.contribution_close, 92);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1 holds a LinearLayout found by its tag; it has no field in the superclass, so this
     * class keeps it only to reset its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Entry point once the layout is inflated; mapBindings returns the filled array, which goes
     * straight to the private constructor.
     */
    public ActivityQrUserTripreportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 93 is the array size: one past the highest slot, 92 for contribution_close. Giving a view a
        // slot above 92 without raising this breaks mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type of the matching superclass parameter. Arguments follow the
     * superclass parameter order, not slot order: the first is slot 20 (arrow_down_image) as an
     * AppCompatImageView, and the second is slot 16 (b_pay_now) as a TextView. Reordering the
     * superclass parameters without reordering these casts would put views in the wrong fields or
     * fail a cast.
     */
    private ActivityQrUserTripreportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; it matches onFieldChange, which returns
        // false for every input.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[90]
            , (android.widget.TextView) bindings[88]
            , (androidx.cardview.widget.CardView) bindings[82]
            , (androidx.cardview.widget.CardView) bindings[79]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[89]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (android.view.View) bindings[58]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[84]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[86]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[81]
            , (android.widget.LinearLayout) bindings[91]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[92]
            );
        // Clears the layout tag that mapBindings used to find this view, so it no longer carries a
        // binding tag; mboundView0 and mboundView1 get the same treatment below.
        this.carpoolTripReportRl.setTag(null);
        // Slot 0 is the CoordinatorLayout at the top of the layout, found by tag and cast here
        // rather than in the superclass call.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x1 while scheduling the first rebind; until executeBindings runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty; with no variables, a single bit (0x1) is enough.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with hasPendingBindings and executeBindings, which
        // touch mDirtyFlags under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules executeBindings instead of running it
        // inline.
        requestRebind();
    }

    /**
     * Returns true only while mDirtyFlags is nonzero. For example, it is true right after
     * invalidateAll sets 0x1 and false once executeBindings has reset the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables; the method keeps nothing and returns true for every id and
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a change is never acted on and false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only clears the flags, since there are no expressions to evaluate; a later invalidateAll is
     * what makes hasPendingBindings true again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
