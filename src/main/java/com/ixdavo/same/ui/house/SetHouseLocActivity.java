/*
 * Runs the screen for setting a house's location, sun times and season. The view model's fields
 * are the shared state: open() passes a house id and three strings as extras, initData hands them
 * to the view model and looks up the user's role, and initView sets the title and row states from
 * them. Tapping the location row opens one of two two-level city pickers. Each picker parses a
 * JSON asset once, caches nested lists, preselects the entries matching the stored province and
 * city, and on a pick writes the names back and requests weather. Saving is left to
 * viewModel.save, which is blocked for members without rights.
 */
package com.ixdavo.same.ui.house;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivitySetHouseLocBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.house.bean.CityBean;
import com.ixdavo.same.ui.house.bean.CityBeanForXF;
import com.ixdavo.same.ui.house.vm.SetHouseLocViewModel;
import com.ixdavo.same.utils.UserRoleTypeManager;
import com.ixdavo.utils.AssetsUtils;
import com.ixdavo.widget.dialog.CustomDialog;
import com.ixdavo.widget.picker.PickerDialog;
import com.ixdavo.widget.picker.TimePickLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SetHouseLocActivity extends MBaseActivity<ActivitySetHouseLocBinding, SetHouseLocViewModel> {
    /**
     * Static flags, refreshed each time the iFlytek picker opens. They choose which language's
     * names are matched against the stored province and city, and which names are written back
     * after a pick. Being static, they are shared by every instance of this screen.
     */
    public static boolean isChinese;
    public static boolean isArabic;
    /**
     * Filled in initData from the role lookup for this house. isTempNormalMember hides the
     * location arrow and save button and makes isNormalMember block actions. hasEngineer only
     * picks which toast text is shown.
     */
    private boolean isTempNormalMember, hasEngineer;
    /**
     * Stays null until the first successful parse in showCityDialog and acts as the flag that the
     * nested lists below were built. If parsing yields null, the next tap parses again.
     */
    private List<CityBean> provinceList;
    /**
     * Index i holds the cities of provinceList index i, so both lists must stay the same length
     * and order.
     */
    private List<List<CityBean>> cityList = new ArrayList<>();
    /**
     * Third level, indexed by province and then city, filled in the same pass as cityList.
     */
    private List<List<List<CityBean>>> districtList = new ArrayList<>();
    /**
     * Preselected rows for each picker, overwritten on every pick so that reopening a picker shows
     * the last choice. The xf pair is used only by the iFlytek picker.
     */
    private int provincePos, cityPos, districtPos, xfProvincePos, xfCityPos;
    private PickerDialog<CityBean> mCityDialog;
    private PickerDialog<CityBeanForXF> mXFCityDialog;
    private CustomDialog mSunTimeDialog;
    /**
     * The committed times in milliseconds; the temp pair follows the wheels and is copied into the
     * committed pair only when save is pressed in the sun-time dialog.
     */
    private long sunriseTime, sunsetTime, tempSunrise, tempSunset;
    //讯飞城市数据集合
    private List<List<CityBeanForXF>> level2List = new ArrayList<>();
    /**
     * Null until the iFlytek asset is parsed; level2List index i holds the cities of level1List
     * index i.
     */
    private List<CityBeanForXF> level1List;

    /**
     * Starts this screen for a result delivered under requestCode. A houseId of 0 or less makes
     * initView show the add-family title instead of family info.
     */
    public static void open(Activity context, long houseId, String location, String sunTime, String seasonMonth, int requestCode) {
        Intent intent = new Intent(context, SetHouseLocActivity.class);
        intent.putExtra(KeyConstant.KEY_HOUSE_ID, houseId);
        intent.putExtra(KeyConstant.KEY_LOCATION, location);
        intent.putExtra(KeyConstant.KEY_SUN_TIME, sunTime);
        intent.putExtra(KeyConstant.KEY_SEASON_MONTH, seasonMonth);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_house_loc;
    }

    /**
     * Reads the extras, with a house id of 0 when none is given, and resolves the role. initView
     * reads isTempNormalMember, so that flag must already be set when initView runs.
     */
    @Override
    public void initData() {
        super.initData();
        viewModel.mHouseId = getIntent().getLongExtra(KeyConstant.KEY_HOUSE_ID, 0);
        String location = getIntent().getStringExtra(KeyConstant.KEY_LOCATION);
        String sunTime = getIntent().getStringExtra(KeyConstant.KEY_SUN_TIME);
        String seasonMonth = getIntent().getStringExtra(KeyConstant.KEY_SEASON_MONTH);
        viewModel.setHouseInfo(location, sunTime, seasonMonth);

        // Role lookup is keyed by the house id, so for a new house it runs with id 0.
        UserRoleTypeManager.TempHouse tempHouse = new UserRoleTypeManager.TempHouse();
        tempHouse.initRoleType(viewModel.mHouseId);
        isTempNormalMember = tempHouse.isNormalMember();
        hasEngineer = tempHouse.isHasEngineer();
    }

    @Override
    public void initView() {
        titleBar.setTitle(getString(viewModel.mHouseId > 0 ? com.ixdavo.base.R.string.family_info : com.ixdavo.base.R.string.add_family));
        // A row is marked selected only when its field already holds text; an empty or null
        // location leaves it unselected.
        binding.tvLocation.setSelected(!TextUtils.isEmpty(viewModel.locationField.get()));
        binding.tvSunTime.setSelected(!TextUtils.isEmpty(viewModel.sunTimeField.get()));
        binding.tvSeason.setSelected(!TextUtils.isEmpty(viewModel.seasonMonthField.get()));
        //暂时隐藏
        binding.ivArrowSunTime.setVisibility(View.GONE);
        binding.ivArrowSeason.setVisibility(View.GONE);
        // Members without rights see no location arrow and no save button; a tap on the location
        // row still reaches onClick, where isNormalMember stops it.
        binding.ivArrowLocation.setVisibility(isTempNormalMember ? View.GONE : View.VISIBLE);
        binding.tvSave.setVisibility(isTempNormalMember ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // isNormalMember shows a toast and returns true for members without rights, so a picker
        // opens only for the others. The iFlytek build uses a separate asset that has names in
        // three languages.
        if (id == R.id.ll_location) {
            if (!isNormalMember()) {
                //判断是否为讯飞版本
                if (ConfigManager.isXunFeiVersion()) {
                    showCityDialogForXunFei();
                } else {
                    showCityDialog();
                }
            }
        } else if (id == R.id.ll_sun_work) {
            setSeason();
        } else if (id == R.id.ll_season) {
            setSeason();
        } else if (id == R.id.tv_save) {
            if (!isNormalMember()) {
                viewModel.save(this);
            }
        }
    }

    private void setSeason() {
    }

    /**
     * 是否为普通成员(也属于无权限)
     */
    private boolean isNormalMember() {
        if (isTempNormalMember) {
            showToast(getString(hasEngineer ? com.ixdavo.base.R.string.toast_has_engineer : com.ixdavo.base.R.string.no_operation_permission));
            return true;
        }
        return false;
    }

    /**
     * 城市联动
     */
    public void showCityDialog() {
        // The asset is parsed on the first tap only, and the preselected positions are computed in
        // that same pass. If the stored names change later, the positions are updated only through
        // picks.
        if (provinceList == null) {
            String json = AssetsUtils.getAssetsJson(this, "area/address.json");
            provinceList = new Gson().fromJson(json, new TypeToken<List<CityBean>>() {
            }.getType());
            if (provinceList != null) {
                for (int i = 0; i < provinceList.size(); i++) {
                    CityBean province = provinceList.get(i);
                    //判断该省份是否标红
                    if (viewModel.province != null && viewModel.province.startsWith(province.getAreaName())) {
                        provincePos = i;
                    }
                    List<CityBean> city = new ArrayList<>();
                    List<List<CityBean>> district = new ArrayList<>();
                    for (int j = 0; j < province.getChildren().size(); j++) {
                        CityBean ct = province.getChildren().get(j);
                        //判断该市区是否标红
                        if (viewModel.city != null && viewModel.city.startsWith(ct.getAreaName())) {
                            cityPos = j;
                            for (int k = 0; k < ct.getChildren().size(); k++) {
                                CityBean area = ct.getChildren().get(k);
                                //判断该区域是否标红
                                if (viewModel.area != null && viewModel.area.startsWith(area.getAreaName())) {
                                    districtPos = k;
                                }
                            }
                        }
                        city.add(ct);
                        district.add(ct.getChildren());
                    }
                    cityList.add(city);
                    districtList.add(district);
                }
            }
        }
        if (provinceList != null) {
            // A tap while the picker is showing closes it and returns, so the location row toggles
            // the picker.
            if (mCityDialog != null && mCityDialog.getPicker().isShowing()) {
                mCityDialog.getPicker().dismiss();
                return;
            }
            // A new dialog is built on each open, with its selection restored from provincePos and
            // cityPos.
            mCityDialog = new PickerDialog<CityBean>(this, getString(com.ixdavo.base.R.string.please_select_family_location));
            mCityDialog.getBuilder().setItemVisibleCount(5);
            mCityDialog.getBuilder().build();
            mCityDialog.getPicker().setPicker(provinceList, cityList);
            mCityDialog.getPicker().setSelectOptions(provincePos, cityPos);
            mCityDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
                @Override
                public void onOptionPick(int options1, int option2, int options3) {
                    try {
                        provincePos = options1;
                        cityPos = option2;
                        districtPos = options3;
                        CityBean province = provinceList.get(options1);
                        CityBean city = cityList.get(options1).get(option2);
                        viewModel.province = province.getAreaName();
                        viewModel.city = city.getAreaName();
                        viewModel.setLocationUI(viewModel.province, viewModel.city, viewModel.area);
                        viewModel.requestWeather();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            mCityDialog.show();
        }
    }

    /**
     * 讯飞城市联动
     */
    public void showCityDialogForXunFei() {
        // Language is read again on each open, but the lists and xf positions are built only on
        // the first open, so the positions reflect the language in force at that time.
        isChinese = ConfigManager.isChinese(getApplicationContext());
        isArabic = ConfigManager.isArabic(getApplicationContext());
        ILogger.i(TAG, "showCityDialogForXunFei: isChinese=" + isChinese);
        if (level1List == null) {
            String json = AssetsUtils.getAssetsJson(this, "area/address_xunfei.json");
            level1List = new Gson().fromJson(json, new TypeToken<List<CityBeanForXF>>() {
            }.getType());
            if (level1List != null) {
                for (int i = 0; i < level1List.size(); i++) {
                    CityBeanForXF p = level1List.get(i);
                    String provinceEN = p.getAreaName_en();
                    String provinceCH = p.getAreaName_ch();
                    String provinceAR = p.getAreaName_ar();
                    //判断该省份是否标红
                    boolean isFound = false;
                    // Only the name in the current language is compared, and an empty stored
                    // province leaves every isFound false so xfProvincePos keeps its value.
                    if (!TextUtils.isEmpty(viewModel.province)) {
                        if (isChinese) {
                            isFound = viewModel.province.startsWith(provinceCH);
                        } else if (isArabic) {
                            isFound = viewModel.province.startsWith(provinceAR);
                        } else {
                            isFound = viewModel.province.startsWith(provinceEN);
                        }
                    }
                    if (isFound) {
                        xfProvincePos = i;
                    }
                    List<CityBeanForXF> cityList = p.getCity();
                    //该省下的城市列表
                    List<CityBeanForXF> cityChildList = new ArrayList<>();
                    for (int j = 0; j < cityList.size(); j++) {
                        CityBeanForXF c = cityList.get(j);
                        String cityEN = c.getAreaName_en();
                        String cityCH = c.getAreaName_ch();
                        String cityAR = c.getAreaName_ar();
                        //判断该市区是否标红
                        boolean isCityFound = false;
                        // City names that are empty in the current language are skipped, so they
                        // can never count as a match.
                        if (!TextUtils.isEmpty(viewModel.city)) {
                            if (isChinese) {
                                if (!TextUtils.isEmpty(cityCH)) {
                                    isCityFound = viewModel.city.startsWith(cityCH);
                                }
                            } else if (isArabic) {
                                if (!TextUtils.isEmpty(cityAR)) {
                                    isCityFound = viewModel.city.startsWith(cityAR);
                                }
                            } else {
                                if (!TextUtils.isEmpty(cityEN)) {
                                    isCityFound = viewModel.city.startsWith(cityEN);
                                }
                            }
                        }
                        if (isCityFound) {
                            xfCityPos = j;
                        }
                        cityChildList.add(c);
                    }
                    level2List.add(cityChildList);
                }
            }
        }
        if (level1List != null) {
            if (mXFCityDialog != null && mXFCityDialog.getPicker().isShowing()) {
                mXFCityDialog.getPicker().dismiss();
                return;
            }
            mXFCityDialog = new PickerDialog<>(this, getString(com.ixdavo.base.R.string.please_select_family_location));
            mXFCityDialog.getBuilder().setItemVisibleCount(5);
            mXFCityDialog.getBuilder().build();
            mXFCityDialog.getPicker().setPicker(level1List, level2List);
            mXFCityDialog.getPicker().setSelectOptions(xfProvincePos, xfCityPos);
            mXFCityDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
                @Override
                public void onOptionPick(int options1, int option2, int options3) {
                    try {
                        //讯飞；没有第三个城市代码
                        xfProvincePos = options1;
                        xfCityPos = option2;
                        CityBeanForXF province = level1List.get(options1);
                        CityBeanForXF city = level2List.get(options1).get(option2);
                        // Names are written in the current language; for example, with neither
                        // Chinese nor Arabic active, the English names are stored. The area is
                        // passed as empty because this dataset has only two levels.
                        if (isChinese) {
                            viewModel.province = province.getAreaName_ch();
                            viewModel.city = city.getAreaName_ch();
                        } else if (isArabic) {
                            viewModel.province = province.getAreaName_ar();
                            viewModel.city = city.getAreaName_ar();
                        } else {
                            viewModel.province = province.getAreaName_en();
                            viewModel.city = city.getAreaName_en();
                        }
                        viewModel.setLocationUI(viewModel.province, viewModel.city, "");
                        viewModel.requestWeather();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            mXFCityDialog.show();
        }
    }

    /**
     * 日出、日落时间
     */
    private void showSunTimeDialog() {
        // An open sun-time dialog is closed before a new one replaces it, so only one is
        // referenced by mSunTimeDialog.
        if (mSunTimeDialog != null && mSunTimeDialog.isShowing()) {
            mSunTimeDialog.dismiss();
        }

        // Full-width dialog with wrapped height, anchored to the bottom. It can be cancelled by
        // tapping outside and has auto-dismiss turned off.
        CustomDialog dialog = new CustomDialog.
                // 创建自定义样式的Dialog
                        CustomDialogBuilder(com.ixdavo.base.R.style.DialogStyle).
                // 加载布局文件
                        setView(R.layout.dialog_wheelview_sun_time_layout).
                // 设置dialog的宽高
                        size(-1, -2).
                // 设置dialog的显示位置
                        setGravity(Gravity.BOTTOM).
                // 设置窗口的出入动画
                        setWindowAnimations(R.style.BottomInAndOutStyle).
                // 空白处是否允许取消
                        setCanceledOnTouchOutside(true).
                // 设置是否自动取消，以及自动取消时间
                        setAutoDismiss(false, 10000).
                // 创建Dialog
                        create(this).show();
        mSunTimeDialog = dialog;
        View contentView = dialog.getContentView();
        TimePickLayout sunriseTimePicker = contentView.findViewById(R.id.sunriseTimePicker);
        TimePickLayout sunsetTimePicker = contentView.findViewById(R.id.sunsetTimePicker);
        sunriseTimePicker
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.6f)
                .isCyclic(true)
                .setContentTextSize(16)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setTimeChangeListener(new TimePickLayout.TimeChangeListener() {
                    @Override
                    public void onTimeChange(Date date) {
                        tempSunrise = date.getTime();
                    }
                })
                .build();

        sunsetTimePicker
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.6f)
                .isCyclic(true)
                .setContentTextSize(16)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setTimeChangeListener(new TimePickLayout.TimeChangeListener() {
                    @Override
                    public void onTimeChange(Date date) {
                        tempSunset = date.getTime();
                    }
                })
                .build();

        // The stored sunrise and sunset strings are parsed into milliseconds to place both wheels.
        // The temp values are reset to them, so pressing save without scrolling keeps the original
        // times.
        sunriseTime = viewModel.parserTime(viewModel.sunrise);
        sunsetTime = viewModel.parserTime(viewModel.sunset);
        sunriseTimePicker.setPicker(sunriseTime);
        sunsetTimePicker.setPicker(sunsetTime);
        tempSunrise = sunriseTime;
        tempSunset = sunsetTime;

        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        TextView save = contentView.findViewById(R.id.tv_save);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel drops the temp values; they are reset anyway the next time the dialog is
                // built.
                mSunTimeDialog.dismiss();
            }
        });

        // Commits the temp values, formats them back into the view model's strings and refreshes
        // the sun-time row before closing.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sunriseTime = tempSunrise;
                sunsetTime = tempSunset;
                viewModel.sunrise = viewModel.formatTime(sunriseTime);
                viewModel.sunset = viewModel.formatTime(sunsetTime);
                viewModel.setSunTimeUI(viewModel.sunrise, viewModel.sunset);
                mSunTimeDialog.dismiss();
            }
        });
    }
}
