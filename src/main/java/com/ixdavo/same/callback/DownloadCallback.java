/*
 * Adapts RxJava observer callbacks to download hooks: onSubscribe stores the Disposable and then
 * calls onDownloadBefore, onNext hands the value to onDownloadSuccess, and onError hands the
 * throwable to onDownloadError. onNext, onError and onComplete each end in onCleared. saveFile is
 * a helper a subclass can call to stream a ResponseBody to disk while reporting progress through
 * onDownloadProgress.
 */
package com.ixdavo.same.callback;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

public abstract class DownloadCallback<T> extends BaseCallback<T> {

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;

        onDownloadBefore();
    }

    @Override
    public void onNext(T t) {
        onDownloadSuccess(t);
        onCleared();
    }

    @Override
    public void onError(Throwable e) {
        onDownloadError(e);
        onCleared();
    }

    @Override
    public void onComplete() {
        onCleared();
    }

    //保存文件到指定路径，出错时返回null
    public File saveFile(ResponseBody body, String filePath) {

        long current = 0;
        int len = 0;
        byte[] buffer = new byte[2048];
        InputStream in = null;
        RandomAccessFile raf = null;
        try {
            try {
                in = body.byteStream();
                long total = body.contentLength();
                File file = new File(filePath);
                // Writes when the file already exists, is shorter than total, or total is -1
                // (OkHttp's unknown length). An existing file is deleted first and rewritten from
                // byte 0. Each read takes at most 2048 bytes, so a 5000-byte body reports progress
                // of at least 3 steps ending at 5000 of 5000.
                if (file.exists() || (file.length() < total) || total < 0) {
                    file.delete();
                    raf = new RandomAccessFile(file, "rw");
                    while ((len = in.read(buffer)) != -1) {
                        raf.write(buffer, 0, len);
                        current += len;
                        onDownloadProgress(current, total);
                    }
                }
                return file;
            } finally {
                if (in != null)
                    in.close();
                if (raf != null)
                    raf.close();
            }
        } catch (IOException e) {
            onDownloadError(e);
            return null;
        }
    }

    public void onDownloadBefore() {
    }

    public void onDownloadProgress(long current, long total) {
    }

    public abstract void onDownloadSuccess(T data);

    public abstract void onDownloadError(Throwable throwable);
}
