/*
 * Declares the single call that fills QuickLoginActivity's injected members.
 */
package com.evvotix.winlipstick4.di.component;

import com.evvotix.winlipstick4.mvp.ui.login.QuickLoginActivity;

public interface QuickLoginComponent {
  void inject(QuickLoginActivity activity);
}
