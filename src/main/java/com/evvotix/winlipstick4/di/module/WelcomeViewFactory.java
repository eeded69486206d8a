/*
 * Supplies WelcomeContract.View by delegating to the module's getView method.
 */
package com.evvotix.winlipstick4.di.module;

import com.evvotix.winlipstick4.mvp.contract.WelcomeContract;

public final class WelcomeViewFactory implements dagger.internal.Factory<WelcomeContract.View> {
  private final WelcomeModule module;

  public WelcomeViewFactory(WelcomeModule module) {
    this.module = module;
  }

  @Override
  public WelcomeContract.View get() {
    // getView runs on each get, although the Welcome component memoizes this factory; a null view
    // raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WelcomeViewFactory create(WelcomeModule module) {
    return new WelcomeViewFactory(module);
  }
}
