/*
 * Provides several orderings chosen by the kind given to the constructor: byte arrays, rides,
 * rental package configs, user groups, contacts, and files for any other kind. Each call casts
 * both arguments to the type for its kind, so a comparator must only be used on a list of that
 * type, or compare throws a ClassCastException.
 */
package unnamed;


import java.io.File;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Compare two objects for sorting.
 */
public final class SortingComparator implements Comparator {
    public final int kind;

    public SortingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        int i = 0;
        switch (kind) {
            case 0:
                byte[] left = (byte[]) obj1;
                byte[] right = (byte[]) obj2;
                // Shorter arrays sort first, so {9} comes before {0, 0}; equal-length arrays
                // compare byte by byte as signed values, so {1, -1} sorts before {1, 2} because -1
                // - 2 is negative.
                if (left.length == right.length) {
                    while (i < left.length) {
                        if (left[i] != right[i])
                            return left[i] - right[i];
                        ++i;
                    }
                    return 0;
                } else {
                    return left.length - right.length;
                }
            case 1:
                com.syvitia.quickride.domain.model.Ride ride1 = (com.syvitia.quickride.domain.model.Ride) obj1;
                com.syvitia.quickride.domain.model.Ride ride2 = (com.syvitia.quickride.domain.model.Ride) obj2;
                // Later start times come first; if either ride lacks a start time the pair counts
                // as equal.
                if (ride1.getStartTime() != null
                        && ride2.getStartTime() != null)
                    return ride2.getStartTime().compareTo(ride1.getStartTime());
                else
                    return 0;
            case 2:
                List<String> priorityList = com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils.vehicleTypes;
                com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig packageConfig1 = (com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig) obj1;
                com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig packageConfig2 = (com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig) obj2;
                // Packages follow the position of their vehicle class in
                // TaxiBookingUtils.vehicleTypes, so index 0 sorts before index 2; a class missing
                // from that list makes the pair compare equal.
                if (priorityList.contains(packageConfig1.getVehicleClass())
                        && priorityList.contains(packageConfig2.getVehicleClass()))
                    return priorityList.indexOf(packageConfig1.getVehicleClass()) - priorityList.indexOf(packageConfig2.getVehicleClass());
                else
                    return 0;
            case 3:
                com.syvitia.quickride.domain.model.UserGroup group1 = (com.syvitia.quickride.domain.model.UserGroup) obj1;
                com.syvitia.quickride.domain.model.UserGroup group2 = (com.syvitia.quickride.domain.model.UserGroup) obj2;
                // A missing refresh time counts as the epoch, so groups never refreshed sink to
                // the end of the newest-first order.
                Date date1 = new Date(0);
                if (group1.getLastRefreshTime() != null)
                    date1 = group1.getLastRefreshTime();
                Date date2 = new Date(0);
                if (group2.getLastRefreshTime() != null)
                    date2 = group2.getLastRefreshTime();
                return date2.compareTo(date1);
            case 4:
                com.syvitia.quickride.domain.model.Contact contact1 = (com.syvitia.quickride.domain.model.Contact) obj1;
                com.syvitia.quickride.domain.model.Contact contact2 = (com.syvitia.quickride.domain.model.Contact) obj2;
                // Names compare case-insensitively, ascending, by lowercasing both; a contact
                // without a name sorts after any named one, and two nameless contacts fall through
                // to the final return 0.
                if (contact1.getContactName() == null
                        && contact2.getContactName() == null) {
                } else if (contact1.getContactName() == null)
                    return 1;
                else if (contact2.getContactName() == null)
                    return -1;
                else
                    return contact1.getContactName().toLowerCase().compareTo(contact2.getContactName().toLowerCase());
                break;
            default:
                File file1 = (File) obj1;
                File file2 = (File) obj2;
                // Files sort by name, newest name first
                return file2.getName().compareTo(file1.getName());
        }
        return 0;
    }
}
