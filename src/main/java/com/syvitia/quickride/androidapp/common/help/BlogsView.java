/*
 * Picks one blog from the server configuration cache and shows it as a rounded image card with its
 * title. It rotates through the blogs by storing in shared preferences when each one was last
 * shown. Inflation drives it: onFinishInflate binds the child views and then calls
 * initialiseRecentBlog, which chooses a blog, stamps it with the current time, loads its image and
 * sets the click handler. The view hides itself when there is no configuration cache or no blog.
 */
package com.syvitia.quickride.androidapp.common.help;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.RoundedLayout;
import com.syvitia.quickride.domain.model.Blog;

import java.util.Date;
import java.util.List;

import unnamed.MultiClickListener;

public class BlogsView extends RelativeLayout {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.blog_image_view)
    ImageView blogImage;

    @BindView(R.id.blog_heading)
    TextView blogHeading;

    @BindView(R.id.blog_sub_heading)
    TextView blogSubHeading;

    @BindView(R.id.roundedCorner)
    RoundedLayout relativeLayout;

    public BlogsView(Context context) {
        super(context);
    }

    public BlogsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlogsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public BlogsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Shows the blog that was displayed least recently, or hides the view when there are no blogs.
     */
    public void initialiseRecentBlog() {

        // With no cached configuration there is nothing to choose from, so the card is removed
        // from the layout instead of being left empty.
        if (ConfigurationCache.getSingleInstance() == null) {
            setVisibility(GONE);
            return;
        }
        List<Blog> blogGetList = ConfigurationCache.getSingleInstance().getBLogs();

        Blog blogData;
        if (blogGetList.size() == 0) {
            setVisibility(GONE);
            return;
        }

        // A single blog is used directly, with no shared-preferences lookup.
        if (blogGetList.size() > 1) {
            Date latestDisplayedTim = null;
            blogData = null;
            Date blogLastDiplayedTime;
            // Takes the first blog that has never been shown. Otherwise it takes the one with the
            // earliest last-shown time, and because the test is strict, a tie keeps the earlier
            // list entry. Example: A shown at 10:00 and B at 09:00 gives B, but if C has no stored
            // time, C wins as soon as the loop reaches it.
            for (Blog blog:blogGetList) {
                blogLastDiplayedTime = SharedPreferencesHelper.getBlogLastDisplayedTime(blog.getId(), getContext().getApplicationContext());
                if (blogLastDiplayedTime == null) {
                    blogData = blog;
                    break;
                }
                if (latestDisplayedTim == null || blogLastDiplayedTime.getTime()<latestDisplayedTim.getTime()) {
                    latestDisplayedTim = blogLastDiplayedTime;
                    blogData = blog;
                }
            }
        } else {
            blogData = blogGetList.get(0);
        }

        String targetLink = blogData.getLinkUrl();

        blogHeading.setText(blogData.getBlogTitle());
        blogSubHeading.setVisibility(GONE);

        // Stamping the chosen blog with now makes it the most recently shown, so the next
        // inflation picks a different blog when there is more than one.
        SharedPreferencesHelper.updateBlogLastDisplayed(getContext().getApplicationContext(), blogData.getId(), new Date());

        relativeLayout.setCornerRadius(DisplayUtils.dpToPx(15));
        relativeLayout.showBorder(false);
        GlideApp.with(getContext())
                .load(blogData.getBlogImageUri())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(blogImage);

        setOnClickListener(new MultiClickListener(this, targetLink, 6));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to come first, because initialiseRecentBlog writes to the bound fields, and
        // they stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        initialiseRecentBlog();
    }
}
