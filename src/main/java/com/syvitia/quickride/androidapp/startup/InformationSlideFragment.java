/*
 * Builds one carousel slide from the "position" argument. Position 0 inflates the first layout
 * unchanged. Position 1 inflates the second layout, and any other value inflates the third. Both
 * then resize the image and set top margins depending on whether the screen is at most 640dp tall.
 * All sizes pass through DisplayUtils.dpToPx, and the layout params are edited in place before the
 * view is returned, so the sizes apply at the first layout.
 */
package com.syvitia.quickride.androidapp.startup;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.DisplayUtils;

public class InformationSlideFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null; a missing "position" key reads as 0 and gives the first
        // slide.
        int position = getArguments().getInt("position");
        View view;
        if(position ==0 ){
            view  = inflater.inflate(R.layout.signup_corousal_view_1, container, false);
        }
        else if(position ==1){
            view = inflater.inflate(R.layout.signup_corousal_view2, container, false);
            ImageView imageView = view.findViewById(R.id.corousal_image);
            TextView infoTextView = view.findViewById(R.id.corousal_title_text);

            Configuration config = getContext().getResources().getConfiguration();
            RelativeLayout.LayoutParams infoTextLayoutParam = (RelativeLayout.LayoutParams) infoTextView.getLayoutParams();
            ViewGroup.LayoutParams carImageLayoutParam =  imageView.getLayoutParams();
            // This is the image's own params object, cast so its top margin can be set; the cast
            // assumes the image sits in a RelativeLayout.
            RelativeLayout.LayoutParams secondTextLayoutParam = (RelativeLayout.LayoutParams) carImageLayoutParam;
            // A 600dp-tall screen takes this branch and gets a 330dp image with a -90dp title
            // margin; a 700dp screen gets a 360dp image and -50dp.
            if(config.screenHeightDp <=640 ){
                carImageLayoutParam.height = DisplayUtils.dpToPx(330);
                infoTextLayoutParam.topMargin = DisplayUtils.dpToPx(-90);
                secondTextLayoutParam.topMargin = DisplayUtils.dpToPx(0);
            }else{
                infoTextLayoutParam.topMargin = DisplayUtils.dpToPx(-50);
                carImageLayoutParam.height = DisplayUtils.dpToPx(360);
                secondTextLayoutParam.topMargin = DisplayUtils.dpToPx(20);
            }
        }else {
            view = inflater.inflate(R.layout.signup_corousal_view3, container, false);
            ImageView imageView = view.findViewById(R.id.corousal_image);

            TextView infoTextView = view.findViewById(R.id.corousal_title_text);
            LinearLayout taxiinfoDetails = view.findViewById(R.id.taxi_details);
            Configuration config = getContext().getResources().getConfiguration();
            RelativeLayout.LayoutParams infoTextLayoutParam = (RelativeLayout.LayoutParams) infoTextView.getLayoutParams();
            // On this slide the second margin goes to the taxi_details block rather than to the
            // image.
            RelativeLayout.LayoutParams secondTextLayoutParam = (RelativeLayout.LayoutParams) taxiinfoDetails.getLayoutParams();
            ViewGroup.LayoutParams carImageLayoutParam =  imageView.getLayoutParams();
            // Same 640dp cutoff as the second slide, with a smaller image and positive margins in
            // both branches.
            if(config.screenHeightDp <=640 ){
                carImageLayoutParam.height = DisplayUtils.dpToPx(240);
                infoTextLayoutParam.topMargin = DisplayUtils.dpToPx(20);
                secondTextLayoutParam.topMargin = DisplayUtils.dpToPx(25);
            }else{
                infoTextLayoutParam.topMargin = DisplayUtils.dpToPx(30);
                carImageLayoutParam.height = DisplayUtils.dpToPx(270);
                secondTextLayoutParam.topMargin = DisplayUtils.dpToPx(35);
            }
        }
        return view;
    }

}
