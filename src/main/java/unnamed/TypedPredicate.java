/*
 * One Apache Commons predicate whose test is picked by type, with target as the value each item is
 * compared against. The constructor takes the target first and the type second. The target and
 * item classes must suit the type, or the casts throw ClassCastException.
 */
package unnamed;

import com.syvitia.quickride.androidapp.BottomNavigationItem;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.RideMatchAlertNotificationSettingsViewModel;
import com.syvitia.quickride.domain.model.RideMatchAlertRegistration;
import com.syvitia.quickride.domain.model.taxi.TaxiRideEtiquette;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.chat.TaxiConversationMessage;
import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;
import com.syvitia.quickride.util.DateUtils;

import org.apache.commons.collections4.Predicate;
import org.apache.commons.lang3.StringUtils;

public final class TypedPredicate implements Predicate {

    public final int type;
    public final Object target;


    @Override
    public boolean evaluate(Object object) {
        switch (type) {
            // Types 0 and 1 match an item whose navigation id equals the id of the current (type 0)
            // or given (type 1) navigation destination.
            case 0: return (((BottomNavigationItem) object).getBottomNavigationId() == ((QuickRideHomeActivity) target).getNavController().getCurrentDestination().getId());
            case 1: return (((BottomNavigationItem) object).getBottomNavigationId() == ((androidx.navigation.NavDestination) target).getId());
            // Type 2 matches an alert registration only when both start times exist and differ by
            // at most rideMatchTime minutes, in either direction. With rideMatchTime 15, a
            // 10-minute gap matches and a 30-minute gap does not. A null start time on either side
            // never matches.
            case 2: return !(((RideMatchAlertRegistration) object).getRideStartTime() == null || ((RideMatchAlertNotificationSettingsViewModel) target).ride.getStartTime() == null || Math.abs(DateUtils.calculateTimeDifferenceBetweenDatesInMins(((RideMatchAlertRegistration) object).getRideStartTime(), ((RideMatchAlertNotificationSettingsViewModel) target).ride.getStartTime())) > ((RideMatchAlertNotificationSettingsViewModel) target).rideMatchTime);
            // Type 3 needs equal wallet types, where two nulls count as equal, plus an item status
            // of exactly REFUND_TO_QR and an amount equal to the target's.
            case 3: return (StringUtils.equals(((RidePaymentDetails) target).getWalletType(), ((RidePaymentDetails) object).getWalletType()) && StringUtils.equals(((RidePaymentDetails) object).getStatus(), "REFUND_TO_QR") && ((RidePaymentDetails) object).getAmount() == ((RidePaymentDetails) target).getAmount());
            // Type 4 checks that the vehicle type is not empty before the case-insensitive
            // comparison with the taxi type.
            case 4: return (StringUtils.isNotEmpty(((TaxiRideEtiquette) object).getVehicleType())
                    && ((TaxiRideEtiquette) object).getVehicleType().equalsIgnoreCase(((TaxiRidePassenger) target).getTaxiType()));
            // The default type matches a chat message that belongs to the target's passenger and
            // whose sender or receiver is the ride group's partner. A message for another
            // passenger, or one exchanged without the partner, is rejected.
            default: return !(((TaxiConversationMessage) object).getTaxiRidePassengerId() != ((TaxiRidePassengerDetails) target).getTaxiRidePassenger().getId() || (((TaxiConversationMessage) object).getSenderId() != ((TaxiRidePassengerDetails) target).getTaxiRideGroup().getPartnerId() &&  (((TaxiConversationMessage) object).getReceiverId() != ((TaxiRidePassengerDetails) target).getTaxiRideGroup().getPartnerId())));
        }
    }

    public TypedPredicate(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
