/*
 * Shows each language choice with a selection mark and a label formatted from the language, area
 * name and language name. Unsupported entries are dimmed and disabled, and the selected entry's
 * label gets a highlight color.
 */
package com.ixdavo.same.ui.setting.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.LanguageBean;

public class LanguageAdapter extends BaseAdapter<LanguageBean> {
    public LanguageAdapter() {
        super(R.layout.list_item_language);
    }

    @Override
    public void onBindView(BaseViewHolder helper, LanguageBean item) {
        helper.getView(R.id.iv_select).setSelected(item.isSelect());
        helper.setText(R.id.tv_language, getString(com.ixdavo.base.R.string.format_language, item.getLanguage(), item.getAreaName(), item.getLanguageName()));
        // Unsupported languages are drawn at half opacity and disabled; both branches reset alpha
        // and the enabled state for recycled rows.
        if (item.isSupport()) {
            helper.getView(R.id.cl_content).setAlpha(1F);
            helper.getView(R.id.cl_content).setEnabled(true);
        } else {
            helper.getView(R.id.cl_content).setAlpha(0.5F);
            helper.getView(R.id.cl_content).setEnabled(false);
        }
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_language, ContextCompat.getColor(getContext(), R.color.color_submit));
        } else {
            helper.setTextColor(R.id.tv_language, ContextCompat.getColor(getContext(), R.color.text_level1));
        }
    }
}
