package com.daldetor.trackiersdk;

public final class BuildConfig {
}
