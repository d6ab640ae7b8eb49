/*
 * Exposes the three views of the carpool information page layout as public final fields: a
 * ViewPager, a CirclePageIndicator and a start button. Instances come from inflating
 * R.layout.carpool_information_display_page or from binding an existing tree of that layout.
 * Overloads without a component argument first read the shared mapper, then delegate to the
 * deprecated forms with a null component. The concrete subclass looks the views up and passes them
 * to the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.CirclePageIndicator;

import unnamed.DataBinderMapperHolder;
public abstract class CarpoolInformationDisplayPageBinding extends ViewDataBinding {

    @NonNull
    public final CirclePageIndicator circleIndicator;

    @NonNull
    public final AppCompatButton startBtn;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Fields are matched to arguments by position. The subclass passes slots 2, 3 and 1 in this
     * order, so the parameter list must stay aligned with that call.
     */
    public CarpoolInformationDisplayPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CirclePageIndicator circleIndicator
        , AppCompatButton startBtn
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIndicator = circleIndicator;
        this.startBtn = startBtn;
        this.viewPager = viewPager;
    }

    @NonNull
    public static CarpoolInformationDisplayPageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToParent) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null component means no custom DataBindingComponent takes part in this binding.
        return inflate(inflater, root, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static CarpoolInformationDisplayPageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // attachToParent decides whether the new tree is added to root or root only supplies its
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.carpool_information_display_page, root, attachToParent, component);
    }

    @NonNull
    public static CarpoolInformationDisplayPageBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Leads to inflation with no parent, using the two-argument overload below.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CarpoolInformationDisplayPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root element's layout_ attributes are not applied until the
        // caller adds the tree to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.carpool_information_display_page, null, false, component);
    }

    public static CarpoolInformationDisplayPageBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps an existing view tree rather than inflating a new one, with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static CarpoolInformationDisplayPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding the library builds, so view should be the root of a
        // carpool_information_display_page tree.
        return (CarpoolInformationDisplayPageBinding)ViewDataBinding.bind(component, view, R.layout.carpool_information_display_page);
    }
}
