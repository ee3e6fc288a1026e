/*
 * On each broadcast it receives, stores the context, posts a notification with sound, a fixed
 * title and text under a time-derived id, then calls Comm.Tip.
 */
package com.obtevik.dedhql.wy.Sys.Receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;

import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.R;

public class BootBroadcastReceiver extends BroadcastReceiver {
    /**
     * Kept so setNotification can reach system services; onReceive sets it first.
     */
    Context mContext;
    private NotificationManager mNotificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        setNotification("开机服务","改革开放，你要站起来");
        Comm.Tip(context,"开机驱动一个服务器了");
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
        // Same id scheme as AlarmReceiver: the truncated time modulo -1000 gives an id from -999
        // to 999, so posts usually stack rather than replace each other.
        long temp = System.currentTimeMillis();
        int i = (int)temp;
        i = i % -1000 + 0;
        mNotificationManager.notify(i,notification);
    }
}
