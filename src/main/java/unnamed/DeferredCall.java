/*
 * Captures one store request so it can run later as a Runnable; run passes the five captured
 * values to the target's store method.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final CacheManager target;
    public final String tag;
    public final String label;
    public final Object payload;
    public final long stamp;


    public DeferredCall(CacheManager target, String tag, String label, Object payload, long stamp) {
        this.target = target;
        this.tag = tag;
        this.label = label;
        this.payload = payload;
        this.stamp = stamp;
    }

    @Override
    public final void run() {
        CacheManager target2 = this.target;
        String tag2 = this.tag;
        String label2 = this.label;
        Object arg = this.payload;
        long arg2 = this.stamp;
        // store takes the stamp first and the two strings last, an order unlike the constructor's.
        target2.store(arg2, arg, tag2, label2);
    }
}
