/*
 * Checks how the block and unblock tasks update the user cache once the server has answered. It
 * builds the caches against a Robolectric activity and calls each task's onPostExecute straight
 * from the test. Each task's listener appends to one shared list, so the test also checks which
 * callbacks ran and in what order.
 */
package com.syvitia.quickride.androidapp.usermgmt.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.BlockedUser;
import com.syvitia.quickride.domain.model.FavouritePartner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserBlockAsyncTaskTest {

    @Test
    public void blockedUserIsCachedAndLeavesOnlyTheirOwnFavouriteThenUnblockRemovesThem() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The caches a signed-in session has.
        UserDataCache cache = UserDataCache.createNewCacheInstance(activity);
        RidePartnersCache.createNewInstance(activity);
        ConversationCache.createNewInstance(activity);
        // Two favourite partners, 11 and 12, give the later blocks one favourite to leave in place
        // and one to drop.
        cache.storeFavouritePartnersInCache(new ArrayList<>(Arrays.asList(new FavouritePartner(1, 11, 1), new FavouritePartner(1, 12, 2))));
        // Each task's listener appends here, and the final check compares the whole list, so a
        // missing, extra or reordered callback fails the test.
        List<String> told = new ArrayList<>();

        // The server answered the block of a user who is no favourite partner.
        UserBlockAsyncTask blockStranger = new UserBlockAsyncTask(activity, 1, 99, () -> told.add("blocked 99"), false, "rude");
        // Setting the result field and calling onPostExecute with null plays out the server's
        // reply on the test thread, without any background request.
        blockStranger.blockedUser = new BlockedUser(5, 1, 99, "rude");
        blockStranger.onPostExecute(null);
        assertTrue(cache.isBlockedUser(99));
        assertTrue(cache.isFavouritePartner(11));
        assertTrue(cache.isFavouritePartner(12));

        // ... and of a favourite partner, who leaves the favourites.
        UserBlockAsyncTask blockFavourite = new UserBlockAsyncTask(activity, 1, 12, () -> told.add("blocked 12"), false, "late");
        blockFavourite.blockedUser = new BlockedUser(6, 1, 12, "late");
        blockFavourite.onPostExecute(null);
        assertTrue(cache.isBlockedUser(12));
        assertFalse(cache.isFavouritePartner(12));
        assertTrue(cache.isFavouritePartner(11));

        // Unblocking 12 removes just that entry, and 99, blocked earlier, stays blocked.
        new UserUnBlockAsyncTask(activity, 1, 12, () -> told.add("unblocked 12")).onPostExecute(null);
        assertFalse(cache.isBlockedUser(12));
        assertTrue(cache.isBlockedUser(99));
        assertEquals(Arrays.asList("blocked 99", "blocked 12", "unblocked 12"), told);
    }
}
