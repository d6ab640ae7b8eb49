package com.syvitia.quickride.androidapp.taxi;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.CancellationToken;

import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class LocationCancellationToken extends CancellationToken {
    /**
     * The listener is dropped, so cancellation reaches no one through this token.
     */
    @NonNull
    @Override
    public final CancellationToken onCanceledRequested(@NonNull OnTokenCanceledListener cancellationListener) {
        return this;
    }

    /**
     * Nothing can cancel this token, so a request that holds it runs to its own end.
     */
    @Override
    public final boolean isCancellationRequested() {
        return false;
    }
}
