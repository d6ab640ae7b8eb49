package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

    /**
     * Prepares the activity's AppCompat delegate and consumes its saved state
     * entry once a context is available.
     */
    public final class AppCompatStateRestorer implements ContextAvailableListener {
    	
    	
    	
        public final AppCompatActivity activity;

        public AppCompatStateRestorer(final AppCompatActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void onContextAvailable(Context context) {
            // The delegate is fetched fresh on each event. The calls run in a fixed order: h, the
            // registry call with the exact "androidx:appcompat" key, then k.
            final AppCompatDelegate delegate = activity.getDelegate();
            delegate.h();
            activity.getSavedStateRegistry().a("androidx:appcompat");
            delegate.k();
        }
    }
