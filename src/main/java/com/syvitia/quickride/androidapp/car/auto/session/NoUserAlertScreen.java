/*
 * Shows a car-screen message asking the user to log in, titled with the app_name resource, with a
 * back header action and an action strip that holds one app-icon action. The constructor calls
 * popToRoot on the session's screen stack while this screen is being built, so every screen above
 * the root is removed before this one is shown. The lifecycle callbacks do nothing.
 */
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

import androidx.car.app.model.constraints.CarIconConstraints;
import androidx.lifecycle.LifecycleOwner;
import androidx.car.app.model.Template;

public class NoUserAlertScreen extends QuickRideBaseScreen {

    public NoUserAlertScreen(CarContext carContext) {
        super(carContext);
        // popToRoot runs before this screen is pushed or returned, and the root screen itself
        // stays on the stack.
        getScreenManager().popToRoot();
        setFinishOnBackPressed(true);
    }
    @Override
    public Template onGetTemplate() {
        // The message body is a fixed literal, and only the title is taken from resources.
        MessageTemplate.Builder messageBuilder =  new MessageTemplate.Builder("Please login to use Sample App");
        messageBuilder.setTitle(getCarContext().getResources().getString(R.string.app_name));
        messageBuilder.setHeaderAction(Action.BACK);
        CarIcon icon = CarIcon.BACK;
        // The icons below are null-checked and validated against the default icon constraints
        // before the builders take them.
        Objects.requireNonNull(icon);
        CarIconConstraints.DEFAULT.validateOrThrow(icon);
        messageBuilder.setIcon(icon);
        // The one action has an icon but no click listener set here, so it only displays the app
        // icon.
        ActionStrip.Builder actionStripBuilder = new ActionStrip.Builder();
        Action.Builder actionBuilder = new Action.Builder();
        CarIcon actionIcon = CarIcon.APP_ICON;
        Objects.requireNonNull(actionIcon);
        CarIconConstraints.DEFAULT.validateOrThrow(actionIcon);
        actionBuilder.setIcon(actionIcon);
        actionStripBuilder.addAction(actionBuilder.build());
        ActionStrip actionStrip = actionStripBuilder.build();
        // validateOrThrow throws if the strip breaks the simple-actions limits, so onGetTemplate
        // fails instead of returning a template.
        ActionsConstraints.ACTIONS_CONSTRAINTS_SIMPLE.validateOrThrow(actionStrip.getActions());
        messageBuilder.setActionStrip(actionStrip);
        return messageBuilder.build();
    }

    /**
     * All four lifecycle overrides are empty.
     */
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
