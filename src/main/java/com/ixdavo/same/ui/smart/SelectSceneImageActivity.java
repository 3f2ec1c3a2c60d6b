/*
 * Shows a list of scene image types and returns the one the user taps. The rows come from the view
 * model's type list. A tap finishes with RESULT_OK and two extras: "image_type", which is the row
 * position plus one, and "scene_name", which is taken from the row text.
 */
package com.ixdavo.same.ui.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySelectSceneImageBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.adapter.ImageTypeAdapter;
import com.ixdavo.same.ui.smart.vm.SelectSceneImageViewModel;

public class SelectSceneImageActivity extends MBaseActivity<ActivitySelectSceneImageBinding, SelectSceneImageViewModel> {
    public static void open(Activity context, int requestCode) {
        context.startActivityForResult(new Intent(context, SelectSceneImageActivity.class), requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_scene_image;
    }

    @Override
    public void initView() {
        ImageTypeAdapter imageTypeAdapter = new ImageTypeAdapter();
        imageTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String item = imageTypeAdapter.getItem(position);
                // When the row text contains the marker substring, only the part before its first
                // occurrence is kept as the scene name; text without the marker is returned
                // unchanged.
                if (item.contains("模式")) {
                    item = item.split("模式")[0];
                }
                Intent intent = new Intent();
                // Types are numbered from 1, so the first row returns 1; this depends on the view
                // model's list order matching the type numbering.
                intent.putExtra("image_type", position + 1);
                intent.putExtra("scene_name", item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.rvImageType.setAdapter(imageTypeAdapter);
        // setNewInstance replaces the adapter's data with the view model's list after the click
        // listener and the RecyclerView are already in place.
        imageTypeAdapter.setNewInstance(viewModel.getTypeList());
    }
}
