/*
 * Connects the views of the add-circle layout to the fields of ActivityAddCircleBinding, and holds
 * a fragment and a view model as binding variables. The public constructor fills a slot array by
 * looking up each view id in the static table, and the private constructor hands those slots to
 * the base class in its parameter order. A dirty-flag word records whether a rebind is pending,
 * and every read or write of it synchronizes on the instance. invalidateAll sets the word and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class ActivityAddCircleBindingImpl extends ActivityAddCircleBinding  {

    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sCircleViewIndexes;
    static {
        // Slot 0 is not listed because it holds the root view, and ids 1 through 12 fill the other
        // slots. To add a view, add its id here, raise the array size in the public constructor,
        // and place its cast in the super call.
        sCircleViewIndexes = new android.util.SparseIntArray();
        sCircleViewIndexes.put(R.id.circleIcon, 1);
        sCircleViewIndexes.put(R.id.add_circle_icon_frame, 2);
        sCircleViewIndexes.put(R.id.circleNameEditText, 3);
        sCircleViewIndexes.put(R.id.circleDescriptionEditText, 4);
        sCircleViewIndexes.put(R.id.circle_type_radio_group, 5);
        sCircleViewIndexes.put(R.id.circle_public_radio_btn, 6);
        sCircleViewIndexes.put(R.id.circle_private_radio_btn, 7);
        sCircleViewIndexes.put(R.id.group_category_general_radio_btn, 8);
        sCircleViewIndexes.put(R.id.group_category_corporate_radio_btn, 9);
        sCircleViewIndexes.put(R.id.location_text_view, 10);
        sCircleViewIndexes.put(R.id.current_location_image, 11);
        sCircleViewIndexes.put(R.id.save_groups, 12);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the word to one bit.
     */
    public long mCircleDirtyFlags = -1L;

    public ActivityAddCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is one more than the highest index in the table, so every mapped view gets a
        // slot. The null argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sCircleViewIndexes));
    }
    private ActivityAddCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not index order, so bindings[2]
        // comes first. The 0 is the number of observed local fields, which is why onFieldChange
        // never reacts.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Tags the root view so that bind can find this binding again, and then invalidateAll
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mCircleDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mCircleDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching neither variable leaves variableSet false, which tells the caller that
        // this binding lacks that variable. A value of the wrong type throws ClassCastException at
        // the cast.
        if (6 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.usermgmt.myusergroups.CreateNewUserGroupFragment) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.usermgmt.myusergroups.CreateNewUserGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syvitia.quickride.androidapp.usermgmt.myusergroups.CreateNewUserGroupFragment Fragment) {
        // Only stores the reference. The dirty flags are left as they are, so this call on its own
        // schedules no pass.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.usermgmt.myusergroups.CreateNewUserGroupViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view here reads the variables, so a pass only clears the word, and
            // hasPendingBindings then returns false until the next invalidateAll.
            mCircleDirtyFlags = 0;
        }
    }
}
