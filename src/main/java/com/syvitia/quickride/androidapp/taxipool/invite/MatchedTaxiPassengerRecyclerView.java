/*
 * Adapts a list of matching taxi passengers into rows, and filters them by name. The constructor
 * keeps the caller's list as the shown list and a copy of it as the full list. The filter rebuilds
 * the shown list from the full list. onBindViewHolder fills each row from the shown list and
 * chooses one of three states from the passenger's flags: invite in progress, invite sent, or
 * plain. The invite button sets the in-progress flag and reports through the callback listener,
 * and updateMatchedTaxiPassengerStatus later clears it. The profile, menu and call taps each go to
 * their own handlers.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.CallOptionUtil;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.MatchedTaxiPassengerRowBinding;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;
import com.syvitia.quickride.util.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ImageLoader;
import unnamed.ViewUtils;

/**
 * Filterable lets a search box narrow the rows through getFilter, while the rows are still bound
 * from the current passengers list.
 */
public class MatchedTaxiPassengerRecyclerView
        extends RecyclerView.Adapter<MatchedTaxiPassengerRecyclerView.ViewHolder>
        implements Filterable {
    /**
     * Shown rows; getItem, getItemCount, onBindViewHolder and the click listeners all index into
     * this list, and the filter replaces it.
     */
    public List<MatchingTaxiPassenger> passengers;
    public final MatchedTaxiPassengerRecyclerViewCallBackListener callBackListener;
    public final AppCompatActivity activity;
    /**
     * The user's own taxi ride; its id is used for the invite cache lookups and as the call
     * context.
     */
    public final TaxiRidePassenger ridePassenger;
    public final int backgroundColor;
    /**
     * Full, unfiltered passengers; the filter always starts from this list, so narrowing the
     * search never loses entries.
     */
    public final ArrayList allPassengers = new ArrayList<>();

    public MatchedTaxiPassengerRecyclerView(AppCompatActivity activity, TaxiRidePassenger ridePassenger, List<MatchingTaxiPassenger> list, int backgroundColor, MatchedTaxiPassengerRecyclerViewCallBackListener callBackListener) {
        this.activity = activity;
        this.ridePassenger = ridePassenger;
        // passengers is the caller's list object itself, while allPassengers gets its own copy of
        // the entries, so a later filter leaves the caller's list untouched.
        this.passengers = list;
        this.allPassengers.addAll(list);
        this.backgroundColor = backgroundColor;
        this.callBackListener = callBackListener;
    }

    /**
     * Holds the data-binding object for one row; the binding also carries the model, position and
     * callback set on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public MatchedTaxiPassengerRowBinding binding;

        public ViewHolder(MatchedTaxiPassengerRowBinding matchedTaxiPassengerRowBinding) {
            super(matchedTaxiPassengerRowBinding.getRoot());
            this.binding = matchedTaxiPassengerRowBinding;
        }
    }

    /**
     * Puts a row back to its plain state: spinner and progress hidden, chat, call, menu and
     * invite-status views hidden, and the invite button shown.
     */
    public static void resetRowViews(ViewHolder holder) {
        holder.binding.progressMovingLayout.setVisibility(View.GONE);
        holder.binding.spinKit.setVisibility(View.GONE);
        holder.binding.spinKit.setVisibility(View.GONE);

        holder.binding.chatImageLayout.setVisibility(View.GONE);
        holder.binding.callImageLayout.setVisibility(View.GONE);
        holder.binding.llHamburgerMenu.setVisibility(View.GONE);
        holder.binding.rlInviteLayout.setVisibility(View.GONE);
        holder.binding.inviteButton.setVisibility(View.VISIBLE);
    }

    /**
     * A gender of "F" in any case gives the female default picture; any other value, including
     * null, gives the male one.
     */
    public final void setGenderDefaultImage(MatchedUser matchedUser, ImageView userImageResults) {
        if ("F".equalsIgnoreCase(matchedUser.getGender())) {
            ImageLoader.loadDefaultImage(activity, R.drawable.profile_female_default,
                    userImageResults);
        } else {
            ImageLoader.loadDefaultImage(activity, R.drawable.profile_male_default,
                    userImageResults);
        }
    }

    /**
     * A null passenger is ignored, so the profile click does nothing instead of building an empty
     * request.
     */
    public void navigateToProfile(MatchingTaxiPassenger matchingTaxiPassenger) {
        if (matchingTaxiPassenger == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", String.valueOf(matchingTaxiPassenger.getUserid()));
        bundle.putBoolean("isJoinActionRequired", false);
        // The id and seat count are passed as strings under fixed keys, and isJoinActionRequired
        // is false.
        bundle.putString("NO_OF_SEATS", String.valueOf(matchingTaxiPassenger.getRequiredSeats()));
        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_profileDisplayFragment, bundle);
    }

    /**
     * Finds the first passenger whose ride id equals offeredTaxiPoolId and ends its in-progress
     * state; when showInviteButton is true it also sets the status to "OPEN".
     */
    public void updateMatchedTaxiPassengerStatus(long offeredTaxiPoolId,
                                                 boolean showInviteButton) {
        CollectionUtils.isEmpty(passengers);
        // The search list holds allPassengers followed by the shown passengers, so the full list
        // is searched first. The break stops after one match, so at most one entry is changed per
        // call.
        List<MatchingTaxiPassenger> searchedPassengers = new ArrayList<MatchingTaxiPassenger>(allPassengers);
        searchedPassengers.addAll(passengers);
        for (MatchingTaxiPassenger matchingTaxiPassenger : searchedPassengers) {
            if (matchingTaxiPassenger.getRideid() == offeredTaxiPoolId) {
                if (showInviteButton) {
                    matchingTaxiPassenger.setInvitationStatus("OPEN");
                }
                matchingTaxiPassenger.setInviteInProgress(false);
                break;
            }
        }
        // Rebinding all rows lets the changed entry drop its spinner and show whatever state its
        // flags now select.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int taxiPassengerPosition) {
        // Model, position and callback go on the binding so the layout and the listeners below can
        // read them; the position is later used by the invite button and the menu listener.
        holder.binding.setModel(getItem(taxiPassengerPosition));
        holder.binding.setPosition(taxiPassengerPosition);
        holder.binding.setCallBackListener(this.callBackListener);

        // Every row gets the same background colour, given to the constructor.
        holder.binding.matchedTaxiRowRl.setBackgroundColor(backgroundColor);

        MatchingTaxiPassenger matchedTaxiPassenger =
                passengers.get(taxiPassengerPosition);

        holder.binding.usernameResults.setText(
                StringUtil.toTitleCase(matchedTaxiPassenger.getName()));

        LayoutInflater layoutInflater =
                (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A verification tip popup is inflated for each row bind and opened by the verification
        // icon's listener.
        View popupView = layoutInflater.inflate(R.layout.verification_tip_popup, null);
        // The popup is 60% of the screen width and 180dp tall; for example, on a 1080 px wide
        // screen at density 3 it is 648 × 540 px. The last constructor argument makes it
        // focusable.
        int pxWidth = (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.6);
        int pxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                180, activity.getResources().getDisplayMetrics());
        PopupWindow pw = new PopupWindow(popupView, pxWidth, pxHeight, true);

        holder.binding.verificationStatusImageView.setOnClickListener(
                new VerificationStatusPopupClickListener(pw, holder));
        Button gotItButton = popupView.findViewById(R.id.got_it_button);
        gotItButton.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        // The Got it button dismisses this row's popup.
        gotItButton.setOnClickListener(new PopupDismissClickListener(pw));
        TextView verification_tip_title = popupView.findViewById(R.id.verification_tip_title);
        ImageView verification_image = popupView.findViewById(R.id.verification_image);
        TextView verification_tip_info = popupView.findViewById(R.id.verification_tip_info);
        // Fills the company name and status image from the verification data; the company name is
        // set again just below in title case when it is not empty.
        ProfileUtils.setProfileVerificationInfo(QuickRideApplication.getInstance().getCurrentActivity(),
                holder.binding.companyNameTextView,
                holder.binding.imageviewStatus,
                matchedTaxiPassenger.getCompanyName(),
                matchedTaxiPassenger.getProfileVerificationData());

        holder.binding.verificationStatusImageView.setVisibility(View.VISIBLE);
        if (matchedTaxiPassenger.getCompanyName() != null &&
                !matchedTaxiPassenger.getCompanyName().isEmpty()) {
            holder.binding.companyNameTextView.setText(
                    StringUtil.toTitleCase(matchedTaxiPassenger.getCompanyName()));
        }
        // Chooses the tip text in order: both email and ID verified, email only, ID only,
        // endorsed, then a fallback. Only the first true case applies. The endorsed case sets the
        // title instead of the info text.
        if (matchedTaxiPassenger.getProfileVerificationData().getEmailVerified() &&
                matchedTaxiPassenger.getProfileVerificationData().getPersIDVerified()) {
            verification_tip_info.setText(activity.getResources()
                    .getString(R.string.full_verified_popup_info,
                            StringUtil.toTitleCase(matchedTaxiPassenger.getName())));
        } else if (matchedTaxiPassenger.getProfileVerificationData().getEmailVerified()) {
            verification_tip_info.setText(activity.getResources()
                    .getString(R.string.organization_id_verified_popup_info,
                            StringUtil.toTitleCase(matchedTaxiPassenger.getName())));
        } else if (matchedTaxiPassenger.getProfileVerificationData().getPersIDVerified()) {
            verification_tip_info.setText(activity.getResources()
                    .getString(R.string.govt_id_verified_popup_info,
                            StringUtil.toTitleCase(matchedTaxiPassenger.getName())));
        } else if (matchedTaxiPassenger.getProfileVerificationData().isVerifiedFromEndorsement()) {
            // The endorser count fills the string, and the suffix is "" for a count of 0 or 1 and
            // "s" otherwise; for example, 3 endorsers gets "s".
            verification_tip_title.setText(activity.getResources()
                    .getString(R.string.endorsed_by_2_riders,
                            matchedTaxiPassenger.getProfileVerificationData().getNoOfEndorsers(),
                            matchedTaxiPassenger.getProfileVerificationData().getNoOfEndorsers() <= 1 ?"":"s"));
        } else {
            verification_tip_info.setText(activity.getResources()
                    .getString(R.string.full_verified_popup_info,
                            StringUtil.toTitleCase(matchedTaxiPassenger.getName())));
        }

        // With the separator not forced, whole ratings print without a decimal point; for example,
        // 4.0 prints as "4" and 4.5 as "4.5".
        DecimalFormat df = new DecimalFormat();
        df.setDecimalSeparatorAlwaysShown(false);
        // Ratings below 1.0 count as unrated: "NA" is shown with no review count. Otherwise the
        // review count is shown in brackets, for example "(12)".
        if (matchedTaxiPassenger.getRating() < 1.0f) {
            holder.binding.ratingLinearLayout.setVisibility(View.VISIBLE);
            holder.binding.ratingTextView.setText("NA");
            holder.binding.noOfReviewsTv.setText("");
        } else {
            holder.binding.ratingLinearLayout.setVisibility(View.VISIBLE);
            holder.binding.ratingTextView.setText("" + df.format(matchedTaxiPassenger.getRating()));
            holder.binding.noOfReviewsTv.setText(
                    "(" + matchedTaxiPassenger.getNoOfReviews() + ")");
        }

        // The view id carries the row position for the profile click listener
        holder.binding.userImageResults.setId(taxiPassengerPosition);
        holder.binding.userImageResults.setOnClickListener(profileClickListener);

        ImageCache imageCache = ImageCache.getInstance();
        // The picture is loaded through ImageCache only when the cache exists and the URI is
        // non-null and non-empty; in every other case the gender default is used.
        if (imageCache != null && matchedTaxiPassenger.getImageURI() != null) {
            if (matchedTaxiPassenger.getImageURI() != null &&
                    !matchedTaxiPassenger.getImageURI().isEmpty()) {
                imageCache.getUserSmallImage(activity.getApplicationContext(),
                        matchedTaxiPassenger.getImageURI(), matchedTaxiPassenger.getGender(), 1,
                        holder.binding.userImageResults, null,
                        String.valueOf(matchedTaxiPassenger.getUserid()), false);
            } else {
                setGenderDefaultImage(matchedTaxiPassenger, holder.binding.userImageResults);
            }
        } else {
            setGenderDefaultImage(matchedTaxiPassenger, holder.binding.userImageResults);
        }
        // The pick-up time is read as epoch milliseconds and shown in 12-hour form.
        Date pickUp = new Date(matchedTaxiPassenger.getPkTime());
        holder.binding.pickUpTimeTv.setText(DateUtils.getTwelveHourTimeFormatForDate(pickUp));
        holder.binding.deviationTextView.setText(
                "" + StringUtil.getPointsWithTwoDecimal(matchedTaxiPassenger.getDeviation().doubleValue()));

        // The invite tap reads the passenger again from the row's bound position, so it acts on
        // whatever entry the row shows now.
        holder.binding.inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View inviteButton) {
                MatchingTaxiPassenger matchingTaxiPassenger =
                        passengers.get(holder.binding.getPosition());
                // Setting the flag and rebinding at once turns the row into its spinner state
                // before the callback runs; updateMatchedTaxiPassengerStatus is what clears it.
                matchingTaxiPassenger.setInviteInProgress(true);
                notifyDataSetChanged();
                callBackListener.onTaxiPassengerClick(holder.binding.inviteButton,
                        matchingTaxiPassenger);
            }
        });
        // When calls are not allowed and the activity is still running, the icon is grey and a tap
        // only shows a toast. Otherwise the icon is blue, and the call listener is attached only
        // if calls are allowed.
        if (!activity.isFinishing() && !CallOptionUtil.callOptionCanBeEnabled(
                matchedTaxiPassenger.getCallSupport(),
                matchedTaxiPassenger.getUserid())) {
            holder.binding.ivCallOption.setBackgroundResource(R.drawable.ic_circle_gray_call);
            holder.binding.callImage.setBackgroundResource(R.drawable.ic_phone_solid);
            holder.binding.callImageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(activity, "User disabled Calling before Confirmation", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            holder.binding.ivCallOption.setBackgroundResource(R.drawable.ic_circle_blue);
            holder.binding.callImage.setBackgroundResource(R.drawable.ic_phone_solid);
            if (CallOptionUtil.callOptionCanBeEnabled(matchedTaxiPassenger.getCallSupport(),
                    matchedTaxiPassenger.getUserid())) {
                holder.binding.callImageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The call is made to the passenger's user id, with "Taxi" plus the own
                        // ride id as context.
                        CallUtils.getInstance().makeCallToCoRider
                                (String.valueOf(matchedTaxiPassenger.getUserid()), activity,
                                        "Passenger",
                                        "Taxi" + ridePassenger.getId());
                    }
                });
            }
        }
        // Chat taps go to the same callback as invite taps; the clicked view tells them apart.
        holder.binding.chatImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBackListener.onTaxiPassengerClick(view, matchedTaxiPassenger);
            }
        });
        // The row has three states. Invite in progress shows only the spinner. A non-null
        // invitation status shows the chat, call and menu icons and the invite label. Otherwise
        // resetRowViews gives the plain invite button.
        if (matchedTaxiPassenger.isInviteInProgress()) {
            holder.binding.chatCallMenuRl.setVisibility(View.GONE);
            holder.binding.inviteButton.setVisibility(View.GONE);
            holder.binding.rlInviteLayout.setVisibility(View.GONE);
            holder.binding.progressMovingLayout.setVisibility(View.VISIBLE);
            holder.binding.spinKit.setVisibility(View.VISIBLE);
        } else if (matchedTaxiPassenger.getInvitationStatus() != null) {
            holder.binding.progressMovingLayout.setVisibility(View.GONE);
            holder.binding.spinKit.setVisibility(View.GONE);
            holder.binding.chatCallMenuRl.setVisibility(View.VISIBLE);
            holder.binding.chatImageLayout.setVisibility(View.VISIBLE);
            holder.binding.callImageLayout.setVisibility(View.VISIBLE);
            holder.binding.llHamburgerMenu.setVisibility(View.VISIBLE);
            holder.binding.inviteButton.setVisibility(View.GONE);
            // The label depends on the cached invite: "READ" shows seen, "RECEIVED" shows
            // delivered, and any other status shows sent. If no invite is cached, the label keeps
            // whatever text it already had.
            TaxiRideInvite taxiRideInvite =
                    TaxiInviteCache.getInstance(activity).getTaxiInvitationPresentBetweenRides
                            (this.ridePassenger.getId(), matchedTaxiPassenger.getRideid(),
                                    matchedTaxiPassenger.getUserid());
            holder.binding.rlInviteLayout.setVisibility(View.VISIBLE);
            holder.binding.tvInviteSent.setVisibility(View.VISIBLE);
            if (taxiRideInvite != null) {
                if ("READ".equalsIgnoreCase(taxiRideInvite.getStatus())) {
                    holder.binding.imageviewStatus.setBackgroundResource(R.drawable.ic_invite_read_solid_new);
                    ViewUtils.setText(activity, R.string.request_seen, holder.binding.tvInviteSent);
                    ViewUtils.setTextColor(activity, R.color.greyscale_grey, holder.binding.tvInviteSent);
                } else if ("RECEIVED".equalsIgnoreCase(taxiRideInvite.getStatus())) {
                    holder.binding.imageviewStatus.setBackgroundResource(R.drawable.ic_invite_delivered_solid_new);
                    ViewUtils.setText(activity, R.string.request_delivered, holder.binding.tvInviteSent);
                    ViewUtils.setTextColor(activity, R.color.greyscale_grey, holder.binding.tvInviteSent);
                } else {
                    holder.binding.imageviewStatus.setBackgroundResource(R.drawable.ic_invite_sent_solid_new);
                    ViewUtils.setText(activity, R.string.request_sent, holder.binding.tvInviteSent);
                    ViewUtils.setTextColor(activity, R.color.greyscale_grey, holder.binding.tvInviteSent);
                }
            }
        } else {
            resetRowViews(holder);
        }
        // The menu listener is attached in all three states; it checks the cache again at tap
        // time.
        holder.binding.llHamburgerMenu.setOnClickListener(new HamburgerMenuClickListener(holder, this, matchedTaxiPassenger));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater =
                (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        MatchedTaxiPassengerRowBinding matchedTaxiPassengerRowBinding =
                MatchedTaxiPassengerRowBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(matchedTaxiPassengerRowBinding);
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter, and each filter reads and writes the adapter's lists.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<MatchingTaxiPassenger> filteredPassengers;
                // An empty query restores every passenger. Any other query keeps the names that
                // contain it, ignoring case; for example, "AN" matches any name containing "an".
                if (charString.isEmpty()) {
                    filteredPassengers = new ArrayList<>();
                    filteredPassengers.addAll(allPassengers);
                } else {

                    ArrayList filteredList = new ArrayList();
                    Iterator iterator = allPassengers.iterator();
                    while (iterator.hasNext()) {
                        MatchingTaxiPassenger row = (MatchingTaxiPassenger) iterator.next();
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    filteredPassengers = new ArrayList<>();
                    filteredPassengers.addAll(filteredList);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredPassengers;
                return filterResults;
            }
            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replacing passengers changes what the row count, getItem and every click lookup
                // see, until the next filter result.
                passengers = (ArrayList<MatchingTaxiPassenger>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Positions refer to the shown (filtered) list, not to allPassengers.
     */
    public MatchingTaxiPassenger getItem(int taxiPassengerPosition) {
        return this.passengers.get(taxiPassengerPosition);
    }

    @Override
    public int getItemCount() {
        return this.passengers.size();
    }

    /**
     * Listener for the profile picture; its view id was set to the row position during bind.
     */
    public final View.OnClickListener profileClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            // The view id is used as an index into the shown list; for example, the picture bound
            // at position 3 has id 3, so the tap opens passengers.get(3).
            navigateToProfile(MatchedTaxiPassengerRecyclerView.this.passengers.get(v.getId()));
        }
    };
}
