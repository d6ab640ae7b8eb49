/*
 * Fills the user image of a personal chat row when image retrieval finishes. A retrieved bitmap is
 * shown directly. A failure, or a success with a null bitmap, shows the user group icon instead.
 * The adapter supplies the activity used to load that drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.groupchat.chat.ChatViewHolders;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatRecyclerAdapter;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;

public final class PersonalChatImageReceiver implements ImageReceiver {

    public final GlobalChatRecyclerAdapter adapter;
    public final ChatViewHolders.PersonalChatHolder holder;

    public PersonalChatImageReceiver(GlobalChatRecyclerAdapter adapter, ChatViewHolders.PersonalChatHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void imageRetrievalFailed(String imageName, String imageUrl, int newImageVersion) {
        // The row keeps a usable icon even when no image could be fetched.
        ImageView userImageView = holder.userImage;
        ImageUtils.setImageDrawable(adapter.activity, R.drawable.user_group_icon, userImageView);
    }

    @Override
    public final void imageRetrievalSuccess(String imageName, Bitmap image, int newImageVersion) {
        // A success that carries a null bitmap is handled the same way as a failure.
        if (image != null) {
            holder.userImage.setImageBitmap(image);
        } else {
            ImageView userImageView = holder.userImage;
            ImageUtils.setImageDrawable(adapter.activity, R.drawable.user_group_icon, userImageView);
        }
    }
}
