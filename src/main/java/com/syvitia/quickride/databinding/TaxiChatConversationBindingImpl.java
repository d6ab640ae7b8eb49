/*
 * Concrete binding for the chat screen. A static table gives each of the eighteen named views a
 * slot from 1 to 18, mapBindings fills a nineteen-entry array from the view tree, and the
 * constructor casts those entries into the parent's fields. A dirty-flag word in synchronized
 * blocks tells the framework whether a binding pass is pending: invalidateAll sets it and
 * executeBindings clears it. The fragment and view model setters only store references, so neither
 * drives view contents from this class.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TaxiChatConversationBindingImpl extends TaxiChatConversationBinding {

    /**
     * Keys are layout ids and values are array slots. Slot 0 is kept for the root RelativeLayout
     * and needs no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.taxi_chat_driver_iv, 3);
        sViewsWithIds.put(R.id.driver_name, 4);
        sViewsWithIds.put(R.id.vehicle_number_tv, 5);
        sViewsWithIds.put(R.id.alert_textview_layout, 6);
        sViewsWithIds.put(R.id.alert_textview, 7);
        sViewsWithIds.put(R.id.closeButton, 8);
        sViewsWithIds.put(R.id.driver_call_view, 9);
        sViewsWithIds.put(R.id.conversation_list, 10);
        sViewsWithIds.put(R.id.border, 11);
        sViewsWithIds.put(R.id.chat_message_editor, 12);
        sViewsWithIds.put(R.id.hs_templet_text, 13);
        sViewsWithIds.put(R.id.template_text_layout, 14);
        sViewsWithIds.put(R.id.ll_send_message, 15);
        sViewsWithIds.put(R.id.conv_editText, 16);
        sViewsWithIds.put(R.id.location_button, 17);
        sViewsWithIds.put(R.id.sendButton, 18);
    }

    public TaxiChatConversationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = one root slot plus eighteen ids. Each slot must line up with the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private TaxiChatConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, alertTextview, the first argument, is slot 7, which the table assigns to
        // R.id.alert_textview. A slot paired with the wrong view type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root so the root view leads back to it.
        setRootTag(root);
        // The initializer set mDirtyFlags to all ones after super returned; this call replaces
        // that with 0x4 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same ids as the live-ride binding, 4 for the fragment and 12 for the view
        // model; other ids return false, and a value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags, so hasPendingBindings turns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones only until the constructor runs invalidateAll; the three methods that read or write
     * it hold this object's monitor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
