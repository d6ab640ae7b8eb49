/*
 * Backs an expandable list of FAQ entries: each group is one question string, and childItems maps
 * that question to a list whose second element is the answer. Every group reports exactly one
 * child, and the child view always shows element 1 of the question's list. Group rows show a
 * rotated arrow and a bold title while expanded, and a separator below the title only while
 * collapsed and never on the last group. Row views are inflated through the activity when no
 * recycled view is passed in.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaxiHelpExpandableInfoAdapter extends BaseExpandableListAdapter {

    public final AppCompatActivity activity;
    public List<String> groupItems = new ArrayList<>();
    public Map<String, List<String>> childItems = new HashMap<>();

    public TaxiHelpExpandableInfoAdapter(AppCompatActivity activity, List<String> groupItems, Map<String, List<String>> childItems) {

        this.activity=activity;
        this.groupItems=groupItems;
        this.childItems=childItems;

    }

    @Override
    public int getGroupCount() {
        return this.groupItems.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // One child per group, matching the single answer kept for each question.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groupItems.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        String key = this.groupItems.get(groupPosition);
        // The map is keyed by question text, so two groups with the same text resolve to the same
        // list.
        return this.childItems.get(key).get(childPosition);

    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String itemText = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.taxi_help_info_adapter, null);

        }
        TextView textView = convertView
                .findViewById(R.id.info_text);

        ImageView indicator = convertView.findViewById(R.id.indicator);
        View belowTitle = convertView.findViewById(R.id.below_title);
        // The typeface is reset first because a recycled view may still be bold from an expanded
        // group.
        textView.setTypeface(null);
        textView.setText(itemText);
        if (isExpanded) {
            indicator.setRotation(90);
            belowTitle.setVisibility(View.GONE);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            indicator.setRotation(-90);
            belowTitle.setVisibility(View.VISIBLE);
            textView.setTypeface(null);
        }

        // Applied after the expanded check so the last group never shows a separator, whether
        // expanded or not.
        if(groupPosition == getGroupCount()-1)
        {
            belowTitle.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        String childItem = (String) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.taxi_help_info_items, null);
        }
        TextView tittle = convertView
                .findViewById(R.id.tittle);
        // Index 1 is the answer in the [question, answer] list built by the fragment, so the child
        // row shows the answer and not the question again.
        tittle.setText((String) getChild(groupPosition, 1));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }
}
