/*
 * Another empty FileProvider subclass, registrable under its own manifest authority.
 */
package com.obtevik.dedhql.wy.Sys.Provider;

import android.support.v4.content.FileProvider;

public class WyDownloadProvider extends FileProvider {
}
