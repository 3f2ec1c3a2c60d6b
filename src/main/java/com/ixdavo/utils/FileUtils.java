/*
 * Static helpers for file-system work: checking that paths exist, creating files and folders,
 * deleting recursively, writing bytes, strings or compressed bitmaps, copying, and reading back as
 * text or bytes. Each String overload rejects an empty or null path through TextUtils and forwards
 * to its File version, which holds the real rule. Every write goes through saveFile(String,
 * byte[], boolean), which needs the file to exist or be creatable first. Most failures are
 * swallowed: exceptions are printed, and the caller sees false, null or nothing.
 */
package com.ixdavo.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

public class FileUtils {
    /**
     * Empty or null paths return false without touching the file system.
     */
    public static boolean isFileExits(String pathStr) {
        if(!TextUtils.isEmpty(pathStr)) {
            File file = new File(pathStr);

            return isFileExits(file);
        }else{
            return false;
        }
    }

    /**
     * Null-safe wrapper over File.exists(); it is true for directories as well as regular files.
     */
    public static boolean isFileExits(File file) {
        if(null != file) {
            return file.exists();
        }else{
            return false;
        }
    }

    public static boolean isFolderExits(String pathStr) {
        if(!TextUtils.isEmpty(pathStr)) {
            File file = new File(pathStr);

            return isFolderExits(file);
        }else{
            return false;
        }
    }

    /**
     * True only when the path exists and is a directory, so a regular file at the path gives
     * false.
     */
    public static boolean isFolderExits(File file) {
        if(null != file && file.isDirectory()) {
            return file.exists();
        }else{
            return false;
        }
    }

    public static boolean createFile(String pathStr) {
        if(!TextUtils.isEmpty(pathStr)) {
            File file = new File(pathStr);

            return createFile(file);
        }else{
            return false;
        }
    }

