/*
 * Edits and saves one scene: the scene uid and optional number from the intent go to the view
 * model, and its device tasks are shown in a list with a header for the name, image and zone, and
 * a footer bound to the view model. Security scenes hide the header and quick bar and show the
 * original name as the title. Picker and editor screens return through onActivityResult, which
 * updates the view model and the adapter. The save menu passes the current name and the adapter's
 * data list to the view model, and the back key asks the view model whether anything changed. Two
 * flags, isUseDefaultName and isAfterSelectImage, let an image choice fill the name only while the
 * user has not typed one.
 */
package com.ixdavo.same.ui.smart;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivitySaveSceneBinding;
import com.ixdavo.same.databinding.IncludeSceneAddFooterBinding;
import com.ixdavo.same.databinding.IncludeSceneAddHeaderBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.adapter.SceneDeviceAdapter;
import com.ixdavo.same.ui.smart.constant.LinkageSaveData;
import com.ixdavo.same.ui.smart.decoration.SceneFloatDecoration;
import com.ixdavo.same.ui.smart.vm.SaveSceneViewModel;
import com.ixdavo.same.ui.smart.vm.builder.SaveSceneBuilderViewModel;
import com.ixdavo.same.ui.smart.vm.user.SaveSceneUserViewModel;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.utils.TextLayoutHelper;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.picker.PickerDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class SaveSceneActivity extends MBaseActivity<ActivitySaveSceneBinding, SaveSceneViewModel> {
    /**
     * Request codes for the three child screens; onActivityResult uses them to pick the branch for
     * each result.
     */
    public static final int SELECT_IMAGE_CODE = 0x110;
    public static final int SELECT_DEVICE_CODE = 0x111;
    public static final int SET_ACTION_CODE = 0x112;
    private IncludeSceneAddHeaderBinding headerBinding;
    private IncludeSceneAddFooterBinding footerBinding;
    private SceneDeviceAdapter mAdapter;

    /**
     * True for a new scene or after the name field is emptied; while it is true, choosing an image
     * also replaces the name with the one the image picker returned.
     */
    private boolean isUseDefaultName;
    /**
     * Set by loadSceneName just before its own setText, so the text watcher skips the single
     * afterTextChanged that this call causes and leaves isUseDefaultName unchanged.
     */
    private boolean isAfterSelectImage;

    /**
     * Adapter position of the task being edited; set on a content tap and again when an action
     * result comes back, then used as the scroll target.
     */
    private int editTaskIndex = -1; // 当前编辑的任务索引

    /**
     * Opens the screen without a scene number, so initData reads the number as 0.
     */
    public static void open(Context context, String sceneUid) {
        Intent intent = new Intent(context, SaveSceneActivity.class);
        intent.putExtra(KeyConstant.KEY_SCENE_UID, sceneUid);
        context.startActivity(intent);
    }

    public static void open(Context context, String sceneUid, int sceneNo) {
        Intent intent = new Intent(context, SaveSceneActivity.class);
        intent.putExtra(KeyConstant.KEY_SCENE_UID, sceneUid);
        intent.putExtra(KeyConstant.KEY_SCENE_NO, sceneNo);
        context.startActivity(intent);
    }

    @Override
    protected Class providerViewModel() {
        // The build configuration picks the view model class, so the builder and user variants
        // share this one screen.
        if (SameConfig.IS_BUILD) {
            return SaveSceneBuilderViewModel.class;
        }
        return SaveSceneUserViewModel.class;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LinkageSaveData.reset();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_save_scene;
    }

    @Override
    public void initData() {
        super.initData();
        // An absent or empty uid means a new scene is being added, so the name starts as the
        // default one and an image choice may fill it.
        String sceneUid = getIntent().getStringExtra(KeyConstant.KEY_SCENE_UID);
        int sceneNo = getIntent().getIntExtra(KeyConstant.KEY_SCENE_NO, 0);
        viewModel.loadScene(sceneUid, sceneNo);
        if (TextUtils.isEmpty(sceneUid)) {//添加
            isUseDefaultName = true;
        }
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // Moves every item of viewModel.failList to the top: removeAll first, so each failed item
        // appears once. For example, [A, F1, B, F2] with failList [F1, F2] becomes [F1, F2, A, B],
        // and the adapter is put into resave mode.
        viewModel.reSaveTask.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                mAdapter.setReSaveTask(true);
                // 失败的放在首部
                mAdapter.getData().removeAll(viewModel.failList);
                mAdapter.getData().addAll(0, viewModel.failList);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        initTitle();

        //加载列表
        boolean isPresetScene = (viewModel.sceneBean.getSceneNo() >= 101 && viewModel.sceneBean.getSceneNo() <= 104);
        mAdapter = new SceneDeviceAdapter(viewModel.sceneBean.getSceneNo(), isPresetScene, viewModel.localModel);
        binding.rvDevice.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Preview always works; in resave mode the other child clicks are ignored unless
                // the item is marked as failed.
                int id = view.getId();
                SceneDeviceBean sceneDeviceBean = mAdapter.getItem(position);
                if (id == R.id.tv_preview) {//preview
                    viewModel.preview(sceneDeviceBean);
                } else if (viewModel.isReSaveTask.get() && !sceneDeviceBean.isFail()) {
                    // checkScene中失败变成未知的设备是可以编辑的
                    return;
                } else if (id == R.id.cl_content) {//弹出设置窗口
                    editTaskIndex = position;
                    // The action editor opens only for non-security scenes whose item has a device
                    // template; other content taps only record the index.
                    if (!viewModel.isSecurityScene.get() && sceneDeviceBean.getDeviceTemp() != null) {
                        SwipeLayout swipeLayout;
                        // The content view is not always a direct child of the SwipeLayout: if the
                        // cast fails, the ClassCastException is caught and the grandparent is used
                        // instead.
                        try {
                            swipeLayout = (SwipeLayout) view.getParent();
                        } catch (Exception e) {
                            swipeLayout = (SwipeLayout) view.getParent().getParent();
                        }
                        // When getStateCache() returns 2, the tap only resets the swipe layout and
                        // the editor does not open.
                        if (swipeLayout.getStateCache() == 2) {
                            swipeLayout.resetStatus();
                        } else {
                            SetActionActivity.open(SaveSceneActivity.this, mAdapter.getItem(position), SaveSceneActivity.SET_ACTION_CODE);
                        }
                    }
                } else if (id == R.id.ll_delete) {//delete
                    // Removing an item marks the gateway data as changed. The swipe layout is
                    // reset without animation before the item leaves the list, and loadOverCount
                    // then runs on the shortened adapter data.
                    viewModel.isUpdateGwData = true;
                    SwipeLayout swipeLayout = (SwipeLayout) view.getParent();
                    swipeLayout.resetStatusNoAnim();
                    mAdapter.getData().remove(position);
                    mAdapter.notifyDataSetChanged();
                    viewModel.loadOverCount(mAdapter);
                } else if (id == R.id.sb_switch) {
                    viewModel.isUpdateGwData = true;
                }
            }
        });


        // In the security branch createHeader is never called, so headerBinding stays null and
        // only the footer is added.
        if (viewModel.isSecurityScene.get()) {
            binding.llQuick.setVisibility(View.GONE);
            binding.includeHeader.getRoot().setVisibility(View.GONE);
            SceneFloatDecoration decoration = new SceneFloatDecoration(this, 60, 80);
            binding.rvDevice.getRecyclerView().addItemDecoration(decoration);
            createFooter();
        } else {
            SceneFloatDecoration decoration = new SceneFloatDecoration(this, 60, 80);
            // The decoration reports when its top float shows, and the separate header in the
            // activity layout becomes visible or hidden to match.
            decoration.setOnFloatShowListener(new SceneFloatDecoration.OnFloatShowListener() {
                @Override
                public void onTopShow(boolean isShow) {
                    binding.includeHeader.getRoot().setVisibility(isShow ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onBottomShow(boolean isShow) {

                }
            });
            binding.rvDevice.getRecyclerView().addItemDecoration(decoration);
            createHeader();

            loadSceneImage(viewModel.imageType);

            // 原场景名称超出最大长度时按原长度放宽限制
            if (!TextUtils.isEmpty(viewModel.originSceneName)) {
                int nameLen = viewModel.originSceneName.length();
                int maxLen = getResources().getInteger(R.integer.max_len_scene_name);
                if (nameLen > maxLen) {
                    headerBinding.etSceneName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(nameLen)});
                }
            }
            headerBinding.etSceneName.setText(viewModel.originSceneName);
            String zoneInfo = viewModel.localModel.getZoneInfo(viewModel.sceneBean.getHouseId(), viewModel.zoneUid);
            // An empty zone description means the scene belongs to the whole house.
            headerBinding.tvSceneZone.setText(TextUtils.isEmpty(zoneInfo) ? getString(com.ixdavo.base.R.string.whole_house) : zoneInfo);
            createFooter();
            binding.ivHome.setSelected(viewModel.sceneBean.getSceneExtra().isToHome());
        }

        // Loads the scene's device tasks into the adapter for this house and scene uid.
        viewModel.getSceneDevList(mAdapter, viewModel.sceneBean.getHouseId(), viewModel.sceneBean.getSceneUid());

        if (viewModel.isSecurityScene.get()) {
            // For security scenes, each emission replaces the adapter data with a new list: the
            // items already shown come first, then the emitted ones.
            viewModel.readExtraInfo().observe(this, new Observer<List<SceneDeviceBean>>() {
                @Override
                public void onChanged(List<SceneDeviceBean> olds) {
                    List<SceneDeviceBean> beans = new ArrayList<>();
                    if (mAdapter.getData().size() > 0) {
                        beans.addAll(mAdapter.getData());
                    }
                    if (olds.size() > 0) {
                        beans.addAll(olds);
                    }
                    mAdapter.setNewInstance(beans);
                }
            });
        }

        // The builder configuration always hides the quick bar, whatever the scene type.
        if (SameConfig.IS_BUILD) {
            binding.llQuick.setVisibility(View.GONE);
        }

    }

    private void createHeader() {
        // Inflated with no parent and then attached as the adapter's header view, so it scrolls
        // with the list.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.include_scene_add_header, null, false);
        mAdapter.addHeaderView(headerBinding.getRoot());
        headerBinding.etSceneName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text turns the default name back on; any typed text turns it off, so later
                // image choices leave the name alone.
                if (isAfterSelectImage) { //选择完图片后发出的afterTextChanged不用改变isUseDefaultName
                    isAfterSelectImage = false;
                } else if (TextUtils.isEmpty(s)) {
                    isUseDefaultName = true;
                } else {
                    isUseDefaultName = false;
                }
            }
        });
    }

    private void createFooter() {
        // Binds the footer to the view model so that its views can reach the view model's state.
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.include_scene_add_footer, null, false);
        footerBinding.setViewModel(viewModel);
        mAdapter.addFooterView(footerBinding.getRoot());
    }


    private void initTitle() {
        // Security scenes show their original name in the title bar because they have no editable
        // name header.
        if (viewModel.isSecurityScene.get()) {
            titleBar.setTitle(viewModel.originSceneName);
        }
        //设置保存按钮
        titleBar.addMenu(new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.save)));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard first, then hands the current name and the adapter's data
                // list to the view model to save.
                CommonUtils.hideKeyBoard(v);
                viewModel.saveScene(updateSceneName(), mAdapter.getData());
            }
        });
    }

    private String updateSceneName() {
        // Used both when saving and when leaving the screen, so the change check compares the same
        // name that would be saved.
        if (viewModel.isSecurityScene.get()) {
            //如果是一键布防则把场景名称设置为固定名称
            return viewModel.getSecuritySceneName();
        } else {
            // 返回编辑后的sceneName
            return headerBinding.etSceneName.getText().toString();
        }
    }

    @Override
    public void onBackPressed() {
        // 判断用户是否重新编辑过scene
        if (!viewModel.checkUpdateChange(updateSceneName())) {
            super.onBackPressed();
        } else {
            DialogHelper.getInstance().showTipDialog(this, getString(com.ixdavo.base.R.string.dialog_sure_quit_title), getString(com.ixdavo.base.R.string.dialog_quit_edit_msg), true, false, getString(com.ixdavo.base.R.string.quit), new DialogHelper.OnDialogCallback() {
                        @Override
                        public void onClick() {
                            SaveSceneActivity.super.onBackPressed();
                        }
                    }, getString(com.ixdavo.base.R.string.cancel), null
            );
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_scene) {
            SelectSceneImageActivity.open(this, SELECT_IMAGE_CODE);
        } else if (view.getId() == R.id.ll_zone) {
            showZoneDialog(view);
        } else if (view.getId() == R.id.ll_add_scene) {
            // New devices cannot be added in resave mode or once the view model reports the count
            // limit is reached.
            if (viewModel.isReSaveTask.get() || viewModel.isOverCount.get()) {
                return;
            }
            if (viewModel.isSecurityScene.get()) {
                // Security scenes open the device picker with their scene number; other scenes use
                // the general form of the picker.
                LinkageDeviceActivity.open(SaveSceneActivity.this, true, viewModel.sceneBean.getSceneNo(), SELECT_DEVICE_CODE);
            } else {
                LinkageDeviceActivity.open(SaveSceneActivity.this, true, false, false, false, -1, SELECT_DEVICE_CODE);
            }
        } else if (view.getId() == R.id.iv_home || view.getId() == R.id.tv_home) {
            // Flips the home flag from the icon's current selected state and stores the new value
            // in the view model.
            viewModel.isToHome = !binding.ivHome.isSelected();
            binding.ivHome.setSelected(viewModel.isToHome);
        }
    }

    /*
     * 选择场景所属的楼层和区域
     * */
    public void showZoneDialog(View v) {
        // Builds parallel floor and zone lists for a two-level picker. Index 0 is a synthetic
        // whole-house floor with no zones, and after it come only floors that have at least one
        // zone.
        CommonUtils.hideKeyBoard(v);
        LocalRepository repository = new LocalRepository();
        List<FloorBean> floorBeanLists = repository.getFloorList(AppPref_.getInstance().getHouseId());
        List<FloorBean> floorBeans = new ArrayList<>();
        List<List<ZoneBean>> zoneBeanLists = new ArrayList<>();
        List<String> floorList = new ArrayList<>();
        List<List<String>> zoneList = new ArrayList<>();
        floorBeans.add(new FloorBean(getString(com.ixdavo.base.R.string.whole_house)));
        zoneBeanLists.add(new ArrayList<>());

        ZoneBean preZoneBean = null;
        // The scene's current zone is looked up so that the picker can start on it.
        if (!TextUtils.isEmpty(viewModel.sceneBean.getZoneUid())) {
            preZoneBean = repository.getZone(viewModel.sceneBean.getHouseId(), viewModel.sceneBean.getZoneUid());
        }

        for (int i = 0; i < floorBeanLists.size(); i++) {
            FloorBean floorBean = floorBeanLists.get(i);
            List<ZoneBean> zoneBeans = repository.getZoneList(floorBean.getHouseId(), floorBean.getFloorUid());
            if (zoneBeans.size() > 0) {
                floorBeans.add(floorBean);
                zoneBeanLists.add(zoneBeans);
            }
        }

        // For example, floors F1 (zones A, B), F2 (no zones) and F3 (zone C), with the scene in C,
        // give [whole house, F1, F3]; selected becomes 2 and selectedZone 0.
        int selected = 0;
        int selectedZone = 0;
        for (int i = 0; i < floorBeans.size(); i++) {
            FloorBean floorBean = floorBeans.get(i);
            List<ZoneBean> zoneBeans = zoneBeanLists.get(i);
            floorList.add(floorBean.getFloorName());
            if (preZoneBean != null && preZoneBean.getFloorUid() != null && preZoneBean.getFloorUid().equals(floorBean.getFloorUid())) {
                selected = i;
            }
            List<String> zones = new ArrayList<>();
            for (int j = 0; j < zoneBeans.size(); j++) {
                ZoneBean zoneBean = zoneBeans.get(j);
                if (preZoneBean != null && preZoneBean.getZoneUid() != null && preZoneBean.getZoneUid().equals(zoneBean.getZoneUid())) {
                    // selectedZone is the index within the floor whose list contains the matching
                    // zone, so it goes with the selected floor index.
                    selectedZone = j;
                }
                zones.add(zoneBean.getZoneName());
            }
            zoneList.add(zones);
        }
        PickerDialog floorDialog = new PickerDialog(this, getString(com.ixdavo.base.R.string.select_position));
        floorDialog.getBuilder().build();
        floorDialog.getPicker().setSelectOptions(selected, selectedZone);
        floorDialog.getPicker().setPicker(floorList, zoneList);
        floorDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int zone1Pos, int zone2Pos, int zone3Pos) {
                // Position 0 is the whole-house entry, which stores an empty zone uid. Other
                // positions read the zone from zoneBeanLists, whose indices match the picker's
                // lists.
                if (zone1Pos == 0) {// whole house
                    viewModel.sceneBean.setZoneUid("");
                    headerBinding.tvSceneZone.setText(getString(com.ixdavo.base.R.string.whole_house));
                } else {
                    ZoneBean zone = zoneBeanLists.get(zone1Pos).get(zone2Pos);
                    viewModel.zoneUid = zone.getZoneUid();
                    viewModel.sceneBean.setZoneUid(zone.getZoneUid());
                    headerBinding.tvSceneZone.setText(viewModel.localModel.getZoneInfo(zone.getHouseId(), zone.getZoneUid()));
                }
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled, and each of them marks the gateway
        // data as changed.
        if (resultCode == RESULT_OK && data != null) {
            viewModel.isUpdateGwData = true;
            switch (requestCode) {
                case SELECT_IMAGE_CODE: {
                    // A missing image type falls back to the default type; the returned name may
                    // then replace the current name through loadSceneName.
                    int imageType = data.getIntExtra("image_type", SaveSceneViewModel.DEFAULT_IMAGE_TYPE);
                    String selectSceneName = data.getStringExtra("scene_name");
                    viewModel.imageType = imageType;
                    loadSceneImage(imageType);
                    loadSceneName(selectSceneName);
                    break;
                }
                case SELECT_DEVICE_CODE: {
                    // The chosen devices are passed to the view model, which adds them to the
                    // adapter.
                    ArrayList<SceneDeviceBean> sceneDeviceBeans = data.getParcelableArrayListExtra("scene_device_list");
                    viewModel.addSceneDevList(mAdapter, sceneDeviceBeans);
                    break;
                }
                case SET_ACTION_CODE: {
                    // 设置动作后返回的情况
                    SceneDeviceBean updateSceneDevBean = data.getParcelableExtra("scene_device");
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        SceneDeviceBean originBean = mAdapter.getItem(i);
                        if (originBean.getUid().equals(updateSceneDevBean.getUid())) {// 把之前design的数据改过来
                            editTaskIndex = i;
                            int originTimerSec = LinkageHelper.getDevTaskTime(originBean.getConfigJson());
                            int updateTimerSec = LinkageHelper.getDevTaskTime(updateSceneDevBean.getConfigJson());
                            originBean.setConfigJson(updateSceneDevBean.getConfigJson());
                            // For example, a task timer changed from 30 to 60 seconds makes the
                            // view model rebuild the list. Because positions can change, the
                            // edited uid is searched again before scrolling with an offset of 200;
                            // an unchanged timer only needs a refresh.
                            if (originTimerSec != updateTimerSec) {
                                // 定时变化的情况，更新倒计时
                                viewModel.buildSceneDevList(mAdapter, mAdapter.getData());
                                for (int j = 0; j < mAdapter.getData().size(); j++) {
                                    SceneDeviceBean taskBean = mAdapter.getData().get(j);
                                    if (originBean.getUid().equals(taskBean.getUid())) {
                                        editTaskIndex = j;
                                        binding.rvDevice.scrollToPositionWithOffset(editTaskIndex, 200);
                                        break;
                                    }
                                }
                                // 不知道为什么需要在后面加一个scroll才能响应到
                                binding.rvDevice.scrollToPositionWithOffset(editTaskIndex, 200);
                            } else {
                                mAdapter.notifyDataSetChanged();//更新UI界面
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * update iv_scene image when select new scene image
     */
    public void loadSceneImage(int imageType) {
        try {
            // The scene icon is drawn first and the white mask on top of it, because later layers
            // of a LayerDrawable are drawn above earlier ones.
            int iconId = DeviceIconManager.getSceneIconByIdentifier(this, imageType);
            Drawable maskDrawable = getResources().getDrawable(R.drawable.shape_white_mask);
            Drawable sceneDrawable = getResources().getDrawable(iconId);

            Drawable[] drawables = {sceneDrawable, maskDrawable};
            LayerDrawable layerDrawable = new LayerDrawable(drawables);
            headerBinding.ivScene.setImageDrawable(layerDrawable);
            // In a right-to-left layout the image is mirrored horizontally with a scale of -1.
            headerBinding.ivScene.setScaleX(TextLayoutHelper.isRtlLayoutDirection() ? -1f : 1f);
        } catch (Resources.NotFoundException e) {
            // A missing resource is only logged, and the previous image stays in place.
            e.printStackTrace();
        }
    }

    /**
     * update et_scene_name text when select new scene image
     * 如果名字没有编辑过则使用所选图片对应的名称
     */
    public void loadSceneName(String sceneName) {
        // The flag is set before setText so that the watcher ignores the change this call makes;
        // when no text is set it is cleared at once, so the next typed change is still counted.
        isAfterSelectImage = true;
        if (isUseDefaultName) {
            headerBinding.etSceneName.setText(sceneName);
        } else {
            isAfterSelectImage = false;
        }
    }

}
