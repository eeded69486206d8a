/*
 * Declares the single call that fills WelcomeActivity's injected members.
 */
package com.evvotix.winlipstick4.di.component;

import com.evvotix.winlipstick4.mvp.ui.WelcomeActivity;

public interface WelcomeComponent {
  void inject(WelcomeActivity activity);
}
