/*
 * Starts the image picker through a builder chain: from keeps the calling activity, choose hands
 * it and the wanted types to a SelectionCreator, and that creator's forResult launches the picker.
 * obtainPathResult reads the returned path list.
 */
package com.ixdavo.media;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Set;

/**
 * 图片选择入口
 * Matisse.from(activity).choose(types).forResult(requestCode) opens the picker; the picked
 * image comes back to the activity's onActivityResult, read with obtainPathResult.
 */
public final class Matisse {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * 选中图片的文件路径，没有选中时为null
     */
    public static String obtainPathResult(Intent data) {
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        // Only the first path is returned; an absent or empty list gives null.
        return paths == null || paths.isEmpty() ? null : paths.get(0);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity;
    }
}
