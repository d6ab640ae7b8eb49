package unnamed;

import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;

import java.util.Comparator;

/**
 * Orders vehicle class fares from the cheapest minimum total fare up. The kind given by the
 * caller is kept with it.
 */
public final class FareComparator implements Comparator<FareForVehicleClass> {
    public final int kind;

    public FareComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(FareForVehicleClass fare1, FareForVehicleClass fare2) {
        return Double.compare(fare1.getMinTotalFare(), fare2.getMinTotalFare());
    }
}
