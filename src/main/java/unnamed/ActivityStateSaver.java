/*
 * Supplies the saved-state bundle for an AppCompatActivity through the SavedStateRegistry.b
 * callback, calling the activity delegate's o method on each save.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.savedstate.SavedStateRegistry;

public final class ActivityStateSaver implements SavedStateRegistry.b {
  public final AppCompatActivity activity;

  public ActivityStateSaver(AppCompatActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Bundle saveState() {
    Bundle bundle = new Bundle();

    AppCompatDelegate delegate = activity.getDelegate();
    delegate.o();

    // This method adds no entries, so the registry always receives an empty Bundle.
    return bundle;
  }
}
