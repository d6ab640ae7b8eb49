package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Map;

/**
 * Server reply of a request whose result data is a JSON object of name/value pairs, handed to the
 * subclass as a Map. A reply that cannot be read as such goes to processErrorResponse, like a
 * failed request. owner is the request object the reply belongs to.
 */
public abstract class CancelledTripPassengerCallback<T extends Map> extends CallbackWrapperRx<QRServiceResult> {
    public final Object owner;

    public CancelledTripPassengerCallback(Object owner) {
        this.owner = owner;
    }

    public abstract void processSuccessResponse(T response);

    public abstract void processErrorResponse(Throwable throwable);

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(QRServiceResult result) {
        T response;
        try {
            response = (T) RetrofitUtils.convertJsonToPOJO(result, Map.class);
        } catch (Throwable e) {
            processErrorResponse(e);
            return;
        }
        processSuccessResponse(response);
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        processErrorResponse(throwable);
    }
}
