/*
 * Reacts to an alarm broadcast by logging, calling Comm.Tip and posting a notification with sound
 * and a fixed title and text. setNotification gives each notification a time-derived id, so
 * several can stay in the tray. setNotification2 instead posts an ongoing notification with a
 * custom layout under the fixed id 0, so each call replaces the last.
 */
package com.obtevik.dedhql.wy.Sys.Receiver;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.R;

public class AlarmReceiver extends BroadcastReceiver {
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    /**
     * Set in onReceive before either notification method runs, since both read it.
     */
    Context mContext;
    private static final int NOTIFY_ID = 0;
    /**
     * 当闹钟时间到时会进入这个函数
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        Log.i("AlarmReceiver","闹钟响了");
        Comm.Tip(context,"闹钟响了");
        setNotification("闹钟响了","改革开放，你要站起来");
    }
    private void setNotification(String TickerText, String Content) {
        mNotificationManager = (NotificationManager)mContext.getSystemService(mContext.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
        Notification notification = builder
              .setContentTitle(TickerText)
              .setContentText(Content)
              .setColor(Color.parseColor("#FF0faae2"))
              .setWhen(System.currentTimeMillis())
              .setDefaults(Notification.DEFAULT_SOUND)
              .setSmallIcon(R.mipmap.icon_ic)
              .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.ic_launcher))
            .build();
        // Example: if the truncated millisecond count is 123456, the id is 123456 % -1000 = 456,
        // and -123456 gives -456. Java's remainder keeps the dividend's sign, so ids fall in -999
        // to 999, and two posts whose values differ by a multiple of 1000 share an id.
        long temp = System.currentTimeMillis();
        int i = (int)temp;
        i = i % -1000 + 0;
        mNotificationManager.notify(i,notification);
    }
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setNotification2(String TickerText) {
        mNotificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Below API 16 the old constructor is used, because Notification.Builder.build is
        // unavailable there.
        if (Build.VERSION_CODES.JELLY_BEAN > Comm.currentapiVersion()) { //API 小于 16
            mNotification = new Notification(R.mipmap.ic_launcher, TickerText,
                    System.currentTimeMillis());
        } else { //API 16 及以上
            mNotification = new Notification.Builder(mContext).setSmallIcon(R.mipmap.ic_launcher)
                    .build();
        }
        mNotification.flags = Notification.FLAG_ONGOING_EVENT; // 将此通知放到通知栏的"Ongoing"即"正在运行"组中
        // 设置自定义布局
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.notification_alarm);

        mNotification.contentView = remoteViews;
        // 显示通知，其中NOTIFY_ID是通知的唯一标识。
        mNotificationManager.notify(NOTIFY_ID, mNotification);
    }
}
