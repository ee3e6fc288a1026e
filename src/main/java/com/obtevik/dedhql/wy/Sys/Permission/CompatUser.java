/*
 * Static helpers that check Android runtime permissions for an Activity. Each returns true only
 * when the permission is already granted; otherwise it usually starts the system request and
 * returns false. The user's answer arrives later in the activity's onRequestPermissionsResult
 * under the request code passed here: 998 for the group, 101 to 107 for single permissions.
 */
package com.obtevik.dedhql.wy.Sys.Permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class CompatUser {
    /**
     * Request code for the combined storage-and-location request made by ALL, for matching in
     * onRequestPermissionsResult.
     */
    public static final int ALL = 998;
    /**
     * Returns false if any of the three permissions is missing, and then asks for all three
     * together, even those already granted.
     */
    public static boolean ALL(Activity activity) {
        boolean reinit = true;
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int ACCESS_COARSE_LOCATION = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        int ACCESS_FINE_LOCATION = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED ||
              ACCESS_COARSE_LOCATION != PackageManager.PERMISSION_GRANTED ||
              ACCESS_FINE_LOCATION != PackageManager.PERMISSION_GRANTED ) {
            reinit = false;
            // requestPermissions returns at once, so the returned value never reflects the user's
            // answer.
            ActivityCompat.requestPermissions(activity,
                  new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                  },
                  ALL);
        }
        return reinit;
    }

    /**
     * If the permission is missing and the system says a rationale should be shown, no request is
     * made and false is returned, leaving the caller to explain first; otherwise a missing
     * permission is requested under code 101.
     */
    public static boolean EXTERNAL_STORAGE(Activity activity) {
        boolean reinit = false;
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        101);
                return reinit;
            }
        } else {
            reinit = true;
        }
        return reinit;
    }

    /**
     * Same flow as EXTERNAL_STORAGE for RECEIVE_BOOT_COMPLETED, with request code 102.
     */
    public static boolean BOOT_COMPLETED(Activity activity) {
        boolean reinit = false;
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECEIVE_BOOT_COMPLETED);
        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECEIVE_BOOT_COMPLETED)) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.RECEIVE_BOOT_COMPLETED},
                        102);
                return reinit;
            }
        } else {
            reinit = true;
        }
        return reinit;
    }

    /**
     * Unlike the two methods above, this and the following checks request whenever the permission
     * is missing, without consulting the rationale flag.
     */
    public static boolean CALL_PHONE(Activity activity) {
        boolean reinit = false;
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CALL_PHONE},
                    103);
        } else {
            reinit = true;
        }
        return reinit;
    }

    public static boolean READ_CONTACTS(Activity activity) {
        boolean reinit = false;
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                  new String[]{Manifest.permission.READ_CONTACTS},
                  104);
        } else {
            reinit = true;
        }
        return reinit;
    }

    public static boolean ACCESS_COARSE_LOCATION(Activity activity) {
        boolean reinit = false;
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                  new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                  105);
        } else {
            reinit = true;
        }
        return reinit;
    }

    public static boolean BLUETOOTH(Activity activity) {
        boolean reinit = false;
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                  new String[]{Manifest.permission.BLUETOOTH},
                  106);
        } else {
            reinit = true;
        }
        return reinit;
    }

    /**
     * Public request code so callers can match the camera result; Java lets a field and a method
     * share a name.
     */
    public static final int CAMERA = 107;
    public static boolean CAMERA(Activity activity) {
        boolean reinit = false;
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                  new String[]{Manifest.permission.CAMERA},
                  CAMERA);
        } else {
            reinit = true;
        }
        return reinit;
    }
}
