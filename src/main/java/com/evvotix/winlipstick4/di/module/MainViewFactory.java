/*
 * Produces MainContract.View by delegating to the module's getView method.
 */
package com.evvotix.winlipstick4.di.module;

import com.evvotix.winlipstick4.mvp.contract.MainContract;

public final class MainViewFactory implements dagger.internal.Factory<MainContract.View> {
  private final MainModule module;

  public MainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    // Each get calls getView afresh, and a null view raises NullPointerException with the message.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainViewFactory create(MainModule module) {
    return new MainViewFactory(module);
  }
}
