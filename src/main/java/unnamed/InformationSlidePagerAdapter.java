/*
 * Supplies a three-page pager: getCount reports NUM_PAGES, and getItem builds a new
 * InformationSlideFragment for each index, passing the index under the "position" argument key.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syvitia.quickride.androidapp.startup.InformationSlideFragment;

/**
 * Pages of the sign-up carousel: three InformationSlideFragments, each told its position, which
 * picks its layout.
 */
public final class InformationSlidePagerAdapter extends FragmentStatePagerAdapter {
    public static final int NUM_PAGES = 3;

    public InformationSlidePagerAdapter(FragmentManager fragmentManager) {
        // With this behavior, only the page on screen is resumed and the others stay at STARTED,
        // so a slide's onResume runs only when it becomes current.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        InformationSlideFragment fragment = new InformationSlideFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return NUM_PAGES;
    }
}
