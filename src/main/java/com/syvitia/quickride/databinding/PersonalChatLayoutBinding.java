/*
 * Holds typed references to the ten identified views of the personal chat layout and offers static
 * factories that inflate or bind that layout. The plain inflate and bind overloads first read the
 * shared mapper, then call the deprecated overloads with a null binding component. Those
 * deprecated overloads pass R.layout.personal_chat_layout to ViewDataBinding and cast the result
 * to this type. A subclass hands the views to the constructor, which stores each one once in a
 * final field.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;
public abstract class PersonalChatLayoutBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned only in the constructor, so it keeps referring to the
     * view found when this binding was built.
     */
    public final TextView contextualLogoTv;
    public final TextView msgCount;
    public final RelativeLayout rlTimeCount;
    public final RelativeLayout rlTvLayout;
    public final TextView tvTime;
    public final CircleImageView userImage;
    public final TextView userMsg;
    public final RelativeLayout userMsgRl;
    public final TextView userName;

    /**
     * Typed as a plain View rather than a widget class, so only View methods are available without
     * a cast.
     */
    public final View view;

    public PersonalChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView contextualLogoTv
            , TextView msgCount
            , RelativeLayout rlTimeCount
            , RelativeLayout rlTvLayout
            , TextView tvTime
            , CircleImageView userImage
            , TextView userMsg
            , RelativeLayout userMsgRl
            , TextView userName
            , View view
    ) {
        // The superclass receives the count of observable local fields it has to track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.contextualLogoTv = contextualLogoTv;
        this.msgCount = msgCount;
        this.rlTimeCount = rlTimeCount;
        this.rlTvLayout = rlTvLayout;
        this.tvTime = tvTime;
        this.userImage = userImage;
        this.userMsg = userMsg;
        this.userMsgRl = userMsgRl;
        this.userName = userName;
        this.view = view;
    }

    public static PersonalChatLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes null as the binding component, so the deprecated overload does the inflation with
        // no component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PersonalChatLayoutBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The two-argument form inflates with no parent and attachToRoot false, so the caller must
        // add the returned root view to a parent itself.
        return inflate(inflater, null);
    }

    @Deprecated
    public static PersonalChatLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (PersonalChatLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_chat_layout, null, false, bindingComponent);
    }

    @Deprecated
    public static PersonalChatLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the personal chat layout under the given parent and casts the binding that
        // comes back to this type.
        return (PersonalChatLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_chat_layout, root, attachToRoot, bindingComponent);
    }

    public static PersonalChatLayoutBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The view passed in must be the root of a view already inflated from this layout.
        return bind(view, null);
    }

    @Deprecated
    public static PersonalChatLayoutBinding bind(View view, Object bindingComponent) {
        // Resolves the binding for R.layout.personal_chat_layout on the given view and casts it to
        // this type.
        return (PersonalChatLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.personal_chat_layout);
    }

}
