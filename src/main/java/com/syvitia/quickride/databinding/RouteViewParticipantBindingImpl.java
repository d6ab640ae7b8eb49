/*
 * Creates the participant binding from an inflated tree. The id table gives the six views slots 1
 * to 6, `mapBindings` collects them with the root at slot 0 into a seven-slot array, and the
 * private constructor casts each one into the matching parent field. With no variables in the
 * layout, `invalidateAll` only sets a pending flag and `executeBindings` only clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class RouteViewParticipantBindingImpl extends RouteViewParticipantBinding {

    /**
     * Slot 0 belongs to the root, so ids start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewLayout, 1);
        sViewsWithIds.put(R.id.rideParticipantImage_rideview, 2);
        sViewsWithIds.put(R.id.invitation_status_image_view, 3);
        sViewsWithIds.put(R.id.incoming_invitation, 4);
        sViewsWithIds.put(R.id.rideParticipantNoOfSeatsTextView, 5);
        sViewsWithIds.put(R.id.rideParticipantName_rideview, 6);
    }

    public RouteViewParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = root plus six ids, and this count must track the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RouteViewParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's, not the slot order. For example, the incoming-invitation
        // image is slot 4 and the status image is slot 3, while the name text is slot 6 and the
        // seat-count text is slot 5. The root in slot 0 is a `LinearLayout`.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root so later lookups from the view find it.
        setRootTag(root);
        // Moves the flags from the all-ones initializer value to 1 and schedules a pass.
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
            // Pending whenever the flag is nonzero.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so it always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
