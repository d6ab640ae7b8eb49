/*
 * Supplies the swipe actions for rows of the invite matched-users list, building on the shared
 * SwipeHelper. Each swiped row gets exactly one red "Delete" button, and tapping it hands the
 * row's position to the fragment's removePosition.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.common.SwipeHelper;

import java.util.List;

import unnamed.SwipeHelperCallback;

public final class InviteSwipeHelper extends SwipeHelper {
    public final InviteMatchedUsersFragment fragment;
    public InviteSwipeHelper(InviteMatchedUsersFragment inviteMatchedUsersFragment,
                             AppCompatActivity activity, RecyclerView rv, SwipeHelperCallback listener) {
        super(activity, rv, listener);
        fragment = inviteMatchedUsersFragment;
    }

    @Override
    public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder,
                                          List<UnderlayButton> underlayButtons) {
        // A new button is built for every view holder. The fragment, not this class, decides what
        // removal means for that position.
        underlayButtons.add(new SwipeHelper.UnderlayButton(
                "Delete",
                0,
                Color.parseColor("#FF3C30"),
                new SwipeHelper.UnderlayButtonClickListener() {
                    @Override
                    public void onClick(int pos) {
                        fragment.removePosition(pos);
                    }
                }
        ));
    }
}
