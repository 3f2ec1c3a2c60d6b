package com.ixdavo.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixdavo.base.databinding.LayoutEmptyBinding;

/**
 * A screen on the base layer alone: the empty-list layout under the title bar.
 */
public class TestScreenActivity extends BaseActivity<LayoutEmptyBinding, TestScreenActivity.TestViewModel> {

    public static class TestViewModel extends BaseViewModel {
        public TestViewModel(@NonNull Application application) {
            super(application);
        }

        @Override
        public BaseModel[] getModels() {
            return new BaseModel[0];
        }
    }

    /**
     * The way app screens are opened with parameters, which Router looks up.
     */
    public static void open(Context context, String title) {
        Intent intent = new Intent(context, TestScreenActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_empty;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initView() {
    }
}
