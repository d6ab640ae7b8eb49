/*
 * Binds the twenty views of the add-group layout to the fields of ActivityAddGroupBinding and
 * declares no binding variables. The public constructor fills a slot array from the static id
 * table, with slot 0 holding the root ScrollView. The private constructor casts each slot and
 * passes it to the base class in that class's parameter order. One dirty-flag word, read and
 * written while synchronizing on the instance, tracks whether a rebind is pending.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class ActivityAddGroupBindingImpl extends ActivityAddGroupBinding  {

    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sGroupViewIndexes;
    static {
        // Indices 1 through 20 belong to child views and slot 0 is the root, which is why 21 slots
        // are requested below. A new view needs an entry here, a larger array size and a cast
        // placed in the super call.
        sGroupViewIndexes = new android.util.SparseIntArray();
        sGroupViewIndexes.put(R.id.profile_image_frame, 1);
        sGroupViewIndexes.put(R.id.groupImageView, 2);
        sGroupViewIndexes.put(R.id.edit_group_image, 3);
        sGroupViewIndexes.put(R.id.fromAndToLocationLayout, 4);
        sGroupViewIndexes.put(R.id.fromAndToLocationLinearLayout, 5);
        sGroupViewIndexes.put(R.id.input_from_location, 6);
        sGroupViewIndexes.put(R.id.fromLocationEditText, 7);
        sGroupViewIndexes.put(R.id.input_toLocation, 8);
        sGroupViewIndexes.put(R.id.toLocationEditText, 9);
        sGroupViewIndexes.put(R.id.iconSwap, 10);
        sGroupViewIndexes.put(R.id.groupNameLayout, 11);
        sGroupViewIndexes.put(R.id.groupNameLayout2, 12);
        sGroupViewIndexes.put(R.id.input_from_groupname, 13);
        sGroupViewIndexes.put(R.id.groupNameEditText, 14);
        sGroupViewIndexes.put(R.id.addGroupButton, 15);
        sGroupViewIndexes.put(R.id.allUsersLayout, 16);
        sGroupViewIndexes.put(R.id.allUserSelectedCheckBox, 17);
        sGroupViewIndexes.put(R.id.selectAllTextView, 18);
        sGroupViewIndexes.put(R.id.groupMembersLayout, 19);
        sGroupViewIndexes.put(R.id.groupMembersListView, 20);
    }
    /**
     * Starts with all bits set, so the binding reads as dirty until invalidateAll in the
     * constructor sets a single bit.
     */
    public long mGroupDirtyFlags = -1L;

    public ActivityAddGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 must stay one more than the highest index in the table, or the last view gets no
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sGroupViewIndexes));
    }
    private ActivityAddGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so bindings[15] comes first. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ListView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Tags the root view so that a later bind call on this view can find this binding, and
        // then the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero word counts as pending in hasPendingBindings.
            mGroupDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mGroupDirtyFlags != 0) {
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
        // No fields are observed, since the constructor passed 0, so a field change never requests
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so a pass only clears the word.
            mGroupDirtyFlags = 0;
        }
    }
}
