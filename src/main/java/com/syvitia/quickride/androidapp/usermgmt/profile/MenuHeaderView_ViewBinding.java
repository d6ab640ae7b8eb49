/*
 * Binds and clears MenuHeaderView's four view fields by resource id; this is the binding class
 * that ButterKnife.bind(this) in MenuHeaderView uses.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class MenuHeaderView_ViewBinding implements Unbinder {
    public MenuHeaderView target;

    public MenuHeaderView_ViewBinding(MenuHeaderView target) {
        // The header itself is the root searched for its child views.
        this( target,  target);
    }

    public MenuHeaderView_ViewBinding(MenuHeaderView target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, and the message
        // names the field.
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'profileImage'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        target.verificationImage = Utils.findRequiredViewAsType(source, R.id.iv_verified, "field 'verificationImage'", ImageView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'companyName'", TextView.class);
    }

    @Override
    public void unbind() {
        MenuHeaderView target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.profileImage = null;
        target.name = null;

        target.verificationImage = null;
        target.companyName = null;
    }

}
