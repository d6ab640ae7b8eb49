/*
 * Concrete binding for the cancellation layout. It maps eleven view ids to slots 1 to 11 of a
 * twelve-slot array, keeps the root ScrollView in slot 0, and passes the slots to the parent
 * constructor. No variables or observed fields take part, so binding reduces to a dirty-flag
 * cycle. invalidateAll sets mDirtyFlags to 1 and requests a rebind, executeBindings clears it to
 * 0, and hasPendingBindings reports whether it is nonzero. The instance lock guards every read and
 * write of the flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class NeedHelpCancellationBindingImpl extends NeedHelpCancellationBinding {

    /**
     * The numbers are array indices for mapBindings. Each id must keep a distinct slot from 1 to
     * 11 that matches the cast the private constructor applies to that slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ride_auto_confirmed, 1);
        sViewsWithIds.put(R.id.view_below_autoconfirm, 2);
        sViewsWithIds.put(R.id.busy_in_meeting, 3);
        sViewsWithIds.put(R.id.below_iam_busy, 4);
        sViewsWithIds.put(R.id.not_able_locate_ridegiver, 5);
        sViewsWithIds.put(R.id.view_below_not_able_locate, 6);
        sViewsWithIds.put(R.id.ride_giver_crossed, 7);
        sViewsWithIds.put(R.id.view_below_ride_giver_crossed, 8);
        sViewsWithIds.put(R.id.not_genuine, 9);
        sViewsWithIds.put(R.id.cancellation_fee_incorrect, 10);
        sViewsWithIds.put(R.id.submit_other_issue, 11);
    }

    public NeedHelpCancellationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the array length: one slot for the root plus the eleven ids above. It must grow if
        // an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private NeedHelpCancellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parameter list. For example belowIamBusy, the first
        // parameter, reads slot 4, the slot below_iam_busy was given above, and
        // cancellationFeeIncorrect reads slot 10. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // The root ScrollView's plain tag is cleared just above; setRootTag then records this
        // binding on root.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones. It narrows the
        // flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
