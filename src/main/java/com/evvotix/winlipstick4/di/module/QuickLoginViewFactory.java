/*
 * Supplies QuickLoginContract.View by returning the result of the module's getView method.
 */
package com.evvotix.winlipstick4.di.module;

import com.evvotix.winlipstick4.mvp.contract.QuickLoginContract;

public final class QuickLoginViewFactory implements dagger.internal.Factory<QuickLoginContract.View> {
  private final QuickLoginModule module;

  public QuickLoginViewFactory(QuickLoginModule module) {
    this.module = module;
  }

  @Override
  public QuickLoginContract.View get() {
    // getView is invoked on every get with no caching here, and a null view raises
    // NullPointerException carrying the message.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuickLoginViewFactory create(QuickLoginModule module) {
    return new QuickLoginViewFactory(module);
  }
}
