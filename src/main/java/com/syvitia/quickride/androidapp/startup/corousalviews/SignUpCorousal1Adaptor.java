/*
 * Supplies a vertical sign-up carousel. A static factory builds two fixed items, each with a
 * title, a drawable and a description, and the adapter inflates one row layout per item and binds
 * it. Binding styles each row by its position, giving alternating backgrounds and a narrower image
 * at position 1. It also sets the row margins from the screen height in dp. The constructor's
 * context is read for colors and configuration at bind time, so it must stay valid while the list
 * is shown.
 */
package com.syvitia.quickride.androidapp.startup.corousalviews;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class SignUpCorousal1Adaptor extends RecyclerView.Adapter<SignUpCorousal1Adaptor.ViewHolder> {
    public final List<CarouselItem> items;
    public final Context context;

    public SignUpCorousal1Adaptor(Context context, List<CarouselItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Builds a new mutable list on each call, in display order: Carpool at position 0 and Taxi at
     * position 1.
     */
    public static List<CarouselItem> getSignUpCorousalDetailsDetails() {
        List<CarouselItem> itemList = new ArrayList<>();
        itemList.add(new CarouselItem("Carpool", R.drawable.carpool_img_opt, "Carpool/ bikepool for daily commuting"));
        itemList.add(new CarouselItem("Taxi", R.drawable.taxi_im_opt, "Affordable fares for local, outstation and airport taxi"));
        return itemList;
    }

    public SignUpCorousal1Adaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_screen_corousal_view1_adapter, null);
        return new SignUpCorousal1Adaptor.ViewHolder(view);
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position it was built for.
     */
    public int getItemViewType(int position){
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CarouselItem item = items.get(position);
        holder.productImage.setImageResource(item.imageResId);
        holder.titleText.setText(item.title);
        holder.descriptionText.setText(item.description);
        // Even positions get the light gray color and odd ones get white, so with the default list
        // Carpool (0) is gray and Taxi (1) is white.
        if(position%2==0) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color._f7f7f7));
        }else{
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        ViewGroup.LayoutParams layoutParams= holder.productImage.getLayoutParams();
        // Position 1 gets a 90dp-wide image and every other position gets 100dp. The params object
        // is changed in place and set back so the image is laid out again.
        if(position == 1){
            layoutParams.width = DisplayUtils.dpToPx(90);
        }else{
            layoutParams.width = DisplayUtils.dpToPx(100);
        }
        holder.productImage.setLayoutParams(layoutParams);

        Configuration configuration = context.getResources().getConfiguration();
        // The cast requires adapter_lyt to sit inside a RelativeLayout in the row layout, or
        // binding throws ClassCastException.
        RelativeLayout.LayoutParams adapterLayoutParams= (RelativeLayout.LayoutParams) holder.adapterLayout.getLayoutParams();
        // Vertical margins grow with screen height while side margins stay at 30dp. For example, a
        // 700dp-tall screen fails the first test and passes the second, giving 20dp top and
        // bottom.
        if(configuration.screenHeightDp <= 640){
            adapterLayoutParams.setMargins(DisplayUtils.dpToPx(30),DisplayUtils.dpToPx(8),DisplayUtils.dpToPx(30),DisplayUtils.dpToPx(8));
        } else if (configuration.screenHeightDp <= 749) {
            adapterLayoutParams.setMargins(DisplayUtils.dpToPx(30),DisplayUtils.dpToPx(20),DisplayUtils.dpToPx(30),DisplayUtils.dpToPx(20));
        } else {
            adapterLayoutParams.setMargins(DisplayUtils.dpToPx(30),DisplayUtils.dpToPx(30),DisplayUtils.dpToPx(30),DisplayUtils.dpToPx(30));
        }
        holder.adapterLayout.setLayoutParams(adapterLayoutParams);



    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productImage;
        public final TextView titleText;
        public final TextView descriptionText;
        public final RelativeLayout adapterLayout;

        public ViewHolder(View view) {
            super(view);
            this.productImage = view.findViewById(R.id.product_image);
            this.titleText = view.findViewById(R.id.title);
            this.descriptionText = view.findViewById(R.id.description);
            this.adapterLayout=view.findViewById(R.id.adapter_lyt);
        }
    }

    /**
     * Immutable holder for one carousel row; imageResId is a drawable resource id passed to
     * setImageResource.
     */
    public static final class CarouselItem{
        public final String title;
        public final int imageResId;
        public final String description;

        public CarouselItem(String title, int imageResId, String description) {
            this.title = title;
            this.imageResId = imageResId;
            this.description = description;
        }
    }


}
