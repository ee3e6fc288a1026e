/*
 * Null-safe emptiness checks: null counts as empty, while a string of spaces does not.
 */
package com.obtevik.dedhql.wy.Sys.Utils;

import java.util.List;

public class TextUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmptyList(List list) {
        return list == null || list.isEmpty();
    }
}
