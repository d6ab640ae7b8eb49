/*
 * Declares the typed views and three data variables for a taxi_pool_member_invitation_row: a
 * TaxiPoolMemberAdapterListener, a TaxiPoolMemberData model and a nullable Integer position. The
 * implementing subclass defines the setters, which decide what to store and whether to rebind. The
 * getters read the protected m-fields and return null until a value is stored. The inflate and
 * bind overloads all resolve through ViewDataBinding with
 * R.layout.taxi_pool_member_invitation_row.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiPoolMemberAdapterListener;
import com.syvitia.quickride.androidapp.taxi.live.TaxiPoolMemberData;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiPoolMemberInvitationRowBinding extends ViewDataBinding {

    /**
     * Listener, model and position are the row's variable slots; they start null, and only the
     * implementation's setters can store values in them.
     */
    protected TaxiPoolMemberAdapterListener mCallBackListener;
    protected TaxiPoolMemberData mModel;
    /**
     * Boxed Integer so that position can be null; unboxing it to int while it is null throws
     * NullPointerException.
     */
    protected Integer mPosition;
    @NonNull
    public final CircleImageView imageView;
    @NonNull
    public final LinearLayout imageViewLayout;
    @NonNull
    public final AppCompatImageView invitationStatusImageView;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView noOfSeatsTv;
    @NonNull
    public final AppCompatImageView taxiTv;

    /**
     * Stores the six views in parameter order; _localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    public TaxiPoolMemberInvitationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView imageView, LinearLayout imageViewLayout, AppCompatImageView invitationStatusImageView,
            TextView name, TextView noOfSeatsTv, AppCompatImageView taxiTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageViewLayout = imageViewLayout;
        this.invitationStatusImageView = invitationStatusImageView;
        this.name = name;
        this.noOfSeatsTv = noOfSeatsTv;
        this.taxiTv = taxiTv;
    }

    /**
     * Abstract: the implementation decides whether setting a variable schedules a rebind.
     */
    public abstract void setCallBackListener(@Nullable TaxiPoolMemberAdapterListener callBackListener);

    public abstract void setModel(@Nullable TaxiPoolMemberData model);

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public TaxiPoolMemberAdapterListener getCallBackListener() {
        return mCallBackListener;
    }

    @Nullable
    public TaxiPoolMemberData getModel() {
        return mModel;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Forwards to the four-argument form with a null component.
     */
    @NonNull
    public static TaxiPoolMemberInvitationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // touch the shared mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates detached. The call resolves to the Object overload with null, so root is null and
     * attachToRoot is false.
     */
    @NonNull
    public static TaxiPoolMemberInvitationRowBinding inflate(@NonNull LayoutInflater inflater) {
        // touch the shared mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    /**
     * Marked deprecated. It inflates the row layout through ViewDataBinding.inflateInternal and
     * attaches it to root only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static TaxiPoolMemberInvitationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TaxiPoolMemberInvitationRowBinding>inflateInternal(inflater, R.layout.taxi_pool_member_invitation_row, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TaxiPoolMemberInvitationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TaxiPoolMemberInvitationRowBinding>inflateInternal(inflater, R.layout.taxi_pool_member_invitation_row, null, false, component);
    }
    /**
     * Wraps an already-inflated row view, forwarding a null component.
     */
    public static TaxiPoolMemberInvitationRowBinding bind(@NonNull View view) {
        // touch the shared mapper so it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    @Deprecated
    public static TaxiPoolMemberInvitationRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from taxi_pool_member_invitation_row.
        return (TaxiPoolMemberInvitationRowBinding)bind(component, view, R.layout.taxi_pool_member_invitation_row);
    }
}
