/*
 * Gives typed access to the nine views that carry ids in the product comment single row layout:
 * image views, a circular image view, text views and linear and relative layouts. No bound
 * variables are declared, so the binding serves only to reach those views. Inflate overloads
 * without a component forward null to the overloads that pass R.layout.product_comment_single_row
 * to ViewDataBinding. The bind overloads wrap a view already inflated from that layout.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * All nine fields are final and assigned once in the constructor, with no null checks.
 */
public abstract class ProductCommentSingleRowBinding extends ViewDataBinding {
    public final AppCompatImageView chatDotIv;
    public final AppCompatImageView ivReply;
    public final LinearLayout ll1st;
    public final LinearLayout llAnswer;
    public final RelativeLayout llDetail;
    public final CircleImageView profileImage;
    public final TextView tvDaysAgo;
    public final TextView tvMessage;
    public final TextView tvName;

    /**
     * The subclass passes the views in this parameter order. Their slots in the tree lookup follow
     * a different order.
     */
    public ProductCommentSingleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppCompatImageView chatDotIv, AppCompatImageView ivReply,
                                             LinearLayout ll1st, LinearLayout llAnswer,
                                             RelativeLayout llDetail, CircleImageView profileImage,
                                             TextView tvDaysAgo, TextView tvMessage, TextView tvName) {
        // _localFieldCount goes to ViewDataBinding unchanged, and
        // ProductCommentSingleRowBindingImpl passes 0 because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatDotIv = chatDotIv;
        this.ivReply = ivReply;
        this.ll1st = ll1st;
        this.llAnswer = llAnswer;
        this.llDetail = llDetail;
        this.profileImage = profileImage;
        this.tvDaysAgo = tvDaysAgo;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
    }

    /**
     * Same as the four-argument overload with a null component.
     */
    public static ProductCommentSingleRowBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; no binding component is passed on
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * With no parent, the row is attached nowhere and its root layout params are not resolved
     * against a parent.
     */
    public static ProductCommentSingleRowBinding inflate(LayoutInflater inflater) {
        // reads the shared mapper; no binding component is passed on
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static ProductCommentSingleRowBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProductCommentSingleRowBinding>inflateInternal(inflater, R.layout.product_comment_single_row, root, attachToRoot, component);
    }

    /**
     * Every inflate path ends in this overload or the one above, the only places that name the
     * layout id.
     */
    @Deprecated
    public static ProductCommentSingleRowBinding inflate(LayoutInflater inflater,
                                                         Object component) {
        return ViewDataBinding.<ProductCommentSingleRowBinding>inflateInternal(inflater, R.layout.product_comment_single_row, null, false, component);
    }

    /**
     * Wraps an existing row view with a null component instead of inflating a new one.
     */
    public static ProductCommentSingleRowBinding bind(View view) {
        // reads the shared mapper; no binding component is passed on
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ProductCommentSingleRowBinding bind(View view, Object component) {
        return (ProductCommentSingleRowBinding) ViewDataBinding.bind(component, view, R.layout.product_comment_single_row);
    }
}
