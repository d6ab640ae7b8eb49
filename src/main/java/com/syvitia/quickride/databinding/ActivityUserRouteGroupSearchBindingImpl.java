/*
 * Fills the binding's view fields from one walk of the inflated tree and tracks with a dirty-flag
 * word whether a rebind is pending. The public constructor calls mapBindings to gather views into
 * a 14-slot array. The private constructor casts each slot into the superclass fields, tags the
 * root and calls invalidateAll. The class declares no variables and observes no fields, so
 * executeBindings only clears the flags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

public class ActivityUserRouteGroupSearchBindingImpl extends ActivityUserRouteGroupSearchBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids use
     * slots 1 to 13 and the array needs 14 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fromAndToLocationLayout, 1);
        sViewsWithIds.put(R.id.searchFromLocationEditText, 2);
        sViewsWithIds.put(R.id.searchToLocationEditText, 3);
        sViewsWithIds.put(R.id.iconSwap, 4);
        sViewsWithIds.put(R.id.seacrhGroupButton, 5);
        sViewsWithIds.put(R.id.groupSearchFoundGroupsLayout, 6);
        sViewsWithIds.put(R.id.groupSerachFoundGroupList, 7);
        sViewsWithIds.put(R.id.noGroupsFoundLayout, 8);
        sViewsWithIds.put(R.id.noNotificationsLayout, 9);
        sViewsWithIds.put(R.id.no_notifications_image, 10);
        sViewsWithIds.put(R.id.nothingNewTextView, 11);
        sViewsWithIds.put(R.id.goAheadTextView, 12);
        sViewsWithIds.put(R.id.createGroupTextView, 13);
    }

    public ActivityUserRouteGroupSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 14 must stay one above the highest slot in sViewsWithIds; an id put at slot 14 would
        // not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityUserRouteGroupSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must agree with sViewsWithIds. For example, createGroupTextView comes
        // from slot 13 because R.id.createGroupTextView maps to 13, and a wrong slot gives a
        // ClassCastException or the wrong view. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[13]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[12]
            , (LinearLayout) bindings[6]
            , (ListView) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (RelativeLayout) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatButton) bindings[5]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[3]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // The root ScrollView in slot 0 has its tag cleared before this binding is recorded on it.
        setRootTag(root);
        // Runs after the field initialiser has set mDirtyFlags to all ones and replaces that with
        // 1, so a new binding reports pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the binding's own lock so callers on different
        // threads see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing, because this class holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables or expressions there is nothing to write into the views, so only
            // the flags are reset.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed field change can call for a rebind.
        return false;
    }

    /**
     * Starts at all ones (-1 as a signed long), becomes 1 in the constructor and 0 after
     * executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
