/*
 * A list adapter for the via points of a route, backed directly by the caller's list instead of
 * ArrayAdapter's own storage, which is why add, getItem and getCount are overridden. Each row
 * shows a letter index, a cancel icon, and the address, or the raw coordinates while an address
 * lookup runs. One position can be marked as selected with a replacement Location. That row shows
 * the replacement with a highlighted background and is the only row whose cancel icon is visible,
 * and tapping that icon reports an undo instead of a delete.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.domain.model.Location;

import java.util.List;

/**
 * This adapter is used in displaying the ViaPoints to the user
 */
public class ViaPointsAdapter extends ArrayAdapter<Location>
{

    public final ViaPointsActionReceiver actionReceiver;
    /**
     * The list is shared with the caller: add writes into it, and getItem and getCount read from
     * it.
     */
    public final List<Location> viaPoints;
    public final LayoutInflater inflater;

    /**
     * -1 means nothing is selected; any other value is the index whose row shows selectedViaPoint
     * instead of the list entry.
     */
    public int selectedPosition = -1;
    public Location selectedViaPoint = null;

    public ViaPointsAdapter(AppCompatActivity activity, List<Location> viaPoints, ViaPointsActionReceiver actionReceiver) {

        // No items go to the super constructor, because rows are served from viaPoints.
        super(activity,R.layout.via_points_row);
        this.viaPoints = viaPoints;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.actionReceiver = actionReceiver;
    }

    public final class ViaPointViewHolder{
        public TextView nameView;
        public ImageView cancelView;
        public TextView indexView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViaPointViewHolder viewHolder;
        // A new row has its views looked up once and the shared click listener attached; a
        // recycled row takes the same holder back from its tag.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.via_points_row, parent, false);
            viewHolder = new ViaPointViewHolder();
            viewHolder.nameView = convertView.findViewById(R.id.viapoint_name);
            viewHolder.cancelView = convertView.findViewById(R.id.viapoint_cancel);
            viewHolder.indexView = convertView.findViewById(R.id.via_point_index_tv);
            viewHolder.cancelView.setOnClickListener(clickListener);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViaPointViewHolder) convertView.getTag();
        }
        // The position is tagged again on every bind because recycled rows move between positions,
        // and the click listener reads it back.
        viewHolder.cancelView.setTag(position);

        final Location viaPointLocation;

        if(selectedPosition == position){
            viaPointLocation = selectedViaPoint;
        }else{
            viaPointLocation = viaPoints.get(position);
        }

        // Without an address the coordinates are shown at once, for example "1.5,2.25", and an
        // async lookup replaces them; every bind of such a row starts a new lookup until one
        // stores an address.
        if(viaPointLocation.getAddress() == null){
            viewHolder.nameView.setText(viaPointLocation.getLatitude()+","+ viaPointLocation.getLongitude());
            FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync(""
                    , viaPointLocation.getLatitude(), viaPointLocation.getLongitude(),
                    (AppCompatActivity) convertView.getContext(), new ViaPointAddressCallback(viaPointLocation, viewHolder));
        }else{
            viewHolder.nameView.setText(viaPointLocation.getAddress());
        }

        if(selectedPosition == position){
            viewHolder.nameView.setBackground(viewHolder.nameView.getContext().getResources().getDrawable(R.drawable.via_point_selected_background));
        }else{
            viewHolder.nameView.setBackground(viewHolder.nameView.getContext().getResources().getDrawable(R.drawable.via_point_normal_background));
        }

        // With a selection, only the selected row keeps its cancel icon; with no selection, every
        // row shows it.
        if(selectedPosition != -1){
            if(selectedPosition == position){
                viewHolder.cancelView.setVisibility(View.VISIBLE);
            }else{
                viewHolder.cancelView.setVisibility(View.GONE);
            }
        }else{
            viewHolder.cancelView.setVisibility(View.VISIBLE);
        }

        // Letters count up from A by position, so position 0 shows A and position 2 shows C.
        char pointIndex = (char) ('A'+position);
        viewHolder.indexView.setText(Character.toString(pointIndex));

        return convertView;
    }

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks are ignored when no receiver was given.
            if(actionReceiver != null){
                int position = (int)v.getTag();
                // Tapping the selected row's icon means undo; any other tap, including every tap
                // while nothing is selected, means delete.
                if(selectedPosition != -1){
                    if(selectedPosition == position){
                        actionReceiver.viaPointUndone(position);
                    }else{
                        actionReceiver.viaPointDeleted(position);
                    }
                }else{
                    actionReceiver.viaPointDeleted(position);
                }
            }
        }
    };

    @Override
    public void add(Location viaPoint) {
        // This writes straight into the shared list instead of ArrayAdapter's own storage, so
        // getCount and getItem see the new point.
        viaPoints.add(viaPoint);
    }

    @Override
    public Location getItem(int position) {
        return viaPoints.get(position);
    }

    @Override
    public int getCount() {
        return viaPoints.size();
    }

    /**
     * Receives the delete and undo actions performed on the via points of this adapter
     */
    public interface ViaPointsActionReceiver{

        void viaPointDeleted(int position);

        void viaPointUndone(int position);

    }

    /**
     * Pass -1 to clear the selection; the list itself is not changed, and the new state appears
     * once rows are bound again.
     */
    public void setSelectedViaPoint(int position, Location location){
        selectedPosition = position;
        selectedViaPoint = location;
    }


}
