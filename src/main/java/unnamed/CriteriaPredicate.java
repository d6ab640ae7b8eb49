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
    public final boolean evaluate(final Object candidate) {
        // Kind 0: arg is a reference RidePaymentDetails. candidate matches when StringUtils.b holds for
        // both wallet types and for candidate's status against "REFUND_TO_QR", and the amounts are ==.
        switch(this.kind) {
            case 0: {
                RidePaymentDetails reference = (RidePaymentDetails) arg;
                RidePaymentDetails candidatePayment = (RidePaymentDetails) candidate;
                return StringUtils.equals(reference.getWalletType(), candidatePayment.getWalletType()) && StringUtils.equals(candidatePayment.getStatus(), "REFUND_TO_QR") && candidatePayment.getAmount() == reference.getAmount();
            }
            case 1: {
                Map map = (Map)arg;
                // Kind 1: arg is a Map, and candidate's id as a string is compared, ignoring case, with
                // its "dueId" entry. A null id becomes "null".
                return org.apache.commons.lang3.StringUtils.equalsIgnoreCase(String.valueOf(((PendingDuesDetails)candidate).getId()), (CharSequence)map.get("dueId"));
            }
            default: {
                // Otherwise arg is a contact id String, matched exactly. A null arg throws
                // NullPointerException.
                return ((String)arg).equals(((Contact)candidate).getContactId());
            }
        }
    }
}
