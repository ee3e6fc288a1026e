// Replacement for TimeSelector's Utils.TextUtil written for this project: only the member the app calls.
package org.feezu.liuli.timeselector.Utils;

public class TextUtil {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
