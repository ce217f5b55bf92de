package com.LorneTro.SurahRehman;

/**
 * The Gregorian month (1..12) and year of one page of Hijri_Calender's pager.
 */
public class HijriDateVPModel {
    private final int month;
    private final int year;

    public HijriDateVPModel(int month, int year) {
        this.month = month;
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
