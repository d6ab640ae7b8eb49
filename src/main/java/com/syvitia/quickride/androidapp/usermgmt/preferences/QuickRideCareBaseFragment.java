/*
 * Base for the help and support screen. onCreateView builds the view once through the abstract
 * getView and fills it by calling ten abstract initialise hooks in a fixed order. It keeps the
 * result in helpView; on later calls it returns that cached view and only re-applies the action
 * bar title. getClientConfigurationFromCache supplies an empty ClientConfiguration when no
 * configuration cache exists.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.domain.model.ClientConfiguration;

public abstract class QuickRideCareBaseFragment extends QuickRideFragment {

    public static final String LOG_TAG = QuickRideCareBaseFragment.class.getName();
    public View helpView;
    public AppCompatActivity activity;

    /**
     * An empty configuration is returned only when the cache singleton is null; otherwise whatever
     * the cache holds is returned unchanged.
     */
    public ClientConfiguration getClientConfigurationFromCache() {
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        if (configurationCache == null) {
            return new ClientConfiguration();
        } else {
            return configurationCache.getClientConfiguration();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Log.i(LOG_TAG, "onCreate view called in help video fragment");
        // A cached view is reused as is, so the initialise hooks run only on the first call for
        // this fragment instance.
        if (helpView != null) {
            customizeActionBar();
            return helpView;
        }
        helpView = getView(inflater, container);
        // activity is assigned after getView, so on the first call getView cannot use the activity
        // field, while every hook after it can.
        activity = (AppCompatActivity) getActivity();
        // The hooks run in this order on the same root view; a subclass that depends on another
        // section's setup must follow this sequence.
        initialiseRecentBlog(helpView);
        initializeFeedbackEmailLayout(helpView);
        initialiseFAQLayout(helpView);
        initialiseNewHelpVideos(helpView);
        initialiseVersionAndWhatsNewTextView(helpView);
        initialiseFeedbackLayout(helpView);
        initialiseHelpVideosLink(helpView);
        initialiseFeedBackView(helpView);
        initialiseLegalView(helpView);
        initialiseHowCarPoolingWorksVideoView(helpView);
        customizeActionBar();

        return helpView;
    }

    public abstract View getView(LayoutInflater inflater, ViewGroup container);

    public abstract void initialiseHelpVideosLink(View helpView);

    public abstract void initialiseRecentBlog(View helpView);

    public abstract void initialiseFAQLayout(View helpView);

    public abstract void initialiseNewHelpVideos(View helpView);

    public abstract void initialiseVersionAndWhatsNewTextView(View helpView);

    public abstract void initializeFeedbackEmailLayout(View helpView);

    public abstract void initialiseFeedBackView(View helpView);

    public abstract void initialiseFeedbackLayout(View helpView);

    public abstract void initialiseLegalView(View helpView);

    public abstract void initialiseHowCarPoolingWorksVideoView(View helpView);

    /**
     * Reads activity, which is set only in onCreateView, so this must not be called before the
     * first view creation.
     */
    public void customizeActionBar() {
        ActionBar actionBar = activity.getSupportActionBar();
        ActionBarUtils.setCustomActionBar(actionBar, activity, activity.getResources().getString(R.string.help_fragment));
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
