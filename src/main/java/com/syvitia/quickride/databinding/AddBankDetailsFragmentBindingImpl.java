/*
 * Binds the bank details form to a fragment and a view model. Five text fields show the fields of
 * the view model's bank-account LiveData value, and text typed into them is written back into that
 * same value object. Setters and the LiveData change callback only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, then refreshes just the
 * groups of views they select. The next button's clicks reach the fragment through one cached
 * listener object, and the five text watchers are attached only on a full refresh, each reading
 * mViewmodel afresh at the moment of an edit.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.DataBindingComponent;
public class AddBankDetailsFragmentBindingImpl extends AddBankDetailsFragmentBinding {

    /**
     * Maps the ids of views that carry no binding expression to their slots, 7 to 13, in the array
     * filled by mapBindings. Slots 0 to 6 are the root, the five text fields and the next button,
     * whose tags the constructor clears after mapping.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parent_linear_lyt, 7);
        sViewsWithIds.put(R.id.driver_bank_details_layout, 8);
        sViewsWithIds.put(R.id.bank_account_no_lyt, 9);
        sViewsWithIds.put(R.id.bank_confirm_account_no_lyt, 10);
        sViewsWithIds.put(R.id.bank_name_lyt, 11);
        sViewsWithIds.put(R.id.ifsc_code_lyt, 12);
        sViewsWithIds.put(R.id.beneficiary_name_lyt, 13);
    }
    // listeners
    public OnClickListenerImpl mFragmentNextButtonClickedAndroidViewViewOnClickListener;
    /**
     * The five watchers are final, so the same instances are handed to setTextWatcher on every
     * full refresh. Each one pushes its field's text into the current bank-account value.
     */
    public final bankAccountNoAndroidTextAttrChanged accountNoWatcher = new bankAccountNoAndroidTextAttrChanged();
    public final ConfirmAccountNo confirmAccountNoWatcher = new ConfirmAccountNo();
    public final bankNameAndroidTextAttrChanged bankNameWatcher = new bankNameAndroidTextAttrChanged();
    public final beneficiaryNameAndroidTextAttrChanged accountHolderNameWatcher = new beneficiaryNameAndroidTextAttrChanged();
    public final ifscCodeAndroidTextAttrChanged ifscCodeWatcher = new ifscCodeAndroidTextAttrChanged();

    /**
     * Bits, per the mapping at the end of the class: 0x1 LiveData value changed, 0x2 fragment set,
     * 0x4 view model set, 0x8 full refresh. The field starts with all bits set, but the
     * constructor's invalidateAll replaces it with 0x8 before any pass.
     */
    public long mDirtyFlags = -1L;

    public AddBankDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 6 for the views with bindings, plus 7 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private AddBankDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed LiveData, which executeBindings
        // registers in slot 0 and onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.bankAccountNoEt.setTag(null);
        this.bankConfirmAccountNoEt.setTag(null);
        this.bankNameEt.setTag(null);
        this.beneficiaryNameEt.setTag(null);
        this.ifscCodeEt.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass with 0x8 alone. Every mask in executeBindings (0xa, 0xd, 0x8)
        // contains 0x8, so that first pass sets the listener, all five texts and all five
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending bits are dropped; this loses nothing
                // because 0x8 alone selects every group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a LiveData change, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 routes to setFragment and id 12 to setViewmodel; any other id returns false so the
     * caller knows this layout has no such variable. A variable of the wrong type fails the cast
     * with ClassCastException, while null passes the cast and is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.account.encash.AddBankDetailsFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.account.encash.AddBankDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is tested only by the 0xa mask, so a new fragment rebinds the click listener but
     * leaves the texts as they are.
     */
    public void setFragment(@Nullable com.syvitia.quickride.androidapp.account.encash.AddBankDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in the 0xd mask, so a new view model makes the next pass read its LiveData
     * again, move the slot 0 registration to it and reset all five texts. The watchers need no
     * rebinding, because they read mViewmodel at each edit.
     */
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.account.encash.AddBankDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bank-account LiveData, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserBankAccountInfo((androidx.lifecycle.MutableLiveData<com.syvitia.quickride.domain.model.finance.UserBankAccountInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * For the LiveData, fieldId 0 means its value changed. The method then raises 0x1, which the
     * 0xd mask picks up so the texts are refreshed, and returning true signals that a rebind is
     * needed.
     */
    private boolean onChangeViewmodelUserBankAccountInfo(androidx.lifecycle.MutableLiveData<com.syvitia.quickride.domain.model.finance.UserBankAccountInfo> ViewmodelUserBankAccountInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter or LiveData change that lands
        // during this pass therefore sets fresh bits and leads to another pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserBankAccountInfoGetAccountHolderName = null;
        com.syvitia.quickride.androidapp.account.encash.AddBankDetailsFragment fragment = mFragment;
        java.lang.String viewmodelUserBankAccountInfoGetBankName = null;
        java.lang.String viewmodelUserBankAccountInfoGetIfscCode = null;
        androidx.lifecycle.LiveData<com.syvitia.quickride.domain.model.finance.UserBankAccountInfo> viewmodelUserBankAccountInfo = null;
        java.lang.String viewmodelUserBankAccountInfoGetBankAccountNo = null;
        com.syvitia.quickride.androidapp.account.encash.AddBankDetailsViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener fragmentNextButtonClickedAndroidViewViewOnClickListener = null;
        com.syvitia.quickride.domain.model.finance.UserBankAccountInfo viewmodelUserBankAccountInfoGetValue = null;

        // 0xa is 0x8 | 0x2. Example: after only setFragment, dirtyFlags is 0x2, so 0x2 & 0xa is
        // nonzero and this block runs, while 0x2 & 0xd is 0 and the texts are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null fragment the local listener stays null, and the later
                // setOnClickListener call clears any previous listener.
                if (fragment != null) {
                    // read fragment::nextButtonClicked, reusing the cached listener
                    if (mFragmentNextButtonClickedAndroidViewViewOnClickListener == null) {
                        mFragmentNextButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue points the one cached listener at the current fragment and returns
                    // that same listener, so no new object is created per pass.
                    fragmentNextButtonClickedAndroidViewViewOnClickListener = mFragmentNextButtonClickedAndroidViewViewOnClickListener.setValue(fragment);
                }
        }

        // 0xd is 0x8 | 0x4 | 0x1: a full refresh, a new view model or a change in the LiveData
        // value.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getUserBankAccountInfo()
                    viewmodelUserBankAccountInfo = viewmodel.getUserBankAccountInfo();
                }
            // Runs even when the view model or its LiveData is null, so slot 0 always follows
            // whatever LiveData is current, including none.
            updateLiveDataRegistration(0, viewmodelUserBankAccountInfo);


            if (viewmodelUserBankAccountInfo != null) {
                // read viewmodel.getUserBankAccountInfo().getValue()
                viewmodelUserBankAccountInfoGetValue = viewmodelUserBankAccountInfo.getValue();
            }


            // When the LiveData or its value is null, all four strings stay null and each field is
            // set with null.
            if (viewmodelUserBankAccountInfoGetValue != null) {
                // read viewmodel.userBankAccountInfo.value.accountHolderName
                viewmodelUserBankAccountInfoGetAccountHolderName = viewmodelUserBankAccountInfoGetValue.getAccountHolderName();
                // read viewmodel.userBankAccountInfo.value.bankName
                viewmodelUserBankAccountInfoGetBankName = viewmodelUserBankAccountInfoGetValue.getBankName();
                // read viewmodel.userBankAccountInfo.value.ifscCode
                viewmodelUserBankAccountInfoGetIfscCode = viewmodelUserBankAccountInfoGetValue.getIfscCode();
                // read viewmodel.userBankAccountInfo.value.bankAccountNo
                viewmodelUserBankAccountInfoGetBankAccountNo = viewmodelUserBankAccountInfoGetValue.getBankAccountNo();
            }
        }
        // Views are written only after all values are read, and in the same groups as the reads
        // above.
        if ((dirtyFlags & 0xaL) != 0) {

            this.nextButton.setOnClickListener(fragmentNextButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAccountNoEt, viewmodelUserBankAccountInfoGetBankAccountNo);
            // The confirm field is filled from the same bank account number as the field above it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankConfirmAccountNoEt, viewmodelUserBankAccountInfoGetBankAccountNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameEt, viewmodelUserBankAccountInfoGetBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficiaryNameEt, viewmodelUserBankAccountInfoGetAccountHolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifscCodeEt, viewmodelUserBankAccountInfoGetIfscCode);
        }
        // Only a full refresh attaches the watchers, so setFragment, setViewmodel and LiveData
        // changes never attach them again. The three null arguments leave the before, on and after
        // text callbacks unset; the last argument is called after each text change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankAccountNoEt, null, null, null, accountNoWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankConfirmAccountNoEt, null, null, null, confirmAccountNoWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankNameEt, null, null, null, bankNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.beneficiaryNameEt, null, null, null, accountHolderNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ifscCodeEt, null, null, null, ifscCodeWatcher);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; setValue replaces it on each pass that
         * rebinds the listener.
         */
        public com.syvitia.quickride.androidapp.account.encash.AddBankDetailsFragment value;
        public OnClickListenerImpl setValue(com.syvitia.quickride.androidapp.account.encash.AddBankDetailsFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the binding pass clear the button's listener
            // instead of keeping one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextButtonClicked(arg0);
        }
    }
    /**
     * Walks from the view model to its LiveData and then to the LiveData's value, stopping
     * silently at the first null. Otherwise it writes the bank name field's text into the value
     * object in place. LiveData.setValue is not called, so the object changes without the LiveData
     * dispatching to its observers.
     */
    private class bankNameAndroidTextAttrChanged implements InverseBindingListener {

        @Override
        public void onChange() {
            String bankNameEtGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankNameEt);
            // viewmodel.userBankAccountInfo.value
            com.syvitia.quickride.domain.model.finance.UserBankAccountInfo viewmodelUserBankAccountInfoValue = null;
            // viewmodel
            com.syvitia.quickride.androidapp.account.encash.AddBankDetailsViewModel viewmodel = mViewmodel;
            // viewmodel.getUserBankAccountInfo()
            androidx.lifecycle.LiveData<com.syvitia.quickride.domain.model.finance.UserBankAccountInfo> viewmodelUserBankAccountInfo = null;
            // viewmodel.userBankAccountInfo.value != null
            boolean viewmodelUserBankAccountInfoValueJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelUserBankAccountInfo = viewmodel.getUserBankAccountInfo();
                viewmodelUserBankAccountInfoValueJavaLangObjectNull = (viewmodelUserBankAccountInfo) != (null);
                if (viewmodelUserBankAccountInfoValueJavaLangObjectNull) {


                    viewmodelUserBankAccountInfoValue = viewmodelUserBankAccountInfo.getValue();

                    viewmodelUserBankAccountInfoValueJavaLangObjectNull = (viewmodelUserBankAccountInfoValue) != (null);
                    if (viewmodelUserBankAccountInfoValueJavaLangObjectNull) {

                        viewmodelUserBankAccountInfoValue.setBankName(bankNameEtGetText);
                    }
                }
            }
        }
    }
    /**
     * Same null-guarded walk as the bank name watcher, storing the beneficiary field's text as the
     * account holder name.
     */
    private class beneficiaryNameAndroidTextAttrChanged implements InverseBindingListener {

        @Override
        public void onChange() {
            String beneficiaryNameEtGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(beneficiaryNameEt);
            // viewmodel.userBankAccountInfo.value
            com.syvitia.quickride.domain.model.finance.UserBankAccountInfo viewmodelUserBankAccountInfoValue = null;
            // viewmodel
            com.syvitia.quickride.androidapp.account.encash.AddBankDetailsViewModel viewmodel = mViewmodel;
            // viewmodel.userBankAccountInfo.value != null
            boolean viewmodelUserBankAccountInfoValueJavaLangObjectNull = false;
            // viewmodel.getUserBankAccountInfo()
            androidx.lifecycle.LiveData<com.syvitia.quickride.domain.model.finance.UserBankAccountInfo> viewmodelUserBankAccountInfo = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelUserBankAccountInfo = viewmodel.getUserBankAccountInfo();
                viewmodelUserBankAccountInfoValueJavaLangObjectNull = (viewmodelUserBankAccountInfo) != (null);
                if (viewmodelUserBankAccountInfoValueJavaLangObjectNull) {


                    viewmodelUserBankAccountInfoValue = viewmodelUserBankAccountInfo.getValue();

                    viewmodelUserBankAccountInfoValueJavaLangObjectNull = (viewmodelUserBankAccountInfoValue) != (null);
                    if (viewmodelUserBankAccountInfoValueJavaLangObjectNull) {

                        viewmodelUserBankAccountInfoValue.setAccountHolderName(beneficiaryNameEtGetText);
                    }
                }
            }
        }
    }
    /**
     * Same null-guarded walk as the bank name watcher, taking the text of the confirm account
     * number field.
     */
    private class ConfirmAccountNo implements InverseBindingListener {

        @Override
        public void onChange() {
            String bankConfirmAccountNoEtGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankConfirmAccountNoEt);
            // viewmodel.userBankAccountInfo.value != null
            boolean viewmodelUserBankAccountInfoValueJavaLangObjectNull = false;
            // viewmodel.userBankAccountInfo.value
            com.syvitia.quickride.domain.model.finance.UserBankAccountInfo viewmodelUserBankAccountInfoValue = null;
            // viewmodel
            com.syvitia.quickride.androidapp.account.encash.AddBankDetailsViewModel viewmodel = mViewmodel;
            // viewmodel.getUserBankAccountInfo()
            androidx.lifecycle.LiveData<com.syvitia.quickride.domain.model.finance.UserBankAccountInfo> viewmodelUserBankAccountInfo = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelUserBankAccountInfo = viewmodel.getUserBankAccountInfo();
                viewmodelUserBankAccountInfoValueJavaLangObjectNull = (viewmodelUserBankAccountInfo) != (null);
                if (viewmodelUserBankAccountInfoValueJavaLangObjectNull) {


                    viewmodelUserBankAccountInfoValue = viewmodelUserBankAccountInfo.getValue();

                    viewmodelUserBankAccountInfoValueJavaLangObjectNull = (viewmodelUserBankAccountInfoValue) != (null);
                    if (viewmodelUserBankAccountInfoValueJavaLangObjectNull) {

                        viewmodelUserBankAccountInfoValue.setBankAccountNo(bankConfirmAccountNoEtGetText);
                    }
                }
            }
        }
    }
    /**
     * Same null-guarded walk as the bank name watcher, storing the account number field's text as
     * the bank account number.
     */
    private class bankAccountNoAndroidTextAttrChanged implements InverseBindingListener {

        @Override
        public void onChange() {
            String bankAccountNoEtGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankAccountNoEt);
            // viewmodel
            com.syvitia.quickride.androidapp.account.encash.AddBankDetailsViewModel viewmodel = mViewmodel;
            // viewmodel.userBankAccountInfo.value != null
            boolean viewmodelUserBankAccountInfoValueJavaLangObjectNull = false;
            // viewmodel.getUserBankAccountInfo()
            androidx.lifecycle.LiveData<com.syvitia.quickride.domain.model.finance.UserBankAccountInfo> viewmodelUserBankAccountInfo = null;
            // viewmodel.userBankAccountInfo.value
            com.syvitia.quickride.domain.model.finance.UserBankAccountInfo viewmodelUserBankAccountInfoValue = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelUserBankAccountInfo = viewmodel.getUserBankAccountInfo();
                viewmodelUserBankAccountInfoValueJavaLangObjectNull = (viewmodelUserBankAccountInfo) != (null);
                if (viewmodelUserBankAccountInfoValueJavaLangObjectNull) {


                    viewmodelUserBankAccountInfoValue = viewmodelUserBankAccountInfo.getValue();

                    viewmodelUserBankAccountInfoValueJavaLangObjectNull = (viewmodelUserBankAccountInfoValue) != (null);
                    if (viewmodelUserBankAccountInfoValueJavaLangObjectNull) {

                        viewmodelUserBankAccountInfoValue.setBankAccountNo(bankAccountNoEtGetText);
                    }
                }
            }
        }
    }
    /**
     * Same null-guarded walk as the bank name watcher, storing the IFSC field's text as the IFSC
     * code.
     */
    private class ifscCodeAndroidTextAttrChanged implements InverseBindingListener {

        @Override
        public void onChange() {
            String ifscCodeEtGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ifscCodeEt);
            // viewmodel.userBankAccountInfo.value
            com.syvitia.quickride.domain.model.finance.UserBankAccountInfo viewmodelUserBankAccountInfoValue = null;
            // viewmodel.getUserBankAccountInfo()
            androidx.lifecycle.LiveData<com.syvitia.quickride.domain.model.finance.UserBankAccountInfo> viewmodelUserBankAccountInfo = null;
            // viewmodel.userBankAccountInfo.value != null
            boolean viewmodelUserBankAccountInfoValueJavaLangObjectNull = false;
            // viewmodel
            com.syvitia.quickride.androidapp.account.encash.AddBankDetailsViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelUserBankAccountInfo = viewmodel.getUserBankAccountInfo();
                viewmodelUserBankAccountInfoValueJavaLangObjectNull = (viewmodelUserBankAccountInfo) != (null);
                if (viewmodelUserBankAccountInfoValueJavaLangObjectNull) {


                    viewmodelUserBankAccountInfoValue = viewmodelUserBankAccountInfo.getValue();

                    viewmodelUserBankAccountInfoValueJavaLangObjectNull = (viewmodelUserBankAccountInfoValue) != (null);
                    if (viewmodelUserBankAccountInfoValueJavaLangObjectNull) {

                        viewmodelUserBankAccountInfoValue.setIfscCode(ifscCodeEtGetText);
                    }
                }
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.userBankAccountInfo
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
