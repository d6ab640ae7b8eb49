package unnamed;

import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.PendingDuesDetails;
import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;

import java.util.Map;

import org.apache.commons.collections4.Predicate;
import org.apache.commons.lang3.StringUtils;

public final class CriteriaPredicate implements Predicate {

    public final int kind;

    public final Object arg;

    public CriteriaPredicate(final Object arg, final int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final boolean evaluate(final Object obj) {
        // Kind 0: arg is a reference RidePaymentDetails. obj matches when StringUtils.b holds for
        // both wallet types and for obj's status against "REFUND_TO_QR", and the amounts are ==.
        switch(this.kind) {
            case 0: {
                RidePaymentDetails d = (RidePaymentDetails) arg;
                RidePaymentDetails d1 = (RidePaymentDetails) obj;
                return StringUtils.equals(d.getWalletType(), d1.getWalletType()) && StringUtils.equals(d1.getStatus(), "REFUND_TO_QR") && d1.getAmount() == d.getAmount();
            }
            case 1: {
                Map map = (Map)arg;
                // Kind 1: arg is a Map, and obj's id as a string is compared, ignoring case, with
                // its "dueId" entry. A null id becomes "null".
                return org.apache.commons.lang3.StringUtils.equalsIgnoreCase(String.valueOf(((PendingDuesDetails)obj).getId()), (CharSequence)map.get("dueId"));
            }
            default: {
                // Otherwise arg is a contact id String, matched exactly. A null arg throws
                // NullPointerException.
                return ((String)arg).equals(((Contact)obj).getContactId());
            }
        }
    }
}
