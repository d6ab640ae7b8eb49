/*
 * Single-method contract for writing bytes and a value into a MessageDigest.
 */
package com.bumptech.glide.load;

import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigest(byte[] bytes, Object value, MessageDigest messageDigest);
}
