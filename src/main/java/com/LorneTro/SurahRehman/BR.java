package com.LorneTro.SurahRehman;

/**
 * Integer constants for data binding variables.
 */
public class BR {
    /**
     * Data binding uses id 0 to mean all bindable variables.
     */
    public static final int _all = 0;

}
