/*
 * Builds the help-and-support screen: it supplies the layout and fills each section through
 * overridden hooks of QuickRideCareBaseFragment, using the inherited activity, navigate helper and
 * LOG_TAG. Most sections only hide views or attach click listeners. Those listeners navigate to
 * another destination, open a web dialog or start an email. The recent-blog section also reads and
 * writes a display time for each blog in SharedPreferencesHelper, so repeated calls rotate through
 * the configured blogs. Whether the FAQ, help-video, what's-new and above-feedback rows show
 * depends on the application name from QuickRideApplication, compared without regard to case.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.help.CustomerSupportDetailsParser;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.WebViewDialog;
import com.syvitia.quickride.domain.model.Blog;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.CustomerSupportElement;

import java.util.Date;
import java.util.List;

import unnamed.CustomBitmapTransformation;

public class QuickRideCareFragment extends QuickRideCareBaseFragment {

    /**
     * Set to 0 in the static block at the end of the class, and passed as the last argument of
     * navigate when the support-request row opens the other-help-issues screen.
     */
    public static final int DEFAULT_VALUE;

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.quickride_care_coordinate_fragment, container, false);
    }

    @Override
    public void initialiseFAQLayout(View view) {
        LinearLayout faqLayout = view.findViewById(R.id.faq_layout);
        // Only the G-Ride and MyRide names hide this row; the click listener below is attached in
        // every case.
        if ("G-Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity)) || "MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))) {
            faqLayout.setVisibility(View.GONE);
        }
        faqLayout.setOnClickListener(v -> {
            // The parsed support element decides the route. When it is present, it goes to the
            // customer-info screen as a serializable extra under CUSTOMER_SUPPORT_ELEMENT. When it
            // is absent, an email is started to the support address from the cached client
            // configuration.
            CustomerSupportElement customerSupportElement = CustomerSupportDetailsParser.getInstance(activity).getCustomerSupportElement().getCustomerSupportElement();
            if (customerSupportElement != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("CUSTOMER_SUPPORT_ELEMENT", customerSupportElement);
                navigate(R.id.action_quickRideCareFragment_to_customerInfoFragment, bundle);
            } else {
                ClientConfiguration clientConfigurationFromCache = getClientConfigurationFromCache();
                ClientCommunicationUtils.sendEmailWithToAddress(activity, clientConfigurationFromCache.getEmailForSupport(), null, null, null, false);
            }
        });
    }

    @Override
    public void initialiseRecentBlog(View view) {
        final TextView blogHeadingView = view.findViewById(R.id.blog_heading);
        final ImageView blogImageView = view.findViewById(R.id.blog_image_view);
        final LinearLayout blogLayout = view.findViewById(R.id.blog_layout);
        View recentBlogDivider = view.findViewById(R.id.recentBlogDivider);
        List<Blog> blogs = ConfigurationCache.getSingleInstance().getBLogs();

        Blog blog = null;
        final String linkUrl;
        // An empty list hides both the blog row and its divider, and returns before any click
        // listener is set.
        if (blogs.size() == 0) {
            blogLayout.setVisibility(View.GONE);
            recentBlogDivider.setVisibility(View.GONE);
            return;
        } else {
            blogLayout.setVisibility(View.VISIBLE);
            recentBlogDivider.setVisibility(View.VISIBLE);
            // With several blogs, the first one never shown before wins at once; otherwise the
            // blog with the oldest last display time is chosen. Example: display times of 10:00,
            // 09:00 and 11:00 select the second blog.
            if (blogs.size() > 1) {
                Date maxDate = null;
                for (Blog blog1 : blogs) {
                    Date blogLastDisplayedTime = SharedPreferencesHelper.getBlogLastDisplayedTime(blog1.getId(), activity.getApplicationContext());
                    if (blogLastDisplayedTime == null) {
                        blog = blog1;
                        break;
                    }
                    // maxDate holds the oldest display time found so far. The strict < keeps the
                    // earlier blog in the list when two times are equal.
                    if (maxDate == null || blogLastDisplayedTime.getTime() < maxDate.getTime()) {
                        blog = blog1;
                        maxDate = blogLastDisplayedTime;
                    }
                }
            } else {
                blog = blogs.get(0);
            }
        }

        linkUrl = blog.getLinkUrl();
        blogHeadingView.setText(blog.getBlogTitle());
        // Recording now as this blog's display time moves it to the back of the rotation, so the
        // next call prefers another blog when there are several.
        SharedPreferencesHelper.updateBlogLastDisplayed(activity.getApplicationContext(), blog.getId(), new Date());
        // The image is loaded with the custom bitmap transformation, and Glide caches both the
        // source and the transformed result on disk.
        GlideApp.with(activity).load(blog.getBlogImageUri()).apply(RequestOptions.bitmapTransform(new CustomBitmapTransformation())).diskCacheStrategy(DiskCacheStrategy.ALL).into(blogImageView);

        blogLayout.setOnClickListener(view1 -> {
            // Any failure to open the link, such as no app handling ACTION_VIEW for this URI, is
            // logged and otherwise ignored.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)));
            } catch (Exception e) {
                Log.e(LOG_TAG, "failed to start activity", e);
            }
        });
    }

    @Override
    public void initialiseNewHelpVideos(View view) {
        RecyclerView helpVideosRecyclerView = view.findViewById(R.id.help_videos);
        helpVideosRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        List<HelpScreenViewItem> helpScreenViewItems = HelpScreenViewItem.getHelpScreenViewItems();
        helpVideosRecyclerView.setAdapter(new HelpScreenVideosRecyclerViewAdapter(helpScreenViewItems, activity));
    }

    @Override
    public void initialiseHelpVideosLink(View view) {
        final TextView helpVideosLinkView = view.findViewById(R.id.helpVideosLink);
        final LinearLayout helpVideosLayout = view.findViewById(R.id.helpVideos_layout);
        // The row and its link text both lead to the same help-videos destination; all three views
        // are hidden unless the application name is Quick Ride.
        helpVideosLayout.setOnClickListener((view1) -> navigate(R.id.action_quickRideCareFragment_to_helpVideosFragment));
        helpVideosLinkView.setOnClickListener((view1) -> navigate(R.id.action_quickRideCareFragment_to_helpVideosFragment));
        if (!"Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))) {
            helpVideosLinkView.setVisibility(View.GONE);
            helpVideosLayout.setVisibility(View.GONE);
            view.findViewById(R.id.helpVideosDivider).setVisibility(View.GONE);
        }
    }

    @Override
    public void initialiseHowCarPoolingWorksVideoView(View view) {
        // Same setup as initialiseNewHelpVideos, but on a different recycler view and with items
        // from getHelpScreenViewItem.
        RecyclerView helpVideosRecyclerView = view.findViewById(R.id.how_car_pooling_works_help_videos_rl);
        helpVideosRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        List<HelpScreenViewItem> helpScreenViewItems = HelpScreenViewItem.getHelpScreenViewItem();
        helpVideosRecyclerView.setAdapter(new HelpScreenVideosRecyclerViewAdapter(helpScreenViewItems, activity));
    }

    @Override
    public void initialiseVersionAndWhatsNewTextView(View view) {
        TextView versionTextView = view.findViewById(R.id.versionTextView);
        String version = AppUtil.getCurrentAppVersionName(getContext());
        // The version label keeps its layout text when no version name is available; otherwise it
        // shows "V " followed by the version name.
        if (version != null && !version.isEmpty()) {
            versionTextView.setText("V " + version);
        }
        LinearLayout whatsNewLyt = view.findViewById(R.id.whatsNewLink);
        whatsNewLyt.setVisibility(View.GONE);
        whatsNewLyt.setOnClickListener((v) -> {
            // Each click builds a new WebViewDialog on the what's-new URL from string resources.
            WebViewDialog webViewDialog = new WebViewDialog(activity, null, null, null, null, activity.getResources().getString(R.string.whatsnew_url), "What's New", null);
            webViewDialog.show();
        });
        if (!"Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))) {
            whatsNewLyt.setVisibility(View.GONE);
        }
    }

    @Override
    public void initialiseFeedBackView(View view) {
        final TextView feedBackInfoView = view.findViewById(R.id.feedback_tv);
        feedBackInfoView.setOnClickListener(view1 -> {
            Bundle bundle = new Bundle();
            navigate(R.id.action_global_feedbackToSystemFragment, bundle);
        });
    }


    @Override
    public void initialiseFeedbackLayout(View view) {
        View aboveFeedbackView = view.findViewById(R.id.above_feedback);
        String appName = QuickRideApplication.getApplicationName(getContext());
        // The view above the feedback row shows only for the MyRide name and is hidden for every
        // other name, including null.
        if ("MyRide".equalsIgnoreCase(appName)) {
            aboveFeedbackView.setVisibility(View.VISIBLE);
        } else {
            aboveFeedbackView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initialiseLegalView(View view) {
        final TextView legalView = view.findViewById(R.id.legal_tv);
        legalView.setOnClickListener(view1 -> {
            Bundle bundle = new Bundle();
            navigate(R.id.action_global_quickRideLegalFragmentFragment, bundle);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initializeFeedbackEmailLayout(View view) {
        LinearLayout suppotRequestLyt = view.findViewById(R.id.support_request_layout);
        suppotRequestLyt.setOnClickListener(v -> {
            // MyRide opens an issue-type dialog in place; every other name navigates to the
            // other-help-issues screen with HelpContext set to CarPoolHelp.
            if ("MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(getContext()))) {
                QuickRideModalDialog.displayIssueTypeDialog(activity);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("HelpContext", "CarPoolHelp");
                navigate(R.id.action_global_otherHelpIssuesFragment, bundle, DEFAULT_VALUE);
            }
        });
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
