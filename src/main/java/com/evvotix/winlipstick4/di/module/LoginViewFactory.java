/*
 * Hands out LoginContract.View by delegating to the module's getView method.
 */
package com.evvotix.winlipstick4.di.module;

import com.evvotix.winlipstick4.mvp.contract.LoginContract;

public final class LoginViewFactory implements dagger.internal.Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // getView runs on each call; a null view raises NullPointerException with the given message.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginViewFactory create(LoginModule module) {
    return new LoginViewFactory(module);
  }
}
