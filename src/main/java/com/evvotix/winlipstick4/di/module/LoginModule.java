/*
 * Keeps the view given at construction and returns that same object from getView. provideModel
 * returns its LoginModel argument unchanged as the contract's Model.
 */
package com.evvotix.winlipstick4.di.module;

import com.evvotix.winlipstick4.mvp.contract.LoginContract;
import com.evvotix.winlipstick4.mvp.model.LoginModel;

/**
 * Gives LoginComponent the screen's view and its model.
 */
public class LoginModule {
  private final LoginContract.View view;

  public LoginModule(LoginContract.View view) {
    this.view = view;
  }

  LoginContract.View getView() {
    return view;
  }

  LoginContract.Model provideModel(LoginModel model) {
    return model;
  }
}
