/*
 * Concrete binding for the action-bar layout that only looks views up by id and binds no data. The
 * static table gives each id a slot in a ten-element array that mapBindings fills, with slot 0 for
 * the root LinearLayout. The constructor hands the slots to the parent in its parameter order and
 * then runs one binding pass that has nothing to apply.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class MatchedUsersActionbarBindingImpl extends MatchedUsersActionbarBinding {

    /**
     * Id-to-slot map: slots 1 to 9 hold the child views, and slot 0 is left for the root, which is
     * not listed.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.findpassengers_actionbar_backPress, 1);
        sViewsWithIds.put(R.id.findpassengers_actionbar_title, 2);
        sViewsWithIds.put(R.id.findpassengers_schedule_layout, 3);
        sViewsWithIds.put(R.id.findpassengers_schedule_text, 4);
        sViewsWithIds.put(R.id.search_view_linear_layout, 5);
        sViewsWithIds.put(R.id.searchView, 6);
        sViewsWithIds.put(R.id.ll_popup_settings, 7);
        sViewsWithIds.put(R.id.settingsRideView, 8);
        sViewsWithIds.put(R.id.dummy_view, 9);
    }

    public MatchedUsersActionbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, the root plus the nine ids above; no included layouts, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private MatchedUsersActionbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields; slot 9 (dummy_view) is passed first because the parent's
        // parameters are in alphabetical order of field name.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices since nothing is bound; it only keeps hasPendingBindings
                // true until the next executeBindings.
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
