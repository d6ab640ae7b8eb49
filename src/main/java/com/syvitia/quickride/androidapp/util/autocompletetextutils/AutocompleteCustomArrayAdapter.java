/*
 * Array adapter for autocomplete suggestions that shows each string in the TextView with ID
 * textViewItem of the given row layout. Rows are reused when the list passes one in; otherwise
 * they are inflated with the hosting activity's inflater.
 */
package com.syvitia.quickride.androidapp.util.autocompletetextutils;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;

public class AutocompleteCustomArrayAdapter extends ArrayAdapter<String> {
    public final int layoutResource;
    public final Context context;
    /**
     * getView reads from this array, not from the superclass copy, so position must stay within
     * its length.
     */
    public String[] items = null;

    public AutocompleteCustomArrayAdapter(Context context, int layoutResource, String[] items) {
        super(context, layoutResource, items);
        this.layoutResource = layoutResource;
        this.context = context;
        this.items = items;
    }
    @Override
    public View getView(final int position, final View view, final ViewGroup parent) {
        View rowView = view;
        try {

            if (rowView == null) {
                // The context must be an AppCompatActivity. Otherwise the cast throws, is caught
                // below, and the method returns null.
                AppCompatActivity baseActivity = (AppCompatActivity) context;
                LayoutInflater inflater = baseActivity.getLayoutInflater();
                // Passing false inflates with the parent's layout parameters without attaching,
                // since the list attaches the row itself.
                rowView = inflater.inflate(layoutResource, parent, false);
            }
            String item = items[position];
            final TextView tv = rowView.findViewById(R.id.textViewItem);
            tv.setText(item);

            return rowView;
        } catch (Exception e) {
            Log.e(AutocompleteCustomArrayAdapter.class.getCanonicalName(), "getView failed ",e);
            return rowView;
        }
    }
}
