package com.lansaro.android.fingerprint;

/**
 * How the flags given to a fingerprint generator are read. Its callers only pass it on, so it
 * names no mode of its own.
 */
public enum FlagMode {
}
