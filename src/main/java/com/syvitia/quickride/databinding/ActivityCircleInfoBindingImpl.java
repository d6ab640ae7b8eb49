/*
 * Concrete binding for activity_circle_info. It locates 21 views by id, hands them to
 * ActivityCircleInfoBinding, and stores the fragment and view model that come in through
 * setVariable or the setters. executeBindings writes to no view and no field is observed, so a
 * binding pass here only clears mDirtyFlags. The setters store their argument without marking
 * anything dirty or asking for a rebind.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityCircleInfoBindingImpl extends ActivityCircleInfoBinding    {

	public static final SparseIntArray viewIdMap;

    static {
		// Slots 1 through 20 come from view ids; slot 0 is the root ScrollView, which the
		// constructor casts and untags on its own.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.circleIcon, 1);
		viewIdMap.put(R.id.edit_image_icon, 2);
		viewIdMap.put(R.id.group_tittle_layout, 3);
		viewIdMap.put(R.id.circle_name, 4);
		viewIdMap.put(R.id.tittle_edit_image, 5);
		viewIdMap.put(R.id.group_description_layout, 6);
		viewIdMap.put(R.id.circle_description, 7);
		viewIdMap.put(R.id.description_edit_image, 8);
		viewIdMap.put(R.id.group_type, 9);
		viewIdMap.put(R.id.group_category, 10);
		viewIdMap.put(R.id.group_category_below_view, 11);
		viewIdMap.put(R.id.location_layout, 12);
		viewIdMap.put(R.id.location_text_view, 13);
		viewIdMap.put(R.id.add_member_layout, 14);
		viewIdMap.put(R.id.add_member_circle, 15);
		viewIdMap.put(R.id.add_member_below_line, 16);
		viewIdMap.put(R.id.circle_member_count, 17);
		viewIdMap.put(R.id.circle_member_list, 18);
		viewIdMap.put(R.id.exit_circle, 19);
		viewIdMap.put(R.id.circle_creation_date, 20);
	}

	public ActivityCircleInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The 21 slots cover indices 0 to 20; null means this layout has no includes.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIdMap));
	}
	private ActivityCircleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 local fields means nothing here is observed, which is why onFieldChange has no
		// cases.
		super(bindingComponent, root, 0
			, (View) bindings[16]
			, (AppCompatTextView) bindings[15]
			, (LinearLayout) bindings[14]
			, (AppCompatTextView) bindings[20]
			, (AppCompatTextView) bindings[7]
			, (AppCompatImageView) bindings[1]
			, (AppCompatTextView) bindings[17]
			, (ListView) bindings[18]
			, (AppCompatTextView) bindings[4]
			, (AppCompatImageView) bindings[8]
			, (FloatingActionButton) bindings[2]
			, (AppCompatTextView) bindings[19]
			, (AppCompatTextView) bindings[10]
			, (View) bindings[11]
			, (LinearLayout) bindings[6]
			, (LinearLayout) bindings[3]
			, (AppCompatTextView) bindings[9]
			, (LinearLayout) bindings[12]
			, (AppCompatTextView) bindings[13]
			, (AppCompatImageView) bindings[5]
			);
		((ScrollView) bindings[0]).setTag(null);
		setRootTag(root);
		// Sets the pending bit and schedules a first pass, and that pass only clears the bit.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 marks a full rebind as pending; hasPendingBindings reports true until
			// executeBindings resets the flags.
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Id 6 goes to setFragment and id 14 to setViewmodel. A value of the wrong type throws
		// ClassCastException, while null passes the cast, and any other id returns false.
		if (6 == variableId) {
			setFragment((UserGroupCompleteInfoFragment) variable);
		}
		else if (14 == variableId) {
			setViewmodel((UserGroupCompleteInfoViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setFragment(@Nullable UserGroupCompleteInfoFragment Fragment) {
		// Only stores the reference; no dirty bit is set and no rebind follows.
		this.mFragment = Fragment;
	}

	@Override
	public void setViewmodel(@Nullable UserGroupCompleteInfoViewModel Viewmodel) {
		this.mViewmodel = Viewmodel;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		// No local field is registered, so every change notification returns false.
		return false;
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
