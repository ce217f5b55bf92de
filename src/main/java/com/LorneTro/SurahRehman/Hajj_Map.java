/*
 * Shows the activity_hajj_map layout and nothing else: no ads, action bar setup or handlers.
 */
package com.LorneTro.SurahRehman;

import activity.BaseClass;

import android.os.Bundle;

public class Hajj_Map extends BaseClass {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hajj_map);



    }
}
