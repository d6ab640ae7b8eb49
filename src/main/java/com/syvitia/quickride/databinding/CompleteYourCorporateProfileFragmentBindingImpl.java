/*
 * Implements the corporate profile binding with no expressions to evaluate. The constructor maps a
 * 24-slot array of views by id, passes them to the base class and schedules one pass. setVariable
 * routes id 4 to the fragment and id 12 to the view model, and those setters only store the
 * reference, without marking anything dirty or requesting a rebind. executeBindings just clears
 * the dirty bits, so no view is updated from the fragment or view model here.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class CompleteYourCorporateProfileFragmentBindingImpl extends CompleteYourCorporateProfileFragmentBinding  {

    /**
     * Slots 1 to 23 are looked up by id, and slot 0 is the root, whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_profile_rl, 1);
        sViewsWithIds.put(R.id.user_profile_edit_imageView, 2);
        sViewsWithIds.put(R.id.employee_id_rl, 3);
        sViewsWithIds.put(R.id.employee_id_text, 4);
        sViewsWithIds.put(R.id.edit_employee_id_text, 5);
        sViewsWithIds.put(R.id.shift_rl, 6);
        sViewsWithIds.put(R.id.shift_text, 7);
        sViewsWithIds.put(R.id.shift_select_rl, 8);
        sViewsWithIds.put(R.id.edit_shift_text, 9);
        sViewsWithIds.put(R.id.shift_selector, 10);
        sViewsWithIds.put(R.id.account_no_rl, 11);
        sViewsWithIds.put(R.id.eaccount_no_text, 12);
        sViewsWithIds.put(R.id.edit_account_text, 13);
        sViewsWithIds.put(R.id.account_selector, 14);
        sViewsWithIds.put(R.id.branch_rl, 15);
        sViewsWithIds.put(R.id.branch_text, 16);
        sViewsWithIds.put(R.id.edit_branch_text, 17);
        sViewsWithIds.put(R.id.branch_selector, 18);
        sViewsWithIds.put(R.id.home_location_rl, 19);
        sViewsWithIds.put(R.id.home_location_text, 20);
        sViewsWithIds.put(R.id.edit_home_location_text, 21);
        sViewsWithIds.put(R.id.cancel_location, 22);
        sViewsWithIds.put(R.id.update_corporate_profile_btn, 23);
    }

    public CompleteYourCorporateProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 slots: the root plus the 23 identified views, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private CompleteYourCorporateProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing observable is registered, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.Button) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so a later bind on it finds this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules a pass, which only clears
        // them again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class sets, and hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 selects the fragment and 12 the view model. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.rideview.viewmodel.CompleteYourCorporateProfileFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.rideview.viewmodel.CompleteYourCorporateProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.syvitia.quickride.androidapp.rideview.viewmodel.CompleteYourCorporateProfileFragment Fragment) {
        // No dirty bit and no rebind request, because no view reads the fragment.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewmodel(com.syvitia.quickride.androidapp.rideview.viewmodel.CompleteYourCorporateProfileViewModel Viewmodel) {
        // Likewise only stored, because no view reads the view model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the bits is the whole pass, after which
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
