/*
 * Connects the abstract binding to real views. The static table gives each view id a slot number,
 * and the public constructor has `mapBindings` scan the inflated tree into a nine-slot array. The
 * private constructor then casts each slot into the parent's fields. The layout declares no
 * variables or observables, so the dirty-flag methods only record whether a pass is pending, and
 * `executeBindings` clears that record without touching any view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class RouteDeviationConfirmWithMissingTakersBindingImpl extends RouteDeviationConfirmWithMissingTakersBinding {

    /**
     * Slots start at 1 because slot 0 is the root view. A repeated key in `put` would replace the
     * earlier slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_inner, 1);
        sViewsWithIds.put(R.id.missing_taker_1, 2);
        sViewsWithIds.put(R.id.missing_taker_2, 3);
        sViewsWithIds.put(R.id.missing_takers_info_textview, 4);
        sViewsWithIds.put(R.id.missing_invites_action_view, 5);
        sViewsWithIds.put(R.id.confirm_route_deviation_missing_takers, 6);
        sViewsWithIds.put(R.id.undo_route_deviation_missing_takers, 7);
        sViewsWithIds.put(R.id.got_it_route_deviation_missing_takers, 8);
    }

    public RouteDeviationConfirmWithMissingTakersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array length: the root in slot 0 plus the eight ids above. Adding an id
        // without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private RouteDeviationConfirmWithMissingTakersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, the
        // confirm card comes from slot 6 and the got-it card from slot 8. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can later find the binding from the view.
        setRootTag(root);
        // `mDirtyFlags` starts as all ones from its initializer and is set to 1 here, so
        // `hasPendingBindings` reports true until the first `executeBindings`.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // `requestRebind` schedules `executeBindings` for a later frame rather than running it
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // 0 means nothing is pending. Any other value, such as the 1 from `invalidateAll`,
            // returns true.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
