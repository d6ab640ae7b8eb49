/*
 * Declares the six view handles for the activity_circle_list layout and the static entry points
 * that inflate or bind it. The layout has no bindable variables, so a caller only reads the final
 * view fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_circle_list, and both bind overloads end in ViewDataBinding.bind with that id.
 * Overloads without a component pass null.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Has no variables or setters; the only state is the view set fixed by the constructor.
 */
public abstract class ActivityCircleListBinding extends ViewDataBinding {

	@NonNull
	public final TextView addCircleTextView;
	@NonNull
	public final ListView circlesList;
	@NonNull
	public final LinearLayout noCirclesLayout;
	@NonNull
	public final AppCompatImageView noNotificationsImage;
	@NonNull
	public final AppCompatImageView removeTextForSearchCircle;
	@NonNull
	public final EditText searchCircle;


	/**
	 * Views must arrive in parameter order. The two AppCompatImageView parameters can be swapped
	 * without a compile error.
	 */
	public ActivityCircleListBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView addCircleTextView, ListView circlesList, LinearLayout noCirclesLayout, AppCompatImageView noNotificationsImage, AppCompatImageView removeTextForSearchCircle, EditText searchCircle
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.addCircleTextView = addCircleTextView;
		this.circlesList = circlesList;
		this.noCirclesLayout = noCirclesLayout;
		this.noNotificationsImage = noNotificationsImage;
		this.removeTextForSearchCircle = removeTextForSearchCircle;
		this.searchCircle = searchCircle;
	}

	@NonNull
	public static ActivityCircleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// reading the mapper makes sure the binding utility class is initialized
		DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
		// Goes to the deprecated four-argument overload with a null component.
		return inflate(inflater, root, attachToRoot, null);
	}

	@NonNull
	public static ActivityCircleListBinding inflate(@NonNull LayoutInflater inflater) {
		// reading the mapper makes sure the binding utility class is initialized
		DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
		// Goes to inflate(LayoutInflater, Object), which inflates with no parent and does not
		// attach.
		return inflate(inflater, null);
	}

	@Nullable
	@Deprecated
	public static ActivityCircleListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast assumes view is the root of an inflated activity_circle_list layout.
		return (ActivityCircleListBinding)bind(bindingComponent, view, R.layout.activity_circle_list);
	}

	@Nullable
	@Deprecated
	public static ActivityCircleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// When attachToRoot is true, the inflated root is added to root.
		return (ActivityCircleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_list, root, attachToRoot, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static ActivityCircleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With no parent, the returned root is detached and gets no parent-derived layout params
		// from LayoutInflater.
		return (ActivityCircleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_list, null, false, bindingComponent);
	}

	@NonNull
	public static ActivityCircleListBinding bind(@NonNull View view) {
		// reading the mapper makes sure the binding utility class is initialized
		DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
		// Goes through the deprecated bind with a null component.
		return bind(view, null);
	}

}
