/*
 * Keeps the view given at construction and returns that same object from getView. provideModel
 * returns its MainModel argument unchanged as the contract's Model.
 */
package com.evvotix.winlipstick4.di.module;

import com.evvotix.winlipstick4.mvp.contract.MainContract;
import com.evvotix.winlipstick4.mvp.model.MainModel;

/**
 * Gives MainComponent the screen's view and its model.
 */
public class MainModule {
  private final MainContract.View view;

  public MainModule(MainContract.View view) {
    this.view = view;
  }

  MainContract.View getView() {
    return view;
  }

  MainContract.Model provideModel(MainModel model) {
    return model;
  }
}
