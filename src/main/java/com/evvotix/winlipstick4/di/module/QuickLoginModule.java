/*
 * Keeps the view passed in by the quick-login screen and returns that same object from getView.
 * provideModel returns its QuickLoginModel argument unchanged, typed as the contract's Model.
 */
package com.evvotix.winlipstick4.di.module;

import com.evvotix.winlipstick4.mvp.contract.QuickLoginContract;
import com.evvotix.winlipstick4.mvp.model.QuickLoginModel;

/**
 * Gives QuickLoginComponent the screen's view and its model.
 */
public class QuickLoginModule {
  private final QuickLoginContract.View view;

  public QuickLoginModule(QuickLoginContract.View view) {
    this.view = view;
  }

  QuickLoginContract.View getView() {
    return view;
  }

  QuickLoginContract.Model provideModel(QuickLoginModel model) {
    return model;
  }
}
