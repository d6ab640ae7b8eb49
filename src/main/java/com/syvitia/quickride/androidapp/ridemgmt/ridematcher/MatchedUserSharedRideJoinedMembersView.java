/*
 * Shows a row of avatars for the passengers already in a matched rider's ride, and fetches that
 * passenger list through the view model when the rider record has none. getJoinedMembers chooses
 * between fetching and drawing at once; its callback stores the fetched list on the rider and the
 * view model, then calls showJoinedMembers. showJoinedMembers clears the container and the view
 * model's participant-image map, then calls setPassengerImage once per distinct user id to inflate
 * a view and record its ImageView in that map. reload runs the fetch path, then draws again from
 * the view model's matched user.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.content.Context;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.databinding.MatchedUserSharedJoinedMembersViewBinding;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.util.StringUtils;

import java.util.List;

import unnamed.MultiActionClickListener2;

public class MatchedUserSharedRideJoinedMembersView {
    private static final String TAG = "com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideJoinedMembersView";
    public final MatchedUserSharedJoinedMembersViewBinding binding;

    public MatchedUserSharedRideJoinedMembersView(MatchedUserSharedJoinedMembersViewBinding binding) {
        this.binding = binding;
        // Registers this object with the binding so layout expressions can call back into it.
        binding.setView(this);
    }

    public final void showJoinedMembers(MatchedUser matchedUser) {
        if ("Rider".equalsIgnoreCase(matchedUser.getUserRole())) {
            MatchedRider matchedRider = (MatchedRider) matchedUser;
            // Draws only when the ride id is nonzero, at least one seat is taken (capacity 4 with
            // 2 available gives 2 taken), and the participant list is non-empty; otherwise the
            // container is hidden.
            if (matchedRider.getRideid() != 0 && (matchedRider.getCapacity() - matchedRider.getAvailableSeats() > 0) && matchedRider.getRidePartcipants().size() > 0) {
                Ride existingUserRide = binding.getViewmodel().getExistingUserRide();
                // The container is visible only when the view model holds no existing user ride;
                // the avatars are still rebuilt either way.
                if (existingUserRide == null) {
                    binding.joinedViewRl.setVisibility(View.VISIBLE);
                } else {
                    binding.joinedViewRl.setVisibility(View.GONE);
                }
                List<UserBasicInfo> joinedPassengers = matchedRider.getRidePartcipants();
                // Both the views and the shared map are cleared first, so repeated calls replace
                // the avatars instead of stacking them, and the map can serve as the duplicate
                // check below.
                removeAllViews();
                int i = 0;
                LongSparseArray<ImageView> participantImages = binding.getViewmodel().getParticipantImages();
                participantImages.clear();
                for (UserBasicInfo joinedPassenger : joinedPassengers) {
                    ImageView image = participantImages.get(joinedPassenger.getUserId());
                    if (image == null) {
                        setPassengerImage(joinedPassenger,i,participantImages);
                        // i advances only for added images, so ids stay consecutive: users A, B,
                        // A, C get ids 0, 1 and 2, and the second A is skipped.
                        i++;
                    } else {
                        // A participant listed twice is shown only once
                        Log.d(TAG, "Duplicate" + joinedPassenger.getUserId());
                        continue;
                    }
                }
                binding.getViewmodel().setParticipantImages(participantImages);
            }else{
                binding.joinedViewRl.setVisibility(View.GONE);
            }
        }else{
            binding.joinedViewRl.setVisibility(View.GONE);
        }
    }

    public void getJoinedMembers() {
        MatchedUser matchedUser = binding.getViewmodel().getMatchedUserInfo();
        if ("Rider".equalsIgnoreCase(matchedUser.getUserRole())) {
            MatchedRider matchedRider = (MatchedRider) matchedUser;
            // A fetch is made only when seats are taken but no participants are loaded; in every
            // other case the rider is drawn (or hidden) directly. A non-Rider match does nothing
            // here.
            if (matchedRider.getRideid() != 0 && (matchedRider.getCapacity() - matchedRider.getAvailableSeats()) > 0 && matchedRider.getRidePartcipants().size() == 0) {
                binding.getViewmodel().getAlreadyJoinedPassengers(matchedRider, new GetAlreadyJoinedPassengersOfTheRideRetrofit.JoinedPassengersCallback() {
                    @Override
                    public void onPassengersJoined(List<UserBasicInfo> passengers) {
                        // The result is dropped when there is no current user ride, the current
                        // activity is finishing, or the list is empty; a failure is only logged,
                        // leaving the view as it was.
                        if (binding.getViewmodel().getCurrentUserRide() != null && !QuickRideApplication.getInstance().getCurrentActivity().isFinishing() && passengers.size() > 0) {
                            matchedRider.setRidePartcipants(passengers);
                            binding.getViewmodel().setMatchedUserInfo(matchedRider);
                            showJoinedMembers(matchedRider);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.e(TAG, "GetAlreadyJoinedPassengersOfTheRideRetrofit Failed", t);
                    }
                });
            } else {
                showJoinedMembers(matchedRider);
            }
        }
    }

    public void reload() {
        getJoinedMembers();
        // Removes any click handler from the container before redrawing.
        binding.joinedViewRl.setOnClickListener(null);
        // Because showJoinedMembers clears before it draws, this second draw replaces whatever
        // getJoinedMembers already drew rather than adding to it.
        showJoinedMembers(binding.getViewmodel().getMatchedUserInfo());
    }

    public void setPassengerImage(UserBasicInfo passenger, int i, LongSparseArray<ImageView> participantImages) {
        Context context = QuickRideApplication.getInstance().getCurrentActivity();
        View partcipant = View.inflate(context, R.layout.route_view_participant, null);

        ImageView imageView = partcipant.findViewById(R.id.rideParticipantImage_rideview);
        TextView textView = partcipant.findViewById(R.id.rideParticipantName_rideview);
        TextView noOfseats = partcipant.findViewById(R.id.rideParticipantNoOfSeatsTextView);
        noOfseats.setVisibility(View.GONE);
        ImageCache.getInstance().getUserSmallImage(context.getApplicationContext(), passenger.getImageURI(), passenger.getGender(), 1, imageView, null, null , false);
        // Names are trimmed to a display length of 8 before being shown.
        textView.setText(StringUtils.stripStringToDisplayableLength(passenger.getName(), 8));
        // The view id is the avatar's position among distinct participants, not the user id.
        imageView.setId(i);
        imageView.setOnClickListener(new MultiActionClickListener2(this, passenger,13));
        binding.rideParticipants.addView(partcipant);
        // Storing the ImageView under the user id is what lets showJoinedMembers detect a
        // participant listed twice.
        participantImages.put(passenger.getUserId(), imageView);
    }

    public void removeAllViews()
    {
        binding.rideParticipants.removeAllViews();
    }
}
