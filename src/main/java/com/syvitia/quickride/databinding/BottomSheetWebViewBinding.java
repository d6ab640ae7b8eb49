/*
 * Gives typed access to the views of the bottom_sheet_web_view layout: a back image, a title text
 * view, a plain View, a ProgressBar and a WebView. Every static bind and inflate overload reaches
 * ViewDataBinding's bind or inflateInternal with this layout id and casts the result to this type.
 * The short overloads forward a null binding component, and the LayoutInflater-only form also
 * forwards a null parent. A subclass provides the five views in constructor order.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class BottomSheetWebViewBinding extends ViewDataBinding
{
    public final AppCompatImageView back;

    public final AppCompatTextView bottomSheetTittle;

    /**
     * This field is a child view passed in as view2, not the layout root.
     */
    public final View view;

    public final ProgressBar webProgress;

    public final WebView webView;

    /**
     * The parameter named view is the root and goes to ViewDataBinding. The child stored in the
     * view field arrives as view2.
     */
    public BottomSheetWebViewBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, View view2, ProgressBar progressBar, WebView webView)
    {
        super(obj, view, i);
        this.back = appCompatImageView;
        this.bottomSheetTittle = appCompatTextView;
        // this.view is needed here because the parameter view shadows the field. The field
        // receives view2, not the root.
        this.view = view2;
        this.webProgress = progressBar;
        this.webView = webView;
    }

    /**
     * Binds a view that was already inflated from bottom_sheet_web_view, with no binding
     * component.
     */
    public static BottomSheetWebViewBinding bind(View view)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    public static BottomSheetWebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                    boolean z)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    /**
     * The cast holds only when the view is the root of bottom_sheet_web_view.
     */
    @Deprecated
    public static BottomSheetWebViewBinding bind(View view, Object obj)
    {
        return (BottomSheetWebViewBinding) ViewDataBinding.bind(obj, view, R.layout.bottom_sheet_web_view);
    }

    /**
     * z decides whether the inflated root is added to viewGroup or viewGroup only supplies layout
     * params.
     */
    @Deprecated
    public static BottomSheetWebViewBinding inflate(LayoutInflater layoutInflater,
                                                    ViewGroup viewGroup, boolean z, Object obj)
    {
        return (BottomSheetWebViewBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.bottom_sheet_web_view, viewGroup, z, obj);
    }

    /**
     * No parent, so the new root stays detached.
     */
    public static BottomSheetWebViewBinding inflate(LayoutInflater layoutInflater)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    /**
     * Same as the ViewGroup overload with a null parent and attachToParent set to false.
     */
    @Deprecated
    public static BottomSheetWebViewBinding inflate(LayoutInflater layoutInflater,
                                                    Object obj)
    {
        return (BottomSheetWebViewBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.bottom_sheet_web_view, null, false, obj);
    }
}
