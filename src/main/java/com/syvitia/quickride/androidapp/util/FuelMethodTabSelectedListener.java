/*
 * Switches a two-segment control between a primary layout and a secondary layout of redemption
 * details. On the second segment it fills the secondary layout according to the redemption
 * method's type. Each type test ignores case, and five separate ifs each set a how-to-apply label,
 * show the apply number and attach a numbered send-email listener to the detail text. A type that
 * matches none of them still gets the heading, the detail text and the secondary layout, but no
 * label and no email click. All views and strings arrive through the constructor and stay fixed.
 */
package com.syvitia.quickride.androidapp.util;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.encash.pojo.RedemptionMethods;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class FuelMethodTabSelectedListener implements SegmentedButtonGroup.OnClickedButtonListener {

    public final LinearLayout primaryLayout;
    public final LinearLayout secondaryLayout;
    public final SegmentedButtonGroup tabGroup;
    public final TextView headingTextView;
    /**
     * Shown in headingTextView and passed as the navigation text in most bindings.
     */
    public final String heading;
    public final TextView detailTextView;
    /**
     * Shown in detailTextView, and used as the recipient by every send-email listener.
     */
    public final String detail;
    public final AppCompatActivity hostActivity;
    public final RedemptionMethods redemptionMethods;
    public final TextView howToApplyTextView;
    /**
     * Made visible only by the first and fifth type branches.
     */
    public final TextView applyInfoLayout;
    public final TextView applyNumberTextView;
    /**
     * Copied into applyNumberTextView by every type branch.
     */
    public final String applyNumber;
    /**
     * Made visible only by the third and fourth type branches.
     */
    public final TextView hpLayout;
    /**
     * Filled only in the fifth branch, with a contact string resource.
     */
    public final TextView shellContactTextView;

    @Override
    public void onClickedButton(int position) {
        // Position 0 shows the primary layout, and any other value shows the secondary one. The
        // selection is then pinned to 0 or 1, so a position of 2 still ends with segment 1
        // selected.
        if (position == 0) {
            primaryLayout.setVisibility(View.VISIBLE);
            secondaryLayout.setVisibility(View.GONE);
            tabGroup.setPosition(0);
        } else {

            primaryLayout.setVisibility(View.GONE);

            secondaryLayout.setVisibility(View.VISIBLE);

            // Set before any type test, so unmatched types still show both texts.
            headingTextView.setText(heading);
            detailTextView.setText(detail);

            // Bound here for every type; the second branch later rebinds it with detail as the
            // text.
            QuickRideModalDialog.bindNavigationOnClick(headingTextView,heading,hostActivity);

            // The first branch matches either of two card type strings. For the second string the
            // title-cased name comes from a string resource; otherwise the raw type itself is
            // title-cased after the how-to-apply title and two spaces.
            if ("SODEXO FUEL CARD".equalsIgnoreCase(redemptionMethods.getType()) || "PLUXEE FUEL CARD".equalsIgnoreCase(redemptionMethods.getType())) {
                if(("PLUXEE FUEL CARD".equalsIgnoreCase(redemptionMethods.getType()))){
                    howToApplyTextView.setText(hostActivity.getResources().getString(R.string.title_how_to_apply)+"  "+ StringUtil.toTitleCase(howToApplyTextView.getResources().getString(R.string.pluxee)));
                }else {
                    howToApplyTextView.setText(hostActivity.getResources().getString(R.string.title_how_to_apply)+"  "+ StringUtil.toTitleCase(redemptionMethods.getType()));
                }
                applyInfoLayout.setVisibility(View.VISIBLE);
                applyNumberTextView.setVisibility(View.VISIBLE);
                applyNumberTextView.setText(applyNumber);
                QuickRideModalDialog.bindNavigationOnClick(headingTextView,heading,hostActivity);
                detailTextView.setOnClickListener(new FirstSendEmailClickListener(this));
            }
            // Builds its label from the title, the literal type and the FUEL_CARD resource, and
            // leaves applyInfoLayout unchanged.
            if ("IOCL".equalsIgnoreCase(redemptionMethods.getType())) {
                howToApplyTextView.setText(hostActivity.getResources().getString(R.string.title_how_to_apply) + "  IOCL  " + hostActivity.getResources().getString(R.string.FUEL_CARD));
                applyNumberTextView.setVisibility(View.VISIBLE);
                applyNumberTextView.setText(applyNumber);
                QuickRideModalDialog.bindNavigationOnClick(headingTextView,detail,hostActivity);
                detailTextView.setOnClickListener(new SecondSendEmailClickListener(this));
            }
            // The third and fourth branches also force detailTextView and hpLayout visible. They
            // differ only in the label: the fourth title-cases its literal type instead of
            // appending FUEL_CARD.
            if ("HP".equalsIgnoreCase(redemptionMethods.getType())) {
                detailTextView.setVisibility(View.VISIBLE);
                hpLayout.setVisibility(View.VISIBLE);
                applyNumberTextView.setVisibility(View.VISIBLE);
                applyNumberTextView.setText(applyNumber);
                howToApplyTextView.setText(hostActivity.getResources().getString(R.string.title_how_to_apply) + " HP  " + hostActivity.getResources().getString(R.string.FUEL_CARD));
                QuickRideModalDialog.bindNavigationOnClick(headingTextView,heading,hostActivity);
                detailTextView.setOnClickListener(new ThirdSendEmailClickListener(this));

            }
            if ("HP PAY".equalsIgnoreCase(redemptionMethods.getType())) {
                detailTextView.setVisibility(View.VISIBLE);
                hpLayout.setVisibility(View.VISIBLE);
                applyNumberTextView.setVisibility(View.VISIBLE);
                applyNumberTextView.setText(applyNumber);
                howToApplyTextView.setText(hostActivity.getResources().getString(R.string.title_how_to_apply) + " " + StringUtil.toTitleCase("HP PAY"));
                QuickRideModalDialog.bindNavigationOnClick(headingTextView,heading,hostActivity);
                detailTextView.setOnClickListener(new FourthSendEmailClickListener(this));
            }

            // Besides the common steps, this branch fills the contact text and shows
            // applyInfoLayout.
            if ("SHELL".equalsIgnoreCase(redemptionMethods.getType())) {
                howToApplyTextView.setText(hostActivity.getResources().getString(R.string.title_how_to_apply) + "  SHELL  " + hostActivity.getResources().getString(R.string.FUEL_CARD));
                String shellContactText = hostActivity.getResources().getString(R.string.contact_shell_text);
                shellContactTextView.setText(shellContactText);
                applyInfoLayout.setVisibility(View.VISIBLE);
                applyNumberTextView.setVisibility(View.VISIBLE);
                applyNumberTextView.setText(applyNumber);
                QuickRideModalDialog.bindNavigationOnClick(headingTextView,heading,hostActivity);
                detailTextView.setOnClickListener(new FifthSendEmailClickListener(this));
            }
            // The secondary segment is selected only after every view has been filled.
            tabGroup.setPosition(1);
        }
    }

}
