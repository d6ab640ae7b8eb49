package unnamed;

import android.database.Cursor;

import com.syvitia.quickride.androidapp.usermgmt.profile.FeedbackToUserRetrofit;

import io.reactivex.Observable;


/**
 * One class serves several interfaces, and type selects the behaviour of apply. feedbackSuccess
 * ignores type.
 */
public final class MultiFunctionHelper implements Transformer, ResponseMapper, FeedbackToUserRetrofit.FeedBackSuccess {
    public final int type;

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 7:
                // Types 7 and 9 turn the throwable into an error Observable, so it is re-emitted
                // downstream rather than thrown.
                return Observable.error((Throwable) obj);
            case 9:
                return Observable.error((Throwable) obj);
            case 12:
                Cursor cursor2 = (Cursor) obj;
                // Returns the first column of the first row as a Long, or null when the cursor has
                // no rows.
                return cursor2.moveToNext() ? Long.valueOf(cursor2.getLong(0)) : null;
            default:
                Cursor cursor3 = (Cursor) obj;
                // Every type not listed above lands here. The result is true when the cursor holds
                // at least one row.
                return Boolean.valueOf(cursor3.getCount() > 0);
        }
    }

    @Override
    public final void feedbackSuccess() {
    }

    public MultiFunctionHelper(int i) {
        this.type = i;
    }
}
