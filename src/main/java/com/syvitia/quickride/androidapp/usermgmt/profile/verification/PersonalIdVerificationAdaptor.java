/*
 * Lists personal ID types, such as Aadhar, DL, PAN and voter ID, in a RecyclerView. Each row is
 * marked as verified or not. A row counts as verified when its item appears in the comma-separated
 * verification source of the profile data. Verified rows show the verified label and cannot be
 * clicked. Other rows get a click dispatcher carrying the item, through which the OnCLick callback
 * supplied at construction can be reached.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.ProfileVerificationData;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ClickDispatcher3;
import unnamed.ViewUtils;

public class PersonalIdVerificationAdaptor extends RecyclerView.Adapter<PersonalIdVerificationAdaptor.PersonalIdVerificationHolder> {

    public final AppCompatActivity activity;
    public final List<String> items;
    public LayoutInflater inflater = null;

    public final OnCLick clickListener;
    public final ProfileVerificationData verificationData;

    public PersonalIdVerificationAdaptor(AppCompatActivity activity, List<String> items, ProfileVerificationData verificationData, OnCLick clickListener) {
        this.activity = activity;
        this.items = items;
        this.verificationData = verificationData;
        this.clickListener = clickListener;
        // The inflater comes from the activity once and is reused by every onCreateViewHolder
        // call.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onBindViewHolder(PersonalIdVerificationHolder holder, int position) {
        String item = items.get(position);
        boolean verified = false;
        // The match is exact and case-sensitive after splitting on commas. For example, with the
        // source "Aadhar,PAN", the item "PAN" is verified but "pan" is not. Empty tokens are kept
        // and never match a non-empty item.
        if (!StringUtils.isEmpty(verificationData.getPersIdVerifSource())) {
            List<String> list = Arrays.asList(org.apache.commons.lang3.StringUtils.splitPreserveAllTokens(verificationData.getPersIdVerifSource(), ","));
            if (CollectionUtils.isNotEmpty(list) && list.contains(item)) {
                verified = true;
            }
        }

        if(verified) {
            holder.verifiedText.setVisibility(View.VISIBLE);
            // The listener is cleared because recycled row views may still hold one from an
            // earlier unverified item.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.verifiedText.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new ClickDispatcher3(this,item,26));
        }
        // Label matching is case-insensitive. Any item not listed below falls back to the Aadhar
        // label.
        if("Aadhar".equalsIgnoreCase(item))
        {
            ViewUtils.setText(activity, R.string.aadhar_id_verification, holder.typeText);
        } else if("DL".equalsIgnoreCase(item))
        {
            ViewUtils.setText(activity, R.string.driving_license_verificaiton, holder.typeText);
        } else if("PAN".equalsIgnoreCase(item)){
            ViewUtils.setText(activity, R.string.pan_id_verification, holder.typeText);
        }
        else if("VOTER ID".equalsIgnoreCase(item))
        {
            ViewUtils.setText(activity, R.string.voter_id_verificaiton, holder.typeText);
        } else
           ViewUtils.setText(activity, R.string.aadhar_id_verification, holder.typeText);
    }


    @Override
    public PersonalIdVerificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView;
        rowView = inflater.inflate(R.layout.adapter_personal_id_verification, parent, false);
        return new PersonalIdVerificationHolder(rowView);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PersonalIdVerificationHolder extends RecyclerView.ViewHolder {

        public final TextView typeText;
        public final TextView verifiedText;
        public PersonalIdVerificationHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.personal_id_type);
            verifiedText = itemView.findViewById(R.id.verified_text);


        }
    }
    /**
     * Receives the ID type string of the row that was clicked.
     */
    public interface OnCLick{
        void onClick(String item);
    }
}
