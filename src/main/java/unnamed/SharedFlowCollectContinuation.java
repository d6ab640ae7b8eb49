/*
 * Holds the suspended state of a shared flow's collect call. The collector, flow, cursor, slot and
 * last result are kept in fields between suspension points, and invokeSuspend re-enters the static
 * collect implementation with this object.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlowSlot;

@DebugMetadata(c = "kotlinx.coroutines.flow.SharedFlowImpl", f = "SharedFlow.kt", l = { 373, 380, 383 }, m = "collect$suspendImpl")
public final class SharedFlowCollectContinuation extends InterceptedContinuation {
  public SharedFlowCollectContinuation(BufferedSharedFlow<Object> parent, CoroutineContinuation<? super SharedFlowCollectContinuation> completion) {
    super((CoroutineContinuation) completion);
    this.owner = parent;
  }
  
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.labelFlags |= Integer.MIN_VALUE;
    return BufferedSharedFlow.collectSuspendImpl(this.owner, null, this);
  }
  
  public FlowValueCollector collector;
  
  public BufferedSharedFlow flow;
  
  public ParentGroup cursor;
  
  public Object result;
  
  // Holds the resume position together with the top bit set in invokeSuspend.
  public int labelFlags;
  
  public SharedFlowSlot slot;
  
  public final BufferedSharedFlow<Object> owner;
}
