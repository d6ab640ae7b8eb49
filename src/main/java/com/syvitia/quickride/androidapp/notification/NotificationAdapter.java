/*
 * RecyclerView adapter that renders UserNotification rows and routes the user's taps. Binding a
 * row marks its notification read in NotificationStore, asks the notification's
 * NotificationHandler for icons and action labels, and formats the time and date. It also wires
 * click listeners on the positive, negative and neutral action buttons, the sender image and the
 * row itself. Row taps go to the OnItemClicked set through setOnClick. The action buttons get
 * listener objects built with this adapter. currentNotification is overwritten on every bind, so
 * it holds the last bound row, not necessarily the row that was tapped.
 */
package com.syvitia.quickride.androidapp.notification;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.ViewUtils;
import unnamed.ImageLoader;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder>{


    public final String logTag = NotificationAdapter.class.getName();

    /**
     * Finds every view the binding touches once per inflated notification_row, so binding never
     * searches the view tree.
     */
    public static class NotificationHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView description;
        public ImageView image;
        public TextView time;
        public TextView date;
        public LinearLayout positive;
        public LinearLayout negative;
        public LinearLayout notificationImageLayout;
        public LinearLayout neutral;
        public TextView neutralActionID;
        public TextView negativeActionID;
        public TextView positiveActionID;
        public RelativeLayout actionsNotification;
        public LinearLayout linearNotification;
        public RelativeLayout notificationRow;
        public ImageView iv_display_notofication;
        public View viewAboveActionsNotification;
        public ImageView rideModeratorView;
        public TextView rideModeratorInfoTextView;

        public NotificationHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            description = view.findViewById(R.id.description);
            image = view.findViewById(R.id.notification_type_image);
            iv_display_notofication = view.findViewById(R.id.iv_display);
            positive = view.findViewById(R.id.positive_Action);
            negative = view.findViewById(R.id.negative_Action);
            notificationImageLayout = view.findViewById(R.id.notification_type_image_layout);
            neutral = view.findViewById(R.id.neutral_Action);
            time = view.findViewById(R.id.notification_time);
            date = view.findViewById(R.id.notification_date);
            neutralActionID = view.findViewById(R.id.neutral_action_id);
            negativeActionID = view.findViewById(R.id.negative_action_id);
            positiveActionID = view.findViewById(R.id.positive_action_id);
            actionsNotification = view.findViewById(R.id.actions_notification);
            linearNotification = view.findViewById(R.id.linear_notification);
            notificationRow = view.findViewById(R.id.notification_row);
            rideModeratorView = view.findViewById(R.id.ride_moderator_status);
            rideModeratorInfoTextView = view.findViewById(R.id.ride_moderation_info_text_view);
            viewAboveActionsNotification = view.findViewById(R.id.view_above_actions_notification);
        }
    }

    public NotificationAdapter(QuickRideFragment fragment,List<UserNotification> clientNotifications) {
        super();
        this.fragment = fragment;
        this.activity = (AppCompatActivity) fragment.getActivity();
        // A null list leaves the field's own empty ArrayList in place, because field initializers
        // run before the constructor body. A non-null list is used directly, so the caller and
        // this adapter share it, including items added by restoreItem.
        if(clientNotifications != null) {
            this.clientNotifications = clientNotifications;
        }
    }

    public List<UserNotification> clientNotifications = new ArrayList<>();
    public final AppCompatActivity activity;
    public final QuickRideFragment fragment;
    public OnItemClicked itemClickListener;
    /**
     * Public and reassigned on every bind, so it reflects whichever row was bound most recently.
     */
    public UserNotification currentNotification;

    /**
     * The position must be between 0 and the list size inclusive, or add throws
     * IndexOutOfBoundsException.
     */
    public void restoreItem(UserNotification notification, int position) {
        clientNotifications.add(position, notification);
        notifyItemInserted(position);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationHolder holder, final int position) {

        this.currentNotification = clientNotifications.get(position);
        try {
            // A null status throws a NullPointerException here; the catch below logs it and
            // binding continues without marking the row read.
            if (!currentNotification.getStatus().equalsIgnoreCase("READ")) {
                NotificationStore.getInstance(QuickRideApplication.getInstance())
                        .updateNotificationToRead(clientNotifications.get(position).getId());
            }
        } catch (Throwable throwable) {
            Log.e(logTag, "updateNotificationToRead failed", throwable);
        }

        holder.title.setText(currentNotification.getTitle());
        holder.description.setText(currentNotification.getDescription());

        NotificationHandler notificationHandler = NotificationHandlerFactory.getNotificationHandler(currentNotification);

        // With a non-blank icon URI, the handler loads that icon into the display image view and
        // the rounded large icon goes into the type image view. Otherwise the handler's icon goes
        // straight into the type image view.
        if (currentNotification.getIconUri() != null && StringUtils.isNotBlank(currentNotification.getIconUri())) {
            holder.iv_display_notofication.setVisibility(View.VISIBLE);
            notificationHandler.loadNotificationIcon(currentNotification, activity, holder.iv_display_notofication);
            Bitmap bitmap = notificationHandler.getLargeIcon(currentNotification, activity);
            Bitmap roundedImage = ImageUtils.getRoundedShape(bitmap);
            holder.image.setImageBitmap(roundedImage);
        } else {
            notificationHandler.loadNotificationIcon(currentNotification, activity, holder.image);
        }

        holder.time.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine((currentNotification.getTime())));

        Date currentDate = new Date();
        // Compares day of month, month and year through the deprecated Date getters, in the
        // default time zone. For example, a notification from 09:00 today viewed at 18:00 takes
        // this branch and the date view is hidden.
        if (currentDate.getDate() == currentNotification.getTime().getDate()
                && currentDate.getMonth() == currentNotification.getTime().getMonth()
                && currentDate.getYear() == currentNotification.getTime().getYear()) {
            // "today" is set, but the view is then hidden, so only the time shows for today's
            // notifications.
            ViewUtils.setTextFromResource(activity, R.string.today, holder.date);
            holder.date.setVisibility(View.GONE);
        } else {
            holder.date.setVisibility(View.VISIBLE);
            // Other days show the date followed by " at", which reads before the time view.
            holder.date.setText(DateUtils.getDateWithOutSpecialChars(currentNotification.getTime()) + " at");
        }

        // Colours are set again on every bind because holders are reused across items.
        ViewUtils.setTextColorFromResource(activity, R.color.black,  holder.title);
        ViewUtils.setTextColorFromResource(activity, R.color.black, holder.description);

        // Only notifications that need an action not yet taken get the yellow background and
        // action buttons; all others hide the actions bar and its divider.
        if (currentNotification.getIsActionRequired() && !currentNotification.getIsActionTaken()) {
            ImageLoader.setBackgroundFromResource(activity, R.drawable.listview_yellow_selector,  holder.linearNotification);
            String positiveActionName = notificationHandler.getPositiveActionNameWhenApplicable(currentNotification,activity);
            // A null label from the handler means that action does not apply, so its button is
            // hidden.
            if (positiveActionName == null) {
                holder.positive.setVisibility(View.GONE);
            } else {
                holder.viewAboveActionsNotification.setVisibility(View.VISIBLE);
                holder.actionsNotification.setVisibility(View.VISIBLE);
                holder.positive.setVisibility(View.VISIBLE);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.listview_yellow_selector,  holder.positive);
                // The adapter position replaces the button's layout id as its view id.
                holder.positive.setId(position);
                holder.positiveActionID.setText(positiveActionName);
                holder.positive.setOnClickListener(new PositiveActionClickListener(NotificationAdapter.this));
            }
            String negativeActionName = notificationHandler.getNegativeActionNameWhenApplicable(currentNotification,activity);
            if (negativeActionName == null) {
                holder.negative.setVisibility(View.GONE);
            } else {
                holder.negative.setId(position);
                holder.negative.setVisibility(View.VISIBLE);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.listview_yellow_selector,  holder.negative);
                holder.negativeActionID.setText(negativeActionName);
                holder.negative.setOnClickListener(new NegativeActionClickListener(NotificationAdapter.this));
            }
            String neutralActionName = notificationHandler.getNeutralActionNameWhenApplicable(currentNotification,activity);
            if (neutralActionName == null) {
                holder.neutral.setVisibility(View.GONE);
            } else {
                holder.neutral.setVisibility(View.VISIBLE);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.listview_yellow_selector,  holder.neutral);
                holder.neutral.setId(position);
                holder.neutralActionID.setText(neutralActionName);
                holder.neutral.setOnClickListener(new NeutralActionClickListener(NotificationAdapter.this));
            }
        } else {
            ImageLoader.setBackgroundFromResource(activity, R.drawable.listview_selector, holder.linearNotification);
            holder.actionsNotification.setVisibility(View.GONE);
            holder.viewAboveActionsNotification.setVisibility(View.GONE);
        }
        // A sender of 0 means there is no profile to open, so the listener is cleared; otherwise a
        // reused holder would keep the previous row's listener.
        if (clientNotifications.get(position).getSendFrom() != 0) {
            holder.notificationImageLayout.setOnClickListener(view -> {
                try {
                    Bundle bundle = new Bundle();
                    // The sender id goes as a string under "USER_ID", with the join action turned
                    // off for the profile screen.
                    bundle.putString("USER_ID", String.valueOf(clientNotifications.get(position).getSendFrom()));
                    bundle.putBoolean("isJoinActionRequired", false);
                    fragment.navigate(R.id.action_global_profileDisplayFragment, bundle, 0);
                } catch (Throwable throwable) {
                    Log.e(logTag, "onClick of image failed",throwable);
                }
            });
        } else {
            holder.notificationImageLayout.setOnClickListener(null);
        }
        if (RideViewUtils.isModeratorNotification(currentNotification.getType())) {
            holder.rideModeratorView.setVisibility(View.VISIBLE);
            holder.rideModeratorInfoTextView.setVisibility(View.VISIBLE);
        } else {
            holder.rideModeratorView.setVisibility(View.GONE);
            holder.rideModeratorInfoTextView.setVisibility(View.GONE);
        }
        // itemClickListener must be set through setOnClick before a row is tapped, or this lambda
        // throws a NullPointerException. The position is the one captured at bind time.
        holder.linearNotification.setOnClickListener(view -> itemClickListener.onItemClick(position));
    }

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // With a null parent, the layout_ attributes on the row's XML root are not applied.
        View view = layoutInflater.inflate(R.layout.notification_row, null);
        return new NotificationHolder(view);
    }

    public UserNotification getItem(int position) {
        return clientNotifications.get(position);
    }

    @Override
    public int getItemCount() {
        return clientNotifications.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder for a
        // different position.
        return position;
    }

    public interface OnItemClicked {
        void onPositiveActionClicked(UserNotification currentNotification);
        void onNegativeActionClicked(UserNotification currentNotification);
        void onNeutralActionClicked(UserNotification currentNotification);
        void onItemClick(int position);
    }

    public void setOnClick(OnItemClicked clickListener){
        this.itemClickListener = clickListener;
    }
}
