/*
 * Declares the single call that fills LoginActivity's injected members.
 */
package com.evvotix.winlipstick4.di.component;

import com.evvotix.winlipstick4.mvp.ui.login.LoginActivity;

public interface LoginComponent {
  void inject(LoginActivity activity);
}
