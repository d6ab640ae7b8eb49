/*
 * Shows one payment-category row. ButterKnife binds the child views once the layout finishes
 * inflating, so the view must come from XML before initializePaymentCategoryView is called;
 * otherwise its fields are still null. The initialize call fills in the icon and text, picks the
 * divider, arrow and subtitle states from the item's title, wires the row click, and shows the
 * default badge. rotateArrowIcon then flips the arrow as the row opens and closes.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;

import org.apache.commons.lang3.math.NumberUtils;

import unnamed.MultiActionClickListener2;

public class PaymentCategoryView extends RelativeLayout{

    public static final int NO_FLAGS = NumberUtils.INTEGER_ZERO;

    @BindView(R.id.payment_type_iv)
    AppCompatImageView paymentCategoryImage;
    @BindView(R.id.payment_type_title)
    TextView paymentTypeTitle;
    @BindView(R.id.payment_type_subtitle)
    TextView paymentTypeSubTitle;
    @BindView(R.id.default_tv)
    TextView defaultText;
    @BindView(R.id.payment_category_rl)
    RelativeLayout paymentRl;
    @BindView(R.id.arrow_icon)
    ImageView arrowIcon;
    @BindView(R.id.divider)
    View divider;

    public PaymentCategoryView(Context context) {
        super(context);
    }

    public PaymentCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PaymentCategoryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields through PaymentCategoryView_ViewBinding. Before this runs,
        // every bound field is null.
        ButterKnife.bind(this);
    }
    public void initializePaymentCategoryView(PaymentCategoryItem paymentMethods, boolean isDefaultPayment, PaymentViewClickListener paymentViewClickListener )
    {
        paymentCategoryImage.setImageResource(paymentMethods.getPaymentIcon());

        paymentTypeTitle.setText(paymentMethods.getTitle());

        paymentTypeSubTitle.setText(paymentMethods.getSubTitle());

        // Title matching ignores case. A null title matches nothing, so the divider stays visible
        // and the arrow and subtitle take the final else branch.
        if(PaymentCategoryItem.PAY_LATER.equalsIgnoreCase(paymentMethods.getTitle())){
            divider.setVisibility(View.GONE);
        }
        else {
            divider.setVisibility(View.VISIBLE);
        }

        // Cash, Enterprise and Pay by other modes turn the arrow to 270 degrees. Only Cash and
        // Enterprise also hide the subtitle. Every other title resets the arrow to 0 and shows the
        // subtitle.
        if(PaymentCategoryItem.CASH.equalsIgnoreCase(paymentMethods.getTitle())){
            arrowIcon.setRotation(270);
            paymentTypeSubTitle.setVisibility(View.GONE);
        }else if(PaymentCategoryItem.ENTERPRISE.equalsIgnoreCase(paymentMethods.getTitle())){
            arrowIcon.setRotation(270);
            paymentTypeSubTitle.setVisibility(View.GONE);
        }else if (PaymentCategoryItem.PAY_BY_OTHER_MODES.equalsIgnoreCase(paymentMethods.getTitle())){
            arrowIcon.setRotation(270);
            paymentTypeSubTitle.setVisibility(View.VISIBLE);
        } else {
            arrowIcon.setRotation(0);
            paymentTypeSubTitle.setVisibility(View.VISIBLE);
        }

        // The click listener and this item are both handed to MultiActionClickListener2.
        paymentRl.setOnClickListener(new MultiActionClickListener2(paymentViewClickListener, paymentMethods, 7));

        int visibilityFlag = isDefaultPayment ? View.VISIBLE : View.GONE;
        defaultText.setVisibility(visibilityFlag);

    }

    public interface PaymentViewClickListener{
        void paymentViewClicked(PaymentCategoryItem paymentCategoryItem);
    }
    /**
     * Toggles the arrow between 0 and 180 degrees while opened, and always resets it to 0 when
     * closed. For example, opened at 0 gives 180 and opened at 180 gives 0. An arrow at 270 (a
     * Cash row) that is opened also becomes 0.
     */
    public void rotateArrowIcon(boolean isOpened)
    {
        if(isOpened)
        {
            if(arrowIcon.getRotation() == 0)
            {
                arrowIcon.setRotation(180);
            }
            else
                arrowIcon.setRotation(0);
        }
        else
        {
            arrowIcon.setRotation(0);
        }
    }
}
