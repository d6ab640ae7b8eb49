/*
 * One Function class whose mapping is chosen by an int type fixed at construction. Type 0 maps a
 * Contact to its name, and type 1 maps a TaxiRidePassenger to its id. Type 2 turns an S2CellId
 * into an S2LatLng, and any other value turns an S2LatLng into a Maps LatLng. andThen and compose
 * use the interface defaults for every type.
 */
package unnamed;

import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.geometry.S2CellId;
import com.google.common.geometry.S2LatLng;

import java.util.function.Function;

public final class MappingFunction implements Function {
    public final int type;

    public MappingFunction(int type) {
        this.type = type;
    }

    @Override
    public final Function andThen(Function function) {
        // Every branch gives the same default composition. The type only matters inside apply.
        switch (this.type) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (this.type) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }

    // The mapping applied depends on the type given at construction.
    @Override
    public final Object apply(Object input) {
        // The input must be of the class that the type expects, or the cast throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return ((Contact) input).getContactName();
            case 1:
                return ((TaxiRidePassenger) input).getId();
            case 2:
                return ((S2CellId) input).toLatLng();
            // Covers every type outside 0 to 2, including negative values. An S2LatLng at 12.9,
            // 77.6 degrees becomes LatLng(12.9, 77.6).
            default:
                return new LatLng(((S2LatLng) input).latDegrees(), ((S2LatLng) input).lngDegrees());
        }
    }
}
