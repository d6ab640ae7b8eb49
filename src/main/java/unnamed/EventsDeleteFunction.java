/*
 * Purges events older than cutoffMs in one step on the given database. It first counts the rows
 * about to go per transport_name and hands that cursor to CursorTaskHandler. It then deletes the
 * same rows and returns the deleted count as an Integer.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class EventsDeleteFunction implements EventStore.ResultMapper {
    public final long cutoffMs;
    public final EventStore store;

    public EventsDeleteFunction(EventStore eventStore, long cutoffMs) {
        this.store = eventStore;
        this.cutoffMs = cutoffMs;
    }

    @Override
    public final Object apply(Object arg) {
        SQLiteDatabase database = (SQLiteDatabase) arg;
        EventStore eventStore = this.store;
        eventStore.getClass();
        String cutoff = String.valueOf(this.cutoffMs);
        // The count runs before the delete with the same condition, so it reports exactly the rows
        // removed next.
        EventStore.withCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", new String[]{cutoff}), new CursorTaskHandler(eventStore));
        return Integer.valueOf(database.delete("events", "timestamp_ms < ?", new String[]{cutoff}));
    }
}
