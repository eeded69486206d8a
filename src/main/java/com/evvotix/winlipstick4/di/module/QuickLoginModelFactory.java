/*
 * Supplies QuickLoginContract.Model by passing a QuickLoginModel from modelProvider through the
 * module's provideModel method.
 */
package com.evvotix.winlipstick4.di.module;

import com.evvotix.winlipstick4.mvp.contract.QuickLoginContract;
import com.evvotix.winlipstick4.mvp.model.QuickLoginModel;

public final class QuickLoginModelFactory implements dagger.internal.Factory<QuickLoginContract.Model> {
  private final QuickLoginModule module;

  private final javax.inject.Provider<QuickLoginModel> modelProvider;

  public QuickLoginModelFactory(QuickLoginModule module, javax.inject.Provider<QuickLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuickLoginContract.Model get() {
    // Nothing is stored between calls: every get fetches a QuickLoginModel and calls provideModel
    // again, and a null return raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuickLoginModelFactory create(QuickLoginModule module, javax.inject.Provider<QuickLoginModel> modelProvider) {
    return new QuickLoginModelFactory(module, modelProvider);
  }
}
