/*
 * A dialog that shows etiquette entries as a paged slideshow which turns by itself. onCreate fills
 * a ViewPager through RideEtiquettesSlidePagerAdapter, links a circle page indicator to it, and
 * starts a Timer. The Timer fires a SlideTimerTask with a Handler and a SlideUpdateTask 100 ms
 * after it starts and then every 4000 ms. onStop cancels the timer and onStart recreates it, so
 * the slides turn only while the dialog is started. The list, pager, user type, activity and
 * position are static, so they are shared by every instance.
 */
package com.syvitia.quickride.androidapp.tips;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.DepthPageTransformer;
import com.syvitia.quickride.androidapp.util.CirclePageIndicator;

import java.util.List;
import java.util.Timer;

import unnamed.SlideTimerTask;
import unnamed.SlideUpdateTask;

public class RideEtiquettes extends Dialog {

    public static List<EtequetteInfo> etiquetteInfos;
    public static ViewPager viewPager;
    public static String userType;
    public static AppCompatActivity activity;
    /**
     * Set back to 0 by each onCreate.
     */
    public static int currentPosition=0;

    private Timer swipeTimer;
    private Handler swipeHandler;
    private SlideUpdateTask swipeUpdateTask;


    /**
     * Writes through this to static fields, so constructing a second dialog replaces the values an
     * earlier one reads in onCreate.
     */
    public RideEtiquettes(@NonNull AppCompatActivity context,List<EtequetteInfo> etiquetteInfos,String userType) {
        super(context);
        this.activity = context;
        this.etiquetteInfos =etiquetteInfos;
        this.userType=userType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ride_etequettes);

        LinearLayout circleIndicatorLayout=(LinearLayout) findViewById(R.id.promo_slide_text);
        viewPager = (ViewPager) findViewById(R.id.view_pager_refer);

        RideEtiquettesSlidePagerAdapter rideEtiquettesSlidePagerAdapter = new RideEtiquettesSlidePagerAdapter(activity, etiquetteInfos,userType);
        viewPager.setAdapter(rideEtiquettesSlidePagerAdapter);
        rideEtiquettesSlidePagerAdapter.notifyDataSetChanged();
        viewPager.setPageTransformer(true, new DepthPageTransformer());

        CirclePageIndicator referCircle = (CirclePageIndicator) findViewById(R.id.circle_indicator_refer);
        referCircle.setViewPager(viewPager);

        final Handler handler = new Handler();
        swipeHandler = handler;
        currentPosition = 0;

        final SlideUpdateTask updateEventController =new SlideUpdateTask();
        swipeUpdateTask = updateEventController;


        swipeTimer = new Timer();
        // The task gets the same handler and update task that are kept in fields, so onStart can
        // build an equivalent timer later.
        swipeTimer.schedule(new SlideTimerTask(handler,updateEventController), 100, 4000);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Within a dialog's lifecycle onCreate runs before onStart, so on the first start the
        // timer already exists and is not scheduled twice. Checking the handler keeps a timer from
        // being started before onCreate has set things up.
        if (swipeTimer == null && swipeHandler != null) {
            swipeTimer = new Timer();
            swipeTimer.schedule(new SlideTimerTask(swipeHandler,swipeUpdateTask), 100, 4000);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (swipeTimer != null) {
            swipeTimer.cancel();
            // Setting the field to null is what lets the next onStart create a new Timer, since a
            // cancelled Timer cannot schedule again.
            swipeTimer = null;
        }
    }
}
