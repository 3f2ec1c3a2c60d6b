/*
 * Stand-in for com.videogo.openapi.EZOpenSDKListener of the EZVIZ camera SDK (not served): the
 * callback of a local recording of the live stream.
 */
package com.videogo.openapi;

public class EZOpenSDKListener {

    public enum EZStreamDownloadError {
        ERROR_EZSTREAM_DOWNLOAD_STOP_ABNORMALLY,
        ERROR_EZSTREAM_DOWNLOAD_EMPTY_STREAM
    }

    public interface EZStreamDownloadCallback {
        void onSuccess(String filepath);

        void onError(EZStreamDownloadError error);
    }
}
