/*
 * Describes the server's latest app release as read from the response. It has no setters, so
 * callers only read it.
 */
package com.ixdavo.same.bean;

/**
 * Newest app version on the server. fileSize is in bytes, fileMd5 checks the download.
 */
public class UpdateBean {
    private String version;
    private String downloadUrl;
    private String fileMd5;
    /**
     * fileSize is a boxed Long, so it is null when it was never set, and unboxing it then throws.
     */
    private Long fileSize;
    private String updateTime;
    private String description;
    /**
     * Left unset, forceUpdate reads as false.
     */
    private boolean forceUpdate;

    public String getVersion() {
        return version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getDescription() {
        return description;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
