/*
 * Pooled wrapper that delegates to an inner resource while letting recycling wait on a lock flag.
 * While isLocked is true, recycle only records the request, and unlock then carries it out.
 * Instances come from a pool created with size 20 and go back to it once the inner resource is
 * recycled and cleared.
 */
package unnamed;

public final class LockedResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    public static final FactoryPools.SimpleFactoryPool pool = FactoryPools.createPool(20, new FactoryPools.Factory() {
        @Override
        public final Object create() {
            return new LockedResource();
        }
    });
    public boolean isLocked;
    public boolean isRecycled;
    public Resource<Z> resource;
    public final StateVerifier.DefaultStateVerifier stateVerifier = new StateVerifier.DefaultStateVerifier();

    @Override
    public final Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public final Z get() {
        return this.resource.get();
    }

    @Override
    public final int getSize() {
        return this.resource.getSize();
    }

    public final synchronized void unlock() {
        this.stateVerifier.throwIfRecycled();
        // Unlocking twice throws; a recycle requested during the lock runs now, still inside the
        // same monitor.
        if (this.isLocked) {
            this.isLocked = false;
            if (this.isRecycled) {
                recycle();
            }
        } else {
            throw new IllegalStateException("Already unlocked");
        }
    }

    @Override
    public final synchronized void recycle() {
        this.stateVerifier.throwIfRecycled();
        this.isRecycled = true;
        // Clearing resource before release means get, getSize and getResourceClass, which delegate
        // without a check, need a fresh resource set after reuse.
        if (!this.isLocked) {
            this.resource.recycle();
            this.resource = null;
            pool.release(this);
        }
    }

    @Override
    public final StateVerifier.DefaultStateVerifier getState() {
        return this.stateVerifier;
    }
}
