/*
 * Implements the help-view binding. Its only real work is to locate the fourteen views once and to
 * satisfy the data-binding pass cycle. There are no variables or observed fields, so setVariable
 * stores nothing, onFieldChange reports no change, and executeBindings only clears the dirty flags
 * without touching any view.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TaxiNewLiveRideHelpViewBindingImpl extends TaxiNewLiveRideHelpViewBinding  {

    /**
     * There are no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_above_help, 1);
        sViewsWithIds.put(R.id.help_title_rl, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.call_layout, 4);
        sViewsWithIds.put(R.id.call_icon, 5);
        sViewsWithIds.put(R.id.email_layout, 6);
        sViewsWithIds.put(R.id.mail_icon, 7);
        sViewsWithIds.put(R.id.faq_layout, 8);
        sViewsWithIds.put(R.id.faq_icon, 9);
        sViewsWithIds.put(R.id.bulb_help_rl, 10);
        sViewsWithIds.put(R.id.ic_idea_bulb_orange, 11);
        sViewsWithIds.put(R.id.hint_text, 12);
        sViewsWithIds.put(R.id.view_below_help, 13);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass clears
     * the flags.
     */
    public long mDirtyFlags = -1L;

    public TaxiNewLiveRideHelpViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the size of the bindings array, one slot for each index 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TaxiNewLiveRideHelpViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing is observed. For example, slot 10 becomes
        // bulbHelpRl and slot 0 becomes the root helpRl.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[13]
            );
        this.helpRl.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules a pass, which only resets the flags.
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
        // Returns true for every id while storing nothing, since this binding has no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock is all a pass does; afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
