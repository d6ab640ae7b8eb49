/*
 * Builds ride participant rows from the rideview_participant layout. Each holder caches that row's
 * image, name, seat, invitation and OTP views.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewUtils;

public class TaxiRidePassengerRVAdapter extends RecyclerView.Adapter<TaxiRidePassengerRVAdapter.ViewHolder> {


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated without attaching to the parent, which RecyclerView requires.
        return new ViewHolder(ViewUtils.inflate(parent, R.layout.rideview_participant, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        throw null;
    }

    /**
     * Because this holder class is not static, each holder keeps a reference to its enclosing
     * adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
    ImageView mBottomArrowImageView;
    CircleImageView mUserImage;
    ImageView invitaionStatusImage;
    ImageView incomingIconImage;
    TextView seatsTextView;
    TextView mUserName;
    AppCompatImageView otpRequiredView;

    /**
     * Each child view is looked up once when the holder is created, so binding does not repeat
     * findViewById.
     */
    public ViewHolder(View itemView) {
        super(itemView);
        mBottomArrowImageView = itemView.findViewById(R.id.iv_bottom_arrow);
        mUserImage = itemView.findViewById(R.id.rideParticipantImage_rideview);
        invitaionStatusImage = itemView.findViewById(R.id.invitation_status_image_view);
        incomingIconImage = itemView.findViewById(R.id.incoming_invitation);
        seatsTextView = itemView.findViewById(R.id.rideParticipantNoOfSeatsTextView);
        mUserName = itemView.findViewById(R.id.rideParticipantName_rideview);
        otpRequiredView = itemView.findViewById(R.id.otp_required_view);
    }
}
}
