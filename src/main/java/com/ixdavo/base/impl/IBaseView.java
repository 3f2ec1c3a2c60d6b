package com.ixdavo.base.impl;

/**
 * The setup steps a base screen runs after its binding and view model exist.
 */
public interface IBaseView {

    void initData();

    void initView();

    void initObservable();
}
