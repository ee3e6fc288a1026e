// Replacement for OkGo's HttpParams written for this project: only the members the app calls.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {
    /** Text params in insertion order; a put replaces the key's earlier value. */
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    /** File params; a put appends, so one key can carry several files. */
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key == null || value == null) return;
        List<String> values = new ArrayList<>();
        values.add(value);
        urlParamsMap.put(key, values);
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, float value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, double value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, char value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, File file) {
        if (key == null || file == null) return;
        List<File> files = fileParamsMap.get(key);
        if (files == null) {
            files = new ArrayList<>();
            fileParamsMap.put(key, files);
        }
        files.add(file);
    }

    public void put(HttpParams other) {
        if (other == null) return;
        for (Map.Entry<String, List<String>> e : other.urlParamsMap.entrySet()) {
            urlParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        for (Map.Entry<String, List<File>> e : other.fileParamsMap.entrySet()) {
            for (File f : e.getValue()) put(e.getKey(), f);
        }
    }
}
