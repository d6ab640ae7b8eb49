package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.profile.UserInformationRetrievalRetrofit;

/**
 * Error hook of the user information request: the error is only logged under the retrofit's tag.
 */
public final class ObjectAdapter implements ReceiverCallback<Throwable> {
    public final Object target;

    public ObjectAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Throwable error) {
        UserInformationRetrievalRetrofit retrofit = (UserInformationRetrievalRetrofit) this.target;
        // String.valueOf turns a null error into the text "null" instead of throwing.
        Log.e(retrofit.TAG, String.valueOf(error));
    }
}
