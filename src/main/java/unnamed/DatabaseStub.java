/*
 * Implements both helper interfaces with members that do no work: every overridden method throws a
 * NullPointerException through throw null, except getDelegate, which returns null.
 */
package unnamed;

import java.io.IOException;
import androidx.room.Database;

public final class DatabaseStub implements OpenHelper, DelegateProvider {
    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    /**
     * This is the only override that returns normally, so callers asking for a delegate get null
     * rather than an exception.
     */
    @Override
    public final OpenHelper getDelegate() {
        return null;
    }

    @Override
    public final Database getDatabase() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    public static final class DatabaseConnectionStub implements Database {
        @Override
        public final void close() throws IOException {
            throw null;
        }
    }

    /**
     * Declares no members of its own.
     */
    public static final class NoOpCallback implements SqlStatement {
    }
}
