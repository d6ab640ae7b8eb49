/*
 * Feeds a six-page home screen slider in which every page is a CarPoolInformationSlideFragment
 * that is told its index through the "position" argument.
 */
package com.syvitia.quickride.androidapp;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class HomePageScreenSlideAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public final String logTag = HomePageScreenSlideAdapter.class.getName();

    public HomePageScreenSlideAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        Log.i(logTag, "getting view of screen slide pager adapter");
        // Creates a new fragment on each call; FragmentPagerAdapter calls getItem only when it has
        // no fragment for that position yet.
        Fragment fragment = new CarPoolInformationSlideFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        Log.i("Position", "Position of get items " + position);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public int getCount() {
        // Fixed page count, so positions run from 0 to 5.
        return 6;
    }
}
