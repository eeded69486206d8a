/*
 * Produces MainContract.Model by feeding a MainModel from modelProvider into the module's
 * provideModel method.
 */
package com.evvotix.winlipstick4.di.module;

import com.evvotix.winlipstick4.mvp.contract.MainContract;
import com.evvotix.winlipstick4.mvp.model.MainModel;

public final class MainModelFactory implements dagger.internal.Factory<MainContract.Model> {
  private final MainModule module;

  private final javax.inject.Provider<MainModel> modelProvider;

  public MainModelFactory(MainModule module, javax.inject.Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    // Both the model fetch and provideModel repeat on every get, and a null result raises
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModelFactory create(MainModule module, javax.inject.Provider<MainModel> modelProvider) {
    return new MainModelFactory(module, modelProvider);
  }
}
