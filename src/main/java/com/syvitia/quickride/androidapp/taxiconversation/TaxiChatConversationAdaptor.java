/*
 * Shows a taxi chat conversation in a RecyclerView, one row per message. Each row is laid out as
 * sent or received by comparing the message's sender id with the logged-in user id. It is then
 * filled with the text and time, a map button when the message has coordinates and, for sent
 * messages only, a delivery-status icon. Binding a received message reports it as Read through the
 * chat repository. updateData swaps in a new list and chooses RecyclerView change notifications
 * from the old and new list sizes.
 */
package com.syvitia.quickride.androidapp.taxiconversation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.databinding.TaxiChatConversationAdapterBinding;
import com.syvitia.quickride.taxi.model.chat.TaxiConversationMessage;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ClickDispatcher;
import unnamed.ConversationMessageClickListener;
import unnamed.HolderClickListener;

public class TaxiChatConversationAdaptor extends RecyclerView.Adapter<TaxiChatConversationAdaptor.ViewHolder> {

    /**
     * Replaced wholesale by updateData. getItemCount reads its size directly, so it must hold a
     * list, not null, while the adaptor is attached.
     */
    public List<TaxiConversationMessage> taxiRideConversationMessages;
    /**
     * Numeric user id kept as text. Each bind parses it with Long.parseLong, so a non-numeric
     * value throws NumberFormatException.
     */
    public final String userId;
    public final AppCompatActivity activity;

    public TaxiChatConversationAdaptor(final AppCompatActivity activity,
                                       List<TaxiConversationMessage> conversationMessages,
                                       String userId) {
        this.taxiRideConversationMessages = conversationMessages;
        this.userId = userId;
        this.activity = activity;
    }

