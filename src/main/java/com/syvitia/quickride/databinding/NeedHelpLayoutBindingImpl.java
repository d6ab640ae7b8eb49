/*
 * Concrete binding for the help layout: it finds the layout's views once at construction and hands
 * them to NeedHelpLayoutBinding as fields. The constructor fills an array through mapBindings,
 * clears the layout tag on the root, attaches itself to the root, and then marks itself dirty so a
 * rebind is scheduled. Nothing is bound to data, so the dirty flag is the only state.
 * executeBindings just clears that flag, and hasPendingBindings reports whether it is still set.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class NeedHelpLayoutBindingImpl extends NeedHelpLayoutBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view, so
     * the ids take slots 1 to 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_above_help, 1);
        sViewsWithIds.put(R.id.help_title_rl, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.email_layout, 4);
        sViewsWithIds.put(R.id.mail_icon, 5);
        sViewsWithIds.put(R.id.faq_layout, 6);
        sViewsWithIds.put(R.id.faq_icon, 7);
        sViewsWithIds.put(R.id.view_below_help, 8);
    }

    public NeedHelpLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 plus the eight ids listed above; the null argument means
        // no included layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private NeedHelpLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which is why onFieldChange never has anything
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Removes the tag that mapBindings matched on to find this view, before setRootTag stores
        // the binding on the root.
        this.helpRl.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests a rebind, so hasPendingBindings
        // stays true until executeBindings runs.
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
        // Returns true for any variable id without storing the value, since this binding holds no
        // variables.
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
            // Clearing the flag under the lock is all this does; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
