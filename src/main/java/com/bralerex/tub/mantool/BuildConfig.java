package com.bralerex.tub.mantool;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
