// Replacement for OkGo's CacheMode written for this project: only the value the app uses (no caching is done).
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
