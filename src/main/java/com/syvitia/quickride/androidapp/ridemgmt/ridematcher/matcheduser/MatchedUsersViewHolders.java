/*
 * Groups the RecyclerView view holders for the matched-user and taxi list, one static nested class
 * per kind of row. Each holder takes an already inflated row view, passes it to
 * RecyclerView.ViewHolder, and looks up that row's child views once by resource id into public
 * fields. Binding code can then reach these views directly instead of searching the view tree on
 * every bind. The taxi holders keep the row view itself, cast to a custom view type, instead of
 * looking up children. None of the holders share state, bind data or handle clicks themselves.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.TaxiCardHomePageView;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolBestMatchPageView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Acts only as a container; it has no fields or methods of its own, and each nested holder is
 * static, so it can be created without an instance of this class.
 */
public class MatchedUsersViewHolders {

    /**
     * Holds a row that contains its own nested RecyclerView; the inner list is only located here,
     * and nothing in this holder sets its adapter or layout manager.
     */
    public static class InActiveMatchedUsersViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;

        public InActiveMatchedUsersViewHolder(View v) {
            // RecyclerView.ViewHolder throws IllegalArgumentException for a null view, so every
            // constructor here needs an inflated row.
            super(v);
            // findViewById returns null when the inflated layout has no view with this id, and the
            // explicit cast throws ClassCastException if the view found is not a RecyclerView; the
            // same two outcomes apply to every lookup in this class.
            recyclerView=(RecyclerView)v.findViewById(R.id.rv_inactive_matched_user);
        }
    }

    /**
     * Row with a single text view, found under matching_view_all_tv; its text and any click
     * handling are left to the caller.
     */
    public static class SingleItemHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public SingleItemHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.matching_view_all_tv);
        }
    }

    /**
     * Row with a title and an image, found under the ids title and refer_image.
     */
    public static class ReferViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView referImage;

        public ReferViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            referImage=(ImageView)view.findViewById(R.id.refer_image);
        }
    }


    /**
     * Caches no child views; only the row view itself is available, through the itemView field of
     * RecyclerView.ViewHolder.
     */
    public static class DividerViewHolder extends RecyclerView.ViewHolder {
        public DividerViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Also caches no child views; having its own class gives this row kind a type distinct from
     * DividerViewHolder even though their bodies match.
     */
    public static class RelayRideTitleViewHolder extends RecyclerView.ViewHolder {

        public RelayRideTitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row with paired fields for two users (userImage1 and userName1, userImage2 and userName2),
     * two vehicle icons, and separate distances for the first pickup, the second pickup and the
     * drop.
     */
    public static class RelayRideViewHolder extends RecyclerView.ViewHolder {

        public TextView time;
        public TextView pointsTv;
        public TextView midLocationTv;
        public LinearLayout ll_point_click;
        public ImageView userImage1,userImage2;
        public TextView userName1,userName2;
        public LinearLayout pickUpTimeLayout;
        public TextView amOrPM;
        public TextView matchedPerTextView;
        public TextView sendInviteTextView;
        public TextView longDistanceDateTv;
        public LinearLayout longDistanceLayout;
        public RelativeLayout rl_pickup_time;
        public CardView card_view_main;
        public TextView tvFirstPickupDistance, tvSecondPickupDistance, tvDropDistance;
        public ImageView firstVehicleIcon, secondVehicleIcon;
        public TextView tv_routematch;

        public RelayRideViewHolder(View view) {
            super(view);

            // Many ids here, such as timeResults, points_textview, pointsLayout2,
            // user_trip_time_layout, timeAMorPM, matchingPerTextView, inviteButton,
            // long_distance_date, long_distance_layout, card_view_main, tv_drop_distance and
            // tv_routematch, are also looked up by MatchedUserViewHolder, so the two row layouts
            // share these ids.
            time = (TextView) view.findViewById(R.id.timeResults);
            pointsTv=(TextView) view.findViewById(R.id.points_textview);
            midLocationTv=(TextView) view.findViewById(R.id.midLocation_tv);
            ll_point_click=(LinearLayout)view.findViewById(R.id.pointsLayout2);
            userImage1 = (ImageView) view.findViewById(R.id.ic_user_image);
            userImage2 = (ImageView) view.findViewById(R.id.ic_user_image2);
            userName1 = (TextView)view.findViewById(R.id.username1);
            userName2 = (TextView)view.findViewById(R.id.username2);
            pickUpTimeLayout=(LinearLayout) view.findViewById(R.id.user_trip_time_layout);
            amOrPM=(TextView) view.findViewById(R.id.timeAMorPM);
            matchedPerTextView=(TextView) view.findViewById(R.id.matchingPerTextView);
            sendInviteTextView=(TextView) view.findViewById(R.id.inviteButton);
            longDistanceDateTv=(TextView)view.findViewById(R.id.long_distance_date);
            longDistanceLayout=(LinearLayout) view.findViewById(R.id.long_distance_layout);
            // Lookups without a cast rely on the generic findViewById, whose return type is
            // inferred from the field, so a view of the wrong type still fails at runtime with
            // ClassCastException instead of at compile time.
            rl_pickup_time = view.findViewById(R.id.rl_pickup_time);
            card_view_main = view.findViewById(R.id.card_view_main);
            tvFirstPickupDistance = view.findViewById(R.id.tv_first_ride_pick_up_distance);
            tvSecondPickupDistance = view.findViewById(R.id.tv_second_pickup_distance);
            tvDropDistance = view.findViewById(R.id.tv_drop_distance);
            firstVehicleIcon = (ImageView) view.findViewById(R.id.iv_first_vehicle_icon);
            secondVehicleIcon = (ImageView) view.findViewById(R.id.iv_second_vehicle_icon);
            tv_routematch = view.findViewById(R.id.tv_routematch);


        }
    }

    /**
     * Holder for one matched-user row, and the largest here: a single layout carries separate
     * sections for the giver and taker layouts, offline and inactive states, a first-ride bonus,
     * ride notes, an assured-pass indicator, a seat list and a loading spinner, and each section
     * is reachable from a field.
     */
    public static class MatchedUserViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout matchedUserLayout;
        public ImageView verificationLaytout;
        public LinearLayout pointsLayout;
        public TextView startLocation;
        public TextView endLocation;
        public TextView time;
        public TextView points;

        public TextView pointsTv;
        public LinearLayout ll_point_click;
        public ImageView userImage;
        public TextView userName;
        public LinearLayout pickUpTimeLayout;
        public TextView amOrPM;
        public ImageView vehicleModelIcon;
        public TextView rideStatusTextView;
        public LinearLayout rideStatusLayout;
        public TextView matchedPerTextView, noOfSeatsOrOntime;
        public LinearLayout noOfSeatsAndInvitedLayout;
        public TextView sendInviteTextView;
        public TextView longDistanceDateTv;
        public LinearLayout longDistanceLayout;
        public ImageView verificationStatusImageView;
        public TextView  companyNameTextView,ratingTextView,noOfReviewsTv,seatTextview,lastRideCreatedTimeTextView,actualFare;
        public LinearLayout ratingLayout,chat_image_layout,newUserLinearLayout;
        public RelativeLayout rlCarAvailableSeats;
        public RelativeLayout rlInactiveOneBussiness;
        public RelativeLayout rl_swipe_main, rl_invite_layout;
        public TextView text_offline_title;
        public TextView text_detail_offline;
        public RelativeLayout rl_route_match_percentage,fullMatchRl;
        public LinearLayout ll_hamburger_menu;
        public RelativeLayout rl_main_car_points, rl_ride_givers_layouts, rl_ride_taker_layouts;
        public AppCompatImageView  ivCarIcon, iv_carIcon_taker;
        public LinearLayout firstRideBonusOptionLayout;
        public CardView card_view_first_time_user, card_view_main;
        public ImageView firstRideBonusImageLayout;
        public TextView firstTimerBonusTv;
        public ImageView favouriteUserIcon;
        public LinearLayout rideNote;
        public TextView rideNotesTv;
        public LinearLayout passengerJoinedLayout;
        public TextView passengerJoinedTv,points_required2;
        public  ImageView remindButtonImageView;
        public  TextView remindButtonTv;
        public ImageView ivUserPassIndicator;
        public RecyclerView seatsRv;
        public AppCompatImageView iv_call_option, imageview_status, iv_status;
        public LinearLayout llAssuredPassIndicator;
        public TextView tvAssuredPassIndicator;
        public TextView tvPickupDistance, tvDropDistance, tvTotalDistance, tv_total_distance_taker,tv_routematch,tv_route_match_percentage;
        public TextView tv_pickup_distance_takers, tv_invite_sent, tv_bike_pool;
        public LinearLayout content_view;
        public TextView noOfSeats;
        public AppCompatImageView iv_noOfSeats_user;
        public FrameLayout movingSliderViewLayout;
        public ImageView movingSliderView,movingSliderView2;
        public SpinKitView spinKit;

        public MatchedUserViewHolder(View view) {
            super(view);

            // Both the explicit casts and the uncast generic lookups below return null for any id
            // the inflated layout lacks.
            verificationLaytout=(ImageView) view.findViewById(R.id.verification_status_imageView);
            actualFare=(TextView) view.findViewById(R.id.actual_fare);
            startLocation = (TextView) view.findViewById(R.id.start_location_user);
            endLocation = (TextView) view.findViewById(R.id.end_location_user);
            time = (TextView) view.findViewById(R.id.timeResults);
            points = (TextView) view.findViewById(R.id.points_required);
            pointsTv=(TextView) view.findViewById(R.id.points_textview);
            pointsLayout=(LinearLayout) view.findViewById(R.id.points_layout);
            ll_point_click=(LinearLayout)view.findViewById(R.id.pointsLayout2);
            userImage = (ImageView) view.findViewById(R.id.userImageResults);
            userName = (TextView)view.findViewById(R.id.usernameResults);
            pickUpTimeLayout=(LinearLayout) view.findViewById(R.id.user_trip_time_layout);
            // Both verificationLaytout and this field are found under
            // verification_status_imageView, so both refer to the same ImageView and a change made
            // through either shows on that one view.
            verificationStatusImageView = (ImageView) view.findViewById(R.id.verification_status_imageView);
            companyNameTextView = (TextView) view.findViewById(R.id.companyNameTextView);
            // ratingTextView and noOfReviewsTv have no cast; their TextView type comes from the
            // generic findViewById and is checked only when they are assigned at runtime.
            ratingTextView = view.findViewById(R.id.ratingTextView);
            noOfReviewsTv = view.findViewById(R.id.noOfReviewsTv);
            ratingLayout = (LinearLayout) view.findViewById(R.id.ratingLinearLayout);
            // Both lines assign the same view to newUserLinearLayout, so the field ends up holding
            // that one view either way.
            newUserLinearLayout = (LinearLayout) view.findViewById(R.id.newUserLinearLayout);
            newUserLinearLayout = (LinearLayout) view.findViewById(R.id.newUserLinearLayout);
            rlCarAvailableSeats = (RelativeLayout) view.findViewById(R.id.rl_car_available_seats);
            rlInactiveOneBussiness=(RelativeLayout)view.findViewById(R.id.rl_inactive_one_bussiness) ;
            // rl_swipe_main and rl_invite_layout are cast to RelativeLayout, so the views under
            // those ids must be RelativeLayout or a subclass.
            rl_swipe_main=(RelativeLayout)view.findViewById(R.id.rl_swipe_main);
            rl_invite_layout = (RelativeLayout)view.findViewById(R.id.rl_invite_layout);
            text_offline_title = (TextView) view.findViewById(R.id.text_offline_title);
            text_detail_offline = (TextView) view.findViewById(R.id.text_detail_offline);
            amOrPM=(TextView) view.findViewById(R.id.timeAMorPM);
            vehicleModelIcon = (ImageView) view.findViewById(R.id.matched_user_vehicle_model_icon);
            rideStatusTextView = (TextView) view.findViewById(R.id.rideStatusTV);
            rideStatusLayout = (LinearLayout) view.findViewById(R.id.ride_status_tv_layout);
            matchedPerTextView = (TextView) view.findViewById(R.id.matchingPerTextView);
            // noOfSeatsOrOntime is the field for the noOfSeatsTextView id, while the separate
            // noOfSeats field further down uses the noOfSeats id.
            noOfSeatsOrOntime = (TextView) view.findViewById(R.id.noOfSeatsTextView);
            seatTextview=(TextView) view.findViewById(R.id.seats_textview);
            lastRideCreatedTimeTextView = (TextView) view.findViewById(R.id.lastRideCreatedTime);
            noOfSeatsAndInvitedLayout = (LinearLayout) view.findViewById(R.id.noOfSeatsAndInvitedLayout);
            sendInviteTextView = (TextView) view.findViewById(R.id.inviteButton);
            longDistanceDateTv = (TextView)view.findViewById(R.id.long_distance_date);
            longDistanceLayout = (LinearLayout) view.findViewById(R.id.long_distance_layout);
            chat_image_layout = (LinearLayout) view.findViewById(R.id.chat_image_layout) ;
            // The lookups from here on mostly skip the explicit cast and rely on the generic
            // findViewById inferring the field's type.
            rl_route_match_percentage=view.findViewById(R.id.rl_route_match_percentage);
            ll_hamburger_menu=view.findViewById(R.id.ll_hamburger_menu);
            rl_main_car_points = view.findViewById(R.id.rl_main_car_points);
            // rl_ride_givers_layouts and rl_ride_taker_layouts are separate sections of the same
            // row, each with its own car icon and its own distance views.
            rl_ride_givers_layouts = view.findViewById(R.id.rl_ride_givers_layouts);
            rl_ride_taker_layouts = view.findViewById(R.id.rl_ride_taker_layouts);
            // These casts succeed only if the inflated views are AppCompatImageView or a subclass;
            // any other image view type throws ClassCastException here.
            ivCarIcon = (AppCompatImageView) view.findViewById(R.id.iv_carIcon);
            iv_carIcon_taker = (AppCompatImageView) view.findViewById(R.id.iv_carIcon_taker);
            firstRideBonusOptionLayout = (LinearLayout) view.findViewById(R.id.first_ride_bonus_layout);
            // card_view_first_time_user and card_view_main are two CardView sections within the
            // same row.
            card_view_first_time_user = view.findViewById(R.id.card_view_first_time_user);
            card_view_main = view.findViewById(R.id.card_view_main);
            firstRideBonusImageLayout = (ImageView) view.findViewById(R.id.first_ride_bonus_image);
            firstTimerBonusTv = (TextView) view.findViewById(R.id.first_timer_bonus_tv);
            favouriteUserIcon = (ImageView) view.findViewById(R.id.fav_user_icon);
            rideNote = (LinearLayout) view.findViewById(R.id.ride_note_layout);
            rideNotesTv = (TextView) view.findViewById(R.id.ride_notes_tv);
            passengerJoinedLayout = (LinearLayout) view.findViewById(R.id.no_of_passenger_joined_layout);
            passengerJoinedTv = (TextView) view.findViewById(R.id.no_of_passenger_joined_tv);
            // The remind button is split into a TextView and a separate ImageView, found under
            // remind_button and remind_image.
            remindButtonTv=(TextView) view.findViewById(R.id.remind_button) ;
            points_required2=(TextView) view.findViewById(R.id.points_required2) ;
            remindButtonImageView=(ImageView) view.findViewById(R.id.remind_image) ;
            ivUserPassIndicator = view.findViewById(R.id.iv_user_pass_indicator);
            // seatsRv is a RecyclerView nested inside the row; like the inactive-users list, it is
            // only located here and this holder gives it no adapter.
            seatsRv = view.findViewById(R.id.seats_rv);
            iv_call_option = view.findViewById(R.id.iv_call_option);
            imageview_status = view.findViewById(R.id.imageview_status);
            iv_status = view.findViewById(R.id.iv_status);
            llAssuredPassIndicator = view.findViewById(R.id.ll_assured_pass_indicator);
            tvAssuredPassIndicator = view.findViewById(R.id.tv_assured_pass_indicator);
            // The giver-side distance views (tv_pickup_distance, tv_drop_distance,
            // tv_total_distance) have taker-side counterparts under tv_pickup_distance_takers and
            // tv_total_distance_taker.
            tvPickupDistance = view.findViewById(R.id.tv_pickup_distance);
            tvDropDistance = view.findViewById(R.id.tv_drop_distance);
            tvTotalDistance = view.findViewById(R.id.tv_total_distance);
            tv_total_distance_taker = view.findViewById(R.id.tv_total_distance_taker);
            tv_routematch = view.findViewById(R.id.tv_routematch);
            tv_route_match_percentage = view.findViewById(R.id.tv_route_match_percentage);
            tv_pickup_distance_takers = view.findViewById(R.id.tv_pickup_distance_takers);
            tv_invite_sent = view.findViewById(R.id.tv_invite_sent);
            tv_bike_pool = view.findViewById(R.id.tv_bike_pool);
            content_view= view.findViewById(R.id.content_view);
            noOfSeats = view.findViewById(R.id.noOfSeats);
            iv_noOfSeats_user = view.findViewById(R.id.iv_noOfSeats_user);
            // The FrameLayout cast requires progress_moving_layout to be a FrameLayout or a
            // subclass.
            movingSliderViewLayout = (FrameLayout) view.findViewById(R.id.progress_moving_layout);
            // SpinKitView comes from the spinkit library, so spin_kit in the layout must be
            // declared as that view type for the inferred assignment to succeed.
            spinKit = view.findViewById(R.id.spin_kit);
            fullMatchRl = view.findViewById(R.id.full_match_rl);
        }
    }

    /**
     * Row for the case with no suitable matches; it caches only the layout found under
     * contact_and_notify_me_with_matching_list_ll.
     */
    public static class NoSuitableMatchesViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout didntFindMatchesLyt;
        public NoSuitableMatchesViewHolder(View view){
            super(view);
            didntFindMatchesLyt = (LinearLayout) view.findViewById(R.id.contact_and_notify_me_with_matching_list_ll);
        }
    }

    /**
     * Row for inviting contacts and sharing a link. contactTextView, the three contact images and
     * dividerView are final, so they are set once in the constructor and cannot be reassigned; the
     * other fields stay reassignable.
     */
    public static class NotifyMeAndInviteContactHolder extends RecyclerView.ViewHolder {
        public RelativeLayout inviteContactsCard;
        public Button inviteContactBtn;
        public final TextView contactTextView;
        public final ImageView contactImage,contactImage1,contactImage2;
        public RelativeLayout shareLinkLyt;

        public final View dividerView;

        public NotifyMeAndInviteContactHolder(View view) {
            super(view);
            inviteContactsCard=(RelativeLayout) view.findViewById(R.id.invite_lyt);
            // inviteContactBtn has no explicit cast; its Button type is inferred from the generic
            // findViewById.
            inviteContactBtn = view.findViewById(R.id.invite_contact_btn);
            contactTextView=view.findViewById(R.id.id_contact_txt);
            contactImage = (ImageView) view.findViewById(R.id.ic_user_image);
            contactImage1 = (ImageView) view.findViewById(R.id.ic_user_image1);
            contactImage2 = (ImageView) view.findViewById(R.id.ic_user_image2);
            TextView userName2 = (TextView)view.findViewById(R.id.tv_contact_user_name);
            TextView userName1 = (TextView)view.findViewById(R.id.tv_contact_user_name1);
            TextView userName0 = (TextView)view.findViewById(R.id.tv_contact_user_name2);
            // The share-link section is found under share_link_lyt and must be a RelativeLayout,
            // or the cast fails.
            shareLinkLyt=(RelativeLayout)view.findViewById(R.id.share_link_lyt) ;

            // dividerView is typed as a plain View, so the view under view1 may be of any type.
            dividerView=view.findViewById(R.id.view1);
        }
    }

    /**
     * Row whose whole view is a TaxiCardHomePageView, so its content lives in that custom view
     * instead of in looked-up children.
     */
    public static class TaxiPromotionHolder extends RecyclerView.ViewHolder {
        public final TaxiCardHomePageView customView;

        public TaxiPromotionHolder(View itemView) {
            super(itemView);
            // Casting itemView itself means the view passed in must be a TaxiCardHomePageView, or
            // construction throws ClassCastException.
            customView = (TaxiCardHomePageView) itemView;
        }

        /**
         * Returns the same object as itemView, already typed, so callers need no cast.
         */
        public TaxiCardHomePageView getCustomView() {
            return customView;
        }
    }

    /**
     * Row whose whole view is a TaxiPoolBestMatchPageView; like TaxiPromotionHolder, it keeps the
     * typed root view and looks up no children.
     */
    public static class TaxiPoolMatchHolder extends RecyclerView.ViewHolder{

        public final TaxiPoolBestMatchPageView customView;

        public TaxiPoolMatchHolder(View view){
            super(view);
            // The row view itself must be a TaxiPoolBestMatchPageView, or this cast throws
            // ClassCastException.
            this.customView = (TaxiPoolBestMatchPageView)view;
        }

        /**
         * Gives typed access to the same object the holder stores as itemView.
         */
        public TaxiPoolBestMatchPageView getCustomView() {
            return customView;
        }
    }

    /**
     * Row for loading more matches. It caches a title, a description, their containing layout and
     * a ProgressBar.
     */
    public static class LoadMoreMatchesHolder extends RecyclerView.ViewHolder {

        public TextView loadMoreTextView,loadMoreDescription;
        public LinearLayout loadMoreLyt;
        public ProgressBar loadMatchedUserProgressBar;

        public LoadMoreMatchesHolder(View itemView) {
            super(itemView);
            // The lookups run in a different order from the field declarations; the order does not
            // matter, since each lookup is independent.
            loadMoreDescription = (TextView) itemView.findViewById(R.id.load_more_desc_text_view);
            loadMoreLyt = (LinearLayout) itemView.findViewById(R.id.load_more_layout);
            loadMoreTextView = (TextView) itemView.findViewById(R.id.load_more_text_view);
            loadMatchedUserProgressBar = (ProgressBar) itemView.findViewById(R.id.load_matched_user_progress_bar);
        }
    }
}
