/*
 * Runs a service that shows a draggable overlay badge over other apps with details of an incoming
 * masked call. onCreate inflates the badge and adds it to the window manager as an overlay. It
 * also wires dragging and swipe-to-dismiss, and on Android O and later moves the service to the
 * foreground with a minimal notification. Each start command reads the string extra "data", shows
 * it as the name and calls loadCallerInfo, which asks the server for caller details and fills the
 * name, ride count and photo. onDestroy removes the badge, so stopping the service hides it.
 */
package com.syvitia.quickride.androidapp.numbermaskingfloatingwidget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.UserContactRestClient;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.CallHistory;
import com.syvitia.quickride.result.QRServiceResult;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.HashMap;

import unnamed.ClickHandler;
import unnamed.ErrorLogger;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

/*
Class FloatingViewService :
 Maintains all the intent subsequent events to maintain UI of floating badge.
*/
public class FloatingViewService extends Service {

    /**
     * Tag passed to the error logger when the caller-info request fails.
     */
    public static final String LOG_TAG = FloatingViewService.class.getName();
    /**
     * Sent as virtualNo in the caller-info request; onStartCommand sets it before loadCallerInfo
     * runs.
     */
    public String virtualNumber;
    public String displayName;
    public WindowManager windowManager;
    /**
     * Root of the inflated badge, created in onCreate; onStartCommand looks up its child views and
     * onDestroy removes it from the window.
     */
    public View floatingView;

    /**
     * These views are looked up in onStartCommand and written by loadCallerInfo's callback, so
     * that lookup must happen first; the view named for the city actually shows the completed ride
     * count.
     */
    public TextView nameView;
    public TextView cityView;
    public CircleImageView profileImage;

