/*
 * Abstract unchecked exception base that only forwards its message to RuntimeException.
 */
package com.bumptech.glide;

public abstract class GlideRuntimeException extends RuntimeException {
    public GlideRuntimeException(String message) {
        super(message);
    }
}
