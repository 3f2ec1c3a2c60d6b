/*
 * Base fragment that inflates its layout through data binding once, creates a fragment-scoped view
 * model and keeps the root view for reuse when the view is recreated. On first creation it runs
 * view model setup, then the hooks initData, initView and initObservable. Toast and loading calls
 * go to the view model, whose UiChangeEvent is registered with the host activity while the
 * fragment is resumed if that host extends BaseActivity.
 */
package com.ixdavo.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixdavo.base.impl.IBaseView;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.iot.utils.logger.ILogger;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements IBaseView, HasDefaultViewModelProviderFactory, View.OnClickListener {
    public final String TAG = this.getClass().getSimpleName();
    /**
     * Root view kept between onCreateView calls; once set, later calls return it instead of
     * inflating again.
     */
    public View mView;
    protected V binding;
    protected VM viewModel;
    protected LiveBus liveBus;
    private boolean isFirstLoad = true;

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the host activity's application, so it needs the fragment to be attached.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(this.getActivity().getApplication());
    }

    /**
     * Takes the second generic argument of the direct superclass, the VM in BaseFragment<V, VM>;
     * if the subclass is not directly parameterized it falls back to BaseViewModel.class.
     */
    private Class getViewModelClass() {
        Type type = this.getClass().getGenericSuperclass();
        return type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getActualTypeArguments()[1] : BaseViewModel.class;
    }

    @Override
    public void initData() {
        // Subclasses that override initData must call super or liveBus stays null.
        liveBus = LiveBus.getInstance();
    }

    public <T extends ViewModel> T createViewModel(Class<T> var) {
        // Scoped to this fragment, not to the host activity, so fragments on the same activity get
        // separate instances.
        return new ViewModelProvider(this).get(var);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ILogger.i(TAG, "onCreate: ");
    }

    @SuppressLint("LogNotTimber")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ILogger.i(TAG, "onCreateView: mView=" + mView);
        //界面复用
        if (mView == null) {
            // First creation: the view model is set up before initData and initView so those hooks
            // can use it.
            binding = DataBindingUtil.inflate(inflater, this.initContentView(inflater, container, savedInstanceState), container, false);
            mView = binding.getRoot();
            this.initViewDataBinding();
            this.initData();
            this.initView();
            this.initObservable();
        } else {
            // Reuse: the existing view model is bound again to the new view lifecycle owner, and
            // invalidateAll refreshes every binding expression.
            this.setViewModel(binding, viewModel);
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.invalidateAll();
        }
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        ILogger.i(TAG, "onStart: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        ILogger.i(TAG, "onResume: ");
        if (requireActivity() instanceof BaseActivity) {
            // The host activity, not the fragment, receives the view model's UI events, so toasts
            // and loading appear through BaseActivity's methods.
            viewModel.getUiChangeEvent().register((BaseActivity) requireActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ILogger.i(TAG, "onPause: ");
        if (requireActivity() instanceof BaseActivity) {
            // Unregisters only under the same condition that registered in onResume.
            viewModel.getUiChangeEvent().unregister();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ILogger.i(TAG, "onStop: ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ILogger.i(TAG, "onDestroyView: ");
        if (binding != null) {
            // The binding is unbound, but mView and binding are kept, and onCreateView reuses them
            // the next time a view is needed.
            binding.unbind();
        }
    }

    @Override
    public void initObservable() {

    }

    private void initViewDataBinding() {
        Class activeClass = this.providerViewModel();
        viewModel = (VM) this.createViewModel(activeClass != null ? activeClass : this.getViewModelClass());
        ILogger.i(TAG, "initViewDataBinding: viewModel=" + viewModel);
        this.setViewModel(binding, viewModel);
        // The binding follows the view lifecycle, while the view model observes the fragment's own
        // lifecycle in the next line.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
    }

    private static final String SET_VIEW_MODEL_METHOD_NAME = "setViewModel";

    /**
     * Same reflective lookup as BaseActivity.setViewModel: every declared method named
     * setViewModel on the binding class is called with the view model, and exceptions are printed,
     * not thrown.
     */
    protected <VDB extends ViewDataBinding, CVM extends BaseViewModel> void setViewModel(VDB binding, CVM viewModel) {
        try {
            Method[] methods = binding.getClass().getDeclaredMethods();
            for (int i = 0; i < methods.length; i++) {
                String name = methods[i].getName();
                if (SET_VIEW_MODEL_METHOD_NAME.equals(name)) {
                    methods[i].invoke(binding, viewModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Override to choose the view model class directly when the generic argument is not suitable.
     */
    protected Class providerViewModel() {
        return null;
    }

    public void showToast(String msg) {
        // These calls go through the view model's UiChangeEvent rather than the fragment, so they
        // need viewModel to exist.
        this.viewModel.showToast(msg);
    }

    public void showLoading() {
        this.viewModel.showLoading();
    }

    public void showLoading(boolean cancelable) {
        this.viewModel.showLoading(cancelable);
    }

    public void showLoading(String msg) {
        this.viewModel.showLoading(msg);
    }

    public void showLoading(String msg, boolean cancelable) {
        this.viewModel.showLoading(msg, cancelable);
    }

    public void hideLoading() {
        this.viewModel.hideLoading();
    }


    @Override
    public void onClick(View v) {

    }
}
