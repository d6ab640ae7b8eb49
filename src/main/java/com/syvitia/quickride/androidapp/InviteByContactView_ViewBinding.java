/*
 * Connects InviteByContactView's view fields to children of a source view by resource id, and
 * clears them again on unbind. ButterKnife.bind(this) in the view's onFinishInflate creates it,
 * with the view itself as the source. Every lookup is optional, so an id missing from the layout
 * leaves its field null instead of throwing. Any code that uses those fields has to handle a null
 * field.
 */
package com.syvitia.quickride.androidapp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class InviteByContactView_ViewBinding implements Unbinder {
    public InviteByContactView target;

    public InviteByContactView_ViewBinding(InviteByContactView target) {
        // Passes the target as its own source, which is the form ButterKnife.bind(view) uses.
        this(target, target);
    }

    public InviteByContactView_ViewBinding(InviteByContactView target, View source) {
        this.target = target;

        // The string names the field in ButterKnife's error messages. The class argument is used
        // to cast the found view, so a view of a different type under this id fails with an error
        // naming the field.
        target.inviteContactsBtn = Utils.findOptionalViewAsType(source, R.id.invite_contact_btn, "field 'inviteContactsBtn'", Button.class);
        target.shareRideRl = Utils.findOptionalViewAsType(source, R.id.invite_lyt, "field 'shareRideRl'", RelativeLayout.class);
        target.inviteContactTitle = Utils.findOptionalViewAsType(source, R.id.title, "field 'inviteContactTitle'", TextView.class);
        target.contactName = Utils.findOptionalViewAsType(source, R.id.id_contact_txt, "field 'contactName'", TextView.class);
        target.userImage = Utils.findOptionalViewAsType(source, R.id.ic_user_image, "field 'userImage'", ImageView.class);
        target.userImage1 = Utils.findOptionalViewAsType(source, R.id.ic_user_image1, "field 'userImage1'", ImageView.class);
        target.userImage2 = Utils.findOptionalViewAsType(source, R.id.ic_user_image2, "field 'userImage2'", ImageView.class);
        target.shareRideLinkRl = Utils.findOptionalViewAsType(source, R.id.share_link_lyt, "field 'shareRideLinkRl'", RelativeLayout.class);
        target.shareImg = Utils.findOptionalViewAsType(source, R.id.share_image, "field 'shareImg'", ImageView.class);
        target.shareTxt = Utils.findOptionalViewAsType(source, R.id.share_ride_txt, "field 'shareTxt'", TextView.class);
        target.ic_back_img = Utils.findOptionalViewAsType(source, R.id.ic_back_img, "field 'ic_back_img'", ImageView.class);
        target.share_ride_desc = Utils.findOptionalViewAsType(source, R.id.share_ride_desc, "field 'share_ride_desc'", TextView.class);
        target.viewLine = Utils.findOptionalViewAsType(source, R.id.view1, "field 'viewLine'", android.view.View.class);
    }

    @Override
    public void unbind() {
        InviteByContactView target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice; the fields
        // are then set to null so the view stops referring to its children.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inviteContactsBtn = null;
        target.shareRideRl = null;
        target.inviteContactTitle = null;
        target.contactName = null;
        target.userImage = null;
        target.userImage1 = null;
        target.userImage2 = null;
        target.shareRideLinkRl = null;
        target.shareImg = null;
        target.shareTxt = null;
        target.ic_back_img=null;
        target.share_ride_desc=null;
        target.viewLine=null;

    }
}
