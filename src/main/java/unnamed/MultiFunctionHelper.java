/*
 * Maps an input according to type. Types 7 and 9 wrap a Throwable in a failing Observable, and
 * type 12 reads a Long from a Cursor. Any other type reports whether a Cursor has rows.
 */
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
    public final Object apply(Object input) {
        switch (this.type) {
            case 7:
                return Observable.error((Throwable) input);
            case 9:
                return Observable.error((Throwable) input);
            case 12:
                Cursor firstRowCursor = (Cursor) input;
                // Reads column 0 of the next row, and an empty cursor gives null. For example, a
                // one-row cursor holding 42 returns 42L.
                return firstRowCursor.moveToNext() ? Long.valueOf(firstRowCursor.getLong(0)) : null;
            default:
                Cursor cursor = (Cursor) input;
                return Boolean.valueOf(cursor.getCount() > 0);
        }
    }

    @Override
    public final void feedbackSuccess() {
    }

    public MultiFunctionHelper(int type) {
        this.type = type;
    }
}
