/*
 * Exposes the fifteen views of one call history row layout as public final fields, so a list
 * adapter or other caller can fill each row without looking views up. Rows are obtained by
 * inflating R.layout.call_history_row, usually with a parent and attachToParent false, or by
 * binding a row view that already exists. Overloads without a component argument read the shared
 * mapper and then pass a null component. The subclass supplies every view through the constructor,
 * and in that subclass the row root itself arrives as callHistoryLl.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;
public abstract class CallHistoryRowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView availableCredits;

    @NonNull
    public final RelativeLayout callCreditLayout;

    @NonNull
    public final AppCompatTextView callCredits;

    @NonNull
    public final RelativeLayout callHistory;

    @NonNull
    public final RelativeLayout callHistoryLl;

    @NonNull
    public final ImageView callStatusIcon;

    @NonNull
    public final TextView callTime;

    @NonNull
    public final AppCompatTextView creditUsed;

    @NonNull
    public final AppCompatTextView remainingCredit;

    @NonNull
    public final AppCompatTextView rideCompleteTime;

    @NonNull
    public final AppCompatTextView rideCompleted;

    @NonNull
    public final AppCompatTextView rideId;

    @NonNull
    public final TextView status;

    @NonNull
    public final CircleImageView userImageView;

    @NonNull
    public final TextView userName;

    /**
     * All fifteen arguments are matched by position. CallHistoryRowBindingImpl passes its array
     * slots in exactly this order, so adding or reordering a parameter requires the same change
     * there.
     */
    public CallHistoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView availableCredits
        , RelativeLayout callCreditLayout
        , AppCompatTextView callCredits
        , RelativeLayout callHistory
        , RelativeLayout callHistoryLl
        , ImageView callStatusIcon
        , TextView callTime
        , AppCompatTextView creditUsed
        , AppCompatTextView remainingCredit
        , AppCompatTextView rideCompleteTime
        , AppCompatTextView rideCompleted
        , AppCompatTextView rideId
        , TextView status
        , CircleImageView userImageView
        , TextView userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableCredits = availableCredits;
        this.callCreditLayout = callCreditLayout;
        this.callCredits = callCredits;
        this.callHistory = callHistory;
        this.callHistoryLl = callHistoryLl;
        this.callStatusIcon = callStatusIcon;
        this.callTime = callTime;
        this.creditUsed = creditUsed;
        this.remainingCredit = remainingCredit;
        this.rideCompleteTime = rideCompleteTime;
        this.rideCompleted = rideCompleted;
        this.rideId = rideId;
        this.status = status;
        this.userImageView = userImageView;
        this.userName = userName;
    }

    @NonNull
    public static CallHistoryRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToParent) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component. For a list row, passing the list as root with
        // attachToParent false gives the row correct layout parameters without adding it to the
        // list.
        return inflate(inflater, root, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static CallHistoryRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Inflates call_history_row and returns the binding the library builds for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.call_history_row, root, attachToParent, component);
    }

    @NonNull
    public static CallHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Leads to inflation with a null parent, so the row root's layout_ attributes are not
        // applied at this point.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CallHistoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToParent false, the returned row is detached and must be added
        // to a container by the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.call_history_row, null, false, component);
    }

    public static CallHistoryRowBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Uses a null component, as the other non-deprecated entry points do.
        return bind(view, null);
    }

    @Deprecated
    public static CallHistoryRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The call_history_row id selects which binding the library builds around view, so view
        // should be the root of such a row.
        return (CallHistoryRowBinding)ViewDataBinding.bind(component, view, R.layout.call_history_row);
    }
}
