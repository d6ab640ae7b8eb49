/*
 * ViewModel factory that builds a model by calling the initializer registered for the requested
 * class with the creation extras. The overload without extras always throws.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelInitializerFactory implements ViewModelProvider.a_2 {
	public final ViewModelFactoryHolder<?>[] initializers;

	@Override
	public final ViewModel a(final Class modelClass, final MutableCreationExtras extras) {
		ViewModel viewModel = null;

		// Every matching holder is invoked and the last one wins; if that last one returns
		// something that is not a ViewModel, the method throws even when an earlier match
		// succeeded.
		for (final ViewModelFactoryHolder<?> holder : this.initializers) {
			if (Intrinsics.areEqual(holder.modelClass, modelClass)) {
				final Object initialized = holder.initializer.invoke(extras);
				viewModel = initialized instanceof ViewModel ? (ViewModel) initialized : null;
			}
		}
		if (viewModel == null) {
			// Also thrown when no holder's class equals modelClass, including an empty
			// initializers array.
			throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
		} else {
			return viewModel;
		}
	}

	@Override
	public final ViewModel b(final Class modelClass) {
		throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
	}

	public ViewModelInitializerFactory(final ViewModelFactoryHolder<?>... initializers) {
		super();
		Intrinsics.checkNotNullParameter(initializers, "initializers");
		this.initializers = initializers;
	}
}
