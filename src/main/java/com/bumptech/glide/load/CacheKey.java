package com.bumptech.glide.load;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Key whose contents can be written into a message digest.
 */
public interface CacheKey {

  /**
   * Resolved once at interface initialization and shared by all implementations.
   */
  Charset UTF_8_CHARSET = Charset.forName("UTF-8");

  void updateDigest(MessageDigest messageDigest);

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
