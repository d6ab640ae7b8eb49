/*
 * Plain holder for one pledge row: a drawable resource id, a title and a description.
 * getQRPledgeItem builds the fixed three-item list the pledge screen shows.
 */
package com.syvitia.quickride.androidapp.usermgmt.onboardflow;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;

import java.util.ArrayList;
import java.util.List;

public class QRPledgeItem {
    public String description;
    public String title;
    /**
     * Drawable resource id, passed straight to ImageView.setImageResource when the row is bound.
     */
    public int image;
    public QRPledgeItem(int image, String title, String description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }

    /**
     * Returns a new mutable list on each call, in pledge order 1 to 3. The texts are read from the
     * activity's resources at call time, so they follow its current locale.
     */
    public static List<QRPledgeItem> getQRPledgeItem(AppCompatActivity activity) {
        ArrayList<QRPledgeItem> list = new ArrayList<>();
        list.add(new QRPledgeItem(R.drawable.ic_qr_pledge_1,activity.getString(R.string.qr_pledge_1_title),activity.getString(R.string.qr_pledge_1_info)));
        list.add(new QRPledgeItem(R.drawable.ic_qr_pledge_2,activity.getString(R.string.qr_pledge_2_title),activity.getString(R.string.qr_pledge_2_info)));
        list.add(new QRPledgeItem(R.drawable.ic_qr_pledge_3,activity.getString(R.string.qr_pledge_3_title),activity.getString(R.string.qr_pledge_3_info)));
        return list;
    }
    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
