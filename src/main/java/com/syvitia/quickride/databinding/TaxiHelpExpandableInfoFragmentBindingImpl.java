/*
 * Concrete binding for the help expandable info layout. The constructor maps seven slots, the root
 * plus six views, passes them to the superclass and requests a first rebind. setVariable
 * recognises id 4 as the fragment variable and stores it through setFragment, which neither sets a
 * dirty bit nor requests a rebind. executeBindings only clears mDirtyFlags, so the fragment is
 * kept for getFragment and not applied to any view.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpExpandableInfoFragment;


import androidx.databinding.DataBindingComponent;
public class TaxiHelpExpandableInfoFragmentBindingImpl extends TaxiHelpExpandableInfoFragmentBinding  {

    /**
     * Slot numbers differ from constructor order: title is slot 4 here, yet bindings[4] is the
     * sixth argument and ends up in the title field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exp_support_items, 1);
        sViewsWithIds.put(R.id.other_help_separator, 2);
        sViewsWithIds.put(R.id.contact_view, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.email_layout, 5);
        sViewsWithIds.put(R.id.mail_icon, 6);
    }
    public long mDirtyFlags = -1L;

    public TaxiHelpExpandableInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TaxiHelpExpandableInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ExpandableListView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is this class's invalidate-all bit; any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false. A non-null value that is not a
        // TaxiHelpExpandableInfoFragment throws ClassCastException.
        if (4 == variableId) {
            setFragment((TaxiHelpExpandableInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable TaxiHelpExpandableInfoFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
