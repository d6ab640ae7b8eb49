/*
 * Wraps a list of log requests as a BatchedLogRequest whose equality, hash and text form all come
 * from that list. Two batches are equal when their lists hold equal requests in the same order,
 * even if the other batch is a different BatchedLogRequest subclass.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogRequest;

import java.util.ArrayList;
import java.util.List;

/**
* A batch of log requests with value-based equality.
*/
public final class BatchedLogRequestValue extends BatchedLogRequest {
    /**
     * Keeps the given list itself, so later changes to it show through a(), equals and hashCode.
     */
    public BatchedLogRequestValue(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    public final List<LogRequest> logRequests;

    @Override
    public final List<LogRequest> a() {
        return this.logRequests;
    }

    @Override
    public final boolean equals(Object o) {
        // Any BatchedLogRequest can match, because the comparison goes through its a() rather than
        // a field.
        if (o == this) {
            return true;
        } else if (o instanceof BatchedLogRequest) {
            BatchedLogRequest that = (BatchedLogRequest) o;
            List list = this.logRequests;
            return list.equals(that.a());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // An empty list hashes to 1, so an empty batch hashes to 1000003 ^ 1 = 1000002.
        return 1000003 ^ this.logRequests.hashCode();
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
