/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.LorneTro.SurahRehman;

public class DataBindingTriggerClass {
}
