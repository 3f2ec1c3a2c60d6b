/*
 * Shows a dialog where the user types a remote model and searches it for the given IR device type.
 * On a hit it closes itself and opens the key screen with the returned kfid. The constructor
 * stores the device and type, then inflates the layout and wires the listeners. Typing clears the
 * error state and the search button sends the request. An empty result or a failure shows the
 * error row and selects the box image.
 */
package com.ixdavo.same.ui.device.ir.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.bean.IrKeyDetailBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.databinding.DialogRemoteSearchBinding;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.device.ir.IrKeyActivity;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.Toast;

public class RemoteSearchDialog extends Dialog {
    private DialogRemoteSearchBinding binding;
    private DeviceBean deviceBean;
    private int irDevType;

    public RemoteSearchDialog(Context context, DeviceBean bean, int irDevType) {
        super(context, R.style.DialogStyle);
        this.deviceBean = bean;
        this.irDevType = irDevType;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, com.ixdavo.same.R.layout.dialog_remote_search, null, false);
        setContentView(binding.getRoot());
        // The error row is INVISIBLE rather than GONE, so it keeps its space and showing it later
        // does not shift the layout.
        binding.llError.setVisibility(View.INVISIBLE);

        binding.etRemote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the previous error so a stale failure is not shown against new
                // input.
                binding.ivBox.setSelected(false);
                binding.llError.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(binding.etRemote.getText().toString());
            }
        });
    }

    private void search(String model) {
        // An empty field only shows a hint toast and sends no request.
        if (TextUtils.isEmpty(model)) {
            Toast.show(getContext().getString(R.string.ir_hint_enter_model));
            return;
        }

        // The request runs off the main thread and its result comes back on the main thread, where
        // the binding updates below must happen.
        new HttpRepository().searchRemote(irDevType, model)
                .compose(RxUtils.io2main())
                .subscribe(new ObserverCallback<BaseResponse<IrKeyDetailBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<IrKeyDetailBean> entity) {
                        IrKeyDetailBean irKeyDetail = entity.getData();
                        // A response counts as a hit only when it has data with a non-empty kfid;
                        // anything else is shown the same way as a failure.
                        if (irKeyDetail != null && !TextUtils.isEmpty(irKeyDetail.getKfid())) {
                            // The dialog is dismissed before the key screen opens with the same
                            // device bean and type it was built with.
                            dismiss();
                            IrKeyActivity.open(getContext(), deviceBean, irDevType, irKeyDetail.getKfid());
                        } else {
                            binding.ivBox.setSelected(true);
                            binding.llError.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        binding.ivBox.setSelected(true);
                        binding.llError.setVisibility(View.VISIBLE);
                    }
                });
    }
}
