/*
 * One class serves several callback roles, and kind chooses which one. apply turns an error into
 * an Observable or an array of results into a list. accept and rideReScheduled do nothing for any
 * kind. The no-argument constructor sets kind 2, which has no apply case, so apply throws for it.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.location.OpenStreetRouteResponse;
import com.syvitia.quickride.androidapp.ridemgmt.RideRescheduleReceiver;
import com.syvitia.quickride.result.QRServiceResult;

import io.reactivex.Observable;

import java.util.ArrayList;

public final class ResultDispatcher implements ReceiverCallback, ResponseMapper, RideRescheduleReceiver, Transformer {
    // Selects which of the shared callbacks this instance performs.
    public final int kind;

    public ResultDispatcher(int kind) {
        this.kind = kind;
    }

    public ResultDispatcher() {
        this.kind = 2;
    }

    @Override
    public final void accept(Object value) {
    }

    @Override
    public final Object apply(Object input) {
        int i = this.kind;
        int index = 0;
        // A kind without its own case has no function here.
        switch (i) {
            // Kind 5 wraps the error in a route response and emits it as a single item.
            case 5:
                Throwable error = (Throwable) input;
                return Observable.just(new OpenStreetRouteResponse(error));
            // Each entry is cast to QRServiceResult and added in order, so a non-matching entry
            // throws ClassCastException. An empty array logs "apply: 0" and returns an empty list.
            case 6: {
                Object[] results = (Object[]) input;
                Log.e("onSubscribe", "apply: " + results.length);
                ArrayList list = new ArrayList();
                int length = results.length;
                while (index < length) {
                    list.add((QRServiceResult) results[index]);
                    index++;
                }
                return list;
            }
            // Kinds 9 and 10 emit the error itself as the only item.
            case 9:
                return Observable.just((Throwable) input);
            case 10:
                return Observable.just((Throwable) input);
            // This repeats kind 6: the array is copied into a list in order.
            case 11: {
                Object[] results = (Object[]) input;
                Log.e("onSubscribe", "apply: " + results.length);
                ArrayList list = new ArrayList();
                int length = results.length;
                while (index < length) {
                    list.add((QRServiceResult) results[index]);
                    index++;
                }
                return list;
            }
            default:
                throw new UnsupportedOperationException("No function for kind " + i);
        }
    }

    @Override
    public final void rideReScheduled() {
        // Kind 7 and every other kind return without doing anything.
        switch (this.kind) {
            case 7:
                return;
            default:
                return;
        }
    }
}
