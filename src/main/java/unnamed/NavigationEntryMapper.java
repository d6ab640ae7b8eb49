/*
 * A one-argument function that sends a back-stack entry through the navigator again, with the
 * stored NavOptions and a null callback. It returns the entry to keep: the same entry, a new entry
 * for a different resulting destination, or null.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigationEntryMapper extends Lambda implements Function1 {
    public final NavOptions options;
    public final Navigator<androidx.navigation.b> navigator;
    public final Navigator.a_2 navigationCallback;

    public NavigationEntryMapper(Navigator navigator, NavOptions options) {
        super(1);
        this.navigator = navigator;
        this.options = options;
        this.navigationCallback = null;
    }

    @Override
    public final Object invoke(Object obj) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        NavBackStackEntry navBackStackEntry2 = null;
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        androidx.navigation.b destination = navBackStackEntry.destination;
        // Entries whose destination is not of the navigator's type map to null.
        if (!(destination instanceof androidx.navigation.b)) {
            destination = null;
        }
        if (destination != null) {
            Bundle bundle = navBackStackEntry.arguments;
            Navigator<androidx.navigation.b> navigator = this.navigator;
            androidx.navigation.b navigated = navigator.c(destination, bundle, this.options, this.navigationCallback);
            // A null from the navigator drops the entry. A different destination is wrapped in a
            // new entry, and an equal destination keeps the original entry object.
            if (navigated == null) {
                navBackStackEntry2 = null;
            } else if (!Intrinsics.areEqual(navigated, destination)) {
                navBackStackEntry2 = navigator.b().a(navigated, navigated.c(bundle));
            } else {
                navBackStackEntry2 = navBackStackEntry;
            }
            return navBackStackEntry2;
        }
        return null;
    }
}
