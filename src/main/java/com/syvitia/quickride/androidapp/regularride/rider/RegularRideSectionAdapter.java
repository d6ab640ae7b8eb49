/*
 * Gives the regular ride screens a sectioned recycler adapter bound to an activity; all of its
 * behaviour comes from SectionedRecyclerAdapter.
 */
package com.syvitia.quickride.androidapp.regularride.rider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.util.sectionedrecyclerview.SectionedRecyclerAdapter;

public class RegularRideSectionAdapter extends SectionedRecyclerAdapter<RecyclerView.ViewHolder> {

    public RegularRideSectionAdapter(AppCompatActivity activity)
    {
        super(activity);
    }
}
