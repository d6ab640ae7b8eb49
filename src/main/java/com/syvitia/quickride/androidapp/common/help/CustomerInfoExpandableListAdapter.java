/*
 * Expandable list adapter in which each group is a support topic title and its single child view
 * shows that topic's message, suggestion, resolution, input and link. Topic data is kept as an
 * ordered list of titles plus a map from each title to a six-entry list of strings. filterData
 * appends topics to these collections and rebuilds the filtered copies, searching the full tree
 * from CustomerSupportDetailsParser when the query is not empty. The rendering methods read
 * groupTitles and childData, while filterData fills and returns the filtered map.
 */
package com.syvitia.quickride.androidapp.common.help;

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
import com.syvitia.quickride.domain.model.CustomerSupportElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerInfoExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Ordered group titles; getGroup and getGroupCount index into this list.
     */
    public List<String> groupTitles = new ArrayList<>();
    public List<String> filteredGroups = new ArrayList<>();

    /**
     * Maps each title to six strings: title, message, suggestion, resolution, input, link.
     * getChildView reads indices 1 to 5.
     */
    public Map<String, List<String>> childData = new HashMap<>();
    public Map<String, List<String>> filteredChildData = new HashMap<>();
    public Context context;
    public Boolean hideIndicator;
    public AppCompatActivity activity;


    /**
     * The filtered map and list are the same objects as childData and groupTitles here, not
     * copies, so clearing one clears the other. activity stays null with this constructor.
     */
    public CustomerInfoExpandableListAdapter(Context applicationContext, List<String> strings, Map<String, List<String>> childData, Boolean hideIndicator) {
        this.context = applicationContext;
        this.groupTitles = strings;
        this.childData = childData;
        this.filteredChildData = childData;
        this.filteredGroups = strings;
        this.hideIndicator = hideIndicator;
    }

    /**
     * Sets activity, which is also the context, and shows the indicator. The four collections keep
     * their field defaults: empty lists and maps.
     */
    public CustomerInfoExpandableListAdapter(AppCompatActivity activity, List<CustomerSupportElement> customerSupportElement) {
        this.activity=activity;
        this.context=activity;
        this.hideIndicator=false;
    }

    /**
     * Adds the given elements to the group data and rebuilds the filtered data for the query.
     */
    public Map<String, List<String>> filterData(String query, List<CustomerSupportElement> element, int userType) {

        // Loads the full support tree on each call. The query search below matches only the
        // children of each root node, not the roots themselves.
        CustomerSupportElement customerSupportElement = CustomerSupportDetailsParser.getInstance(activity).getCustomerSupportElement().getCustomerSupportElement();
        if (element != null) {
            // userType is the count of leading entries taken from element, so element needs at
            // least that many; for example, 3 adds entries 0 to 2. A repeated title adds a second
            // group title but replaces the earlier map entry.
            for (int i = 0; i < userType; i++) {
                // Entry order for each title: title, message, suggestion, resolution, input, link,
                // at indices 0 to 5.
                List<String> selectedElement = new ArrayList<>();
                groupTitles.add(element.get(i).getTittle());
                selectedElement.add(element.get(i).getTittle());
                selectedElement.add(element.get(i).getMessage());
                selectedElement.add(element.get(i).getSuggesion());
                selectedElement.add(element.get(i).getResolution());
                selectedElement.add(element.get(i).getInput());
                selectedElement.add(element.get(i).getLink());
                childData.put(element.get(i).getTittle(), selectedElement);
            }
        }

        query = query.toLowerCase();
        // The copies are taken before the clear below because the filtered collections may be the
        // very objects childData and groupTitles, as the first constructor sets them. Without the
        // copies, the empty-query branch would have nothing left to restore.
        Map<String, List<String>> allChildData = new HashMap<>(childData);
        List<String> allGroups = new ArrayList<>(groupTitles);
        if (filteredChildData != null && filteredGroups != null) {
            filteredChildData.clear();
            filteredGroups.clear();
        }
        // An empty query restores every topic. Otherwise a child is kept when its lower-cased
        // title contains the lower-cased query; for example, "Refund" matches the query "FUN".
        if (query.isEmpty()) {
            filteredChildData.putAll(allChildData);
            filteredGroups.addAll(allGroups);
        } else {


            for (CustomerSupportElement rootNode : customerSupportElement.getCustomerSupportElement()) {
                for (CustomerSupportElement child : rootNode.getCustomerSupportElement()) {

                    if (child.getTittle().toLowerCase().contains(query)) {
                        filteredGroups.add(child.getTittle());

                        // Entry order here: title, message, suggestion, resolution, input, link.
                        List<String> selectedElement = new ArrayList<>();
                        selectedElement.add(child.getTittle());
                        selectedElement.add(child.getMessage());
                        selectedElement.add(child.getSuggesion());
                        selectedElement.add(child.getResolution());
                        selectedElement.add(child.getInput());
                        selectedElement.add(child.getLink());

                        if (selectedElement.size() > 0) {
                            filteredChildData.put(child.getTittle(), selectedElement);

                        }

                    }

                }
            }
        }
        notifyDataSetChanged();
        return filteredChildData;
    }


    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);

    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public int getCount() {
        return filteredGroups.size();
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    /**
     * Every group has exactly one child row, the detail view built in getChildView.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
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
    public Object getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    /**
     * Reads the unfiltered data: the list stored under the group's title, at childPosition.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String key = groupTitles.get(groupPosition);

        return childData.get(key).get(childPosition);
    }


    /**
     * Reuses convertView when one is given, otherwise inflates customer_info_adapter. An expanded
     * group gets a bold title, an indicator rotated 90 degrees and a hidden below_title view. A
     * collapsed group resets the typeface, rotates the indicator to -90 and shows below_title.
     * Setting both states explicitly keeps a recycled view from carrying over its previous state.
     */
    @Override
       public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String groupText = (String) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.customer_info_adapter, null);
        }

        TextView textView = convertView.findViewById(R.id.info_text);
        ImageView indicatorView = convertView.findViewById(R.id.indicator);
        View view = convertView.findViewById(R.id.below_title);
        textView.setTypeface(null);
        textView.setText(groupText);
        // hideIndicator is a Boolean and gets unboxed here, so a null value throws.
        if (hideIndicator)
            indicatorView.setVisibility(View.GONE);
        else
            indicatorView.setVisibility(View.VISIBLE);

        if (isExpanded) {
            indicatorView.setRotation(90);
            view.setVisibility(View.GONE);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            indicatorView.setRotation(-90);
            view.setVisibility(View.VISIBLE);
            textView.setTypeface(null);
        }

        return convertView;
    }


    /**
     * Ignores childPosition and reads fixed indices 1 to 5 of the group's list, skipping the title
     * at 0, because the one child row shows every field at once.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, final boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.activity_customer_info_items, null);
        }

        TextView textView = convertView.findViewById(R.id.message);
        TextView suggestion = convertView.findViewById(R.id.suggesion);
        TextView resolution = convertView.findViewById(R.id.resolution);
        TextView input = convertView.findViewById(R.id.input);
        TextView link = convertView.findViewById(R.id.link);

        textView.setText((String) getChild(groupPosition, 1));
        suggestion.setText((String) getChild(groupPosition, 2));
        resolution.setText((String) getChild(groupPosition, 3));
        input.setText((String) getChild(groupPosition, 4));
        link.setText((String) getChild(groupPosition, 5));
        return convertView;
    }

}
