/*
 * Shows one page of scenes in a list and runs a scene when its item is tapped. newInstance packs a
 * page index and the scene list into the arguments, and onViewCreated unpacks them into a
 * HomeSceneAdapter attached to the rv_scene RecyclerView. A tap passes the item's SceneBean to
 * ctrlScene. ctrlScene sizes a timeout from the scene's device count in LocalRepository, sends the
 * scene number through IotHelper, and brackets the request with start and end CtrlSceneEvent posts
 * on LiveBus. The other lifecycle overrides only log and call through to the superclass.
 */
package com.talnevik.ihome.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.ihome.R;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.compoment.event.CtrlSceneEvent;
import com.ixdavo.utils.Toast;
import com.talnevik.ihome.ui.home.adapter.HomeSceneAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class HomeSceneFragment extends Fragment {

    private final static String TAG = "HomeSceneFragment";
    private RecyclerView mRecyclerView;
    private HomeSceneAdapter mAdapter;
    /**
     * Filled from the "scene_list" argument in onViewCreated; it stays null when the fragment has
     * no arguments.
     */
    private List<SceneBean> mSceneBeanList;
    private int mIndex;

    public HomeSceneFragment() {
    }

    public HomeSceneFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The list is cast to ArrayList before it is stored, so callers must pass an ArrayList of
     * Parcelable SceneBean items; any other List type fails the cast here. The keys "index" and
     * "scene_list" must match those read in onViewCreated.
     */
    public static HomeSceneFragment newInstance(int index, List<SceneBean> list) {

        Bundle args = new Bundle();
        HomeSceneFragment fragment = new HomeSceneFragment();
        args.putInt("index", index);
        args.putParcelableArrayList("scene_list", (ArrayList<? extends Parcelable>) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        Log.i(TAG, "onAttach: ");
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(TAG, "onCreate: ");
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_scene, container, false);
        Log.i(TAG, "onCreateView: view=" + view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i(TAG, "onViewCreated: this=" + this);

        // The inflated fragment_home_scene layout must contain rv_scene, or the setAdapter call
        // below is made on null.
        mRecyclerView = view.findViewById(R.id.rv_scene);

        // Arguments are read here rather than in onCreate, so every view recreation rebinds the
        // adapter from the same saved list.
        Bundle args = getArguments();
        if (args != null) {
            mIndex = args.getInt("index");
            mSceneBeanList = args.getParcelableArrayList("scene_list");
        }

        mAdapter = new HomeSceneAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // Binds the list the adapter shows, so positions passed to the click listener index into
        // this list.
        mAdapter.setNewInstance(mSceneBeanList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Maps the tapped position back to its SceneBean through the adapter.
                ctrlScene(mAdapter.getItem(position));
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: ");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "onStop: ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i(TAG, "onDestroyView: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i(TAG, "onDetach: ");
    }

    /**
     * Runs one scene. The timeout comes from the stored device list, then the scene number goes to
     * IotHelper with this fragment as the first argument. Each outcome logs, posts the end event
     * and shows a success or failure toast.
     */
    public void ctrlScene(SceneBean sceneBean) {
        LocalRepository localRepository = new LocalRepository();

        List<SceneDeviceBean> sceneDeviceList = localRepository.getSceneDeviceList(sceneBean.getHouseId(), sceneBean.getSceneUid());
        // Six is the floor, and the scene adds half a unit per device, matching the 500 ms
        // per-device comment. Twenty devices give 10. Thirteen give 6.5, which the int cast
        // truncates to 6. Up to twelve devices, or a null or empty list, keep 6.
        int timeout = 6;
        if (sceneDeviceList != null) {
            int size = sceneDeviceList.size();
            if (size > 0) {
                timeout =(int) Math.max(6, size * 0.5f); // 每个设备默认执行500ms
            }
        }
        final int sceneNo = sceneBean.getSceneNo();
        ILogger.i(TAG, "ctrlScene: 执行场景 SceneName = " + sceneBean.getSceneName() + " ;getSceneNo = " + sceneNo);
        // The start event is posted before the request, so listeners see it before either callback
        // can post the matching end event.
        LiveBus.getInstance().post(CtrlSceneEvent.EVENT, new CtrlSceneEvent(true));
        IotHelper.getInstance().setTimeout(timeout)
                .ctrlScene(this, sceneNo,
                        new ICallback() {
                            @Override
                            public void onSuccess(JSONObject j) {
                                ILogger.i(TAG, "ctrlScene onSuccess: 场景执行成功 sceneNo = " + sceneNo);
                                // Both callbacks post CtrlSceneEvent(false), so every start event
                                // is followed by an end event whichever way the request finishes.
                                LiveBus.getInstance().post(CtrlSceneEvent.EVENT, new CtrlSceneEvent(false));
                                Toast.showSafe(getContext().getString(com.ixdavo.base.R.string.scene_execute_success));
                            }

                            @Override
                            public void onError(JSONObject j, String errorDesc, int errorCode) {
                                ILogger.i(TAG, "ctrlScene onError: 场景执行失败， 场景执行成功 sceneNo = " + sceneNo + " ;" + ErrorCode.errorCodeMsg(errorCode));
                                LiveBus.getInstance().post(CtrlSceneEvent.EVENT, new CtrlSceneEvent(false));
                                Toast.showSafe(getContext().getString(com.ixdavo.base.R.string.scene_execute_failed));
                            }
                        });
    }
}
