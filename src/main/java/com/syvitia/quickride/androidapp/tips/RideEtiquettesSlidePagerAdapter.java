/*
 * Supplies the etiquette pages to a ViewPager by inflating one slide layout per EtequetteInfo and
 * filling its images and texts. Each page's view is itself the key object returned to the pager,
 * which is why destroyItem removes it directly and isViewFromObject compares by identity. The page
 * header depends only on the user type.
 */
package com.syvitia.quickride.androidapp.tips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.syvitia.quickride.R;

import java.util.List;

import unnamed.ViewUtils;

public class RideEtiquettesSlidePagerAdapter extends PagerAdapter {

    public final List<EtequetteInfo> etiquetteInfos;

    public final AppCompatActivity activity;
    /**
     * Compared case-insensitively with "Passenger"; any other value, null included, selects the
     * rider header.
     */
    public final String userType;

    public RideEtiquettesSlidePagerAdapter(AppCompatActivity activity, List<EtequetteInfo> etiquetteInfoList, String userType) {
        this.activity = activity;
        this.etiquetteInfos = etiquetteInfoList;
        this.userType = userType;
    }

    @Override
    public int getCount() {
        // One page per entry, so this is 12 or 11 when fed the lists from EtequetteInfo.
        return etiquetteInfos.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, int position) {

        EtequetteInfo etequetteInfo = etiquetteInfos.get(position);
        LayoutInflater inflater = this.activity.getLayoutInflater();

        // Inflated without attaching, so that the view is added to the container just once, below.
        View view = inflater.inflate(R.layout.ride_etequettes_slide_page, container, false);

        TextView etHeader = (TextView)view.findViewById(R.id.eteqt_header);

        if("Passenger".equalsIgnoreCase(userType)){
            ViewUtils.setText(activity,R.string.eteqt_header_for_passenger,etHeader);
        }else{
            ViewUtils.setText(activity,R.string.eteqt_header_for_rider,etHeader);
        }

        ImageView ivTipImg = (ImageView) view.findViewById(R.id.etequitte_image);
        ivTipImg.setImageResource(etequetteInfo.getImageId());

        TextView etequeteHeader = (TextView) view.findViewById(R.id.etequette_tittle);
        etequeteHeader.setText(etequetteInfo.getTittle());

        ImageView descrImageView = (ImageView)view.findViewById(R.id.descr_img);
        // For entries whose description image is zero, zero is passed here as the resource id.
        descrImageView.setImageResource(etequetteInfo.getDescriImgId());

        TextView description = (TextView) view.findViewById(R.id.eteqt_description);
        description.setText(etequetteInfo.getDescription());

        TextView subDescription=(TextView) view.findViewById(R.id.sub_et_descr);
        subDescription.setText(etequetteInfo.getSubDescription());

        // The pager expects instantiateItem to add the page itself; returning the view without
        // adding it would leave the page blank.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
