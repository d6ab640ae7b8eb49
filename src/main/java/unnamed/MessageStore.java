/*
 * Declares the storage operations for message records: insert, delete and status update, lookups
 * by key, conversation, ride, user or id, counts, and paging. Most list methods return raw
 * ArrayLists, so callers must cast the elements. Unread counting and markRead identify messages by
 * ride id together with user id.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.work.Data;

import java.util.ArrayList;

@SuppressLint("UnknownNullness")
public interface MessageStore {

    void deleteByKey(final String key);

    void deleteConversation(final String key);

    int countUnread(final long rideId, final String userId);

    ArrayList loadByRide(final long rideId);

    int updateStatus(final MessageEntity message, final String status);

    ArrayList loadPending();

    ArrayList loadByConversation(final String key);

    MessageEntity findById(final String entityId);

    MessageRecord findLatest(final String key);

    void insert(final MessageRecord message);

    ArrayList loadSent(final String key);

    ArrayList loadByUser(final String key);

    int countAll();

    ArrayList loadUnsent();

    ArrayList loadByKey(final String key);

    ArrayList loadPage(final int limit);

    void saveWorkData(final String entityId, final Data data);

    void markRead(final long rideId, final String userId);

    ArrayList loadAll();

    boolean hasPending();

    int countByKey(final String key);

    int countByConversation(final String key);
}
