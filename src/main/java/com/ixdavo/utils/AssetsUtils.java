/*
 * Reads files bundled in the app's assets through AssetManager and returns them as streams, bytes,
 * text or bitmaps, or copies them to the file system. Read helpers return null for a missing
 * Context or name and print IO errors instead of throwing. Copy helpers report nothing to the
 * caller. getAssetsInputStream feeds the byte and bitmap readers, and copyAssetsFile does the byte
 * copying for both directory walkers.
 */
package com.ixdavo.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * <p>Description: assets文件夹工具类
 */
public class AssetsUtils {

    /**
     * Returns null for a null Context, a null or empty name, or an asset that cannot be opened.
     * The caller owns any returned stream and must close it.
     */
    public static InputStream getAssetsInputStream(Context ctx, String assetfileName) {
        if (ctx == null) {
            return null;
        }
        AssetManager assetManager = ctx.getAssets();
        InputStream inputStream = null;
        if (!TextUtils.isEmpty(assetfileName)) {
            try {
                inputStream = assetManager.open(assetfileName);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return inputStream;
    }

    /**
     * byte inputStream To byte array
     */
    public static byte[] inputStreamToByteArray(InputStream in) {
        ByteArrayOutputStream outStream = null;
        try {
            outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return outStream.toByteArray();
    }

    /**
     * The finally block closes the stream whatever the conversion does. A missing asset gives null
     * rather than an empty array.
     */
    public static byte[] loadAssetAsByteArray(Context context,String assetfileName){
        InputStream inputStream = getAssetsInputStream(context,assetfileName);
        if(inputStream!=null){
            try {
                return inputStreamToByteArray(inputStream);
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * These overloads default to UTF-8 and to removing spaces where not given.
     */
    public static String getAssetsJson(Context ctx, String assetfileName) {
        return getAssetsString(ctx, assetfileName, "utf-8", true);
    }

    public static String getAssetsJson(Context ctx, String assetfileName, boolean noSpaceAndEnter) {
        return getAssetsString(ctx, assetfileName, "utf-8", noSpaceAndEnter);
    }

    public static String getAssetsJson(Context ctx, String assetfileName, String code) {
        return getAssetsString(ctx, assetfileName, code, true);
    }

    /**
     * 从assets目录中读取文件，返回一个json字符串
     */
    public static String getAssetsString(Context ctx, String assetfileName, String code,boolean removeSpace) {

        if (ctx == null) {
            return null;
        }

        AssetManager assetManager = ctx.getAssets();
        BufferedReader bf;
        String sRet;
        // A null Context or a null or empty name gives null. A read error gives an empty string
        // instead, so null only means there was no input.
        if ("".equals(assetfileName) || assetfileName == null) {
            return null;
        }

        StringBuilder jsonBuilder = new StringBuilder();
        InputStream in = null;
        try {

            in = assetManager.open(assetfileName);
            bf = new BufferedReader(new InputStreamReader(in, code));
            // readLine drops line terminators, so lines are joined directly: lines "a" and "b"
            // become "ab".
            while ((sRet = bf.readLine()) != null) {
                jsonBuilder.append(sRet);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Clearing partial text makes a failed read return an empty string. This includes an
            // unknown encoding name, whose exception is an IOException.
            jsonBuilder.delete(0, jsonBuilder.length());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (removeSpace) {
            // Removes every ASCII space, including ones inside JSON string values, so "a b"
            // becomes "ab". Tabs are kept.
            return jsonBuilder.toString().trim().replace(" ", "");
        } else {
            return jsonBuilder.toString().trim();
        }
    }

    /**
     * 从assets目录中读取文件，返回一个bitmap
     */
    public static Bitmap getAssetsBitmap(Context ctx, String assetfileName) {
        if (ctx == null) {
            return null;
        }

        Bitmap bitmap = null;
        try {
            InputStream is = getAssetsInputStream(ctx, assetfileName);
            if (is != null) {
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 将assets里面的文件复制到本地
     *
     * @param context   上下文
     * @param sAssets   sAssets文件
     * @param sDistName 复制到本地的文件,包含路径
     */
    public static void copyAssetsFile(Context context, String sAssets, String sDistName) {
        // Parent directories are created only when the destination does not exist yet. An existing
        // file is overwritten, because FileOutputStream truncates it.
        File fileOut = new File(sDistName);
        if (!fileOut.exists()) {
            fileOut.getParentFile().mkdirs();
        }
        BufferedInputStream bf = null;
        BufferedOutputStream bo = null;
        try {
            bf = new BufferedInputStream(context.getResources().getAssets().open(sAssets));
            bo = new BufferedOutputStream(new FileOutputStream(sDistName));
            byte[] buffer = new byte[1024];
            int length = bf.read(buffer);
            while (length != -1) {
                bo.write(buffer, 0, length);
                length = bf.read(buffer);
            }
            bo.flush();
        } catch (Exception e) {
            // Any failure, including a missing asset, is only printed. The caller gets no signal,
            // and the destination may hold an empty or partial file.
            e.printStackTrace();
        } finally {
            try {
                if (bf != null) {
                    bf.close();
                }
                if (bo != null) {
                    bo.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将asset目录下的文件夹拷贝到本地目录
     */
    public static void copyAssetsDirectory(Context context, String sAssetsPath, String sDirPath) {
        try {
            String[] files = context.getAssets().list(sAssetsPath);
            if (files == null) {
                return;
            }

            // AssetManager.list returns an empty array for a plain file, which is how a leaf is
            // told apart from a directory here.
            if (files.length <= 0) {
                copyAssetsFile(context, sAssetsPath, sDirPath);
                return;
            }

            File fileDir = new File(sDirPath);
            // Children are copied only when mkdirs creates the directory now. If the destination
            // directory already exists, nothing below it is copied.
            boolean bMkDirs = fileDir.mkdirs();
            if (bMkDirs) {
                for (String file : files) {
                    System.out.println("copyAssetsDirectory:fileName=" + file);
                    // Paths are joined with '/', the separator asset names use.
                    String sAPath = sAssetsPath + "/" + file;
                    String sDistPath = sDirPath + "/" + file;
                    copyAssetsDirectory(context, sAPath, sDistPath);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 将asset目录下的文件夹拷贝到本地目录
     *
     * @param ctx         Application Context 上下文
     * @param sAssetsPath assets下的路径
     * @param sDirPath    本地的要复制到的地址
     */
    public static void copyAssetsDirectory2(Context ctx, String sAssetsPath, String sDirPath) {
        // Uses the same mkdirs gate as copyAssetsDirectory. Names containing a dot are treated as
        // files and the rest as folders, and files already present locally are skipped.
        File destdir = new File(sDirPath);
        if (destdir.mkdirs()) {
            try {
                String[] files = ctx.getResources().getAssets().list(sAssetsPath);
                if (files == null) {
                    return;
                }
                for (String fname : files) {
                    if (fname.contains(".")) {//file
                        File file = new File(sDirPath + File.separator + fname);
                        if (file.exists()) {
                            System.out.println("----copyAssetsDirectory file exists----------");
                        } else {
                            // The destination uses the canonical form of sDirPath, so relative
                            // segments are resolved before the copy.
                            copyAssetsFile(ctx, sAssetsPath + File.separator + fname, new File(sDirPath).getCanonicalPath() + File.separator + fname);
                        }
                    } else {//folder
                        copyAssetsDirectory2(ctx, sAssetsPath + File.separator + fname, sDirPath + File.separator + fname);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
