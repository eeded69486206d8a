/*
 * Adapts a WelcomeModel from modelProvider into WelcomeContract.Model through the module's
 * provideModel method.
 */
package com.evvotix.winlipstick4.di.module;

import com.evvotix.winlipstick4.mvp.contract.WelcomeContract;
import com.evvotix.winlipstick4.mvp.model.WelcomeModel;

public final class WelcomeModelFactory implements dagger.internal.Factory<WelcomeContract.Model> {
  private final WelcomeModule module;

  private final javax.inject.Provider<WelcomeModel> modelProvider;

  public WelcomeModelFactory(WelcomeModule module, javax.inject.Provider<WelcomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WelcomeContract.Model get() {
    // Each call fetches the model and runs provideModel again. The Welcome component memoizes both
    // modelProvider and this factory, and a null result raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WelcomeModelFactory create(WelcomeModule module, javax.inject.Provider<WelcomeModel> modelProvider) {
    return new WelcomeModelFactory(module, modelProvider);
  }
}