    /**
     * Notifies by size only, treating a null list as size 0 through CollectionUtils.size. With 5
     * old and 3 new messages it marks rows 0 to 2 changed and removes 2 rows from position 3. With
     * 3 old and 5 new it inserts 2 rows at position 3 and marks rows 0 to 2 changed.
     */
    public void updateData(List<TaxiConversationMessage> conversationMessages) {
        int oldSize = CollectionUtils.size(taxiRideConversationMessages);
        this.taxiRideConversationMessages = conversationMessages;
        final int newSize = CollectionUtils.size(this.taxiRideConversationMessages);
        if (oldSize == newSize) {
            // Equal sizes mean no rows were added or removed, so every row is refreshed after a
            // 100 ms delay posted on the main thread instead of at once.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyItemRangeChanged(0, newSize);
                }
            }, 100);
        } else if (oldSize > newSize) {
            notifyItemRangeChanged(0, newSize);
            notifyItemRangeRemoved(newSize, oldSize - newSize);
        } else {
            notifyItemRangeInserted(oldSize, newSize - oldSize);
            notifyItemRangeChanged(0, oldSize);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.initialize(taxiRideConversationMessages.get(position), position);
        // Each bind gives the whole row an empty click listener, so a tap on the row itself has no
        // effect.
        holder.itemView.setOnClickListener(new NoOpClickListener());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TaxiChatConversationAdapterBinding binding = TaxiChatConversationAdapterBinding.inflate((LayoutInflater) parent.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return taxiRideConversationMessages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TaxiChatConversationAdapterBinding binding;
        /** The adaptor whose list this row shows. */
        public final TaxiChatConversationAdaptor adaptor = TaxiChatConversationAdaptor.this;

        public ViewHolder(TaxiChatConversationAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Returns an empty string for a null date. Otherwise it returns the day, the short month
         * name and the 12-hour clock time in the pattern given.
         */
        public String getFormattedStringForDisplayingDateAndTime(Date date) {
            if (date == null) {
                return "";
            }
            return DateUtils.getDateOrTimeStringForADateFormat(date, "dd MMM h:mm a");
        }

        /**
         * Rows are recycled, so each branch resets the container visibility, the map button and
         * the text-view listener it uses rather than keeping a previous message's settings. ind is
         * the adapter position, which is passed on to the click listeners.
         */
        public void initialize(final TaxiConversationMessage taxiRideConversationMessage, final int ind) {

            long senderId = taxiRideConversationMessage.getSenderId();
            long userIdLong = Long.parseLong(userId);

            if (senderId == userIdLong) {

                binding.sentConvContainer.setVisibility(View.VISIBLE);
                binding.receiverConvContainer.setVisibility(View.GONE);

                // A message counts as carrying a location only when both coordinates are non-zero.
                // A point whose latitude or longitude is exactly 0.0 gets no map button.
                if (taxiRideConversationMessage.getLatitude() != 0.0 && taxiRideConversationMessage.getLongitude() != 0.0) {
                    binding.sentMsgShowOnMap.setVisibility(View.VISIBLE);
                    binding.sentMsgShowOnMap.setOnClickListener(new ClickDispatcher(this,ind,2));
                    binding.sendConvTextView.setOnClickListener(new ConversationMessageClickListener(this,ind));
                } else {
                    binding.sentMsgShowOnMap.setVisibility(View.GONE);
                    // Clears any listener left on this recycled row by a location message it
                    // showed earlier.
                    binding.sendConvTextView.setOnClickListener(null);
                }

                binding.sendConvTextView.setText(taxiRideConversationMessage.getMessage());
                binding.sendMessageTime.setText(getFormattedStringForDisplayingDateAndTime(new Date(taxiRideConversationMessage.getChatTime())));

                // The status picks the icon, compared ignoring case: Open gives a single tick,
                // Delivered a double tick, Read a green double tick and Failed the failed icon.
                // Any other value, including New or null, hides the icon.
                String chatStatus = taxiRideConversationMessage.getStatus();
                binding.messageStatusImageView.setVisibility(View.VISIBLE);
                if ("Open".equalsIgnoreCase(chatStatus)) {
                    binding.messageStatusImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.single_tick));
                }else if ("Delivered".equalsIgnoreCase(chatStatus)) {
                    binding.messageStatusImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.double_tick));
                } else if ("Read".equalsIgnoreCase(chatStatus)) {
                    binding.messageStatusImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.double_tick_green));
                } else if ("Failed".equalsIgnoreCase(chatStatus)) {
                    binding.messageStatusImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.failed_icon));
                } else {
                    binding.messageStatusImageView.setVisibility(View.GONE);
                }
            } else {
                binding.sentConvContainer.setVisibility(View.GONE);
                binding.receiverConvContainer.setVisibility(View.VISIBLE);

                if (taxiRideConversationMessage.getLatitude() != 0.0 && taxiRideConversationMessage.getLongitude() != 0.0) {
                    binding.receivedMsgShowOnMap.setVisibility(View.VISIBLE);
                    // The position is stored as the text view's tag only for received messages
                    // that carry a location.
                    binding.receivedConvTextView.setTag(ind);
                    binding.receivedMsgShowOnMap.setOnClickListener(new HolderClickListener(this, ind, 5));
                    binding.receivedConvTextView.setOnClickListener(new MessageClickListener(this,ind));
                } else {
                    binding.receivedMsgShowOnMap.setVisibility(View.GONE);
                    binding.receivedConvTextView.setOnClickListener(null);
                }

                binding.receivedConvTextView.setText(taxiRideConversationMessage.getMessage());
                binding.receivedMessageTime.setText(getFormattedStringForDisplayingDateAndTime(new Date(taxiRideConversationMessage.getChatTime())));
                // Runs on every bind of a received row, including re-binds from scrolling or
                // updateData, so the same message can be reported as Read more than once.
                TaxiChatRepository.getInstance().updateStatusAckToServerAndCache(taxiRideConversationMessage, "Read");
            }
        }

        /**
         * Opens the message's coordinates through a geo: URI in whichever app handles ACTION_VIEW.
         * For example, latitude 12.5 and longitude 77.25 give "geo:12.5,77.25?q=12.5,77.25". A
         * null message does nothing, and a failure to start the activity, such as no app handling
         * the URI, is logged rather than thrown.
         */
        public final void navigateToLocation(TaxiConversationMessage message) {

            if(message == null) return;

            try {
                String uri = "geo:" + message.getLatitude() + ","
                        + message.getLongitude() + "?q=" + message.getLatitude() + ","
                        + message.getLongitude();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            } catch (Throwable t) {
                Log.e("com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationAdaptor", "failed navigate", t);
            }

        }

    }
}
