/*
 * Lists contact type labels, one per row, from the array given to the constructor. The superclass
 * is given no items, so the getCount and getItem overrides read the array directly, and getView
 * reuses recycled rows through a tag holder.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syvitia.quickride.R;

public class RideViewActivityContactListAdapter extends ArrayAdapter<String> {

    public final Context context;
    public final String[] contactTypes;

    public RideViewActivityContactListAdapter(Context context, String[] contactTypes) {
        // Only the row layout goes to the superclass, and its own item list stays empty.
        super(context, R.layout.contact_type_row);
        this.context = context;
        this.contactTypes = contactTypes;
    }

    public class ContactHolder {
        public TextView titleView;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ContactHolder contactHolder = null;
        // A new row is inflated only when there is no recycled view, and its holder is stored as
        // the tag for reuse.
        if (null == view) {
            contactHolder = new ContactHolder();
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.contact_type_row, parent, false);
            contactHolder.titleView = view.findViewById(R.id.contact_type_title);
            view.setTag(contactHolder);
        } else {
            contactHolder = (ContactHolder) view.getTag();
        }
        // The position must lie within the array, and getCount keeps it there for list views.
        contactHolder.titleView.setText(contactTypes[position]);

        return view;
    }

    @Override
    public String getItem(int position) {
        return contactTypes[position];
    }

    @Override
    public int getCount() {
        return contactTypes.length;
    }
}