    public FloatingViewService() {
    }
    /**
     * Builds a GET for the caller-info endpoint with the logged-in user as receiver, the CARPOOL
     * short code as receiver source app, and the virtual number.
     */
    public final void loadCallerInfo() {
        HashMap<String, String> postDataMap = new HashMap<>();
        postDataMap.put("receiverId", SessionManager.getInstance().getUserId());
        postDataMap.put("receiverSourceApp", QuickRideApplication.CARPOOL.getShortCode());
        postDataMap.put("virtualNo", virtualNumber);
        String uri = UserContactRestClient.getUrl("/QRNumberMasking/callerInfo");
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Drop parameters without a value before sending
        postDataMap.values().removeAll(Collections.singleton(null));
        // subscribeOn runs the network call on the IO scheduler, and observeOn delivers the
        // callbacks on the main thread, which the direct view updates in onSuccess need.
        apiService.makeGetRequestObs(uri, postDataMap).subscribeOn(SchedulersHolder.io).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {

            @Override
            public void onErrorRes(Throwable e) {
                // Failures are only logged, so the badge keeps the name that onStartCommand
                // already set.
                ErrorLogger.logError("retrieveAccountInfoFromServer :: ", e, LOG_TAG);
            }

            @Override
            public void onSuccess(QRServiceResult qrServiceResult) {
                if (null != qrServiceResult) {
                    try{
                        // Converts the generic result payload into a CallHistory; any exception
                        // here or in the view updates below is caught and ignored, leaving the
                        // earlier content in place.
                        CallHistory callHistory = RetrofitUtils.convertJsonToPOJO(qrServiceResult, CallHistory.class);
                        String name = callHistory.getPartnerName();
                        String imageUrl = callHistory.getImageUri();
                        // Loads the partner photo into profileImage, replacing the app logo set in
                        // onStartCommand; the gender and from-user id are passed along with the
                        // image URL.
                        ImageCache.getInstance().getUserSmallImage(FloatingViewService.this, imageUrl, callHistory.getGender(), 1, profileImage, null, String.valueOf(callHistory.getFromUserId()),false);
                        nameView.setText(name);
                        // Shows the ride total as text; for example, a total of 12 gives "12 rides
                        // completed".
                        String cityName = callHistory.getTotalRide()+" rides completed";
                        cityView.setText(cityName);
                    }catch (Throwable e){}
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Inflate the floating view layout we created
        floatingView = LayoutInflater.from(this).inflate(R.layout.number_masking_floating_widget, null);

        // Add the view to the window
        final int layoutFlag;
        // Android O (API 26) and later only accept TYPE_APPLICATION_OVERLAY for windows drawn over
        // other apps; older releases use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            //noinspection deprecation
            layoutFlag = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // Specify the view position
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                layoutFlag,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);

        //Initially view will be added at the left edge, vertically centred
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

        //Set the position of view
        params.x=0;
        params.y=100;

        // Add the view to the WindowManager
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The drag handler later changes this same params object and passes it back through
        // updateViewLayout, so the window position lives in params.x and params.y.
        windowManager.addView(floatingView, params);

        final ImageView closeButton = floatingView.findViewById(R.id.close_btn);
        // The close button's click is handled by ClickHandler, which is given this service.
        closeButton.setOnClickListener(new ClickHandler(this, 11));

        //The root element of the collapsed view layout
        final View collapsedView = floatingView.findViewById(R.id.root_container);
        //Drag and move floating view using user's touch action.
        collapsedView.setOnTouchListener(new View.OnTouchListener() {
            // Window position and raw touch point captured on ACTION_DOWN; later moves and the
            // release are measured from them.
            public int initialX;
            public int initialY;
            public float initialTouchX;
            public float initialTouchY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for down, move and up keeps the gesture's later events coming to
                // this listener; any other action returns false.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = params.x;
                        initialY = params.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // On release, a mostly horizontal gesture longer than 100 pixels that
                        // started more than 100 pixels from the left edge stops the service in
                        // either direction. For example, a touch from x 300 to x 150 gives dx -150
                        // and stops it, while a touch starting at x 80 never does.
                        float dx = event.getRawX() - initialTouchX;
                        float dy = event.getRawY() - initialTouchY;
                        if (Math.abs(dx) > Math.abs(dy)) {
                            if (Math.abs(dx) > 100 && Math.abs(initialTouchX) > 100) {
                                //Swipe Op Works Here
                                if (dx > 0) {
                                    //Swipe Right
                                    FloatingViewService.this.stopSelf();
                                } else {
                                    //Swipe Left
                                    FloatingViewService.this.stopSelf();
                                }
                            }
                        }
                        return true;
                    // Each move sets the window to its start position plus the finger's total
                    // displacement; for example, start y 100 and a 40-pixel downward drag gives y
                    // 140, measured from the vertical centre because of CENTER_VERTICAL gravity.
                    case MotionEvent.ACTION_MOVE:
                        //Calculate the X and Y coordinates of the view.
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);

                        //Update the layout with new X & Y coordinates
                        windowManager.updateViewLayout(floatingView, params);
                        return true;
                }
                return false;
            }
        });

        // On Android O and later the service runs in the foreground under a notification on a
        // channel with importance none and minimum priority, keeping it as unobtrusive as the
        // platform allows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "Carpool App";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Call Details",
                    NotificationManager.IMPORTANCE_NONE);

            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID).setCategory("service")
                    .setSmallIcon(R.drawable.app_logo)
                    .setPriority(NotificationCompat.PRIORITY_MIN);
            Notification notification = notificationBuilder.build();
            startForeground(101, notification);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the badge here is what makes stopSelf, from the swipe or elsewhere, hide it.
        if (floatingView != null)
            windowManager.removeView(floatingView);
    }

    /**
     * Returning null means clients can only start this service, not bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        //I don't need any binding.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try{
            // The display name and the virtual number are both read from the same "data" extra. A
            // null intent or missing extras throws, and the catch below then skips the view setup
            // and the request.
            displayName = (String) intent.getExtras().get("data");
            virtualNumber = (String) intent.getExtras().get("data");
            // Views are looked up on every start and the photo is reset to the app logo, so a
            // later start shows the logo until its own request returns.
            nameView = floatingView.findViewById(R.id.tv_name);
            cityView=floatingView.findViewById(R.id.tv_city);
            profileImage = floatingView.findViewById(R.id.civ_profile_image);
            profileImage.setImageResource(R.drawable.app_logo);
            if(null != displayName){
                nameView.setText(displayName);
            }
            loadCallerInfo();
        }catch (Exception e){
            Log.e("Floating Service", "Error while starting floating service", e);
        }
        // The return value comes from the base Service implementation, so restart behaviour
        // follows the platform default.
        return super.onStartCommand(intent, flags, startId);
    }
}
