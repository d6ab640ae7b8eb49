/*
 * Binds OutstaionInclusionExclusionView's four child views (pager, tab layout and the two arrow
 * images) to its fields by resource id, and clears them again. The constructor looks up each view
 * and fails at once if one is missing or of the wrong type. unbind nulls the fields and can
 * succeed only once per binding.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.syvitia.quickride.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class OutstaionInclusionExclusionView_ViewBinding implements Unbinder {
    public OutstaionInclusionExclusionView target;

    public OutstaionInclusionExclusionView_ViewBinding( OutstaionInclusionExclusionView target) {
        // The view itself is used as the root to search for its children.
        this(target, target);
    }

    public OutstaionInclusionExclusionView_ViewBinding( OutstaionInclusionExclusionView target,  View source) {
        this.target = target;

        // Throws if no view with this id exists under source or if it is not a ViewPager2; the
        // other three lookups behave the same way.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager2.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.collapse_info = Utils.findRequiredViewAsType(source, R.id.collapse_info, "field 'collapse_info'", ImageView.class);
        target.expand_info = Utils.findRequiredViewAsType(source, R.id.expand_info, "field 'expand_info'", ImageView.class);
    }

    @Override
    public void unbind() {
        OutstaionInclusionExclusionView target = this.target;
        // Clearing target first makes a second unbind call throw instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.collapse_info = null;
        target.expand_info = null;
    }
}
