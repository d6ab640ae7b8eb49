package com.syvitia.quickride.androidapp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The caches of matched users, routes and place names keep only the most recently used entries. */
public class LRUCacheTest {

    @Test
    public void aFullCacheDropsTheLeastRecentlyUsedEntry() {
        LRUCache<Long, String> matchedUsers = new LRUCache<>(3);
        matchedUsers.put(1L, "ride 1");
        matchedUsers.put(2L, "ride 2");
        matchedUsers.put(3L, "ride 3");
        matchedUsers.get(1L);
        matchedUsers.put(4L, "ride 4");

        assertEquals(3, matchedUsers.size());
        assertFalse(matchedUsers.containsKey(2L));
        assertTrue(matchedUsers.containsKey(1L));
    }
}
