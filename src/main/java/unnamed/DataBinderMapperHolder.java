package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the app's data-binder mapper. The binding classes read {@link #mapper} before they
 * inflate or bind, so that the mapper exists by then; {@link #inflate} inflates a layout and
 * returns its binding.
 */
public final class DataBinderMapperHolder {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static final DataBinderMapperImpl dataBinderMapper = mapper;

    private DataBinderMapperHolder() {
    }

    /**
     * Inflates the layout and returns its binding, or null when no binding class belongs to the
     * layout.
     */
    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                          boolean attachToParent, DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, component);
    }
}
