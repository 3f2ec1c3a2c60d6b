/*
 * Builds file paths under a base storage root from ConfigManager, with one subfolder per kind of
 * content. Most getters create their folder on demand through isDirExist. They return folder plus
 * name, or an empty string when the folder neither exists nor can be created, so callers must
 * treat "" as failure. getLogPath, getTemplateImportIr and getIrPath skip that check and always
 * return the joined path.
 */
package com.ixdavo.same.utils;

import android.text.TextUtils;

import com.ixdavo.same.config.ConfigManager;

import java.io.File;

public class StorageHelper {

    /**
     * Read once at class load. Every path is plain string concatenation, so ROOT must end with a
     * separator for the names below to be subfolders.
     */
    private static final String ROOT = ConfigManager.getBaseStoragePath();
    private static final String GATEWAY = ROOT + "gateway/";

    private static final String VIDEO = ROOT + "video/";
    private static final String IMAGE = ROOT + "image/";
    private static final String CACHE = ROOT + "cache/";
    private static final String IR = ROOT + "ir/";
    private static final String UPGRADE = ROOT + "upgrade/";

    private static final String TEMPLATE = ROOT + "template/";
    /**
     * Nested inside TEMPLATE; mkdirs creates both levels when needed.
     */
    private static final String TEMPLATE_IR = ROOT + "template/ir/";

    private static final String TEMPLATE_IMPORT = ROOT + "template_import/";
    private static final String TEMPLATE_IMPORT_IR = ROOT + "template_import/ir/";


    public static final String LOG_USER = ROOT + "log_user/";
    public static final String LOG_BUILDER = ROOT + "log_builder/";

    /**
     * No existence check or folder creation is done here.
     */
    public static String getLogPath(boolean isBuilder) {
        return isBuilder?LOG_BUILDER:LOG_USER;
    }

    /**
     * Makes the same choice as getLogPath, but creates the folder first and returns "" if that
     * fails.
     */
    public static String getLogPath1(boolean isBuilder) {
        if(isBuilder){
            if(isDirExist(LOG_BUILDER)){
                return LOG_BUILDER;
            }else{
                return "";
            }
        }else{
            if(isDirExist(LOG_USER)){
                return LOG_USER;
            }else{
                return "";
            }
        }

    }

    public static String getRootPath(String fileName) {
        // For example, "a.txt" becomes ROOT + "a.txt" once the root folder exists or has been
        // created.
        if (isDirExist(ROOT))
            return ROOT + fileName;
        return "";
    }

    public static String getGatewayPath(String fileName) {
        if (isDirExist(GATEWAY))
            return GATEWAY + fileName;
        return "";
    }

    public static String getVideoPath(String fileName) {
        if (isDirExist(VIDEO))
            return VIDEO + fileName;
        return "";
    }

    public static String getImagePath(String fileName) {
        if (isDirExist(IMAGE))
            return IMAGE + fileName;
        return "";
    }

    public static String getCache(String fileName) {
        if (isDirExist(CACHE))
            return CACHE + fileName;
        return "";
    }

    public static String getIr(String irName) {
        if(isDirExist(IR)){
            return IR + irName;
        }
        return "";
    }

    public static String getUpgrade(String fileName) {
        if(isDirExist(UPGRADE)){
            return UPGRADE + fileName;
        }
        return "";
    }


    //**********************-ir模板
    public static String getTemplate(String fileName) {
        if(isDirExist(TEMPLATE)){
            return TEMPLATE + fileName;
        }
        return "";
    }

    public static String getTemplateImport(String fileName) {
        if(isDirExist(TEMPLATE_IMPORT)){
            return TEMPLATE_IMPORT + fileName;
        }
        return "";
    }

    public static String getTemplateIr(String fileName) {
        if(isDirExist(TEMPLATE_IR)){
            return TEMPLATE_IR + fileName;
        }
        return "";
    }

    public static String getTemplateImportIr(String fileName) {
        // Does not create template_import/ir/, so the returned path may point into a missing
        // folder.
        return TEMPLATE_IMPORT_IR + fileName;
    }

    public static String getIrPath(String irName) {
        // Uses the same folder as getIr, without creating it.
        return IR + irName;
    }

    private static boolean isDirExist(String path) {
        final File dir = new File(path);
        if (dir.exists() && dir.isDirectory()) {
            return true;
        }
        // mkdirs also creates missing parents such as ROOT. It returns false when creation fails,
        // including when the path already exists as a plain file.
        return dir.mkdirs();
    }


    public static boolean isFileExists(String path) {
        // A null or empty path reports false without touching the disk; an existing directory also
        // counts as existing.
        if(!TextUtils.isEmpty(path)){
            return new File(path).exists();
        }
        return false;
    }
}
