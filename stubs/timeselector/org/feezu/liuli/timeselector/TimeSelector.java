// Replacement for TimeSelector (org.feezu.liuli.timeselector) written for this project: only the members the app calls.
package org.feezu.liuli.timeselector;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a date, then a time, between startDate and endDate ("yyyy-MM-dd HH:mm", trailing seconds
 * ignored) and hands "yyyy-MM-dd HH:mm" to the handler. A choice outside the bounds is moved to the
 * nearest bound. When end is before start nothing can be chosen: a tip is shown instead.
 */
public class TimeSelector {
    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    private final Context context;
    private final ResultHandler handler;
    private final Date start, end;

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        this.start = parse(startDate);
        this.end = parse(endDate);
    }

    private static Date parse(String s) {
        try {
            return s == null ? null : new SimpleDateFormat(FORMAT, Locale.getDefault()).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    public void show() {
        if (start == null || end == null || start.after(end)) {
            Toast.makeText(context, "没有可选择的时间", Toast.LENGTH_SHORT).show();
            return;
        }
        final Calendar c = Calendar.getInstance();
        c.setTime(start);
        DatePickerDialog dateDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                c.set(year, month, day);
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        c.set(Calendar.HOUR_OF_DAY, hour);
                        c.set(Calendar.MINUTE, minute);
                        Date picked = c.getTime();
                        if (picked.before(start)) picked = start;
                        if (picked.after(end)) picked = end;
                        handler.handle(new SimpleDateFormat(FORMAT, Locale.getDefault()).format(picked));
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dateDialog.getDatePicker().setMinDate(start.getTime());
        dateDialog.getDatePicker().setMaxDate(end.getTime());
        dateDialog.show();
    }
}
