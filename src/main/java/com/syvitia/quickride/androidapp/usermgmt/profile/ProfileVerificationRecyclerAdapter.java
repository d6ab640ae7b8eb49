/*
 * Feeds a list of ProfileVerification items into a RecyclerView, one row_profile_verification row
 * per item showing its icon and name. Pending items get a grey tint and others a blue one. The
 * first row gets no left margin. Each row's click goes to a ClickDispatcher3 built with this
 * adapter and that row's item.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.pojo.ProfileVerification;
import com.syvitia.quickride.androidapp.util.DisplayUtils;

import java.util.List;

import unnamed.ClickDispatcher3;
import androidx.core.content.ContextCompat;

public class ProfileVerificationRecyclerAdapter extends RecyclerView.Adapter<ProfileVerificationRecyclerAdapter.MyContactHolder> {

    /**
     * Obtained from the activity's layout inflater service in the constructor and reused for every
     * row.
     */
    public LayoutInflater inflater = null;
    public final AppCompatActivity activity;
    public final List<ProfileVerification> verifications;
    public final ProfileVerificationRecyclerAdapter.onItemListener itemListener;

    public ProfileVerificationRecyclerAdapter(AppCompatActivity activity, List<ProfileVerification> verifications,onItemListener itemListener) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.itemListener = itemListener;
        this.verifications = verifications;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        if(verifications != null)
        return this.verifications.size();
        return 0;
    }

    @Override
    public MyContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view =  inflater.inflate(R.layout.row_profile_verification, parent, false);
        MyContactHolder mch = new MyContactHolder(view);
        return mch;
    }


    @Override
    public void onBindViewHolder(MyContactHolder holder, int position) {

        // The adapter keeps the caller's list reference, so this position must still exist in that
        // list; changes to it need the usual RecyclerView notify calls.
        ProfileVerification verification = verifications.get(position);
        holder.iconImage.setImageResource(verification.getImage());
        String name = verification.getName();
        holder.nameText.setText(name);

        // SRC_IN replaces the icon's colours with the tint while keeping its shape, giving grey
        // for pending items and blue otherwise.
        if(verification.isPending())
            holder.iconImage.setColorFilter(ContextCompat.getColor(activity, R.color._818181), PorterDuff.Mode.SRC_IN);
        else
            holder.iconImage.setColorFilter(ContextCompat.getColor(activity,R.color.blue), PorterDuff.Mode.SRC_IN);

        holder.itemView.setOnClickListener(new ClickDispatcher3(this,verification,24));

        // Margins are reset on every bind, not only at position 0, because holders are recycled
        // and a former first row would otherwise keep its zero left margin; other sides are 10dp.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        if(position == 0) {
            layoutParams.setMargins(DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(10),
                    DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(10));
            holder.itemView.requestLayout();
        }else {
            layoutParams.setMargins(DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(10),
                    DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(10));
            holder.itemView.requestLayout();
        }
    }


    /**
     * Looks up the row's text and icon views once per holder, so binding does not search the
     * layout again.
     */
    public class MyContactHolder extends RecyclerView.ViewHolder {

        public final TextView nameText;
        public final ImageView iconImage;

        public MyContactHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_text);
            iconImage = (ImageView) itemView.findViewById(R.id.iv_image);
            RelativeLayout rl_profile_loc = (RelativeLayout) itemView.findViewById(R.id.rl_profile_verification);
        }
    }

    /**
     * Callback for a tapped verification item; VerificationItemClickListener implements it by
     * navigating according to the item's type.
     */
    public interface onItemListener {
        void onItemClick(ProfileVerification verification);
    }

}
