/*
 * RecyclerView adapter that pairs an icon list with a text list by index, one row per pair. Every
 * row but the last shows a divider line and a bottom margin under its text.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.DisplayUtils;

import java.util.List;

public class TripReportEcoDialogAdapter extends RecyclerView.Adapter<TripReportEcoDialogAdapter.TripReportEcoHolder>{
    public final List<String> contents;
    public final List<Drawable> icons;
    /**
     * Both lists are read by the same index and the count comes from icons, so contents must be at
     * least as long as icons.
     */
    public TripReportEcoDialogAdapter(List<Drawable> icons, List<String> contents) {
        this.contents = contents;
        this.icons = icons;
    }

    @Override
    public void onBindViewHolder(TripReportEcoHolder tripReportEcoHolder, int i) {
        tripReportEcoHolder.ivIcons.setImageDrawable(icons.get(i));
        tripReportEcoHolder.tvContent.setText(contents.get(i));
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) tripReportEcoHolder.tvContent.getLayoutParams();
        // The last row drops both the divider and the 15 dp margin, so the list ends flush.
        // Recycled holders get both values set again each time.
        if(i==icons.size()-1){
            p.bottomMargin =0;
            tripReportEcoHolder.view_line.setVisibility(View.GONE);
        }else{
            tripReportEcoHolder.view_line.setVisibility(View.VISIBLE);
            p.bottomMargin = DisplayUtils.dpToPx(15);
        }
        // Setting the changed params back on the view requests a new layout, so the margin change
        // takes effect.
        tripReportEcoHolder.tvContent.setLayoutParams(p);
    }

    @Override
    public TripReportEcoHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the layout parameters of the root in the XML are not
        // applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_trip_report_eco, null);
        return new TripReportEcoHolder(view);
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }
    
    public static class TripReportEcoHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcons;
        public TextView tvContent;
        public View view_line;
        public RelativeLayout rlLayout;

        public TripReportEcoHolder(View theView) {
            super(theView);
            ivIcons = theView.findViewById(R.id.iv_icons);
            tvContent = theView.findViewById(R.id.tv_content);
            rlLayout = theView.findViewById(R.id.rl_whole_layout);
            view_line =theView.findViewById(R.id.view_line);

        }
    }

}
