/*
 * Spinner adapter for the relationship list that treats the first entry as a placeholder: it
 * cannot be chosen from the dropdown and is drawn in gray.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class RelationshipAdapter extends ArrayAdapter<String> {

        public RelationshipAdapter(AppCompatActivity appCompatActivity, String[] stringArray) {
            super(appCompatActivity, android.R.layout.simple_spinner_dropdown_item, stringArray);
        }

        /**
         * Disabling position 0 keeps the placeholder from being picked in the dropdown; every
         * other position is selectable.
         */
        @Override
        public boolean isEnabled(int position) {
            if (position == 0) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            TextView textView = (TextView) view;
            // The color is set in both branches because convertView may be a recycled row; without
            // the black reset, a row reused from position 0 would stay gray.
            if (position == 0) {
                // Gray out the placeholder entry
                textView.setTextColor(Color.GRAY);
            } else {
                textView.setTextColor(Color.BLACK);
            }
            return view;
        }
}
