/*
 * Fills the transaction-view binding's fields from one pass over the inflated tree and keeps a
 * dirty-flag word for pending rebinds. mapBindings gathers views into a 14-slot array using
 * sViewsWithIds, and the private constructor casts each slot into the superclass fields. The root
 * is then tagged and invalidateAll requests a first rebind. executeBindings only clears the flags,
 * since nothing here is bound to data.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityViewtransactionBindingImpl extends ActivityViewtransactionBinding {

    /**
     * Slot 0 is kept for the root, so the thirteen ids use slots 1 to 13 and the array length is
     * 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.whole_Layout, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.id_no, 4);
        sViewsWithIds.put(R.id.transaction_details, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.refundLink, 7);
        sViewsWithIds.put(R.id.balance_rl, 8);
        sViewsWithIds.put(R.id.wallet_type_icon, 9);
        sViewsWithIds.put(R.id.trans_value, 10);
        sViewsWithIds.put(R.id.points, 11);
        sViewsWithIds.put(R.id.balance, 12);
        sViewsWithIds.put(R.id.view, 13);
    }

    public ActivityViewtransactionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 14 must be one more than the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityViewtransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match sViewsWithIds. Slot 0 (the root) and slot 1 (whole_Layout) are both
        // RelativeLayout, so mixing them up would not throw but would put the root view into
        // wholeLayout.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[12]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[11]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (TextView) bindings[5]
            , (View) bindings[13]
            , (AppCompatImageView) bindings[9]
            , (RelativeLayout) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root RelativeLayout in slot 0 has its tag cleared before this binding is recorded on
        // it.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag updates happen under the binding's own lock so they stay consistent between
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id while keeping nothing, because no variables exist in this class.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole job here; there are no expressions to write into the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts at -1 (all bits set), becomes 1 in the constructor and drops to 0 once bindings
     * execute.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
