/*
 * Lets the user shift the Hijri date: the stored adjustment is shown minus 2, so the default 2
 * displays as 0, and the minus and plus buttons keep it within -3 to 7, shown as -5 to 5. Reset
 * stores 2 and save stores the current value; both update GlobalClass.dateAdjustment and close the
 * screen.
 */
package com.LorneTro.SurahRehman;

import activity.BaseClass;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import application.GlobalClass;

import preference.DateAdjustmentPref;

public class Hijri_Calender_settings_dialog extends BaseClass {

    TextView tvNumber;
    int value;
    DateAdjustmentPref adjustPref;
    int oldValue;
    /**
     * Matched against each button's tag in onButtonClick.
     */
    public static final int btnMinus = 1, btnPlus = 2, btnDefault = 3,btnUpgrade = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hijri_calender_settings);

        adjustPref = new DateAdjustmentPref(this);
        tvNumber = (TextView) findViewById(R.id.tv_number);
        value = adjustPref.getAdjustmentValue();
        // Kept so saving reports RESULT_OK only when the value changed.
        oldValue = value;
        tvNumber.setText(String.valueOf(value - 2));

    }


    public void onButtonClick(View view) {

        // The tag must hold one of the button constants as text; a non-numeric tag makes parseInt
        // throw.
        int id = Integer.parseInt(view.getTag().toString());
        switch (id) {
            case btnMinus:
                value--;
                // At -3 another press makes -4, skips the label and snaps back, so the label stays
                // at -5.
                if (value >= -3) tvNumber.setText(String.valueOf(value - 2));
                if (value < -3) value = -3;
                break;
            case btnPlus:
                value++;
                if (value <= 7) {
                    tvNumber.setText(String.valueOf(value - 2));
                }

                // The same clamp at 7 keeps the label at 5.
                if (value > 7) value = 7;
                break;
            case btnDefault:
                adjustPref.setAdjustmentValue(2);
                tvNumber.setText(String.valueOf(0));
                GlobalClass.dateAdjustment = 2;
                setResult(RESULT_OK);
                finish();
                break;

            case btnUpgrade:
                Log.v("Value", String.valueOf(value));
                adjustPref.setAdjustmentValue(value);
                GlobalClass.dateAdjustment = value;
                if (oldValue != value) {
                    setResult(RESULT_OK);
                }
                finish();
                break;


        }
    }
}