    /**
     * Returns false, not true, when the file already exists, which is why saveFile checks
     * existence before calling it. createNewFile throws when the parent directory is missing; the
     * exception is swallowed and false is returned.
     */
    public static boolean createFile(File file) {
        try {
            if(null != file && !isFileExits(file) && file.createNewFile()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean createFolder(String pathStr) {
        if(!TextUtils.isEmpty(pathStr)) {
            File file = new File(pathStr);

            return createFolder(file);
        }else{
            return false;
        }
    }

    /**
     * mkdirs also creates missing parents; an existing folder yields false, as does any exception.
     */
    public static boolean createFolder(File file) {
        try {
            if(null != file && !isFolderExits(file) && file.mkdirs()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Walks directories recursively and deletes every non-directory entry; directories themselves,
     * including the one given, are not deleted. Results of delete() are ignored, so failures go
     * unreported.
     */
    public static void deleteFile(String path) {
        if(!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                // listFiles returns null on an I/O error or an unreadable directory, and the loop
                // condition then treats the directory as empty.
                for (int i = 0; files != null && i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        deleteFile(files[i].getPath());
                    } else {
                        files[i].delete();
                    }
                }
            } else {
                file.delete();
            }
        }
    }

    public static void saveFile(String filePath, byte[] data) {
        saveFile(filePath,data,false);
    }

    /**
     * With isAppend true, data goes after the current content; with false, the file is truncated
     * first. Nothing is written if the file neither exists nor can be created, for example when
     * its parent folder is missing.
     */
    public static void saveFile(String filePath, byte[] data, boolean isAppend){
        if(isFileExits(filePath) ||  createFile(filePath)){
            try {
                FileOutputStream fos = new FileOutputStream(filePath,isAppend);
                try {
                    fos.write(data);

                    fos.flush();
                } finally {
                    fos.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void saveFile(String filePath, String fileStr){
        // Encodes with the platform default charset; fileStr must not be null.
        saveFile(filePath,fileStr.getBytes());
    }

    public static void saveFile(String filePath, String fileStr, boolean isAppend){
        saveFile(filePath,fileStr.getBytes(),isAppend);
    }

    public static void saveFile(String filePath, Bitmap bitmap){
        saveFile(filePath,bitmap, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Compresses at quality 100 into memory, then overwrites the target through the byte overload.
     * An empty path or null bitmap does nothing, and lossless formats such as PNG ignore the
     * quality value.
     */
    public static void saveFile(String filePath, Bitmap bitmap, Bitmap.CompressFormat type){
        if(!TextUtils.isEmpty(filePath) && null != bitmap) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(type, 100, baos);
            saveFile(filePath,baos.toByteArray());
        }
    }

    /**
     * Copies with one FileChannel.transferTo call covering the source's full size; the destination
     * is created or truncated. Returns false for an empty source path or any IOException, such as
     * a missing source.
     */
    public static boolean copyFile(String oldPath, String newPath) {
        try {
            if (TextUtils.isEmpty(oldPath)) {
                return false;
            }
            File oldFile = new File(oldPath);
            File newFile = new File(newPath);

            FileInputStream inputStream = new FileInputStream(oldFile);
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(newFile);

                FileChannel inputChannel = inputStream.getChannel();
                FileChannel outputChannel = outputStream.getChannel();
                inputChannel.transferTo(0, inputChannel.size(), outputChannel);

                // Closing the channels also closes their streams; the finally block closes the
                // streams again regardless.
                inputChannel.close();
                outputChannel.close();
            } finally {
                // The nested finally makes sure the output stream is closed even if closing the
                // input throws.
                try {
                    inputStream.close();
                } finally {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            }

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Joins the file's lines with no separator, so a file holding "a" and "b" on two lines comes
     * back as "ab", and an empty file gives an empty string. Returns null for an empty path, a
     * missing file or a read error, and prints the elapsed milliseconds on success.
     */
    public static String readStringByLine(String path) {
        if(TextUtils.isEmpty(path)) {
            System.out.println("目标文件不存在");
            return null;
        }
        File file = new File(path);
        if(!file.exists()) {
            System.out.println("目标文件不存在");
            return null;
        }
        BufferedReader reader = null;
        long startMillis = System.currentTimeMillis();
        try {
            reader = new BufferedReader(new FileReader(file));
            String tempString = null;
            StringBuilder sb = new StringBuilder();
            while ((tempString = reader.readLine()) != null) {
                sb.append(tempString);
            }
            System.out.println("readFileByLine用时" + (System.currentTimeMillis() - startMillis));

            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Sizes the buffer from available() and fills it with a single read; returns null if the file
     * cannot be opened.
     */
    public static byte[] readFile(String fileName) {
        byte[] bytes = null;
        InputStream in = null;
        try {
            in = new FileInputStream(fileName);
//将文件内容写入字节数组
            bytes = new byte[in.available()];
            in.read(bytes);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bytes;
    }

    /**
     * Returns null for a missing file, a zero-length file, or when reading or closing fails;
     * otherwise returns the contents, read in one call into a buffer sized by available().
     */
    public static byte[] readFileToByteArray(String filePath) {
        File f = new File(filePath);
        if (!f.exists()) {
            return null;
        }
        FileInputStream is = null;
        byte[] buf = null;
        try {
            is = new FileInputStream(f);
            FileChannel channel = is.getChannel();
            // An empty file returns null at once, and the finally block still closes the stream.
            if (channel.size() == 0) {
                return null;
            }
            buf = new byte[is.available()];
            is.read(buf);
        } catch (IOException e) {
            e.printStackTrace();
            buf = null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    buf = null;
                }
            }
        }
        return buf;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 or 0, then closes both streams; errors are
     * printed, not rethrown.
     */
    public static void copy(InputStream input, FileOutputStream output) {
        try {
            byte[] mByte = new byte[1024];
            int bt = 0;
            while ((bt = input.read(mByte)) > 0) {//读取内容 
                output.write(mByte, 0, bt);//写入内容
            }
            input.close();
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
