/*
 * Concrete binding for activity_circle_join. It finds 11 views by id, passes them to
 * ActivityCircleJoinBinding, and keeps the fragment and view model set through setVariable or the
 * setters. No field is observed and executeBindings writes to no view, so a pass only clears
 * mDirtyFlags, and the setters never mark anything dirty.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupsJoinFragment;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupsJoinViewModel;

public class ActivityCircleJoinBindingImpl extends ActivityCircleJoinBinding    {

	public static final SparseIntArray viewIdMap;

    static {
		// Slots 1 through 11 come from view ids; slot 0 is the root ScrollView, which the
		// constructor casts and untags on its own.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.circleIcon, 1);
		viewIdMap.put(R.id.circle_name, 2);
		viewIdMap.put(R.id.circle_description, 3);
		viewIdMap.put(R.id.circle_member_count, 4);
		viewIdMap.put(R.id.group_type, 5);
		viewIdMap.put(R.id.group_category, 6);
		viewIdMap.put(R.id.group_category_below_view, 7);
		viewIdMap.put(R.id.location_layout, 8);
		viewIdMap.put(R.id.location_text_view, 9);
		viewIdMap.put(R.id.location_below_view, 10);
		viewIdMap.put(R.id.joinCircleButton, 11);
	}

	public ActivityCircleJoinBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The 12 slots cover indices 0 to 11; null means there are no includes.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
	}
	private ActivityCircleJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 local fields means nothing is observed, so onFieldChange has no cases.
		super(bindingComponent, root, 0
			, (AppCompatTextView) bindings[3]
			, (AppCompatImageView) bindings[1]
			, (AppCompatTextView) bindings[4]
			, (AppCompatTextView) bindings[2]
			, (AppCompatTextView) bindings[6]
			, (View) bindings[7]
			, (AppCompatTextView) bindings[5]
			, (AppCompatButton) bindings[11]
			, (View) bindings[10]
			, (LinearLayout) bindings[8]
			, (AppCompatTextView) bindings[9]
			);
		((ScrollView) bindings[0]).setTag(null);
		setRootTag(root);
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
			// 0x4 marks a full rebind as pending until executeBindings resets the flags to 0.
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
		// Id 6 goes to setFragment and id 14 to setViewmodel. A wrongly typed value throws
		// ClassCastException, and other ids return false.
		if (6 == variableId) {
			setFragment((UserGroupsJoinFragment) variable);
		}
		else if (14 == variableId) {
			setViewmodel((UserGroupsJoinViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setFragment(@Nullable UserGroupsJoinFragment Fragment) {
		// Only stores the reference; no rebind is requested.
		this.mFragment = Fragment;
	}

	@Override
	public void setViewmodel(@Nullable UserGroupsJoinViewModel Viewmodel) {
		this.mViewmodel = Viewmodel;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No local field is registered, so every notification returns false.
		switch (localFieldId) {
		}
		return false;
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
