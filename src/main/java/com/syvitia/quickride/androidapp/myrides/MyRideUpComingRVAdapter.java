/*
 * Shows each upcoming ride as a card in a RecyclerView. The constructor and updateList fill
 * myRides through populateRides, which gives each ride a reference time and sorts the list.
 * onBindViewHolder fills in the addresses, the date and the click listeners, then calls
 * bindRideStatus for passenger and rider rides. bindRideStatus looks up ride details
 * asynchronously and shows either the joined participants or, through setUserImagesAndCount, the
 * matched users and pending invitations. The adapter holds the match result holders and loaded
 * flags for rows 0 and 1, and each bind's ViewHolder.bindToken lets late callbacks tell when their
 * row has been rebound.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.util.DateUtils;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import androidx.core.content.ContextCompat;
import unnamed.SwitchClickListener2;
import unnamed.TextHelper;
import unnamed.ToastHelper;
import unnamed.ViewUtils;

import static org.apache.commons.lang.time.DateUtils.truncate;

/**
 * Lists upcoming rides in ascending order of their reference time. Only the first two rows show
 * matched-user previews, fed by updateMatchedUser (row 0) and updateMatchedUserForSecondRow (row 1).
 */
public class MyRideUpComingRVAdapter extends RecyclerView.Adapter<MyRideUpComingRVAdapter.ViewHolder> {
    /**
     * Host fragment; it supplies the activity used for strings, colours and caches, and it
     * performs the navigation in navigateToInvite.
     */
    public final QuickRideFragment fragment;
    public RiderRide riderRide;
    public final String logTag = MyRideUpComingRVAdapter.class.getName();
    public final AppCompatActivity activity;
    /**
     * Becomes true in updateMatchedUser and false again in updateList. While false, row 0 keeps
     * its loading spinner and never shows the "no matches" state.
     */
    public boolean matchesLoaded;
    public final ItemClickListener itemClickListener;
    /**
     * Match results for row 0. Rider rides read passengerMatches and passenger rides read
     * riderMatches; both stay null until updateMatchedUser runs.
     */
    public MatchedPassengersResultHolder passengerMatches = null;
    /**
     * Match results for row 1, set only by updateMatchedUserForSecondRow; riderMatches2 pairs with
     * this field in the same way.
     */
    public MatchedPassengersResultHolder passengerMatches2 = null;
    public MatchedRidersResultHolder riderMatches = null;
    public MatchedRidersResultHolder riderMatches2 = null;
    public final RideInstanceCancelCallBack cancelCallBack;
    /**
     * Same as matchesLoaded, but for row 1.
     */
    public boolean matchesLoaded2=false;
    /**
     * The sorted rides, where the list index is the adapter position. populateRides only appends,
     * so any refill has to clear this list first.
     */
    public final ArrayList<MyRide> myRides = new ArrayList<>();
    /**
     * When true and more than one ride is listed, cards are made narrower and given a smaller end
     * margin.
     */
    public final boolean useStackedCards;

    /**
     * One listener instance is shared by every row's "more" icon. onBindViewHolder sets that
     * icon's view id to the row position, so the id is the only thing that ties a click to a row.
     */
    public final SwitchClickListener2 refreshClickListener = new SwitchClickListener2(this, 23);

    /**
     * populateRides can run before the other fields are assigned because it only touches myRides,
     * which is initialised at its declaration. The activity is read from the fragment once, here,
     * so the fragment should already be attached when the adapter is built.
     */
    public MyRideUpComingRVAdapter(List<Ride> upComingRides, QuickRideFragment fragment,
                                   ItemClickListener itemClickListener, RideInstanceCancelCallBack cancelCallBack,
                                   boolean useStackedCards){
        populateRides(upComingRides);
        this.fragment = fragment;
        this.activity = (AppCompatActivity) fragment.getActivity();
        this.itemClickListener = itemClickListener;
        this.cancelCallBack = cancelCallBack;
        this.useStackedCards = useStackedCards;

    }

    /**
     * Wraps each ride in a MyRide with a reference time and sorts them ascending with
     * RideStartTimeComparator. Completed rides use the actual start time, falling back to the
     * start time. Other passenger rides use the pickup time, falling back to the start time. Every
     * other ride uses its start time. For example, a scheduled passenger ride starting at 09:00
     * with pickup at 09:20 sorts at 09:20. A null reference time would make the comparator throw.
     */
    public final void populateRides(List<Ride> upComingRides) {
        for (Ride ride : upComingRides){
            Date refDate=ride.getStartTime();
            // The completed check comes first, so a completed passenger ride never uses its pickup
            // time here.
            if("Completed".equalsIgnoreCase(ride.getStatus())){
                refDate = ride.getActualStartTime() != null ? ride.getActualStartTime() : ride.getStartTime();
            } else if ("Passenger".equalsIgnoreCase(ride.getRideType())){
                // This cast depends on every ride whose type string is "Passenger" being a
                // PassengerRide instance; otherwise it throws ClassCastException.
                PassengerRide passengerRide = (PassengerRide) ride;
                refDate=passengerRide.getPickupTime()== null ? passengerRide.getStartTime():passengerRide.getPickupTime();
            }
            myRides.add(new MyRide(refDate, ride));
        }

        Collections.sort(myRides, new RideStartTimeComparator());
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent, R.layout.new_myride_upcoming_single_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // The width is fixed when the holder is created, using the list size at that moment. For
        // example, on a 1080 px wide screen a card becomes 918 px wide. Holders created while only
        // one ride was listed keep their inflated width.
        if(myRides.size()>1 && useStackedCards) {
            int width = DisplayUtils.getWidthOfTheScreen(activity);
            ViewGroup.LayoutParams viewParams = v.getLayoutParams();
            viewParams.width = (int) (width * .85);
            v.setLayoutParams(viewParams);
        }
        return viewHolder;
    }


