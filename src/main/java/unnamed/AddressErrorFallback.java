package unnamed;

import com.syvitia.quickride.domain.model.LocationInfo;

import io.reactivex.functions.Function;

/**
 * Stands in for a failed address lookup: the stream goes on with an empty LocationInfo (no city,
 * state or address) instead of ending with the error, since rx does not allow a null value.
 */
public final class AddressErrorFallback implements Function<Throwable, LocationInfo> {
    public final int kind;

    public AddressErrorFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final LocationInfo apply(Throwable throwable) {
        return new LocationInfo();
    }
}
