/*
 * Concrete binding for the conversation dialog. It resolves the inflated tree into an 18-slot
 * array, hands 17 slots to the parent constructor and clears the tag on slot 0. A
 * ChatConversationViewModel arrives through setVariable or setViewModel and is stored.
 * executeBindings writes nothing into the views and only clears the dirty flag that invalidateAll
 * sets.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.conversation.viewModel.ChatConversationViewModel;

public class DialogConversationBindingImpl extends DialogConversationBinding  {

    /**
     * Each view id maps to its slot in the bindings array; slots 1 to 17 are used, and slot 0 is
     * the RelativeLayout whose tag the constructor clears.
     */
    public static final SparseIntArray conversationViewIndexMap;
    static {
        conversationViewIndexMap = new SparseIntArray();
        conversationViewIndexMap.put(R.id.headerLayout, 1);
        conversationViewIndexMap.put(R.id.iv_back, 2);
        conversationViewIndexMap.put(R.id.chatTitle, 3);
        conversationViewIndexMap.put(R.id.alert_textview_layout, 4);
        conversationViewIndexMap.put(R.id.alert_textview, 5);
        conversationViewIndexMap.put(R.id.closeButton, 6);
        conversationViewIndexMap.put(R.id.iv_contact, 7);
        conversationViewIndexMap.put(R.id.settingsLayout, 8);
        conversationViewIndexMap.put(R.id.conversation_list, 9);
        conversationViewIndexMap.put(R.id.border, 10);
        conversationViewIndexMap.put(R.id.chat_message_editor, 11);
        conversationViewIndexMap.put(R.id.hs_templet_text, 12);
        conversationViewIndexMap.put(R.id.template_text_layout, 13);
        conversationViewIndexMap.put(R.id.ll_send_message, 14);
        conversationViewIndexMap.put(R.id.conv_editText, 15);
        conversationViewIndexMap.put(R.id.location_button, 16);
        conversationViewIndexMap.put(R.id.sendButton, 17);
    }

    public long conversationDirtyFlags = -1;

    public DialogConversationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: slot 0 plus the 17 ids in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, conversationViewIndexMap));
    }

    private DialogConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the slot numbers jump:
        // alertTextview comes first from slot 5 and templateTextLayout last from slot 13.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (View) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (EditText) bindings[15]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (HorizontalScrollView) bindings[12]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[14]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[17]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[13]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to a single bit, 0x2, under the lock; the nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                conversationDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (conversationDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted and cast to the model type; any other id changes nothing
        // and returns false.
        if (12 == variableId) {
            setViewModel((ChatConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatConversationViewModel ViewModel) {
        // Stores the reference that getViewModel later returns.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the same lock used by invalidateAll and hasPendingBindings, so
        // all three read and write one consistent value.
        synchronized(this) {
            conversationDirtyFlags = 0;
        }
    }
}
