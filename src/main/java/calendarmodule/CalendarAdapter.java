/*
 * Fills one list row per dateModel in list: the Gregorian day and month name, the weekday, a Hijri
 * date when the entry's status is "current" or "within", and the sehar and iftar times from the
 * seharIftarTimes row at the same position. Views are recycled through a holder kept as the view's
 * tag, so a field left unset in getView keeps the previous row's value. Times appear only when
 * LocationPref holds a non-empty city name. The "current" row is highlighted, and its position and
 * times are copied into static members of NewRamazanCalender.
 */
package calendarmodule;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import application.GlobalClass;

import com.LorneTro.SurahRehman.R;

import java.util.ArrayList;
import java.util.List;

import renreza.NewRamazanCalender;

/**
 * Both OnLocationSetListner callbacks have empty bodies here, so location changes do not refresh
 * the rows.
 */
public class CalendarAdapter extends BaseAdapter implements OnLocationSetListner {

    /**
     * One entry per row; getCount returns its size, and getView reads each entry's status, date,
     * monthNo and year.
     */
    public List<dateModel> list;
    Context _context;
    LayoutInflater mInflater;
    MonthlyCalendar calendar;
    /**
     * Rows line up with list by index: row i holds the times for list entry i.
     */
    public ArrayList<ArrayList<String>> seharIftarTimes = new ArrayList<>();
    LocationPref pref;
    /**
     * Reassigned at the start of every getView call, so it only refers to the row being bound
     * during that call.
     */
    Handler holder;
    ArrayList<String> aa;
    ProgressBar progressBar;
    DateConverter dateConverter;
    ArrayList<String> prayerTimes;
    CalculatePrayerTime calculatePrayerTime;
    AsyncTask task;
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Sets only the context, list and converter; getView dereferences mInflater and pref, which
     * only the three-argument constructor sets.
     */
    public CalendarAdapter(Context context, List<dateModel> list) {
        this._context = context;
        this.list = list;
        dateConverter = new DateConverter(context);
    }

    public CalendarAdapter(final Context context, final List<dateModel> list, final ArrayList<ArrayList<String>> seharIftarTimes) {
        this._context = context;
        this.list = list;
        prayerTimes = new ArrayList<>();
        dateConverter = new DateConverter(_context);
        calculatePrayerTime = new CalculatePrayerTime(_context);
        dateConverter = new DateConverter(context);
        this.seharIftarTimes = seharIftarTimes;
        aa = new ArrayList<>();
        pref = new LocationPref(_context);
        calendar = new MonthlyCalendar();
        mInflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        String hijriDate = "";
        // Entries with any other status get an empty Hijri text. The date and year strings go
        // through Integer.parseInt, so they must hold plain digits.
        if (list.get(position).status.equals("current") || list.get(position).status.equals("within")) {
            hijriDate = dateConverter.getCompleteHijriDate(Integer.parseInt(list.get(position).date), list.get(position).monthNo, Integer.parseInt(list.get(position).year));
        }
        holder = new Handler();
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.calendar_fragment, null);
            holder.georgianDate = (TextView) convertView.findViewById(R.id.dateofCal);
            holder.day = (TextView) convertView.findViewById(R.id.day);
            holder.hijriDate = (TextView) convertView.findViewById(R.id.hijri);
            holder.sehar = (TextView) convertView.findViewById(R.id.sehar);
            holder.iftar = (TextView) convertView.findViewById(R.id.iftar);
            holder.dataRow = (LinearLayout) convertView.findViewById(R.id.dataRow);
            convertView.setTag(holder);
        } else {
            holder = (Handler) convertView.getTag();
        }

        // monthNo is used directly as an index into MonthlyCalendar.monthNames.
        String georgianDateMonthYear = list.get(position).date + " " + MonthlyCalendar.monthNames[list.get(position).monthNo];
        holder.georgianDate.setText(georgianDateMonthYear);
        holder.day.setText(list.get(position).getWeekDay());
        holder.hijriDate.setText(hijriDate);
        // When a city is set but seharIftarTimes is empty, neither time view is written, so a
        // recycled view keeps the times of the row it showed before.
        if (!pref.getCityName().equals("")) {
            if (seharIftarTimes.size() != 0) {
                try {
                    // Index 0 of a row is sehar and index 4 is iftar. A missing row, or one too
                    // short for either, shows dashes for both.
                    holder.sehar.setText(seharIftarTimes.get(position).get(0));
                    holder.iftar.setText(seharIftarTimes.get(position).get(4));
                } catch (IndexOutOfBoundsException e) {
                    holder.sehar.setText("------");
                    holder.iftar.setText("------");
                }
            }

        } else {
            holder.sehar.setText("------");
            holder.iftar.setText("------");
        }


        // Each cast needs the application context to be a GlobalClass, or it throws
        // ClassCastException.
        holder.day.setTypeface(((GlobalClass) _context.getApplicationContext()).robotoMedium);
        holder.sehar.setTypeface(((GlobalClass) _context.getApplicationContext()).robotoMedium);
        holder.iftar.setTypeface(((GlobalClass) _context.getApplicationContext()).robotoMedium);
        holder.hijriDate.setTypeface(((GlobalClass) _context.getApplicationContext()).robotoMedium);
        holder.georgianDate.setTypeface(((GlobalClass) _context.getApplicationContext()).robotoMedium);

        if (list.get(position).status.contentEquals("current")) {
            // Written each time the current row is bound, so it holds the last position rendered
            // with status "current".
            NewRamazanCalender.selectedPos = position;

            holder.dataRow.setBackgroundResource(R.drawable.ic_sehriftarrectangle);
            // Any failure, such as a missing times row or an unset static view, is swallowed and
            // leaves the top sehar and iftar text unchanged.
            try {

                NewRamazanCalender.top_iftar.setText(seharIftarTimes.get(position).get(4));
                NewRamazanCalender.top_sehar.setText(seharIftarTimes.get(position).get(0));


            } catch (Exception e) {

            }
        } else {

            // Resetting the background here clears the highlight a recycled view may carry from a
            // current row.
            holder.dataRow.setBackgroundResource(R.drawable.calendar_selector);
        }

        return convertView;
    }


    private class Handler {
        TextView georgianDate, day, sehar, iftar, hijriDate;
        LinearLayout dataRow;

    }

    @Override
    public void onLocationSet(String CityName, String country, double latitude, double longitude, String TimeZone) {

    }

    @Override
    public void onNewLocationDetected(String CityName, String PrevCityName, double latitude, double longitude) {

    }

}
