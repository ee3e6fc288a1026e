package com.obtevik.dedhql.wy.Event;

import java.io.File;

/**
 * Asks MainActivity to request the install permission and then install this APK.
 */
public class InstallPackagesEvent {

    private File file;

    public InstallPackagesEvent(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
