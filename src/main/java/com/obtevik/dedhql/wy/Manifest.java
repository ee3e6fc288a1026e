package com.obtevik.dedhql.wy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * Generated holder for the permission names the app declares.
     */
    public static final class permission {
        /**
         * Full permission name, built by prefixing the app package name.
         */
        public static final String JPUSH_MESSAGE="com.obtevik.dedhql.wy.permission.JPUSH_MESSAGE";
    }
}
