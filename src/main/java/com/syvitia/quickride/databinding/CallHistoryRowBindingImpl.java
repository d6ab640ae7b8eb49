/*
 * Builds a CallHistoryRowBinding from an inflated row. sViewsWithIds assigns fourteen ids to slots
 * 1 to 14, and mapBindings fills a fifteen-slot array whose slot 0 holds the row root. The private
 * constructor casts each slot and passes it to the parent in the parent's parameter order, which
 * differs from slot order. A single dirty bit under this object's lock marks whether a binding
 * pass is pending, and the pass only clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CallHistoryRowBindingImpl extends CallHistoryRowBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here differ from the order of the parent's parameters. The constructor
        // below does the reordering, so a change to either side must keep the two in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.call_history, 1);
        sViewsWithIds.put(R.id.userImageView, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.call_status_icon, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.call_time, 6);
        sViewsWithIds.put(R.id.credit_used, 7);
        sViewsWithIds.put(R.id.remaining_credit, 8);
        sViewsWithIds.put(R.id.call_credit_layout, 9);
        sViewsWithIds.put(R.id.ride_completed, 10);
        sViewsWithIds.put(R.id.ride_id, 11);
        sViewsWithIds.put(R.id.ride_complete_time, 12);
        sViewsWithIds.put(R.id.call_credits, 13);
        sViewsWithIds.put(R.id.available_credits, 14);
    }

    public CallHistoryRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is the root plus the fourteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private CallHistoryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: available_credits is in slot 14 and becomes the first argument,
        // availableCredits. The root in slot 0 becomes callHistoryLl, and call_history in slot 1
        // becomes callHistory.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[14]
            , (RelativeLayout) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[5]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root tag is cleared through callHistoryLl because that field holds slot 0, the root.
        // The root must be cleared before setRootTag attaches this binding to it.
        this.callHistoryLl.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones starting value to 0x1 and schedules the first pass.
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
            // Any nonzero flag means a pass is still owed, whether from the constructor or a later
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // No row view is written here; callers fill the views through the public fields instead.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
