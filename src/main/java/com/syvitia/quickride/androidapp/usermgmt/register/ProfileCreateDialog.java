/*
 * Shows a full-window dialog playing a looping Lottie animation while a profile is created. A
 * static instance keeps it to one dialog at a time. showProfileAnimation creates and shows the
 * dialog unless one exists; stopProfileAnimation schedules the dismissal and clears the instance.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;

public class ProfileCreateDialog extends Dialog {
    public static ProfileCreateDialog instance;
    public final AppCompatActivity activity;

    public ProfileCreateDialog(AppCompatActivity activity) {
        super(activity, R.style.Theme_Design_NoActionBar);
        this.activity = activity;
        setContentView(activity.getLayoutInflater().inflate(R.layout.profile_create_dialog_view,null));

    }

    public static synchronized void showProfileAnimation(AppCompatActivity activity){
        // Calls while a dialog exists are ignored, even when they pass a different activity.
        if(instance != null ) return;
        instance = new ProfileCreateDialog(activity);
        instance.showAnimation();
    }

    public static synchronized void stopProfileAnimation(){
        if(instance == null) return;
        try{
            instance.dismissAnimation();
        }
        catch (Throwable e){
            Log.e("com.syvitia.quickride.androidapp.usermgmt.register.ProfileCreateDialog" ,"stopSpinner failed",e);
        }finally {
            // The reference is cleared at once while the dialog stays visible for up to 2000 ms,
            // so a show call in that window creates a new dialog.
            instance = null;
        }
    }

    public void showAnimation(){
        LottieAnimationView animationView = findViewById(R.id.user_profile_creating_img);
        animationView.setAnimation("create_profile.json");
        animationView.loop(true);
        animationView.playAnimation();
        show();
    }

    public void dismissAnimation(){
       // Dismissal is posted to the main looper 2000 ms later, so this can be called off the UI
       // thread, and the animation keeps playing that long after the stop request.
       new Handler(Looper.getMainLooper()).postDelayed(this::dismiss,2000);
    }
}
