/*
 * Full-screen fragment that shows the endorsement tutorial text and an agree button. onCreate
 * keeps the host activity. onCreateView uses it to hide the support action bar without animation,
 * apply the bold font to the heading and button, and attach a ClickDispatcher2 to the button.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;

import unnamed.ClickDispatcher2;

public class EndorsementTutorialDisplayFragment extends QuickRideFragment {
    public static final String LOG_TAG = EndorsementTutorialDisplayFragment.class.getName();
    public AppCompatActivity hostActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(LOG_TAG, "OnCreate called for EndorsementTutorialDisplayFragment");
        // The cast requires the host to be an AppCompatActivity. It runs before super.onCreate and
        // before onCreateView reads hostActivity.
        this.hostActivity = (AppCompatActivity) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.qr_endorsement_tutorial_fragment, viewGroup, false);
        // Animation is switched off first, so the bar is hidden without a transition; nothing here
        // shows it again.
        this.hostActivity.getSupportActionBar().setShowHideAnimationEnabled(false);
        this.hostActivity.getSupportActionBar().hide();
        TextView textView = (TextView) inflate.findViewById(R.id.tv_create_profile_text);
        textView.setTypeface(ResourcesCompat.getFont(this.hostActivity, R.font.segoe_ui_bold));
        Button button = (Button) inflate.findViewById(R.id.agree_button);
        button.setTypeface(ResourcesCompat.getFont(this.hostActivity, R.font.segoe_ui_bold));
        button.setOnClickListener(new ClickDispatcher2(this, 17));
        return inflate;
    }
}
