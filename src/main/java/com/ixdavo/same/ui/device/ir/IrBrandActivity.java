/*
 * Lets the user pick a brand for one IR device type from a list with a letter index and a search
 * box, then opens IrKeyActivity with the device, the type and the chosen brand. open and initData
 * share the two intent keys. The view model supplies the brand list, the letter-to-position map
 * used by SortView, and the search results. Those results replace the adapter's data on every text
 * change. With hasTitleBar false, the screen closes itself through iv_back.
 */
package com.ixdavo.same.ui.device.ir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityIrBrandBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ir.adapter.IrBrandAdapter;
import com.ixdavo.same.ui.device.ir.view.SortView;
import com.ixdavo.same.ui.device.ir.vm.IrBrandViewModel;

public class IrBrandActivity extends MBaseActivity<ActivityIrBrandBinding, IrBrandViewModel> {

    private static final String KEY_IR_DEV_TYPE = "ir_dev_type";

    public static void open(Context context, DeviceBean bean, int type) {
        Intent intent = new Intent(context, IrBrandActivity.class);
        // Stored under the literal "device_bean", which initData reads back, so the two strings
        // must stay equal.
        intent.putExtra("device_bean", bean);
        intent.putExtra(KEY_IR_DEV_TYPE, type);
        context.startActivity(intent);
    }
    
    private DeviceBean deviceBean;
    private int irDevType;

    private IrBrandAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ir_brand;
    }

    @Override
    public void initData() {
        super.initData();

        deviceBean = getIntent().getParcelableExtra("device_bean");
        // Falls back to 0 when the extra is absent, and that 0 is then passed as the type to
        // getBrandList and IrKeyActivity.
        irDevType = getIntent().getIntExtra(KEY_IR_DEV_TYPE, 0);
    }

    @Override
    public void initView() {
        // Starts hidden; afterTextChanged shows or hides it, and getBrandList also receives this
        // view.
        binding.sortView.setVisibility(View.GONE);

        mAdapter = new IrBrandAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                IrKeyActivity.open(view.getContext(), deviceBean, irDevType, mAdapter.getItem(position));
            }
        });

        binding.rvBrand.setAdapter(mAdapter);
        viewModel.getBrandList(mAdapter, irDevType, true, binding.sortView);

        binding.sortView.setOnTouchChangedListener(new SortView.OnTouchChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // A letter with no entry in sortMap gives null, and the touch is then ignored
                // instead of scrolling.
                Integer pos = viewModel.sortMap.get(s);
                if (pos == null) return;
                binding.rvBrand.getRecyclerView().smoothScrollToPosition(pos);
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text makes isSearch false, which shows SortView again and loads
                // search("") into the adapter. What the full list looks like after clearing
                // therefore depends on what search returns for an empty string.
                boolean isSearch = s.toString().length() > 0;
                binding.sortView.setVisibility(isSearch ? View.GONE : View.VISIBLE);
                mAdapter.setSearch(isSearch);
                mAdapter.setNewInstance(viewModel.search(s.toString()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.iv_back) {
            // The screen handles back itself because hasTitleBar returns false.
            finish();
        }
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

}
