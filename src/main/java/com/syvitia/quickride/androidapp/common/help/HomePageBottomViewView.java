/*
 * A RelativeLayout that, once inflated from XML, binds its RecyclerView with ButterKnife and fills
 * it with a horizontal row of social media sharing entries. Its constructors only pass their
 * arguments on to the superclass.
 */
package com.syvitia.quickride.androidapp.common.help;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;

import java.util.List;

public class HomePageBottomViewView extends RelativeLayout{

    /**
     * Set by ButterKnife.bind in onFinishInflate and null before that.
     */
    @BindView(R.id.list_available_socialmedia)
    RecyclerView listAvailableSocialmedia;

    public HomePageBottomViewView(Context context) {
        super(context);
    }

    public HomePageBottomViewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomePageBottomViewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument superclass constructor exists only from API level 21, hence the target
     * annotation.
     */
    @TargetApi(21)
    public HomePageBottomViewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Must come before any use of listAvailableSocialmedia, since this call assigns it.
        ButterKnife.bind(this);
        List<SocialMediaSharingAdaptor.ShareDetails> socialMediaShareDetails = SocialMediaSharingAdaptor.getSocialMediaShareDetails();
        SocialMediaSharingAdaptor socialMediaSharingAdaptor = new SocialMediaSharingAdaptor(socialMediaShareDetails);
        listAvailableSocialmedia.setAdapter(socialMediaSharingAdaptor);
        // Lays the sharing entries out in one horizontal, non-reversed row.
        listAvailableSocialmedia.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

    }
}
