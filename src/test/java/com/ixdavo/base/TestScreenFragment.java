/*
 * A fragment on the base layer alone: it shows the empty-list layout and uses the test activity's
 * view model, which declares no models.
 */
package com.ixdavo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdavo.base.databinding.LayoutEmptyBinding;

public class TestScreenFragment extends BaseFragment<LayoutEmptyBinding, TestScreenActivity.TestViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_empty;
    }

    @Override
    public void initView() {
    }
}
