/*
 * Gives typed access to the twelve views that carry ids in the product comment layout. These are
 * image views, a circular image view, an edit text, text views, a relative layout and several
 * linear layouts, one of which receives comment rows added at run time. The layout declares no
 * bound variables, so callers use the binding only to reach views. Inflate overloads without a
 * component forward null to the overloads that pass R.layout.product_comment_layout to
 * ViewDataBinding. The bind overloads wrap a view already inflated from that layout.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;

/**
 * Each field is final and set once in the constructor. None is checked for null here.
 */
public abstract class ProductCommentLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView imageView2;
    public final CircleImageView ivMyImage;
    public final AppCompatImageView ivSend;
    public final LinearLayout llDynamicComments;
    public final RelativeLayout relativeLayout3;
    public final EditText tvCommentPost;
    public final TextView tvComments;
    public final View view;
    public final LinearLayout llReplyTo;
    public final LinearLayout llReplyTxt;
    public final LinearLayout llReplyEt;
    public final TextView tvChatTo;

    /**
     * The subclass supplies the views in this parameter order, which need not match their slot
     * order in the tree lookup.
     */
    public ProductCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatImageView imageView2, CircleImageView ivMyImage,
                                          AppCompatImageView ivSend, LinearLayout llDynamicComments,
                                          RelativeLayout relativeLayout3, EditText tvCommentPost,
                                          TextView tvComments, View view, LinearLayout llReplyTo, LinearLayout llReplyTxt, LinearLayout llReplyEt, TextView tvChatTo) {
        // _localFieldCount is handed to ViewDataBinding unchanged; ProductCommentLayoutBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.ivMyImage = ivMyImage;
        this.ivSend = ivSend;
        this.llDynamicComments = llDynamicComments;
        this.relativeLayout3 = relativeLayout3;
        this.tvCommentPost = tvCommentPost;
        this.tvComments = tvComments;
        this.view = view;
        this.llReplyTo = llReplyTo;
        this.llReplyTxt = llReplyTxt;
        this.llReplyEt = llReplyEt;
        this.tvChatTo = tvChatTo;
    }

    /**
     * Behaves like the four-argument overload with a null component.
     */
    public static ProductCommentLayoutBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; no binding component is passed on
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * With no parent, the inflated layout is attached nowhere and its root layout params are not
     * resolved against a parent.
     */
    public static ProductCommentLayoutBinding inflate(LayoutInflater inflater) {
        // reads the shared mapper; no binding component is passed on
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Both deprecated inflate overloads name the layout id, so every inflate path ends in one of
     * them.
     */
    @Deprecated
    public static ProductCommentLayoutBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProductCommentLayoutBinding>inflateInternal(inflater, R.layout.product_comment_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static ProductCommentLayoutBinding inflate(LayoutInflater inflater,
                                                      Object component) {
        return ViewDataBinding.<ProductCommentLayoutBinding>inflateInternal(inflater, R.layout.product_comment_layout, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of creating new ones, using a null component.
     */
    public static ProductCommentLayoutBinding bind(View view) {
        // reads the shared mapper; no binding component is passed on
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ProductCommentLayoutBinding bind(View view, Object component) {
        // The layout id is passed to ViewDataBinding.bind together with the view, and the result
        // is cast to this type.
        return (ProductCommentLayoutBinding) ViewDataBinding.bind(component, view, R.layout.product_comment_layout);
    }
}
