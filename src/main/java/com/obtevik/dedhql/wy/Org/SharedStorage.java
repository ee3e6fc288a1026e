/*
 * Wraps one private SharedPreferences file with two ways to store values. Eight fixed string
 * entries (user action, user community, building list, sign action and four lock values) each have
 * a setter, a getter and a clearing method that write through at once, and loginOut() and remove()
 * clear groups of them. A generic path buffers typed pairs in per-type maps through chained Set
 * calls and writes them only when commit() runs, while the Get methods read straight from the
 * file. Both paths share one key space in the same file.
 */
package com.obtevik.dedhql.wy.Org;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SharedStorage {
    /**
     * Also used as the preferences file name by the one-argument constructor.
     */
    private static final String TAG = "SharedStorage";
    /**
     * Keys of the fixed entries; a generic Set or Get with the same text reaches the same stored
     * value.
     */
    private static final String USERACTION = "userAction";
    private static final String USERCOMMUNITY = "userCommunity";
    private static final String BUILDLIST = "building";
    private static final String SIGNACTION = "signAction";

    private static final String LOCK_BUI = "lock_bui";
    private static final String LOCK_CHANNEL = "lock_channel";
    private static final String LOCK_SPACE = "lock_space";
    private static final String LOCK_PARKING = "lock_parking";


    /**
     * The fixed-entry methods check this for null and then do nothing or return null, but the
     * generic getters, GetAll and commit() use it without a check.
     */
    private SharedPreferences sharedPreferences;
    private Context mContext;

    public SharedStorage(Context context) {
        this(context, TAG);

    }

    /**
     * table names the preferences file: instances opened with the same name see the same data,
     * while a different name gives a separate key space, and MODE_PRIVATE limits the file to this
     * app.
     */
    public SharedStorage(Context context, String table) {
        mContext = context;
        sharedPreferences = context.getSharedPreferences(table,
                Context.MODE_PRIVATE);
    }

    /**
     * Clears all eight fixed entries, including the sign action that remove() keeps; keys written
     * through Set and commit() are left as they are.
     */
    public void loginOut() {
        removeSignAction();
        removeBuildlist();
        removeUserAction();
        removeUserCommunity();
        removeBuiLock();
        removeChannelLock();
        removeSpaceLock();
        removeParkingLock();
    }

    /**
     * Clears the same entries as loginOut() except the sign action, which survives this call.
     */
    public void remove() {

        removeBuildlist();
        removeUserAction();
        removeUserCommunity();
        removeBuiLock();
        removeChannelLock();
        removeSpaceLock();
        removeParkingLock();
    }

    // useraction---------------------------------------------start
    public void setUserAction(String userActionStr) {
        // A null value is ignored rather than stored, so the previous value stays; commit() writes
        // synchronously and its success flag is dropped.
        if (userActionStr == null || sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(USERACTION, userActionStr);
        edit.commit();
    }

    public String getUserAction() {
        if (sharedPreferences == null) {
            return null;
        }
        // Returns null only when the key was never written or preferences are absent; after
        // removeUserAction() it returns the empty string, so callers must treat both as no value.
        return sharedPreferences.getString(USERACTION, null);
    }

    public void removeUserAction() {
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Clearing stores an empty string instead of deleting the key, so the key still appears in
        // GetAll() with the value "".
        edit.putString(USERACTION, "");
        edit.commit();
    }

    // useraction---------------------------------------------end

    // usercommunity------------------------------------------start
    public void setUserCommunity(String userCommunityStr) {
        if (userCommunityStr == null || sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(USERCOMMUNITY, userCommunityStr);
        edit.commit();
    }

    public String getUserCommunity() {
        if (sharedPreferences == null) {
            return null;
        }
        return sharedPreferences.getString(USERCOMMUNITY, null);
    }

    public void removeUserCommunity() {
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(USERCOMMUNITY, "");
        edit.commit();
    }

    // usercommunity------------------------------------------end

    // buildlist----------------------------------------------start
    public void setBuildlist(String userCommunityStr) {
        if (userCommunityStr == null || sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(BUILDLIST, userCommunityStr);
        edit.commit();
    }

    public String getBuildlist() {
        if (sharedPreferences == null) {
            return null;
        }
        return sharedPreferences.getString(BUILDLIST, null);
    }

    public void removeBuildlist() {
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(BUILDLIST, "");
        edit.commit();
    }


    // buildlist----------------------------------------------end
    // signAction----------------------------------------------start
    public void setSignaction(String userCommunityStr) {
        // Stored under the sign-action key, which only loginOut() clears.
        if (userCommunityStr == null || sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(SIGNACTION, userCommunityStr);
        edit.commit();
    }

    public String getSignaction() {
        if (sharedPreferences == null) {
            return null;
        }
        return sharedPreferences.getString(SIGNACTION, null);
    }

    public void removeSignAction() {
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(SIGNACTION, "");
        edit.commit();
    }

    // signAction----------------------------------------------end


    //bui_lock
    public void setBuiLock(String buiLock) {
        // The four lock entries follow the same rules as the entries above: null values are
        // skipped, each write commits at once, and clearing leaves an empty string.
        if (buiLock == null || sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(LOCK_BUI, buiLock);
        edit.commit();
    }

    public String getBuiLock() {
        if (sharedPreferences == null) {
            return null;
        }
        return sharedPreferences.getString(LOCK_BUI, null);
    }

    public void removeBuiLock() {
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(LOCK_BUI, "");
        edit.commit();
    }

    //channel_lock
    public void setChannelLock(String channelLock) {
        if (channelLock == null || sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(LOCK_CHANNEL, channelLock);
        edit.commit();
    }

    public String getChannelLock() {
        if (sharedPreferences == null) {
            return null;
        }
        return sharedPreferences.getString(LOCK_CHANNEL, null);
    }

    public void removeChannelLock() {
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(LOCK_CHANNEL, "");
        edit.commit();
    }

    //space_lock
    public void setSpaceLock(String spaceLock) {
        if (spaceLock == null || sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(LOCK_SPACE, spaceLock);
        edit.commit();
    }

    public String getSpaceLock() {
        if (sharedPreferences == null) {
            return null;
        }
        return sharedPreferences.getString(LOCK_SPACE, null);
    }

    public void removeSpaceLock() {
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(LOCK_SPACE, "");
        edit.commit();
    }

    //parking_lock
    public void setParkingLock(String parkingLock) {
        if (parkingLock == null || sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(LOCK_PARKING, parkingLock);
        edit.commit();
    }

    public String getParkingLock() {
        if (sharedPreferences == null) {
            return null;
        }
        return sharedPreferences.getString(LOCK_PARKING, null);
    }

    public void removeParkingLock() {
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(LOCK_PARKING, "");
        edit.commit();
    }

    /**
     * Pending pairs from the Set overloads, one map per type; each map is created on first use and
     * set back to null by commit(), so null means nothing of that type is waiting.
     */
    private HashMap<String, String> hashStringMap;
    private HashMap<String, Boolean> hashBooleanMap;
    private HashMap<String, Integer> hashIntMap;
    private HashMap<String, Float> hashFloatMap;
    private HashMap<String, Long> hashLongMap;

    /**
     * Only buffers: nothing reaches the file or the Get methods until commit(). Setting the same
     * key again replaces the pending value, and returning this allows chains such as Set("a",
     * 1).Set("b", true).commit().
     */
    public SharedStorage Set(String key, String val) {

        if (this.hashStringMap == null) {
            this.hashStringMap = new HashMap<>();
        }
        hashStringMap.put(key, val);
        return this;
    }

    public SharedStorage Set(String key, Boolean val) {
        if (this.hashBooleanMap == null) {
            this.hashBooleanMap = new HashMap<>();
        }
        hashBooleanMap.put(key, val);
        return this;
    }

    /**
     * Takes a primitive int, which is boxed into the Integer map; the other overloads take boxed
     * types, so their values can be null.
     */
    public SharedStorage Set(String key, int val) {
        if (this.hashIntMap == null) {
            this.hashIntMap = new HashMap<>();
        }
        hashIntMap.put(key, val);
        return this;
    }

    public SharedStorage Set(String key, Float val) {
        if (this.hashFloatMap == null) {
            this.hashFloatMap = new HashMap<>();
        }
        hashFloatMap.put(key, val);
        return this;
    }

    public SharedStorage Set(String key, Long val) {
        if (this.hashLongMap == null) {
            this.hashLongMap = new HashMap<>();
        }
        hashLongMap.put(key, val);
        return this;
    }

    /**
     * Returns what is in the file, including fixed entries cleared to ""; pending Set pairs are
     * not included.
     */
    public Map<String, ?> GetAll() {
        return sharedPreferences.getAll();
    }

    public String GetString(String key) {
        // Null when the key is absent. Reading a key through a getter of a different type than it
        // was written with throws ClassCastException.
        return sharedPreferences.getString(key, null);
    }

    public boolean GetBoolean(String key) {
        // False both for an absent key and for a stored false.
        return sharedPreferences.getBoolean(key, false);
    }

    public Float GetFloat(String key) {
        // An absent key gives 0.0f, the same as a stored zero, so presence can't be told from the
        // result; the float is boxed into a Float on return.
        return sharedPreferences.getFloat(key, 0);
    }

    public int GetInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public long GetLong(String key) {
        return sharedPreferences.getLong(key, 0);
    }

    /**
     * Writes all buffered pairs through one editor and one synchronous commit, in the order
     * string, boolean, int, float, long; if one key was buffered under two types, the later put in
     * the editor wins, so a key set both as String and as Long ends up a long.
     */
    public void commit() {

        SharedPreferences.Editor editor = sharedPreferences.edit();

        if (this.hashStringMap != null) {
            Iterator<Map.Entry<String, String>> iter = hashStringMap
                    .entrySet().iterator();
            while (iter.hasNext()) {
                @SuppressWarnings("rawtypes")
                Map.Entry entry = iter.next();

                // Each value is turned into text with toString() and, for the other types, parsed
                // back, so every buffered value must be non-null; the round trip keeps the value,
                // e.g. 2.5f becomes "2.5" and then 2.5f again.
                editor.putString(String.valueOf(entry.getKey()), entry
                        .getValue().toString());
            }
        }
        if (this.hashBooleanMap != null) {
            Iterator<Map.Entry<String, Boolean>> iter = hashBooleanMap
                    .entrySet().iterator();
            while (iter.hasNext()) {
                @SuppressWarnings("rawtypes")
                Map.Entry entry = iter.next();

                editor.putBoolean(String.valueOf(entry.getKey()), Boolean
                        .valueOf(entry.getValue().toString()));
            }
        }
        if (this.hashIntMap != null) {
            Iterator<Map.Entry<String, Integer>> iter = hashIntMap
                    .entrySet().iterator();
            while (iter.hasNext()) {
                @SuppressWarnings("rawtypes")
                Map.Entry entry = iter.next();

                editor.putInt(String.valueOf(entry.getKey()), Integer
                        .valueOf(entry.getValue().toString()));
            }
        }
        if (this.hashFloatMap != null) {
            Iterator<Map.Entry<String, Float>> iter = hashFloatMap
                    .entrySet().iterator();
            while (iter.hasNext()) {
                @SuppressWarnings("rawtypes")
                Map.Entry entry = iter.next();

                editor.putFloat(String.valueOf(entry.getKey()), Float
                        .valueOf(entry.getValue().toString()));
            }
        }
        if (this.hashLongMap != null) {
            Iterator<Map.Entry<String, Long>> iter = hashLongMap
                    .entrySet().iterator();
            while (iter.hasNext()) {
                @SuppressWarnings("rawtypes")
                Map.Entry entry = iter.next();

                editor.putLong(String.valueOf(entry.getKey()), Long
                        .valueOf(entry.getValue().toString()));
            }
        }
        // The result is not checked, so the buffers below are dropped even when this write fails.
        editor.commit();
        // The buffers are emptied, so a later commit() does not write these pairs again over
        // newer values for the same keys.
        hashStringMap = null;
        hashBooleanMap = null;
        hashIntMap = null;
        hashFloatMap = null;
        hashLongMap = null;
    }
}
