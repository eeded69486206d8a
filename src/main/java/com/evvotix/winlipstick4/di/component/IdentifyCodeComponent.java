/*
 * Declares the single call that fills IdentifyCodeActivity's injected members.
 */
package com.evvotix.winlipstick4.di.component;

import com.evvotix.winlipstick4.mvp.ui.login.IdentifyCodeActivity;

public interface IdentifyCodeComponent {
  void inject(IdentifyCodeActivity activity);
}
