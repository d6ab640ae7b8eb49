/*
 * Binds the matched-user detail screen's layout to a fixed set of view references and nests a
 * second binding for the payment-pending alert layout. Construction maps the inflated view tree
 * into a 44-slot array, hands each slot to the superclass, links the nested binding, and queues a
 * first rebind. One dirty-flag word, guarded by locking on this instance, records whether a rebind
 * is owed: bit 0x2 for a full invalidation and bit 0x1 for a whole-object change reported by the
 * nested binding. This binding evaluates nothing of its own, so a rebind pass only clears the
 * flags and runs the nested binding.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.BR;
import com.syvitia.quickride.R;

public class FragmentMatchedUserDetailViewBindingImpl extends FragmentMatchedUserDetailViewBinding {

    /**
     * Describes the one included layout; mapBindings reads it to build the nested binding in
     * place.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Sized 44 to match the slot count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(44);
        // The included layout sits inside the view at slot 1 (the coordinator layout cast in the
        // constructor), and its binding is stored at slot 3, so slots 0 to 3 are taken before any
        // id-mapped view.
        includes.setIncludes(1, new String[] {"payment_pending_alert_to_rider"}, new int[] {3}, new int[] {R.layout.payment_pending_alert_to_rider});
        // Maps view ids to slots 4 through 43, while slots 0 to 2 hold views found by binding tag
        // rather than by id. For example, R.id.join_matched_user maps to 41, and bindings[41] is
        // cast to AppCompatButton in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.custom_action_bar_lyt, 4);
        viewsWithIds.put(R.id.back_view, 5);
        viewsWithIds.put(R.id.tittle_text_view, 6);
        viewsWithIds.put(R.id.view, 7);
        viewsWithIds.put(R.id.fl_map_view, 8);
        viewsWithIds.put(R.id.ll_ride_giver_ride_taker_layout, 9);
        viewsWithIds.put(R.id.rl_ride_givers_layouts, 10);
        viewsWithIds.put(R.id.iv_walkIcon, 11);
        viewsWithIds.put(R.id.tv_pickup_distance, 12);
        viewsWithIds.put(R.id.iv_arrow_right, 13);
        viewsWithIds.put(R.id.iv_carIcon, 14);
        viewsWithIds.put(R.id.iv_bikeicon, 15);
        viewsWithIds.put(R.id.iv_arrow_right2, 16);
        viewsWithIds.put(R.id.iv_walkIcon2, 17);
        viewsWithIds.put(R.id.tv_drop_distance, 18);
        viewsWithIds.put(R.id.rl_ride_taker_layouts, 19);
        viewsWithIds.put(R.id.iv_pickup_solid, 20);
        viewsWithIds.put(R.id.tv_pickup_distance_takers, 21);
        viewsWithIds.put(R.id.iv_carIcon_taker, 22);
        viewsWithIds.put(R.id.view_above_text_for_ridegiver_ridetaker, 23);
        viewsWithIds.put(R.id.rl_text_for_ridegiver_ridetaker, 24);
        viewsWithIds.put(R.id.icon_info_gray, 25);
        viewsWithIds.put(R.id.text_for_ridegiver_ridetaker, 26);
        viewsWithIds.put(R.id.iv_matched_user_detail_view_current_location, 27);
        viewsWithIds.put(R.id.card_matched_user_detail_view_navigate_google, 28);
        viewsWithIds.put(R.id.iv_matched_user_detail_view_navigate_google, 29);
        viewsWithIds.put(R.id.matches_count_with_position, 30);
        viewsWithIds.put(R.id.tv_matches_count_with_position, 31);
        viewsWithIds.put(R.id.bottom_sheet, 32);
        viewsWithIds.put(R.id.center_line, 33);
        viewsWithIds.put(R.id.swipe_text_view, 34);
        viewsWithIds.put(R.id.rv_matched_user_detail_view, 35);
        viewsWithIds.put(R.id.arrow_right, 36);
        viewsWithIds.put(R.id.arrow_left, 37);
        viewsWithIds.put(R.id.call_rider_layout, 38);
        viewsWithIds.put(R.id.iv_chat, 39);
        viewsWithIds.put(R.id.action_buttons, 40);
        viewsWithIds.put(R.id.join_matched_user, 41);
        viewsWithIds.put(R.id.reject_matched_user, 42);
        viewsWithIds.put(R.id.view_line, 43);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentMatchedUserDetailViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 44 covers slots 0 through 43, the highest index used in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, includes, viewsWithIds));
    }

    // receives the views already mapped from the layout, indexed as in viewsWithIds
    private FragmentMatchedUserDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the nested alert binding,
        // handled in onFieldChange. The casts must line up with the superclass constructor's
        // parameters position by position, so changing the layout means changing both.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[40]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[32]
                , (android.widget.RelativeLayout) bindings[38]
                , (androidx.cardview.widget.CardView) bindings[28]
                , (android.view.View) bindings[33]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatButton) bindings[41]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[30]
                , (com.syvitia.quickride.databinding.PaymentPendingAlertToRiderBinding) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[42]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[43]
                );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]).setTag(null);
        ((android.widget.RelativeLayout) bindings[2]).setTag(null);
        // Links the nested alert binding to this one as its container, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.paymentPendingAlertToRider);
        // Attaches this binding to the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Sets the flags to 0x2 and queues the first rebind, covering the nested binding too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the nested binding is folded into
                // the full invalidation.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so one call refreshes both.
        paymentPendingAlertToRider.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before it
        // runs share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first; the nested binding is asked
            // only when this one has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentPendingAlertToRider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is stored by this binding; the method returns true for every id and
        // leaves state unchanged.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes the same lifecycle as this one.
        paymentPendingAlertToRider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested alert binding, exists; any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentPendingAlertToRider((com.syvitia.quickride.databinding.PaymentPendingAlertToRiderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentPendingAlertToRider(com.syvitia.quickride.databinding.PaymentPendingAlertToRiderBinding PaymentPendingAlertToRider, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a change to a single
        // field of the nested binding returns false and leaves the flags alone. Example: flags at
        // 0x2 after invalidateAll become 0x3 here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that a rebind is now needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags before doing the work, so a change reported during the pass sets
            // fresh bits and is not wiped out.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work, if it has any, as part of this pass.
        ViewDataBinding.executeBindingsOn(paymentPendingAlertToRider);
    }
}
