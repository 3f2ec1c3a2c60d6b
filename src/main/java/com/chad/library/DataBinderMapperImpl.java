/*
 * Answers data binding lookups for this library. Both getDataBinder overloads and getLayoutId
 * report nothing for every input. convertBrIdToString turns a BR variable id back into its name
 * through a static table that is filled on first use.
 */
package com.chad.library;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding mapper of the adapter library. It has no binding layouts, so it only names its BR
 * variables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so an unknown id yields null rather
    // than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The nested holder is initialised only when sKeys is first read, so the table is built on the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 10 matches the ten names put below, so filling the table needs no growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.dialog, "dialog");
      sKeys.put(BR.errorMessage, "errorMessage");
      sKeys.put(BR.fragment, "fragment");
      sKeys.put(BR.hasColor, "hasColor");
      sKeys.put(BR.hasLevel, "hasLevel");
      sKeys.put(BR.isMainAccount, "isMainAccount");
      sKeys.put(BR.isWorker, "isWorker");
      sKeys.put(BR.view, "view");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }
}
