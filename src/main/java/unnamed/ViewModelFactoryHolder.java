/*
 * Pairs a view model class with the factory that creates it from CreationExtras.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j$d;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;

public final class ViewModelFactoryHolder<T extends ViewModel> {
    public final Class<T> viewModelClass;
    public final Function1<CreationExtras, T> factory;

    public ViewModelFactoryHolder(Class viewModelClass, j$d factory) {
        this.viewModelClass = viewModelClass;
        // The factory must be a Function1 or this cast throws, and its argument and result types
        // stay unchecked.
        this.factory = (Function1<CreationExtras, T>) (Function1) factory;
    }
}
