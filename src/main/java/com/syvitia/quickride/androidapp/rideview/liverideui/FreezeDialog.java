/*
 * Shows a bottom sheet that freezes or unfreezes a ride, built and shown as soon as the object is
 * constructed. The frozen flag picks the icon and button label. Tapping the button passes the
 * click to the caller's listener and then dismisses the sheet.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class FreezeDialog {

    public final AppCompatActivity activity;
    public final boolean frozen;
    public final View.OnClickListener clickListener;
    public FreezeDialog(AppCompatActivity activity, boolean frozen, View.OnClickListener clickListener){
        this.activity = activity;
        this.frozen =frozen;
        this.clickListener = clickListener;
        initializeView();
    }

    public void initializeView() {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        View view = activity.getLayoutInflater().inflate(com.syvitia.quickride.R.layout.freeze_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);

        // The view's parent exists only after setContentView, because the dialog places the
        // content inside its sheet container. A peek of 600 dp is converted to pixels, for example
        // 1200 px at density 2.0, and is applied without animation.
        BottomSheetBehavior behavior =  BottomSheetBehavior.from((View)view.getParent());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 600, activity.getResources().getDisplayMetrics());
        behavior.setPeekHeight(height, false);

        ImageView freeze = view.findViewById(R.id.freeze_icon);
        Button freezeButton = view.findViewById(R.id.freeze_btn);
        // When frozen is true, the sheet shows the lock icon and offers to unfreeze. Otherwise it
        // shows the unlock icon and offers to freeze.
        if(this.frozen){
            freeze.setImageDrawable(activity.getResources().getDrawable(R.drawable.freeze_lock));
            freezeButton.setText("Unfreeze Ride");
        }
        else{
            freeze.setImageDrawable(activity.getResources().getDrawable(R.drawable.unlock));
            freezeButton.setText("freeze Ride");
        }

        freezeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener receives the button view and runs before the sheet is
                // dismissed.
                clickListener.onClick(v);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
