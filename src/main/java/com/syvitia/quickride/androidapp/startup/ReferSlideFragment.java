/*
 * Shows one page of the referral slides. It reads its page index and parallel title, text and
 * image arrays from the fragment arguments, fills the slide layout from the entries at that index,
 * and opens a fixed web link in a browser when the offer area is tapped.
 */
package com.syvitia.quickride.androidapp.startup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syvitia.quickride.R;

public class ReferSlideFragment extends Fragment {

    public ReferSlideFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Arguments must be set and must hold position, refer_titles, refer_texts and
        // refer_images, or this line and the lookups below throw. Each array needs an entry at
        // this index, so position 2 requires a length of at least 3.
        int i = getArguments().getInt("position");

        String[] title = getArguments().getStringArray("refer_titles");
        String[] subTitle = getArguments().getStringArray("refer_texts");
        int[] imageResources = getArguments().getIntArray("refer_images");

        ViewGroup rootView = (ViewGroup) inflater
                .inflate(R.layout.refer_share_slide_page, container, false);

        LinearLayout link = (LinearLayout) rootView.findViewById(R.id.refer_offer_layout);
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the link with ACTION_VIEW; if no installed app can handle it,
                // startActivity throws.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://goo.gl/WZXkHT"));
                startActivity(browserIntent);
            }
        });
        TextView text = (TextView) rootView.findViewById(R.id.refer_tittle);
        text.setText(title[i]);

        ImageView image = (ImageView) rootView.findViewById(R.id.refer_image);
        image.setImageResource(imageResources[i]);

        TextView subTitleText = (TextView) rootView.findViewById(R.id.refer_sub_tittle);
        subTitleText.setText(subTitle[i]);
        return rootView;
    }


}
