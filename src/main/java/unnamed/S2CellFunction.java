/*
 * Implements java.util.function.Function in two modes picked by the constructor's id. Id 0 turns a
 * Long into an S2CellId. Any other id turns an S2CellId into the cell's centre lat/lng through
 * S2CellUtils. In both modes, andThen and compose use the default Function composition.
 */
package unnamed;

import com.syvitia.quickride.util.S2CellUtils;
import com.google.common.geometry.S2CellId;

import java.util.function.Function;

public final class S2CellFunction implements java.util.function.Function {

    // caseId selects which conversion apply performs
    public final int caseId;

    public S2CellFunction(int i) {
        this.caseId = i;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.caseId) {
            case 0:
                return Function.CC.$default$andThen(this, function);
            default:
                return Function.CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a Long when the id is 0 and an S2CellId otherwise, or the cast throws
        // ClassCastException.
        switch (this.caseId) {
            case 0:
                return S2CellUtils.cellIdFromLong((Long) obj);
            default:
                return S2CellUtils.cellIdToCenterLatLng((S2CellId) obj);
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (this.caseId) {
            case 0:
                return Function.CC.$default$compose(this, function);
            default:
                return Function.CC.$default$compose(this, function);
        }
    }
}
