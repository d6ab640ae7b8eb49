package unnamed;

import kotlinx.coroutines.EventLoopImplBase;
import kotlinx.coroutines.internal.ThreadSafeHeap;

/**
 * Get and set pairs for an element's heap and int index; setHeap takes EventLoopImplBase.b, while
 * getHeap returns ThreadSafeHeap.
 */
public abstract interface HeapNode {
	
	public abstract ThreadSafeHeap<?> getHeap();

    public abstract void setHeap(EventLoopImplBase.b heap);

    public abstract int getIndex();

    public abstract void setIndex(int index);
}
