/*
 * Wires the favourite-location selection layout's views into its superclass fields and tracks
 * whether a rebind is pending. mapBindings fills an 11-slot array: slots 1 to 10 by id through
 * sViewsWithIds, and the root LinearLayout in slot 0 by tag. The private constructor then casts
 * and forwards them. With no variables or observed fields, mDirtyFlags is the only state;
 * invalidateAll sets it and executeBindings clears it, both under the object's lock.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class ActivitySelectFavouritesBindingImpl extends ActivitySelectFavouritesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // favourite_location_layout2 takes slot 1, which is cast to LinearLayout and passed fourth
        // to the superclass.
        sViewsWithIds.put(R.id.favourite_location_layout2, 1);
        sViewsWithIds.put(R.id.autocomplete_name, 2);
        sViewsWithIds.put(R.id.favourites_view, 3);
        sViewsWithIds.put(R.id.fav_location, 4);
        sViewsWithIds.put(R.id.location_name_image, 5);
        sViewsWithIds.put(R.id.user_address, 6);
        sViewsWithIds.put(R.id.fl_map_view, 7);
        sViewsWithIds.put(R.id.currentLocationFAVIcon, 8);
        sViewsWithIds.put(R.id.qr_logo_imageView, 9);
        sViewsWithIds.put(R.id.location_confirm_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectFavouritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one past slot 10 (location_confirm_tv); any higher slot needs a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectFavouritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 2 (autocomplete_name) comes first
        // as an AutoCompleteTextView, then slot 8 as the current-location icon.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout found by tag; its tag is cleared once it is held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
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
        // True while the flags are nonzero, read under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; nothing is stored and true is returned for any id.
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
