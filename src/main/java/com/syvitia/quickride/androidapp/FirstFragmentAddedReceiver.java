/*
 * A callback that hands its implementer a Fragment through fragmentAdded.
 */
package com.syvitia.quickride.androidapp;

import androidx.fragment.app.Fragment;

public interface FirstFragmentAddedReceiver {
    void fragmentAdded(Fragment currentFragment);
}
