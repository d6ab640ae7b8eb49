/*
 * Holds an activity and, each time the function is invoked, returns the static call
 * ComponentActivity.l applied to it.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityStoreProvider implements ZeroArgFunction {
    public final ComponentActivity activity;

    public ActivityStoreProvider(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return ComponentActivity.l(this.activity);
    }
}
