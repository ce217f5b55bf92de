package com.LorneTro.SurahRehman;

/**
 * Constants describing the app's build configuration.
 */
public final class BuildConfig {

    /** The application's unique identifier. */
    public static final String APPLICATION_ID = "com.LorneTro.SurahRehman";

    /** The build type. */
    public static final String BUILD_TYPE = "release";

    /** A constant indicating whether the build is a debug build or not. */
    public static final boolean DEBUG = false;

    /** The version code of the application. */
    public static final int VERSION_CODE = 44;

    /** The version name of the application. */
    public static final String VERSION_NAME = "5.2";
}
