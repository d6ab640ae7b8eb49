/*
 * Completes the rewards binding. It maps 20 view slots, one of which holds the binding of an
 * included share layout, and keeps the fragment and view model that setVariable passes in.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to that
 * included binding. A change reported by the included binding ORs bit 0x1 into mDirtyFlags.
 * executeBindings only clears the flags and runs the included binding's pending pass, so no view
 * of this layout is set from the stored references.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.referral.MyRewardsFragment;
import com.syvitia.quickride.androidapp.referral.mvvmpattern.ReferAndEarnViewModel;

public class ActivityQrRewardsBindingImpl extends ActivityQrRewardsBinding {

    /**
     * Declares that the view at slot 1 contains one include tagged refer_and_share_view, whose
     * binding goes in slot 2 and is built from the refer_and_share_view layout; 20 is the total
     * slot count.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 3 to 19 by view id. Slot 0 (the scroll view) and slot 1 (the layout holding the
     * include) are found by tag, and slot 2 is the include, which gives 20 in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1
            , new String[]{"refer_and_share_view"}, new int[]{2}, new int[]{R.layout.refer_and_share_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_wallet_balance, 3);
        sViewsWithIds.put(R.id.tv_points_title, 4);
        sViewsWithIds.put(R.id.qr_balance, 5);
        sViewsWithIds.put(R.id.how_to_use_txt, 6);
        sViewsWithIds.put(R.id.reward_transactions, 7);
        sViewsWithIds.put(R.id.view_divider_transactions, 8);
        sViewsWithIds.put(R.id.reward_history_txt, 9);
        sViewsWithIds.put(R.id.view_all, 10);
        sViewsWithIds.put(R.id.reward_account_statement_list, 11);
        sViewsWithIds.put(R.id.check_offers, 12);
        sViewsWithIds.put(R.id.view_divider_below_transactions, 13);
        sViewsWithIds.put(R.id.tv_title_rewards_points, 14);
        sViewsWithIds.put(R.id.share_earn_layout, 15);
        sViewsWithIds.put(R.id.iv_refer_and_earn, 16);
        sViewsWithIds.put(R.id.tv_refer_header, 17);
        sViewsWithIds.put(R.id.tv_more_offers, 18);
        sViewsWithIds.put(R.id.view_divider_below_offers, 19);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x8,
     * onChangeMboundView1 ORs in 0x1, and executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public ActivityQrRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityQrRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single localFieldId case that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.syvitia.quickride.databinding.ReferAndShareViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding are routed through this binding.
        setContainedBinding(this.referAndShareView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8 rather than ORing it in, so any earlier bits are dropped. The included
        // binding is then invalidated as well, so both are rebuilt in the next pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        referAndShareView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock first and the included binding's pending state
     * only after that, outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (referAndShareView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 6 goes to setFragment and id 14 goes to setViewmodel, and any other id returns false. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((MyRewardsFragment) variable);
        }
        else if (14 == variableId) {
            setViewmodel((ReferAndEarnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No flag is set and no rebind is requested, so the views do not
     * react to this call.
     */
    @Override
    public void setFragment(@Nullable MyRewardsFragment Fragment) {
        this.mFragment = Fragment;
    }

    /**
     * Only stores the reference, with no dirty bit and no rebind.
     */
    @Override
    public void setViewmodel(@Nullable ReferAndEarnViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * Forwards the owner so the included binding follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        referAndShareView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the included binding; any other id is ignored and reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView1(((com.syvitia.quickride.databinding.ReferAndShareViewBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Returns true only after setting bit 0x1; other field ids leave the flags unchanged.
     */
    private boolean onChangeMboundView1(ReferAndShareViewBinding MboundView1, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared first, and then the included binding's pending bindings are run; this
     * binding evaluates nothing of its own.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(referAndShareView);
    }
}
