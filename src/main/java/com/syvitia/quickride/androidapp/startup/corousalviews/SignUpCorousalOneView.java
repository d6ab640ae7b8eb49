/*
 * Custom RelativeLayout that binds its RecyclerView with ButterKnife once its XML children are
 * inflated, then fills it with the default sign-up carousel items in a vertical list. The four
 * constructors only pass through to RelativeLayout, and all setup happens in onFinishInflate.
 */
package com.syvitia.quickride.androidapp.startup.corousalviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;

import java.util.List;

public class SignUpCorousalOneView extends RelativeLayout {

    @BindView(R.id.rv_corousal_view)
    RecyclerView rvCorousalView;

    public SignUpCorousalOneView(Context context){
        super(context);
    }

    public SignUpCorousalOneView(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
    }

    public SignUpCorousalOneView(Context context, AttributeSet attributeSet, int defStyleAttr){
        super(context,attributeSet,defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SignUpCorousalOneView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes){
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Must run before rvCorousalView is used, because the field stays null until the binding
        // assigns it.
        ButterKnife.bind(this);

        final Context context = getContext();
        final List<SignUpCorousal1Adaptor.CarouselItem> itemList = SignUpCorousal1Adaptor.getSignUpCorousalDetailsDetails();
        SignUpCorousal1Adaptor productCarouselAdapter= new SignUpCorousal1Adaptor(context, itemList);
        rvCorousalView.setAdapter(productCarouselAdapter);
        // Vertical and not reversed, so items stack top to bottom in list order.
        rvCorousalView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

    }

}
