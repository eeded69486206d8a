/*
 * Declares the single call that fills MainActivity's injected members.
 */
package com.evvotix.winlipstick4.di.component;

import com.evvotix.winlipstick4.mvp.ui.MainActivity;

public interface MainComponent {
  void inject(MainActivity activity);
}
