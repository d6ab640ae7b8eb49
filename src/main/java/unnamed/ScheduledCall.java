/*
 * Runnable that calls handle on a Scheduler2 with the long value captured at construction.
 */
package unnamed;

public final class ScheduledCall implements Runnable {
    public final long value;
    public final Scheduler2 owner;

    public ScheduledCall(Scheduler2 scheduler2, long j) {
        this.owner = scheduler2;
        this.value = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.handle(this.value);
    }
}
