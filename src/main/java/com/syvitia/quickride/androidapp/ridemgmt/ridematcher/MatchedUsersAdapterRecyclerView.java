/*
 * Binds one matched-user card in a ride-matching list to a view holder. The constructor stores the
 * ride, the match list and the callbacks, loads the per-match invite details for the ride, and
 * then calls onBindViewHolder for the given holder and position right away. onBindViewHolder reads
 * the MatchedUser at that position and runs a fixed sequence of update methods that set texts,
 * colours, visibilities and click listeners on the holder's views. Several of those methods write
 * to the same views, so later calls in the sequence override earlier ones. Invite state comes from
 * cachedDetailsMap, and subclasses supply the actual click actions through the abstract methods.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUserAndTaxiRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUsersViewHolders;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.pojo.MatchedUserAndTaxiInfo;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.MatchedUsersViewUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

import unnamed.BackClickListener3;
import unnamed.CardViewUtils;
import unnamed.ClickDispatcher3;
import unnamed.CommonUtils2;
import unnamed.SwitchClickListener;
import unnamed.ViewUtils;

/**
 * Abstract so that subclasses decide what selecting, inviting, accepting and profile clicks do.
 * The listener fields below are shared by every row bound by this instance; each one finds its row
 * by reading the position that the update methods stored in the clicked view's tag or id.
 */
