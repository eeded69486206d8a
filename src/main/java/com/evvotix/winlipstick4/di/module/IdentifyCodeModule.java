/*
 * Keeps the view handed in by the screen and returns that same object from every getView call.
 * provideModel passes IdentifyCodeModel through unchanged, typed as the contract's Model.
 */
package com.evvotix.winlipstick4.di.module;

import com.evvotix.winlipstick4.mvp.contract.IdentifyCodeContract;
import com.evvotix.winlipstick4.mvp.model.IdentifyCodeModel;

/**
 * Gives IdentifyCodeComponent the screen's view and its model.
 */
public class IdentifyCodeModule {
  private final IdentifyCodeContract.View view;

  public IdentifyCodeModule(IdentifyCodeContract.View view) {
    this.view = view;
  }

  IdentifyCodeContract.View getView() {
    return view;
  }

  IdentifyCodeContract.Model provideModel(IdentifyCodeModel model) {
    return model;
  }
}
