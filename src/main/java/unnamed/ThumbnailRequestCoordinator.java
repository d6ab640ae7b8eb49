/*
 * Coordinates a full-size image request with a thumbnail request that only starts when the full
 * one fails, tracking each one's state under a shared lock. begin starts just the full request. A
 * full-request failure starts the thumbnail, and a thumbnail failure is passed up to the parent.
 * isValidRequest lets the full request always act, and the thumbnail only after the full request
 * has failed. Both request fields must be assigned before use, since they are dereferenced without
 * null checks.
 */
package unnamed;

public final class ThumbnailRequestCoordinator implements RequestCoordinator, GlideLoadRequest {
    /**
     * Not set by the constructor; callers assign it. volatile makes the assignment visible to
     * other threads.
     */
    public volatile GlideLoadRequest fullRequest;
    /**
     * Read and written under requestLock, like thumbState.
     */
    public RequestCoordinator.RequestState fullState;
    public final RequestCoordinator parent;
    /**
     * State reads and changes synchronize on this object, which is supplied from outside rather
     * than created here.
     */
    public final Object requestLock;
    public volatile GlideLoadRequest thumbRequest;
    public RequestCoordinator.RequestState thumbState;

    @Override
    public final boolean isCancelled() {
        boolean z;
        synchronized (this.requestLock) {
            // Counts as cancelled if either child is cancelled.
            z = this.fullRequest.isCancelled() || this.thumbRequest.isCancelled();
        }
        return z;
    }

    @Override
    public final boolean isResourceSet() {
        boolean z;
        synchronized (this.requestLock) {
            RequestCoordinator.RequestState requestState = this.fullState;
            RequestCoordinator.RequestState requestState2 = RequestCoordinator.RequestState.CLEARED;
            // True only while both states are CLEARED, for example right after construction or
            // clear.
            z = requestState == requestState2 && this.thumbState == requestState2;
        }
        return z;
    }

