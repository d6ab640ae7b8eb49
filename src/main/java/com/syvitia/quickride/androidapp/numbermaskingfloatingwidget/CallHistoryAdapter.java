/*
 * Shows call history entries in a RecyclerView, one row each, with the partner's name, call
 * direction, time and photo, and supports text filtering. Two lists are kept: allCallHistory is
 * the source for filtering, and displayedCallHistory is what binding and item counts read.
 * updateData points both lists at the same new list. The Filter computes a subset of
 * allCallHistory through FilterUtils, then publishes it into displayedCallHistory and refreshes
 * the list. Row and photo taps are handled by listener objects built with this adapter.
 */
package com.syvitia.quickride.androidapp.numbermaskingfloatingwidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.FilterUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.CallHistory;
import com.syvitia.quickride.util.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.WordUtils;

import unnamed.MultiActionClickListener2;
import unnamed.RidesViewAllClickListener;

public class CallHistoryAdapter extends RecyclerView.Adapter<CallHistoryAdapter.Holder> {
    public final LayoutInflater inflater;
    public List<CallHistory> allCallHistory;
    /**
     * After construction or updateData, this is the same list object as allCallHistory. Only
     * publishResults replaces it with a separate list.
     */
    public List<CallHistory> displayedCallHistory;
    public final QuickRideFragment fragment;
    public final AppCompatActivity activity;
    public final callHistorySelected listener;

    public CallHistoryAdapter(QuickRideFragment fragment, List<CallHistory> callHistoryList, callHistorySelected listener) {
        this.allCallHistory = callHistoryList;
        this.displayedCallHistory = callHistoryList;
        this.fragment = fragment;
        // The fragment must already be attached, because the inflater is obtained from its
        // activity.
        this.activity = (AppCompatActivity) fragment.getActivity();
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView userNameView;
        public final TextView statusView;
        public final ImageView statusIcon;
        public final TextView callTimeView;
        public final RelativeLayout rowLayout;
        public final CircleImageView userImageView;

        public Holder(View itemView) {
            super(itemView);
            this.userNameView = itemView.findViewById(R.id.userName);
            this.statusView = itemView.findViewById(R.id.status);
            this.statusIcon = itemView.findViewById(R.id.call_status_icon);
            this.callTimeView = itemView.findViewById(R.id.call_time);
            this.userImageView = itemView.findViewById(R.id.userImageView);
            this.rowLayout = itemView.findViewById(R.id.call_history_ll);
        }
    }

    /**
     * Formats a date as two-digit day, month and year separated by slashes, in the default time
     * zone. A null date gives null. A new formatter is built on each call, so no SimpleDateFormat
     * instance is shared between threads.
     */
    public static String getCallHistoryFormatDate(Date date) {
        if (date == null) {
            return null;
        }
        DateFormat formatter = new SimpleDateFormat("dd/MM/yy");
        String dt = formatter.format(date);
        return dt;
    }

    /**
     * Any filtered view is discarded, because both lists are reset to the new data.
     */
    public void updateData(List<CallHistory> callHistoryList) {
        allCallHistory = callHistoryList;
        displayedCallHistory = callHistoryList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.rowLayout.setOnClickListener(new RidesViewAllClickListener(this, position, 1));
        String name = displayedCallHistory.get(position).getPartnerName();
        name = StringUtil.toTitleCase(name);
        holder.userNameView.setText(name);
        // The status is lowercased and then capitalised, so "INCOMING" becomes "Incoming".
        String status = displayedCallHistory.get(position).getStatus().toLowerCase();
        status = WordUtils.capitalize(status);
        holder.statusView.setText(status);
        // Calls made today show a 12-hour time. For any other day, the text is replaced with the
        // short date from getCallHistoryFormatDate.
        String date_time = DateUtils.getDateTimeFromStorageFormatStringForHrAndMinIn12HourFormat(this.displayedCallHistory.get(position).getCalltime());
        if (!DateUtils.isToday(this.displayedCallHistory.get(position).getCalltime())) {
            date_time = getCallHistoryFormatDate(this.displayedCallHistory.get(position).getCalltime());
        }
        String userId;
        // Only a status equal to CallHistory.INCOMING, ignoring case, counts as received, and it
        // uses fromUserId. Every other status is treated as outgoing and uses toUserId, so userId
        // is always the other party.
        if (this.displayedCallHistory.get(position).getStatus().equalsIgnoreCase(CallHistory.INCOMING)) {
            holder.statusIcon.setImageResource(R.drawable.call_received);
            userId = String.valueOf(this.displayedCallHistory.get(position).getFromUserId());
        } else {
            holder.statusIcon.setImageResource(R.drawable.call_made );
            userId = String.valueOf(this.displayedCallHistory.get(position).getToUserId());
        }
        holder.callTimeView.setText(date_time);
        // The photo tap listener gets the other party's id resolved above.
        MultiActionClickListener2 listener = new MultiActionClickListener2(this, userId, 9);
        holder.userImageView.setOnClickListener(listener);
        String imagePath = this.displayedCallHistory.get(position).getImageUri();
        String gender= this.displayedCallHistory.get(position).getGender();
        // Without an image path, a default picture chosen by gender is shown. Otherwise a small
        // image is loaded with the application context.
        if (imagePath == null) {
            ImageCache.getInstance().getUserDefaultImage(gender,
                    1,null, holder.userImageView,userId,false);
        } else {
            ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(),
                    imagePath,gender,1, holder.userImageView,null,userId,false);
        }
    }



    /**
     * A new Filter is created on each call, and it reads the adapter's fields when it runs.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // Filtering always starts from allCallHistory, so each query is applied to the
                // full list and not to the previous result.
                List<CallHistory> filteredCallHistoryList = FilterUtils.getFilteredCallHistory(charSequence, allCallHistory);
                filterResults.count = filteredCallHistoryList.size();
                filterResults.values = filteredCallHistoryList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // A null result or a count of zero shows an empty list rather than the full one.
                if (filterResults != null && filterResults.count > 0) {
                    displayedCallHistory = (ArrayList<CallHistory>) filterResults.values;
                } else {
                    displayedCallHistory = new ArrayList<>();
                }
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.call_history_row, parent, false);
        return new Holder(view);
    }


    @Override
    public int getItemCount() {
        // The count follows the filtered list, not the full one.
        return displayedCallHistory.size();
    }

    /**
     * Receives the other party's user id as a string.
     */
    public interface callHistorySelected {
        void onCallHistorySelected(String userId);
    }
}
