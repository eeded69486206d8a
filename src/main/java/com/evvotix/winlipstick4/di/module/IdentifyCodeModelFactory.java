/*
 * Supplies IdentifyCodeContract.Model by taking an IdentifyCodeModel from modelProvider and
 * passing it through the module's provideModel method.
 */
package com.evvotix.winlipstick4.di.module;

import com.evvotix.winlipstick4.mvp.contract.IdentifyCodeContract;
import com.evvotix.winlipstick4.mvp.model.IdentifyCodeModel;

public final class IdentifyCodeModelFactory implements dagger.internal.Factory<IdentifyCodeContract.Model> {
  private final IdentifyCodeModule module;

  private final javax.inject.Provider<IdentifyCodeModel> modelProvider;

  public IdentifyCodeModelFactory(IdentifyCodeModule module, javax.inject.Provider<IdentifyCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IdentifyCodeContract.Model get() {
    // Each get asks modelProvider again and calls provideModel again. Any sharing of instances
    // depends on the caller wrapping this factory, and a null result raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentifyCodeModelFactory create(IdentifyCodeModule module, javax.inject.Provider<IdentifyCodeModel> modelProvider) {
    return new IdentifyCodeModelFactory(module, modelProvider);
  }
}
