/*
 * Builds the concrete binding for the matched relay detail layout. A static table maps each view
 * id to a slot, mapBindings fills a 33-slot array from the inflated root, and the private
 * constructor hands those slots to the superclass fields. There are no variables or observed
 * fields, so the only binding state is mDirtyFlags, which is guarded by synchronizing on this.
 * invalidateAll marks the binding dirty and requests a rebind, executeBindings clears the flags,
 * and hasPendingBindings reports whether any bit is still set.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class FragmentMatchedRelayDetailViewBindingImpl extends FragmentMatchedRelayDetailViewBinding   {

    /**
     * Slot 0 is reserved for the root, which is why the ids fill slots 1 to 32 and the array size
     * passed to mapBindings is 33. The table is built once in the static block and shared by every
     * instance.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.fl_map_view, 1);
        viewIdToIndex.put(R.id.iv_matched_relay_detail_view_current_location, 2);
        viewIdToIndex.put(R.id.rv_matched_relay_detail_view, 3);
        viewIdToIndex.put(R.id.join_ll, 4);
        viewIdToIndex.put(R.id.join_button_tv, 5);
        viewIdToIndex.put(R.id.rl_matched_relay_top_section, 6);
        viewIdToIndex.put(R.id.iv_matched_relay_detail_view_backButton, 7);
        viewIdToIndex.put(R.id.relay_title_tv, 8);
        viewIdToIndex.put(R.id.relayPickUptime_tv, 9);
        viewIdToIndex.put(R.id.relayPickUptimeAMPM_tv, 10);
        viewIdToIndex.put(R.id.total_points_tv, 11);
        viewIdToIndex.put(R.id.route_match_percent_tv, 12);
        viewIdToIndex.put(R.id.view_under_top_layout, 13);
        viewIdToIndex.put(R.id.rl_ride_related_layouts, 14);
        viewIdToIndex.put(R.id.rl_mid_point_layout, 15);
        viewIdToIndex.put(R.id.iv_green_circle, 16);
        viewIdToIndex.put(R.id.midLocation_tv, 17);
        viewIdToIndex.put(R.id.iv_red_circle, 18);
        viewIdToIndex.put(R.id.rl_ride_distance_layouts, 19);
        viewIdToIndex.put(R.id.iv_walkIcon1, 20);
        viewIdToIndex.put(R.id.tv_first_ride_pick_up_distance, 21);
        viewIdToIndex.put(R.id.iv_right_arrow_icon, 22);
        viewIdToIndex.put(R.id.iv_first_vehicle_icon, 23);
        viewIdToIndex.put(R.id.iv_right_arrow_icon2, 24);
        viewIdToIndex.put(R.id.iv_walkIcon2, 25);
        viewIdToIndex.put(R.id.tv_second_pickup_distance, 26);
        viewIdToIndex.put(R.id.iv_right_arrow_icon3, 27);
        viewIdToIndex.put(R.id.iv_second_vehicle_icon, 28);
        viewIdToIndex.put(R.id.iv_right_arrow_icon4, 29);
        viewIdToIndex.put(R.id.iv_walkIcon3, 30);
        viewIdToIndex.put(R.id.tv_drop_distance, 31);
        viewIdToIndex.put(R.id.view_line, 32);
    }

    public FragmentMatchedRelayDetailViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and puts each view whose id is in
        // viewIdToIndex into that id's slot; the null argument means no included layouts are
        // expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, viewIdToIndex));
    }
    private FragmentMatchedRelayDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the superclass parameter order, not in slot order. For example,
        // joinButtonTv comes from slot 5 and ivFirstVehicleIcon from slot 23, so any change to
        // viewIdToIndex needs the matching index changed here. The 0 passed as localFieldCount
        // means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[13]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root's old tag was cleared on the line above; setRootTag now stores this binding on
        // the root so it can later be found from the view.
        setRootTag(root);
        // Java field initializers run right after super returns, so mDirtyFlags already holds all
        // bits set when this call replaces them with 1 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag ever written. Setting it under the lock makes
            // hasPendingBindings return true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is nothing to refresh, so every change notification
        // is reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This class has no variable fields, so nothing is stored; the method returns true for
        // every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only the flags are reset, under the same lock as invalidateAll; there are no binding
        // expressions, so no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
