/*
 * Builds the concrete binding for fragment_qr_share_and_earn. A static table assigns every view an
 * index in a 44-slot array that mapBindings fills from the inflated tree. The constructor hands
 * those slots to the parent's fields, links the included refer_and_share_view binding as a child,
 * and schedules a first pass. After that, dirtyFlags records pending work: it is set by
 * invalidateAll or by a full change reported by the child binding, and it is cleared by
 * executeBindings. That method's only work is to run the child's bindings, and hasPendingBindings
 * checks both this binding and the child.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnFragment;
import com.syvitia.quickride.androidapp.referral.mvvmpattern.ReferAndEarnViewModel;

import androidx.databinding.ViewDataBinding;
public class FragmentQrShareAndEarnBindingImpl extends FragmentQrShareAndEarnBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        // The 44 matches the slot count given to mapBindings. Indices run from 0, the root, to 43.
        includedLayouts = new ViewDataBinding.IncludedLayouts(44);
        // The include sits inside the view at slot 1 (cvReferNow). Its binding is stored at slot 2
        // and inflated from refer_and_share_view.
        includedLayouts.setIncludes(1, new String[]{"refer_and_share_view"}, new int[]{2}, new int[]{R.layout.refer_and_share_view});
        // These views have plain ids and no binding expressions, so each maps from its id to a
        // fixed slot from 3 to 43. Adding a view here without widening the 44 would overflow the
        // array.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.fl_top_bar, 3);
        sparseViewIds.put(R.id.back_button_click, 4);
        sparseViewIds.put(R.id.tv_title, 5);
        sparseViewIds.put(R.id.view_one, 6);
        sparseViewIds.put(R.id.rl_loading_screen, 7);
        sparseViewIds.put(R.id.rl_empty_screen, 8);
        sparseViewIds.put(R.id.iv, 9);
        sparseViewIds.put(R.id.tv_title_empty, 10);
        sparseViewIds.put(R.id.desc, 11);
        sparseViewIds.put(R.id.tv_support, 12);
        sparseViewIds.put(R.id.nested_loop_ui, 13);
        sparseViewIds.put(R.id.cv_levels_open, 14);
        sparseViewIds.put(R.id.rl_main, 15);
        sparseViewIds.put(R.id.rl_profile, 16);
        sparseViewIds.put(R.id.tv_name, 17);
        sparseViewIds.put(R.id.tv_current_lvl, 18);
        sparseViewIds.put(R.id.view, 19);
        sparseViewIds.put(R.id.rl_earned_from_referrals, 20);
        sparseViewIds.put(R.id.tv_earned_from_referrals, 21);
        sparseViewIds.put(R.id.tv_total_earned, 22);
        sparseViewIds.put(R.id.tv_potential_earning_value, 23);
        sparseViewIds.put(R.id.tv_potential_earned, 24);
        sparseViewIds.put(R.id.ProgressBar, 25);
        sparseViewIds.put(R.id.tv_referred_people_count, 26);
        sparseViewIds.put(R.id.cv_refer_my_contact, 27);
        sparseViewIds.put(R.id.iv_refer_my_contacts, 28);
        sparseViewIds.put(R.id.tv_refer_my_contacts, 29);
        sparseViewIds.put(R.id.cv_top_referrals, 30);
        sparseViewIds.put(R.id.rl_user_image, 31);
        sparseViewIds.put(R.id.civ_user1, 32);
        sparseViewIds.put(R.id.tv_user1, 33);
        sparseViewIds.put(R.id.civ_user2, 34);
        sparseViewIds.put(R.id.tv_user2, 35);
        sparseViewIds.put(R.id.civ_user3, 36);
        sparseViewIds.put(R.id.tv_user3, 37);
        sparseViewIds.put(R.id.tv_check_leaderboard, 38);
        sparseViewIds.put(R.id.cv_refer_organisation, 39);
        sparseViewIds.put(R.id.ll_refer_organization, 40);
        sparseViewIds.put(R.id.iv_refer_organisation, 41);
        sparseViewIds.put(R.id.ll_refer_community, 42);
        sparseViewIds.put(R.id.iv_refer_community, 43);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value.
     */
    public long dirtyFlags = -1L;

    public FragmentQrShareAndEarnBindingImpl(@NonNull final DataBindingComponent component, @NonNull final View root) {
        // mapBindings walks the inflated tree and places each found view at its slot. Slots it
        // cannot find stay null, and the casts that follow would then store null in @NonNull
        // fields.
        this(component, root, mapBindings(component, root, 44, includedLayouts, sparseViewIds));
    }

    private FragmentQrShareAndEarnBindingImpl(final DataBindingComponent component, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 1 is the number of observed sources, and local field id 0 is the nested binding, as
        // onFieldChange expects. Each slot is cast to its field's type, for example
        // R.id.ProgressBar maps to 25, which is the first view argument.
        super(component, root, 1
                , (android.widget.ProgressBar) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[34]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[36]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[27]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[39]
                , (androidx.cardview.widget.CardView) bindings[30]
                , (android.widget.TextView) bindings[11]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[40]
                , (androidx.core.widget.NestedScrollView) bindings[13]
                , (com.syvitia.quickride.databinding.ReferAndShareViewBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[37]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[6]
                );
        // Slots 0 and 1 are not in sparseViewIds, so mapBindings found them by their tags. The
        // tags are cleared once mapping is done.
        this.cvReferNow.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registering the child lets its field changes reach onFieldChange with local id 0, and
        // lets it run as part of this binding's passes.
        setContainedBinding(this.referAndShareView);
        // Stores this binding on the root view, so looking up the binding for that view later
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty right after construction so that the first frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 3 alone, replacing any earlier bits. Every check here only tests
                // whether the value is nonzero, so any bit counts as pending.
                dirtyFlags = 8L;
        }
        // The child has its own flags, so it must be invalidated separately or it would keep stale
        // values.
        referAndShareView.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending when the child is pending, even with its own flags clear.
        if (referAndShareView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 routes to setFragment and 14 to setViewmodel. Any other id leaves both fields
        // untouched and returns false, so callers can tell the layout has no such variable.
        if (6 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.referral.ReferAndEarnFragment) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.referral.mvvmpattern.ReferAndEarnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ReferAndEarnFragment Fragment) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads neither variable, so setting one refreshes no view.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewmodel(@Nullable ReferAndEarnViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so anything it observes follows the same
        // lifecycle as this binding.
        referAndShareView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReferAndShareView((com.syvitia.quickride.databinding.ReferAndShareViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReferAndShareView(ReferAndShareViewBinding ReferAndShareView, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        // A fieldId of 0 means the child reported a change to all its properties.
                        // Setting bit 0 and returning true tells the runtime to schedule a rebind.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Changes to single fields of the child set no flag and return false, so they do not
        // trigger a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work runs. A change that arrives
            // during this pass sets fresh bits and is picked up by the next pass.
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings immediately, inside this pass, rather than waiting for
        // its own scheduled frame.
        executeBindingsOn(referAndShareView);
    }
}
