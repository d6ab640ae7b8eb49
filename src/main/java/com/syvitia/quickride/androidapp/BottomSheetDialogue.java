/*
 * Base bottom sheet for the app's dialogs. A subclass sets content by layout id or by data
 * binding, after which setBottomDialogBehavior gives the window full size and a transparent
 * background, resizes it for the keyboard, expands the sheet with a peek height equal to the
 * screen height, and shows it. The constructors pass straight through to BottomSheetDialog.
 */
package com.syvitia.quickride.androidapp;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetDialogue  extends BottomSheetDialog {



    public BottomSheetDialogue(@NonNull Context context) {
        super(context);
    }

    public BottomSheetDialogue(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public BottomSheetDialogue(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Content should already be set, which both setBottomSheetBehavior overloads do; the method
     * ends by calling show(), so callers do not show the dialog themselves.
     */
    public void setBottomDialogBehavior(){
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // ColorDrawable(0) is fully transparent ARGB, so only the sheet layout's own background is
        // visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The peek height equals the screen height, so even the collapsed state shows the whole
        // sheet; the height is measured from the application's current activity, and false applies
        // it without animation.
        int height = DisplayUtils.getHeightOfTheScreen(QuickRideApplication.getInstance().getCurrentActivity());
        behavior.setPeekHeight(height,false);
        show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * Wraps setOnDismissListener, so a later call replaces the earlier listener.
     */
    public void setDismissListener(OnDismissListener onDismissListener) {
        this.setOnDismissListener(onDismissListener);
    }

    /**
     * Sets the content first, because the behaviour setup then shows the dialog.
     */
    public  void setBottomSheetBehavior(int resId){
        this.setContentView(resId);
        setBottomDialogBehavior();
    }

    public void setBottomSheetBehavior(ViewDataBinding viewDataBinding){
        this.setContentView(viewDataBinding.getRoot());
        setBottomDialogBehavior();
    }

}
