package com.evvotix.winlipstick4.di.module;

import com.evvotix.winlipstick4.mvp.contract.MainContract;
import com.evvotix.winlipstick4.mvp.model.MainModel;

/**
 * Turns a MainModel into a MainContract.Model through the module's provideModel.
 */
public final class MainModelFactory implements a.a.b_2<MainContract.Model> {
  private final MainModule module;

  private final javax.a.a_2<MainModel> modelProvider;

  public MainModelFactory(MainModule module, javax.a.a_2<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    // The model is fetched from modelProvider on each call; a null from provideModel is marked as
    // not allowed.
    return a.a.d.a(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModelFactory create(MainModule module, javax.a.a_2<MainModel> modelProvider) {
    return new MainModelFactory(module, modelProvider);
  }
}
