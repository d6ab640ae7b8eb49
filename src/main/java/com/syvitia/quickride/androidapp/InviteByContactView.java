/*
 * Builds the invite panel that shows up to three ride-partner avatars with their names, an invite
 * button and an optional share-link row. initializeInviteContactView is the entry point: it wires
 * the click listeners, gets partners from RidePartnersCache filtered and sorted by SortingUtils
 * for the ride type, and hands them to showContacts. When no partners remain, it shows three blank
 * placeholders instead. showContacts fills the three image slots through setContactImage and
 * builds the name line. ButterKnife binds the views in onFinishInflate, so
 * initializeInviteContactView must run only after inflation has finished.
 */
package com.syvitia.quickride.androidapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.notification.SortingUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.Ride;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.SwitchClickListener;
import unnamed.ShareLinkClickListener;
import unnamed.ClickDispatcher3;
import androidx.core.content.ContextCompat;

public class InviteByContactView extends RelativeLayout {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.invite_contact_btn)
    Button inviteContactsBtn;
    @BindView(R.id.invite_lyt)
    RelativeLayout shareRideRl;
    @BindView(R.id.title)
    TextView inviteContactTitle;
    @BindView(R.id.id_contact_txt)
    TextView contactName;
    @BindView(R.id.ic_user_image)
    ImageView userImage;
    @BindView(R.id.ic_user_image1)
    ImageView userImage1;
    @BindView(R.id.ic_user_image2)
    ImageView userImage2;
    @BindView(R.id.share_link_lyt)
    RelativeLayout shareRideLinkRl;
    @BindView(R.id.share_image)
    ImageView shareImg;
    @BindView(R.id.share_ride_txt)
    TextView shareTxt;
    @BindView(R.id.ic_back_img)
    ImageView ic_back_img;
    @BindView(R.id.share_ride_desc)
    TextView share_ride_desc;
    @BindView(R.id.view1)
    View viewLine;

    /**
     * Set from the fragment's host activity by initializeInviteContactView; it stays null until
     * that call.
     */
    public AppCompatActivity activity;

    public InviteByContactView(Context context) {
        super(context);
    }

    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding here means every @BindView field stays null until the layout's children exist,
        // so no method that touches these fields may run before inflation ends.
        ButterKnife.bind(this);
    }

    public InviteByContactView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public InviteByContactView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * With b true, the slot shows the generic person icon, inset by 15dp on each side, and contact
     * is ignored. Otherwise the contact's tiny image is requested asynchronously, and the view
     * keeps whatever it already shows until the callback arrives. Visibility is set first on both
     * paths so the slot appears even before an asynchronous image lands.
     */
    public final void setContactImage(boolean b, ImageView userImage, Contact contact) {
        userImage.setVisibility(View.VISIBLE);
        if (b) {
            userImage.setImageResource(R.drawable.ic_person_white);
            userImage.setPadding(DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(15));
        } else {
            ImageCache.getInstance().getUserTinyImage(getContext(), contact.getContactImageURI(), contact.getContactGender(), 1,
                    null, new ImageReceiver() {

                        @Override
                        public void imageRetrievalSuccess( String imageKey, Bitmap image, int customTag) {
                            // Crops the bitmap to a round shape and adds a border of width 3 in
                            // the app's white colour before setting it; this runs later, after
                            // setContactImage has returned.
                            Bitmap roundedImage = ImageUtils.addBorderToBitmap(ImageUtils.getRoundedShape(image), 3, getContext().getResources().getColor(R.color.white));
                            userImage.setImageBitmap(roundedImage);
                        }

                        // On failure nothing changes, so the slot keeps its previous image.
                        @Override
                        public void imageRetrievalFailed( String imageKey, String imageURI, int customTag) {

                        }
                    }, String.valueOf(contact.getContactId()), true);
        }

    }

    /**
     * Fills the three avatar slots from the first three contacts and builds a comma-separated,
     * title-cased name string plus an overflow suffix. Example with five contacts and b false: the
     * slots show contacts 0, 1 and 2, and the text becomes " A , B , C" followed by " and 2 more",
     * parsed as HTML. With b true, each slot instead takes a random index from the whole list, and
     * the name text is replaced by a fixed tagline. Slots beyond the list size are left untouched,
     * and an empty list leaves both strings as single spaces.
     */
    public final void showContacts(List<Contact> contactList, boolean b) {
        Random random = new SecureRandom();
        String name = " ";
        if (contactList.size() > 0) {
            Contact contact = contactList.get(0);
            if (b) {
                contact = contactList.get(random.nextInt(contactList.size()));
            }
            setContactImage(b, userImage, contact);
            contactName.setVisibility(View.VISIBLE);
            name = " " + StringUtil.toTitleCase(contact.getContactName());

        }
        if (contactList.size() > 1) {
            Contact contact = contactList.get(1);
            if (b) {
                contact = contactList.get(random.nextInt(contactList.size()));
            }
            setContactImage(b, userImage1, contact);
            name = name + " , " + StringUtil.toTitleCase(contact.getContactName());
        }
        if (contactList.size() > 2) {
            Contact contact = contactList.get(2);
            if (b) {
                contact = contactList.get(random.nextInt(contactList.size()));
            }
            setContactImage(b, userImage2, contact);
            name = name + " , " + StringUtil.toTitleCase(contact.getContactName());

        }

        String more = " ";
        if (contactList.size() > 3) {
            // Only three names are shown, so the suffix counts the rest: seven contacts give " and
            // 4 more".
            int k = contactList.size() - 3;
            more = " and " + k + " more";
        }

        if (!b) {
            contactName.setText(Html.fromHtml(name + more));
        } else {
            contactName.setText("Commuting is fun with like minded people");
        }
    }


    // Three empty contacts so that the default person icons are shown
    private void getPhoneContacts() {
        List<Contact> contacts = new ArrayList<>();
        Contact contact1 = new Contact();
        Contact contact2 = new Contact();
        Contact contact3 = new Contact();
        contacts.add(contact1);
        contacts.add(contact2);
        contacts.add(contact3);

        // Passing true makes showContacts show the person icon and the fixed tagline, so these
        // empty contacts' names and images are never displayed.
        showContacts(contacts, true);
    }

    /**
     * Uses the bound views, so it must be called after inflation. ride may be null: then no ride
     * type is passed to the partner filter and the share-link row is hidden.
     */
    public void initializeInviteContactView( Ride ride, QuickRideFragment quickRideFragment, String title) {
        activity = (AppCompatActivity) quickRideFragment.getActivity();
        viewLine.setVisibility(View.VISIBLE);
        shareRideRl.setOnClickListener(new SwitchClickListener(ride, quickRideFragment, 0));
        inviteContactTitle.setText(title);
        inviteContactsBtn.setOnClickListener(new ClickDispatcher3(ride, quickRideFragment, 2));
        RidePartnersCache ridePartnersCache = RidePartnersCache.getSingleInstance();
        List<Contact> ridePartners = new ArrayList<>();
        // If the cache singleton is absent, an empty list is passed to the same filter call.
        if (ridePartnersCache != null) {
            ridePartners = ridePartnersCache.getAllRidePartners();
        }
        String rideType = null;
        if (ride != null) {
            rideType = ride.getRideType();
        }
        List<Contact> connectedRidePartners = SortingUtils.filterAndSortRidePartnersBasedOnRideTypeRidesCompleted(ridePartners, rideType, null);
        if (CollectionUtils.isNotEmpty(connectedRidePartners)) {
            showContacts(connectedRidePartners, false);
        } else {
            getPhoneContacts();
        }

        // && binds tighter than ||, so the row is hidden when ride is null, or when the ride is
        // neither share-displayable nor a Taxi ride (in any case). A Taxi ride shows the row even
        // if isRideShareDisplayable returns false.
        if (ride == null || !RideShareUtils.isRideShareDisplayable(ride) && !"Taxi".equalsIgnoreCase(ride.getRideType())) {
            shareRideLinkRl.setVisibility(GONE);
        } else {
            shareRideLinkRl.setVisibility(VISIBLE);
            ic_back_img.setVisibility(VISIBLE);
            share_ride_desc.setVisibility(VISIBLE);
            // When the row is shown, its icon and text are restyled in black and the text is set
            // to 16sp.
            shareImg.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
            shareTxt.setTextSize(16);
            shareTxt.setTextColor(getContext().getResources().getColor(R.color.black));
            shareRideLinkRl.setOnClickListener(new ShareLinkClickListener(this, ride));
        }

    }
}
