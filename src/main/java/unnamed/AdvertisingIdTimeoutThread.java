/*
 * Starts itself on construction and waits up to timeoutMillis on a one-count latch; if that wait
 * times out or is interrupted, it calls finish on the client, as long as the client has not been
 * garbage-collected, and sets finished.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Finish the service after a certain timeout in milliseconds has been
 * reached. See {@code AdvertisingIdClient#finish}.
 */
public final class AdvertisingIdTimeoutThread extends Thread {
    /**
     * Held weakly, so this waiting thread does not keep the client reachable.
     */
    public final WeakReference<AdvertisingIdClient> clientRef;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean finished;

    public AdvertisingIdTimeoutThread(AdvertisingIdClient client, long timeoutMillis) {
        this.clientRef = new WeakReference<>(client);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.finished = false;
        this.start();
    }

    @Override
    public final void run() {
        try {
            // await returns false only on timeout; a countDown before then skips finish.
            if(!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                AdvertisingIdClient client = (AdvertisingIdClient)this.clientRef.get();
                if(client != null) {
                    client.finish();
                    this.finished = true;
                }
            }
        } catch (InterruptedException e) {
            AdvertisingIdClient client = (AdvertisingIdClient)this.clientRef.get();
            if(client != null) {
                client.finish();
                this.finished = true;
            }
        }

    }
}
