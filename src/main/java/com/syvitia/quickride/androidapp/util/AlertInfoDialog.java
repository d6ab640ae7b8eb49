/*
 * Walks a list of alerts one dialog at a time, with position counting from 1 up to total. Each
 * dialog's button closes it and calls showAlertInfoDialog again for the next position. That call
 * passes on the same alerts, listener and idList, which collects the ids of alerts whose
 * don't-show-again box was ticked. Only the button on the last dialog stores those ids through
 * UserDataCache and then calls the listener's cancel.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.alert.AlertInfo;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;

import java.util.ArrayList;
import java.util.List;

public class AlertInfoDialog {

    /**
     * An out-of-range position makes alerts.get throw; the catch below logs it, no dialog appears
     * and the listener is never called.
     */
    public static void showAlertInfoDialog(int position,final int total, List<AlertInfo> alerts,List<Integer> idList,
                                            final AppCompatActivity activity, AlertInfoDialogActionListener alertInfoDialogActionListener) {
        final Dialog dialog = new Dialog(activity);
        int index = position-1;
        try {
            final AlertInfo alert = alerts.get(index);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_info_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView titleView = (TextView) dialog.findViewById(R.id.alert_row_title);
            TextView backgroundView = (TextView) dialog.findViewById(R.id.alert_row_background);
            TextView correctionView = (TextView) dialog.findViewById(R.id.alert_row_correction_required);
            TextView impactView = (TextView) dialog.findViewById(R.id.alert_row_impact);
            final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.alert_row_check_box);
            titleView.setText(alert.getTitle());
            titleView.setAlpha(0.87f);
            // Impact and background each hide when null or empty, while the correction text is
            // always set.
            if(alert.getImpact() != null && !alert.getImpact().isEmpty()){
                impactView.setText(alert.getImpact());
                impactView.setAlpha(0.54f);
            }
            else{
                impactView.setVisibility(View.GONE);
            }
            if(alert.getBackground() != null && !alert.getBackground().isEmpty()){
                backgroundView.setText(alert.getBackground());
                backgroundView.setAlpha(0.54f);
            }
            else {
                backgroundView.setVisibility(View.GONE);
            }

            correctionView.setText(alert.getCorrectionRequired());
            correctionView.setAlpha(0.54f);
            // The link row is made visible only here; otherwise it keeps the layout's own
            // visibility.
            if(alert.getLink() != null && !alert.getLink().isEmpty()){
                TextView linkView = (TextView) dialog.findViewById(R.id.alert_row_link);
                linkView.setText(alert.getLink());
                linkView.setVisibility(View.VISIBLE);
                linkView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link text is opened as a URI by whatever app handles ACTION_VIEW.
                        Uri uri = Uri.parse(alert.getLink());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(intent);
                    }
                });

            }


            if(alert.getDontShowAgainRequired()){
                checkBox.setVisibility(View.VISIBLE);
            }
            else{
                checkBox.setVisibility(View.GONE);
            }


            Button okButton = (Button) dialog.findViewById(R.id.alert_info_ok_button);
            // For total 3 the labels run Next, Next, OK.
            if(position == total){
                okButton.setText(activity.getResources().getString(R.string.ok));
            }
            else{
                okButton.setText(activity.getResources().getString(R.string.next));
            }

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is recorded before checking for the last dialog, so a tick on the
                    // final alert is also saved.
                    if(checkBox.isChecked()){
                        idList.add(alert.getId());
                    }
                    if(position == total){

                        // Statuses are written only once, here, for every id gathered across the
                        // whole chain.
                        for(Integer id : idList){
                            UserDataCache.updateAlertInfoStatus(id,true,activity);
                        }
                        dialog.cancel();
                        alertInfoDialogActionListener.cancel();
                    }
                    else {
                        dialog.cancel();
                        showAlertInfoDialog(position + 1, total, alerts,idList,activity, alertInfoDialogActionListener);
                    }
                }
            });

            // The window takes 90% of the screen width, e.g. 1080 px gives 972 px.
            int width = (int)(DisplayUtils.getWidthOfTheScreen(activity)*0.9);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Back and outside taps cannot close it, so the button is the only way forward and
            // cancel runs only from the last dialog.
            dialog.setCancelable(false);
            // If the activity is finishing, the dialog is skipped and the chain stops without
            // calling the listener.
            if(!activity.isFinishing()) {
                dialog.show();
            }

        } catch (Throwable t) {
            Log.e("AlertInfoDialog", "displayDialog failed", t);
        }
    }
    public static void displayDialog(final AppCompatActivity activity, final List<AlertInfo> alerts, AlertInfoDialogActionListener alertInfoDialogActionListener){
        // Starts at position 1 with a fresh id list; an empty alerts list gives total 0, the first
        // get throws and is logged, and nothing is shown.
        showAlertInfoDialog(1,alerts.size(),alerts,new ArrayList<Integer>(),activity,alertInfoDialogActionListener);
    }
    public interface AlertInfoDialogActionListener {
        void cancel();
    }

}
