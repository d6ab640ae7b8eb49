/*
 * Callback that receives a Bundle when an item is switched between active and inactive.
 */
package com.syvitia.quickride.androidapp.QuickShare.callbacks;

import android.os.Bundle;

public interface OnItemInActiveOrActive {

    void onItemInActiveOrActive(Bundle bundle);
}
