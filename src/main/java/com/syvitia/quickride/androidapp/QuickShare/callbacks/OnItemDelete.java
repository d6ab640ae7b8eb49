/*
 * Callback that receives a Bundle describing the item to delete.
 */
package com.syvitia.quickride.androidapp.QuickShare.callbacks;

import android.os.Bundle;

public interface OnItemDelete {

    void onItemDelete(Bundle bundle);
}
