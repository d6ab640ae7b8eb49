/*
 * Concrete binding for ride_join_dialog. A static table gives nine id-carrying views slots 1 to 9,
 * mapBindings fills a ten-slot array from the view tree, and the private constructor passes those
 * slots to the base class in its parameter order. One dirty-flag word, guarded by this object's
 * lock, records a pending rebind. With no variables or expressions, setVariable keeps nothing and
 * executeBindings only resets the flag.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class RideJoinDialogBindingImpl extends RideJoinDialogBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    // maps each view id of the layout to its slot in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.awesome_animation, 1);
        sViewsWithIds.put(R.id.ride_confirmed, 2);
        sViewsWithIds.put(R.id.auto_confirm_layout, 3);
        sViewsWithIds.put(R.id.tv_autoConfirm_info, 4);
        sViewsWithIds.put(R.id.new_user_text_layout, 5);
        sViewsWithIds.put(R.id.new_user_text, 6);
        sViewsWithIds.put(R.id.pickup_location, 7);
        sViewsWithIds.put(R.id.ride_info, 8);
        sViewsWithIds.put(R.id.recycleview_ride_etq, 9);
    }

    public RideJoinDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root LinearLayout at 0 and the nine table entries at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Casts pair slots with parameters by id, not position: autoConfirmLayout comes from slot 3
     * (auto_confirm_layout), awesomeAnimation from slot 1, and recycleviewRideEtq from slot 9.
     */
    private RideJoinDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just before this, so setRootTag can record this binding on the
        // root view; invalidateAll then marks the first rebind as pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 0 suffices because no other flag bit is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and the value dropped, as there is nothing to store it in.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view receives a value; the reset alone ends the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no change report is ever acted on.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