    /**
     * Removes the ride at the given adapter position. The full refresh is needed because later
     * positions shift and the match previews in rows 0 and 1 depend on position. Any failure, such
     * as an index outside the list, is only logged, with a toast when the activity is still alive.
     */
    public void rideArchived(int position){
        try{
            myRides.remove(position);
            notifyDataSetChanged();
        }catch (Throwable e){
            Log.e(logTag, "Archiving ride failed - view adaptor removal");
            if(activity != null && !activity.isFinishing())
                ToastHelper.showToast(activity, R.string.archiving_ride_failed, activity, 0);
        }
    }

    /**
     * Resets the recycled row's status widgets to the "Scheduled" default, then works out whether
     * the ride is started or delayed. Rows 0 and 1 start with a spinner and other rows with the
     * "find matches" area. The joined-participant state comes later from an asynchronous
     * ride-detail lookup; when that yields no participants, fails or cannot run, the match preview
     * and pending-invitation badge are shown instead.
     */
    public final void bindRideStatus(Ride ride, ViewHolder viewHolder, int position){
        viewHolder.ivShareRide.setVisibility(View.GONE);
        // Matched users are shown only for the first two rides
        if(position == 0 || position == 1) {
            viewHolder.spinKitLoadingMatches.setVisibility(View.VISIBLE);
            viewHolder.overlappingImageLayout.setVisibility(View.GONE);
            viewHolder.rlFindMatches.setVisibility(View.GONE);
        } else {
            viewHolder.spinKitLoadingMatches.setVisibility(View.GONE);
            viewHolder.overlappingImageLayout.setVisibility(View.GONE);
            viewHolder.rlFindMatches.setVisibility(View.VISIBLE);
        }

        // These defaults must be restored on every bind because a recycled holder may still show
        // "joined" or "pending" from another ride.
        viewHolder.tvStatusSchedule.setText("Scheduled");
        viewHolder.tvRideStatus.setVisibility(View.GONE);
        viewHolder.rlConfirmNumber.setVisibility(View.GONE);
        viewHolder.ivCheck.setVisibility(View.INVISIBLE);
        // Read once before the asynchronous lookup so that every branch below counts the same
        // invitation list.
        List<?> receivedInvitations = RideInviteCache.getInstance(activity).getReceivedInvitationsOfRide(ride.getId(), ride.getRideType());
        boolean isRideStarted = false,isDelayed = false;
        // Only the Delayed, Scheduled and Started states can set the flags; any other status
        // leaves both false. A passenger ride takes its state from its rider's ride through
        // RideManagementUtils. For example, a scheduled passenger ride whose rider has started
        // shows the started banner.
        if(ride.getStatus().equalsIgnoreCase("Delayed") || ride.getStatus().equalsIgnoreCase("Scheduled")
                || ride.getStatus().equalsIgnoreCase("Started")){
            if("Passenger".equalsIgnoreCase(ride.getRideType())) {
                PassengerRide passengerRide = (PassengerRide)ride;
                String passengerRideStatus = RideManagementUtils.getRiderRideStatusForPassenger(passengerRide);
                isDelayed = passengerRideStatus != null && "Delayed".equalsIgnoreCase(passengerRideStatus);
                isRideStarted = passengerRideStatus != null && "Started".equalsIgnoreCase(passengerRideStatus);
            } else {
                isDelayed = "Delayed".equalsIgnoreCase(ride.getStatus());
                isRideStarted = "Started".equalsIgnoreCase(ride.getStatus());
            }
        }
        // Started is checked first, so it wins over delayed. Either one hides tvDay2 and replaces
        // it with its banner.
        if(isRideStarted) {
            viewHolder.tvDay2.setVisibility(View.GONE);
            viewHolder.llStarted.setVisibility(View.VISIBLE);
            viewHolder.llDelayed.setVisibility(View.GONE);
        } else if(isDelayed) {
            viewHolder.tvDay2.setVisibility(View.GONE);
            viewHolder.llStarted.setVisibility(View.GONE);
            viewHolder.llDelayed.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvDay2.setVisibility(View.VISIBLE);
            viewHolder.llStarted.setVisibility(View.GONE);
            viewHolder.llDelayed.setVisibility(View.GONE);
        }

        // A rider ride looks up its own id, while a passenger ride uses the rider ride id it
        // holds. A zero id skips the lookup and goes straight to the fallback display.
        long rideId = "Rider".equalsIgnoreCase(ride.getRideType()) ? ride.getId() : ((PassengerRide)ride).getRideId();
        // onBindViewHolder gives the holder a new token on every bind. The callbacks compare
        // tokens by reference and drop results that arrive after the holder was rebound to another
        // ride.
        final Object bindToken = viewHolder.bindToken;
        if(rideId != 0){
            MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfo(rideId, new MyRidesCacheListener() {
                @Override
                public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {
                    try{
                       if(viewHolder.bindToken != bindToken){
                           return;
                       }
                       if(rideDetailInfo != null){
                            // Cached offline detail is ignored, which leaves the row in the
                            // defaults set above, spinner included.
                            if(rideDetailInfo.getOfflineData()){
                                return;
                            }
                            // Builds the list of other people on the ride. For a passenger ride it
                            // keeps only participants flagged as rider; for a rider ride it keeps
                            // everyone except the ride owner. For example, a rider ride whose
                            // detail lists the owner and two passengers gives two participants.
                            List<RideParticipant> invitees = rideDetailInfo.getRideParticipants();
                            List<RideParticipant> participants = new ArrayList<>();
                            for (RideParticipant rideParticipant: invitees){
                                if("Passenger".equalsIgnoreCase(ride.getRideType())){
                                    if(!rideParticipant.getRider()){
                                        continue;
                                    }
                                    participants.add(rideParticipant);
                                }
                                else{
                                    if(rideParticipant.getUserId() != ride.getUserId()){
                                        participants.add(rideParticipant);
                                    }
                                }
                            }

                            // At least one participant means the ride is confirmed: a check mark
                            // and a green status line replace the "Scheduled" label, and avatars
                            // are shown even for rows past the second.
                            if(participants.size() > 0){
                                viewHolder.ivCheck.setVisibility(View.VISIBLE);
                                viewHolder.tvStatusSchedule.setVisibility(View.GONE);
                                viewHolder.rlConfirmNumber.setVisibility(View.GONE);
                                viewHolder.tvRideStatus.setVisibility(View.VISIBLE);
                                viewHolder.tvRideStatus.setTextColor(ContextCompat.getColor(activity,R.color.colorPrimary));
                                setInviteClickListeners(viewHolder, true, ride);
                                setConfirmedInviteImages(participants, viewHolder, ride, position);
                                if("Rider".equalsIgnoreCase(ride.getRideType())){
                                    // For rider rides the label counts participants, for example
                                    // "1 RIDER JOINED" or "3 RIDERS JOINED"; passenger rides just
                                    // read as confirmed.
                                    if(participants.size() == 1)
                                        viewHolder.tvRideStatus.setText(participants.size() + " RIDER JOINED");
                                    else if(participants.size() > 1)
                                        viewHolder.tvRideStatus.setText(participants.size() + " RIDERS JOINED");
                                    else if(participants.size() == 0){
                                        viewHolder.ivCheck.setVisibility(View.INVISIBLE);
                                        viewHolder.tvStatusSchedule.setText("Scheduled");
                                        viewHolder.tvStatusSchedule.setVisibility(View.VISIBLE);
                                        viewHolder.tvRideStatus.setVisibility(View.GONE);

                                    }
                                }else{
                                    viewHolder.tvRideStatus.setText(activity.getString(R.string.confirmed));
                                }

                            }
                            else{
                                // No other participants: the invite screen opens unconfirmed, and
                                // only rows 0 and 1 get a match preview.
                                setInviteClickListeners(viewHolder, false, ride);
                                if(position == 0 || position == 1) {
                                    setUserImagesAndCount(ride, viewHolder, position);
                                } else {
                                    viewHolder.overlappingImageLayout.setVisibility(View.GONE);
                                    viewHolder.rlFindMatches.setVisibility(View.VISIBLE);

                                }
                                // Pending invitations replace the status line with a red badge
                                // showing their count. Rider rides say a request is pending,
                                // passenger rides that an invitation is pending.
                                if(receivedInvitations.size()>0){
                                    viewHolder.ivCheck.setVisibility(View.GONE);
                                    String inviteCount = receivedInvitations.size()+"";
                                    viewHolder.tvConfirmedNumber.setText(inviteCount);
                                    viewHolder.rlConfirmNumber.setVisibility(View.VISIBLE);
                                    viewHolder.tvRideStatus.setVisibility(View.VISIBLE);
                                    viewHolder.tvStatusSchedule.setVisibility(View.GONE);
                                    viewHolder.tvRideStatus.setTextColor(ContextCompat.getColor(activity,R.color.red_color));
                                    if("Rider".equalsIgnoreCase(ride.getRideType()))
                                        viewHolder.tvRideStatus.setText(activity.getString(R.string.request_pending_caps));
                                    else
                                        viewHolder.tvRideStatus.setText(activity.getString(R.string.invitation_pending));
                                }

                            }
                        }
                    }catch (Exception e){
                        // Any exception in the callback is logged, and the row keeps whatever
                        // state it had reached.
                        Log.e(logTag, "Updating ride rideDetailInfo failed"+e);
                    }
                }

                // Only receiveRideDetailInfo and onRetrievalFailure are used here. A retrieval
                // failure shows the same state as a ride with no rider ride to look up.
                @Override
                public void receiveActiveRides(Map<Long, RiderRide> tempRiderRides, Map<Long, PassengerRide> tempPassengerRides, Map<Long, RegularRiderRide> tempRegularRider, Map<Long, RegularPassengerRide> tempRegularPass) {

                }

                @Override
                public void receiveClosedRides(Map<Long, RiderRide> tempRiderRides, Map<Long, PassengerRide> tempPassengerRides, Map<Long, RegularRiderRide> tempRegularRider, Map<Long, RegularPassengerRide> tempRegularPass) {

                }

                @Override
                public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> passengers) {

                }

                @Override
                public void receiveRegularRiderInfo(MatchedRegularRider regularRiderMatch) {

                }

                @Override
                public void onRetrievalFailure(RestClientException e) {
                    // Same stale-bind check as in receiveRideDetailInfo.
                    if(viewHolder.bindToken != bindToken){
                        return;
                    }
                    setInviteClickListeners(viewHolder, false, ride);
                    if(position == 0 || position == 1) {
                        setUserImagesAndCount(ride, viewHolder, position);
                    }
                    if(receivedInvitations.size() > 0){
                        viewHolder.ivCheck.setVisibility(View.GONE);
                        viewHolder.tvConfirmedNumber.setText(receivedInvitations.size()+"");
                        viewHolder.rlConfirmNumber.setVisibility(View.VISIBLE);
                        viewHolder.tvRideStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvRideStatus.setTextColor(ContextCompat.getColor(activity,R.color.red_color));
                        viewHolder.tvStatusSchedule.setVisibility(View.GONE);
                        if("Rider".equalsIgnoreCase(ride.getRideType()))
                            viewHolder.tvRideStatus.setText(activity.getString(R.string.request_pending_caps));
                        else
                            viewHolder.tvRideStatus.setText(activity.getString(R.string.invitation_pending));
                    }
                }
            });
        }else{
            // Same display as when the lookup finds no participants, used here because there is no
            // id to look up.
            setInviteClickListeners(viewHolder, false, ride);
            if(position == 0 || position == 1) {
                setUserImagesAndCount(ride, viewHolder, position);
            } else {
                viewHolder.overlappingImageLayout.setVisibility(View.GONE);
                viewHolder.rlFindMatches.setVisibility(View.VISIBLE);
            }
            if(receivedInvitations.size() > 0){
                viewHolder.ivCheck.setVisibility(View.GONE);
                String inviteCount = receivedInvitations.size()+"";
                viewHolder.tvConfirmedNumber.setText(inviteCount);
                viewHolder.rlConfirmNumber.setVisibility(View.VISIBLE);
                viewHolder.tvRideStatus.setVisibility(View.VISIBLE);
                viewHolder.tvRideStatus.setTextColor(ContextCompat.getColor(activity,R.color.red_color));
                viewHolder.tvStatusSchedule.setVisibility(View.GONE);
                if("Rider".equalsIgnoreCase(ride.getRideType())){
                    viewHolder.tvRideStatus.setText(activity.getString(R.string.request_pending_caps));
                }else{
                    viewHolder.tvRideStatus.setText(activity.getString(R.string.invitation_pending));
                }

            }
        }
    }

    /**
     * Both the "find matches" area and the avatar area open the invite screen with the ride bound
     * at that moment. The listeners are replaced on every bind so a recycled row never opens a
     * previous ride.
     */
    public final void setInviteClickListeners(ViewHolder viewHolder, boolean isConformed, Ride ride) {
        viewHolder.rlFindMatches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToInvite(ride, isConformed);
            }
        });

        viewHolder.overlappingImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToInvite(ride, isConformed);
            }
        });
    }

    /**
     * Expects a non-empty list, since it reads the first entry without checking. The first word of
     * the first participant's name is the label. With more than two participants it shows two
     * avatars plus the connected_count text for the rest. With two it shows both avatars, and with
     * one it shows a single avatar and the bare first name.
     */
    public void setConfirmedInviteImages(List<RideParticipant> invitees, ViewHolder viewHolder, Ride ride, int position){
        String nextUserName = "";
        viewHolder.overlappingImageLayout.setVisibility(View.VISIBLE);
        viewHolder.rlFindMatches.setVisibility(View.GONE);
        viewHolder.spinKitLoadingMatches.setVisibility(View.GONE);
        RideParticipant firstParticipant = invitees.get(0);
        String[] name = invitees.get(0).getName().split(" ");
        if(invitees.size() > 2){
            ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), firstParticipant.getImageURI(),
                    firstParticipant.getGender(), 1, viewHolder.ivUserImage, null, null, false);
            // The count excludes the two people shown as avatars; for example, 5 participants give
            // 3.
            long remaining = invitees.size() - 2;
            String display = String.format(activity.getString(R.string.connected_count), String .valueOf(remaining));
            viewHolder.tvWeekdayInfoName.setText(display);
            viewHolder.weekDayLayout.setVisibility(View.VISIBLE);
            viewHolder.ivUserImage2.setVisibility(View.VISIBLE);
            RideParticipant secondParticipant = invitees.get(1);
            ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), secondParticipant.getImageURI(),
                    secondParticipant.getGender(), 1, viewHolder.ivUserImage2, null, null, false);
            // The "+N" counts everyone after the first participant, so 5 participants read as the
            // first name followed by "+4".
            nextUserName = name[0]+" +"+ (invitees.size()-1) ;
            viewHolder.tvRole.setText(nextUserName);
        }
        else if(invitees.size()>1){
            ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), firstParticipant.getImageURI(),
                    firstParticipant.getGender(), 1, viewHolder.ivUserImage, null, null, false);
            RideParticipant secondParticipant = invitees.get(1);
            ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), secondParticipant.getImageURI(),
                    secondParticipant.getGender(), 1, viewHolder.ivUserImage2, null, null, false);
            nextUserName = name[0]+" +"+ (invitees.size()-1) ;
            viewHolder.ivUserImage2.setVisibility(View.VISIBLE);
            viewHolder.weekDayLayout.setVisibility(View.GONE);
            viewHolder.tvRole.setText(nextUserName);
        }else if(invitees.size() == 1){
            viewHolder.tvRole.setText(name[0]);
            ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), firstParticipant.getImageURI(),
                    firstParticipant.getGender(), 1, viewHolder.ivUserImage, null, null, false);
            viewHolder.ivUserImage2.setVisibility(View.GONE);
            viewHolder.weekDayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Used only for passenger rides whose loaded rider matches are empty or missing. It shows the
     * "find matches" area with a people icon and blue "no matches" text. The rider-ride branches
     * instead hide that area and decide on the share icon.
     */
    public final void showNoMatches(ViewHolder viewHolder) {
        viewHolder.overlappingImageLayout.setVisibility(View.GONE);
        viewHolder.rlFindMatches.setVisibility(View.VISIBLE);
        Resources res = activity.getResources();
        Drawable drawable = res.getDrawable(R.drawable.ic_people_24px);
        viewHolder.ivFindMatches.setImageDrawable(drawable);
        viewHolder.tvFindMatches.setVisibility(View.VISIBLE);
        viewHolder.tvFindMatches.setText(activity.getString(R.string.no_matches));
        viewHolder.tvFindMatches.setTextColor(activity.getResources().getColor(R.color.colorBlue));
    }

    /**
     * Passes the ride, the confirmed flag under the PREFERRED_ROLE key and GROUPS_FRAGMENT set to
     * 0 to the invite destination, through the fragment's global navigation action.
     */
    public void navigateToInvite(Ride ride, boolean isConfirmed){
        Log.d(logTag, "navigateToInvite() called");
        Bundle bundle=new Bundle();
        bundle.putSerializable("scheduleRide", ride);
        bundle.putSerializable("PREFERRED_ROLE",isConfirmed);
        bundle.putInt("GROUPS_FRAGMENT",0);
        fragment.navigate(R.id.action_global_inviteUsersAndGroupsFragment,bundle,0);
    }

    /**
     * Shows the full start and end addresses instead of the Home/Office labels.
     */
    public static void setAddressTexts(ViewHolder viewHolder, String startAddress, String endAddress) {
        viewHolder.rlOfficeHomeAddress.setVisibility(View.VISIBLE);
        viewHolder.rlOfficeHome.setVisibility(View.GONE);
        viewHolder.tvHomeAddress.setText(startAddress);
        viewHolder.tvOfficeAddress.setText(endAddress);
    }

    /**
     * Fills a row from myRides in a fixed order: the new bind token, the addresses, the listeners,
     * the date and time, then the ride status. The date views are set before bindRideStatus
     * because that method may hide tvDay2 when the ride is started or delayed.
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int listPosition) {
        MyRide myRide = myRides.get(listPosition);
        // Replacing the token makes any still-pending detail callback from an earlier bind of this
        // holder ignore its result.
        viewHolder.bindToken = new Object();
        Object ride = myRide.getRide();
        Ride richRide = (Ride) ride;
        String startAddress = richRide.getStartAddress();
        String consolidatedStartAddress = Location.getConsolidatedNameFromFormattedAddress(startAddress);
        String endAddress = richRide.getEndAddress();
        String consolidatedEndAddress = Location.getConsolidatedNameFromFormattedAddress(endAddress);

        viewHolder.tvRideStatus.setVisibility(View.GONE);
        viewHolder.tvStatusSchedule.setVisibility(View.VISIBLE);
        // The Home/Office labels are used only when both saved locations exist and the ride's
        // consolidated start and end names match them, ignoring case. Home to office reads Home
        // then Office. Office to home writes the two strings into the swapped views. Every other
        // case shows the raw addresses.
        if(UserDataCache.getCacheInstance(activity) != null && UserDataCache.getCacheInstance(activity).getHomeLocation() != null
                && UserDataCache.getCacheInstance(activity).getOfficeLocation() != null ) {
            String home = UserDataCache.getCacheInstance(activity).getHomeLocation().getAddress();
            String consolidatedHomeAddress = Location.getConsolidatedNameFromFormattedAddress(home);

            String office = UserDataCache.getCacheInstance(activity).getOfficeLocation().getAddress();
            String consolidatedOfficeAddress = Location.getConsolidatedNameFromFormattedAddress(office);

            if(consolidatedStartAddress != null && consolidatedStartAddress.equalsIgnoreCase(consolidatedHomeAddress)) {
                if(consolidatedEndAddress != null && consolidatedEndAddress.equalsIgnoreCase(consolidatedOfficeAddress)) {
                    viewHolder.rlOfficeHomeAddress.setVisibility(View.GONE);
                    viewHolder.rlOfficeHome.setVisibility(View.VISIBLE);
                    viewHolder.tvHome.setText(activity.getString(R.string.home));
                    viewHolder.tvOffice.setText(activity.getString(R.string.office));
                } else {
                    setAddressTexts(viewHolder, startAddress, endAddress);
                }
            } else if(consolidatedStartAddress != null && consolidatedStartAddress.equalsIgnoreCase(consolidatedOfficeAddress)) {
                if(consolidatedEndAddress != null && consolidatedEndAddress.equalsIgnoreCase(consolidatedHomeAddress)) {

                    viewHolder.rlOfficeHomeAddress.setVisibility(View.GONE);
                    viewHolder.rlOfficeHome.setVisibility(View.VISIBLE);
                    viewHolder.tvOffice.setText(activity.getString(R.string.home));
                    viewHolder.tvHome.setText(activity.getString(R.string.office));
                } else {
                    setAddressTexts(viewHolder, startAddress, endAddress);
                }
            } else {
                setAddressTexts(viewHolder, startAddress, endAddress);
            }
        }else {
            setAddressTexts(viewHolder, startAddress, endAddress);
        }

        // Hidden here; bindRideStatus may show it again once participants are known.
        viewHolder.ivCheck.setVisibility(View.GONE);
        viewHolder.llTaxiPoolRideParticipants.setVisibility(View.GONE);

        // New listeners are built on each bind so they carry this row's ride and position.
        UpcomingRideClickListener upcomingRideClickListener = new UpcomingRideClickListener(this, ride, listPosition);
        viewHolder.rlMain.setOnClickListener(upcomingRideClickListener);

        UpcomingRideShareClickListener upcomingRideShareClickListener = new UpcomingRideShareClickListener(this, ride);
        viewHolder.ivShareRide.setOnClickListener(upcomingRideShareClickListener);
        ImageView ivExpand = viewHolder.ivMore;
        // Overwriting the icon's view id with the position is how the shared refreshClickListener
        // learns which row was tapped.
        ivExpand.setOnClickListener(refreshClickListener);
        ivExpand.setId(listPosition);
        // Unlike populateRides, the passenger check here is not an else branch. A completed
        // passenger ride therefore shows its pickup time, or its start time if there is none,
        // rather than its actual start time.
        Date refDate = myRide.getStartTime();
        Object rideObject = myRide.getRide();
        if(rideObject instanceof Ride) {
            Ride rideEntry = (Ride) rideObject;
            if("Completed".equalsIgnoreCase(rideEntry.getStatus())){
                refDate = rideEntry.getActualStartTime() != null ? rideEntry.getActualStartTime() : rideEntry.getStartTime();
            }
            if ("Passenger".equalsIgnoreCase(rideEntry.getRideType())) {
                PassengerRide passengerRide = (PassengerRide) rideEntry;
                refDate = passengerRide.getPickupTime();
                if(refDate == null) {
                    refDate = passengerRide.getStartTime();
                }
            }
        }

        // Both dates are truncated to midnight with commons-lang, so comparing the truncated ride
        // date against them picks the label: today, tomorrow, or an explicit date.
        Date tomorrowDate =truncate( DateUtils.addDays(new Date(), 1),Calendar.DATE);
        Date today = truncate(new Date(),Calendar.DATE);
        String customDateAndTimeStringWithDay = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(refDate);

        // Assumes the formatted string has at least five space-separated tokens. The first three
        // make up the date, shown as "a b, c", and the next two the time. Fewer tokens would throw
        // ArrayIndexOutOfBoundsException.
        String dateArray[] = customDateAndTimeStringWithDay.split(" ");
        if (truncate(refDate, Calendar.DATE).equals(today)) {
            viewHolder.tvDay.setText(activity.getString(R.string.today));
            viewHolder.tvDay2.setText(activity.getString(R.string.today));
            TextHelper.appendAndSetText(new StringBuilder().append(dateArray[3]).append(" "), dateArray[4], viewHolder.tvTime);
        } else if (truncate(refDate, Calendar.DATE).equals(tomorrowDate)) {
            viewHolder.tvDay.setText(activity.getString(R.string.tomorrow));
            viewHolder.tvDay2.setText(activity.getString(R.string.tomorrow));
            TextHelper.appendAndSetText(new StringBuilder().append(dateArray[3]).append(" "), dateArray[4], viewHolder.tvTime);
        } else {
            String dateText = dateArray[0] + " " + dateArray[1] + ", " + dateArray[2];
            viewHolder.tvDay.setText(dateText);
            viewHolder.tvDay2.setText(dateText);
            TextHelper.appendAndSetText(new StringBuilder().append(dateArray[3]).append(" "), dateArray[4], viewHolder.tvTime);
        }

        viewHolder.tvTime.setAllCaps(true);
        viewHolder.tvDay.setAllCaps(true);
        // tvDay is always hidden, and only tvDay2 carries the day on screen.
        viewHolder.tvDay.setVisibility(View.GONE);
        viewHolder.tvDay2.setVisibility(View.VISIBLE);
        // Only passenger and rider rides get a status binding. Any other ride object just hides
        // the avatar area and keeps the defaults set above.
        if(ride instanceof PassengerRide ){
            PassengerRide passengerRide = (PassengerRide) ride;
            viewHolder.rlTaxiPoolVehicleDetails.setVisibility(View.GONE);
            bindRideStatus(passengerRide, viewHolder, listPosition);

        }else if(ride instanceof RiderRide){
            RiderRide rider = (RiderRide)ride;
            bindRideStatus(rider, viewHolder, listPosition);
        }else{
            viewHolder.overlappingImageLayout.setVisibility(View.GONE);
        }
        // With stacked cards and more than one ride, every card except the last gets a 5 dp end
        // margin, and the last gets 18 dp. Without stacked cards, or with a single ride, every
        // card uses 18 dp.
        if(myRides.size() > 1 && useStackedCards){
            if (listPosition==myRides.size()-1){
                setCardMargin(viewHolder.cardView,18);
            }
            else {
                setCardMargin(viewHolder.cardView,5);
            }
        }else{
            setCardMargin(viewHolder.cardView,18);
        }

    }

    /**
     * Sets margins in dp: 18 start, 10 top, the given end value, and 12 bottom. This assumes the
     * card's layout params are MarginLayoutParams; the cast throws otherwise.
     */
    public static void setCardMargin(CardView cardView, int end) {
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) (cardView).getLayoutParams();
        marginParams.setMargins(DisplayUtils.dpToPx(18), DisplayUtils.dpToPx(10),
                DisplayUtils.dpToPx(end), DisplayUtils.dpToPx(12));
        cardView.setLayoutParams(marginParams);
    }


    @Override
    public int getItemCount() {
        return myRides.size();
    }

    /**
     * The list is cleared because populateRides appends. Resetting both loaded flags puts rows 0
     * and 1 back on their spinners until new match updates arrive. The old match holders are kept,
     * so those rows can still show the previous matches meanwhile.
     */
    public void updateList(List<Ride> upComingRides) {
        myRides.clear();
        populateRides(upComingRides);

        matchesLoaded = false;
        matchesLoaded2 = false;
        notifyDataSetChanged();
    }

    /**
     * Stores row 0's matches and rebinds every row; only the row at position 0 reads these fields.
     */
    public void updateMatchedUser(MatchedPassengersResultHolder matchedPassengers, MatchedRidersResultHolder matchedRiders){
        this.riderMatches = matchedRiders;
        this.passengerMatches = matchedPassengers;
        matchesLoaded = true;
        notifyDataSetChanged();
    }

    /**
     * Same as updateMatchedUser, but for the row at position 1.
     */
    public void updateMatchedUserForSecondRow(MatchedPassengersResultHolder matchedPassengers, MatchedRidersResultHolder matchedRiders){
        this.riderMatches2 = matchedRiders;
        this.passengerMatches2 = matchedPassengers;
        matchesLoaded2 = true;
        notifyDataSetChanged();
    }

    /**
     * Picks the match holders and loaded flag for position 0 or 1; any other position gets nulls
     * and false, so nothing here changes that row. Rider rides show matched passengers and
     * passenger rides show matched riders. The preview shows up to two avatars, plus a
     * connected_count text when there are more than two matches. The spinner hides only once that
     * row's matches have been marked loaded.
     */
    public void setUserImagesAndCount(Ride ride, ViewHolder viewHolder, int position) {
        MatchedPassengersResultHolder tempPassengerMatches = null;
        MatchedRidersResultHolder tempRiderMatches = null;
        boolean tempMatchesLoaded = false;
        if(position == 0){
            tempPassengerMatches = passengerMatches;
            tempRiderMatches = riderMatches;
            tempMatchesLoaded = matchesLoaded;
        } else if(position == 1){
            tempPassengerMatches = passengerMatches2;
            tempRiderMatches = riderMatches2;
            tempMatchesLoaded = matchesLoaded2;
        }

        if(tempMatchesLoaded){
            viewHolder.spinKitLoadingMatches.setVisibility(View.GONE);
        }

        // Rider ride, so the previewed matches are passengers.
        if (ride.getRideType().equalsIgnoreCase("Rider")) {
            if (tempPassengerMatches != null){
                // The plural label comes from appending "s"; only the exactly-one-match case sets
                // it back to the singular.
                viewHolder.tvRole.setText(activity.getString(R.string.ride_takers)+"s");
                if (tempPassengerMatches.getMatchedPassengers().size() > 0) {
                    viewHolder.overlappingImageLayout.setVisibility(View.VISIBLE);
                    viewHolder.rlFindMatches.setVisibility(View.GONE);
                    MatchedPassenger matchedPassenger = tempPassengerMatches.getMatchedPassengers().get(0);
                    viewHolder.ivShareRide.setVisibility(View.GONE);
                    // More than two passengers: the first two appear as avatars and the rest are
                    // counted, so 5 matches give a connected_count of 3.
                    if (tempPassengerMatches.getMatchedPassengers().size() > 2) {
                        ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), matchedPassenger.getImageURI(),
                                matchedPassenger.getGender(), 1, viewHolder.ivUserImage, null, null, false);
                        long remaining = tempPassengerMatches.getMatchedPassengers().size() - 2;
                        String display = String.format(activity.getString(R.string.connected_count), String .valueOf(remaining));
                        viewHolder.tvWeekdayInfoName.setText(display);
                        viewHolder.weekDayLayout.setVisibility(View.VISIBLE);
                        viewHolder.ivUserImage2.setVisibility(View.VISIBLE);
                        viewHolder.ivUserImage.setVisibility(View.VISIBLE);
                        MatchedPassenger matchedPassengerSecond = tempPassengerMatches.getMatchedPassengers().get(1);
                        ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), matchedPassengerSecond.getImageURI(),
                                matchedPassengerSecond.getGender(), 1, viewHolder.ivUserImage2, null, null, false);

                    }
                    else if(tempPassengerMatches.getMatchedPassengers().size()>1){
                        ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), matchedPassenger.getImageURI(),
                                matchedPassenger.getGender(), 1, viewHolder.ivUserImage, null, null, false);
                        MatchedPassenger matchedPassengerSecond = tempPassengerMatches.getMatchedPassengers().get(1);
                        ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), matchedPassengerSecond.getImageURI(),
                                matchedPassengerSecond.getGender(), 1, viewHolder.ivUserImage2, null, null, false);
                        viewHolder.weekDayLayout.setVisibility(View.GONE);
                        viewHolder.ivUserImage2.setVisibility(View.VISIBLE);
                        viewHolder.ivUserImage.setVisibility(View.VISIBLE);
                    }else if(tempPassengerMatches.getMatchedPassengers().size()==1){
                        ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), matchedPassenger.getImageURI(),
                                matchedPassenger.getGender(), 1, viewHolder.ivUserImage, null, null, false);
                        viewHolder.ivUserImage.setVisibility(View.VISIBLE);
                        viewHolder.ivUserImage2.setVisibility(View.GONE);
                        viewHolder.weekDayLayout.setVisibility(View.GONE);
                        viewHolder.tvRole.setText(activity.getString(R.string.ride_takers));
                    }else if(tempMatchesLoaded){
                        viewHolder.overlappingImageLayout.setVisibility(View.GONE);
                        viewHolder.rlFindMatches.setVisibility(View.GONE);
                        viewHolder.tvFindMatches.setVisibility(View.VISIBLE);
                        viewHolder.tvFindMatches.setText(activity.getString(R.string.no_matches));
                        if (RideShareUtils.isRideShareDisplayable(ride)){
                            viewHolder.ivShareRide.setVisibility(View.VISIBLE);
                        }
                        else {
                            viewHolder.ivShareRide.setVisibility(View.GONE);
                        }
                    }
                }
                else if(tempMatchesLoaded){
                    viewHolder.overlappingImageLayout.setVisibility(View.GONE);
                    viewHolder.rlFindMatches.setVisibility(View.GONE);
                    viewHolder.tvFindMatches.setVisibility(View.VISIBLE);
                    viewHolder.tvFindMatches.setText(activity.getString(R.string.no_matches));
                    if (RideShareUtils.isRideShareDisplayable(ride)){
                        viewHolder.ivShareRide.setVisibility(View.VISIBLE);
                    }
                    else {
                        viewHolder.ivShareRide.setVisibility(View.GONE);
                    }
                }else{
                    if (RideShareUtils.isRideShareDisplayable(ride)){
                        viewHolder.ivShareRide.setVisibility(View.VISIBLE);
                    }
                    else viewHolder.ivShareRide.setVisibility(View.GONE);
                }
            }
            else if(tempMatchesLoaded){
                viewHolder.overlappingImageLayout.setVisibility(View.GONE);
                viewHolder.rlFindMatches.setVisibility(View.GONE);
                viewHolder.tvFindMatches.setVisibility(View.VISIBLE);
                viewHolder.tvFindMatches.setText(activity.getString(R.string.no_matches));
                if (RideShareUtils.isRideShareDisplayable(ride)){
                    viewHolder.ivShareRide.setVisibility(View.VISIBLE);
                }
                else {
                    viewHolder.ivShareRide.setVisibility(View.GONE);
                }
            }
        }
        else{
            // Passenger ride, so the previewed matches are riders. The share icon is never shown
            // on this branch.
            viewHolder.ivShareRide.setVisibility(View.GONE);
            if (tempRiderMatches != null) {
                String riderGiver = activity.getString(R.string.ride_givers)+"s";
                viewHolder.tvRole.setText(riderGiver);
                if (tempRiderMatches.getMatchedRiders().size() > 0) {
                    viewHolder.overlappingImageLayout.setVisibility(View.VISIBLE);
                    viewHolder.rlFindMatches.setVisibility(View.GONE);
                    MatchedRider matchedRider = tempRiderMatches.getMatchedRiders().get(0);
                    // Same split as the passenger branch: more than two, exactly two, or exactly
                    // one matched rider.
                    if (tempRiderMatches.getMatchedRiders().size() > 2) {
                        ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), matchedRider.getImageURI(),
                                matchedRider.getGender(), 1, viewHolder.ivUserImage, null, null, false);
                        long remaining = tempRiderMatches.getMatchedRiders().size() - 2;
                        String display = String.format(activity.getString(R.string.connected_count), String .valueOf(remaining));
                        viewHolder.tvWeekdayInfoName.setText(display);
                        viewHolder.ivUserImage.setVisibility(View.VISIBLE);
                        viewHolder.ivUserImage2.setVisibility(View.VISIBLE);
                        viewHolder.weekDayLayout.setVisibility(View.VISIBLE);
                        MatchedRider matchedRiderSecond = tempRiderMatches.getMatchedRiders().get(1);
                        ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), matchedRiderSecond.getImageURI(),
                                matchedRiderSecond.getGender(), 1, viewHolder.ivUserImage2, null, null, false);

                    }
                    else if(tempRiderMatches.getMatchedRiders().size()>1){
                        ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), matchedRider.getImageURI(),
                                matchedRider.getGender(), 1, viewHolder.ivUserImage, null, null, false);
                        MatchedRider matchedRiderSecond = tempRiderMatches.getMatchedRiders().get(1);
                        ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), matchedRiderSecond.getImageURI(),
                                matchedRiderSecond.getGender(), 1, viewHolder.ivUserImage2, null, null, false);
                        viewHolder.ivUserImage.setVisibility(View.VISIBLE);
                        viewHolder.ivUserImage2.setVisibility(View.VISIBLE);
                        viewHolder.weekDayLayout.setVisibility(View.GONE);
                    }else if(tempRiderMatches.getMatchedRiders().size()==1){
                        ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), matchedRider.getImageURI(),
                                matchedRider.getGender(), 1, viewHolder.ivUserImage, null, null, false);
                        viewHolder.ivUserImage.setVisibility(View.VISIBLE);
                        viewHolder.ivUserImage2.setVisibility(View.GONE);
                        viewHolder.weekDayLayout.setVisibility(View.GONE);
                        viewHolder.tvRole.setText(activity.getString(R.string.ride_givers));
                    }else if(tempMatchesLoaded){
                        showNoMatches(viewHolder);
                    }
                }
                else if(tempMatchesLoaded){
                    // Loaded with an empty or missing rider list, so the row falls back to
                    // showNoMatches.
                    showNoMatches(viewHolder);
                }
            } else if(tempMatchesLoaded){
                showNoMatches(viewHolder);
            }
        }
    }

    /**
     * Looks up each row view once. bindToken is private but is read and written by the enclosing
     * adapter, which Java allows for nested classes.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvHome,tvHomeAddress,tvOffice,tvOfficeAddress,tvTime,tvStatusSchedule,tvConfirmedNumber,tvRideStatus,tvWeekdayInfoName,tvRole,tvDay,tvDay2,tvFindMatches;
        public final ImageView ivMore,ivCheck,ivUserImage,ivUserImage2,ivShareRide,ivFindMatches;
        public final RelativeLayout rlMain,rlFindMatches,rlConfirmNumber,rlOfficeHome,rlOfficeHomeAddress,overlappingImageLayout,rlTaxiPoolVehicleDetails;
        public final LinearLayout llStarted,llDelayed, weekDayLayout,llTaxiPoolRideParticipants;
        public final SpinKitView spinKitLoadingMatches;
        public final CardView cardView;
        /**
         * Compared by reference only; a fresh Object on each bind marks which bind a pending
         * callback belongs to.
         */
        private Object bindToken;

        public ViewHolder(View view) {
            super(view);
            tvHome = view.findViewById(R.id.tv_home);
            tvHomeAddress = view.findViewById(R.id.tv_home_address);
            tvOffice = view.findViewById(R.id.tv_office);
            tvStatusSchedule = view.findViewById(R.id.tv_status_schedule);
            tvOfficeAddress = view.findViewById(R.id.tv_office_address);
            tvTime = view.findViewById(R.id.tv_time);
            ivMore = view.findViewById(R.id.iv_more);
            ivCheck = view.findViewById(R.id.iv_check);
            ImageView ivCircle = view.findViewById(R.id.iv_circle);
            tvConfirmedNumber = view.findViewById(R.id.tv_confirmed_number);
            tvRideStatus = view.findViewById(R.id.tv_ride_status);
            rlConfirmNumber = view.findViewById(R.id.rl_confirm_number);
            rlFindMatches = view.findViewById(R.id.rv_find_matches);
            rlMain = view.findViewById(R.id.rl_main);
            rlOfficeHome = view.findViewById(R.id.rl_office_home);
            rlOfficeHomeAddress = view.findViewById(R.id.rl_office_home_address);
            overlappingImageLayout = view.findViewById(R.id.overlapping_image_view);
            ivUserImage = view.findViewById(R.id.ic_user_image);
            ivUserImage2 = view.findViewById(R.id.ic_user_image2);
            ivShareRide = view.findViewById(R.id.iv_share_ride);
            weekDayLayout = view.findViewById(R.id.week_day_layout);
            tvWeekdayInfoName = view.findViewById(R.id.weekday_info_name);
            tvRole = view.findViewById(R.id.tv_role);
            tvDay = view.findViewById(R.id.tv_day);
            tvDay2 = view.findViewById(R.id.tv_day2);
            TextView tvRecomendedMatches = view.findViewById(R.id.tv_recomended_matches);
            llStarted = view.findViewById(R.id.ll_started);
            llDelayed = view.findViewById(R.id.ll_delayed);
            spinKitLoadingMatches = view.findViewById(R.id.spin_kit_loading_matches);
            tvFindMatches = view.findViewById(R.id.tv_find_matches);
            ivFindMatches = view.findViewById(R.id.iv_find_matches);
            llTaxiPoolRideParticipants = view.findViewById(R.id.taxi_pool_ride_participants);
            RelativeLayout rlStatusUpdate = view.findViewById(R.id.status_update_rl);
            rlTaxiPoolVehicleDetails = view.findViewById(R.id.taxi_pool_vehicle_details_rl);
            TextView tvTaxiPoolVehicleDetails = view.findViewById(R.id.taxi_vehicle_details_tv);
            ImageView ivTaxiPoolVehicleDetails = view.findViewById(R.id.iv_arrow);
            cardView = (CardView)view.findViewById(R.id.card_view);
        }
    }

    /**
     * Host callbacks; within this class only onRefresh is called, from refreshOnReschedule.
     */
    public static interface ItemClickListener{

        void onClickCarpoolRide(Ride ride, int position, String carpool);
        void onClickTaxiRide(TaxiRidePassenger taxiRide, int position);
        void onRefresh();
    }

    /**
     * Forwards to the host's onRefresh.
     */
    public void refreshOnReschedule(){
        itemClickListener.onRefresh();
    }
}
