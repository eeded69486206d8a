/*
 * Turns a LoginModel from modelProvider into LoginContract.Model through the module's provideModel
 * method.
 */
package com.evvotix.winlipstick4.di.module;

import com.evvotix.winlipstick4.mvp.contract.LoginContract;
import com.evvotix.winlipstick4.mvp.model.LoginModel;

public final class LoginModelFactory implements dagger.internal.Factory<LoginContract.Model> {
  private final LoginModule module;

  private final javax.inject.Provider<LoginModel> modelProvider;

  public LoginModelFactory(LoginModule module, javax.inject.Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    // There is no caching at this level: each call fetches a model and runs provideModel, and a
    // null result raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModelFactory create(LoginModule module, javax.inject.Provider<LoginModel> modelProvider) {
    return new LoginModelFactory(module, modelProvider);
  }
}
