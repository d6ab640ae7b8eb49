/*
 * Orders TaxiRideCancellation objects by creation time, oldest first.
 */
package unnamed;

import com.syvitia.quickride.taxi.model.book.cancel.TaxiRideCancellation;

import java.util.Comparator;
import java.util.Date;

public final class TaxiRideCancellationTimeComparator implements Comparator
{

    @Override
    public final int compare(final Object lhs, final Object rhs)
    {
        final TaxiRideCancellation lhsPaymentRequest = (TaxiRideCancellation)lhs;
        final TaxiRideCancellation rhsPaymentRequest = (TaxiRideCancellation)rhs;
        // Wrapping the millisecond values in Date gives the same order as comparing the longs, so
        // 1000 against 2000 yields a negative result. Any argument that is not a
        // TaxiRideCancellation throws ClassCastException.
        final Date lhsDate = new Date(lhsPaymentRequest.getCreationTimeMs());
        final Date rhsDate = new Date(rhsPaymentRequest.getCreationTimeMs());
        return lhsDate.compareTo(rhsDate);
    }
}
