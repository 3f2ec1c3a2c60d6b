/*
 * Lets the user either follow the system language or pick one from a list that LanguageHelper
 * loads from JSON, and applies the choice at once. The chosen tag is stored in AppPref_, and a
 * missing or empty tag means follow the system. refreshLanguage matches the switch, the list's
 * visibility, the row selection and the label to a tag. updateLanguage handles list taps. Both
 * paths apply the language through updateContext, which re-localizes the application's base
 * context and then may report the change to the server. LanguageChangeEvent is posted on LiveBus
 * after a switch toggle and after a list tap.
 */
package com.ixdavo.same.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.LanguageBean;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.compoment.event.LanguageChangeEvent;
import com.ixdavo.same.databinding.ActivityLanguageBinding;
import com.ixdavo.same.language.LanguageHelper;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.setting.adapter.LanguageAdapter;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.RxUtils;
import com.norlelin.AppPref_;

import java.util.List;

public class LanguageActivity extends MBaseActivity<ActivityLanguageBinding, MBaseViewModel> {
    /**
     * Language entries loaded once in initView; refreshLanguage and updateLanguage change their
     * select flags in place, and the adapter is handed this same list.
     */
    private List<LanguageBean> mLanguageBeans;
    private LanguageAdapter mAdapter;
    /**
     * Position of the selected list row, or -1 before any row has been selected; updateLanguage
     * uses it to clear the previous row, and it is left unchanged when refreshLanguage follows the
     * system or finds no match.
     */
    private int selectIndex = -1;

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, LanguageActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_language;
    }

    @Override
    public void initView() {
        mAdapter = new LanguageAdapter();
        binding.rvLanguage.setAdapter(mAdapter);
        // The listener is attached before the first refreshLanguage call, so setChecked inside
        // refreshLanguage re-enters it whenever that call changes the switch's state.
        binding.formSystemSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means follow the system: the stored tag is removed, and the empty tag
                // makes refreshLanguage hide the list and apply the system language.
                if (isChecked) {
                    AppPref_.getInstance().removeLanguageTag();
                    refreshLanguage("");
                } else {
                    // Unchecked needs a concrete tag; when none is stored, the tag of the bean
                    // that LanguageHelper.getLanguage resolves for the empty tag is stored
                    // instead, so the list opens with a selection.
                    String languageTag = AppPref_.getInstance().getLanguageTag();
                    if (TextUtils.isEmpty(languageTag)) {
                        LanguageBean languageBean =
                            LanguageHelper.getLanguage(LanguageActivity.this, languageTag);
                        languageTag = languageBean.getLanguageTag();
                    }

                    AppPref_.getInstance().putLanguageTag(languageTag);
                    refreshLanguage(languageTag);
                }

                // Posted after either branch, so LanguageChangeEvent listeners react to the switch
                // as well as to list taps.
                LiveBus.getInstance().post(LanguageChangeEvent.EVENT);
            }
        });
        mAdapter.setOnItemClickListener(((adapter, view, position) -> updateLanguage(position)));

        // With no stored tag, refreshLanguage takes the system branch.
        String languageTag = AppPref_.getInstance().getLanguageTag();
        mLanguageBeans = LanguageHelper.getLanguageListByJson(this);
        refreshLanguage(languageTag);
    }

    /**
     * An empty tag selects the system branch; any other tag is matched against the list, first in
     * full and then by its primary subtag.
     */
    private void refreshLanguage(String tag) {
        boolean hasMatch = false;
        if (TextUtils.isEmpty(tag)) {
            LanguageBean languageBean = LanguageHelper.getSystemLanguage();
            binding.formSystemSet.setChecked(true);
            binding.rvLanguage.setVisibility(View.GONE);
            binding.tvSelectSelf.setVisibility(View.GONE);

            // Every entry is cleared because no row applies while the system language is followed.
            for (LanguageBean bean : mLanguageBeans) {
                bean.setSelect(false);
            }
            updateCurrentLanguage(languageBean);
            updateContext(languageBean);
        } else {
            binding.formSystemSet.setChecked(false);
            binding.rvLanguage.setVisibility(View.VISIBLE);
            binding.tvSelectSelf.setVisibility(View.VISIBLE);
            int startIndex = -1;
            // Script subtags are dropped unless the tag ends in -CN: zh-Hant-TW becomes zh-TW,
            // while zh-Hans-CN is kept whole.
            if (!tag.endsWith("-CN")) {
                if (tag.contains("Hans")) {
                    tag = tag.replace("-Hans", "");
                } else if (tag.contains("Hant")) {
                    tag = tag.replace("-Hant", "");
                }
            }

            // The primary subtag, e.g. zh from zh-TW, is used for the fallback match.
            String startTag = tag.split("-")[0];

            for (int i = 0, size = mLanguageBeans.size(); i < size; i++) {
                LanguageBean languageBean = mLanguageBeans.get(i);
                String languageTag = languageBean.getLanguageTag();
                // Remembers the first entry, in list order, that starts with the primary subtag,
                // in case no entry matches the whole tag.
                if (startIndex == -1 && languageTag.startsWith(startTag)) {
                    startIndex = i;
                }

                // A case-insensitive full match wins and ends the scan.
                if (languageTag.equalsIgnoreCase(tag)) {
                    hasMatch = true;
                    selectIndex = i;
                    languageBean.setSelect(true);
                    updateCurrentLanguage(languageBean);
                    updateContext(languageBean);
                    break;
                }
            }

            // Fallback example: for en-GB with only en-US listed, en-US is selected; if no entry
            // shares the primary subtag either, nothing is selected or applied.
            if (!hasMatch) {
                if (startIndex >= 0) {
                    selectIndex = startIndex;
                    LanguageBean languageBean = mLanguageBeans.get(startIndex);
                    languageBean.setSelect(true);
                    updateCurrentLanguage(languageBean);
                    updateContext(languageBean);
                }
            }

            mAdapter.setNewInstance(mLanguageBeans);
        }

    }

    /**
     * Moves the select flag from the previous row to position and refreshes both rows, then stores
     * the tapped tag, applies it and posts LanguageChangeEvent.
     */
    private synchronized void updateLanguage(int position) {
        if (selectIndex != -1) {
            LanguageBean lastSelectBean = mAdapter.getItem(selectIndex);
            lastSelectBean.setSelect(false);
            mAdapter.notifyItemChanged(selectIndex);
        }

        selectIndex = position;
        LanguageBean bean = mAdapter.getItem(selectIndex);
        bean.setSelect(true);
        mAdapter.notifyItemChanged(selectIndex);

        LanguageBean selectLanguageBean = mAdapter.getItem(selectIndex);
        String languageTag = selectLanguageBean.getLanguageTag();
        AppPref_.getInstance().putLanguageTag(languageTag);
        updateCurrentLanguage(selectLanguageBean);
        updateContext(selectLanguageBean);

        notifyRecreateActivity();
    }

    private void updateCurrentLanguage(LanguageBean languageBean) {
        binding.tvCurrentLanguage.setText(
            getString(com.ixdavo.base.R.string.format_current_language, languageBean.getLanguage()));
    }

    /**
     * The locale is applied to the application's base context first; that context then goes to
     * ResourceUtil and the static resources are refreshed, so later string lookups use the new
     * language; the server update comes last.
     */
    private void updateContext(LanguageBean languageBean) {
        Context appBaseContext = BaseApplication.getInstance().getBaseContext();
        Context baseContext = LanguageHelper.updateContextLocale(appBaseContext, languageBean.getLanguageTag());
        ResourceUtil.updateContext(baseContext);
        LanguageHelper.updateStaticResource();
        updateLanguageStatus(languageBean);
    }

    private void notifyRecreateActivity() {
        LiveBus.getInstance().post(LanguageChangeEvent.EVENT);
    }

    /**
     * 更新并通知服务端，语言变化
     */
    private void updateLanguageStatus(LanguageBean languageBean) {
        String token = AppPref_.getInstance().getAppPushId();
        if (TextUtils.isEmpty(token)) {
            // 没有推送ID，无需通知后台
            return;
        }
        // With no cached user the request is always sent; with one, it is skipped only when its
        // stored lan is non-empty and equals the new tag.
        UserBean userBean = pref.getUserBean();
        if (userBean != null) {
            String lastLan = userBean.getLan();
            String currentLan = languageBean.getLanguageTag();
            if (!TextUtils.isEmpty(lastLan) && lastLan.equals(currentLan)) {
                // 语言未变化，无需更新状态
                return;
            }
        }

        ILogger.i(TAG, "updateLanguageStatus: 切换语言，更新修改推送信息");
        // The request carries only the push token; on success the returned UserBean replaces the
        // cached one read above, and a failure is only logged.
        ObserverCallback callback = viewModel.httpModel.modifyPushInfo(token)
            .compose(RxUtils.io2main())
            .subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {
                @Override
                public void onSuccess(BaseResponse<UserBean> userBeanBaseResponse) {
                    ILogger.i(TAG, "onSuccess: ");
                    UserBean userBean = userBeanBaseResponse.getData();
                    pref.putUserBean(userBean);
                }

                @Override
                public void onFail(String code, String errorMsg) {
                    ILogger.i(TAG, "onFail: errorMsg=" + errorMsg);
                }
            });

        viewModel.httpModel.addCallback(callback);
    }
}
