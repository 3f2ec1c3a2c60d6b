/*
 * Stand-in for com.videogo.util.MediaScanner of the EZVIZ camera SDK (not served): adds a saved
 * picture or video to the media store, through the system media scanner.
 */
package com.videogo.util;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaScanner {
    private final Context context;

    public MediaScanner(Context context) {
        this.context = context.getApplicationContext();
    }

    /** fileType is the file's extension, such as "jpg" or "mp4". */
    public void scanFile(String path, String fileType) {
        String mimeType = "mp4".equals(fileType) ? "video/mp4" : "image/" + ("jpg".equals(fileType) ? "jpeg" : fileType);
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mimeType}, null);
    }
}
