/*
 * RecyclerView adapter for a one-to-one conversation. Messages come from the Conversation and are
 * kept sorted in ascending order by SortingUtils, both at construction and after each add. Every
 * row inflates one layout that holds both a sent block and a received block. Binding shows the
 * sent block when the source id equals currentUserId, shows the received block for other messages
 * that StringUtil does not restrict, and hides both for restricted ones. Messages with coordinates
 * get map links and open a geo intent through the shared static openLocationInMaps. The last row
 * can also show a fraud notice with a tappable span.
 */
package com.syvitia.quickride.androidapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.groupchat.display.ChatBaseFragment;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.notification.SortingUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.List;

import unnamed.ImageLoader;

public class PersonalChatAdapterRecycler extends RecyclerView.Adapter<PersonalChatAdapterRecycler.ChatMessageHolder> {
    public final AppCompatActivity activity;
    public final long currentUserId;
    /**
     * Binding reads this list by adapter position and getItemCount returns its size, so
     * position-based listeners depend on its current order.
     */
    public List<ConversationMessage> messages;
    public final Conversation conversation;
    public final String logTag = ChatMessageAdapterRecycler.class.getName();
    /**
     * When true, the fraud notice appears on the last row only; every other row hides it.
     */
    public boolean displayFraudChatView = false;

    public PersonalChatAdapterRecycler(AppCompatActivity activity, long currentUserId, Conversation conversation) {
        this.currentUserId = currentUserId;
        this.activity = activity;
        this.conversation = conversation;
        messages = conversation.getConversationMsgs();
        messages = SortingUtils.sortUserMessagesInAscendingOrder(messages);
    }

    /**
     * The message is appended and the whole list re-sorted. Nothing notifies the RecyclerView
     * here, so the new row appears only after a notify call.
     */
    public void add(ConversationMessage message) {
        messages.add(message);
        messages = SortingUtils.sortUserMessagesInAscendingOrder(messages);

    }

