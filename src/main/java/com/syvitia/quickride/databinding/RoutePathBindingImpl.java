/*
 * Fills the route-path binding from an inflated tree. A static table assigns slots 1 to 8 to the
 * view ids, `mapBindings` collects them into a nine-slot array with the root at slot 0, and the
 * private constructor casts each slot into the parent field it belongs to. Since the layout has no
 * variables, the remaining methods keep a pending flag that `invalidateAll` sets and
 * `executeBindings` clears.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class RoutePathBindingImpl extends RoutePathBinding {

    /**
     * Slot 0 is kept for the root, which is why numbering begins at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_map_view, 1);
        sViewsWithIds.put(R.id.arrow_down_image, 2);
        sViewsWithIds.put(R.id.fromInfo, 3);
        sViewsWithIds.put(R.id.toInfo, 4);
        sViewsWithIds.put(R.id.fare_ride_ll, 5);
        sViewsWithIds.put(R.id.fare_ride, 6);
        sViewsWithIds.put(R.id.start_time_ll, 7);
        sViewsWithIds.put(R.id.start_time, 8);
    }

    public RoutePathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = root plus eight ids. The count must grow with the table, or a new slot would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private RoutePathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor: the arrow from slot 2, the fare text from slot
        // 6, and so on. The root in slot 0 is a `RelativeLayout`, unlike the `LinearLayout` roots
        // of the other bindings, so changing the layout's root type must change that cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules a pass. A pending state is
        // reported from construction until that pass runs.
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
            // Any nonzero flag counts as pending. Only `executeBindings` brings it back to 0.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no rebind is triggered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
