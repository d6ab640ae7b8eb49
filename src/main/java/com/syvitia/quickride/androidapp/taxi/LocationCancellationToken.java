package com.syvitia.quickride.androidapp.taxi;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.CancellationToken;

import unnamed.CancellationListener;

public final class LocationCancellationToken extends CancellationToken {
    /**
     * The listener is dropped, so cancellation reaches no one through this token.
     */
    @NonNull
    @Override
    public final CancellationToken onCanceledRequested(@NonNull CancellationListener cancellationListener) {
        return this;
    }
}
