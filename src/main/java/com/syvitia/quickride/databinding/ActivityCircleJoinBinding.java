/*
 * Declares the view handles, the two bindable variables and the static entry points for the
 * activity_circle_join layout. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_circle_join, and the bind overloads end in ViewDataBinding.bind with that id;
 * overloads without a component pass null. A subclass passes in views it has already located and
 * implements setFragment and setViewmodel. The getters return the last stored value, or null
 * before any set.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupsJoinFragment;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupsJoinViewModel;

import unnamed.DataBinderMapperHolder;
/**
 * The eleven view fields are final and set once in the constructor; only mFragment and mViewmodel
 * change after construction.
 */
public abstract class ActivityCircleJoinBinding extends ViewDataBinding {

	/**
	 * Holds the fragment last passed to setFragment; it is null until a value is set.
	 */
	@Nullable
	@Bindable
	protected UserGroupsJoinFragment mFragment;

	@NonNull
	public final AppCompatTextView circleDescription;
	@NonNull
	public final AppCompatImageView circleIcon;
	@NonNull
	public final AppCompatTextView circleMemberCount;
	@NonNull
	public final AppCompatTextView circleName;
	@NonNull
	public final AppCompatTextView groupCategory;
	@NonNull
	public final View groupCategoryBelowView;
	@NonNull
	public final AppCompatTextView groupType;
	@NonNull
	public final AppCompatButton joinCircleButton;
	@NonNull
	public final View locationBelowView;
	@NonNull
	public final LinearLayout locationLayout;
	@NonNull
	public final AppCompatTextView locationTextView;
	/**
	 * Holds the view model last passed to setViewmodel; it is null until a value is set.
	 */
	@Bindable
	protected UserGroupsJoinViewModel mViewmodel;


	/**
	 * Arguments must match parameter order. Many parameters are AppCompatTextView, so two swapped
	 * arguments compile and put the wrong view in a field.
	 */
	public ActivityCircleJoinBinding(Object _bindingComponent, View _root, int _localFieldCount
		, AppCompatTextView circleDescription, AppCompatImageView circleIcon, AppCompatTextView circleMemberCount, AppCompatTextView circleName, AppCompatTextView groupCategory, View groupCategoryBelowView, AppCompatTextView groupType, AppCompatButton joinCircleButton, View locationBelowView, LinearLayout locationLayout, AppCompatTextView locationTextView
	) {
		// ActivityCircleJoinBindingImpl passes 0 here, as it observes no fields.
		super(_bindingComponent, _root, _localFieldCount);
		this.circleDescription = circleDescription;
		this.circleIcon = circleIcon;
		this.circleMemberCount = circleMemberCount;
		this.circleName = circleName;
		this.groupCategory = groupCategory;
		this.groupCategoryBelowView = groupCategoryBelowView;
		this.groupType = groupType;
		this.joinCircleButton = joinCircleButton;
		this.locationBelowView = locationBelowView;
		this.locationLayout = locationLayout;
		this.locationTextView = locationTextView;
	}

	@NonNull
	public static ActivityCircleJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// reading the mapper makes sure the binding utility class is initialized
		DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
		// Goes to the deprecated four-argument overload with a null component.
		return inflate(inflater, root, attachToRoot, null);
	}

	@NonNull
	public static ActivityCircleJoinBinding inflate(@NonNull LayoutInflater inflater) {
		// reading the mapper makes sure the binding utility class is initialized
		DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
		// Goes to inflate(LayoutInflater, Object), which inflates with no parent and does not
		// attach.
		return inflate(inflater, null);
	}

	@Nullable
	@Deprecated
	public static ActivityCircleJoinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast assumes view is the root of an inflated activity_circle_join layout.
		return (ActivityCircleJoinBinding)bind(bindingComponent, view, R.layout.activity_circle_join);
	}

	@Nullable
	@Deprecated
	public static ActivityCircleJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// When attachToRoot is true, the inflated root is added to root.
		return (ActivityCircleJoinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_join, root, attachToRoot, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static ActivityCircleJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With no parent, the returned root is detached and LayoutInflater gives it no
		// parent-derived layout params.
		return (ActivityCircleJoinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_join, null, false, bindingComponent);
	}

	@NonNull
	public static ActivityCircleJoinBinding bind(@NonNull View view) {
		// reading the mapper makes sure the binding utility class is initialized
		DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
		// Goes through the deprecated bind with a null component.
		return bind(view, null);
	}

	/**
	 * The implementation stores the fragment in mFragment, and getFragment reads it back.
	 */
	public abstract void setFragment(@Nullable UserGroupsJoinFragment Fragment);

	@Nullable
	public UserGroupsJoinFragment getFragment() {
		return mFragment;
	}

	/**
	 * The implementation stores the view model in mViewmodel, and getViewmodel reads it back.
	 */
	public abstract void setViewmodel(@Nullable UserGroupsJoinViewModel Viewmodel);

	@Nullable
	public UserGroupsJoinViewModel getViewmodel() {
		return mViewmodel;
	}
}
