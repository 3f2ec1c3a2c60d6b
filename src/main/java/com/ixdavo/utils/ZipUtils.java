/*
 * Extracts zip archives into a directory and builds archives from a file or folder tree, using
 * java.util.zip streams and ZipFile. Each extraction method passes every entry name through
 * checkEntryName before touching disk for that entry; it then turns directory entries into mkdirs
 * calls and file entries into byte copies. zipFolder opens the output stream and hands the tree to
 * the recursive zipFiles, which names entries relative to the given folder. getFileList only reads
 * entry names and returns them as relative File objects without extracting anything. Progress is
 * logged under TAG.
 */
package com.ixdavo.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    /**
     * Log tag shared by every Log.i call in this class.
     */
    public static final String TAG = "ZipUtils";

    /**
     * Throws when an entry name resolves outside descDir once both paths are canonicalised, so
     * "..", absolute names and symlinked parents are judged by where they really land. Example:
     * descDir "/data/out" with name "../x" gives "/data/x", which fails the prefix test and
     * throws.
     */
    private static void checkEntryName(String descDir, String name) throws IOException {
        File base = new File(descDir).getCanonicalFile();
        String basePath = base.getPath();
        String targetPath = new File(base, name).getCanonicalPath();
        // Appending the separator keeps a sibling such as "/data/outside" from passing as a child
        // of "/data/out".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // A name resolving exactly to the base directory, such as "./", is accepted.
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry outside target directory: " + name);
        }
    }

    /**
     * 解压文件
     *
     * @param zipFile   zip 文件
     * @param descDir   zip 文件指定的路径
     * @throws Exception ZIP文件解压异常
     */
    public static void unZipFolder(String zipFile, String descDir) throws Exception {
        File pathFile;
        // The stream yields entries in archive order, and zin.read returns only the current
        // entry's bytes, reporting -1 at that entry's end.
        ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile));
        ZipEntry entry;
        String zname;
        try {
        while ((entry = zin.getNextEntry()) != null) {
            zname = entry.getName();
            checkEntryName(descDir, zname);
            Log.i(TAG, "unZipFolder: " + zname);
            if (entry.isDirectory()) {
                // Directory names end in '/', which is dropped here, e.g. "img/" becomes "img"
                // before mkdirs.
                zname = zname.substring(0, zname.length() - 1);
                pathFile = new File(descDir + File.separator + zname);
                pathFile.mkdirs();
            } else {
                File file = new File(descDir + File.separator + zname);
                Log.i(TAG, "unZipFolder: file.exists()=" + file.exists());
                // Missing parent folders are created first, because a file entry may arrive before
                // or without its directory entry; an existing file is truncated by the
                // FileOutputStream below.
                if (!file.exists()) {
                    Log.i(TAG, "unZipFolder: mkdirs=" + file.getParentFile().mkdirs() + ";newFile=" + file.createNewFile());
                }
                FileOutputStream fout = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int read;
                try {
                    while ((read = zin.read(buffer)) != -1) {
                        fout.write(buffer, 0, read);
                        // Each 1024-byte chunk is flushed as soon as it is written.
                        fout.flush();
                    }
                } finally {
                    // Closing in finally releases the file handle even when reading the entry
                    // fails.
                    fout.close();
                }
            }
        }
        } finally {
            zin.close();
        }
    }

    /**
     * 解压文件
     *
     * @param zipFile   zip 文件
     * @param descDir   zip 文件指定的路径
     * @throws Exception ZIP文件解压异常
     */
    public static void unZipFolder2(String zipFile, String descDir) throws Exception {
        File pathFile;
        ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile));
        try {
        ZipEntry entry;
        String zname;
        while ((entry = zin.getNextEntry()) != null) {
            zname = entry.getName();
            checkEntryName(descDir, zname);
            Log.i(TAG, "unZipFolder: " + zname);
            if (entry.isDirectory()) {
                zname = zname.substring(0, zname.length() - 1);
                pathFile = new File(descDir + File.separator + zname);
                pathFile.mkdirs();
            } else {
                // Names containing a slash only get their parent folder chain created here; the
                // branch below handles names without one.
                if (zname.contains("/")) {
                    String[] foldersName = zname.split("/");
                    if (foldersName.length > 1) {
                        String fileName = foldersName[foldersName.length - 1];
                        // Strips the last segment and its slash, e.g. "a/b/c.txt" (length 9) minus
                        // "c.txt" (5) minus 1 leaves 3 chars, "a/b".
                        String folders = zname.substring(0, zname.length() - fileName.length() - 1);
                        File file = new File(descDir + File.separator + folders);
                        boolean created = file.mkdirs();
                        Log.i(TAG, "unZipFolder: folder name=" + folders + ";mkdir=" + created);
                    }
                } else {
                    // Top-level entries are written directly under descDir.
                    File file = new File(descDir + File.separator + zname);
                    Log.i(TAG, "unZipFolder: file.exists()=" + file.exists());
                    if (!file.exists()) {
                        Log.i(TAG, "unZipFolder: mkdirs=" + file.getParentFile().mkdirs() + ";newFile=" + file.createNewFile());
                    }
                    FileOutputStream fout = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = zin.read(buffer)) != -1) {
                        fout.write(buffer, 0, read);
                        fout.flush();
                    }
                    fout.close();
                }
            }
        }
        } finally {
            zin.close();
        }
    }

    /**
     * 文件转换为 zip 压缩文件
     * @param fileName 需要做成zip的文件夹
     * @param zipFileName zip文件路径+名称
     */

    public static void zipFolder(String fileName,String zipFileName) throws Exception{
        // The output stream is closed in finally, so a failure while adding files still releases
        // the zip file handle.
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFileName));
        try {
        File file = new File(fileName);
        // The top call passes false, so the root folder's own name is not prefixed: zipping "dir"
        // holding x.txt and sub/y.txt yields entries "x.txt" and "sub/y.txt". If fileName is a
        // plain file, its single entry is named after the file.
        zipFiles(file, file.getName(), out,false);
        out.finish();
        } finally {
            out.close();
        }
    }

    /**
     * 待压缩的文件夹/文件
     * @param folderPath 目标文件或文件夹
     * @param relativePath 相对路径为压缩文件内第一层路径开始
     * @param zipOut zip 输出流
     * @param isCreateDir true：创建相对路径，false：不创建相对路径直接复制文件/文件夹
     */
    private static void zipFiles(File folderPath, String relativePath, ZipOutputStream zipOut,boolean isCreateDir) throws Exception{
        // A null stream makes the call a no-op instead of failing.
        if(zipOut==null){
           return;
        }
        if(folderPath.isFile()){
            ZipEntry zipEntry = new ZipEntry(relativePath);
            FileInputStream inputStream = new FileInputStream(folderPath);
            try {
                zipOut.putNextEntry(zipEntry);
                int len;
                byte[] buffer = new byte[4096];
                // Copies the file in 4096-byte chunks into the entry opened just above, and
                // closeEntry ends it before the next sibling starts.
                while ((len = inputStream.read(buffer)) != -1) {
                    zipOut.write(buffer, 0, len);
                }
                zipOut.closeEntry();
            } finally {
                inputStream.close();
            }
        }else{
            // listFiles returns null on an I/O error or a non-directory, which is handled the same
            // as an empty folder.
            File[] fileList = folderPath.listFiles();
            if(fileList==null || fileList.length==0){
                // 空文件夹单独写入一个目录条目
                zipOut.putNextEntry(new ZipEntry(relativePath+File.separator));
                zipOut.closeEntry();
                return;
            }
            for (File f:fileList) {
                // 是否直接创建相对路径的子文件夹zip
                if(isCreateDir){
                    zipFiles(f,relativePath + "/" + f.getName(),zipOut,true); //递归
                }else{
                    zipFiles(f,f.getName(),zipOut,true); //递归
                }
            }
        }
    }



    /**
     * 解压文件
     *
     * @param zipFile zip 文件
     * @param descDir zip 文件指定的路径
     */
    public static void unzip(String zipFile, String descDir) {
        try {
            ZipFile zipFile1 = new ZipFile(zipFile);
            try {
            // First pass checks every name and creates all needed folders, so an invalid name
            // aborts before any file content is written.
            for (Enumeration<? extends ZipEntry> entries = zipFile1.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                checkEntryName(descDir, entry.getName());
                Log.i(TAG, "unzip: create name = " + entry.getName() + ";isDirectory = " + entry.isDirectory());
                if (entry.isDirectory()) {
                    String zname = entry.getName();
                    zname = zname.substring(0, zname.length() - 1);
                    // descDir is concatenated without a separator, so it must end with one, e.g.
                    // "/sdcard/out/" + "img" gives "/sdcard/out/img".
                    File f = new File(descDir + zname);
                    f.mkdirs();
                } else {
                    if (entry.getName().contains("/")) {
                        String fileName = entry.getName();
                        String[] foldersName = fileName.split("/");
                        if (foldersName.length > 1) {
                            String name = foldersName[foldersName.length - 1];
                            String folders = fileName.substring(0, fileName.length() - name.length() - 1);
                            File file = new File(descDir + folders);
                            file.mkdirs();
                        }
                    }
                }
            }
            // Second pass writes file contents, relying on the folders made by the first pass.
            for (Enumeration<? extends ZipEntry> entries = zipFile1.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory()) {
                    continue;
                }
                BufferedInputStream buffer = new BufferedInputStream(
                        zipFile1.getInputStream(entry));
                byte[] data = new byte[1024];
                // The same concatenation rule applies: the output path is descDir + entry name
                // with no separator added.
                FileOutputStream fout = new FileOutputStream(descDir + entry.getName());
                BufferedOutputStream bufs = new BufferedOutputStream(fout, 1024);
                int len;
                try {
                    while ((len = buffer.read(data, 0, 1024)) != -1) {
                        bufs.write(data, 0, len);
                    }
                    bufs.flush();
                } finally {
                    bufs.close();
                    buffer.close();
                }
            }
            } finally {
                zipFile1.close();
            }
        } catch (Exception e) {
            // Every failure is only printed; the caller gets no exception or return value
            // signalling it.
            e.printStackTrace();
        }
    }

    public static List<File> getFileList(String zipFile, boolean containFolder, boolean containFile) throws Exception {
        // Entries become relative File objects built from their names, with directory names
        // stripped of the trailing '/'; the flags choose whether folders, files or both are
        // returned.
        List<File> fileList = new ArrayList<File>();
        File file = null;
        ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile));
        ZipEntry entry;
        String zname;
        while ((entry = zin.getNextEntry()) != null) {
            zname = entry.getName();
            if (entry.isDirectory()) {
                zname = zname.substring(0, zname.length() - 1);
                file = new File(zname);
                if (containFolder) {
                    fileList.add(file);
                }
            } else {
                file = new File(zname);
                if (containFile) {
                    fileList.add(file);
                }
            }
        }
        zin.close();
        return fileList;
    }

}
