/*
 * Static helpers used across the app: toasts and dialogs, MD5 hex, dp/sp conversion, device id,
 * version, process and network queries, push alias binding, weekday and date text, and tinted
 * selector drawables. The methods hold no state between calls except the cached device id, which
 * getUuid loads or creates once per process. getUuid() and initJPush read fields of Constants, so
 * they give the intended result only after those fields are set; SysApplication.onCreate sets the
 * application context.
 */
package com.obtevik.dedhql.wy.Common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.View.UiView.UiAlertDialog;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import cn.jpush.android.api.JPushInterface;

/**
 * Static helpers shared by the whole app.
 */
public class Comm {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so index 0 is Sunday, matching Calendar's SUNDAY
     * = 1.
     */
    private static final String WEEK = "日一二三四五六";
    /**
     * The same sequence number is passed to setAlias and deleteAlias, so both push alias requests
     * carry one id.
     */
    private static final int JPUSH_SEQUENCE = 1;
    /**
     * Process-wide cache read and written only inside the synchronized getUuid(Context).
     */
    private static String uuid;

    public static void Tip(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The cast is unchecked, so a wrong T shows up as a ClassCastException at the caller's
     * assignment, not here.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    /**
     * One button shows a single-button dialog; two buttons give OK and cancel. l may be null.
     */
    public static void AlertTip(Context context, String msg, String[] buttons, UiAlertDialog.UiAlertDialogLinster l) {
        // buttons must hold at least one entry, since the single-button branch reads buttons[0].
        UiAlertDialog dialog = new UiAlertDialog(context);
        dialog.SetText(msg);
        if (buttons.length > 1) {
            dialog.SetBtn(buttons[0], buttons[1]);
        } else {
            dialog.SetType(1);
            dialog.SetBtn(buttons[0]);
        }
        dialog.addUiAlertDialogLinster(l);
        dialog.ShowData();
    }

    /**
     * Upper-case hex MD5 of the UTF-8 bytes; callers lower-case it.
     */
    public static String MD5(String s) {
        try {
            // Any failure, such as a missing MD5 provider, is rethrown unchecked, so callers never
            // see a checked exception.
            byte[] b = MessageDigest.getInstance("MD5").digest(s.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte v : b) {
                // Masking with 0xff turns a negative byte into 0..255 before formatting; for
                // example the byte -1 becomes 255 and prints "FF", so every byte gives exactly two
                // digits.
                sb.append(String.format("%02X", v & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel; for
        // example 3 dp at density 1.5 gives 4.5, plus 0.5 is 5.0, so 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // Uses scaledDensity so the user's font-size setting is included; it rounds the same way
        // as dip2px.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Unix time in seconds.
     */
    public static String timestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String getUuid() {
        // If the stored application context is null, this takes the branch that makes an id
        // without saving it.
        return getUuid(Constants.ApplicationContenxt);
    }

    /**
     * A random id made once and kept in preferences, so it stays the same across starts.
     */
    public static synchronized String getUuid(Context context) {
        // Once any id is cached, it is returned even to later callers that pass a context, so an
        // id made on the null-context path is kept for the rest of the process.
        if (uuid != null) {
            return uuid;
        }
        if (context == null) {
            uuid = UUID.randomUUID().toString();
            return uuid;
        }
        // The application context is used, so the preferences file is the same whichever context
        // the caller passes.
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("device", Context.MODE_PRIVATE);
        uuid = sp.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply() writes in the background; the cached field already holds the value, so later
            // calls in this process do not depend on the write finishing.
            sp.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static int currentapiVersion() {
        return Build.VERSION.SDK_INT;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // The flags 0 ask only for basic fields such as versionName and versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // A missing package or a null versionName both yield "".
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the system will report; from Android O
        // that list covers only this app's own services.
        List<ActivityManager.RunningServiceInfo> list = am.getRunningServices(Integer.MAX_VALUE);
        if (list != null) {
            for (ActivityManager.RunningServiceInfo info : list) {
                // Only the class name is compared, not the package, so the caller must pass the
                // fully qualified name.
                if (info.service != null && className.equals(info.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True unless this app's process is in the foreground.
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo info : list) {
                // Only a process named exactly like the package matches, so the app's main process
                // decides the result.
                if (context.getPackageName().equals(info.processName)) {
                    return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        // When no matching process is found, or the list is null, the app is treated as in the
        // background.
        return true;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both give false.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * Mainland mobile number: 11 digits starting with 13-19.
     */
    public static boolean IsMoblie(String mobile) {
        // The anchors make matches() need the whole string, so 10 or 12 digits, spaces or a
        // leading "+86" all fail.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * Starts push and binds the logged-in user's PropertyID as alias.
     */
    public static void initJPush(Context context) {
        JPushInterface.init(context);
        if (Constants.userAction != null) {
            // The alias is set only while Constants.userAction is non-null; String.valueOf turns
            // the property id into the alias text.
            JPushInterface.setAlias(context, JPUSH_SEQUENCE, String.valueOf(Constants.userAction.getPropertyID()));
        }
    }

    public static void clearJPush(Context context) {
        JPushInterface.deleteAlias(context, JPUSH_SEQUENCE);
    }

    /**
     * Today as "星期一".."星期日".
     */
    public static String getWeek() {
        // Uses the device's current date and default time zone.
        return "星期" + getWeekOfDate(new Date());
    }

    /**
     * Weekday without the "星期" prefix ("一".."日"); "" for null.
     */
    public static String getWeekOfDate(Date date) {
        if (date == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // For example a Monday gives DAY_OF_WEEK 2, index 1, which is the second character of
        // WEEK.
        return String.valueOf(WEEK.charAt(c.get(Calendar.DAY_OF_WEEK) - 1));
    }

    /**
     * Now as "yyyy-MM-dd HH:mm".
     */
    public static String getDay() {
        return DataFormatStr(new Date(), "yyyy-MM-dd HH:mm");
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss"; null when the text does not fit.
     */
    public static Date formatDate(String s) {
        if (s == null) {
            return null;
        }
        try {
            // A new formatter is built for each call, so no SimpleDateFormat instance is shared
            // between threads; parse reads from the start and ignores text after the seconds.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String DataFormatStr(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDouble(double d) {
        // Locale.US keeps the decimal point as "." whatever the device language; for example 3.456
        // becomes "3.46".
        return String.format(Locale.US, "%.2f", d);
    }

    public static String join(String sep, String[] parts) {
        return TextUtils.join(sep, parts);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's dimension by name, so a device without it yields 0 instead of
        // an exception.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Slides v from (fromX,fromY) to (toX,toY) and keeps it there.
     */
    public static void moveFrontBg(View v, int fromX, int toX, int fromY, int toY) {
        TranslateAnimation anim = new TranslateAnimation(fromX, toX, fromY, toY);
        anim.setDuration(200);
        // fillAfter keeps the view drawn at the end position, but its layout position and touch
        // area stay where they were.
        anim.setFillAfter(true);
        v.startAnimation(anim);
    }

    /**
     * The icon tinted normalColor, and selectedColor while the view is selected.
     */
    public static Drawable ImgViewSelect(Context context, int drawableRes, int normalColorRes, int selectedColorRes) {
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[]{android.R.attr.state_selected}, tint(context, drawableRes, selectedColorRes));
        // StateListDrawable picks the first state set that matches, and the empty set matches
        // everything, so this fallback must be added after the selected state.
        d.addState(new int[]{}, tint(context, drawableRes, normalColorRes));
        return d;
    }

    private static Drawable tint(Context context, int drawableRes, int colorRes) {
        // mutate() gives this copy its own state, so tinting the selected copy and the normal copy
        // of the same resource cannot change each other or other users of that drawable.
        Drawable d = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(d, ContextCompat.getColor(context, colorRes));
        return d;
    }
}
