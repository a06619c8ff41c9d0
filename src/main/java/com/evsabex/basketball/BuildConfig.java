package com.evsabex.basketball;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
