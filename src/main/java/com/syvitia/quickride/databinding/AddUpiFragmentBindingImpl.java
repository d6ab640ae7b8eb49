/*
 * Connects an AddUPIIDDialogue to a layout that has a UPI id text field and a submit button, in
 * both directions. setDialogue stores the dialogue, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then copies userBankAccountInfo.upiId into the field and points the button at
 * the dialogue's submitClicked. The UpiIdTextWatcher listener works the other way, writing each
 * edit of the field back into the same UserBankAccountInfo. Both paths share mDialogue and
 * mDirtyFlags, and the flags are read and cleared under the object's lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvitia.quickride.R;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.DataBindingComponent;
public class AddUpiFragmentBindingImpl extends AddUpiFragmentBinding  {

    /**
     * Maps the layout ids of the two views with no bound expressions to slots 3 and 4 of the
     * bindings array. The constructor takes slot 0 as the root, slot 1 as the edit text and slot 2
     * as the button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_vehicle_image, 3);
        sViewsWithIds.put(R.id.model_mt, 4);
    }
    /**
     * Cached click listener, created on the first rebind that has a dialogue and re-pointed at the
     * current dialogue on later rebinds instead of being allocated again.
     */
    public OnClickListenerImpl mDialogueSubmitClickAndroidViewViewOnClickListener;
    // writes edits of the UPI id field back to dialogue.userBankAccountInfo
    public final InverseBindingListener androidTextAttrChanged = new UpiIdTextWatcher();

    public AddUpiFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 5 covers exactly the slots 0 to 4 that the constructor below casts out
        // of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AddUpiFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.modelEt.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings both fills the field and installs
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet both blocks of executeBindings run, because the first
                // block tests the mask 0x3, which covers 0x1 and 0x2.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 3 leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // variable id 3 is the dialogue
        if (3 == variableId) {
            setDialogue((com.syvitia.quickride.androidapp.account.encash.AddUPIIDDialogue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogue(com.syvitia.quickride.androidapp.account.encash.AddUPIIDDialogue Dialogue) {
        this.mDialogue = Dialogue;
        // Only the dirty bit is updated under the lock; the dialogue field itself is written
        // before it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change made while the views are
            // being updated sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvitia.quickride.androidapp.account.encash.AddUPIIDDialogue dialogue = mDialogue;
        java.lang.String dialogueBankAccountInfoUpiId = null;
        OnClickListenerImpl dialogueSubmitClickAndroidViewViewOnClickListener = null;
        com.syvitia.quickride.domain.model.finance.UserBankAccountInfo dialogueBankAccountInfo = null;

        // Runs when the dialogue changed (0x1) or everything was invalidated (0x2). With a null
        // dialogue, both the listener and the id stay null, so the field is given null text and
        // the button's click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dialogue != null) {
                    // read dialogue.submitClicked(android.view.View)
                    dialogueSubmitClickAndroidViewViewOnClickListener = (((mDialogueSubmitClickAndroidViewViewOnClickListener == null) ? (mDialogueSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogueSubmitClickAndroidViewViewOnClickListener).setValue(dialogue));
                    // read dialogue.userBankAccountInfo
                    dialogueBankAccountInfo = dialogue.userBankAccountInfo;
                }

                // A dialogue whose userBankAccountInfo is null also leaves the id null.
                if (dialogueBankAccountInfo != null) {
                    // read dialogue.userBankAccountInfo.upiId
                    dialogueBankAccountInfoUpiId = dialogueBankAccountInfo.getUpiId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelEt, dialogueBankAccountInfoUpiId);
            this.nextButton.setOnClickListener(dialogueSubmitClickAndroidViewViewOnClickListener);
        }
        // Only a full invalidation (0x2) installs the watcher. setDialogue's 0x1 keeps the
        // existing watcher, which reads mDialogue afresh at each edit.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three nulls add no before, on or after text callbacks, so only the inverse
            // listener runs on each change.
            TextViewBindingAdapter.setTextWatcher(this.modelEt, null, null, null, androidTextAttrChanged);
        }
    }
    /**
     * Forwards a View click to value.submitClicked, where value is the dialogue last set through
     * setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.account.encash.AddUPIIDDialogue value;
        public OnClickListenerImpl setValue(com.syvitia.quickride.androidapp.account.encash.AddUPIIDDialogue value) {
            this.value = value;
            // Returns null for a null dialogue, so the button gets no listener at all rather than
            // one that would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitClicked(arg0);
        }
    }
    /**
     * The inverse half of the two-way binding on the UPI id field; it is called with the field's
     * current text on each change.
     */
    private class UpiIdTextWatcher implements InverseBindingListener {
        @Override
        public void onChange() {
            // Inverse of dialogue.userBankAccountInfo.upiId
            //         is dialogue.userBankAccountInfo.setUpiId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AddUpiFragmentBindingImpl.this.modelEt);
            // dialogue.userBankAccountInfo
            com.syvitia.quickride.domain.model.finance.UserBankAccountInfo dialogueBankAccountInfo = null;
            // dialogue
            com.syvitia.quickride.androidapp.account.encash.AddUPIIDDialogue dialogue = mDialogue;
            // dialogue != null
            boolean dialogueJavaLangObjectNull = false;
            // dialogue.userBankAccountInfo != null
            boolean dialogueBankAccountInfoJavaLangObjectNull = false;

            // If the dialogue or its userBankAccountInfo is null, the typed text is dropped and
            // nothing is stored.
            dialogueJavaLangObjectNull = (dialogue) != (null);
            if (dialogueJavaLangObjectNull) {

                dialogueBankAccountInfo = dialogue.userBankAccountInfo;

                dialogueBankAccountInfoJavaLangObjectNull = (dialogueBankAccountInfo) != (null);
                if (dialogueBankAccountInfoJavaLangObjectNull) {

                    // Writes only the model and sets no dirty bit, so the field is not rebound
                    // from the value it just produced.
                    dialogueBankAccountInfo.setUpiId(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
