/*
 * Shows a fixed list of eight Hijri events, each with its Gregorian date for the year in
 * GlobalClass.yearSelected. Names, Hijri days and Hijri months sit in three parallel arrays
 * indexed by list position. getView converts each Hijri date through DateConverter and binds the
 * name and date into a recycled row through a ViewHolder.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import application.GlobalClass;

import calendarmodule.DateConverter;

import com.LorneTro.SurahRehman.R;

import java.util.HashMap;

public class EventsListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Parallel to monthArray and hijriEventsArray: entry i of each belongs to the same event.
     * getCount uses only the event array's length, so all three must stay the same length. A day
     * of 0 marks an event shown without a date.
     */
    int dateArray[] = {1, 10, 12, 1, 0, 1, 9, 10};
    int monthArray[] = {0, 0, 2, 8, 0, 9, 11, 11};
    String hijriEventsArray[] = {"Hijri New Year", "Ashura Day", "12 Rabi-ul-Awwal", "Ramadan Start", "Lailatul-Qadr", "Eid-ul-Fitr", "Hajj Day", "Eid-ul-Adha"};
    String monthNames[] = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    DateConverter dateConverter;

    public EventsListAdapter(Context context) {
        dateConverter = new DateConverter(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return hijriEventsArray.length;
    }

    @Override
    public Object getItem(int position) {
        return hijriEventsArray[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int day = dateArray[position];
        int month = monthArray[position];
        // The year is read on every call, so rows rebuilt after the selected year changes show
        // dates for the new year.
        int year = GlobalClass.yearSelected;

        String date;
        if (day == 0) {
            date = "     --------";
        } else {
            int numberOfDaysHijri = dateConverter.getHijriMonthMaxDay(month, year);

            HashMap<String, Integer> hashMap = dateConverter.hijriToGregorian(day, month, year, numberOfDaysHijri, true);
            String dayText = String.valueOf(hashMap.get("DAY"));
            int gregorianMonth = hashMap.get("MONTH");
            String yearText = String.valueOf(hashMap.get("YEAR"));
            // The returned MONTH is treated as 1-based: a MONTH of 3 picks monthNames[2], so the
            // text reads as the day, then "March", then the year.
            date = dayText + " " + monthNames[gregorianMonth - 1] + " " + yearText;
        }
        String eventName = hijriEventsArray[position];

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Bind data to the ViewHolder
        final ViewHolder holder;
        // A null convertView means there is no row to recycle. The layout is then inflated once,
        // and its two TextViews are cached in a ViewHolder stored as the view's tag. Recycled rows
        // get the holder back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.event_list_row, null);
            holder = new ViewHolder();

            holder.eventsNames = convertView.findViewById(R.id.tv_hijri_days);
            holder.eventsDate = convertView.findViewById(R.id.tv_gre_dates);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        holder.eventsNames.setText(eventName);
        holder.eventsDate.setText(date);

        if (position % 2 == 0) {
            convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        return convertView;
    }

    private class ViewHolder {

        TextView eventsNames, eventsDate;
    }

}// class ends
