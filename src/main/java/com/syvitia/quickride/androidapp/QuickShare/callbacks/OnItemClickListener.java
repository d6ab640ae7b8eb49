/*
 * Callback that receives a Bundle describing the item that was clicked.
 */
package com.syvitia.quickride.androidapp.QuickShare.callbacks;

import android.os.Bundle;

public interface OnItemClickListener {

    void onItemClick(Bundle bundle);
}
