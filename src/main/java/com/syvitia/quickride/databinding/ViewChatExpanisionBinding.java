/*
 * Declares the typed handle for the view_chat_expanision layout, whose views, going by their ids,
 * form received-message, sent-message and fraud-text groups. Each public field is a view that the
 * implementation class finds by id and passes to the constructor, and nothing is bound through
 * variables. All the static inflate and bind overloads end in the data binding library with
 * R.layout.view_chat_expanision and cast its result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewChatExpanisionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout chatViewMessageReceived;

    @NonNull
    public final LinearLayout chatViewMessageSent;

    @NonNull
    public final AppCompatImageView groupChatmessageStatusImageView;

    @NonNull
    public final LinearLayout llFraudText;

    @NonNull
    public final AppCompatTextView messageSenderSentTime;

    @NonNull
    public final LinearLayout receivedMessageContainer;

    @NonNull
    public final AppCompatTextView receivedMessageParticipantMessage;

    @NonNull
    public final AppCompatTextView receivedMessageParticipantName;

    /**
     * CircleImageView comes from the de.hdodenhof library, so this field and userPhoto need that
     * dependency at compile time.
     */
    @NonNull
    public final CircleImageView receivedMessageParticipantPhoto;

    @NonNull
    public final AppCompatTextView receivedMessageTime;

    @NonNull
    public final AppCompatTextView receivedMsgShowOnMap;

    @NonNull
    public final LinearLayout sentMessageContainer;

    @NonNull
    public final AppCompatTextView sentMessageParticipantMessage;

    @NonNull
    public final AppCompatTextView sentMsgShowOnMap;

    @NonNull
    public final AppCompatTextView tvFraudText;

    @NonNull
    public final CircleImageView userPhoto;

    /**
     * The constructor only assigns. The implementation class decides which mapped view goes into
     * which parameter, so adding a view means changing both this parameter list and that call in
     * the same order.
     */
    public ViewChatExpanisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout chatViewMessageReceived, LinearLayout chatViewMessageSent,
            AppCompatImageView groupChatmessageStatusImageView, LinearLayout llFraudText,
            AppCompatTextView messageSenderSentTime, LinearLayout receivedMessageContainer,
            AppCompatTextView receivedMessageParticipantMessage,
            AppCompatTextView receivedMessageParticipantName,
            CircleImageView receivedMessageParticipantPhoto, AppCompatTextView receivedMessageTime,
            AppCompatTextView receivedMsgShowOnMap, LinearLayout sentMessageContainer,
            AppCompatTextView sentMessageParticipantMessage, AppCompatTextView sentMsgShowOnMap,
            AppCompatTextView tvFraudText, CircleImageView userPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatViewMessageReceived = chatViewMessageReceived;
        this.chatViewMessageSent = chatViewMessageSent;
        this.groupChatmessageStatusImageView = groupChatmessageStatusImageView;
        this.llFraudText = llFraudText;
        this.messageSenderSentTime = messageSenderSentTime;
        this.receivedMessageContainer = receivedMessageContainer;
        this.receivedMessageParticipantMessage = receivedMessageParticipantMessage;
        this.receivedMessageParticipantName = receivedMessageParticipantName;
        this.receivedMessageParticipantPhoto = receivedMessageParticipantPhoto;
        this.receivedMessageTime = receivedMessageTime;
        this.receivedMsgShowOnMap = receivedMsgShowOnMap;
        this.sentMessageContainer = sentMessageContainer;
        this.sentMessageParticipantMessage = sentMessageParticipantMessage;
        this.sentMsgShowOnMap = sentMsgShowOnMap;
        this.tvFraudText = tvFraudText;
        this.userPhoto = userPhoto;
    }

    /**
     * Inflates into an optional parent. With attachToRoot false, the parent only supplies layout
     * params and the root is not added to it.
     */
    @NonNull
    public static ViewChatExpanisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    /**
     * Parentless inflation that goes through the deprecated component overload, which passes null
     * and false to inflateInternal.
     */
    @NonNull
    public static ViewChatExpanisionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }


    /**
     * component is the binding component object handed to the library, and the non-deprecated
     * overloads pass null here.
     */
    @Deprecated
    @NonNull
    public static ViewChatExpanisionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewChatExpanisionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_expanision, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewChatExpanisionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewChatExpanisionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_expanision, null, false, component);
    }

    /**
     * The view must be the root of a view_chat_expanision inflation, since the library's result is
     * cast to this type.
     */
    public static ViewChatExpanisionBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ViewChatExpanisionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewChatExpanisionBinding)ViewDataBinding.bind(component, view, R.layout.view_chat_expanision);
    }
}
