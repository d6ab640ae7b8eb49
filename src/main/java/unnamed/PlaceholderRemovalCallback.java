/*
 * Waits for the fragment it was built for to report its view, then removes the entry holding this
 * callback from the list in fragmentManager.m and passes that view and the container FrameLayout
 * to FragmentStateAdapter.b.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class PlaceholderRemovalCallback extends FragmentManager.FragmentLifecycleCallbacks {
    public final FragmentStateAdapter adapter;
    public final FrameLayout container;
    public final Fragment fragment;

    public PlaceholderRemovalCallback(FragmentStateAdapter fragmentStateAdapter, Fragment fragment, FrameLayout frameLayout) {
        this.adapter = fragmentStateAdapter;
        this.fragment = fragment;
        this.container = frameLayout;
    }

    @Override
    public final void l(FragmentManager fragmentManager, Fragment createdFragment, View view) {
        // Views of other fragments are ignored and leave this callback's entry in place.
        if (createdFragment == this.fragment) {
            androidx.fragment.app.h_2 lifecycleDispatcher = fragmentManager.m;
            // The list is scanned and changed while holding its own lock; only the first entry
            // whose a field is this callback is removed, and the loop stops there.
            synchronized (lifecycleDispatcher.a) {
                int size = lifecycleDispatcher.a.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        break;
                    } else if (lifecycleDispatcher.a.get(i).a == this) {
                        lifecycleDispatcher.a.remove(i);
                        break;
                    } else {
                        i++;
                    }
                }
            }
            FragmentStateAdapter.b(view, this.container);
        }
    }
}
