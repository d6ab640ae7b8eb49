/*
 * Swipe helper for the notification list that gives each swiped row one underlay Delete button.
 * DeleteSwipeClickListener handles the button's click and reaches the owning fragment through the
 * public fragment field.
 */
package com.syvitia.quickride.androidapp.notification;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.common.SwipeHelper;

import java.util.List;

public final class SwipeDeleteHelper extends SwipeHelper {

public final NotificationsFragment fragment;

public SwipeDeleteHelper(NotificationsFragment fragment, @NonNull AppCompatActivity context, @NonNull RecyclerView recyclerView) {
        super(context, recyclerView);
        this.fragment = fragment;
        }

@Override
public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
        // The listener receives this helper rather than the view holder, and works from the
        // clicked position it is given.
        underlayButtons.add(new UnderlayButton(
        "Delete",
        0,
        Color.parseColor("#FF3C30"),
        new DeleteSwipeClickListener(this)
        ));
        }
        }
