/*
 * Loads infrared remote brand lists for a brand picker, fetching each device type twice, first in
 * Chinese and then in English, and merging the two responses by brand id. The picker path adds
 * pinyin and first letters, sorts by letter behind ten pinned brands, and fills sortMap so a
 * SortView can jump to a letter; search then filters that same list. A second path walks every
 * entry of irDevTypes in turn, collecting brands into allBrandList and logging a deduplicated name
 * table at the end. Each request starts the next one from its success callback, so the calls run
 * strictly one after another.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.IrBrandBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.ir.adapter.IrBrandAdapter;
import com.ixdavo.same.ui.device.ir.view.SortView;
import com.ixdavo.same.utils.CharacterParser;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IrBrandViewModel extends MBaseViewModel {
    /**
     * Brands shown by the picker. The Chinese pass fills this list, the English pass enriches it,
     * and search returns it directly when the key is empty.
     */
    private List<IrBrandBean> brandList = new ArrayList<>();
    /**
     * Maps each first letter to the position of its first brand in brandList, counting the ten
     * pinned entries that come before it.
     */
    public Map<String, Integer> sortMap = new HashMap<>();
    public List<IrBrandBean> allBrandList = new ArrayList<>();
    /**
     * Position in irDevTypes for getAllBrandList. It advances only after both language requests
     * for a type succeed, and it is never reset.
     */
    private int index;
    public int[] irDevTypes = {1, 2, 3, 4};

    public IrBrandViewModel(Application application) {
        super(application);
    }

    /**
     * Call this with isZh true to start. The Chinese response is converted, then the method calls
     * itself with isZh false. Only that English pass hides the loading shown by the Chinese pass
     * and hands brandList to the adapter.
     */
    public void getBrandList(IrBrandAdapter adapter, int irDevType, boolean isZh, SortView sortView) {
        String lang = "en";
        if (isZh) {
            lang = "zh";
            showLoading();
        }

        ObserverCallback<BaseResponse<List<IrBrandBean>>> callback = httpModel.getBrandList(irDevType, lang)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<IrBrandBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<IrBrandBean>> response) {
                        convertBrand(response.getData(), isZh);

                        if (isZh) {
                            getBrandList(adapter, irDevType, false, sortView);
                        } else {
                            hideLoading();
                            sortView.setVisibility(View.VISIBLE);
                            adapter.setNewInstance(brandList);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // A failure in either pass ends the chain, so the adapter is never filled.
                        showToast(msg);
                        hideLoading();
                    }
                });
        httpModel.addCallback(callback);
    }


    /**
     * Re-entered after each type finishes. While index is below the length of irDevTypes, it
     * starts the next type and returns; otherwise it builds the name table. Duplicates are dropped
     * by Chinese name, so when brands share a Chinese name only the first one's English name is
     * logged.
     */
    public void getAllBrandList() {
        if (index < irDevTypes.length) {
            getBrandList(irDevTypes[index], true);
            return;
        }

        List<String> allBrandsTemp = new ArrayList<>();
        JSONArray jsonArray = new JSONArray();

        for (IrBrandBean brandBean : allBrandList) {
            if (allBrandsTemp.contains(brandBean.getNameZh())) continue;

            allBrandsTemp.add(brandBean.getNameZh());

            JSONObject object = new JSONObject();
            object.put("zhName", brandBean.getNameZh());
            object.put("enName", brandBean.getNameEn());
            jsonArray.add(object);
        }

        ILogger.i("Tomas", "getAllBrandList: " + jsonArray);
    }

    public void getBrandList(int irDevType, boolean isZh) {
        String lang = "en";
        if (isZh) {
            lang = "zh";
            showLoading();
        }

        ObserverCallback<BaseResponse<List<IrBrandBean>>> callback = httpModel.getBrandList(irDevType, lang)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<IrBrandBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<IrBrandBean>> response) {

                        if (isZh) {
                            // allBrandList accumulates across types, so the English pass below
                            // also revisits brands from earlier types.
                            allBrandList.addAll(response.getData());
                            getBrandList(irDevType, false);
                        } else {
                            List<IrBrandBean> brandList = response.getData();

                            // Each stored brand takes its bn as its Chinese name, then takes its
                            // English name from the response entry with the same id. A brand with
                            // no match is left with whatever English name it already had.
                            for (IrBrandBean brandBean : allBrandList) {
                                brandBean.setNameZh(brandBean.getBn());
                                for (IrBrandBean bb : brandList) {
                                    if (brandBean.getId() == bb.getId()) {
                                        brandBean.setNameEn(bb.getBn());
                                        break;
                                    }
                                }
                            }

                            hideLoading();
                            // Advancing index before recursing is what moves the walk on to the
                            // next device type.
                            index ++;
                            getAllBrandList();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        showToast(msg);
                        hideLoading();
                    }
                });
        httpModel.addCallback(callback);
    }

    private void convertBrand(List<IrBrandBean> brandList, boolean isZh) {

        // In the Chinese pass, each bn becomes the Chinese name and is converted to pinyin and a
        // first letter. These later drive sorting, the letter index and search.
        if (isZh) {
            for (int i = 0; i < brandList.size(); i++) {
                IrBrandBean brandBean = brandList.get(i);
                String pureName = brandBean.getBn();
                String pinYin = CharacterParser.getPinyin(pureName);
                String firstChar = CharacterParser.getPinYinFirstChar(pinYin);

                brandBean.setNameZh(pureName);
                brandBean.setPinYin(pinYin);
                brandBean.setFirstChar(firstChar);
            }

            this.brandList.addAll(brandList);

        } else {
            // Brands are matched by id against the English response, and a brand with no match is
            // left unchanged.
            for (IrBrandBean b1 : this.brandList) {
                for (IrBrandBean b2 : brandList) {
                    if (b1.getId() == b2.getId()) {
                        b1.setNameEn(b2.getBn());
                    }

                }
            }

            // The first ten brands stay pinned ahead of the sorted list
            List<IrBrandBean> brands = new ArrayList<>();
            // This needs at least ten brands loaded. The first ten in server order are copied so
            // they can be put back in front after sorting, which means they appear both at the top
            // and again in their sorted place.
            for (int i = 0; i < 10; i++) {
                IrBrandBean brandBean = this.brandList.get(i);
                brands.add(brandBean);
            }

            BrandComparator comparator = new BrandComparator();
            Collections.sort(this.brandList, comparator);
            this.brandList.addAll(0, brands);

            List<String> seenFirstChars = new ArrayList<>();
            // The loop starts after the pinned ten, so only the sorted part is indexed. For
            // letters A, A, B at positions 10, 11 and 12: position 10 keeps A and sortMap maps A
            // to 10, position 11 has its letter cleared to null, and B maps to 12.
            for (int i = 10; i < this.brandList.size(); i++) {
                IrBrandBean brandBean = this.brandList.get(i);
                String firstChar = brandBean.getFirstChar();

                if (seenFirstChars.contains(firstChar)) {
                    brandBean.setFirstChar(null);
                } else {
                    seenFirstChars.add(firstChar);
                    sortMap.put(firstChar, i);
                }
            }

        }
    }

    /**
     * Letter-only keys are lowercased before matching. A brand matches if its Chinese name, its
     * pinyin or its lowercased English name contains the key.
     */
    public List<IrBrandBean> search(String key) {
        if (TextUtils.isEmpty(key))
            return brandList;

        List<IrBrandBean> keyBrandList = new ArrayList<>();
        for (IrBrandBean item : brandList) {
            if (key.matches("[a-zA-Z]+"))
                key = key.toLowerCase();

            if (item.getNameZh().contains(key)
                    || item.getPinYin().contains(key)
                    || item.getNameEn().toLowerCase().contains(key)) {

                // Keeps each brand only once, even though the pinned ten occur twice in brandList.
                if (!keyBrandList.contains(item))
                    keyBrandList.add(item);
            }
        }

        return keyBrandList;
    }

    /**
     * Orders brands by first letter only. Equal letters compare as 0, so the stable
     * Collections.sort keeps their server order. "@" sorts before everything and "#" after
     * everything. For example, A against # gives -1 and # against B gives 1, while A against B
     * falls through to string comparison.
     */
    public static class BrandComparator implements Comparator<IrBrandBean> {

        @Override
        public int compare(IrBrandBean lhs, IrBrandBean rhs) {
            if (lhs.getFirstChar().equals(rhs.getFirstChar())) {
                return 0;
            } else if (lhs.getFirstChar().equals("@") || rhs.getFirstChar().equals("#")) {
                return -1;
            } else if (lhs.getFirstChar().equals("#") || rhs.getFirstChar().equals("@")) {
                return 1;
            } else {
                return lhs.getFirstChar().compareTo(rhs.getFirstChar());
            }
        }
    }
}
