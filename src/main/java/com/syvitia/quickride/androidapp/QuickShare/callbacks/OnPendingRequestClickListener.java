/*
 * Callback that receives a Bundle when a pending request is clicked.
 */
package com.syvitia.quickride.androidapp.QuickShare.callbacks;

import android.os.Bundle;

public interface OnPendingRequestClickListener {

    void onPendingRequestClick(Bundle bundle);

}
