/*
 * Butter Knife binding for AddFavouriteLocationView. The constructor finds each of the ten
 * annotated child views by id under a source view, checks it against the field's type and assigns
 * it; unbind clears them all. The one-argument constructor uses the view itself as the source.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class AddFavouriteLocationView_ViewBinding implements Unbinder {
    public AddFavouriteLocationView view;

    public AddFavouriteLocationView_ViewBinding(AddFavouriteLocationView view) {
        // Delegates with the view as its own lookup root, so the ids must be found among its
        // children.
        this(view, view);
    }

    public AddFavouriteLocationView_ViewBinding(AddFavouriteLocationView view, View source) {
        this.view = view;
        // findRequiredViewAsType throws, naming the field, when an id is missing or the view has a
        // different type, so the layout and these fields must stay in step.
        view.addHomeLocationLyt = Utils.findRequiredViewAsType(source, R.id.add_home_location_lyt, "field 'addHomeLocationLyt'", LinearLayout.class);
        view.addOfficeLocationLyt = Utils.findRequiredViewAsType(source, R.id.add_office_location_lyt, "field 'addOfficeLocationLyt'", LinearLayout.class);
        view.homeText = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'homeText'", TextView.class);
        view.homeImage = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'homeImage'", ImageView.class);
        view.homeAddress = Utils.findRequiredViewAsType(source, R.id.home_address, "field 'homeAddress'", TextView.class);
        view.homeMenu = Utils.findRequiredViewAsType(source, R.id.home_menu, "field 'homeMenu'", ImageView.class);
        view.officeText = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'officeText'", TextView.class);
        view.officeImage = Utils.findRequiredViewAsType(source, R.id.iv_office, "field 'officeImage'", ImageView.class);
        view.officeAddress = Utils.findRequiredViewAsType(source, R.id.office_address, "field 'officeAddress'", TextView.class);
        view.officeMenu = Utils.findRequiredViewAsType(source, R.id.office_menu, "field 'officeMenu'", ImageView.class);
    }

    /**
     * Can run only once: view is cleared first, so a second call finds null and throws. After that
     * the target's ten references are released.
     */
    public void unbind() {
        AddFavouriteLocationView target = this.view;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.view = null;
            target.addHomeLocationLyt = null;
            target.addOfficeLocationLyt = null;
            target.homeText = null;
            target.homeImage = null;
            target.homeAddress = null;
            target.homeMenu = null;
            target.officeText = null;
            target.officeImage = null;
            target.officeAddress = null;
            target.officeMenu = null;
        }
    }
}
