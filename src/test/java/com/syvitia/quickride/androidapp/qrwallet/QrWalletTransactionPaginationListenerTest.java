/*
 * Checks when the pagination listener asks for the next page. The LinearLayoutManager used has its
 * child count, first visible position and item count fixed by overrides instead of laid-out rows.
 * loadsOnScroll builds a listener whose hooks count loadMoreItems calls and report the given
 * loading and last-page flags. It then fires one downward scroll and returns the count.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class QrWalletTransactionPaginationListenerTest {

    /** A list showing `visible` rows from `first` of `total`. */
    private static LinearLayoutManager layoutShowing(int visible, int first, int total) {
        // Overriding these three getters lets each case set the scroll state directly, with no
        // RecyclerView or adapter.
        return new LinearLayoutManager(RuntimeEnvironment.getApplication()) {
            @Override
            public int getChildCount() {
                return visible;
            }

            @Override
            public int findFirstVisibleItemPosition() {
                return first;
            }

            @Override
            public int getItemCount() {
                return total;
            }
        };
    }

    private static int loadsOnScroll(LinearLayoutManager layoutManager, boolean loading, boolean lastPage) {
        // A one-element array is used because the anonymous class can only capture effectively
        // final locals but must still increment the count.
        int[] loads = {0};
        new QrWalletTransactionPaginationListener(layoutManager, 0, 10) {
            @Override
            public void loadMoreItems() {
                loads[0]++;
            }

            @Override
            public boolean isLastPage() {
                return lastPage;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }
        }.onScrolled(null, 0, 5);
        return loads[0];
    }

    @Test
    public void nextPageIsAskedForOnlyAtTheEndWhileIdleAndNotOnTheLastPage() {
        // 5 rows visible from 15 of 20 reach the end (15 + 5 = 20), giving one load. From 10, 10 +
        // 5 = 15 falls short of 20, giving none.
        assertEquals(1, loadsOnScroll(layoutShowing(5, 15, 20), false, false));
        assertEquals(0, loadsOnScroll(layoutShowing(5, 10, 20), false, false));
        assertEquals(0, loadsOnScroll(layoutShowing(5, 15, 20), true, false));
        assertEquals(0, loadsOnScroll(layoutShowing(5, 15, 20), false, true));
        // An empty list with no visible row (first position -1) asks for nothing.
        assertEquals(0, loadsOnScroll(layoutShowing(0, -1, 0), false, false));
    }
}
