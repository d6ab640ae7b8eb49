package com.syvitia.quickride.androidapp.car.auto.session;

import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.constraints.ActionsConstraints;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;

import java.util.Objects;

import unnamed.IconTintHolder;
import unnamed.LifecycleOwner;
import unnamed.Template;

/**
 * Shown when no logged-in user id is stored. QuickRideCarSession.createRootScreen returns it in
 * that case.
 */
public class NoUserAlertScreen extends QuickRideBaseScreen {

    public NoUserAlertScreen(CarContext carContext) {
        super(carContext);
        getScreenManager().c();
        setFinishOnBackPressed(true);
    }
    @Override
    public Template onGetTemplate() {
        MessageTemplate.Builder messageBuilder =  new MessageTemplate.Builder("Please login to use Sample App");
        messageBuilder.c(getCarContext().getResources().getString(R.string.app_name));
        messageBuilder.b(Action.b);
        CarIcon icon = CarIcon.b;
        IconTintHolder iconConstraints = IconTintHolder.DEFAULT;
        // The icons below are assigned straight to builder fields, so each one is null-checked and
        // validated against the default icon constraints first.
        Objects.requireNonNull(icon);
        iconConstraints.validate(icon);
        messageBuilder.e = icon;
        ActionStrip.Builder actionStripBuilder = new ActionStrip.Builder();
        Action.Builder actionBuilder = new Action.Builder();
        CarIcon actionIcon = CarIcon.a;
        Objects.requireNonNull(actionIcon);
        iconConstraints.validate(actionIcon);
        actionBuilder.b = actionIcon;
        actionStripBuilder.a(actionBuilder.a());
        ActionStrip actionStrip = actionStripBuilder.b();
        // The action strip is checked against ActionsConstraints before it is attached, so a strip
        // that breaks those constraints never reaches the template.
        ActionsConstraints.i.a(actionStrip.a());
        messageBuilder.g = actionStrip;
        return messageBuilder.a();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }
}
