/*
 * Concrete binding for user_group_chat_layout. mapBindings walks the view tree into a 22-slot
 * array; the private constructor casts each slot into the parent's fields and tracks pending work
 * in mDirtyFlags. The layout includes groupchat_participant_profile, kept as a nested binding in
 * slot 3. Invalidation, pending state, lifecycle owner and execution are all forwarded to that
 * nested binding. The fragment and view model are stored, but no view is updated from them:
 * executeBindings clears the flags and runs the included binding only.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.NonScrollListView;
import com.syvitia.quickride.androidapp.usergroup.UserGroupChatFragment;
import com.syvitia.quickride.androidapp.usergroup.UserGroupChatViewModel;

public class UserGroupChatLayoutBindingImpl extends UserGroupChatLayoutBinding {

    /**
     * Records that the view in slot 1 holds an include of groupchat_participant_profile whose
     * binding is placed in slot 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 is set when the included binding reports a change, and 0x8 by invalidateAll; zero
     * means nothing is pending.
     */
    public long mDirtyFlags;

    static {
        // 22 is the slot count, indices 0 to 21: 0 is the root, 1 the include container and 3 the
        // included binding. The id table below fills slot 2 and slots 4 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"groupchat_participant_profile"}, new int[]{3},
                new int[]{R.layout.groupchat_participant_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_group_chat_top, 2);
        sViewsWithIds.put(R.id.ll_rideParticipants, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.ll_groupchat_text, 6);
        sViewsWithIds.put(R.id.group_scroll_view, 7);
        sViewsWithIds.put(R.id.ll_groupchat_text_to_be_shown, 8);
        sViewsWithIds.put(R.id.tv_groupchat_text_to_be_shown, 9);
        sViewsWithIds.put(R.id.ll_groupchat_layout, 10);
        sViewsWithIds.put(R.id.chat_feature_list_of_messages, 11);
        sViewsWithIds.put(R.id.personal_scroll_view, 12);
        sViewsWithIds.put(R.id.ll_personal_chat_text_to_be_shown, 13);
        sViewsWithIds.put(R.id.tv_personal_chat_text_to_be_shown, 14);
        sViewsWithIds.put(R.id.ll_personalchat_layout, 15);
        sViewsWithIds.put(R.id.chat_feature_list_of_indivitual_messages, 16);
        sViewsWithIds.put(R.id.chat_message_editor, 17);
        sViewsWithIds.put(R.id.hs_templet_text, 18);
        sViewsWithIds.put(R.id.template_text_layout, 19);
        sViewsWithIds.put(R.id.textMessageArea_ChatView, 20);
        sViewsWithIds.put(R.id.sendButton, 21);
    }

    public UserGroupChatLayoutBindingImpl(DataBindingComponent component, @NonNull View view) {
        // mapBindings fills the array by matching view ids against sViewsWithIds and the include
        // rules in sIncludes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 22, sIncludes, sViewsWithIds));
    }

    private UserGroupChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is the single observed field, with local id 0
        // (see onFieldChange).
        super(bindingComponent, root, 1
                , (NonScrollListView) bindings[16]
                , (RecyclerView) bindings[11]
                , (LinearLayout) bindings[17]
                , (NestedScrollView) bindings[7]
                , (HorizontalScrollView) bindings[18]
                , (GroupchatParticipantProfileBinding) bindings[3]
                , (View) bindings[2]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (ScrollView) bindings[12]
                , (AppCompatImageView) bindings[21]
                , (RecyclerView) bindings[19]
                , (AppCompatEditText) bindings[20]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[14]
                , (View) bindings[5]
        );
        this.mDirtyFlags = -1L;
        // Links the included binding to this one as its container, so its change notifications
        // reach onFieldChange.
        setContainedBinding(this.includeGroupChat);
        // Clears the tags that mapBindings used to find these views, so they are not mistaken for
        // binding markers later.
        this.llRideParticipantsGroupChat.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x8 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this object's lock in every method, since a rebind
        // may be requested from another thread.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, otherwise its views would keep stale values
        // after a full invalidate.
        includeGroupChat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either this binding's own flags or the included binding has work left.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeGroupChat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeGroupChat((GroupchatParticipantProfileBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1 and returns true to request a rebind;
     * notifications for single properties are ignored here.
     */
    private boolean onChangeIncludeGroupChat(GroupchatParticipantProfileBinding IncludeGroupChat, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding's LiveData observations follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeGroupChat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 6 and 12 are the generated variable ids of fragment and viewModel
        if (6 == variableId) {
            setFragment((UserGroupChatFragment) variable);
        } else if (12 == variableId) {
            setViewModel((UserGroupChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable UserGroupChatFragment Fragment) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewModel(@Nullable UserGroupChatViewModel ViewModel) {
        // Like setFragment, this sets no flag, so views are not refreshed when the view model
        // changes.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, so a change that arrives during execution marks the binding
            // dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeGroupChat);
    }

}
