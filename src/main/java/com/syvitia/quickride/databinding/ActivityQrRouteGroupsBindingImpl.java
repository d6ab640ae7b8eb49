/*
 * Finds the route groups layout's views through one mapBindings pass and passes them to the parent
 * constructor. A single dirty flag then records whether a rebind is pending: invalidateAll sets
 * it, and executeBindings clears it without updating any view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ActivityQrRouteGroupsBindingImpl extends ActivityQrRouteGroupsBinding {

    /**
     * Covers slots 1 to 8 by id; slot 0 is the root scroll view, found by its tag, which gives the
     * 9 slots requested below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noRouteGroupsLayout, 1);
        sViewsWithIds.put(R.id.no_notifications_image, 2);
        sViewsWithIds.put(R.id.nothingNewTextView, 3);
        sViewsWithIds.put(R.id.searchRouteGroupTextView, 4);
        sViewsWithIds.put(R.id.myGroupsLayout, 5);
        sViewsWithIds.put(R.id.myGroupsListView, 6);
        sViewsWithIds.put(R.id.recommendedGroupsLayout, 7);
        sViewsWithIds.put(R.id.recommendedGroupList, 8);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityQrRouteGroupsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Local field count 0: no observable is tracked, which is why onFieldChange always returns
     * false.
     */
    private ActivityQrRouteGroupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ListView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // The root scroll view's lookup tag has already been cleared at this point.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write shares the lock with the reset in executeBindings, so a set and a clear cannot
        // interleave.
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
     * No variable exists, so the value is ignored and every id returns true.
     */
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
        // The flag is cleared and nothing else is done, since the layout has no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
