/*
 * Feeds a RecyclerView with a fixed set of share targets, each holding a name, an icon resource
 * and a page address. getSocialMediaShareDetails builds the four default entries. The adapter
 * shows each entry's icon and, on tap, opens the entry's address in a WebViewDialog over the
 * application's current activity, titled with the title-cased name. ShareDetails holds the
 * immutable entry data, and ShareViewHolder keeps the icon view found once per inflated row.
 */
package com.syvitia.quickride.androidapp.common.help;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.WebViewDialog;

import java.util.ArrayList;
import java.util.List;

public class SocialMediaSharingAdaptor extends RecyclerView.Adapter<SocialMediaSharingAdaptor.ShareViewHolder> {
    /**
     * The list is kept by reference, not copied; changes made by the caller reach later binds but
     * need a notify call on the adapter to redraw.
     */
    public final List<ShareDetails> items;

    public SocialMediaSharingAdaptor(List<ShareDetails> items) {
        this.items = items;
    }

    /**
     * Builds a new mutable list on every call; insertion order is the order the icons are
     * displayed in.
     */
    public static List<ShareDetails> getSocialMediaShareDetails(){
        List<ShareDetails> socialMediaShareDetails = new ArrayList<>();
        socialMediaShareDetails.add(new ShareDetails("facebook", R.drawable.ic_facebook_black, "https://www.facebook.com/exampleapp"));
        socialMediaShareDetails.add(new ShareDetails("twitter", R.drawable.ic_twitter_black, "https://twitter.com/exampleapp"));
        socialMediaShareDetails.add(new ShareDetails("linkedin", R.drawable.ic_linked_in_black, "https://www.linkedin.com/company/exampleapp"));
        socialMediaShareDetails.add(new ShareDetails("INSTAGRAM", R.drawable.ic_insta_black, "https://www.instagram.com/exampleapp"));
        return socialMediaShareDetails;
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.social_media_sharing_adapter, null);
        return new ShareViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        // The click listener captures this item, and each bind installs a new listener, so a
        // reused holder always opens its current entry.
        ShareDetails item = items.get(position);
        holder.icon.setImageResource(item.iconResId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built on the application's current activity rather than the row's
                // context.
                WebViewDialog webViewDialog = new WebViewDialog(QuickRideApplication.getInstance().getCurrentActivity()
                        , null, null, null, null,
                        item.url, StringUtil.toTitleCase(item.name), null);
                webViewDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the same position; onCreateViewHolder ignores the type and inflates the same layout each
        // time.
        return position;
    }

    public static final class ShareViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;

        public ShareViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null if the item layout lacks this id, and onBindViewHolder
            // would then throw when it sets the image.
            this.icon = itemView.findViewById(R.id.iv_cancellation_car);
        }
    }
    public static final class ShareDetails {
        public final String name;
        public final int iconResId;  // Keep as int for resource ID
        public final String url;

        public ShareDetails(String name, int iconResId, String url) {
            this.name = name;
            this.iconResId = iconResId;
            this.url = url;
        }
    }
}
