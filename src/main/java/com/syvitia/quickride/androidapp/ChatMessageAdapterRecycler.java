/*
 * Binds group-chat messages to rows that show either a sent bubble or a received bubble, chosen by
 * comparing each message's sender with the current user's id. The message list is kept sorted by
 * SortingUtils on every add and is indexed by adapter position in both binding and click handling.
 * Sender names and photos come from the ride's participant record when one exists, and from the
 * message otherwise. Row clicks go to the ItemClickListener, and taps on a received photo open
 * that sender's profile through the home activity's navigation. A fraud-warning block can be shown
 * under the last row only.
 */
package com.syvitia.quickride.androidapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.groupchat.display.ChatBaseFragment;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.notification.SortingUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.GroupChatMessage;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideParticipant;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ImageLoader;

public class ChatMessageAdapterRecycler extends RecyclerView.Adapter<ChatMessageAdapterRecycler.ChatMessageHolder> {
    public final String logTag = ChatMessageAdapterRecycler.class.getName();

    /**
     * Replaced wholesale by the sorted list that add() gets back, so outside code should not hold
     * a reference to an earlier list.
     */
    public List<GroupChatMessage> messages = new ArrayList<>();
    public final long currentUserId;
    public final RideDetailInfo rideDetailInfo;
    public final AppCompatActivity activity;
    /**
     * Read during binding only; changing it through setDisplayFraudChatView takes effect the next
     * time the last row is bound.
     */
    public boolean displayFraudChatView = false;
    public final ItemClickListener itemClickListener;

