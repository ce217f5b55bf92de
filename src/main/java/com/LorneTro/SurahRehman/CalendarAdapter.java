/*
 * Backs a grid of calendar day cells built from a list of dateModel items. Cells whose status is
 * "current" or "within" show the Gregorian day number and the Hijri day taken from the "DAY" entry
 * of DateConverter.gregorianToHijri. "notWithin" cells hide both texts. Backgrounds are applied in
 * order, and later ones override earlier ones: the current-day and day-1 circles while nothing is
 * selected, the selected position, then the event background. setSelectedIndex and
 * resetSelectedIndex only change the field, and cells pick it up when getView runs again.
 */
package com.LorneTro.SurahRehman;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import calendarmodule.DateConverter;
import calendarmodule.dateModel;

import java.util.List;

/**
 * An adapter class for displaying calendar data in a grid layout.
 */
public class CalendarAdapter extends BaseAdapter {

    private final Context _context;
    private final List<dateModel> list;
    /**
     * -1 means nothing selected, which is also the condition for circling the current day and day
     * 1.
     */
    int selected = -1;

    DateConverter dateConverter;

    /**
     * Constructor for the CalendarAdapter.
     *
     * @param context The context of the parent activity.
     * @param list    The list of dateModel items to display.
     */
    public CalendarAdapter(Context context, List<dateModel> list) {
        this._context = context;
        this.list = list;
        // One converter serves every cell of this adapter.
        dateConverter = new DateConverter(context);
    }

    // Setter and resetter for selected index
    public void setSelectedIndex(int index) {
        selected = index;
    }

    public void resetSelectedIndex() {
        selected = -1;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        String hijriDate;

        // Calculate hijriDate based on status
        if (list.get(position).status.equals("current") || list.get(position).status.equals("within")) {
            int iDate = Integer.parseInt(list.get(position).date);
            hijriDate = String.valueOf(dateConverter.gregorianToHijri(iDate, list.get(position).monthNo, Integer.parseInt(list.get(position).year), true).get("DAY"));
        } else {
            hijriDate = "";
        }

        LayoutInflater mInflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so layout params on the item's root are not applied.
            convertView = mInflater.inflate(R.layout.calendar_item, null);
            holder = new ViewHolder();

            // Initialize views
            holder.georgianDate = (TextView) convertView.findViewById(R.id.tv_georgian_date);
            holder.hijriDate = (TextView) convertView.findViewById(R.id.tv_hijri_date);
            holder.dataCell = (LinearLayout) convertView.findViewById(R.id.data_cell);

            // The holder stored in the tag lets recycled views skip the findViewById lookups.
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // Reset background and set visibility based on status
        holder.dataCell.setBackgroundResource(0);
        if (list.get(position).status.equals("notWithin")) {
            holder.georgianDate.setVisibility(View.GONE);
            holder.hijriDate.setVisibility(View.GONE);
        } else {
            // Set visibility and data for within dates
            holder.hijriDate.setVisibility(View.VISIBLE);
            holder.georgianDate.setVisibility(View.VISIBLE);
            holder.georgianDate.setText(list.get(position).date);
            holder.hijriDate.setText(hijriDate);

            // Set text color
            holder.georgianDate.setTextColor(Color.BLACK);

            // Set background based on status and selection
            if ((list.get(position).status.equals("current")) && selected == -1) {
                holder.dataCell.setBackgroundResource(R.drawable.img_selected_circle);
            }

            // Day 1 is also circled while nothing is selected, so with no selection both today and
            // the first of the month carry the circle.
            if (Integer.parseInt(list.get(position).date.trim()) == 1 && selected == -1) {
                holder.dataCell.setBackgroundResource(R.drawable.img_selected_circle);
            }

            // The selected position gets the circle whatever its status, except that "notWithin"
            // cells never reach this branch.
            if (position == selected) {
                holder.dataCell.setBackgroundResource(R.drawable.img_selected_circle);
            }

            // Set event background if there is an event
            if (list.get(position).eventIndex != -1) {
                // Applied last, so a cell with an event (eventIndex other than -1) shows the event
                // background even when it is today or selected.
                holder.dataCell.setBackgroundResource(R.drawable.events_background);
            }
        }

        return convertView;
    }

    private class ViewHolder {
        TextView georgianDate;
        TextView hijriDate;
        LinearLayout dataCell;
    }
}
