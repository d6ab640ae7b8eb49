/*
 * Backs a list of matched ride partners for an invite screen, binding each MatchedUser in
 * availableMatches to a recycled row through a UserHolder. The constructor sets the screen title
 * and action-bar label on the owning InviteUsersAndGroupsFragment, using subclass-supplied strings
 * when the ride already exists, and for a saved ride loads cached match details keyed by the
 * partner's ride id. getView then fills route, pickup time, rating, verification, fare, vehicle
 * and favourite marker for each row, dimming partners whose ride id is 0 and showing how long ago
 * they last created a ride. Profile taps go through the shared profileClickListener, which reads
 * the row position from the image view's id and hands it to the subclass's onProfileClick.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserCachedDetails;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteUsersAndGroupsFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.util.DateUtils;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.ViewUtils;

public abstract class MatchedFavouritePartnersAdapter extends BaseAdapter {
    protected LayoutInflater inflater;
    protected AppCompatActivity activity;

    /**
     * The list that getCount and getView read; it is a non-final reference so subclasses can swap
     * in another list, such as filter results, and the next refresh shows it.
     */
    protected List<MatchedUser> availableMatches;
    protected final Ride newRide;
    /**
     * Decoded once per adapter at 64x64 pixels from a drawable resource while the adapter is being
     * constructed.
     */
    protected final Bitmap userSelectionBitmap;
    protected boolean isRideCreated;
    /**
     * Created lazily by setDefaultUserImage and then shared by every row, so each placeholder
     * drawable is loaded at most once per adapter.
     */
    public Drawable femaleDefaultDrawable;
    public Drawable maleDefaultDrawable;
    protected InviteFavouritePartnersFragment inviteMatchedUsersFragment;
    protected InviteUsersAndGroupsFragment matchedUsersDisplayActivity;
    protected String title, actionLabel;
    /**
     * Cached details keyed by a matched user's ride id; it starts empty and is replaced by the
     * cache lookup only for a ride with a positive id, and since that lookup may return null,
     * getView checks for null before reading it.
     */
    protected LongSparseArray<MatchedUserCachedDetails> cachedDetailsMap = new LongSparseArray<>();

    /**
     * matchedUsersDisplayActivity must be non-null, because the action-bar label is pushed to it
     * on both branches.
     */
    public MatchedFavouritePartnersAdapter(AppCompatActivity activity, boolean isRideCreated,
                                           List<MatchedUser> availableMatches,
                                           Ride newRide, InviteFavouritePartnersFragment inviteMatchedUsersFragment, InviteUsersAndGroupsFragment matchedUsersDisplayActivity) {
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.availableMatches = availableMatches;
        this.activity = activity;
        this.matchedUsersDisplayActivity = matchedUsersDisplayActivity;
        this.inviteMatchedUsersFragment = inviteMatchedUsersFragment;
        this.newRide = newRide;
        userSelectionBitmap = ImageUtils.decodeBitmapFromResource(R.drawable.rider_select, activity, 64, 64);
        this.isRideCreated = isRideCreated;
        // For an existing ride the title and label come from the subclass, and the schedule image
        // is hidden. For a new ride the label is read back from the fragment, so the call below
        // reapplies the current text unchanged. The abstract getters run before the subclass
        // constructor body, so overrides can rely only on superclass fields.
        if (isRideCreated) {
            title = getTitleForAlreadyCreatedRide(this.activity);
            actionLabel = getActionLabelForAlreadyCreatedRide(this.activity);
            this.matchedUsersDisplayActivity.setVisibilityToScheduleImage(View.INVISIBLE);
        } else {
            title = this.activity.getResources().getString(R.string.new_ride);
            actionLabel = this.matchedUsersDisplayActivity.getActionBarScheduleText();
        }
        this.matchedUsersDisplayActivity.changeActionBarScheduleText(actionLabel);
        // Only a saved ride (id above 0) has cache entries. A ride of type "Rider" (any case)
        // looks up its matched passengers, and any other type looks up its matched riders.
        if (newRide.getId() > 0) {
            if ("Rider".equalsIgnoreCase(newRide.getRideType())) {
                cachedDetailsMap = MatchedUsersCache.getInstance().getMatchedPassengersCacheDetails(newRide.getId());
            } else {
                cachedDetailsMap = MatchedUsersCache.getInstance().getMatchedRidersCacheDetails(newRide.getId());
            }
        }
    }

    @Override
    public int getCount() {
        return availableMatches.size();
    }

    @Override
    public MatchedRider getItem(int position) {
        return (MatchedRider) availableMatches.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list is replaced or filtered.
        return position;
    }

    /**
     * View will be recycled at a time. so don't put any member which is dependent on the matched user.
     * Used to hold views for a single item on item view
     */
    public static class UserHolder {
        public TextView startLocationText;
        public TextView endLocationText;
        public TextView timeText;
        public TextView pointsRequiredText;
        public TextView pointsText;
        public LinearLayout pointsLayout;
        public ImageView userImage;
        public TextView userNameText;
        public ImageView verificationStatusIcon;
        public TextView companyNameText;
        public LinearLayout ratingLayout;
        public TextView ratingsText;
        public TextView ratingLabelText;
        public TextView meridianText;
        public ImageView vehicleModelIcon;
        public TextView rideStatusText;
        public TextView lastRideTimeText;
        public ImageView favouriteIcon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        UserHolder holder;
        // A fresh row is inflated and its views are looked up once; a recycled convertView reuses
        // the holder kept in its tag. For that reason every view below is set on both sides of
        // each branch, so no value from a previous user is left behind.
        if (convertView == null) {
            view = inflater.inflate(R.layout.matched_fav_partner_adapter, parent, false);
            holder = new UserHolder();
            holder.startLocationText = view.findViewById(R.id.start_location_user);
            holder.endLocationText = view.findViewById(R.id.end_location_user);
            holder.timeText = view.findViewById(R.id.timeResults);
            holder.pointsRequiredText = view.findViewById(R.id.points_required);
            holder.pointsText = view.findViewById(R.id.points_textview);
            holder.pointsLayout = (LinearLayout) view.findViewById(R.id.points_layout);
            holder.userImage = view.findViewById(R.id.userImageResults);
            holder.userNameText = view.findViewById(R.id.usernameResults);
            LinearLayout linearLayout = view.findViewById(R.id.user_trip_time_layout);
            holder.verificationStatusIcon = view.findViewById(R.id.verification_status_imageView);
            holder.companyNameText = view.findViewById(R.id.companyNameTextView);
            holder.ratingLabelText = view.findViewById(R.id.ratingTextView);
            holder.ratingLayout = view.findViewById(R.id.ratingLinearLayout);
            holder.ratingsText = view.findViewById(R.id.ratingsTextview);
            holder.meridianText = view.findViewById(R.id.timeAMorPM);
            holder.vehicleModelIcon = view.findViewById(R.id.matched_user_vehicle_model_icon);
            holder.rideStatusText = view.findViewById(R.id.rideStatusTV);
            holder.lastRideTimeText = view.findViewById(R.id.lastRideCreatedTime);
            holder.favouriteIcon = view.findViewById(R.id.fav_user_icon);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (UserHolder) convertView.getTag();
        }
        MatchedUser listItem = this.availableMatches.get(position);
        holder.startLocationText.setText(LocationClientUtils.getConsolidatedNameFromFormattedAddressForLocationAlert(listItem.getFromLocationAddress()));
        holder.endLocationText.setText(LocationClientUtils.getConsolidatedNameFromFormattedAddressForLocationAlert(listItem.getToLocationAddress()));
        // The row position replaces the layout id on the image view, so profileClickListener can
        // recover which row was tapped.
        holder.userImage.setId(position);
        holder.userImage.setOnClickListener(profileClickListener);
        holder.userNameText.setText(listItem.getName());
        // With the separator hidden for whole numbers, a rating of 4.0 shows as "4" and 4.5 as
        // "4.5".
        DecimalFormat ratingsFormat = new DecimalFormat();
        ratingsFormat.setDecimalSeparatorAlwaysShown(false);

        // A rating below 1 counts as unrated: the value is blank and the label reads "NA".
        // Otherwise a rating of 4.5 with 12 reviews shows "4.5" and "(12)".
        if (listItem.getRating() < 1) {
            holder.ratingLayout.setVisibility(View.VISIBLE);
            holder.ratingsText.setText("");
            holder.ratingLabelText.setText("NA");
        } else {
            holder.ratingLayout.setVisibility(View.VISIBLE);
            holder.ratingsText.setText(ratingsFormat.format(listItem.getRating()) + "");
            holder.ratingLabelText.setText("(" + listItem.getNoOfReviews() + ")");
        }
        // A row whose ride id is 0 is drawn at half opacity with grey text. The else branch
        // restores full opacity and normal colours, which a recycled row needs.
        if (listItem.getRideid() == 0) {
            holder.userImage.setAlpha(0.5f);
            ViewUtils.setTextColor(activity,R.color._9B9B9B, holder.userNameText);
            ViewUtils.setTextColor(activity,R.color._9B9B9B, holder.startLocationText);
            ViewUtils.setTextColor(activity,R.color._9B9B9B, holder.endLocationText);
        } else {
            holder.userImage.setAlpha(1f);
            ViewUtils.setTextColor(activity,R.color._5050550, holder.userNameText);
            ViewUtils.setTextColor(activity,R.color._363636, holder.startLocationText);
            ViewUtils.setTextColor(activity,R.color._363636, holder.endLocationText);
        }
        // A passenger with a pickup reach time shows the epoch-millisecond psgReachToPk when it is
        // nonzero. Under one application name, pkTime must also be nonzero; otherwise the Date
        // reach time is used. Any other user shows pkTime when nonzero, else pickupTime. The hour
        // text and the AM/PM part go to separate views.
        if (listItem instanceof MatchedPassenger && listItem.getPassengerReachTimeToPickup() != null) { //Passenger
            if ("Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))) {
                if (listItem.getPsgReachToPk() != 0 && listItem.getPkTime() != 0) {
                    holder.timeText.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(listItem.getPsgReachToPk())));
                    holder.meridianText.setText(DateUtils.getTimeStringFromDateOnlyMeridian(new Date(listItem.getPsgReachToPk())));
                } else {
                    holder.timeText.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(listItem.getPassengerReachTimeToPickup()));
                    holder.meridianText.setText(DateUtils.getTimeStringFromDateOnlyMeridian(listItem.getPassengerReachTimeToPickup()));
                }
            } else {
                if (listItem.getPsgReachToPk() != 0) {
                    holder.timeText.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(listItem.getPsgReachToPk())));
                    holder.meridianText.setText(DateUtils.getTimeStringFromDateOnlyMeridian(new Date(listItem.getPsgReachToPk())));
                } else {
                    holder.timeText.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(listItem.getPassengerReachTimeToPickup()));
                    holder.meridianText.setText(DateUtils.getTimeStringFromDateOnlyMeridian(listItem.getPassengerReachTimeToPickup()));
                }
            }
        } else {
            if (listItem.getPkTime() != 0) {
                holder.timeText.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(listItem.getPkTime())));
                holder.meridianText.setText(DateUtils.getTimeStringFromDateOnlyMeridian(new Date(listItem.getPkTime())));
            } else {
                holder.timeText.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(listItem.getPickupTime()));
                holder.meridianText.setText(DateUtils.getTimeStringFromDateOnlyMeridian(listItem.getPickupTime()));
            }
        }
        // The helper fills the company and verification views first; the layout is then forced
        // visible, and a non-empty company name overwrites whatever the helper put in the company
        // view.
        ProfileUtils.setProfileVerificationInfo(QuickRideApplication.getInstance().getCurrentActivity(), holder.companyNameText, holder.verificationStatusIcon, listItem.getCompanyName(), listItem.getProfileVerificationData());
        view.findViewById(R.id.verification_layout).setVisibility(View.VISIBLE);
        if (listItem.getCompanyName() != null && !listItem.getCompanyName().isEmpty()) {
            holder.companyNameText.setText(listItem.getCompanyName());
        }
        // A row with ride id 0 gets the grey selector and a "last ride created" line; other rows
        // get the white selector, and the line is hidden.
        if(listItem.getRideid() == 0){
            view.setBackground(activity.getResources().getDrawable(R.drawable.listview_grey_selector));
            holder.lastRideTimeText.setVisibility(View.VISIBLE);
            Date lastRideCreatedTime = listItem.getLastRideCreatedTime();
            Date currentTime = new Date();
            // Defaults to 1, so a missing, future or under-one-day last ride still reads as one
            // day ago. Example: a last ride 3 days before now gives 3, then the plural suffix
            // resource, with the number appended after the base text.
            int daysBeforeLastRideCreated = 1;
            if (lastRideCreatedTime != null && lastRideCreatedTime.getTime() < currentTime.getTime()) {
                 int daysBetweenDates = DateUtils.calculateTimeDifferenceBetweenDatesInDays(currentTime,lastRideCreatedTime);
                 if(daysBetweenDates >= 1){
                     daysBeforeLastRideCreated = daysBetweenDates;
                 }
            }
            String lastRideCreatedText = activity.getResources().getString(R.string.last_ride_created);
            if(daysBeforeLastRideCreated == 1){
                lastRideCreatedText = ImageLoader.appendString(activity, R.string.day_ago, new StringBuilder().append(lastRideCreatedText).append(daysBeforeLastRideCreated));
            } else {
                lastRideCreatedText = ImageLoader.appendString(activity, R.string.days_ago, new StringBuilder().append(lastRideCreatedText).append(daysBeforeLastRideCreated));
            }
            holder.lastRideTimeText.setText(lastRideCreatedText);
        } else {
            view.setBackground(activity.getResources().getDrawable(R.drawable.listview_white_selector));
            holder.lastRideTimeText.setVisibility(View.GONE);
            // Cleared as well as hidden, so a recycled row carries no old text.
            holder.lastRideTimeText.setText(null);
        }
        // The gender placeholder is always set first, so a recycled row never shows another user's
        // photo. The cache then loads the real image only for a non-empty URI.
        ImageCache imageCache = ImageCache.getInstance();
        if(imageCache == null || listItem.getImageURI() == null) {
            setDefaultUserImage(listItem, holder.userImage);
        } else {
            setDefaultUserImage(listItem, holder.userImage);
            if (listItem.getImageURI() != null && !listItem.getImageURI().isEmpty()) {
                imageCache.getUserSmallImage(activity.getApplicationContext(), listItem.getImageURI(), listItem.getGender(), 1, holder.userImage, null, String.valueOf(listItem.getUserid()), false);
            }
        }
        if(listItem instanceof MatchedRider) {
            String vehicleType = ((MatchedRider) listItem).getVehicleType();
            // "Taxi" maps to the taxi icon and "Bike" to the bike icon, both case-insensitive; any
            // other type, including null, maps to the car icon.
            int vehicleIconResourceId = "Taxi".equalsIgnoreCase(vehicleType) ? R.drawable.taxi_icon : "Bike".equalsIgnoreCase(vehicleType) ? R.drawable.bike_new : R.drawable.car_icon;
            ImageLoader.setDrawable(activity, vehicleIconResourceId, holder.vehicleModelIcon);
            holder.vehicleModelIcon.setVisibility(View.VISIBLE);
        } else {
            holder.vehicleModelIcon.setVisibility(View.INVISIBLE);
        }

        // The base fare is the points, rounded by the user-type helper. If the item flags a fare
        // change, the new fare is shown, and the old fare appears struck through in actual_fare.
        // Otherwise, a fare change found in cachedDetailsMap for this ride id is copied onto the
        // item, so later binds of this item take the first branch.
        double totalPointsRequired = RideViewUtils.applyFloorOrCeilForMatchedUserType(listItem,listItem.getPoints());
        TextView text = view.findViewById(R.id.actual_fare);
        text.setVisibility(View.GONE);
        if(listItem.getFareChange()){
            totalPointsRequired = RideViewUtils.applyFloorOrCeilForMatchedUserType(listItem,listItem.getNewFare());
            text.setVisibility(View.VISIBLE);
            text.setText(StringUtil.getPointsWithTwoDecimal(RideViewUtils.applyFloorOrCeilForMatchedUserType(listItem,listItem.getPoints())));
            text.setPaintFlags(text.getPaintFlags() |Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            text.setVisibility(View.GONE);
            if(cachedDetailsMap != null && cachedDetailsMap.get(listItem.getRideid()) != null){
                boolean isFareChanged = cachedDetailsMap.get(listItem.getRideid()).getFareChange();
                if(isFareChanged) {
                    totalPointsRequired = cachedDetailsMap.get(listItem.getRideid()).getNewFare();
                    listItem.setNewFare(totalPointsRequired);
                    listItem.setFareChange(isFareChanged);
                }
            }
        }
        // The chosen fare is rounded again through the same helper before two-decimal formatting,
        // so a cached new fare is rounded like the others.
        holder.pointsRequiredText.setText(StringUtil.getPointsWithTwoDecimal(RideViewUtils.applyFloorOrCeilForMatchedUserType(listItem,totalPointsRequired)));
        // Clears any click handler left on a recycled row and tags the layout with the current
        // position.
        holder.pointsLayout.setOnClickListener(null);
        holder.pointsLayout.setTag(position);
        ViewUtils.setTextColor(activity,R.color.black, holder.pointsRequiredText);
        holder.pointsText.setTextColor(activity.getResources().getColor(R.color.black));
        // The favourite marker depends only on the user-data cache's favourite list, not on the
        // match data.
        if(UserDataCache.getCacheInstance().isFavouritePartner(listItem.getUserid())){
            holder.favouriteIcon.setVisibility(View.VISIBLE);
            ImageLoader.setDrawable(activity, R.drawable.settings_fav, holder.favouriteIcon);
        } else {
            holder.favouriteIcon.setVisibility(View.GONE);
        }

        // Only a rider whose status is "Started" (any case) shows the status label; all other rows
        // hide it, which also resets recycled rows.
        if(listItem instanceof MatchedRider) {
            MatchedRider rider = (MatchedRider) listItem;
            if("Started".equalsIgnoreCase(rider.getRideStatus())) {
                holder.rideStatusText.setVisibility(View.VISIBLE);
                holder.rideStatusText.setText(rider.getRideStatus());
            } else {
                holder.rideStatusText.setVisibility(View.GONE);
            }
        } else {
            holder.rideStatusText.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * A gender of "F" (any case) gets the female placeholder; anything else, including null, gets
     * the male one.
     */
    public void setDefaultUserImage(MatchedUser listItem, ImageView holderImageView) {
        if ("F".equalsIgnoreCase(listItem.getGender())) {
            if (femaleDefaultDrawable == null) {
                femaleDefaultDrawable = activity.getResources().getDrawable(R.drawable.profile_female_default);
            }
            holderImageView.setImageDrawable(femaleDefaultDrawable);
        } else {
            if (maleDefaultDrawable == null) {
                maleDefaultDrawable = activity.getResources().getDrawable(R.drawable.profile_male_default);
            }
            holderImageView.setImageDrawable(maleDefaultDrawable);
        }
    }

    /**
     * Receives the position that getView stored as the tapped image's id.
     */
    public abstract void onProfileClick(View view, int position);

    /**
     * Builds the profile-screen arguments and navigates; the activity must be a
     * QuickRideHomeActivity. A null item is ignored.
     */
    public void navigateToProfile(MatchedUser listItem) {
        if (listItem == null)
            return;

        Bundle args = new Bundle();
        args.putString("USER_ID", String.valueOf(listItem.getUserid()));
        args.putBoolean("isJoinActionRequired", false);

        // A "Rider" role (any case) passes the on-time compliance rating. Any other role is cast
        // to MatchedPassenger for its seat count, so such items must be passengers.
        if ("Rider".equalsIgnoreCase(listItem.getUserRole())) {
            args.putString("ON_TIME_COMPLIANCE", listItem.getUserOnTimeComplianceRating());
        } else {
            args.putString("NO_OF_SEATS", String.valueOf(((MatchedPassenger) listItem).getRequiredSeats()));
        }

        // The rider flag and vehicle follow the item's class, not its role string. A Vehicle is
        // built from the match data with id 0 and capacity narrowed to short.
        args.putBoolean("ISRIDER", listItem instanceof MatchedRider || listItem instanceof MatchedRegularRider);
        if (listItem instanceof MatchedRider) {
            MatchedRider matchedRider = (MatchedRider) listItem;
            args.putSerializable("USER_VEHICLE", new Vehicle(0, matchedRider.getUserid(), matchedRider.getModel(), matchedRider.getVehicleNumber(), (short) matchedRider.getCapacity(), matchedRider.getFare(), matchedRider.getVehicleImageURI(), matchedRider.getVehicleMakeAndCategory(), matchedRider.getAdditionalFacilities(),matchedRider.getVehicleType()));
        } else if(listItem instanceof MatchedRegularRider){
            MatchedRegularRider matchedRegularRider = (MatchedRegularRider) listItem;
            args.putSerializable("USER_VEHICLE", new Vehicle(0, matchedRegularRider.getUserid(), matchedRegularRider.getModel(), matchedRegularRider.getVehicleNumber(), (short) matchedRegularRider.getCapacity(), matchedRegularRider.getFare(), matchedRegularRider.getVehicleImageURI(), matchedRegularRider.getVehicleMakeAndCategory(), matchedRegularRider.getAdditionalFacilities(),matchedRegularRider.getVehicleType()));
        }

        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_profileDisplayFragment, args);
    }

    /**
     * Unlike getView, sets the placeholder only when the cache or URI is missing; otherwise it
     * goes straight to the cache load, even for an empty URI.
     */
    public void setUserImage(MatchedUser listItem, ImageView holderImageView) {
        ImageCache imageCache = ImageCache.getInstance();
        if(imageCache == null || listItem.getImageURI() == null) {
                setDefaultUserImage(listItem, holderImageView);
        } else {
            imageCache.getUserSmallImage(activity.getApplicationContext(), listItem.getImageURI(),
                    listItem.getGender(),1, holderImageView, null, String.valueOf(listItem.getUserid()),
                    false);
        }
    }

    /**
     * Subclasses decide what selecting a row does to the given image view and match.
     */
    public abstract void selectUser(int position,final ImageView imageViewToUpdate, final MatchedUser matchedUser);

    /**
     * Called from the superclass constructor only when the ride already exists.
     */
    public abstract String getTitleForAlreadyCreatedRide(AppCompatActivity activity);

    public abstract String getActionLabelForAlreadyCreatedRide(AppCompatActivity activity);

    /**
     * One listener instance is shared by all rows; the position comes from the image view's id,
     * which getView sets on every bind.
     */
    public final OnSingleClickListener profileClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int position = view.getId();
            onProfileClick(view, position);
        }
    };
}
