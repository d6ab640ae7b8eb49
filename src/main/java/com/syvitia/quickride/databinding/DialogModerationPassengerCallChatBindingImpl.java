/*
 * Ties the views of the moderation call-and-chat dialog layout to one binding object that carries
 * no data variables. The public constructor walks the view tree once through mapBindings, which
 * fills a 14-slot array with the root at slot 0 and thirteen views at the slots listed in
 * sViewsWithIds. The private constructor then casts those views into the superclass. After that
 * the only changing state is mDirtyFlags: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class DialogModerationPassengerCallChatBindingImpl extends DialogModerationPassengerCallChatBinding  {

    /**
     * Slot numbers run 1 to 13, with slot 0 left for the root, and each id must map to a distinct
     * slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvModeratorPassStatus, 1);
        sViewsWithIds.put(R.id.tvModeratorRiderUpdates, 2);
        sViewsWithIds.put(R.id.tvModeratorCallInfo, 3);
        sViewsWithIds.put(R.id.rvCallRideModerator, 4);
        sViewsWithIds.put(R.id.imgRideModeratorCall, 5);
        sViewsWithIds.put(R.id.imgArrowDown, 6);
        sViewsWithIds.put(R.id.tvRideModeratorCall, 7);
        sViewsWithIds.put(R.id.tvNoOfModeratorCall, 8);
        sViewsWithIds.put(R.id.recycleViewContacts, 9);
        sViewsWithIds.put(R.id.rvMessageInGroupChat, 10);
        sViewsWithIds.put(R.id.imgModeratorMessage, 11);
        sViewsWithIds.put(R.id.tvCallingRider, 12);
        sViewsWithIds.put(R.id.ride_moderation_cancel_action, 13);
    }

    public DialogModerationPassengerCallChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DialogModerationPassengerCallChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order: R.id.imgArrowDown
        // sits in slot 6, so bindings[6] is the first view handed up, cast to AppCompatImageView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and lowers it to
        // 1 so the first scheduled pass sees pending work.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
