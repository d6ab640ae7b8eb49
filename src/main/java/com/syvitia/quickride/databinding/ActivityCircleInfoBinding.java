/*
 * Declares the view handles, the two bindable variables and the static entry points for the
 * activity_circle_info layout. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_circle_info, and every bind path ends in ViewDataBinding.bind with the same
 * layout id. Overloads without a component pass null. A subclass hands in views it has already
 * located through the constructor and must implement setFragment and setViewmodel. The getters
 * return whatever those setters last stored, or null if neither has run.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.DataBinderMapperHolder;
/**
 * The twenty view fields are final and assigned once in the constructor, so the set of views is
 * fixed for each instance; only mFragment and mViewmodel change afterwards.
 */
public abstract class ActivityCircleInfoBinding extends ViewDataBinding {

	/**
	 * Holds the fragment last passed to setFragment; it is null until a value is set.
	 */
	@Nullable
	@Bindable
	protected UserGroupCompleteInfoFragment mFragment;

	@NonNull
	public final View addMemberBelowLine;
	@NonNull
	public final AppCompatTextView addMemberCircle;
	@NonNull
	public final LinearLayout addMemberLayout;
	@NonNull
	public final AppCompatTextView circleCreationDate;
	@NonNull
	public final AppCompatTextView circleDescription;
	@NonNull
	public final AppCompatImageView circleIcon;
	@NonNull
	public final AppCompatTextView circleMemberCount;
	@NonNull
	public final ListView circleMemberList;
	@NonNull
	public final AppCompatTextView circleName;
	/**
	 * Holds the view model last passed to setViewmodel; it is null until a value is set.
	 */
	@Bindable
	protected UserGroupCompleteInfoViewModel mViewmodel;

	@NonNull
	public final AppCompatImageView descriptionEditImage;
	@NonNull
	public final FloatingActionButton editImageIcon;
	@NonNull
	public final AppCompatTextView exitCircle;
	@NonNull
	public final AppCompatTextView groupCategory;
	@NonNull
	public final View groupCategoryBelowView;
	@NonNull
	public final LinearLayout groupDescriptionLayout;
	@NonNull
	public final LinearLayout groupTittleLayout;
	@NonNull
	public final AppCompatTextView groupType;
	@NonNull
	public final LinearLayout locationLayout;
	@NonNull
	public final AppCompatTextView locationTextView;
	@NonNull
	public final AppCompatImageView tittleEditImage;


	/**
	 * Views must arrive in parameter order. Several parameters share a type, such as the
	 * AppCompatTextView ones, so the compiler will not catch two swapped arguments and the wrong
	 * view would land in a field.
	 */
	public ActivityCircleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
		, View addMemberBelowLine, AppCompatTextView addMemberCircle, LinearLayout addMemberLayout, AppCompatTextView circleCreationDate, AppCompatTextView circleDescription, AppCompatImageView circleIcon, AppCompatTextView circleMemberCount, ListView circleMemberList, AppCompatTextView circleName, AppCompatImageView descriptionEditImage, FloatingActionButton editImageIcon, AppCompatTextView exitCircle, AppCompatTextView groupCategory, View groupCategoryBelowView, LinearLayout groupDescriptionLayout, LinearLayout groupTittleLayout, AppCompatTextView groupType, LinearLayout locationLayout, AppCompatTextView locationTextView, AppCompatImageView tittleEditImage
	) {
		// _localFieldCount is the number of observable fields the subclass watches;
		// ActivityCircleInfoBindingImpl passes 0.
		super(_bindingComponent, _root, _localFieldCount);
		this.addMemberBelowLine = addMemberBelowLine;
		this.addMemberCircle = addMemberCircle;
		this.addMemberLayout = addMemberLayout;
		this.circleCreationDate = circleCreationDate;
		this.circleDescription = circleDescription;
		this.circleIcon = circleIcon;
		this.circleMemberCount = circleMemberCount;
		this.circleMemberList = circleMemberList;
		this.circleName = circleName;
		this.descriptionEditImage = descriptionEditImage;
		this.editImageIcon = editImageIcon;
		this.exitCircle = exitCircle;
		this.groupCategory = groupCategory;
		this.groupCategoryBelowView = groupCategoryBelowView;
		this.groupDescriptionLayout = groupDescriptionLayout;
		this.groupTittleLayout = groupTittleLayout;
		this.groupType = groupType;
		this.locationLayout = locationLayout;
		this.locationTextView = locationTextView;
		this.tittleEditImage = tittleEditImage;
	}

	@NonNull
	public static ActivityCircleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// reading the mapper makes sure the binding utility class is initialized
		DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
		// Goes to the deprecated four-argument overload with a null component.
		return inflate(inflater, root, attachToRoot, null);
	}

	@NonNull
	public static ActivityCircleInfoBinding inflate(@NonNull LayoutInflater inflater) {
		// reading the mapper makes sure the binding utility class is initialized
		DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
		// Goes to inflate(LayoutInflater, Object), which inflates with no parent and does not
		// attach.
		return inflate(inflater, null);
	}

	@Nullable
	@Deprecated
	public static ActivityCircleInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast assumes view is the root of an inflated activity_circle_info layout, since bind
		// builds the binding for that layout id.
		return (ActivityCircleInfoBinding)bind(bindingComponent, view, R.layout.activity_circle_info);
	}

	@Nullable
	@Deprecated
	public static ActivityCircleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// All inflate overloads with a parent end here; attachToRoot decides whether the inflated
		// root is added to root.
		return (ActivityCircleInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_info, root, attachToRoot, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static ActivityCircleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With a null parent and attachToRoot false, the returned root has no parent, and
		// LayoutInflater does not build layout params for it from a parent.
		return (ActivityCircleInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_info, null, false, bindingComponent);
	}

	@NonNull
	public static ActivityCircleInfoBinding bind(@NonNull View view) {
		// reading the mapper makes sure the binding utility class is initialized
		DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
		// Goes through the deprecated bind with a null component.
		return bind(view, null);
	}

	/**
	 * The implementation stores the fragment in mFragment, and getFragment reads it back.
	 */
	public abstract void setFragment(@Nullable UserGroupCompleteInfoFragment Fragment);

	@Nullable
	public UserGroupCompleteInfoFragment getFragment() {
		return mFragment;
	}

	/**
	 * The implementation stores the view model in mViewmodel, and getViewmodel reads it back.
	 */
	public abstract void setViewmodel(@Nullable UserGroupCompleteInfoViewModel Viewmodel);

	@Nullable
	public UserGroupCompleteInfoViewModel getViewmodel() {
		return mViewmodel;
	}
}
