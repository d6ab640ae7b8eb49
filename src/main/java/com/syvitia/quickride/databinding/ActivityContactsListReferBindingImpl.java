/*
 * Keeps direct references to the views of a contact search screen: a search row with a text box
 * and a clear button, an empty-state panel with an image and a text, and a list. The static table
 * maps view ids to slots in the array that mapBindings fills from the root view. The private
 * constructor casts each slot to the type the parent constructor expects. No variables are bound,
 * so the dirty flags only record that a rebind was requested, and executeBindings just clears
 * them.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class ActivityContactsListReferBindingImpl extends ActivityContactsListReferBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the seven ids
     * take slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_Layout_refer, 1);
        sViewsWithIds.put(R.id.search_name_refer_et, 2);
        sViewsWithIds.put(R.id.clear_text_refer_search, 3);
        sViewsWithIds.put(R.id.noConactsLayout, 4);
        sViewsWithIds.put(R.id.no_rides_image, 5);
        sViewsWithIds.put(R.id.noRidesTextView, 6);
        sViewsWithIds.put(R.id.listView_activity_list_refer, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityContactsListReferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven mapped ids. No included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityContactsListReferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Arguments follow the parent's parameter order,
        // not slot order: the clear button in slot 3 comes first and the list in slot 7 second.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (ListView) bindings[7]
            , (LinearLayout) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (EditText) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);

        // Runs after the root's own tag is cleared, and attaches this binding to the root so it
        // can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing them; any nonzero value is enough for
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all there is to do, since the layout has no binding
            // expressions.
            mDirtyFlags = 0L;
        }
    }

}