    public ChatMessageAdapterRecycler(AppCompatActivity activity, long currentUserId, RideDetailInfo rideDetailInfo,
                               ItemClickListener itemClickListener) {
        this.rideDetailInfo = rideDetailInfo;
        this.currentUserId = currentUserId;
        this.activity = activity;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Appends the message and re-sorts the whole list ascending, so a message with an older time
     * can land in the middle. No notify call is made here, so the caller must tell the adapter
     * that the data changed before the new order is drawn.
     */
    public void add(GroupChatMessage groupChatMessage) {
        this.messages.add(groupChatMessage);
        this.messages = SortingUtils.sortGroupChatInAscendingOrder(this.messages);
    }

    /**
     * Casts the stored activity to QuickRideHomeActivity, so this throws ClassCastException if the
     * adapter was built with any other activity type. The profile screen gets the id as a string
     * and is told that no join action is needed.
     */
    public void viewProfile(long userId) {
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", String.valueOf(userId));
        bundle.putBoolean("isJoinActionRequired",false);
        ((QuickRideHomeActivity)activity).navigate(R.id.action_global_profileDisplayFragment , bundle);
    }

    @Override
    public void onBindViewHolder(ChatMessageHolder holder, int position) {

        GroupChatMessage chatMessage = getItem(position);

        // Holders are recycled between sent and received rows, so each branch sets the visibility
        // of both bubble layouts instead of relying on the inflated defaults.
        if (chatMessage.getUserId() == currentUserId) {
            holder.itemView.findViewById(R.id.chat_view_message_sent);
            holder.sentMessageText.setText(chatMessage.getMessage());
            Date date = new Date(chatMessage.getChatTime());
            holder.sentTimeText.setText(ChatBaseFragment.getFormattedStringForDisplayingDateAndTime(date));

            RideParticipant rideParticipant = null;
            if (null != rideDetailInfo) {
                rideParticipant = rideDetailInfo.getRideParticipant(chatMessage.getUserId());
            }
            // Prefers the participant name from the ride details and falls back to the name
            // carried on the message when there is no ride info or the sender is not a
            // participant. The name view is null-checked because the holder's field is not final
            // and findViewById may not find it.
            if(rideParticipant == null) {
                if (holder.name != null) {
                    holder.name.setText(chatMessage.getUserName());
                }
            }else{
                if (holder.name != null) {
                    holder.name.setText(rideParticipant.getName());
                }
            }

            holder.sentMessageLayout.setGravity(Gravity.END);
            holder.receivedMessageLayout.setVisibility(View.GONE);
            holder.sentMessageLayout.setVisibility(View.VISIBLE);

            ImageView messageStatusImageView = holder.itemView.findViewById(R.id.groupChatmessageStatusImageView);
            // Status 0 shows the failed icon and 1 a single tick. Other status values hide the
            // status icon.
            if (0 == chatMessage.getMessageStatus()) {
                messageStatusImageView.setVisibility(View.VISIBLE);
                ImageLoader.loadDrawable(activity, R.drawable.failed_icon, messageStatusImageView);
            } else if (1 == chatMessage.getMessageStatus()) {
                messageStatusImageView.setVisibility(View.VISIBLE);
                ImageLoader.loadDrawable(activity, R.drawable.single_tick, messageStatusImageView);
            } else {
                messageStatusImageView.setVisibility(View.GONE);
            }

            // The map link needs both coordinates to be non-zero. A message at latitude 12.9 and
            // longitude 0 therefore shows no link, the same as one with no location.
            if (chatMessage.getLatitude() != 0 && chatMessage.getLongitude() != 0) {
                holder.sentShowOnMapView.setVisibility(View.VISIBLE);
            } else {
                holder.sentShowOnMapView.setVisibility(View.GONE);
            }
        } else {// Received message
            String message = chatMessage.getMessage();
            // Messages flagged by StringUtil.isRestrictedMessage skip all received-message binding
            // below and have their row content hidden.
            if(!StringUtil.isRestrictedMessage(message,chatMessage.getLatitude(),chatMessage.getLongitude())) {
                // The sender id is stored as a boxed Long under the photo's own view id, and
                // profileClickListener reads it back from that key when the photo is tapped.
                holder.receivedPhoto.setTag(R.id.received_message_participant_photo, chatMessage.getUserId());
                holder.receivedPhoto.setOnClickListener(profileClickListener);

                holder.itemView.findViewById(R.id.chat_view_message_received);
                holder.receivedMessageText.setText(chatMessage.getMessage());
                Date date = new Date(chatMessage.getChatTime());
                holder.receivedTimeText.setText(ChatBaseFragment.getFormattedStringForDisplayingDateAndTime(date));
                RideParticipant rideParticipant = null;
                if (null != rideDetailInfo) {
                    rideParticipant = rideDetailInfo.getRideParticipant(chatMessage.getUserId());
                }
                if (null == rideParticipant) {
                    if (holder.name != null) {
                        holder.name.setText(chatMessage.getUserName());
                    }
                    // Without a participant record the photo gets the default image for the gender
                    // code "U". With one, the tiny image is fetched and set rounded when the
                    // ImageReceiver callback runs.
                    ImageCache.getInstance().getUserDefaultImage("U", 1, null,holder.receivedPhoto, null, false);
                } else {
                    if (holder.name != null) {
                        holder.name.setText(rideParticipant.getName());
                    }
                    final RideParticipant boundParticipant = rideParticipant;
                    ImageCache.getInstance().getUserTinyImage(activity, rideParticipant.getImageURI(),rideParticipant.getGender(), 1, null,
                            new ImageReceiver() {
                                @Override
                                public void imageRetrievalSuccess(String imageURI,Bitmap imageBitmap,int requestSource) {
                                    holder.receivedPhoto.setImageBitmap(ImageUtils.getRoundedShape(imageBitmap));
                                }
                                @Override
                                public void imageRetrievalFailed(String imageURI,String errorMessage,int requestSource) {
                                	Log.e(logTag,"Image retrieval failed for user : "+boundParticipant.getUserId());	
                                }
                            }, String.valueOf(rideParticipant.getUserId()), true);
                }

                holder.receivedMessageLayout.setGravity(Gravity.START);
                holder.sentMessageLayout.setVisibility(View.GONE);
                holder.receivedMessageLayout.setVisibility(View.VISIBLE);

                // The shared status icon is hidden for received messages because only the current
                // user's own messages carry a delivery state.
                ImageView messageStatusImageView = holder.itemView.findViewById(R.id.groupChatmessageStatusImageView);
                messageStatusImageView.setVisibility(View.GONE);

                if (chatMessage.getLatitude() != 0 && chatMessage.getLongitude() != 0) {
                    holder.receivedShowOnMapView.setVisibility(View.VISIBLE);
                } else {
                    holder.receivedShowOnMapView.setVisibility(View.GONE);
                }
            } else {
                // Restricted messages still take up a row, but both bubbles and the status icon
                // are hidden so the recycled view shows none of a previous message's content.
                holder.sentMessageLayout.setVisibility(View.GONE);
                holder.receivedMessageLayout.setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.groupChatmessageStatusImageView).setVisibility(View.GONE);
            }
        }
        // Only the last position, messages.size() - 1, can show the warning, and only when the
        // flag is set. With 5 messages and the flag on, row 4 shows it and rows 0 to 3 hide it.
        if(displayFraudChatView && position == (messages.size() -1)){
            holder.taxiFraudLayout.setVisibility(View.VISIBLE);
        }else{
            holder.taxiFraudLayout.setVisibility(View.GONE);
        }

        SpannableString taxiFraudChat = new SpannableString(activity.getResources().getString(R.string.fraud_chat_text));
        // The link span covers character offsets 227 to 247 of the resource string, so every
        // translation of fraud_chat_text must be at least 247 characters long or setSpan throws
        // IndexOutOfBoundsException. LinkMovementMethod makes the span clickable, and the
        // transparent highlight removes the tap highlight.
        taxiFraudChat.setSpan(new ChatFraudEmailSpan(this), 227, 247, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.taxiFraudText.setText(taxiFraudChat);
        holder.taxiFraudText.setMovementMethod(LinkMovementMethod.getInstance());
        holder.taxiFraudText.setHighlightColor(Color.TRANSPARENT);

    }

    public interface ItemClickListener {
        void onClick(View view, final int position, final GroupChatMessage message);
    }

    @Override
    public ChatMessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.view_chat_expanision, parent, false);
        return new ChatMessageHolder(convertView);
    }

    /**
     * Indexes the list directly, so an out-of-range position throws instead of returning null.
     */
    public GroupChatMessage getItem(int position) {
        return this.messages.get(position);
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    /**
     * Every clickable child and the row itself share this holder as their listener, so the
     * listener is given the tapped view to tell them apart.
     */
    public class ChatMessageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView sentTimeText;
        public final TextView sentMessageText;
        public final TextView receivedMessageText;
        public final TextView receivedTimeText;
        public final ImageView receivedPhoto;
        public TextView name;
        public final TextView receivedShowOnMapView;
        public final TextView sentShowOnMapView;
        public TextView taxiFraudText;

        public LinearLayout taxiFraudLayout;
        public LinearLayout receivedMessageLayout;
        public LinearLayout sentMessageLayout;

        public ChatMessageHolder(View view) {
            super(view);
            sentMessageLayout = view.findViewById(R.id.sent_message_container);
            receivedMessageLayout = view.findViewById(R.id.received_message_container);
            sentMessageText = view.findViewById(R.id.sent_message_participant_message);
            sentTimeText = view.findViewById(R.id.message_sender_sent_time);
            name = view.findViewById(R.id.received_message_participant_name);
            receivedMessageText = view.findViewById(R.id.received_message_participant_message);
            receivedPhoto = view.findViewById(R.id.received_message_participant_photo);
            receivedTimeText = view.findViewById(R.id.received_message_time);
            sentShowOnMapView = view.findViewById(R.id.sent_msg_show_on_map);
            receivedShowOnMapView = view.findViewById(R.id.received_msg_show_on_map);

            taxiFraudText = view.findViewById(R.id.tv_fraud_text);
            taxiFraudLayout = view.findViewById(R.id.ll_fraud_text);

            view.setOnClickListener(this);
            receivedShowOnMapView.setOnClickListener(this);
            sentShowOnMapView.setOnClickListener(this);
            sentMessageText.setOnClickListener(this);
            receivedMessageText.setOnClickListener(this);
            sentMessageLayout.setOnClickListener(this);
            receivedMessageLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != itemClickListener) {
                // NO_POSITION is returned while the holder is being removed or the adapter has
                // pending changes. Those clicks are dropped rather than indexing the list with -1.
                int position = getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                itemClickListener.onClick(v, position, messages.get(position));
            }
        }
    }

    public final View.OnClickListener profileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unboxes the Long stored during binding. Only photos of received, unrestricted
            // messages are given this tag and this listener.
            long userId = (long) v.getTag(R.id.received_message_participant_photo);
            viewProfile(userId);
        }
    };

    public void setDisplayFraudChatView(boolean displayFraudChatView) {
        this.displayFraudChatView = displayFraudChatView;
    }
}
