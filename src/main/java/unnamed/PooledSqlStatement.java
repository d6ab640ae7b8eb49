/*
 * Reusable holder for the bind arguments of a SQL query, kept in a static pool keyed by capacity.
 * obtain takes the smallest pooled statement whose capacity covers the requested count, or creates
 * a new one, and sets its query. The bind calls record a type code and value at 1-based positions.
 * setListener replays those bindings onto another binder, and release puts the statement back in
 * the pool.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PooledSqlStatement implements ListenerHolder, StatementBinder {
    public static final TreeMap<Integer, PooledSqlStatement> POOL = new TreeMap<>();
    public final int[] bindingTypes;
    public final int capacity;
    public final double[] doubles;
    public final long[] longs;
    public final byte[][] blobs;
    public final String[] strings;
    public volatile String sql;
    public int bindArgCount;

    public PooledSqlStatement(int capacity) {
        this.capacity = capacity;
        // Each array has one extra slot, so positions 1 to capacity index it directly and slot 0
        // is never used.
        int length = capacity + 1;
        this.bindingTypes = new int[length];
        this.longs = new long[length];
        this.doubles = new double[length];
        this.strings = new String[length];
        this.blobs = new byte[length][];
    }

    public static PooledSqlStatement obtain(int capacity, String query) {
        synchronized (POOL) {
            // Example: if the pool holds capacities 2 and 8 and 5 is requested, the statement with
            // capacity 8 is returned with bindArgCount 5, so only positions 1 to 5 are replayed.
            Map.Entry<Integer, PooledSqlStatement> entry = POOL.ceilingEntry(capacity);
            if (entry != null) {
                // The entry is removed while the lock is held, so two callers never get the same
                // statement.
                POOL.remove(entry.getKey());
                PooledSqlStatement pooledStatement = entry.getValue();
                pooledStatement.sql = query;
                pooledStatement.bindArgCount = capacity;
                return pooledStatement;
            }
        }
        PooledSqlStatement pooledStatement = new PooledSqlStatement(capacity);
        pooledStatement.sql = query;
        pooledStatement.bindArgCount = capacity;
        return pooledStatement;
    }

    @Override
    public void bindNull(int position) {
        // The type codes are 1 null, 2 long, 3 double, 4 string and 5 blob, matching the cases in
        // setListener.
        bindingTypes[position] = 1;
    }

    @Override
    public void bindLong(int position, long value) {
        bindingTypes[position] = 2;
        longs[position] = value;
    }

    @Override
    public void bindDouble(double arg0, int position) {
        bindingTypes[position] = 3;
        doubles[position] = arg0;
    }

    @Override
    public void bindString(int position, String value) {
        bindingTypes[position] = 4;
        strings[position] = value;
    }

    @Override
    public void bindBlob(int position, byte[] value) {
        bindingTypes[position] = 5;
        blobs[position] = value;
    }

    public void release() {
        synchronized (POOL) {
            // The key is the capacity, so putting a statement replaces any pooled statement of
            // equal capacity. Example: 16 entries means 6 are removed, starting from the largest
            // key.
            POOL.put(capacity, this);
            if (POOL.size() <= 15) {
                return;
            }
            // trim the pool back to 10 entries, dropping the largest statements first
            int uselessStatementCount = POOL.size() - 10;
            Iterator<Integer> iterator = POOL.descendingKeySet().iterator();
            while (uselessStatementCount-- > 0) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    @Override
    public void close() {

    }

    @Override
    public String getKey() {
        return sql;
    }

    @Override
    public void setListener(StatementBinder statementBinder) {
        for (int position = 1; position <= bindArgCount; ++position) {
            // A position whose code is still 0 matches no case and is skipped.
            switch (bindingTypes[position]) {
                case 1:
                    statementBinder.bindNull(position);
                    break;
                case 2:
                    statementBinder.bindLong(position, longs[position]);
                    break;
                case 3:
                    statementBinder.bindDouble(doubles[position], position);
                    break;
                case 4:
                    statementBinder.bindString(position, strings[position]);
                    break;
                case 5:
                    statementBinder.bindBlob(position, blobs[position]);
                    break;
            }
        }
    }
}
