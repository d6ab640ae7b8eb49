/*
 * Wires the chat screen's views into the fields of ActivityChatBinding and hands all refresh work
 * to one included participant-profile binding. The static tables tell mapBindings which of 22
 * slots each view fills. The private constructor casts those slots into the base fields, registers
 * the included binding as a watched child and schedules a first pass. Bits in mDirtyFlags record
 * pending work: a change notification from the included binding sets 0x1, invalidateAll sets 0x2,
 * and executeBindings clears them and then flushes the child. setVariable stores nothing, so each
 * pass here only reaches the included binding.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import androidx.databinding.ViewDataBinding;
public class ActivityChatBindingImpl extends ActivityChatBinding  {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap;

	static {
		// Slot 1, the participant LinearLayout, holds one include: the view tagged
		// groupchat_participant_profile is bound into slot 3 from layout
		// groupchat_participant_profile. The 22 is the total slot count, the same number passed to
		// mapBindings.
		includedLayouts = new ViewDataBinding.IncludedLayouts(22);
		includedLayouts.setIncludes(
				1,
				new String[]{"groupchat_participant_profile"},
				new int[]{3},
				new int[]{R.layout.groupchat_participant_profile});
		// Fills slots 2 and 4 through 21 by view id. Slots 0 (the root), 1 and 3 are not listed
		// here, so mapBindings fills them from the root and the includes table instead.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.include_group_chat_top, 2);
		viewIdMap.put(R.id.ll_rideParticipants, 4);
		viewIdMap.put(R.id.view, 5);
		viewIdMap.put(R.id.ll_groupchat_text, 6);
		viewIdMap.put(R.id.group_scroll_view, 7);
		viewIdMap.put(R.id.ll_groupchat_text_to_be_shown, 8);
		viewIdMap.put(R.id.tv_groupchat_text_to_be_shown, 9);
		viewIdMap.put(R.id.ll_groupchat_layout, 10);
		viewIdMap.put(R.id.chat_feature_list_of_messages, 11);
		viewIdMap.put(R.id.personal_scroll_view, 12);
		viewIdMap.put(R.id.ll_personal_chat_text_to_be_shown, 13);
		viewIdMap.put(R.id.tv_personal_chat_text_to_be_shown, 14);
		viewIdMap.put(R.id.ll_personalchat_layout, 15);
		viewIdMap.put(R.id.chat_feature_list_of_indivitual_messages, 16);
		viewIdMap.put(R.id.chat_message_editor, 17);
		viewIdMap.put(R.id.hs_templet_text, 18);
		viewIdMap.put(R.id.template_text_layout, 19);
		viewIdMap.put(R.id.textMessageArea_ChatView, 20);
		viewIdMap.put(R.id.sendButton, 21);
	}

	public ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The slot count must be at least the highest mapped index plus one, 21 + 1 = 22, or the
		// constructor's casts would read past the array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewIdMap));
	}
	private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the local field count: the included binding is the single watched field, and it
		// appears as localFieldId 0 in onFieldChange.
		super(bindingComponent, root, 1
			, (RecyclerView) bindings[16]
			, (RecyclerView) bindings[11]
			, (LinearLayout) bindings[17]
			, (NestedScrollView) bindings[7]
			, (GroupchatParticipantProfileBinding) bindings[3]
			, (HorizontalScrollView) bindings[18]
			, (View) bindings[2]
			, (LinearLayout) bindings[10]
			, (LinearLayout) bindings[6]
			, (LinearLayout) bindings[8]
			, (LinearLayout) bindings[13]
			, (LinearLayout) bindings[15]
			, (LinearLayout) bindings[4]
			, (LinearLayout) bindings[1]
			, (NestedScrollView) bindings[12]
			, (AppCompatImageView) bindings[21]
			, (RecyclerView) bindings[19]
			, (EditText) bindings[20]
			, (TextView) bindings[9]
			, (TextView) bindings[14]
			, (View) bindings[5]
			);
		// This runs after super because the groupchatParticipantProfile field is assigned there.
		// From here on, the child's changes reach onFieldChange.
		setContainedBinding(this.groupchatParticipantProfile);
		// Clears the tags on the two views not found by id, slot 1 here and the root slot 0 on the
		// next line.
		this.llRideParticipantsGroupChat.setTag(null);
		((RelativeLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Field initializers have already set mDirtyFlags to all ones; this call replaces that
		// with 0x2 and schedules the first pass.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// The flags are reset under the lock before any work, so a change that arrives during
			// the flush sets new bits and causes another pass.
			mDirtyFlags = 0;
		}
		// No expression of this layout is evaluated; the pass only flushes pending work in the
		// included binding.
		executeBindingsOn(groupchatParticipantProfile);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assignment, not OR: a pending 0x1 bit is dropped because a full rebind covers it.
			mDirtyFlags = 0x2L;
		}
		// Invalidates the child as well, so the included views refresh in the same pass.
		groupchatParticipantProfile.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding counts as pending here too.
		if (groupchatParticipantProfile.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variable is stored for any id, and every id returns true.
		boolean variableSet = true;

		return variableSet;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so the included binding follows the same lifecycle.
		groupchatParticipantProfile.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// localFieldId 0 is the included binding registered by setContainedBinding; any
				// other id returns false.
				return onChangeGroupchatParticipantProfile((GroupchatParticipantProfileBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeGroupchatParticipantProfile(GroupchatParticipantProfileBinding GroupchatParticipantProfile, int fieldId) {
		// field id 0 stands for a change of all properties
		if (fieldId == 0) {
			synchronized(this) {
					// Sets bit 0x1 so hasPendingBindings reports true; the true result makes the
					// caller schedule a rebind.
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		// A nonzero fieldId names a single property, and that change is ignored.
		return false;
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
        flag 0 (0x1L): groupchatParticipantProfile
		flag 1 (0x2L): null
	flag mapping end*/
}
