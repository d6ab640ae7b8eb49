/*
 * Queued task that, when run, prepares the uploader, logs the start at info level and then runs
 * the worker's upload.
 */
package unnamed;

public final class UploadDelayedTask extends QueueTask {

        public final UploadController uploader;

        public UploadDelayedTask(UploadController uploader, MeasurementComponent component) {
            super(component);
            this.uploader = uploader;

        }

        @Override
        public final void run() {
            // Preparation comes first, so the log entry and the upload follow it in that order.
            uploader.prepareUpload();
            LogSink logSink = uploader.component.logSink;
            MeasurementComponent.checkNotNull(logSink);
            logSink.logger.info("Starting upload from DelayedRunnable");
            // The upload runs synchronously on whichever thread executes this task.
            uploader.worker.runUpload();
        }
    }
