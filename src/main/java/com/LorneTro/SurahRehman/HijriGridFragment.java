package com.LorneTro.SurahRehman;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import calendarmodule.dateModel;

import com.LorneTro.SurahRehman.databinding.ActivityFragmentoneBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * One page of Hijri_Calender's pager: the Gregorian month of the arguments "month" (1..12) and
 * "year" as a grid of whole weeks from Sunday, with each day's Hijri day. Days of the months
 * around it fill the first and last week ("notWithin"); today is "current"; event days carry
 * Hijri_Calender.chkEvent's index. Tapping a day of the month shows its dates in the header.
 */
public class HijriGridFragment extends Fragment {

    public HijriGridFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityFragmentoneBinding binding = ActivityFragmentoneBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        List<dateModel> list = monthCells(args.getInt("month"), args.getInt("year"));
        CalendarAdapter adapter = new CalendarAdapter(requireContext(), list);
        binding.gridview.setAdapter(adapter);
        binding.gridview.setOnItemClickListener((parent, view, position, id) -> {
            dateModel cell = list.get(position);
            if (cell.status.equals("notWithin")) return;
            adapter.setSelectedIndex(position);
            adapter.notifyDataSetChanged();
            Hijri_Calender.gregorianToHijri(Integer.parseInt(cell.date), cell.monthNo, Integer.parseInt(cell.year));
        });
        return binding.getRoot();
    }

    private List<dateModel> monthCells(int month, int year) {
        Hijri_Calender calender = (Hijri_Calender) requireActivity();
        Calendar today = Calendar.getInstance();
        Calendar day = new GregorianCalendar(year, month - 1, 1);
        int leading = day.get(Calendar.DAY_OF_WEEK) - 1;
        int cells = (leading + day.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
        day.add(Calendar.DAY_OF_MONTH, -leading);
        List<dateModel> list = new ArrayList<>();
        for (int i = 0; i < cells; i++) {
            int d = day.get(Calendar.DAY_OF_MONTH), m = day.get(Calendar.MONTH) + 1, y = day.get(Calendar.YEAR);
            String status = m != month ? "notWithin"
                    : d == today.get(Calendar.DAY_OF_MONTH) && m == today.get(Calendar.MONTH) + 1
                    && y == today.get(Calendar.YEAR) ? "current" : "within";
            int event = m != month ? -1 : calender.chkEvent(d, m, y);
            list.add(new dateModel(String.valueOf(d), m, Hijri_Calender.months[m - 1], String.valueOf(y), status, event));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
