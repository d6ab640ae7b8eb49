/*
 * Binds the help fragment layout to its views. A static id-to-slot table tells mapBindings where
 * to place each found view in a 12-slot array, and the private constructor passes those slots to
 * the superclass fields. A dirty-flag long records whether a rebind is pending. Only the fragment
 * variable can be set; it is stored without touching any view, and executeBindings just clears the
 * flags.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TaxiHelpFragmentBindingImpl extends TaxiHelpFragmentBinding {

    // View ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root layout, so ids start at 1. The highest slot, 11, plus the
        // root gives the array size 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_faq, 1);
        sViewsWithIds.put(R.id.help_content_list, 2);
        sViewsWithIds.put(R.id.other_help_separator, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.email_layout, 5);
        sViewsWithIds.put(R.id.mail_icon, 6);
        sViewsWithIds.put(R.id.other_other_separator, 7);
        sViewsWithIds.put(R.id.feedback_tv, 8);
        sViewsWithIds.put(R.id.feedback_separator, 9);
        sViewsWithIds.put(R.id.legal_tv, 10);
        sViewsWithIds.put(R.id.fab, 11);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public TaxiHelpFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private TaxiHelpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the table order; for example slot 5
        // (email_layout) is the first view argument and slot 1 (title_faq) the last. The 0 means
        // no observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[5]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be found from it, then invalidateAll marks the binding
        // dirty and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // setFragment sets no flag, so storing a new fragment alone does not schedule a
            // rebind; only this method does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false so the caller knows this
        // binding did not take it.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views here; clearing the flags is the whole rebind and
            // makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