public abstract class MatchedUsersAdapterRecyclerView {
    protected final MatchedUserAndTaxiRecyclerAdapter.ItemClickListener clickListener;
    protected final Ride newRide;
    /**
     * Invite state per matched user, keyed by the user's ride id, or by the user id when the ride
     * id is 0 (ride id 0 and user id 42 gives key 42). It starts empty. The constructor may
     * replace it with the map returned by MatchedUsersCache, refreshCacheData swaps in a freshly
     * built map, and getMatchedUserCachedDetails adds missing entries on demand.
     */
    public LongSparseArray<MatchedUserCachedDetails> cachedDetailsMap = new LongSparseArray<>();
    /**
     * Rows are looked up in this list by adapter position. updateData only replaces the reference;
     * nothing here rebinds, so views bound earlier keep the positions stored in their tags until
     * they are bound again.
     */
    protected List<MatchedUserAndTaxiInfo> availableMatches;
    protected AppCompatActivity activity;
    protected QuickRideFragment quickRideFragment;
    /**
     * Decoded once per instance at 64x64 and shown instead of the profile photo for any match
     * marked in selectedMatches.
     */
    protected final Bitmap userSelectionBitmap;
    /**
     * Gates the invite controls: when false, updateInviteButtons hides every invite, remind, chat
     * and menu view for the row.
     */
    protected boolean isRideCreated = false;
    /**
     * Changes the send button label to the switch-rider text and, for a saved passenger ride,
     * makes a long press on the user image open the profile.
     */
    protected boolean preferredRider;
    /**
     * Selection flags keyed by a match's ride id or user id cast to int. updateUserImage checks
     * both keys, and a missing key reads as false.
     */
    protected SparseBooleanArray selectedMatches = new SparseBooleanArray();
    /**
     * Built with this adapter and the code 1, and set on each row's user image in
     * onBindViewHolder.
     */
    public final BackClickListener3 userImageClickListener = new BackClickListener3(this, 1);
    /**
     * Shared by the send, remind and switch-rider buttons; updateInviteButtons sets each of these
     * views' tag to the row position before attaching it.
     */
    public final OnSingleClickListener sendInviteClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // The tag must hold an Integer; unboxing a missing tag would throw a
            // NullPointerException.
            int itemPosition = (int) v.getTag();
            sendInvite(v, itemPosition);
        }
    };
    /**
     * Attached to the send button only when the cached details say this user has received an
     * invite from the match, and the label is then changed to the accept text.
     */
    public final OnSingleClickListener acceptInviteClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int itemPosition = (int) v.getTag();
            acceptInvite(v, itemPosition);
        }
    };
    /**
     * Explains the assured-pass badge in a modal dialog; the badge views get the row position as
     * their tag during binding.
     */
    public final View.OnClickListener assuredPassClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only passenger rides show this explanation; for any other ride type the click does
            // nothing.
            if (!"Passenger".equalsIgnoreCase(newRide.getRideType()))
                return;
            // Guards against the list being cleared or replaced with an empty one after the row
            // was bound.
            if (availableMatches == null || availableMatches.size() <= 0)
                return;
            Integer position = (Integer) v.getTag();
            final MatchedUserAndTaxiInfo matchedUserAndTaxiInfo = availableMatches.get(position);
            // Assumes the row holds a MatchedUser; the name is placed between the fixed rider
            // texts of the dialog message.
            MatchedUser user = (MatchedUser) matchedUserAndTaxiInfo.getInviteInfo();
            QuickRideModalDialog.userHavingPassInfo(activity, activity.getString(R.string.assured_rider_text),
                    user.getName() + " " + activity.getString(R.string.assured_pass_rider_name) + " " + activity.getString(R.string.assured_pass_rider_assurence));
        }
    };
    /**
     * Chooses between the profile action and the image long-press action for the pressed user
     * image.
     */
    public final View.OnLongClickListener userImageLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // The profile opens for a passenger ride that already has a non-zero ride id with
            // preferredRider set, or for any taxi ride. The view id is used as the position
            // because onBindViewHolder sets the image id to the row position.
            if ((newRide instanceof PassengerRide && ((PassengerRide) newRide).getRideId() != 0 && preferredRider) || "Taxi".equalsIgnoreCase(newRide.getRideType())) {
                onProfileClick(view, view.getId());
            } else {
                onImageLongClick(view, view.getId());
            }
            // Returning true consumes the long press, so Android does not go on to deliver a
            // normal click for the same gesture.
            return true;
        }
    };

    public abstract void selectUser(int position, ImageView imageView, MatchedUser matchedUser);

    /**
     * Called from userImageLongClickListener with the view id that binding set to the row
     * position.
     */
    public abstract void onImageLongClick(View view, int position);

    /**
     * Called from userImageLongClickListener with the same position as onImageLongClick, under the
     * profile conditions of that listener.
     */
    public abstract void onProfileClick(View view, int position);

    /**
     * Reached from the send, remind and switch-rider buttons through sendInviteClickListener with
     * the position taken from the view tag.
     */
    public abstract void sendInvite(View view, int position);

    /**
     * Reached only from the accept button, which updateInviteButtons shows when the match has sent
     * this user an invite.
     */
    public abstract void acceptInvite(View view, int position);

    /**
     * Binding runs inside the constructor. Because onBindViewHolder is public and not final, a
     * subclass override would run before the subclass's own fields are assigned, so an override
     * must not rely on them.
     */
    public MatchedUsersAdapterRecyclerView(AppCompatActivity activity, boolean isRideCreated, List<MatchedUserAndTaxiInfo> availableMatches, Ride newRide, QuickRideFragment quickRideFragment, boolean preferredRider, MatchedUserAndTaxiRecyclerAdapter.ItemClickListener clickListener,
                                           MatchedUsersViewHolders.MatchedUserViewHolder holder, int position) {
        this.availableMatches = availableMatches;
        this.activity = activity;
        this.clickListener = clickListener;
        this.quickRideFragment = quickRideFragment;
        this.newRide = newRide;
        // Decoded here so that updateUserImage can reuse one bitmap for every selected row instead
        // of decoding the drawable on each bind.
        userSelectionBitmap = ImageUtils.decodeBitmapFromResource(R.drawable.rider_select, activity, 64, 64);
        this.isRideCreated = isRideCreated;
        this.preferredRider = preferredRider;
        // The cache is loaded only for a saved ride (id above 0). A Rider ride is matched with
        // passengers, so it reads the passenger cache; every other type reads the rider cache.
        // With id 0 or less the map stays the empty one from the field initializer.
        if (newRide.getId() > 0) {
            if ("Rider".equalsIgnoreCase(newRide.getRideType()))
                cachedDetailsMap = MatchedUsersCache.getInstance().getMatchedPassengersCacheDetails(newRide.getId());
            else
                cachedDetailsMap = MatchedUsersCache.getInstance().getMatchedRidersCacheDetails(newRide.getId());
        }
        // Must come last, because binding reads every field assigned above, including
        // cachedDetailsMap and userSelectionBitmap.
        onBindViewHolder(holder, position);
    }

    public void updateData(List<MatchedUserAndTaxiInfo> availableMatches) {
        this.availableMatches = availableMatches;
    }

    /**
     * Rebuilds cachedDetailsMap for every MatchedUser in availableMatches, asking
     * MatchedUsersCache to derive each entry from the invite cache and the notification store for
     * the current ride id and the given ride type.
     */
    public void refreshCacheData(String rideType) {
        RideInviteCache rideInviteCache = RideInviteCache.getInstance(activity.getApplicationContext());
        NotificationStore notificationStore = NotificationStore.getInstance(activity.getApplicationContext());
        // Sized to the list so the map rarely needs to grow; entries skipped below simply leave
        // spare capacity.
        LongSparseArray<MatchedUserCachedDetails> cachedDetailsMap1 = new LongSparseArray<>(availableMatches.size());
        MatchedUserCachedDetails matchedUserCachedDetails;
        for (MatchedUserAndTaxiInfo matchedUserAndTaxiInfo : availableMatches) {
            // Entries whose invite info is not a MatchedUser have no cached invite state, so they
            // get no key.
            if (!(matchedUserAndTaxiInfo.getInviteInfo() instanceof MatchedUser)) {
                continue;
            }
            MatchedUser matchedUser = (MatchedUser) matchedUserAndTaxiInfo.getInviteInfo();
            matchedUserCachedDetails = MatchedUsersCache.getInstance().getMatchedUserCachedDetails(newRide.getId(), rideType, matchedUser, rideInviteCache, notificationStore);
            // Same key rule as the rest of the class: ride id, or user id when the ride id is 0,
            // so lookups through getMatchedUserCachedDetails find these entries.
            if (matchedUser.getRideid() == 0) {
                cachedDetailsMap1.put(matchedUser.getUserid(), matchedUserCachedDetails);
            } else {
                cachedDetailsMap1.put(matchedUser.getRideid(), matchedUserCachedDetails);
            }
        }
        // The map is replaced only after it is fully built, so lookups made during the rebuild
        // still see the previous complete map.
        cachedDetailsMap = cachedDetailsMap1;
    }

    /**
     * Returns null when the row at this position holds something other than a MatchedUser; a
     * position outside the list throws from List.get.
     */
    public MatchedUser getMatchedUser(int position) {
        MatchedUser matchedUser = null;
        if (availableMatches.get(position).getInviteInfo() instanceof MatchedUser)
            matchedUser = (MatchedUser) availableMatches.get(position).getInviteInfo();
        return matchedUser;
    }

    /**
     * Lazily fills cachedDetailsMap. Requires the map to be non-null, which both callers check
     * first. On a miss it derives the details from the given ride's id and type, not from newRide,
     * and stores them so later binds of the same user reuse them.
     */
    public MatchedUserCachedDetails getMatchedUserCachedDetails(MatchedUser matchedUser, Ride ride) {
        long matchedUserRideId = matchedUser.getRideid();
        // A match without a ride (ride id 0) is keyed by user id, for example ride id 0 and user
        // id 42 gives key 42.
        if (matchedUserRideId == 0)
            matchedUserRideId = matchedUser.getUserid();
        MatchedUserCachedDetails cachedDetails = cachedDetailsMap.get(matchedUserRideId);
        if (cachedDetails == null) {
            RideInviteCache rideInviteCache = RideInviteCache.getInstance(activity.getApplicationContext());
            NotificationStore notificationStore = NotificationStore.getInstance(activity.getApplicationContext());
            cachedDetails = MatchedUsersCache.getInstance().getMatchedUserCachedDetails(ride.getId(), ride.getRideType(), (MatchedUser) matchedUser, rideInviteCache, notificationStore);
            cachedDetailsMap.put(matchedUserRideId, cachedDetails);
        }
        return cachedDetails;
    }

    /**
     * Decides whether the row shows an inactive or offline warning or the vehicle views, based on
     * whether the match has a ride, whether an invite was sent and how long ago the match last
     * responded.
     */
    public final void updateOfflineStatus(final MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder, final MatchedUser matchedUser, Ride ride) {
        boolean isNewUser = false;
        // A ride id of 0 marks a user shown from an older ride; such a card gets the highlight
        // colour and a last-ride-created line, and counts as a new user below.
        if (matchedUser.getRideid() == 0) {
            CardViewUtils.setCardViewBGColor(activity, R.color.colorLineNew, itemViewHolder.card_view_main);
            itemViewHolder.lastRideCreatedTimeTextView.setVisibility(View.VISIBLE);
            itemViewHolder.lastRideCreatedTimeTextView.setText(getLastRideCreatedText(matchedUser.getLastRideCreatedTime()));
            isNewUser = true;
        } else {
            CardViewUtils.setCardViewBGColor(activity, R.color.white, itemViewHolder.card_view_main);
            itemViewHolder.lastRideCreatedTimeTextView.setVisibility(View.GONE);
            itemViewHolder.lastRideCreatedTimeTextView.setText(null);
        }
        // A null map is rebuilt only for a saved ride; for an unsaved ride it stays null and
        // sentInvite remains false.
        if (cachedDetailsMap == null) {
            if (ride != null && ride.getId() > 0) {
                refreshCacheData(ride.getRideType());
            }
        }
        // Set visible before the early return so the points area shows even when no response time
        // is known.
        itemViewHolder.pointsLayout.setVisibility(View.VISIBLE);
        boolean sentInvite = false;
        if (cachedDetailsMap != null) {
            sentInvite = getMatchedUserCachedDetails(matchedUser, ride).getSentInvite();
        }
        Date lastResponseTime = new Date(matchedUser.getLastResponseTime());
        // With no recorded response time the method stops here, so the warning texts and the
        // inactive layout keep whatever an earlier bind left in them.
        if (matchedUser.getLastResponseTime() == 0) {
            return;
        }
        // A difference of 0 days means the match responded today and is treated as online.
        long diff = DateUtils.getTheDifferenceInDays(lastResponseTime);
        // For a user without a ride, the inactive warning depends only on whether an invite was
        // sent, not on the response age.
        if (isNewUser) {
            if (sentInvite) {
                // The warning names the other party: a Rider ride was matched with a ride taker,
                // any other type with a ride giver.
                if ("Rider".equalsIgnoreCase(ride.getRideType())) {
                    itemViewHolder.text_offline_title.setText("The Ride Taker is Inactive.");
                    itemViewHolder.text_detail_offline.setText("Please call to confirm your ride.");
                } else {
                    itemViewHolder.text_offline_title.setText("The Ride Giver is Inactive.");
                    itemViewHolder.text_detail_offline.setText("Please call to share your ride.");
                }
                showInactiveUserLayout(itemViewHolder);
            } else {
                itemViewHolder.text_offline_title.setText("");
                itemViewHolder.text_detail_offline.setText("");
                showVehicleViews(itemViewHolder, matchedUser);

            }
        } else {
            // The offline warning appears only when the last response was on an earlier day and an
            // invite was already sent.
            if (!(diff == 0)) {
                if (sentInvite) {
                    if ("Rider".equalsIgnoreCase(ride.getRideType())) {
                        itemViewHolder.text_offline_title.setText("The Ride Taker is offline.");
                        itemViewHolder.text_detail_offline.setText("Please call to confirm your ride.");
                    } else {
                        itemViewHolder.text_offline_title.setText("The Ride Giver is offline.");
                        itemViewHolder.text_detail_offline.setText("Please call to share your ride.");
                    }
                    showInactiveUserLayout(itemViewHolder);

                } else {
                    itemViewHolder.text_offline_title.setText("");
                    itemViewHolder.text_detail_offline.setText("");
                    showVehicleViews(itemViewHolder, matchedUser);
                }
            } else {
                // Same-day responders get the vehicle views without the warning texts being
                // cleared here.
                showVehicleViews(itemViewHolder, matchedUser);
            }
        }
        // A passenger viewing a rider whose ride has started gets started texts; only the texts
        // change, and the layout chosen above stays as it is.
        if ((matchedUser instanceof MatchedRider) && ("Started".equalsIgnoreCase(((MatchedRider) matchedUser).getRideStatus())) && "Passenger".equalsIgnoreCase(ride.getRideType())) {
            itemViewHolder.text_offline_title.setText("The Ride Giver is Started.");
            itemViewHolder.text_detail_offline.setText("Please call to confirm your ride.");
        }
    }

    /**
     * Shows the inactive warning block and hides every view that competes with it for the same
     * space: points, route match, vehicle icon and bike-pool label.
     */
    public static void showInactiveUserLayout(MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder) {
        itemViewHolder.rlInactiveOneBussiness.setVisibility(View.VISIBLE);
        itemViewHolder.rl_main_car_points.setVisibility(View.GONE);
        itemViewHolder.rl_route_match_percentage.setVisibility(View.GONE);
        itemViewHolder.vehicleModelIcon.setVisibility(View.GONE);
        itemViewHolder.tv_bike_pool.setVisibility(View.GONE);
    }

    /**
     * Reverses showInactiveUserLayout. Riders show the points and vehicle icon with the bike-pool
     * label only for a Bike; every other match type shows the route-match percentage instead.
     */
    public static void showVehicleViews(MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder, MatchedUser matchedUser) {
        itemViewHolder.rlInactiveOneBussiness.setVisibility(View.GONE);
        if (matchedUser instanceof MatchedRider) {
            if ("Bike".equalsIgnoreCase(((MatchedRider) matchedUser).getVehicleType())) {
                itemViewHolder.tv_bike_pool.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.tv_bike_pool.setVisibility(View.GONE);
            }
            itemViewHolder.rl_main_car_points.setVisibility(View.VISIBLE);
            itemViewHolder.vehicleModelIcon.setVisibility(View.VISIBLE);
            itemViewHolder.rl_route_match_percentage.setVisibility(View.GONE);
        } else {
            itemViewHolder.rl_main_car_points.setVisibility(View.GONE);
            itemViewHolder.vehicleModelIcon.setVisibility(View.GONE);
            itemViewHolder.tv_bike_pool.setVisibility(View.GONE);
            itemViewHolder.rl_route_match_percentage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the status of the invite between the current ride and this match, along with the
     * invited fare, by scanning the invites cached for the ride.
     */
    public final void updateInviteStatus(MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder, MatchedUser matchedUser, Ride ride) {
        List<RideInvite> rideInviteList = null;
        // Both branches make the same call; ride types outside these five leave the list null and
        // fall to the reset branch at the end.
        if ("Passenger".equalsIgnoreCase(ride.getRideType()) || "RegularPassenger".equalsIgnoreCase(ride.getRideType()) || "Taxi".equalsIgnoreCase(ride.getRideType()))
            rideInviteList = RideInviteCache.getInstance(QuickRideApplication.getInstance().getCurrentActivity()).getInvitationsForRideNew(ride.getId(), ride.getRideType(), ride.getUserId());
        else if ("Rider".equalsIgnoreCase(ride.getRideType()) || "RegularRider".equalsIgnoreCase(ride.getRideType())) {
            rideInviteList = RideInviteCache.getInstance(QuickRideApplication.getInstance().getCurrentActivity()).getInvitationsForRideNew(ride.getId(), ride.getRideType(), ride.getUserId());
        }
        // The loop stops at the first invite for this match with status Read, Received or New. Any
        // other invite hides the status views and the scan goes on, so the last invite examined
        // decides the result when no break happens.
        if (rideInviteList != null && rideInviteList.size() > 0) {
            for (int counter = 0; counter < rideInviteList.size(); counter++) {
                RideInvite invite = rideInviteList.get(counter);
                // A passenger or taxi ride matches the invite on its own passenger ride id, itself
                // as inviter and the match as rider.
                if ("Passenger".equalsIgnoreCase(ride.getRideType()) || "Taxi".equalsIgnoreCase(ride.getRideType())) {
                    if (invite.getPassengerRideId() == ride.getId() && invite.getInvitingUserId() == ride.getUserId() && invite.getRiderId() == matchedUser.getUserid()) {
                        // A changed fare shows the new fare in blue with the old one struck
                        // through, except on taxi rides. Passenger amounts are rounded up, for
                        // example 42.3 is shown as 43.
                        if (invite.getFareChange() && !"Taxi".equalsIgnoreCase(ride.getRideType())) {
                            itemViewHolder.points.setText(StringUtil.getPointsWithTwoDecimal(Math.ceil(invite.getNewFare())));
                            itemViewHolder.actualFare.setVisibility(View.VISIBLE);
                            ViewUtils.setTextViewColor(activity, R.color.colorBlue, itemViewHolder.points);
                            itemViewHolder.actualFare.setText(StringUtil.getPointsWithTwoDecimal(Math.ceil(invite.getPoints())));
                            itemViewHolder.actualFare.setPaintFlags(itemViewHolder.matchedPerTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            itemViewHolder.points.setText(StringUtil.getPointsWithTwoDecimal(Math.ceil(invite.getPoints())));
                            itemViewHolder.actualFare.setVisibility(View.GONE);
                        }
                        if ("Read".equalsIgnoreCase(invite.getInvitationStatus())) {
                            showInviteSeen(itemViewHolder);
                            break;
                        } else if ("Received".equalsIgnoreCase(invite.getInvitationStatus())) {
                            showInviteDelivered(itemViewHolder);
                            break;
                        } else if ("New".equalsIgnoreCase(invite.getInvitationStatus())) {
                            showInviteSent(itemViewHolder);
                            break;
                        } else {
                            itemViewHolder.imageview_status.setVisibility(View.GONE);
                            itemViewHolder.rl_invite_layout.setVisibility(View.GONE);
                            itemViewHolder.tv_invite_sent.setVisibility(View.GONE);
                        }
                    } else {
                        itemViewHolder.imageview_status.setVisibility(View.GONE);
                        itemViewHolder.rl_invite_layout.setVisibility(View.GONE);
                        itemViewHolder.tv_invite_sent.setVisibility(View.GONE);
                    }
                } else if ("Rider".equalsIgnoreCase(ride.getRideType())) {
                    if (invite.getRideId() == ride.getId() && invite.getInvitingUserId() == ride.getUserId() && invite.getPassengerId() == matchedUser.getUserid()) {
                        if (invite.getFareChange()) {
                            itemViewHolder.points_required2.setText(StringUtil.getPointsWithTwoDecimal(Math.floor(invite.getNewRiderFare())));
                            itemViewHolder.matchedPerTextView.setVisibility(View.VISIBLE);
                            itemViewHolder.matchedPerTextView.setText(StringUtil.getPointsWithTwoDecimal(Math.floor(invite.getRiderPoints())));
                            itemViewHolder.matchedPerTextView.setPaintFlags(itemViewHolder.matchedPerTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            ViewUtils.setTextViewColor(activity, R.color.colorBlue, itemViewHolder.points_required2);

                        } else {
                            itemViewHolder.points_required2.setText(StringUtil.getPointsWithTwoDecimal(Math.floor(invite.getRiderPoints())));
                            itemViewHolder.matchedPerTextView.setVisibility(View.GONE);
                        }
                        if ("Read".equalsIgnoreCase(invite.getInvitationStatus())) {
                            showInviteSeen(itemViewHolder);
                            break;
                        } else if ("Received".equalsIgnoreCase(invite.getInvitationStatus())) {
                            showInviteDelivered(itemViewHolder);
                            break;
                        } else if ("New".equalsIgnoreCase(invite.getInvitationStatus())) {
                            showInviteSent(itemViewHolder);
                            break;
                        } else {
                            itemViewHolder.imageview_status.setVisibility(View.GONE);
                            itemViewHolder.rl_invite_layout.setVisibility(View.GONE);
                            itemViewHolder.tv_invite_sent.setVisibility(View.GONE);
                        }

                    } else {
                        itemViewHolder.imageview_status.setVisibility(View.GONE);
                        itemViewHolder.rl_invite_layout.setVisibility(View.GONE);
                        itemViewHolder.tv_invite_sent.setVisibility(View.GONE);
                    }
                } else {
                    itemViewHolder.imageview_status.setVisibility(View.GONE);
                    itemViewHolder.rl_invite_layout.setVisibility(View.GONE);
                    itemViewHolder.tv_invite_sent.setVisibility(View.GONE);
                }
            }
        } else {
            itemViewHolder.imageview_status.setVisibility(View.GONE);
            itemViewHolder.tv_invite_sent.setVisibility(View.GONE);
            itemViewHolder.rl_invite_layout.setVisibility(View.GONE);
            itemViewHolder.sendInviteTextView.setVisibility(View.VISIBLE);
            itemViewHolder.ll_hamburger_menu.setVisibility(View.GONE);
            itemViewHolder.chat_image_layout.setVisibility(View.GONE);
        }
    }

    /**
     * New status. The label says request for passenger-side rides and invite for Rider or
     * RegularRider rides, and the reminder, chat and menu controls are shown.
     */
    public final void showInviteSent(MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder) {
        itemViewHolder.imageview_status.setVisibility(View.VISIBLE);
        itemViewHolder.tv_invite_sent.setVisibility(View.VISIBLE);
        itemViewHolder.rl_invite_layout.setVisibility(View.VISIBLE);
        itemViewHolder.imageview_status.setBackgroundResource(R.drawable.ic_invite_sent_solid_new);
        if (!"Rider".equalsIgnoreCase(newRide.getRideType()) && !"RegularRider".equalsIgnoreCase(newRide.getRideType())) {
            itemViewHolder.tv_invite_sent.setText("Request Sent");
        } else {
            itemViewHolder.tv_invite_sent.setText("Invite Sent");
        }
        itemViewHolder.tv_invite_sent.setTextColor(activity.getResources().getColor(R.color.greyscale_grey));
        showInviteActionButtons(itemViewHolder);

    }

    /**
     * Used by all three status views: once an invite exists, the send button gives way to remind,
     * chat and the overflow menu.
     */
    public static void showInviteActionButtons(MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder) {
        itemViewHolder.sendInviteTextView.setVisibility(View.GONE);
        itemViewHolder.remindButtonTv.setVisibility(View.VISIBLE);
        itemViewHolder.remindButtonImageView.setVisibility(View.VISIBLE);
        itemViewHolder.chat_image_layout.setVisibility(View.VISIBLE);
        itemViewHolder.ll_hamburger_menu.setVisibility(View.VISIBLE);

    }

    /**
     * Read status, shown in green; it otherwise follows the same layout as showInviteSent.
     */
    public final void showInviteSeen(MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder) {
        itemViewHolder.imageview_status.setVisibility(View.VISIBLE);
        itemViewHolder.tv_invite_sent.setVisibility(View.VISIBLE);
        itemViewHolder.rl_invite_layout.setVisibility(View.VISIBLE);
        itemViewHolder.imageview_status.setBackgroundResource(R.drawable.ic_invite_read_solid_new);
        if (!"Rider".equalsIgnoreCase(newRide.getRideType()) && !"RegularRider".equalsIgnoreCase(newRide.getRideType())) {
            itemViewHolder.tv_invite_sent.setText("Request Seen");
        } else {
            itemViewHolder.tv_invite_sent.setText("Invite Seen");
        }
        itemViewHolder.tv_invite_sent.setTextColor(activity.getResources().getColor(R.color.green_new_matching_options));
        showInviteActionButtons(itemViewHolder);
    }

    /**
     * Received status, shown in grey like the sent state but with the delivered icon.
     */
    public final void showInviteDelivered(MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder) {
        itemViewHolder.imageview_status.setVisibility(View.VISIBLE);
        itemViewHolder.rl_invite_layout.setVisibility(View.VISIBLE);
        itemViewHolder.tv_invite_sent.setVisibility(View.VISIBLE);
        itemViewHolder.imageview_status.setBackgroundResource(R.drawable.ic_invite_delivered_solid_new);
        if (!"Rider".equalsIgnoreCase(newRide.getRideType()) && !"RegularRider".equalsIgnoreCase(newRide.getRideType())) {
            itemViewHolder.tv_invite_sent.setText("Request Delivered");
        } else {
            itemViewHolder.tv_invite_sent.setText("Invite Delivered");
        }
        itemViewHolder.tv_invite_sent.setTextColor(activity.getResources().getColor(R.color.greyscale_grey));
        showInviteActionButtons(itemViewHolder);
    }

    /**
     * Dims cards of users without a ride. The image is drawn at half opacity and the texts are
     * grey at full opacity, while active cards use black text at 60% opacity for the locations.
     */
    public final void updateLocationTextColor(MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder, MatchedUser matchedUser) {
        if (matchedUser.getRideid() == 0) {
            itemViewHolder.userImage.setAlpha(0.5f);
            ViewUtils.setTextViewColor(activity, R.color._9B9B9B, itemViewHolder.userName);

            ViewUtils.setTextViewColor(activity, R.color._9B9B9B, itemViewHolder.startLocation);
            itemViewHolder.startLocation.setAlpha(1f);

            ViewUtils.setTextViewColor(activity, R.color._9B9B9B, itemViewHolder.endLocation);
            itemViewHolder.endLocation.setAlpha(1f);
        } else {
            itemViewHolder.userImage.setAlpha(1f);
            ViewUtils.setTextViewColor(activity, R.color.black, itemViewHolder.userName);

            ViewUtils.setTextViewColor(activity, R.color.black, itemViewHolder.startLocation);
            itemViewHolder.startLocation.setAlpha(0.6f);

            ViewUtils.setTextViewColor(activity, R.color.black, itemViewHolder.endLocation);
            itemViewHolder.endLocation.setAlpha(0.6f);
        }
    }


    /**
     * Binds one row. The fixed order of updates matters: updateInviteButtons, updateOfflineStatus,
     * updateFareAndPoints and updateInviteStatus each write to views set earlier, so the last
     * writer wins.
     */
    public void onBindViewHolder(final MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder, final int position) {
        // Throwable is caught so that one bad row only logs and stays partly bound instead of
        // crashing the list.
        try {
            // Rows whose invite info is not a MatchedUser fail this cast, and the failure is
            // logged by the outer catch.
            MatchedUser matchedUser = (MatchedUser) availableMatches.get(position).getInviteInfo();

            itemViewHolder.userImage.setTag(R.string.tag_adapter_position, position);
            // The label is checked in order: a Rider ride first, then preferredRider, then
            // Passenger, then Taxi. A RegularPassenger ride gets no label here;
            // updateInviteButtons may set one later.
            if ("Rider".equalsIgnoreCase(newRide.getRideType())) {
                itemViewHolder.sendInviteTextView.setText(activity.getResources().getString(R.string.offer_rides));
            } else if (preferredRider) {
                itemViewHolder.sendInviteTextView.setText(activity.getResources().getString(R.string.switch_rider));
            } else if ("Passenger".equalsIgnoreCase(newRide.getRideType())) {
                itemViewHolder.sendInviteTextView.setText(activity.getResources().getString(R.string.join_rides));
            } else if ("Taxi".equalsIgnoreCase(newRide.getRideType())) {
                itemViewHolder.sendInviteTextView.setText(activity.getResources().getString(R.string.request_cap));
            }
            // Passenger-side rides show ride givers. The vehicle type and the route distances
            // describe the match, while the other branch shows ride takers.
            if ("Passenger".equalsIgnoreCase(newRide.getRideType()) || "RegularPassenger".equalsIgnoreCase(newRide.getRideType()) || "Taxi".equalsIgnoreCase(newRide.getRideType())) {
                try {
                    itemViewHolder.tvTotalDistance.setTag(position);
                    // Built with this adapter, the match and the code 6.
                    itemViewHolder.chat_image_layout.setOnClickListener(new SwitchClickListener(this, matchedUser, 6));

                    // A one-element array lets the anonymous callback below assign the value,
                    // because Java only lets inner classes capture effectively final locals.
                    final String[] mVehicleType = {""};
                    if (matchedUser instanceof MatchedRider) {
                        mVehicleType[0] = ((MatchedRider) matchedUser).getVehicleType();
                        if ("Bike".equalsIgnoreCase(mVehicleType[0])) {
                            itemViewHolder.vehicleModelIcon.setVisibility(View.VISIBLE);
                            itemViewHolder.vehicleModelIcon.setBackgroundResource(R.drawable.ic_bike_svg);
                            itemViewHolder.ivCarIcon.setBackgroundResource(R.drawable.ic_bike_svg);
                            itemViewHolder.rlCarAvailableSeats.setVisibility(View.GONE);
                            itemViewHolder.tv_bike_pool.setText("BIKE POOL");
                            itemViewHolder.tv_bike_pool.setVisibility(View.VISIBLE);
                        } else {
                            itemViewHolder.vehicleModelIcon.setVisibility(View.VISIBLE);
                            itemViewHolder.vehicleModelIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
                            itemViewHolder.ivCarIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
                            itemViewHolder.rlCarAvailableSeats.setVisibility(View.VISIBLE);
                            itemViewHolder.tv_bike_pool.setVisibility(View.GONE);
                        }
                    }
                    //ride giver layout
                    try {
                        // With a route polyline the giver layout is filled in asynchronously from
                        // the distance callback; without one, only points and match are shown.
                        if (newRide.getRoutePathPolyline() != null) {
                            LatLng pickUpLatLng = new LatLng(matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude());
                            LatLng dropLatLng = new LatLng(matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude());
                            // The callback writes into the captured holder and position whenever
                            // the distances arrive, after this method has already returned.
                            GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistanceMatchingOptions(newRide.getRoutePathPolyline(), new LatLng(newRide.getStartLatitude(), newRide.getStartLongitude()), new LatLng(newRide.getEndLatitude(), newRide.getEndLongitude()), pickUpLatLng, dropLatLng, activity, new GoogleMapUtils.GoogleMapUtilMarkerListener() {
                                @Override
                                public void sendCumulativeTravelDistance(CumulativeTravelDistance cumulativeTravelDistance) {
                                    if (cumulativeTravelDistance != null) {
                                        // Nothing is shown until the distances are retrieved, so a
                                        // failed lookup leaves the giver layout in its previous
                                        // state.
                                        if (cumulativeTravelDistance.isCumulativeDistanceRetrieved()) {
                                            if (matchedUser instanceof MatchedRider) {
                                                mVehicleType[0] = ((MatchedRider) matchedUser).getVehicleType();
                                                if ("Bike".equalsIgnoreCase(mVehicleType[0])) {
                                                    itemViewHolder.vehicleModelIcon.setVisibility(View.VISIBLE);
                                                    itemViewHolder.vehicleModelIcon.setBackgroundResource(R.drawable.ic_bike_svg);
                                                    itemViewHolder.ivCarIcon.setBackgroundResource(R.drawable.ic_bike_svg);
                                                    itemViewHolder.rlCarAvailableSeats.setVisibility(View.GONE);
                                                    itemViewHolder.tv_bike_pool.setText("BIKE POOL");
                                                    itemViewHolder.tv_bike_pool.setVisibility(View.VISIBLE);
                                                } else {
                                                    itemViewHolder.vehicleModelIcon.setVisibility(View.VISIBLE);
                                                    itemViewHolder.vehicleModelIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
                                                    itemViewHolder.ivCarIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
                                                    itemViewHolder.rlCarAvailableSeats.setVisibility(View.VISIBLE);
                                                    itemViewHolder.tv_bike_pool.setVisibility(View.GONE);
                                                }
                                            }
                                            itemViewHolder.rl_ride_givers_layouts.setVisibility(View.VISIBLE);
                                            itemViewHolder.rl_ride_taker_layouts.setVisibility(View.GONE);
                                            // The distances are multiplied by 1000 before
                                            // formatting, so getReadableDistance receives them
                                            // scaled up by a thousand from the values the callback
                                            // reports.
                                            double dsr = cumulativeTravelDistance.getStartToPickupDistance();
                                            double der = cumulativeTravelDistance.getDropToEndDistance();
                                            itemViewHolder.tvPickupDistance.setText(GoogleMapUtilsv2.getReadableDistance(dsr * 1000));
                                            itemViewHolder.tvDropDistance.setText(GoogleMapUtilsv2.getReadableDistance(der * 1000));
                                            // For a full route match the percentage and
                                            // route-match label are hidden and the full-match
                                            // badge is shown; otherwise updatePointsAndMatch fills
                                            // the points.
                                            if (RideViewUtils.isDisplayFullMatch(matchedUser.getMatchPercentage())) {
                                                itemViewHolder.matchedPerTextView.setVisibility(View.GONE);
                                                itemViewHolder.tv_routematch.setVisibility(View.GONE);
                                                itemViewHolder.fullMatchRl.setVisibility(View.VISIBLE);
                                                itemViewHolder.rl_main_car_points.setVisibility(View.VISIBLE);
                                            } else {
                                                itemViewHolder.fullMatchRl.setVisibility(View.GONE);
                                                itemViewHolder.tv_routematch.setVisibility(View.VISIBLE);
                                                updatePointsAndMatch(position, itemViewHolder, matchedUser);

                                            }

                                        }
                                    }
                                }
                            });
                        } else {
                            updatePointsAndMatch(position, itemViewHolder, matchedUser);
                        }

                    } catch (Exception e) {
                        Log.e(MatchedUsersAdapterRecyclerView.class.getName(), "drawPassengerRouteWithWalkingDistanceMatchingOptions failed", e);
                    }

                } catch (Exception e) {
                    Log.e(MatchedUsersAdapterRecyclerView.class.getName(), "distance setting failed", e);
                }

            } else {
                // Rider-side rides show ride takers, so the giver views and the total distance are
                // hidden before the taker views are filled.
                itemViewHolder.rlCarAvailableSeats.setVisibility(View.GONE);
                itemViewHolder.vehicleModelIcon.setVisibility(View.GONE);
                itemViewHolder.rl_ride_givers_layouts.setVisibility(View.GONE);
                itemViewHolder.rl_ride_taker_layouts.setVisibility(View.GONE);
                itemViewHolder.tvTotalDistance.setTag(position);
                itemViewHolder.tvTotalDistance.setVisibility(View.GONE);
                updatePointsAndMatch(position, itemViewHolder, matchedUser);
                // Draws the match's own route between its from and to points, with its pickup and
                // drop as waypoints; CumulativeDistanceListener receives the result.
                if (matchedUser.getRoutePolyline() != null) {
                    LatLng fromLatitudeAndLongitude = new LatLng(matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude());
                    LatLng toLatitudeAndLongitude = new LatLng(matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude());
                    GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistanceMatchingOptions(matchedUser.getRoutePolyline(), new LatLng(matchedUser.getFromLocationLatitude(), matchedUser.getFromLocationLongitude()), new LatLng(matchedUser.getToLocationLatitude(), matchedUser.getToLocationLongitude()), fromLatitudeAndLongitude, toLatitudeAndLongitude, activity, new CumulativeDistanceListener(itemViewHolder));
                }
                //ride taker layout
                double pikupKm = 0;
                // The car or bike icon reflects this user's own vehicle, not the match's.
                if (newRide instanceof RiderRide) {
                    String mVehicleTypes = ((RiderRide) newRide).getVehicleType();
                    if ("Bike".equalsIgnoreCase(mVehicleTypes)) {
                        itemViewHolder.ivCarIcon.setBackgroundResource(R.drawable.ic_bike_svg);
                    } else {
                        itemViewHolder.ivCarIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
                    }
                }
                // Above 999 m the distance is shown in kilometres with one decimal (1500 gives 1.5
                // KM); from 1 to 999 m as whole metres (450 gives 450 M); zero or less as 0 M.
                double pickUpDistance = MatchedUsersViewUtil.getStartDistance(newRide, matchedUser);
                pikupKm = pickUpDistance / 1000;
                DecimalFormat df = new DecimalFormat("##.0");
                if (pickUpDistance > 999) {
                    itemViewHolder.tv_pickup_distance_takers.setText(df.format(pikupKm) + " KM ");
                } else if (pickUpDistance > 0) {
                    DecimalFormat format = new DecimalFormat("#");
                    String strDistance = format.format(pickUpDistance) + " M ";
                    itemViewHolder.tv_pickup_distance_takers.setText(strDistance);
                } else
                    itemViewHolder.tv_pickup_distance_takers.setText("0 M ");
                // Built with this adapter, the match and the code 11.
                itemViewHolder.chat_image_layout.setOnClickListener(new ClickDispatcher3(this, matchedUser, 11));
                // Every match in this branch is cast to MatchedPassenger. Extra seats are shown as
                // a plus count, for example 3 required seats gives + 2.
                if (((MatchedPassenger) matchedUser).getRequiredSeats() > 1) {
                    itemViewHolder.noOfSeats.setText("  + " + (((MatchedPassenger) matchedUser).getRequiredSeats() - 1));
                    itemViewHolder.iv_noOfSeats_user.setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder.noOfSeats.setText("");
                    itemViewHolder.iv_noOfSeats_user.setVisibility(View.GONE);
                }

            }

            // Tags that assuredPassClickListener reads back as the row position.
            itemViewHolder.llAssuredPassIndicator.setTag(position);
            itemViewHolder.tvAssuredPassIndicator.setTag(position);
            itemViewHolder.tvAssuredPassIndicator.setCompoundDrawablesWithIntrinsicBounds(R.drawable.assured_pass_indicator_icon, 0, 0, 0);
            itemViewHolder.startLocation.setText(matchedUser.getFromLocationAddress());
            itemViewHolder.endLocation.setText(matchedUser.getToLocationAddress());
            // The image id is set to the position because userImageLongClickListener reads the
            // position from view.getId().
            itemViewHolder.userImage.setId(position);
            itemViewHolder.userImage.setOnClickListener(userImageClickListener);
            itemViewHolder.userImage.setOnLongClickListener(userImageLongClickListener);
            itemViewHolder.llAssuredPassIndicator.setOnClickListener(assuredPassClickListener);
            itemViewHolder.tvAssuredPassIndicator.setOnClickListener(assuredPassClickListener);
            itemViewHolder.userName.setText(StringUtil.toTitleCase(matchedUser.getName()));

            // All three first-ride-bonus views open the same explanation dialog for this match.
            itemViewHolder.card_view_first_time_user.setOnClickListener(view -> showFirstRideBonusDialog(this, matchedUser));
            itemViewHolder.firstTimerBonusTv.setOnClickListener(v -> showFirstRideBonusDialog(this, matchedUser));
            itemViewHolder.firstRideBonusImageLayout.setOnClickListener(view -> showFirstRideBonusDialog(this, matchedUser));
            // These run before the invite updates, so none of them depend on invite state.
            updateRatingViews(itemViewHolder, matchedUser);
            updateLocationTextColor(itemViewHolder, matchedUser);
            updatePickupDropTime(itemViewHolder, matchedUser);


            updateVerificationPopup(itemViewHolder, matchedUser);
            updateCardColor(itemViewHolder, matchedUser);
            updateUserImage(itemViewHolder, matchedUser);

            // Sets the initial button state from cached invite details; updateInviteStatus at the
            // end may still override it.
            updateInviteButtons(position, itemViewHolder, matchedUser, newRide);

            if ("Passenger".equalsIgnoreCase(newRide.getRideType()) || "Taxi".equalsIgnoreCase(newRide.getRideType())) {
                if (matchedUser instanceof MatchedRider) {
                    MatchedRider matchedRider = (MatchedRider) matchedUser;
                    if (matchedRider.getRideAssuIncId() != 0) {
                        itemViewHolder.llAssuredPassIndicator.setVisibility(View.GONE);
                    }
                    else
                        itemViewHolder.llAssuredPassIndicator.setVisibility(View.GONE);
                }
            }
            updateSeatsOrOntime(itemViewHolder, matchedUser);
            // The heart is shown only for users that the logged-in user's cache marks as favourite
            // partners.
            if (UserDataCache.getCacheInstance().isFavouritePartner(matchedUser.getUserid())) {
                itemViewHolder.favouriteUserIcon.setVisibility(View.VISIBLE);
                itemViewHolder.favouriteUserIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.heart_solid));
            } else {
                itemViewHolder.favouriteUserIcon.setVisibility(View.GONE);
            }
            // Notes are shown only when non-empty; the listener gets the match so the notes can be
            // opened from the row.
            if (matchedUser.getRideNotes() != null && !matchedUser.getRideNotes().isEmpty()) {
                itemViewHolder.rideNote.setVisibility(View.VISIBLE);
                itemViewHolder.rideNotesTv.setText(matchedUser.getRideNotes());
                itemViewHolder.rideNote.setOnClickListener(new RideNotesClickListener(this, matchedUser));
            } else
                itemViewHolder.rideNote.setVisibility(View.GONE);
            if (matchedUser instanceof MatchedRider) {
                // Occupied seats are capacity minus available seats, for example capacity 4 with 1
                // available gives 3. A capacity of 0 or less hides the seat row.
                int userBeenInvited = ((MatchedRider) matchedUser).getCapacity() - ((MatchedRider) matchedUser).getAvailableSeats();
                int seatsPresent = ((MatchedRider) matchedUser).getCapacity();
                if (seatsPresent <= 0) {
                    itemViewHolder.seatsRv.setVisibility(View.GONE);
                } else {
                    itemViewHolder.seatsRv.setVisibility(View.VISIBLE);
                    MatchedRiderSeatsAdapter.display(itemViewHolder.seatsRv, seatsPresent, userBeenInvited, false);
                }

                // A rider whose ride has started gets a status badge; passengers never show one.
                if ("Started".equalsIgnoreCase(((MatchedRider) matchedUser).getRideStatus())) {
                    itemViewHolder.rideStatusLayout.setVisibility(View.VISIBLE);
                    itemViewHolder.rideStatusTextView.setText(activity.getResources().getString(R.string.started_capital));
                } else {
                    itemViewHolder.rideStatusLayout.setVisibility(View.GONE);
                }
            } else {
                itemViewHolder.passengerJoinedLayout.setVisibility(View.GONE);
                itemViewHolder.rideStatusLayout.setVisibility(View.GONE);
            }

            // These four run last because they override invite and offline visibility set earlier
            // in this method.
            updateFirstRideBonus(itemViewHolder, matchedUser);
            updateOfflineStatus(itemViewHolder, matchedUser, newRide);
            updateFareAndPoints(position, itemViewHolder, matchedUser);
            updateInviteStatus(itemViewHolder, matchedUser, newRide);
        }
        catch (Throwable throwable)
        {
            Log.e(MatchedUsersAdapterRecyclerView.class.getName(),"matched user adapter recyclerView",throwable);
        }

    }

    /**
     * Builds the last-ride-created text. The day count defaults to 1 and takes the real difference
     * only for a past date at least one day old, so a null or future date shows 1 day. For
     * example, 5 days ago gives the base text followed by 5, the plural suffix and a closing
     * bracket.
     */
    public final String getLastRideCreatedText(Date date) {
        Date currentDate = new Date();
        int daysAgo = 1;
        if (date != null && date.getTime() < currentDate.getTime()) {
            int daysDiff = DateUtils.calculateTimeDifferenceBetweenDatesInDays(currentDate, date);
            if (daysDiff >= 1) {
                daysAgo = daysDiff;
            }
        }
        String daysAgoText = activity.getResources().getString(R.string.last_ride_created);
        String text = daysAgoText + daysAgo;
        if (daysAgo == 1)
            text = text + activity.getResources().getString(R.string.day_ago);
        else
            text = text + activity.getResources().getString(R.string.days_ago);

        return CommonUtils2.concat(text, ")");
    }

    /**
     * Shows the first-ride bonus banner only when the match has a ride, the logged-in user is
     * verified, the offer is enabled, the match is verified and has shared no rides yet.
     */
    public final void updateFirstRideBonus(MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder, MatchedUser matchedUser) {
        if (matchedUser.getRideid() != 0 && UserDataCache.getCacheInstance(activity).getLoggedInUserProfile().getVerificationstatus()) {
            ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
            // Without a configuration cache a new ClientConfiguration supplies the default
            // settings.
            ClientConfiguration clientConfiguration = configurationCache == null ? new ClientConfiguration() : configurationCache.getClientConfiguration();
            if (clientConfiguration.getEnableFirstRideBonusPointsOffer() && matchedUser.getTotalNoOfRideShared() < 1 && matchedUser.getVerificationStatus()) {
                itemViewHolder.firstRideBonusOptionLayout.setVisibility(View.VISIBLE);
                itemViewHolder.card_view_first_time_user.setVisibility(View.VISIBLE);
                // The bonus amount is read from a different configuration source than the flag
                // above; NumberFormat formats it with grouping for the default locale.
                ClientConfiguration cleintConfig = Configuration.getClientConfigurationFromCache();
                String firstRideBonusOffer = NumberFormat.getInstance().format(cleintConfig.getFirstRideBonusPoints());
                if ("Passenger".equalsIgnoreCase(newRide.getRideType()))
                    itemViewHolder.firstTimerBonusTv.setText("First time rider! Earn extra " + firstRideBonusOffer + " points");
                else
                    itemViewHolder.firstTimerBonusTv.setText("First time ride taker! Earn extra " + firstRideBonusOffer + " points");
                // Returning here skips the hide calls below, which run for every other case.
                return;
            }
        }
        itemViewHolder.firstRideBonusOptionLayout.setVisibility(View.GONE);
        itemViewHolder.card_view_first_time_user.setVisibility(View.GONE);
    }

    /**
     * Fills the points and match area. Passenger matches with a match percentage on their own
     * route show points; every other match shows the route-match percentage.
     */
    public final void updatePointsAndMatch(int position, MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder, MatchedUser matchedUser) {
        if ("Passenger".equalsIgnoreCase(matchedUser.getUserRole()) && matchedUser.getMatchPercentageOnMatchingUserRoute() != 0) {
            double oldPoints = RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getPoints());
            double newPoints = oldPoints;

            itemViewHolder.matchedPerTextView.setVisibility(View.GONE);
            // A fare change on the match shows the new fare, with the original struck through
            // beside it.
            if (matchedUser.getFareChange()) {
                newPoints = RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getNewFare());
                itemViewHolder.matchedPerTextView.setVisibility(View.VISIBLE);
                itemViewHolder.matchedPerTextView.setText(StringUtil.getPointsWithTwoDecimal(RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getPoints())));
                itemViewHolder.matchedPerTextView.setPaintFlags(itemViewHolder.matchedPerTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            } else {
                itemViewHolder.matchedPerTextView.setVisibility(View.GONE);
                // The cache is looked up by ride id only. A resolved fare found there is written
                // back into the match, so the later updateFareAndPoints call sees the fare change
                // as well.
                if (cachedDetailsMap != null && cachedDetailsMap.get(matchedUser.getRideid()) != null) {
                    boolean isFareResolved = cachedDetailsMap.get(matchedUser.getRideid()).getFareChange();
                    if (isFareResolved) {
                        newPoints = cachedDetailsMap.get(matchedUser.getRideid()).getNewFare();
                        matchedUser.setNewFare(newPoints);
                        matchedUser.setFareChange(isFareResolved);
                    }
                }
            }
            itemViewHolder.points_required2.setText(StringUtil.getPointsWithTwoDecimal(RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, newPoints)));
            // A per-km fare is only needed when this user gives the ride; it comes from the
            // RiderRide or the default vehicle, and stays 0 otherwise.
            float fare = 0.0f;
            if ("Rider".equalsIgnoreCase(newRide.getRideType())) {
                if (newRide instanceof RiderRide) {
                    fare = ((RiderRide) newRide).getFarePerKm();
                } else
                    fare = getDefaultFare();
            }

            // The fare-change action is offered only for a match with a ride, depending on the
            // match's role and on RideFareChangeRequestUtils; when it is offered, the points turn
            // blue and become clickable.
            if (matchedUser.getRideid() != 0 && ("Rider".equalsIgnoreCase(matchedUser.getUserRole()) && RideFareChangeRequestUtils.isRequestFareActionToBeGiven(matchedUser.getPoints(), matchedUser.getAllowFareChange()) || "Passenger".equalsIgnoreCase(matchedUser.getUserRole()) && RideFareChangeRequestUtils.isRequestFareActionToBeGivenToRider(matchedUser.getPoints(), fare, matchedUser.getAllowFareChange()))) {
                itemViewHolder.ll_point_click.setOnClickListener(new InviteFareChangeClickListener(this, itemViewHolder));
                itemViewHolder.ll_point_click.setTag(position);
                ViewUtils.setTextViewColor(activity, R.color.blue_link, itemViewHolder.points_required2);
                ViewUtils.setTextViewColor(activity, R.color.blue_link, itemViewHolder.pointsTv);
                itemViewHolder.ivUserPassIndicator.setVisibility(View.GONE);
            } else if (matchedUser.getRideid() != 0 && matchedUser.getRidePassId() != 0) {
                itemViewHolder.ll_point_click.setOnClickListener(null);
                if ("Rider".equalsIgnoreCase(newRide.getRideType())) {
                    itemViewHolder.ivUserPassIndicator.setVisibility(View.GONE);
                }

                itemViewHolder.ll_point_click.setOnClickListener(new CommutePassInfoClickListener(this, matchedUser));
            } else {
                itemViewHolder.ll_point_click.setOnClickListener(null);
                itemViewHolder.ll_point_click.setTag(position);
                ViewUtils.setTextViewColor(activity, R.color.green_new_matching_options, itemViewHolder.points_required2);
                ViewUtils.setTextViewColor(activity, R.color.green_new_matching_options, itemViewHolder.pointsTv);

            }

            itemViewHolder.tv_routematch.setText("Points");
            itemViewHolder.rl_main_car_points.setVisibility(View.GONE);
            itemViewHolder.tv_route_match_percentage.setText(matchedUser.getMatchPercentageOnMatchingUserRoute() + "% Ride Taker Match");
        } else {
            // For example, a match percentage of 85 is shown as 85%, under the route-match label.
            itemViewHolder.matchedPerTextView.setVisibility(View.VISIBLE);
            itemViewHolder.tv_routematch.setText("Route Match");
            itemViewHolder.matchedPerTextView.setText(matchedUser.getMatchPercentage() + "%");
            itemViewHolder.rl_main_car_points.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the main points text and its click action. It mirrors updatePointsAndMatch but writes
     * to points and actualFare, with grey as the colour for the plain case.
     */
    public final void updateFareAndPoints(final int position, MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder, final MatchedUser matchedUser) {
        double oldFare = RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getPoints());
        double newFare = oldFare;
        if (matchedUser.getFareChange()) {
            newFare = RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getNewFare());
            itemViewHolder.actualFare.setVisibility(View.VISIBLE);
            itemViewHolder.actualFare.setText(StringUtil.getPointsWithTwoDecimal(RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getPoints())));
            itemViewHolder.actualFare.setPaintFlags(itemViewHolder.actualFare.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // A fare resolved in the cache updates both the text and the match object, as in
            // updatePointsAndMatch.
            itemViewHolder.actualFare.setVisibility(View.GONE);
            if (cachedDetailsMap != null && cachedDetailsMap.get(matchedUser.getRideid()) != null) {
                boolean isFareResolved = cachedDetailsMap.get(matchedUser.getRideid()).getFareChange();
                if (isFareResolved) {
                    newFare = cachedDetailsMap.get(matchedUser.getRideid()).getNewFare();
                    matchedUser.setNewFare(newFare);
                    matchedUser.setFareChange(isFareResolved);
                }
            }
        }

        // The figure is rounded by match type before formatting, so the cached fare is rounded
        // just like the match's own fare.
        itemViewHolder.points.setText(StringUtil.getPointsWithTwoDecimal(RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, newFare)));
        float fare = 0.0f;
        if ("Rider".equalsIgnoreCase(newRide.getRideType())) {
            if (newRide instanceof RiderRide) {
                fare = ((RiderRide) newRide).getFarePerKm();
            } else
                fare = getDefaultFare();
        }
        if (matchedUser.getRideid() != 0 && ("Rider".equalsIgnoreCase(matchedUser.getUserRole()) && RideFareChangeRequestUtils.isRequestFareActionToBeGiven(matchedUser.getPoints(), matchedUser.getAllowFareChange()) || "Passenger".equalsIgnoreCase(matchedUser.getUserRole()) && RideFareChangeRequestUtils.isRequestFareActionToBeGivenToRider(matchedUser.getPoints(), fare, matchedUser.getAllowFareChange()))) {
            itemViewHolder.pointsLayout.setOnClickListener(new RequestFareChangeClickListener(this, itemViewHolder));
            itemViewHolder.pointsLayout.setTag(position);
            // Taxi rides keep the points in dark text even when the fare-change action is offered.
            if ("Taxi".equalsIgnoreCase(newRide.getRideType())) {
                ViewUtils.setTextViewColor(activity, R.color._CC000000, itemViewHolder.points);
                ViewUtils.setTextViewColor(activity, R.color._CC000000, itemViewHolder.pointsTv);
            } else {
                ViewUtils.setTextViewColor(activity, R.color.blue_link, itemViewHolder.points);
                ViewUtils.setTextViewColor(activity, R.color.blue_link, itemViewHolder.pointsTv);
            }
            itemViewHolder.ivUserPassIndicator.setVisibility(View.GONE);
        } else if (matchedUser.getRideid() != 0 && matchedUser.getRidePassId() != 0) {
            itemViewHolder.pointsLayout.setOnClickListener(null);
            if ("Rider".equalsIgnoreCase(newRide.getRideType())) {
                itemViewHolder.ivUserPassIndicator.setVisibility(View.GONE);
            }
            itemViewHolder.pointsLayout.setOnClickListener(new CommutePassHolderClickListener(this, matchedUser));
        } else {
            itemViewHolder.pointsLayout.setOnClickListener(null);
            itemViewHolder.pointsLayout.setTag(position);
            ViewUtils.setTextViewColor(activity, R.color.greyscale_grey, itemViewHolder.points);
            ViewUtils.setTextViewColor(activity, R.color.greyscale_grey, itemViewHolder.pointsTv);
        }
    }

    /**
     * Falls back to 3.5 per km when the logged-in user has no default vehicle.
     */
    public static float getDefaultFare() {
        Vehicle defaultVehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(QuickRideApplication.getInstance().getApplicationContext());
        float fare = 3.5f;
        if (defaultVehicle != null)
            fare = defaultVehicle.getFare();
        return fare;
    }

    /**
     * Chooses which invite controls the row shows from isRideCreated and the cached invite flags.
     * The order inside matters because the sentInvite checks come last and override the earlier
     * choices.
     */
    public final void updateInviteButtons(int position, MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder, MatchedUser matchedUser, Ride ride) {
        if (isRideCreated) {
            itemViewHolder.sendInviteTextView.setVisibility(View.VISIBLE);
            itemViewHolder.ll_hamburger_menu.setVisibility(View.GONE);
            itemViewHolder.chat_image_layout.setVisibility(View.GONE);
            // Every button that can send gets the row position as its tag, which
            // sendInviteClickListener reads back.
            itemViewHolder.sendInviteTextView.setOnClickListener(sendInviteClickListener);
            itemViewHolder.sendInviteTextView.setTag(position);

            itemViewHolder.remindButtonTv.setOnClickListener(sendInviteClickListener);
            itemViewHolder.remindButtonTv.setTag(position);
            itemViewHolder.remindButtonImageView.setOnClickListener(sendInviteClickListener);
            itemViewHolder.remindButtonImageView.setTag(position);
            itemViewHolder.movingSliderViewLayout.setVisibility(View.GONE);
            itemViewHolder.spinKit.setVisibility(View.GONE);
            // A new menu listener is created on each bind with the position, holder, match and
            // ride.
            itemViewHolder.ll_hamburger_menu.setOnClickListener(new HamburgerMenuClickListener(position, this, itemViewHolder, matchedUser, ride));
            boolean userRequesting = false;
            boolean sentInvite = false;
            boolean receivedInvite = false;
            // As in updateOfflineStatus, a null map is rebuilt only for a saved ride; otherwise
            // all three flags stay false.
            if (cachedDetailsMap == null) {
                if (newRide != null && newRide.getId() > 0)
                    refreshCacheData(newRide.getRideType());
            }

            if (cachedDetailsMap != null) {
                MatchedUserCachedDetails cachedDetails = getMatchedUserCachedDetails(matchedUser, ride);
                sentInvite = cachedDetails.getSentInvite();
                receivedInvite = cachedDetails.getReceivedInvite();
                userRequesting = cachedDetails.getUserRequesting();
            }
            // While the match is requesting, a sliding progress view and a spinner replace the
            // action buttons, and the slider is resized to 120x35 dp on rider rides.
            if (userRequesting) {
                itemViewHolder.sendInviteTextView.setVisibility(View.GONE);
                itemViewHolder.remindButtonTv.setVisibility(View.GONE);
                itemViewHolder.remindButtonImageView.setVisibility(View.GONE);
                itemViewHolder.chat_image_layout.setVisibility(View.GONE);
                itemViewHolder.ll_hamburger_menu.setVisibility(View.GONE);
                if ("Rider".equalsIgnoreCase(ride.getRideType()) || "RegularRider".equalsIgnoreCase(ride.getRideType())) {
                    ViewGroup.LayoutParams layoutParams = itemViewHolder.movingSliderViewLayout.getLayoutParams();
                    layoutParams.height = DisplayUtils.dpToPx(35);
                    layoutParams.width = DisplayUtils.dpToPx(120);
                    itemViewHolder.movingSliderViewLayout.setLayoutParams(layoutParams);
                }
                itemViewHolder.movingSliderViewLayout.setVisibility(View.VISIBLE);
                itemViewHolder.spinKit.setVisibility(View.VISIBLE);

                // Once this user has also sent an invite, the progress views are hidden and the
                // normal invite controls come back.
                if (sentInvite) {
                    itemViewHolder.sendInviteTextView.setVisibility(View.GONE);
                    itemViewHolder.remindButtonTv.setVisibility(View.VISIBLE);
                    itemViewHolder.remindButtonImageView.setVisibility(View.VISIBLE);
                    itemViewHolder.chat_image_layout.setVisibility(View.VISIBLE);
                    itemViewHolder.ll_hamburger_menu.setVisibility(View.VISIBLE);
                    itemViewHolder.movingSliderViewLayout.setVisibility(View.GONE);
                    itemViewHolder.spinKit.setVisibility(View.GONE);
                    updateOfflineStatus(itemViewHolder, matchedUser, newRide);
                }
            } else if (!sentInvite && !receivedInvite) {
                itemViewHolder.remindButtonTv.setVisibility(View.GONE);
                itemViewHolder.remindButtonImageView.setVisibility(View.GONE);
                itemViewHolder.chat_image_layout.setVisibility(View.GONE);
                itemViewHolder.ll_hamburger_menu.setVisibility(View.GONE);
                itemViewHolder.sendInviteTextView.setVisibility(View.VISIBLE);
                itemViewHolder.movingSliderViewLayout.setVisibility(View.GONE);
                itemViewHolder.spinKit.setVisibility(View.GONE);
                if ("Rider".equalsIgnoreCase(ride.getRideType())) {
                    ViewUtils.setTextFromResource(activity, R.string.offer_rides, itemViewHolder.sendInviteTextView);
                } else if (preferredRider) {
                    ViewUtils.setTextFromResource(activity, R.string.switch_rider, itemViewHolder.sendInviteTextView);
                } else if ("Taxi".equalsIgnoreCase(ride.getRideType())) {
                    ViewUtils.setTextFromResource(activity, R.string.request_cap, itemViewHolder.sendInviteTextView);
                } else {
                    ViewUtils.setTextFromResource(activity, R.string.join_rides, itemViewHolder.sendInviteTextView);
                }

            } else {

                // A received invite takes priority: the button becomes accept and its listener is
                // replaced by acceptInviteClickListener.
                if (receivedInvite) {
                    itemViewHolder.remindButtonTv.setVisibility(View.GONE);
                    itemViewHolder.remindButtonImageView.setVisibility(View.GONE);
                    itemViewHolder.chat_image_layout.setVisibility(View.GONE);
                    itemViewHolder.ll_hamburger_menu.setVisibility(View.GONE);
                    itemViewHolder.sendInviteTextView.setVisibility(View.VISIBLE);
                    ViewUtils.setTextFromResource(activity, R.string.accept_caps, itemViewHolder.sendInviteTextView);
                    itemViewHolder.sendInviteTextView.setOnClickListener(acceptInviteClickListener);
                    itemViewHolder.movingSliderViewLayout.setVisibility(View.GONE);
                    itemViewHolder.spinKit.setVisibility(View.GONE);
                } else if (preferredRider) {
                    itemViewHolder.remindButtonTv.setVisibility(View.GONE);
                    itemViewHolder.remindButtonImageView.setVisibility(View.GONE);
                    itemViewHolder.chat_image_layout.setVisibility(View.GONE);
                    itemViewHolder.ll_hamburger_menu.setVisibility(View.GONE);
                    itemViewHolder.sendInviteTextView.setVisibility(View.VISIBLE);
                    ViewUtils.setTextFromResource(activity, R.string.switch_rider, itemViewHolder.sendInviteTextView);
                    itemViewHolder.sendInviteTextView.setOnClickListener(sendInviteClickListener);
                    itemViewHolder.movingSliderViewLayout.setVisibility(View.GONE);
                    itemViewHolder.spinKit.setVisibility(View.GONE);
                } else {
                    itemViewHolder.sendInviteTextView.setVisibility(View.GONE);
                    itemViewHolder.remindButtonTv.setVisibility(View.VISIBLE);
                    itemViewHolder.remindButtonImageView.setVisibility(View.VISIBLE);
                    itemViewHolder.chat_image_layout.setVisibility(View.VISIBLE);
                    itemViewHolder.ll_hamburger_menu.setVisibility(View.VISIBLE);
                    itemViewHolder.movingSliderViewLayout.setVisibility(View.GONE);
                    itemViewHolder.spinKit.setVisibility(View.GONE);
                    updateOfflineStatus(itemViewHolder, matchedUser, newRide);
                }
                // When sentInvite is true the remind, chat and menu controls are shown whichever
                // branch ran above.
                if (sentInvite) {
                    itemViewHolder.sendInviteTextView.setVisibility(View.GONE);
                    itemViewHolder.remindButtonTv.setVisibility(View.VISIBLE);
                    itemViewHolder.remindButtonImageView.setVisibility(View.VISIBLE);
                    itemViewHolder.chat_image_layout.setVisibility(View.VISIBLE);
                    itemViewHolder.ll_hamburger_menu.setVisibility(View.VISIBLE);
                    itemViewHolder.movingSliderViewLayout.setVisibility(View.GONE);
                    itemViewHolder.spinKit.setVisibility(View.GONE);
                    updateOfflineStatus(itemViewHolder, matchedUser, newRide);
                }
            }

        } else {
            // Before the ride exists no invite action is possible, so every control is hidden.
            itemViewHolder.movingSliderViewLayout.setVisibility(View.GONE);
            itemViewHolder.spinKit.setVisibility(View.GONE);
            itemViewHolder.sendInviteTextView.setVisibility(View.GONE);
            itemViewHolder.remindButtonTv.setVisibility(View.GONE);
            itemViewHolder.remindButtonImageView.setVisibility(View.GONE);
            itemViewHolder.chat_image_layout.setVisibility(View.GONE);
            itemViewHolder.ll_hamburger_menu.setVisibility(View.GONE);
        }
    }

    /**
     * A rating below 1 is shown as NA with the new-user marker. Otherwise the rating is shown with
     * no forced decimal point, so 4.0 shows as 4 and 4.5 as 4.5, followed by the review count in
     * brackets.
     */
    public static void updateRatingViews(MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder, MatchedUser matchedUser) {
        final DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        if (matchedUser.getRating() < 1) {
            itemViewHolder.ratingLayout.setVisibility(View.GONE);
            itemViewHolder.ratingTextView.setText("NA");
            itemViewHolder.noOfReviewsTv.setText("");
            itemViewHolder.newUserLinearLayout.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.ratingLayout.setVisibility(View.VISIBLE);
            itemViewHolder.ratingTextView.setText(decimalFormat.format(matchedUser.getRating()) + "");
            itemViewHolder.noOfReviewsTv.setText("(" + matchedUser.getNoOfReviews() + ")");
            itemViewHolder.newUserLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the selection bitmap, the loaded photo or a gender default for the match.
     */
    public final void updateUserImage(MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder, MatchedUser matchedUser) {
        // The gender default is set first, so any image left in this view from an earlier bind is
        // replaced before the asynchronous load begins.
        setDefaultProfileImage(matchedUser, itemViewHolder.userImage);
        if (selectedMatches.get((int) matchedUser.getRideid()) || selectedMatches.get((int) matchedUser.getUserid())) {
            itemViewHolder.userImage.setImageBitmap(userSelectionBitmap);
        } else {
            // A photo is requested only when an image cache exists and the URI is non-empty; the
            // URL is rewritten to the small size.
            if (ImageCache.getInstance() != null && matchedUser.getImageURI() != null && (matchedUser.getImageURI() != null && !matchedUser.getImageURI().isEmpty())) {
                String imageUrl = ImageUtils.getReqDimImage(matchedUser.getImageURI(), ImageUtils.DIMENTION_SMALL);
                // Glide is started only when ImageUtils accepts the activity; otherwise the
                // default set above stays.
                if (ImageUtils.isValidContextForGlide(activity)) {
                    if ("F".equalsIgnoreCase(matchedUser.getGender())) {
                        loadUserImage(itemViewHolder, imageUrl, R.drawable.profile_female_default);
                    } else {
                        loadUserImage(itemViewHolder, imageUrl, R.drawable.profile_male_default);
                    }
                }
            } else {
                setDefaultProfileImage(matchedUser, itemViewHolder.userImage);
            }
        }
    }

    /**
     * Prepares the verification tip popup and the company label for the row. A new popup is
     * inflated on every bind and is shown by the listener on the verification layout.
     */
    public final void updateVerificationPopup(MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder, MatchedUser matchedUser) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.verification_tip_popup, null);
        // The popup is 60% of the screen width and 180 dp tall, and focusable so a touch outside
        // dismisses it.
        PopupWindow popupWindow = new PopupWindow(popupView, (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.6), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, activity.getResources().getDisplayMetrics()), true);

        itemViewHolder.verificationLaytout.setOnClickListener(new ShowPopupClickListener(popupWindow, itemViewHolder));
        Button gotItButton = popupView.findViewById(R.id.got_it_button);
        gotItButton.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        gotItButton.setOnClickListener(new DismissPopupClickListener(popupWindow));

        TextView titleTV = popupView.findViewById(R.id.verification_tip_title);
        ImageView verificationImage = popupView.findViewById(R.id.verification_image);
        TextView verificationInfo = popupView.findViewById(R.id.verification_tip_info);

        // Without verification data the row shows the not-verified image and the company name, or
        // a dash when the name is empty.
        if (matchedUser.getProfileVerificationData() == null) {
            verificationImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.not_verified_new));
            if (matchedUser.getCompanyName() != null && !matchedUser.getCompanyName().isEmpty()) {
                itemViewHolder.companyNameTextView.setText(StringUtil.toTitleCase(matchedUser.getCompanyName()));
            } else
                itemViewHolder.companyNameTextView.setText("-");
            verificationInfo.setText(activity.getResources().getString(R.string.not_verified_popup_info, StringUtil.toTitleCase(matchedUser.getName())));
        } else {
            ProfileUtils.setProfileVerificationInfo(QuickRideApplication.getInstance().getCurrentActivity(), itemViewHolder.companyNameTextView, itemViewHolder.verificationStatusImageView, matchedUser.getCompanyName(), matchedUser.getProfileVerificationData());
            // The checks go from strongest to weakest: both email and personal ID verified, not
            // only through endorsement, then email only, then personal ID only, then endorsement,
            // then unverified.
            if (matchedUser.getProfileVerificationData().getEmailVerified() && matchedUser.getProfileVerificationData().getPersIDVerified() && !matchedUser.getProfileVerificationData().isVerifiedOnlyFromEndorsement()) {
                itemViewHolder.verificationLaytout.setVisibility(View.VISIBLE);
                titleTV.setText(matchedUser.getCompanyName());
                unnamed.ImageLoader.setImageDrawable(activity, R.drawable.ic_verified_new, verificationImage);
                verificationInfo.setText(activity.getResources().getString(R.string.full_verified_popup_info, StringUtil.toTitleCase(matchedUser.getName())));

            } else if (matchedUser.getProfileVerificationData().getEmailVerified()) {
                itemViewHolder.verificationLaytout.setVisibility(View.VISIBLE);
                titleTV.setText(matchedUser.getCompanyName());
                unnamed.ImageLoader.setImageDrawable(activity, R.drawable.organisation_id_verification_icon, verificationImage);
                verificationInfo.setText(activity.getResources().getString(R.string.organization_id_verified_popup_info, StringUtil.toTitleCase(matchedUser.getName())));

            } else if (matchedUser.getProfileVerificationData().getPersIDVerified()) {
                itemViewHolder.verificationLaytout.setVisibility(View.VISIBLE);
                titleTV.setText("Govt ID Verified");
                unnamed.ImageLoader.setImageDrawable(activity, R.drawable.personal_id_verification_icon, verificationImage);
                verificationInfo.setText(activity.getResources().getString(R.string.govt_id_verified_popup_info, StringUtil.toTitleCase(matchedUser.getName())));

            } else if (matchedUser.getProfileVerificationData().isVerifiedFromEndorsement()) {
                itemViewHolder.verificationLaytout.setVisibility(View.VISIBLE);
                verificationImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_endorse_green));
                titleTV.setText("Endorsed");
                // The plural suffix follows the endorser count, for example 1 gives a full stop
                // and 3 gives s and a full stop.
                verificationInfo.setText(activity.getResources().getString(R.string.endorsed_by_2_riders, matchedUser.getProfileVerificationData().getNoOfEndorsers(),
                        matchedUser.getProfileVerificationData().getNoOfEndorsers() > 1 ? "s." : "."));
            } else {
                itemViewHolder.verificationLaytout.setVisibility(View.VISIBLE);
                unnamed.ImageLoader.setImageDrawable(activity, R.drawable.ic_un_verified_new, verificationImage);
                verificationInfo.setText(activity.getResources().getString(R.string.not_verified_popup_info, StringUtil.toTitleCase(matchedUser.getName())));
            }
        }
    }

    /**
     * Same card colouring as the start of updateOfflineStatus: matches without a ride get the
     * highlight colour and the last-ride-created line.
     */
    public final void updateCardColor(MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder, MatchedUser matchedUser) {
        if (matchedUser.getRideid() == 0) {
            CardViewUtils.setCardViewBGColor(activity, R.color.colorLineNew, itemViewHolder.card_view_main);
            itemViewHolder.lastRideCreatedTimeTextView.setVisibility(View.VISIBLE);
            itemViewHolder.lastRideCreatedTimeTextView.setText(getLastRideCreatedText(matchedUser.getLastRideCreatedTime()));
        } else {
            CardViewUtils.setCardViewBGColor(activity, R.color.white, itemViewHolder.card_view_main);
            itemViewHolder.lastRideCreatedTimeTextView.setVisibility(View.GONE);
            itemViewHolder.lastRideCreatedTimeTextView.setText(null);
        }
    }

    /**
     * Shows the pickup time and, for long trips, the pickup date. Timestamp fields equal to 0 mean
     * the value is not set, and the Date fields are used instead.
     */
    public final void updatePickupDropTime(MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder, MatchedUser matchedUser) {
        double longDistanceForUser;
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        // Without a configuration cache the default ClientConfiguration supplies the long-distance
        // threshold.
        if (configurationCache == null) {
            longDistanceForUser = new ClientConfiguration().getLongDistanceForUser();
        } else {
            longDistanceForUser = configurationCache.getClientConfiguration().getLongDistanceForUser();
        }
        // For a passenger match the time shown is when the passenger reaches the pickup point.
        if ((matchedUser instanceof MatchedPassenger) && matchedUser.getPassengerReachTimeToPickup() != null) { // Ride Giver

            // When the application name matches the fixed name here, the timestamp is used only if
            // both the reach time and the pickup time are set; any other application name needs
            // only the reach time.
            if ("Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))) {
                if(matchedUser.getPsgReachToPk() != 0L && matchedUser.getPkTime() != 0L) {
                    itemViewHolder.time.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser.getPsgReachToPk())));
                    itemViewHolder.amOrPM.setText(DateUtils.getTimeStringFromDateOnlyMeridian(new Date(matchedUser.getPsgReachToPk())));
                }else{
                    itemViewHolder.time.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser.getPassengerReachTimeToPickup()));
                    itemViewHolder.amOrPM.setText(DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser.getPassengerReachTimeToPickup()));
                }
            }else {
                if (matchedUser.getPsgReachToPk() != 0L){
                    itemViewHolder.time.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser.getPsgReachToPk())));
                    itemViewHolder.amOrPM.setText(DateUtils.getTimeStringFromDateOnlyMeridian(new Date(matchedUser.getPsgReachToPk())));

                }
                else{
                    itemViewHolder.time.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser.getPassengerReachTimeToPickup()));
                    itemViewHolder.amOrPM.setText(DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser.getPassengerReachTimeToPickup()));
                }
            }

            // A trip at or beyond the threshold also shows the date, without the year.
            if (matchedUser.getDistance() >= longDistanceForUser) {
                itemViewHolder.longDistanceLayout.setVisibility(View.VISIBLE);
                itemViewHolder.longDistanceDateTv.setVisibility(View.VISIBLE);
                if (matchedUser.getPsgReachToPk() != 0L)
                    itemViewHolder.longDistanceDateTv.setText(DateUtils.getDateWithOutSpecialCharsWithoutYear(new Date(matchedUser.getPsgReachToPk())));
                else
                    itemViewHolder.longDistanceDateTv.setText(DateUtils.getDateWithOutSpecialCharsWithoutYear(matchedUser.getPassengerReachTimeToPickup()));
            }else{
                itemViewHolder.longDistanceLayout.setVisibility(View.GONE);
            }

        } else { // Ride Taker
            // For a rider match the pickup time is used, from the timestamp when it is set and
            // otherwise from the Date field.
            if (matchedUser.getPkTime() != 0L) {
                itemViewHolder.time.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser.getPkTime())));
                itemViewHolder.amOrPM.setText(DateUtils.getTimeStringFromDateOnlyMeridian(new Date(matchedUser.getPkTime())));
            } else {
                itemViewHolder.time.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser.getPickupTime()));
                itemViewHolder.amOrPM.setText(DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser.getPickupTime()));
            }

            if (matchedUser.getDistance() >= longDistanceForUser) {
                itemViewHolder.longDistanceLayout.setVisibility(View.VISIBLE);
                itemViewHolder.longDistanceDateTv.setVisibility(View.VISIBLE);
                if (matchedUser.getPkTime() != 0L)
                    itemViewHolder.longDistanceDateTv.setText(DateUtils.getDateWithOutSpecialCharsWithoutYear(new Date(matchedUser.getPkTime())));

                else {
                    itemViewHolder.longDistanceDateTv.setText(DateUtils.getDateWithOutSpecialCharsWithoutYear(matchedUser.getPickupTime()));
                }
            } else {
                itemViewHolder.longDistanceLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the shared counter: required seats for passenger matches and the on-time rating for
     * every other match.
     */
    public static void updateSeatsOrOntime(MatchedUsersViewHolders.MatchedUserViewHolder itemViewHolder, MatchedUser matchedUser) {
        if (matchedUser instanceof MatchedPassenger) {
            MatchedPassenger matchedPassenger = (MatchedPassenger) matchedUser;
            // A requirement of 1 or less is shown as 1, for example 0 shows 1 and 3 shows 3.
            if (matchedPassenger.getRequiredSeats() > 1) {
                itemViewHolder.noOfSeatsOrOntime.setText("" + matchedPassenger.getRequiredSeats());
                itemViewHolder.noOfSeatsOrOntime.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.noOfSeatsOrOntime.setText("1");
                itemViewHolder.noOfSeatsOrOntime.setVisibility(View.VISIBLE);
            }
        } else {
            // Every match that is not a MatchedPassenger is cast to MatchedRider here.
            MatchedRider matchedRider = (MatchedRider) matchedUser;
            // The rating string is parsed as an integer; null or 0 shows NA, and any other value
            // is shown with a percent sign, for example 92 shows 92%.
            if (matchedRider.getUserOnTimeComplianceRating() != null && Integer.valueOf(matchedRider.getUserOnTimeComplianceRating()) != 0) {
                itemViewHolder.noOfSeatsOrOntime.setText(matchedRider.getUserOnTimeComplianceRating() + "%");
                itemViewHolder.noOfSeatsOrOntime.setSingleLine();
                itemViewHolder.noOfSeatsOrOntime.setVisibility(View.VISIBLE);
                itemViewHolder.seatTextview.setText("Ontime");
            } else {
                itemViewHolder.noOfSeatsOrOntime.setVisibility(View.VISIBLE);
                itemViewHolder.noOfSeatsOrOntime.setText("NA");
                itemViewHolder.noOfSeatsOrOntime.setSingleLine();
                itemViewHolder.seatTextview.setText("Ontime");

            }
        }
        // The surrounding layout follows the counter's visibility.
        if (itemViewHolder.noOfSeatsOrOntime.getVisibility() == View.INVISIBLE)
            itemViewHolder.noOfSeatsAndInvitedLayout.setVisibility(View.INVISIBLE);
        else
            itemViewHolder.noOfSeatsAndInvitedLayout.setVisibility(View.VISIBLE);
    }

    /**
     * F in either case selects the female default; any other value, including null, selects the
     * male default.
     */
    public static void setDefaultProfileImage(MatchedUser matchedUser, ImageView userImageView) {
        if ("F".equalsIgnoreCase(matchedUser.getGender())) {
            userImageView.setImageResource(R.drawable.profile_female_default);
        } else {
            userImageView.setImageResource(R.drawable.profile_male_default);
        }
    }

    /**
     * Loads the small photo through ImageCache, with the user id as a string and the size code 1,
     * or falls back to the gender default when there is no cache or no URI.
     */
    public void setUserImage(MatchedUser matchedUser, ImageView userImageView) {
        ImageCache imageCache = ImageCache.getInstance();
        if (imageCache != null && matchedUser.getImageURI() != null) {
            imageCache.getUserSmallImage(activity, matchedUser.getImageURI(), matchedUser
                    .getGender(), 1, userImageView, null, String.valueOf(matchedUser.getUserid()), false);
        } else {
            MatchedUsersAdapterRecyclerView.setDefaultProfileImage(matchedUser, userImageView);
        }
    }

    /**
     * Opens the profile screen with the user id and join turned off. A null match does nothing.
     */
    public void navigateToProfile(MatchedUser matchedUser) {
        if (matchedUser == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", String.valueOf(matchedUser.getUserid()));
        bundle.putBoolean("isJoinActionRequired", false);
        // Riders pass their on-time rating; every other role is cast to MatchedPassenger to pass
        // its required seats.
        if ("Rider".equalsIgnoreCase(matchedUser.getUserRole())) {
            bundle.putString("ON_TIME_COMPLIANCE", matchedUser.getUserOnTimeComplianceRating());
        } else {
            bundle.putString("NO_OF_SEATS", String.valueOf(((MatchedPassenger) matchedUser).getRequiredSeats()));
        }

        // Regular riders count as riders here even though the role check above uses the role
        // string.
        bundle.putBoolean("ISRIDER", matchedUser instanceof MatchedRider || matchedUser instanceof MatchedRegularRider);
        if (matchedUser instanceof MatchedRider) {
            MatchedRider matchedRider = (MatchedRider) matchedUser;
            // A Vehicle with id 0 is built from the match's vehicle fields so the profile screen
            // can show it without loading anything.
            Vehicle vehicle = new Vehicle(0, matchedRider.getUserid(), matchedRider.getModel(), matchedRider.getVehicleNumber(), (short) matchedRider.getCapacity(), matchedRider.getFare(), matchedRider.getVehicleImageURI(), matchedRider.getVehicleMakeAndCategory(), matchedRider.getAdditionalFacilities(), matchedRider.getVehicleType());
            bundle.putSerializable("USER_VEHICLE", vehicle);
        } else if (matchedUser instanceof MatchedRegularRider) {
            MatchedRegularRider matchedRider = (MatchedRegularRider) matchedUser;
            Vehicle vehicle = new Vehicle(0, matchedRider.getUserid(), matchedRider.getModel(), matchedRider.getVehicleNumber(), (short) matchedRider.getCapacity(), matchedRider.getFare(), matchedRider.getVehicleImageURI(), matchedRider.getVehicleMakeAndCategory(), matchedRider.getAdditionalFacilities(), matchedRider.getVehicleType());
            bundle.putSerializable("USER_VEHICLE", vehicle);
        }
        // The activity must be a QuickRideHomeActivity; navigation goes through its navigate
        // method.
        QuickRideHomeActivity activity = ((QuickRideHomeActivity) this.activity);
        activity.navigate(R.id.action_global_profileDisplayFragment, bundle);
    }

    /**
     * Loads the photo as a bitmap through Glide, with the gender default as both placeholder and
     * error image and automatic disk caching.
     */
    public final void loadUserImage(MatchedUsersViewHolders.MatchedUserViewHolder userViewHolder, String imageUrl, int placeHolder) {
        // The holder's binding position is read when the request starts and handed to
        // UserImageTarget together with the holder.
        final int userViewHolderPosition = userViewHolder.getBindingAdapterPosition();
        com.bumptech.glide.Glide.with(activity).asBitmap().load(imageUrl).placeholder(placeHolder).error(placeHolder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).listener(new UserImageLoadListener()).into(new UserImageTarget(userViewHolderPosition, userViewHolder));
    }

    /**
     * Explains the first-ride bonus in a dialog built from the match's name and the configured
     * bonus points. Passenger rides get an extra closing paragraph.
     */
    public static void showFirstRideBonusDialog(MatchedUsersAdapterRecyclerView adapterView, MatchedUser matchedUser) {
        AppCompatActivity activity = adapterView.activity;
        String pointStr = "";
        if ("Passenger".equalsIgnoreCase(adapterView.newRide.getRideType())) {
            pointStr = "\n\n" + activity.getResources().getString(R.string.dollar_desc2);
        }
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        ClientConfiguration clientConfiguration = configurationCache == null ? new ClientConfiguration() : configurationCache.getClientConfiguration();

        // The bonus points are cast to int, for example 50.0 shows as 50.
        QuickRideModalDialog.displayNextStepAlertDialog(activity, activity.getResources().getString(R.string.dollar_symbol_info_tittle), activity.getResources().getString(R.string.dollar_symbol_info_desc1) + " " + matchedUser.getName() + activity.getResources().getString(R.string.dollar_symbol_info_desc2) + " " + matchedUser.getName() + " " + activity.getResources().getString(R.string.dollar_symbol_you_get) + " " + (int) clientConfiguration.getFirstRideBonusPoints() + " " + activity.getResources().getString(R.string.dollar_symbol_info_desc3) + pointStr, null, activity.getResources().getString(R.string.ok), null, new QuickRideModalDialog.ModelDialogActionListener() {
            // An information dialog: OK only closes it, which the dialog does itself.
            @Override
            public void doPrimaryAction() {
            }

            @Override
            public void doSecondaryAction() {
            }

            @Override
            public void handleCheckBox(boolean b) {
            }
        }, true, false);
    }

    /**
     * Asks CallUtils whether a call is allowed before the ride is confirmed, for this user and
     * ride type; MatchedRiderCallListener gets the adapter and the match to handle the answer.
     */
    public static void callMatchedUser(MatchedUsersAdapterRecyclerView adapterView, MatchedUser matchedUser) {
        CallUtils.getInstance().isCallEnabledBeforeRideConfirmation(matchedUser.getUserid(), adapterView.newRide.getRideType(), new MatchedRiderCallListener(adapterView, matchedUser));
    }

    /**
     * Makes the same request, with the same listener, as callMatchedUser.
     */
    public static void callMatchedRider(MatchedUsersAdapterRecyclerView adapterView, MatchedUser matchedUser) {
        CallUtils.getInstance().isCallEnabledBeforeRideConfirmation(matchedUser.getUserid(), adapterView.newRide.getRideType(), new MatchedRiderCallListener(adapterView, matchedUser));
    }
}
