/*
 * Shows a list of users who can be asked for an endorsement, with a per-row action that depends on
 * each user's endorsement status. The constructor sorts the given list and keeps that one list as
 * both the full list and the displayed list. The filter from getFilter builds a new displayed list
 * from the full one and swaps it in when results are published. updateEndorsableUserData replaces
 * one user in both lists and re-sorts them. Rows are bound from the displayed list by position,
 * and row taps go to listener objects built from this adapter and the row's user.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.util.PhoneContactUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.EndorsableUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.ClickDispatcher3;
import unnamed.CommonUtils2;
import unnamed.EndorsementChatClickListener;
import unnamed.MultiActionClickListener2;
import unnamed.SwitchClickListener;
import unnamed.ViewUtils;

public class EndorsableUsersRecyclerAdapter extends RecyclerView.Adapter<EndorsableUsersRecyclerAdapter.MyContacts> {
    public final AppCompatActivity activity;
    /**
     * Full set that the filter searches. This is the caller's own list, sorted in place by the
     * constructor, so replacements made through this adapter also change the caller's list.
     */
    public final List<EndorsableUser> allUsers;
    public final OnClickListener clickListener;
    /**
     * Rows actually shown; getItemCount and onBindViewHolder read it. It is the same list object
     * as allUsers until a filter result is published, and a separate list after that.
     */
    public List<EndorsableUser> filteredUser;
    public final QuickRideFragment fragment;
    public final boolean showDetails;
    /**
     * Decides whether the row divider is visible or only keeps its space.
     */
    public final boolean showMenu;

    public EndorsableUsersRecyclerAdapter(AppCompatActivity appCompatActivity, QuickRideFragment quickRideFragment, List<EndorsableUser> list, boolean showMenu, boolean showDetails, OnClickListener onClickListener) {
        this.activity = appCompatActivity;
        // Sorting before the list is stored makes the first layout already ordered; the caller's
        // list is reordered as a side effect.
        Collections.sort(list, PhoneContactUtils.ALPHABETICAL_ORDER_USERS);
        this.filteredUser = list;
        this.allUsers = list;
        this.clickListener = onClickListener;
        this.fragment = quickRideFragment;
        this.showMenu = showMenu;
        this.showDetails = showDetails;
    }

    public interface OnClickListener {
        void onRequestClicked(EndorsableUser endorsableUser);
    }

    @Override
    public MyContacts onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyContacts(ViewUtils.inflate(viewGroup, R.layout.row_endorsable_users, viewGroup, false));
    }

    /**
     * Swaps the entry whose user id matches for the given object in both lists, then re-sorts and
     * redraws. A null argument returns before any redraw. An id found in neither list changes no
     * entries but still re-sorts and redraws.
     */
    public void updateEndorsableUserData(EndorsableUser endorsableUser) {
        if (endorsableUser == null) {
            return;
        }
        Iterator<EndorsableUser> it = this.allUsers.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            EndorsableUser next = it.next();
            if (endorsableUser.getUserId() == next.getUserId()) {
                // The list is changed directly rather than through the iterator, so the loop must
                // stop at once; a fail-fast iterator would reject another next() after this.
                this.allUsers.remove(next);
                this.allUsers.add(endorsableUser);
                break;
            }
        }
        // While both fields hold the same list, this pass finds the object just added above and
        // removes and re-adds it, so the list still holds exactly one copy.
        Iterator<EndorsableUser> filteredIterator = this.filteredUser.iterator();
        while (true) {
            if (!filteredIterator.hasNext()) {
                break;
            }
            EndorsableUser filteredNext = filteredIterator.next();
            if (endorsableUser.getUserId() == filteredNext.getUserId()) {
                this.filteredUser.remove(filteredNext);
                this.filteredUser.add(endorsableUser);
                break;
            }
        }
        // The replacement was appended at the end, so it stays out of comparator order until this
        // sort.
        Collections.sort(this.allUsers, PhoneContactUtils.ALPHABETICAL_ORDER_USERS);
        Collections.sort(this.filteredUser, PhoneContactUtils.ALPHABETICAL_ORDER_USERS);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyContacts myContacts, int position) {
        // position indexes the filtered list, not allUsers.
        EndorsableUser endorsableUser = this.filteredUser.get(position);
        myContacts.nameView.setText(StringUtil.toTitleCase(endorsableUser.getName()));
        ImageCache.getInstance().getUserImage(this.activity, endorsableUser.getImageURI(), 1, null, myContacts.avatarView);
        if (StringUtils.isNotEmpty(endorsableUser.getCompanyName())) {
            myContacts.organizationView.setText(StringUtil.toTitleCase(endorsableUser.getCompanyName()));
        } else {
            // Users with no company name show a dash instead of a blank line.
            myContacts.organizationView.setText("-");
        }
        myContacts.avatarView.setOnClickListener(new SwitchClickListener(this, endorsableUser, 14));
        // A pending request with no contact number gets no click on the request text; the Rejected
        // branch below clears the listener too.
        if ("Initiated".equalsIgnoreCase(endorsableUser.getEndorsementStatus()) && endorsableUser.getContactNo() == 0) {
            myContacts.requestTextView.setOnClickListener(null);
        } else {
            myContacts.requestTextView.setOnClickListener(new ClickDispatcher3(this, endorsableUser, 25));
        }
        // A hidden divider is INVISIBLE, so it still keeps its space in the row.
        if (this.showMenu) {
            myContacts.dividerView.setVisibility(View.VISIBLE);
        } else {
            myContacts.dividerView.setVisibility(View.INVISIBLE);
        }
        myContacts.menuIconView.setOnClickListener(new MultiActionClickListener2(this, endorsableUser, 25));
        // The status branches below may override this visibility again.
        if (endorsableUser.isEnableChatAndCall()) {
            myContacts.chatIconView.setVisibility(View.VISIBLE);
        } else {
            myContacts.chatIconView.setVisibility(View.GONE);
        }
        // The listener always receives the enable flag. The unverified-user message is passed only
        // when chat and call are disabled; otherwise the message is null.
        myContacts.chatIconView.setOnClickListener(new EndorsementChatClickListener(this, endorsableUser.isEnableChatAndCall(), endorsableUser, !endorsableUser.isEnableChatAndCall() ? this.activity.getResources().getString(R.string.user_disabled_chat_call_from_unverified) : null));
        myContacts.requestTextView.setTypeface(ResourcesCompat.getFont(this.activity, R.font.segoe_ui_bold));
        // Status is compared ignoring case. No status shows a blue request action. Rejected shows
        // red text with no click. Initiated shows a pending label without a contact number, or the
        // chat icon with one, and is the only state that shows the menu icon. Verified hides the
        // action, and any other status shows the request action.
        if (endorsableUser.getEndorsementStatus() == null) {
            myContacts.requestTextView.setVisibility(View.VISIBLE);
            myContacts.requestTextView.setTextColor(this.activity.getResources().getColor(R.color._007AFF));
            myContacts.requestTextView.setText(this.activity.getResources().getString(R.string.request));
            myContacts.menuIconView.setVisibility(View.GONE);
            myContacts.chatIconView.setVisibility(View.GONE);
        } else if ("Rejected".equalsIgnoreCase(endorsableUser.getEndorsementStatus())) {
            myContacts.requestTextView.setVisibility(View.VISIBLE);
            myContacts.requestTextView.setText(this.activity.getResources().getString(R.string.rejected));
            myContacts.requestTextView.setOnClickListener(null);
            myContacts.requestTextView.setTextColor(this.activity.getResources().getColor(R.color.red_color));
            myContacts.menuIconView.setVisibility(View.GONE);
            myContacts.chatIconView.setVisibility(View.GONE);
        } else if ("Initiated".equalsIgnoreCase(endorsableUser.getEndorsementStatus())) {
            if (endorsableUser.getContactNo() == 0) {
                myContacts.requestTextView.setVisibility(View.VISIBLE);
                myContacts.requestTextView.setText(this.activity.getResources().getString(R.string.pending));
                myContacts.requestTextView.setTextColor(this.activity.getResources().getColor(R.color.red));
                myContacts.chatIconView.setVisibility(View.GONE);
            } else {
                myContacts.requestTextView.setVisibility(View.GONE);
                myContacts.requestTextView.setText(this.activity.getResources().getString(R.string.request));
                myContacts.requestTextView.setTextColor(this.activity.getResources().getColor(R.color._007AFF));
                myContacts.chatIconView.setVisibility(View.VISIBLE);
            }
            myContacts.menuIconView.setVisibility(View.VISIBLE);
        } else if ("Verified".equalsIgnoreCase(endorsableUser.getEndorsementStatus())) {
            myContacts.requestTextView.setVisibility(View.GONE);
            myContacts.requestTextView.setText("Given");
            myContacts.requestTextView.setTextColor(this.activity.getResources().getColor(R.color._007AFF));
            myContacts.menuIconView.setVisibility(View.GONE);
            myContacts.chatIconView.setVisibility(View.GONE);
        } else {
            myContacts.requestTextView.setText(this.activity.getResources().getString(R.string.request));
            myContacts.requestTextView.setTextColor(this.activity.getResources().getColor(R.color._007AFF));
            myContacts.requestTextView.setVisibility(View.VISIBLE);
            myContacts.menuIconView.setVisibility(View.GONE);
            myContacts.chatIconView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new Filter on each call. Under Filter's contract, performFiltering runs off the UI
     * thread and publishResults runs on it, so filteredUser is replaced on the UI thread.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            public final FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                ArrayList matches = new ArrayList();
                ArrayList candidates = new ArrayList(EndorsableUsersRecyclerAdapter.this.allUsers);
                // An empty query shows a copy of every user in allUsers order.
                if (charSequence.length() == 0) {
                    matches = candidates;
                } else {
                    if (CollectionUtils.isNotEmpty(EndorsableUsersRecyclerAdapter.this.allUsers)) {
                        // For a non-empty query the candidates now hold every user twice, e.g. [A,
                        // B] becomes [A, B, A, B]. The duplicate step below collapses the repeated
                        // matches.
                        candidates.addAll(EndorsableUsersRecyclerAdapter.this.allUsers);
                    }
                    Iterator nameIterator = candidates.iterator();
                    while (nameIterator.hasNext()) {
                        EndorsableUser endorsableUser = (EndorsableUser) nameIterator.next();
                        // Every name must be non-null, since toLowerCase is called on each one.
                        if (CommonUtils2.containsIgnoreCase(charSequence, endorsableUser.getName().toLowerCase())) {
                            matches.add(endorsableUser);
                        }
                    }
                    // Contact numbers are searched only when no name matched, so a query that hits
                    // any name leaves number matches out.
                    if (matches.isEmpty()) {
                        Iterator numberIterator = candidates.iterator();
                        while (numberIterator.hasNext()) {
                            EndorsableUser numberCandidate = (EndorsableUser) numberIterator.next();
                            if (CommonUtils2.containsIgnoreCase(charSequence, String.valueOf(numberCandidate.getContactNo()).toLowerCase())) {
                                matches.add(numberCandidate);
                            }
                        }
                    }
                    if (matches.size() > 0) {
                        EndorsableUsersRecyclerAdapter.this.getClass();
                        // Drop entries with the same name and contact number
                        ArrayList uniqueMatches = new ArrayList();
                        Iterator matchIterator = matches.iterator();
                        while (matchIterator.hasNext()) {
                            EndorsableUser match = (EndorsableUser) matchIterator.next();
                            // Linear scan of the entries already kept, so the first occurrence
                            // wins and candidate order is kept; cost grows with the square of the
                            // match count. Two entries with names differing only in case and the
                            // same number count as one.
                            Iterator keptIterator = uniqueMatches.iterator();
                            boolean duplicate = false;
                            while (true) {
                                if (keptIterator.hasNext()) {
                                    EndorsableUser kept = (EndorsableUser) keptIterator.next();
                                    if (kept.getName().equalsIgnoreCase(match.getName()) && kept.getContactNo() == match.getContactNo()) {
                                        duplicate = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            if (!duplicate) {
                                uniqueMatches.add(match);
                            }
                        }
                        matches = uniqueMatches;
                    }
                }
                filterResults.count = matches.size();
                filterResults.values = matches;
                return filterResults;
            }

            @Override
            public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // No results object, or zero matches, gives a fresh empty list, so the view shows
                // no rows rather than the previous ones.
                if (filterResults == null || filterResults.count <= 0) {
                    EndorsableUsersRecyclerAdapter.this.filteredUser = new ArrayList();
                } else {
                    EndorsableUsersRecyclerAdapter.this.filteredUser = (ArrayList) filterResults.values;
                }
                EndorsableUsersRecyclerAdapter.this.notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return this.filteredUser.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only rebound at the same
        // position. onCreateViewHolder ignores the type and inflates the same layout for all of
        // them.
        return position;
    }

    /**
     * Holds the row's views, looked up once when the row is inflated, so binding does not search
     * the layout again.
     */
    public static class MyContacts extends RecyclerView.ViewHolder {
        public final ImageView avatarView;
        public final ImageView chatIconView;
        public final View dividerView;
        public final ImageView menuIconView;
        public final TextView nameView;
        public final TextView organizationView;
        public final TextView requestTextView;

        public MyContacts(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.contact_user_name);
            this.organizationView = (TextView) view.findViewById(R.id.organization_name);
            this.avatarView = (ImageView) view.findViewById(R.id.contact_user_image);
            this.requestTextView = (TextView) view.findViewById(R.id.request_text);
            this.chatIconView = (ImageView) view.findViewById(R.id.iv_chat);
            this.menuIconView = (ImageView) view.findViewById(R.id.iv_menu);
            this.dividerView = view.findViewById(R.id.view);
        }
    }
}
