/*
 * Keeps interactive request records and delivers stored responses to them once both sides exist.
 * The constructor captures the response manager, the request-context registry, a weak reference to
 * the owning WorkflowFragment and a random session id. dispatchIfReady runs under the handler's
 * lock and calls processRecords only when both pendingRecords and the response manager's a field
 * are non-empty. processRecords then matches each record's request id, finds its owner through the
 * fragment, and delivers only when the registry maps that owner to the given context.
 */
package unnamed;

import com.amazon.identity.auth.device.ResponseManager;
import com.amazon.identity.auth.device.api.workflow.RequestContext;
import com.amazon.identity.auth.device.interactive.InteractiveRequestRecord;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.UUID;

public final class InteractiveRequestHandler implements InteractiveStateHolder {
    public static final String INSTANCE_STATE_KEY = InteractiveStateHolder.class.getName() + ".instanceState";
    /**
     * Weak, so the handler does not keep the fragment reachable on its own.
     */
    public final WeakReference<WorkflowFragment> callbackRef;
    public final WorkflowSupport.RequestContextRegistry requestContextManager;
    public final ResponseManager responseManager;
    public final HashSet<InteractiveRequestRecord> pendingRecords;
    public UUID sessionId;

    public InteractiveRequestHandler(WorkflowFragment callback) {
        ResponseManager responseManager = ResponseManager.b();
        WorkflowSupport.RequestContextRegistry requestContextManager = WorkflowSupport.RequestContextRegistry.getInstance();
        this.callbackRef = new WeakReference<>(callback);
        this.responseManager = responseManager;
        this.requestContextManager = requestContextManager;
        this.pendingRecords = new HashSet<>();
        this.sessionId = UUID.randomUUID();
    }

    public final synchronized void dispatchIfReady(RequestContext rc) {
        boolean pendingRequestRecords;
        boolean cachedResponses;
        // Both sides must be non-empty; otherwise nothing is delivered and records wait for a
        // later call.
        pendingRequestRecords = this.pendingRecords.size() > 0;
        cachedResponses = this.responseManager.a.size() > 0;
        if (pendingRequestRecords && cachedResponses) {
            processRecords(rc);
        } else {
            Objects.toString(this.sessionId);
        }
    }

    public final void processRecords(RequestContext rc) {
        Object taskCallback;
        // Delivered records are collected and removed after the loop, because removing them from
        // the set directly while iterating would throw ConcurrentModificationException.
        LinkedList<InteractiveRequestRecord> toRemove = new LinkedList<>();
        Iterator<InteractiveRequestRecord> it = this.pendingRecords.iterator();
        while (it.hasNext()) {
            InteractiveRequestRecord requestRecord = it.next();
            String requestId = requestRecord.getRequestId();
            boolean hasResponse;
            synchronized (this.responseManager) {
                hasResponse = this.responseManager.a.containsKey(requestId);
            }
            if (hasResponse) {
                if (requestRecord.c != null) {
                    taskCallback = this.callbackRef.get().findRequestOwner(requestRecord.c);
                } else {
                    taskCallback = null;
                }
                // Falls back to the fragment's default owner when the record has no c value or no
                // owner matches it.
                if (taskCallback == null) {
                    taskCallback = this.callbackRef.get().getRequestOwner();
                }
                RequestContext storedRequestContext = this.requestContextManager.contexts.get(taskCallback);
                // This is an identity check. A record whose owner is registered to a different
                // context stays pending for that context's own dispatch.
                if (storedRequestContext == rc) {
                    Objects.toString(this.sessionId);
                    rc.processResponse(requestRecord, this.responseManager.a(requestId));
                    toRemove.add(requestRecord);
                }
            }
        }
        this.pendingRecords.removeAll(toRemove);
    }
}
