/*
 * Concrete binding for the ride_moderation_info_view layout: it finds each id'd view under the
 * root and hands the views to the parent constructor. It also keeps a dirty flag that the data
 * binding runtime polls and clears. No variables or expressions are bound, so a rebind only resets
 * that flag. Construction runs in a fixed order: map the views, clear the root's tag, register
 * this binding on the root, then mark everything dirty.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class RideModerationInfoViewBindingImpl extends RideModerationInfoViewBinding {

    /**
     * Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 holds the
     * root ScrollView, so the sixteen ids take slots 1 to 16.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ride_moderation_title, 1);
        sViewsWithIds.put(R.id.ride_moderation_desc, 2);
        sViewsWithIds.put(R.id.ride_moderation_fun_info_lyt_1, 3);
        sViewsWithIds.put(R.id.ride_moderation_fun_info_icon_1, 4);
        sViewsWithIds.put(R.id.ride_moderation_fun_info_title_1, 5);
        sViewsWithIds.put(R.id.ride_moderation_fun_info_desc_1, 6);
        sViewsWithIds.put(R.id.ride_moderation_fun_info_lyt_2, 7);
        sViewsWithIds.put(R.id.ride_moderation_fun_info_icon_2, 8);
        sViewsWithIds.put(R.id.ride_moderation_fun_info_title_2, 9);
        sViewsWithIds.put(R.id.ride_moderation_fun_info_desc_2, 10);
        sViewsWithIds.put(R.id.ride_moderation_fun_info_lyt_3, 11);
        sViewsWithIds.put(R.id.ride_moderation_fun_info_icon_3, 12);
        sViewsWithIds.put(R.id.ride_moderation_fun_info_title_3, 13);
        sViewsWithIds.put(R.id.ride_moderation_fun_info_desc_3, 14);
        sViewsWithIds.put(R.id.ride_moderation_status_text_view, 15);
        sViewsWithIds.put(R.id.ride_moderation_status_switch, 16);
    }
    /**
     * Starts at -1, with every bit set, so the binding already counts as pending before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public RideModerationInfoViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 17 slots are the root at 0 plus the sixteen mapped ids; the null argument means there
        // are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private RideModerationInfoViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot numbers jump: slot 2
        // (ride_moderation_desc) comes first and slot 1 (ride_moderation_title) comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under the instance lock because invalidation and the rebind may run
        // on different threads.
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
    public void executeBindings() {
        // There is nothing to evaluate, so executing only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is reported as not handled.
        switch (localFieldId) {
        default: 
            return false;
        }
    }
}
