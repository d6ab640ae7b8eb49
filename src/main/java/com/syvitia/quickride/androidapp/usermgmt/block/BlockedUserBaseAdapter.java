/*
 * List adapter for BlockedUser items that serves items and counts straight from the list given to
 * its constructor instead of from ArrayAdapter's own storage.
 */
package com.syvitia.quickride.androidapp.usermgmt.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.domain.model.BlockedUser;

import java.util.List;

public class BlockedUserBaseAdapter extends ArrayAdapter<BlockedUser> {

    public LayoutInflater inflater = null;
    public AppCompatActivity activity;
    /**
     * The adapter keeps this reference, so getItem and getCount reflect the caller's list as it
     * stands at each call.
     */
    public List<BlockedUser> blockedUsers;

    public BlockedUserBaseAdapter(AppCompatActivity activity, int textViewResourceId, List<BlockedUser> blockedUsers) {
        super(activity, textViewResourceId);
        this.activity = activity;
        this.blockedUsers = blockedUsers;
        // The inflater is taken from the activity's layout inflater service at construction time.
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public BlockedUser getItem(int position) {
        return blockedUsers.get(position);
    }

    @Override
    public int getCount() {
        return blockedUsers.size();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        return convertView;
    }


    public interface OnItemClickListener { 
        void unBlocked();
    }
}
