/*
 * Supplies IdentifyCodeContract.View by returning whatever the module's getView method yields.
 */
package com.evvotix.winlipstick4.di.module;

import com.evvotix.winlipstick4.mvp.contract.IdentifyCodeContract;

public final class IdentifyCodeViewFactory implements dagger.internal.Factory<IdentifyCodeContract.View> {
  private final IdentifyCodeModule module;

  public IdentifyCodeViewFactory(IdentifyCodeModule module) {
    this.module = module;
  }

  @Override
  public IdentifyCodeContract.View get() {
    // getView is called on every get, and a null view raises NullPointerException carrying the
    // message.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentifyCodeViewFactory create(IdentifyCodeModule module) {
    return new IdentifyCodeViewFactory(module);
  }
}
