/*
 * Ends a FragmentStateAdapter's grace period and then runs its fragment cleanup.
 */
package unnamed;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FragmentStateResumeTask implements Runnable
{
    public final FragmentStateAdapter adapter;

    public FragmentStateResumeTask(final FragmentStateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        final FragmentStateAdapter adapter = this.adapter;
        // The flag is cleared before gcFragments, so the cleanup runs with the grace period
        // already over.
        adapter.mIsInGracePeriod = false;
        adapter.gcFragments();
    }
}
