package unnamed;

import androidx.work.OverwritingInputMerger;

/**
 * A {@link WorkRequest} whose builder uses {@link OverwritingInputMerger} to merge input data.
 */
public final class OverwritingWorkRequest extends WorkRequest {

    /**
     * Builder for {@link OverwritingWorkRequest}s.
     */
    public static final class Builder extends WorkRequest.WorkRequestBuilder {
        /**
         * Creates a {@link OverwritingWorkRequest.Builder}
         *
         * @param workerClass The worker class to run
         */
        public Builder(Class workerClass) {
            super(workerClass);
            // Replaces the merger in the spec the base builder set up. When several prerequisites
            // supply the same input key, one value overwrites the others.
            workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }

        @Override
        public final WorkRequest build() {
            return new OverwritingWorkRequest(this);
        }

        @Override
        public final WorkRequest.WorkRequestBuilder self() {
            // Returns the concrete builder so chained calls keep its type.
            return this;
        }
    }

    public OverwritingWorkRequest(OverwritingWorkRequest.Builder builder) {
        // The request takes its id, spec and tags from the builder.
        super(builder.id, builder.workSpec, builder.tags);
    }
}
