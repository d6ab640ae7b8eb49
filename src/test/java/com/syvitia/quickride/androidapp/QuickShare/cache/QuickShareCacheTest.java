/*
 * Checks QuickShareCache in an app whose REST client is started but has no server answering.
 * Categories written by the persistent helper are read back by code and served without a fetch,
 * and a fetch that gets no answer falls back to the categories held in memory. Product comments
 * fan out to the registered listeners, and the received-orders count falls back to zero. Results
 * that arrive through the main looper are awaited with idleUntil, and each test makes its own
 * cache with createNewInstance.
 */
package com.syvitia.quickride.androidapp.QuickShare.cache;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Looper;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetCategoriesRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.events.ProductCommentUpdateListener;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.product.modal.comment.ProductCommentDTO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** QuickShare: product categories kept for a day, and comments on a product handed to open screens. */
@RunWith(RobolectricTestRunner.class)
public class QuickShareCacheTest {

    /**
     * Set before every test; each cache and helper in this class is built on it.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppTestSupport.startRestClient(app);
    }

    /**
     * Builds a RENT category with a booking amount of 50, which is enough for the code lookup and
     * the amount check.
     */
    private static CategoryDTO category(String id, String code, String name) {
        CategoryDTO c = new CategoryDTO();
        c.setId(id);
        c.setCode(code);
        c.setDisplayName(name);
        c.setTradeType("RENT");
        c.setBookingAmountForRent(50);
        return c;
    }

    /** Waits for the app's background/network work to post its result to the main thread. */
    private static void idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Polls for at most 20000 ms; if the condition never holds, the loop simply ends and the
        // caller's asserts report the failure.
        long end = System.currentTimeMillis() + 20000;
        while (!done.call() && System.currentTimeMillis() < end) {
            // idle runs the tasks already posted to the paused main looper, and the 50 ms sleep
            // gives background threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void categoriesSavedAfterAFetchAreServedFromTheStoreWithoutTheServer() {
        // Categories are saved before createNewInstance, so the new cache can only know them from
        // the store.
        new QuickShareCachePersistentHelper(app).saveCategoriesInBulk(Arrays.asList(category("1", "BOOKS", "Books"), category("2", "TOYS", "Toys")));
        QuickShareCache cache = QuickShareCache.createNewInstance(app);

        CategoryDTO books = cache.getCategoryUsingCode("BOOKS");
        assertEquals("Books", books.getDisplayName());
        assertEquals(Integer.valueOf(50), books.getBookingAmountForRent());
        // An unknown code gives null rather than an error.
        assertNull(cache.getCategoryUsingCode("CARS"));

        List<List<CategoryDTO>> served = new ArrayList<>();
        // The receiver must fire within this call, because the count is checked right after with
        // no waiting.
        cache.getAllBazaaryCategories(12.97, 77.59, new GetCategoriesRetrofit.CategoryListDataReceiver() {
            @Override
            public void categoryListData(List<CategoryDTO> list) {
                served.add(list);
            }

            @Override
            public void categoryListFailed() {
            }
        });
        assertEquals(1, served.size());
        assertEquals(2, served.get(0).size());
        // Looking up "toys" finds the TOYS category, so code lookup is expected to ignore case.
        assertEquals("toys", cache.getCategoryUsingCode("toys").getCode().toLowerCase());
    }

    @Test
    public void withoutTheServerTheCategoriesInMemoryAreServed() throws Exception {
        QuickShareCache cache = QuickShareCache.createNewInstance(app);
        // The field is filled directly so that a list is already in memory when the fetch finds no
        // server.
        cache.categories = new ArrayList<>(Arrays.asList(category("1", "BOOKS", "Books")));
        List<List<CategoryDTO>> served = new ArrayList<>();
        cache.fetchCategoriesFromServer(12.97, 77.59, new GetCategoriesRetrofit.CategoryListDataReceiver() {
            @Override
            public void categoryListData(List<CategoryDTO> list) {
                served.add(list);
            }

            @Override
            public void categoryListFailed() {
            }
        });
        idleUntil(() -> !served.isEmpty());
        assertEquals(1, served.size());
        // assertSame requires the receiver to get the very list object held in the field.
        assertSame(cache.categories, served.get(0));
    }

    @Test
    public void aCommentOnAProductReachesEveryOpenScreenOnce() throws Exception {
        QuickShareCache cache = QuickShareCache.createNewInstance(app);
        List<ProductCommentDTO> first = new ArrayList<>(), second = new ArrayList<>();
        ProductCommentUpdateListener a = first::add;
        cache.addProductCommentListener(a);
        // The same listener is added twice, and the single delivery checked below requires
        // duplicates to be kept only once.
        cache.addProductCommentListener(a);
        cache.addProductCommentListener(second::add);
        ProductCommentDTO comment = new ProductCommentDTO();
        cache.receiveProductCommentMessage(comment);
        // Delivery goes through the main looper, so the test waits for both lists to fill.
        idleUntil(() -> !first.isEmpty() && !second.isEmpty());
        assertEquals(1, first.size());
        assertSame(comment, second.get(0));

        // Once a is removed, only the second listener should get the next comment, and first must
        // stay at one entry even though a was added twice.
        cache.removeProductCommentListener(a);
        cache.receiveProductCommentMessage(new ProductCommentDTO());
        idleUntil(() -> second.size() == 2);
        assertEquals(1, first.size());
    }

    @Test
    public void withoutTheServerTheReceivedOrdersBadgeShowsNone() throws Exception {
        // The count is asked for a signed-in user "100"; with no server answering, the callback
        // gets 0 and the cache's receivedOrderCount value is set to 0 too.
        AppTestSupport.signIn(app, "100");
        QuickShareCache cache = QuickShareCache.createNewInstance(app);
        List<Integer> counts = new ArrayList<>();
        cache.getReceivedOrderAndPlacedOrderCount(counts::add);
        idleUntil(() -> !counts.isEmpty());
        assertEquals(Arrays.asList(0), counts);
        assertEquals(Integer.valueOf(0), cache.receivedOrderCount.getValue());
    }
}
