/*
 * RecyclerView adapter that lists insurance companies, one row each, with offer text and a logo
 * loaded through Glide. Binding stores the row position as the clickable layout's tag. The
 * holder's click handler reads that tag back to find the company and passes its link and insurance
 * type to the ItemClickListener. The separate image listener hides the holder's progress bar and
 * shows the icon when a load ends.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.domain.model.VehicleInsuranceCompany;

import java.util.List;

/**
 * Adapter for displaying insurance providers with their offer text and logo.
 */
public class InsuranceAdaptor extends RecyclerView.Adapter<InsuranceAdaptor.InsuranceAdaptorHolder> {

    public final AppCompatActivity activity;
    /**
     * Backing list, read by position both when binding and when handling clicks, so its order must
     * not change while rows are shown.
     */
    public final List<VehicleInsuranceCompany> companies;
    public final ItemClickListener itemClickListener;

    public InsuranceAdaptor(AppCompatActivity activity, List<VehicleInsuranceCompany> companies,
                            ItemClickListener itemClickListener) {
        this.activity = activity;
        this.companies = companies;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final InsuranceAdaptorHolder holder, int position) {
        // A null entry returns early, so a recycled holder keeps whatever text and image it showed
        // before.
        VehicleInsuranceCompany company = companies.get(position);
        if(company ==  null) return;

        // Rows use the offer text when present and fall back to the insurance type, which may
        // itself be null.
        if(company.getOfferText() != null){
           holder.offerText.setText(company.getOfferText());
        }else{
           holder.offerText.setText(company.getInsuranceType());
        }

        AppCompatActivity activity = this.activity;
        // Glide is only started when the activity is a valid context for it. Otherwise the row
        // keeps its previous icon, and the progress bar is never hidden by the listener.
        if (ImageUtils.isValidContextForGlide(activity)) {
            GlideApp.with(activity)
                    .load(company.getImageUri())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new InsuranceAdaptorImageListener(holder))
                    .into(holder.insuranceIcons);
        }

        // The position saved as the tag is what the click handler uses as the list index.
        holder.insuranceLayout.setId(position);
        holder.insuranceLayout.setTag(position);

    }
    @Override
    public InsuranceAdaptorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout parameters of the root in the XML are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_insurance_adapter,null);
        return new InsuranceAdaptorHolder(view);
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    /**
     * Returning the position makes every row its own view type. A holder is then only reused for
     * the same position, and the tag set in onBindViewHolder always matches it.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class InsuranceAdaptorHolder extends RecyclerView.ViewHolder {
        public TextView offerText;
        public ImageView insuranceIcons;
        public RelativeLayout insuranceLayout;
        public final ProgressBar progressBar;

        public InsuranceAdaptorHolder(View theView) {
            super(theView);
            offerText = (TextView) theView.findViewById(R.id.offer_text);
            insuranceIcons = (ImageView) theView.findViewById(R.id.insurance_icon);
            insuranceLayout = (RelativeLayout) theView.findViewById(R.id.insurance_layout);
            progressBar = itemView.findViewById(R.id.pb_loading);

            insuranceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag must have been set by onBindViewHolder before any click; an untagged
                    // layout would fail the Integer cast.
                    int viewId = (Integer) insuranceLayout.getTag();
                    VehicleInsuranceCompany company = companies.get(viewId);
                    itemClickListener.onClick(company.getLink(),company.getInsuranceType());
                }
            });
        }
    }

    public interface ItemClickListener{
        void onClick(String link, String company);
    }

}
