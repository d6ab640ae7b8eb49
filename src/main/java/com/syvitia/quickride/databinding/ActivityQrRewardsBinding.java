/*
 * Holds typed references to one view of the rewards layout per field, plus two bindable
 * references, a fragment and a view model, whose setters are left abstract. The subclass locates
 * the views and passes them positionally to the constructor here. The static factories either
 * inflate the layout resource or attach to a view already inflated from it. In both cases the
 * library resolves the concrete binding class from the layout id, and the result is cast to this
 * type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.referral.MyRewardsFragment;
import com.syvitia.quickride.androidapp.referral.mvvmpattern.ReferAndEarnViewModel;

import unnamed.DataBinderMapperHolder;
public abstract class ActivityQrRewardsBinding extends ViewDataBinding {

    /**
     * Written only through setFragment in the subclass, and null until that runs; getFragment
     * returns it as is.
     */
    protected MyRewardsFragment mFragment;
    /**
     * Follows the same pattern as mFragment but is written by setViewmodel.
     */
    protected ReferAndEarnViewModel mViewmodel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView howToUseTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivReferAndEarn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView qrBalance;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rewardAccountStatementList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rewardHistoryTxt;
    @NonNull
    public final android.widget.RelativeLayout rewardTransactions;
    @NonNull
    public final android.widget.RelativeLayout rlWalletBalance;
    @NonNull
    public final android.widget.TextView tvMoreOffers;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPointsTitle;
    @NonNull
    public final android.widget.TextView tvReferHeader;
    @NonNull
    public final android.widget.TextView tvTitleRewardsPoints;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewAll;
    @NonNull
    public final android.view.View viewDividerBelowOffers;
    @NonNull
    public final android.view.View viewDividerBelowTransactions;
    @NonNull
    public final android.view.View viewDividerTransactions;
    @NonNull
    public final android.widget.RelativeLayout checkOffers;
    /**
     * Holds the binding of an included layout rather than a plain view, so the included layout's
     * views are reached through this object.
     */
    @NonNull
    public final ReferAndShareViewBinding referAndShareView;
    @NonNull
    public final android.widget.RelativeLayout shareEarnLayout;

    /**
     * The subclass's super call matches these parameters argument by argument. Reordering or
     * adding a view here needs the same change there: a type mismatch fails to compile, but a swap
     * between same-typed views compiles and silently puts views in the wrong fields.
     */
    public ActivityQrRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.RelativeLayout checkOffers
        , @NonNull androidx.appcompat.widget.AppCompatTextView howToUseTxt
        , @NonNull androidx.appcompat.widget.AppCompatImageView ivReferAndEarn
        , @NonNull androidx.appcompat.widget.AppCompatTextView qrBalance
        , @NonNull ReferAndShareViewBinding referAndShareView
        , @NonNull androidx.recyclerview.widget.RecyclerView rewardAccountStatementList
        , @NonNull androidx.appcompat.widget.AppCompatTextView rewardHistoryTxt
        , @NonNull android.widget.RelativeLayout rewardTransactions
        , @NonNull android.widget.RelativeLayout rlWalletBalance
        , @NonNull android.widget.RelativeLayout shareEarnLayout
        , @NonNull android.widget.TextView tvMoreOffers
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvPointsTitle
        , @NonNull android.widget.TextView tvReferHeader
        , @NonNull android.widget.TextView tvTitleRewardsPoints
        , @NonNull androidx.appcompat.widget.AppCompatTextView viewAll
        , @NonNull android.view.View viewDividerBelowOffers
        , @NonNull android.view.View viewDividerBelowTransactions
        , @NonNull android.view.View viewDividerTransactions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkOffers = checkOffers;
        this.howToUseTxt = howToUseTxt;
        this.ivReferAndEarn = ivReferAndEarn;
        this.qrBalance = qrBalance;
        this.referAndShareView = referAndShareView;
        this.rewardAccountStatementList = rewardAccountStatementList;
        this.rewardHistoryTxt = rewardHistoryTxt;
        this.rewardTransactions = rewardTransactions;
        this.rlWalletBalance = rlWalletBalance;
        this.shareEarnLayout = shareEarnLayout;
        this.tvMoreOffers = tvMoreOffers;
        this.tvPointsTitle = tvPointsTitle;
        this.tvReferHeader = tvReferHeader;
        this.tvTitleRewardsPoints = tvTitleRewardsPoints;
        this.viewAll = viewAll;
        this.viewDividerBelowOffers = viewDividerBelowOffers;
        this.viewDividerBelowTransactions = viewDividerBelowTransactions;
        this.viewDividerTransactions = viewDividerTransactions;
    }

    /**
     * The subclass stores the value in mFragment. setVariable also reaches this setter when given
     * the fragment's variable id.
     */
    public abstract void setFragment(@Nullable MyRewardsFragment fragment);
    @Nullable
    public MyRewardsFragment getFragment() {
        return mFragment;
    }

    /**
     * The subclass stores the value in mViewmodel, and setVariable also routes here.
     */
    public abstract void setViewmodel(@Nullable ReferAndEarnViewModel viewmodel);
    @Nullable
    public ReferAndEarnViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Passes a null component to the four-argument overload. When attachToRoot is true the
     * inflated tree is added to root, and the binding for it is returned either way.
     */
    @NonNull
    public static ActivityQrRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // loads DataBindingUtil before inflating without a component
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates with no parent and no attachment, so any layout parameters that would come from a
     * container are not applied.
     */
    @NonNull
    public static ActivityQrRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        // loads DataBindingUtil before inflating without a component
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }


    /**
     * Inflates the rewards layout through the library, which builds whichever binding class is
     * registered for that layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityQrRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_rewards, root, attachToRoot, component);
    }
    /**
     * Same as the overload above with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityQrRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_rewards, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout, using no binding component.
     */
    public static ActivityQrRewardsBinding bind(@NonNull View view) {
        // loads DataBindingUtil before binding without a component
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    /**
     * Passes the rewards layout id so the library can match the view against it; the cast holds
     * only because that id resolves to a subclass of this type.
     */
    @Deprecated
    public static ActivityQrRewardsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQrRewardsBinding)bind(component, view, R.layout.activity_qr_rewards);
    }
}
