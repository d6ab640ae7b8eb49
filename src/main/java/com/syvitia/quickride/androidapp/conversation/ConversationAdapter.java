/*
 * Renders one private conversation as rows, each showing a message as sent by the current user, as
 * received from the partner, or not at all. Messages come from the Conversation and are sorted
 * ascending by SortingUtils in the constructor and again after each add; every change triggers a
 * full refresh. initialize does the per-row work: it picks the sent or received side by comparing
 * the source id with userId, then sets text, link styling, time, status icon and map button, and
 * adds the fraud notice under the last row when enabled. The click handlers are given this
 * adapter.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.groupchat.display.ChatBaseFragment;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.notification.SortingUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.PersonalChatViewBinding;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.List;

import unnamed.ClickDispatcher;
import unnamed.SwitchClickListener2;
import unnamed.ViewUtils;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ConversationViewHolder>  {
	/**
	 * Id of the current user; messages whose source is this id are shown as sent messages.
	 */
    public final long userId;
    /**
     * Reassigned by add, because re-sorting stores whatever list SortingUtils returns.
     */
    public List<ConversationMessage> messages ;
    public final Conversation conversation ;
    /**
     * When true, the fraud notice is shown beneath the last message only.
     */
    public  boolean displayFraudChatView=false;
    public final OnDismissListener dismissListener;
    public final AppCompatActivity activity;
    public interface OnDismissListener
    {
        void onDismiss();
    }

    public static class ConversationViewHolder extends RecyclerView.ViewHolder {
        public final PersonalChatViewBinding binding;

        public ConversationViewHolder(PersonalChatViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
      public ConversationAdapter(long userId, AppCompatActivity activity, Conversation conversation, OnDismissListener dismissListener) {
        this.activity = activity;
        this.userId = userId;
        this.conversation = conversation;
        // Sorted once here; later messages go through add so the order holds.
        messages = SortingUtils.sortUserMessagesInAscendingOrder(conversation.getConversationMsgs());
        this.dismissListener = dismissListener;
    }

    /**
     * Appends and then re-sorts, so a message with an older time lands in its time slot rather
     * than at the end; the whole list is then rebound.
     */
    public void add(ConversationMessage msg){
        messages.add(msg);
        messages = SortingUtils.sortUserMessagesInAscendingOrder(messages);
        notifyDataSetChanged();

    }

     public final void navigateToLocation(ConversationMessage msg) {
        try {
            // Uses the same coordinates as the position and as the query; e.g. latitude 12.9 and
            // longitude 77.6 give geo:12.9,77.6?q=12.9,77.6.
            String geoUri = "geo:" + msg.getLatitude() + "," + msg.getLongitude() + "?q=" + msg.getLatitude() + "," + msg.getLongitude();
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
            activity.startActivity(mapIntent);
        } catch (Throwable t) {
            Log.e(ConversationAdapter.class.getName(), "failed navigate", t);
        }
    }


    public void initialize(int position, ConversationViewHolder holder) {
        ConversationMessage msg = messages.get(position);
        // A message counts as sent only when its source id equals userId; all others go to the
        // received or hidden branches.
        if (msg.getSourceId() == userId) {
            // Map links are drawn as underlined blue text with a link click handler. The else
            // branch resets the colour, underline and listener because a holder can be bound
            // again.
            if(msg.getMessage().startsWith("http://maps.google.com?q=") && msg.getMessage().contains("maps.google.com")){
                holder.binding.sendConvTextView.setText(msg.getMessage());
                ViewUtils.setTextColor(activity, R.color.blue_link, holder.binding.sendConvTextView);
                holder.binding.sendConvTextView.setPaintFlags(holder.binding.sendConvTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                holder.binding.sendConvTextView.setOnClickListener(new MessageUrlClickListener(this, msg));
            }else{
                holder.binding.sendConvTextView.setText(msg.getMessage());
                ViewUtils.setTextColor(activity, R.color.black, holder.binding.sendConvTextView);
                holder.binding.sendConvTextView.setPaintFlags(holder.binding.sendConvTextView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                holder.binding.sendConvTextView.setOnClickListener(new MessageLocationClickListener(this, position, msg));
            }
            holder.binding.sentConvContainer.setGravity(Gravity.END);
            // One row layout holds both sides, so the received side and the report button are
            // hidden for sent messages.
            holder.binding.receivedConvContainer.setVisibility(View.GONE);
            holder.binding.reportButton.setVisibility(View.GONE);
            holder.binding.sentConvContainer.setVisibility(View.VISIBLE);
            ImageCache.getInstance().setSessionUserImageRectangle(1, holder.binding.userPhoto);
            Date date = new Date(msg.getTime());
            holder.binding.sendMessageTime.setText(DateUtils.getFormattedStringForDisplayingDateAndTime(date));
            holder.binding.sendMessageTime.setText(ChatBaseFragment.getFormattedStringForDisplayingDateAndTime(date));

            // Statuses 0 and 3 show no icon, while 1, 2, 4 and 5 each pick a drawable; any other
            // value makes the view visible but keeps whatever drawable it already had.
            int status = msg.getMsgStatus() ;
            if(0 == status || 3 == status){
                holder.binding.messageStatusImageView.setVisibility(View.GONE);
            }else{
                holder.binding.messageStatusImageView.setVisibility(View.VISIBLE);

                if(1 == status){
                    holder.binding.messageStatusImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.failed_icon));
                }
                else if(2 == status){
                    holder.binding.messageStatusImageView.setImageDrawable( activity.getResources().getDrawable(R.drawable.double_tick) );
                }else if(4 == status){
                    holder.binding.messageStatusImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.double_tick_green));
                }else if(5 == status){
                    holder.binding.messageStatusImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.single_tick));
                }
            }

            // The map button needs both coordinates to be non-zero, so latitude 0 with longitude
            // 77.6 hides it. The row position is stored in the view's tag.
            if (msg.getLatitude() != 0 && msg.getLongitude() != 0) {
                holder.binding.sentMsgShowOnMap.setVisibility(View.VISIBLE);
                holder.binding.sentMsgShowOnMap.setTag(position);
                holder.binding.sentMsgShowOnMap.setOnClickListener(new TagMessageClickListener(this));
            } else {
                holder.binding.sentMsgShowOnMap.setVisibility(View.GONE);
            }
        } else if (!StringUtil.isRestrictedMessage(msg.getMessage(), msg.getLatitude(), msg.getLongitude())) {
                // Reached only when StringUtil does not flag the message as restricted for its
                // text and coordinates.
                if(msg.getMessage().startsWith("http://maps.google.com?q=")){
                    holder.binding.receivedConvTextView.setText(msg.getMessage());
                    ViewUtils.setTextColor(activity, R.color.blue_link, holder.binding.receivedConvTextView);
                    holder.binding.receivedConvTextView.setPaintFlags(holder.binding.receivedConvTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    holder.binding.receivedConvTextView.setOnClickListener(new MessageLinkClickListener(this, msg));
                }else{
                    holder.binding.receivedConvTextView.setText(msg.getMessage());
                    ViewUtils.setTextColor(activity, R.color.black, holder.binding.receivedConvTextView);
                    holder.binding.receivedConvTextView.setPaintFlags(holder.binding.receivedConvTextView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                    holder.binding.receivedConvTextView.setOnClickListener(new PositionedLocationClickListener(this, position, msg));
                }

                // The partner's name, picture and phone come from the Conversation, not from the
                // message.
                holder.binding.receivedConvParticipantName.setText(conversation.getName());
                ImageCache.getInstance().getUserTinyImage(activity, conversation.getImageURI(), conversation.getGender(), 1, holder.binding.convReceiverImage, null, String.valueOf(conversation.getPhone()), true);
                holder.binding.convReceiverImage.setOnClickListener(new ProfileDisplayClickListener(this));
                holder.binding.convReceiverImage.setOnClickListener(new ProfileFragmentClickListener(this));

                Date date = new Date(msg.getTime());
                holder.binding.receivedMessageTime.setText(ChatBaseFragment.getFormattedStringForDisplayingDateAndTime(date));

                holder.binding.receivedConvContainer.setGravity(Gravity.START);
                holder.binding.sentConvContainer.setVisibility(View.GONE);
                holder.binding.receivedConvContainer.setVisibility(View.VISIBLE);

                // Same rule as for sent messages: both coordinates must be non-zero.
                if (msg.getLatitude() != 0 && msg.getLongitude() != 0) {
                    holder.binding.receivedMsgShowOnMap.setVisibility(View.VISIBLE);
                    holder.binding.receivedMsgShowOnMap.setTag( position);
                    holder.binding.receivedMsgShowOnMap.setOnClickListener(new SwitchClickListener2(this,17));
                } else {
                    holder.binding.receivedMsgShowOnMap.setVisibility(View.GONE);
                }
        } else {
            // A restricted received message shows neither side, which leaves an empty row.
            holder.binding.sentConvContainer.setVisibility(View.GONE);
            holder.binding.receivedConvContainer.setVisibility(View.GONE);
        }

        // e.g. with 10 messages and the flag set, only position 9 shows the notice.
        if (displayFraudChatView && position == messages.size() - 1) {
            holder.binding.llFraudText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llFraudText.setVisibility(View.GONE);
        }

        // Rebuilt on every bind. The clickable span covers characters 227 to 247 of the fraud
        // text, so that string must be at least 247 characters long or setSpan throws.
        SpannableString SpannedString = new SpannableString(activity.getResources().getString(R.string.fraud_chat_text));
        ClickableSpan clickable = new FraudEmailSpan(this);
        SpannedString.setSpan( clickable, 227, 247, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.binding.tvFraudText.setText(SpannedString);

        // LinkMovementMethod is what makes the span respond to taps; the transparent highlight
        // hides the tap flash.
        holder.binding.tvFraudText.setMovementMethod(LinkMovementMethod.getInstance());
        holder.binding.tvFraudText.setHighlightColor(Color.TRANSPARENT);
    }

    public void setDisplayFraudChatView(boolean displayFraudChatView) {
        this.displayFraudChatView = displayFraudChatView;
        // A full rebind lets the notice follow the last row.
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(ConversationAdapter.ConversationViewHolder holder, int position) {
        // Each bind installs a fresh row listener holding the current position.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, position, 1));
        initialize(position, holder);
    }

    @Override
    public ConversationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConversationAdapter.ConversationViewHolder(PersonalChatViewBinding.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)));
    }

    /**
     * A single instance for the adapter's life, exposed through the getter to outside observers.
     */
    public final MutableLiveData<ConversationMessage> conversationMessageLiveData = new MutableLiveData<>();
    public MutableLiveData<ConversationMessage> getConversationMessageMutableLiveData(){
        return conversationMessageLiveData;
    }
    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position and creates a new one for each new position.
        return position;
    }
}