    /**
     * There is only one view type: each row gets both sent and received blocks, and binding
     * toggles which one is visible.
     */
    @Override
    @NonNull
    public PersonalChatAdapterRecycler.ChatMessageHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                            int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.personal_chat_view, parent,false);
        return new ChatMessageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonalChatAdapterRecycler.ChatMessageHolder holder,
                                 int position) {
        // Captured by the row click listener below, so each row opens the coordinates of the
        // message it was last bound to.
        ConversationMessage message= messages.get(position);
        if (message.getSourceId() == currentUserId) {
            // A sent message that begins with the maps link prefix is styled as a blue, underlined
            // link with a link click handler.
            if (message.getMessage().startsWith("http://maps.google.com?q=") && message.getMessage().contains("maps.google.com")) {
                holder.sentMessageText.setText(message.getMessage());
                holder.sentMessageText.setTextColor(activity.getResources().getColor(R.color.blue_link));
                holder.sentMessageText.setPaintFlags(holder.sentMessageText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                holder.sentMessageText.setOnClickListener(new MessageLinkClickListener(this, message));
            } else {
                holder.sentMessageText.setText(message.getMessage());
                holder.sentMessageText.setTextColor(activity.getResources().getColor(R.color.black));
                // The underline flag is cleared explicitly because a recycled holder may still
                // carry it from a link row bound earlier.
                holder.sentMessageText.setPaintFlags(holder.sentMessageText.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                holder.sentMessageText.setOnClickListener(new LocationMessageClickListener(this, position));
            }

            // Both blocks' visibility is set on every bind, since a recycled holder may have shown
            // the received side last.
            holder.sentMessageLayout.setGravity(Gravity.END);
            holder.receivedMessageLayout.setVisibility(View.GONE);
            holder.reportButton.setVisibility(View.GONE);
            holder.sentMessageLayout.setVisibility(View.VISIBLE);
            ImageCache.getInstance().setSessionUserImageRectangle(1, holder.sentUserPhoto);

            Date messagingTime = new Date(message.getTime());
            String messageTime = DateUtils.getFormattedStringForDisplayingDateAndTime(messagingTime);
            holder.sentMessageTime.setText(messageTime);
            holder.sentMessageTime.setText(ChatBaseFragment.getFormattedStringForDisplayingDateAndTime(messagingTime));

            int status = message.getMsgStatus();
            ImageView statusImageView = holder.sentStatusIcon;
            // Status 0 and 3 hide the icon. Status 1 shows the failed icon, 2 a double tick, 4 a
            // green double tick and 5 a single tick.
            if (0 == status || 3 == status) {
                statusImageView.setVisibility(View.GONE);
            } else {
                statusImageView.setVisibility(View.VISIBLE);
                if (1 == status) {
                    ImageLoader.load(activity, R.drawable.failed_icon, statusImageView);
                } else if (2 == status) {
                    ImageLoader.load(activity, R.drawable.double_tick, statusImageView);
                } else if (4 == status) {
                    ImageLoader.load(activity, R.drawable.double_tick_green, statusImageView);
                } else if (5 == status) {
                    ImageLoader.load(activity, R.drawable.single_tick, statusImageView);
                }
            }

            // A message counts as located only when both latitude and longitude are non-zero;
            // either being exactly 0 hides the map link.
            if (message.getLatitude() != 0d && message.getLongitude() != 0d) {
                holder.sentShowOnMapView.setVisibility(View.VISIBLE);
                holder.sentShowOnMapView.setTag(position);
                holder.sentShowOnMapView.setOnClickListener(new TaggedMessageClickListener(this, message));
                PersonalMessageClickListener chatMessageClickListener = new PersonalMessageClickListener(this, position);
                holder.sentContainerLayout.setOnClickListener(chatMessageClickListener);
            } else {
                holder.sentShowOnMapView.setVisibility(View.GONE);
                // The container listener is cleared so a recycled row does not keep the previous
                // message's handler.
                holder.sentContainerLayout.setOnClickListener(null);
            }
        } else if (!StringUtil.isRestrictedMessage(message.getMessage(), message.getLatitude(), message.getLongitude())) {
            // Unlike the sent branch, only the prefix is checked here before styling the text as a
            // link.
            if (message.getMessage().startsWith("http://maps.google.com?q=")) {
                holder.receivedMessageText.setText(message.getMessage());
                holder.receivedMessageText.setTextColor(activity.getResources().getColor(R.color.blue_link));
                holder.receivedMessageText.setPaintFlags(holder.receivedMessageText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                holder.receivedMessageText.setOnClickListener(new PersonalMessageLinkListener(this, message));
            } else {
                holder.receivedMessageText.setText(message.getMessage());
                holder.receivedMessageText.setTextColor(activity.getResources().getColor(R.color.black));
                holder.receivedMessageText.setPaintFlags(holder.receivedMessageText.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                holder.receivedMessageText.setOnClickListener(new PositionLocationClickListener(this, position));
            }
            // The name and photo come from the conversation, not the message, because every
            // received message in a personal chat is from the other participant.
            String messageSender = conversation.getName();
            holder.receivedParticipantName.setText(messageSender);
            String imageURI = conversation.getImageURI();
            ImageCache.getInstance().getUserTinyImage(activity,imageURI,conversation.getGender(),1,holder.receivedUserPhoto,null,String.valueOf(conversation.getPhone()), true);
            ProfileOpenListener profileOpenListener = new ProfileOpenListener(this);
            holder.receivedUserPhoto.setOnClickListener(profileOpenListener);

            Date date = new Date(message.getTime());
            String sentTime = ChatBaseFragment.getFormattedStringForDisplayingDateAndTime(date);
            holder.receivedMessageTime.setText(sentTime);

            holder.receivedMessageLayout.setGravity(Gravity.START);
            holder.sentMessageLayout.setVisibility(View.GONE);
            holder.receivedMessageLayout.setVisibility(View.VISIBLE);

            if (message.getLatitude() != 0d && message.getLongitude() != 0d) {
                holder.receivedShowOnMapView.setVisibility(View.VISIBLE);
                holder.receivedShowOnMapView.setTag(position);
                holder.receivedShowOnMapView.setOnClickListener(new TaggedMessageOpenListener(this));
                ChatMessageClickListener chatMessageClickListener = new ChatMessageClickListener(this, position);
                holder.receivedContainerLayout.setOnClickListener(chatMessageClickListener);

            } else {
                holder.receivedShowOnMapView.setVisibility(View.GONE);
                holder.receivedContainerLayout.setOnClickListener(null);
            }
        } else {
            holder.sentMessageLayout.setVisibility(View.GONE);
            holder.receivedMessageLayout.setVisibility(View.GONE);
        }

            // This is set on every row, including hidden ones, but a tap opens maps only when both
            // coordinates are non-zero.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (message.getLatitude() != 0 && message.getLongitude() != 0){
                        openLocationInMaps(PersonalChatAdapterRecycler.this, message);
                    }
                }
            });

        // The notice appears only at the last index; with 5 messages, only position 4 shows it.
        if(displayFraudChatView && position == messages.size() -1){
            holder.fraudLayout.setVisibility(View.VISIBLE);
        }
        else {
            holder.fraudLayout.setVisibility(View.GONE);
        }

        String fraudMessage = activity.getResources().getString(R.string.fraud_chat_text);
        Spannable spannable = new SpannableString(fraudMessage);
        // The span covers characters 227 to 247 of fraud_chat_text. The string must be at least
        // 247 characters long, or setSpan throws IndexOutOfBoundsException during binding.
        spannable.setSpan(new PersonalFraudEmailSpan(this),227,247, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.fraudText.setText(spannable);
        // LinkMovementMethod lets the clickable span receive taps, and the transparent highlight
        // stops a colored flash when it is pressed.
        holder.fraudText.setMovementMethod(LinkMovementMethod.getInstance());
        holder.fraudText.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void setDisplayFraudChatView(boolean displayFraudChatView) {
        this.displayFraudChatView = displayFraudChatView;
    }

    /**
     * Looks up every view once per holder, so binding only changes content and visibility.
     */
    public class ChatMessageHolder extends RecyclerView.ViewHolder {
        public final TextView sentMessageText,receivedMessageText, sentMessageTime, sentShowOnMapView, receivedMessageTime, receivedShowOnMapView, fraudText;
        public final TextView receivedParticipantName;
        public final ImageView sentUserPhoto, receivedUserPhoto, sentStatusIcon;
        public final Button reportButton;
        public LinearLayout sentMessageLayout, receivedMessageLayout;
        public TextView name;
        public LinearLayout fraudLayout;
        public final LinearLayout sentContainerLayout, receivedContainerLayout;

        public ChatMessageHolder(View itemView) {
            super(itemView);
            sentMessageText = (TextView)itemView.findViewById(R.id.send_conv_textView);
            sentMessageLayout = itemView.findViewById(R.id.sent_conv_container);
            receivedMessageLayout = itemView.findViewById(R.id.received_conv_container);
            reportButton = itemView.findViewById(R.id.report_button);
            sentUserPhoto = itemView.findViewById(R.id.user_photo);
            sentMessageTime = itemView.findViewById(R.id.send_message_time);
            sentShowOnMapView = itemView.findViewById(R.id.sent_msg_show_on_map);
            sentStatusIcon = itemView.findViewById(R.id.messageStatusImageView);

            receivedMessageText = (TextView)itemView.findViewById(R.id.received_conv_textView);
            receivedParticipantName = itemView.findViewById(R.id.received_conv_participant_name);
            receivedUserPhoto = itemView.findViewById(R.id.conv_receiver_image);
            receivedMessageTime = itemView.findViewById(R.id.received_message_time);
            receivedShowOnMapView = itemView.findViewById(R.id.received_msg_show_on_map);

            fraudLayout = itemView.findViewById(R.id.ll_fraud_text);
            fraudText = itemView.findViewById(R.id.tv_fraud_text);
            sentContainerLayout = itemView.findViewById(R.id.send_msg_ll);
            receivedContainerLayout = itemView.findViewById(R.id.receiver_con_ll);
        }
    }

    /**
     * Builds a geo URI that uses the coordinates both as the location and as the query; for
     * example, latitude 12.9 and longitude 77.6 give "geo:12.9,77.6?q=12.9,77.6". If no app can
     * handle it, a toast appears only while the activity exists and is not finishing. Any other
     * throwable is only logged.
     */
    public static void openLocationInMaps(PersonalChatAdapterRecycler recycler, ConversationMessage message) {
        AppCompatActivity appCompatActivity = recycler.activity;
        try {
            String geoLocation = "geo:"+message.getLatitude()+","+message.getLongitude()+"?q="+message.getLatitude()+","+message.getLongitude();
            Intent myLocationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoLocation));
            appCompatActivity.startActivity(myLocationIntent);
        } catch (ActivityNotFoundException e) {
            if(appCompatActivity != null && !appCompatActivity.isFinishing()){
                Toast toast = Toast.makeText(appCompatActivity, "Please Install Google Maps ", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } catch (Throwable t) {
            Log.e(recycler.logTag, "initialiseNavigationIcon failed", t);
        }
    }

}
