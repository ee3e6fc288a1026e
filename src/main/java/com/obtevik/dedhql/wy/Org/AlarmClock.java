/*
 * Schedules and cancels a one-shot wake-up broadcast to AlarmReceiver through the system
 * AlarmManager. SetTimeStr first parses a time string into the public Millis field. Then
 * startRemind schedules the broadcast at that wall-clock time, and stopRemind cancels it. Both use
 * the same requestCode, which callers may change to keep several alarms apart.
 */
package com.obtevik.dedhql.wy.Org;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.obtevik.dedhql.wy.Sys.Receiver.AlarmReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AlarmClock {
    Context mContext;
    AlarmManager am;
    public long Millis;
    public int requestCode=0;

    public AlarmClock(Context context) {
        mContext=context;
        am=(AlarmManager)mContext.getSystemService(Context.ALARM_SERVICE);
    }
    /**
     * 时间
     * @param Time
     */
    public void SetTimeStr(String Time){
        // Uses the 24-hour pattern year-month-day hours:minutes:seconds.
        SetTimeStr(Time,"yyyy-MM-dd HH:mm:ss");
    }

    private void Calendar(Date d) {
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(d);
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        sdf.format(calendar.getTime());
        // Millis becomes the parsed instant in epoch milliseconds, read in the default time zone.
        Millis=calendar.getTimeInMillis();
    }

    /**
     * 时间
     * @param Time
     */
    public void SetTimeStr(String Time,String pattern){
        SimpleDateFormat sdf= new SimpleDateFormat(pattern);
        try {
            // A parse failure sets Millis to 0, never a time in the future, so an earlier time
            // is not kept.
            Date d=sdf.parse(Time);
            Calendar(d);
        } catch (ParseException e) {
            Millis=0;
        }

    }

    /**
     * 开始提醒
     */
    public void startRemind(){
        Intent intent=new Intent(mContext, AlarmReceiver.class);
        // An equal intent with the same requestCode yields a matching PendingIntent, which is how
        // stopRemind cancels what startRemind set; another requestCode makes a separate alarm.
        PendingIntent pi=PendingIntent.getBroadcast(mContext,requestCode,intent,0);
        // RTC_WAKEUP uses wall-clock time and wakes the device; a Millis already in the past fires
        // at once.
        am.set(AlarmManager.RTC_WAKEUP,Millis,pi);
    }

    /**
     * 取消提醒
     */
    public void stopRemind(){
        Intent intent=new Intent(mContext, AlarmReceiver.class);
        PendingIntent pi=PendingIntent.getBroadcast(mContext,requestCode,intent,0);
        am.cancel(pi);
    }
}
