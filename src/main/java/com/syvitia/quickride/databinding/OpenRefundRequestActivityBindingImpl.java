/*
 * Concrete binding for the open refund request screen: it only keeps view references and has no
 * variables or expressions. mapBindings fills a 25-slot array from the inflated root. Slot 0 is
 * the root ScrollView and slot 1 the shimmer placeholders. The static table maps the other view
 * ids to slots 2 to 24. The private constructor casts each slot into the parent's alphabetical
 * parameter order, clears the tags on the root and on placeholders, records the binding on the
 * root, and marks it dirty for one pass that only clears the flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class OpenRefundRequestActivityBindingImpl extends OpenRefundRequestActivityBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The table starts at slot 2 because slots 0 and 1 are taken by the root and placeholders,
        // neither of which is listed here. The size of 25 passed to mapBindings must stay one more
        // than the largest slot, 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refund_request_title, 2);
        sViewsWithIds.put(R.id.request_reason, 3);
        sViewsWithIds.put(R.id.request_from_user_image, 4);
        sViewsWithIds.put(R.id.requestor_name, 5);
        sViewsWithIds.put(R.id.requestor_verification_status, 6);
        sViewsWithIds.put(R.id.requestor_company_name, 7);
        sViewsWithIds.put(R.id.view_below_image, 8);
        sViewsWithIds.put(R.id.rl_ride_time_details, 9);
        sViewsWithIds.put(R.id.ride_time_details, 10);
        sViewsWithIds.put(R.id.week_day, 11);
        sViewsWithIds.put(R.id.day, 12);
        sViewsWithIds.put(R.id.month, 13);
        sViewsWithIds.put(R.id.tv_ride_time_and_seat, 14);
        sViewsWithIds.put(R.id.iv_arrow_address, 15);
        sViewsWithIds.put(R.id.tv_from_address, 16);
        sViewsWithIds.put(R.id.tv_to_address, 17);
        sViewsWithIds.put(R.id.ride_participants, 18);
        sViewsWithIds.put(R.id.ride_partcipant, 19);
        sViewsWithIds.put(R.id.view_below_ride_details, 20);
        sViewsWithIds.put(R.id.refund_amount, 21);
        sViewsWithIds.put(R.id.points_debitted_text, 22);
        sViewsWithIds.put(R.id.button_approve, 23);
        sViewsWithIds.put(R.id.button_reject, 24);
    }

    public OpenRefundRequestActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The null argument lists no include layouts, so only the id table and the root decide
        // where each view lands.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private OpenRefundRequestActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order is alphabetical by field, not by slot. For example, buttonApprove comes first
        // from bindings[23], and placeholders comes sixth from bindings[1]. Each cast must match
        // the view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[23]
                , (Button) bindings[24]
                , (TextView) bindings[12]
                , (AppCompatImageView) bindings[15]
                , (TextView) bindings[13]
                , (ShimmerFrameLayout) bindings[1]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[2]
                , (CircleImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[19]
                , (HorizontalScrollView) bindings[18]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (View) bindings[8]
                , (View) bindings[20]
                , (TextView) bindings[11]
        );
        ((ScrollView) bindings[0]).setTag(null);
        // placeholders is the one non-root view whose tag is cleared here, matching its slot being
        // filled without an id-table entry.
        this.placeholders.setTag(null);
        setRootTag(root);
        // The flags still hold the all-ones initial value at this point, and invalidateAll sets
        // them to 1 before requesting the rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so field changes
        // never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a binding pass only has to reset the flags, after
            // which hasPendingBindings answers false.
            mDirtyFlags = 0;
        }
    }
    // All flags set until the first binding pass clears them
    public long mDirtyFlags = 0xffffffffffffffffL;
}
