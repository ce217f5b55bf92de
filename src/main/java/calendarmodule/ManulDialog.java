/*
 * Reads every row of the cities query once, in the constructor, into suggestion strings;
 * setLocation later splits the typed text at its last comma to choose a city-and-country lookup or
 * a bare-name lookup, and passes the first matching row to the listener.
 */
package calendarmodule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import calendarmodule.database.DBManagerCities;

import com.LorneTro.SurahRehman.R;
import com.LorneTro.SurahRehman.databinding.DialogLocationBinding;

import java.util.ArrayList;

/**
 * Chooses the location by hand: the cities of cities_info are offered as "City, Country" while the
 * user types; OK looks the entry up (or a bare city name) and hands city, country, latitude,
 * longitude and time zone to the listener.
 */
public class ManulDialog extends Dialog {
    /**
     * Called only from setLocation, and only when the lookup returns a row.
     */
    private final OnLocationSetListner listener;
    private final DialogLocationBinding binding;

    public ManulDialog(Context context, Activity activity, OnLocationSetListner listener) {
        super(context);
        setOwnerActivity(activity);
        this.listener = listener;
        binding = DialogLocationBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setTitle(R.string.Set_Location);
        // Prefilled with the saved city name; OK on it is looked up like any typed text.
        binding.locationTxt.setText(new LocationPref(context).getCityName());

        ArrayList<String> cities = new ArrayList<>();
        DBManagerCities db = new DBManagerCities(context).open();
        try (Cursor c = db.getAllCities()) {
            while (c.moveToNext()) {
                // Built as column 0, a comma and column 1, the same shape that setLocation splits
                // back at its last comma.
                cities.add(c.getString(0) + ", " + c.getString(1));
            }
        } finally {
            db.close();
        }
        binding.dialogManualView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, cities));

        binding.dialogOkay.setOnClickListener(v -> setLocation());
        binding.dialogCancel.setOnClickListener(v -> dismiss());
    }

    private void setLocation() {
        String text = binding.dialogManualView.getText().toString().trim();
        // Example: "Lahore, Pakistan" gives comma 6, so getCityInfo gets "Pakistan" then "Lahore";
        // text with no comma, empty text included, goes whole to getTimeZone.
        int comma = text.lastIndexOf(',');
        DBManagerCities db = new DBManagerCities(getContext()).open();
        // Columns: country, city, latitude, longitude, time zone.
        try (Cursor c = comma < 0 ? db.getTimeZone(text)
                : db.getCityInfo(text.substring(comma + 1).trim(), text.substring(0, comma).trim())) {
            // With no row a toast shows and the dialog stays open for another try; the try block
            // closes the cursor before finally closes the database.
            if (c.moveToFirst()) {
                listener.onLocationSet(c.getString(1), c.getString(0), c.getDouble(2), c.getDouble(3), c.getString(4));
                dismiss();
            } else {
                Toast.makeText(getContext(), R.string.unable_to_find_location, Toast.LENGTH_SHORT).show();
            }
        } finally {
            db.close();
        }
    }
}
