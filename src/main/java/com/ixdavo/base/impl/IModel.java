package com.ixdavo.base.impl;

public interface IModel {

    /**
     * Called when the owning view model is cleared.
     */
    void onCleared();
}
