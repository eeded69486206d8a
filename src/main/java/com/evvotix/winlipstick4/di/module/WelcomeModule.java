/*
 * Keeps the view passed in by the welcome screen and returns that same object from getView.
 * provideModel returns its WelcomeModel argument unchanged, typed as the contract's Model.
 */
package com.evvotix.winlipstick4.di.module;

import com.evvotix.winlipstick4.mvp.contract.WelcomeContract;
import com.evvotix.winlipstick4.mvp.model.WelcomeModel;

/**
 * Gives WelcomeComponent the screen's view and its model.
 */
public class WelcomeModule {
  private final WelcomeContract.View view;

  public WelcomeModule(WelcomeContract.View view) {
    this.view = view;
  }

  WelcomeContract.View getView() {
    return view;
  }

  WelcomeContract.Model provideModel(WelcomeModel model) {
    return model;
  }
}
