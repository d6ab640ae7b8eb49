/*
 * Shows a vertical list of benefit strings, one TextView row per entry, for the nested list inside
 * each referral level card. Rows are inflated from the benefits row layout and bound by index. The
 * list is held by reference, so a change the caller makes to it is only shown after the adapter is
 * notified.
 */
package com.syvitia.quickride.androidapp.referral.referralNew;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import java.util.List;

import unnamed.ViewUtils;

public class LevelBenefitsListAdapter extends RecyclerView.Adapter <LevelBenefitsListAdapter.MyViewHolder> {
             public final List<String> benefits;

                public class MyViewHolder extends RecyclerView.ViewHolder{
                    public final TextView benefitText;
                    public MyViewHolder(View view){
                        super(view);
                        benefitText = view.findViewById(R.id.tv_benefits);
                    }
                }


    public LevelBenefitsListAdapter(List<String> benefits, AppCompatActivity activity){
        this.benefits = benefits;
    }

    @NonNull
    @Override
    public LevelBenefitsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View  itemView = ViewUtils.inflate(viewGroup, R.layout.level_benefits_list_adapter, viewGroup, false);

        return new LevelBenefitsListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LevelBenefitsListAdapter.MyViewHolder myViewHolder, int index) {
        // Skips binding for a null or empty list. RecyclerView only asks for indexes below
        // getItemCount, so index stays within the list.
        if(this.benefits != null && this.benefits.size()>0){
            myViewHolder.benefitText.setText(this.benefits.get(index));

        }
    }

    @Override
    public int getItemCount() {
        // Calls size directly, so the list passed in must not be null, even though
        // onBindViewHolder tolerates null.
        return benefits.size();
    }
}
