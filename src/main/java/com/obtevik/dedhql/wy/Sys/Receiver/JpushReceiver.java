/*
 * Handles JPush broadcasts by action. A registration logs the device id. A received message or
 * notification with non-empty title, text and extras becomes a dialog when Comm.isBackground
 * reports foreground, or a local notification otherwise. An opened notification brings the app
 * forward. Local notifications point their tap back at this receiver with the opened action and
 * the same extra keys, so taps re-enter onReceive through that branch.
 */
package com.obtevik.dedhql.wy.Sys.Receiver;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Event.MessageEvent;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Main.RunStartActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JpushReceiver extends BroadcastReceiver {
	private static final String TAG = "JPush";

	private NotificationManager mNotificationManager;

	@Override
	public void onReceive(Context context, Intent intent) {

		Bundle bundle = null;
		String action = null;
		String title = null;
		String message = null;
		String extras = null;
		String id = null;
		String path = null;
		// A null intent, an empty action or missing extras ends handling before any branch runs.
		if (null == intent) {
			return;
		}
		bundle = intent.getExtras();
		action = intent.getAction();
		if (TextUtils.isEmpty(action) || null == bundle) {
			return;
		}

		if ("cn.jpush.android.intent.REGISTRATION".equals(action)) {
			String JPushId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
			Log.i(TAG, "JPushId:" + JPushId);
		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(action)) {
			title = bundle.getString("cn.jpush.android.TITLE");
			message = bundle.getString("cn.jpush.android.MESSAGE");
			extras = bundle.getString("cn.jpush.android.EXTRA");

			Log.d(TAG, "title: " + title);
			Log.d(TAG, "message: " + message);
			Log.d(TAG, "onReceive: " + extras);
			// All three strings must be non-empty; a message without extras shows nothing.
			if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message) && !TextUtils.isEmpty(extras)) {
				if (!Comm.isBackground(context)) {
					setAlertMessage(context, title, message, extras);
				} else {
					setNotification(context, title, message, extras);
				}
			}
		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {
			title = bundle.getString("cn.jpush.android.TITLE");
			message = bundle.getString("cn.jpush.android.MESSAGE");
			extras = bundle.getString("cn.jpush.android.EXTRA");
			id = bundle.getInt("cn.jpush.android.NOTIFICATION_ID")+"";
			path = bundle.getString("cn.jpush.android.HTML_PATH");

			if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message) && !TextUtils.isEmpty(extras)) {
				if (!Comm.isBackground(context)) {
					setAlertMessage(context, title, message, extras);
				} else {
					setNotification(context, title, message, extras);
				}
			}
		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {
			title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
			message = bundle.getString("cn.jpush.android.ALERT");
			extras = bundle.getString("cn.jpush.android.EXTRA");

			// Acts only in the background; an open that arrives while the app is in front only
			// reaches printBundle.
			if (Comm.isBackground(context)) {
				// 应用任务已在运行则切回前台，否则重新打开
				ActivityManager mAm = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
				// Looks at up to 100 tasks. The first whose top activity belongs to this package
				// is moved to the front, an EventBus MessageEvent(true) is posted, and the method
				// returns without printBundle. If none matches, RunStartActivity is started with
				// the extras.
				List<ActivityManager.RunningTaskInfo> taskList = mAm.getRunningTasks(100);
				for (ActivityManager.RunningTaskInfo rti : taskList) {
					if (rti.topActivity.getPackageName().equals(context.getPackageName())) {
						mAm.moveTaskToFront(rti.id, 0);
						EventBus.getDefault().post(new MessageEvent(true));
						return;
					}
				}
				OpenIntent(context, extras);
			}

		}

		// 整理所有的 intent extra 数据
		printBundle(intent.getExtras());
	}

	/**
	 * 手机通知栏通知
	 * @param mContext Context,
	 * @param TickerText String,
	 * @param Content String,
	 * @param extras String
	 */
	private void setNotification(Context mContext, String TickerText, String Content, String extras) {
		// The time-derived value (123456 gives 456, -123456 gives -456, always -999 to 999) serves
		// as both the PendingIntent request code and the notification id, so each post usually
		// gets its own entry and tap target.
		long temp = System.currentTimeMillis();
		int randomNite = (int)temp;
		randomNite = randomNite % -1000 + 0;
		mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
		// Explicit intent to this receiver, carrying the keys that the NOTIFICATION_OPENED branch
		// reads back.
		Intent clickIntent = new Intent(mContext,JpushReceiver.class);
		clickIntent.setAction("cn.jpush.android.intent.NOTIFICATION_OPENED");
		clickIntent.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE",TickerText);
		clickIntent.putExtra("cn.jpush.android.ALERT",Content);
		clickIntent.putExtra("cn.jpush.android.EXTRA",extras);
		// FLAG_UPDATE_CURRENT puts the new extras into an existing matching PendingIntent with the
		// same request code, instead of keeping stale ones.
		PendingIntent contentIntent = PendingIntent.getBroadcast(mContext,randomNite,clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		Notification notification = builder
				.setContentIntent(contentIntent)
				.setContentTitle(mContext.getResources().getString(R.string.app_name))
				.setContentText(Content)
				.setColor(Color.parseColor("#FF0faae2"))
				.setWhen(System.currentTimeMillis())
				.setDefaults(Notification.DEFAULT_SOUND)
				.setSmallIcon(R.mipmap.ic_launcher)
				.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.ic_launcher))
				.build();
		mNotificationManager.notify(randomNite,notification);
	}
	// 整理所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
					Log.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it = json.keys();

					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " + json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					Log.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	/**
	 * Parses extras as JSON and, when its value entry is non-empty, parses that as JSON too and
	 * logs its msgtype, then shows a dialog titled with the app name. The positive button's
	 * handler does nothing, and the negative one only closes the dialog. Any exception, whether
	 * from parsing, a missing msgtype or showing the dialog, falls back to the tray notification.
	 */
	private void setAlertMessage(Context mContext, String Title, String Content, String extras) {
		try {
			if (!(extras == null || extras == "")) {
				Map<String,String> odata = (Map<String,String>)JSON.parse(extras);
				if(odata.get("value") != null && !odata.get("value").toString().equals("")) {
					Map<String,String> integral = (Map<String,String>)JSON.parse(odata.get("value").toString());
					Log.i(TAG,integral.get("msgtype").toString());

				}
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			AlertDialog alertDialog = builder
					.setTitle(R.string.app_name)
					.setMessage(Content)
					.setPositiveButton(
							"查看",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
													int which) {
								}
							})

					.setNegativeButton("取消", null).create();
			alertDialog.show();
		} catch (Exception e) {
			setNotification(mContext, Title, Content, extras);
		}
	}

	private void OpenIntent(Context mContext,String extras) {
		Intent intent = new Intent(mContext, RunStartActivity.class);
		// NEW_TASK is required to start an activity from a receiver's context; CLEAR_TOP closes
		// activities above an existing RunStartActivity in that task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if(extras != null) intent.putExtra("extras",extras);
		mContext.startActivity(intent);
	}
}