    public final boolean isValidRequest(GlideLoadRequest request2) {
        RequestCoordinator.RequestState requestState2 = RequestCoordinator.RequestState.FAILED;
        // Worked cases: the full request always passes. The thumbnail passes only while fullState
        // is FAILED. Any other request fails.
        return request2.equals(this.fullRequest) || (this.fullState == requestState2 && request2.equals(this.thumbRequest));
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator requestCoordinator;
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator2 = this.parent;
            // Climbs through parents until one has none and returns that topmost coordinator.
            requestCoordinator = requestCoordinator2 != null ? requestCoordinator2.getRoot() : this;
        }
        return requestCoordinator;
    }

    @Override
    public final void clear() {
        synchronized (this.requestLock) {
            RequestCoordinator.RequestState requestState = RequestCoordinator.RequestState.CLEARED;
            this.fullState = requestState;
            // The full request is cleared on every call. The thumbnail is cleared only if it is
            // not already CLEARED, so a second clear of it is avoided.
            this.fullRequest.clear();
            if (this.thumbState != requestState) {
                this.thumbState = requestState;
                this.thumbRequest.clear();
            }
        }
    }

    @Override
    public final boolean isEquivalentTo(GlideLoadRequest request2) {
        if (!(request2 instanceof ThumbnailRequestCoordinator)) {
            return false;
        }
        ThumbnailRequestCoordinator thumbnailRequestCoordinator = (ThumbnailRequestCoordinator) request2;
        // Only another coordinator can match, and only when its full and thumbnail requests are
        // each equivalent to these.
        return this.fullRequest.isEquivalentTo(thumbnailRequestCoordinator.fullRequest) && this.thumbRequest.isEquivalentTo(thumbnailRequestCoordinator.thumbRequest);
    }

    @Override
    public final void onRequestFailed(GlideLoadRequest request2) {
        synchronized (this.requestLock) {
            // A failure from anything other than the thumbnail is treated as the full request
            // failing. It starts the thumbnail unless the thumbnail is already running, and the
            // parent is not told.
            if (!request2.equals(this.thumbRequest)) {
                this.fullState = RequestCoordinator.RequestState.FAILED;
                RequestCoordinator.RequestState requestState = this.thumbState;
                RequestCoordinator.RequestState requestState2 = RequestCoordinator.RequestState.RUNNING;
                if (requestState != requestState2) {
                    this.thumbState = requestState2;
                    this.thumbRequest.begin();
                }
                return;
            }
            // The thumbnail failing ends the fallback, so the parent is told, with this
            // coordinator as the failed request.
            this.thumbState = RequestCoordinator.RequestState.FAILED;
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestFailed(this);
            }
        }
    }

    @Override
    public final boolean canNotifyCompletion(GlideLoadRequest request2) {
        boolean z;
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.parent;
            // The parent is asked first, about this coordinator as a whole. The child must then
            // also pass isValidRequest. canNotifyStatusChanged and canSetImage apply the same
            // rule.
            z = (requestCoordinator == null || requestCoordinator.canNotifyCompletion(this)) && isValidRequest(request2);
        }
        return z;
    }

    @Override
    public final boolean canNotifyStatusChanged(GlideLoadRequest request2) {
        boolean z;
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.parent;
            z = (requestCoordinator == null || requestCoordinator.canNotifyStatusChanged(this)) && isValidRequest(request2);
        }
        return z;
    }

    @Override
    public final boolean canSetImage(GlideLoadRequest request2) {
        boolean z;
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.parent;
            z = (requestCoordinator == null || requestCoordinator.canSetImage(this)) && isValidRequest(request2);
        }
        return z;
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.requestLock) {
            RequestCoordinator.RequestState requestState = this.fullState;
            RequestCoordinator.RequestState requestState2 = RequestCoordinator.RequestState.SUCCESS;
            // Complete when either child succeeded, so a successful thumbnail alone counts.
            z = requestState == requestState2 || this.thumbState == requestState2;
        }
        return z;
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.requestLock) {
            RequestCoordinator.RequestState requestState = this.fullState;
            RequestCoordinator.RequestState requestState2 = RequestCoordinator.RequestState.RUNNING;
            // Running while either child is running.
            z = requestState == requestState2 || this.thumbState == requestState2;
        }
        return z;
    }

    @Override
    public final void begin() {
        synchronized (this.requestLock) {
            RequestCoordinator.RequestState requestState = this.fullState;
            RequestCoordinator.RequestState requestState2 = RequestCoordinator.RequestState.RUNNING;
            // Only the full request starts, and a repeat call while it is RUNNING does nothing.
            // The thumbnail waits for onRequestFailed.
            if (requestState != requestState2) {
                this.fullState = requestState2;
                this.fullRequest.begin();
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.requestLock) {
            RequestCoordinator.RequestState requestState = this.fullState;
            RequestCoordinator.RequestState requestState2 = RequestCoordinator.RequestState.RUNNING;
            // Only RUNNING children are paused. Children that succeeded, failed or were cleared
            // keep their state.
            if (requestState == requestState2) {
                this.fullState = RequestCoordinator.RequestState.PAUSED;
                this.fullRequest.pause();
            }
            if (this.thumbState == requestState2) {
                this.thumbState = RequestCoordinator.RequestState.PAUSED;
                this.thumbRequest.pause();
            }
        }
    }

    public ThumbnailRequestCoordinator(Object obj, RequestCoordinator requestCoordinator) {
        // Both states begin as CLEARED.
        RequestCoordinator.RequestState requestState = RequestCoordinator.RequestState.CLEARED;
        this.fullState = requestState;
        this.thumbState = requestState;
        this.requestLock = obj;
        this.parent = requestCoordinator;
    }

    @Override
    public final void onRequestSuccess(GlideLoadRequest request2) {
        synchronized (this.requestLock) {
            // Records success for whichever child matches, then tells the parent either way. An
            // unknown request changes no state but is still reported.
            if (request2.equals(this.fullRequest)) {
                this.fullState = RequestCoordinator.RequestState.SUCCESS;
            } else if (request2.equals(this.thumbRequest)) {
                this.thumbState = RequestCoordinator.RequestState.SUCCESS;
            }
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestSuccess(this);
            }
        }
    }
}
