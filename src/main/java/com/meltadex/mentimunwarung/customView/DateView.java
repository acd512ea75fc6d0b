/*
 * Shows a horizontal row of three spinners for picking a day, a month and a year, built in code
 * when the view is inflated from a layout. initViews fills the day and month spinners from
 * string-array resources, builds the year list through setFirstYear, and preselects today's day
 * and month. getDate and setDate convert between spinner positions and a Calendar. The day
 * position is the day of month minus one, the month position is the zero-based Calendar month, and
 * the year position indexes the strings in years. The spinners and the years list are shared
 * public state, so setFirstYear must run after yearSpinner exists.
 */
package com.meltadex.mentimunwarung.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.Calendar;

public class DateView extends LinearLayout {
    public String[] dayNames;
    public String[] monthNames;
    public Spinner daySpinner, monthSpinner, yearSpinner;
    /**
     * Holds the year labels as Strings, newest first; getDate parses them back to numbers and
     * setDate matches them by text, so every entry must stay a numeric string.
     */
    public ArrayList years = new ArrayList();
    /**
     * Initial value only; setFirstYear, called during initialization, overwrites it with the
     * current year minus yearsBack.
     */
    public int firstYear = 1950;
    public Context context;
    public ArrayAdapter yearAdapter;


    public DateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void initViews(Context context) {
        // In the layout editor preview nothing is built, so every spinner, adapter and the context
        // field stay null there.
        if (!this.isInEditMode()) {
            this.context = context;
            Calendar cal = Calendar.getInstance();
            dayNames = context.getResources().getStringArray(R.array.day);
            monthNames = context.getResources().getStringArray(R.array.month);
            setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
            ArrayAdapter dayAdapter = new ArrayAdapter(context, R.layout.custom_spinner, dayNames);
            dayAdapter.setDropDownViewResource(R.layout.custom_spinner2);
            ArrayAdapter monthAdapter = new ArrayAdapter(context, R.layout.custom_spinner, monthNames);
            LayoutParams dayParams, monthParams, yearParams;
            monthAdapter.setDropDownViewResource(R.layout.custom_spinner2);
            daySpinner = new Spinner(context);
            // Weights of 1, 1 and 2 split the leftover width, so the year spinner gets half of it
            // and day and month a quarter each.
            dayParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, 1);
            dayParams.setMargins(0, 0, 5, 0);
            daySpinner.setLayoutParams(dayParams);
            daySpinner.setAdapter(dayAdapter);
            monthSpinner = new Spinner(context);
            monthParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, 1);
            monthParams.setMargins(0, 0, 5, 0);
            monthSpinner.setLayoutParams(monthParams);
            monthSpinner.setAdapter(monthAdapter);
            yearSpinner = new Spinner(context);
            yearParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, 2);
            yearSpinner.setLayoutParams(yearParams);

            // Must follow the creation of yearSpinner above, since setFirstYear sets its adapter.
            // An argument of 75 lists the current year and the 75 before it, 76 entries, and
            // leaves position 0, the current year, selected.
            setFirstYear(75);
            addView(daySpinner);
            addView(monthSpinner);
            addView(yearSpinner);
            try {
                // Day N maps to index N-1, and Calendar.MONTH is already zero-based, so January is
                // index 0.
                daySpinner.setSelection(cal.get(Calendar.DAY_OF_MONTH) - 1);
                monthSpinner.setSelection(cal.get(Calendar.MONTH));
                ((TextView) daySpinner.getSelectedView()).setTextColor(ContextCompat.getColor(context,R.color.grey_800));
                ((TextView) monthSpinner.getSelectedView()).setTextColor(ContextCompat.getColor(context,R.color.grey_800));
                ((TextView) yearSpinner.getSelectedView()).setTextColor(ContextCompat.getColor(context,R.color.grey_800));
            } catch (Exception e) {
                // getSelectedView can be null before the spinners are laid out, which makes the
                // color calls throw. The selections made above are already applied by that point.
                e.printStackTrace();
            }
        }
    }

    public Calendar getDate() {
        // Starts from the current moment, so the hour, minute and second of the returned Calendar
        // keep the current time of day and are not zeroed.
        Calendar cal = Calendar.getInstance();
        try {
            // With no year selected the position is -1 and get throws. That exception, or a parse
            // failure, is swallowed, and the year stays the current one.
            cal.set(Calendar.YEAR, Integer.parseInt((String) years.get(yearSpinner.getSelectedItemPosition())));
        } catch (Exception e) {
        }
        cal.set(Calendar.MONTH, monthSpinner.getSelectedItemPosition());
        // Calendar is lenient by default, so a day past the month's end rolls forward; for
        // example, day position 30 (the 31st) with February selected yields a date in March.
        cal.set(Calendar.DAY_OF_MONTH, daySpinner.getSelectedItemPosition() + 1);
        return cal;
    }

    public void setDate(Calendar cal) {
        int yearItem;
        // Any failure, such as a null selected view before layout, is swallowed silently and keeps
        // whatever selections were already applied.
        try {
            daySpinner.setSelection(cal.get(Calendar.DAY_OF_MONTH) - 1);
            monthSpinner.setSelection(cal.get(Calendar.MONTH));
            yearItem = cal.get(Calendar.YEAR);
            int pos = 0;
            // Linear search by text; when the year is outside the list, pos stays 0 and the newest
            // year is selected.
            for (int i = 0; i < years.size(); i++) {
                if (((String) years.get(i)).equalsIgnoreCase(yearItem + "")) {
                    pos = i;
                    break;
                }
            }
            yearSpinner.setSelection(pos);
            ((TextView) daySpinner.getSelectedView()).setTextColor(ContextCompat.getColor(context,R.color.grey_800));
            ((TextView) monthSpinner.getSelectedView()).setTextColor(ContextCompat.getColor(context,R.color.grey_800));
            ((TextView) yearSpinner.getSelectedView()).setTextColor(ContextCompat.getColor(context,R.color.grey_800));
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds the year list from this year down to year - yearsBack and replaces the year adapter. Any
     * year selection made earlier is lost.
     */
    public void setFirstYear(int yearsBack) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        firstYear = year - yearsBack;
        years = new ArrayList();
        // The bounds are inclusive, giving yearsBack + 1 entries, newest first; a negative
        // yearsBack yields an empty list.
        for (int i = year; i >= firstYear; i--) {
            years.add(String.valueOf(i));
        }
        // Relies on the context field, which initViews assigns before calling this.
        yearAdapter = new ArrayAdapter(context, R.layout.custom_spinner, years);
        yearAdapter.setDropDownViewResource(R.layout.custom_spinner2);
        yearSpinner.setAdapter(yearAdapter);
    }
}
