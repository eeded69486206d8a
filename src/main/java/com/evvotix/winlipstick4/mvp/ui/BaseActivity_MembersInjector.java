/*
 * Writes the presenter field directly, which needs mPresenter to be a @JvmField. Without it, Java
 * would see only a getter and a setter.
 */
package com.evvotix.winlipstick4.mvp.ui;

import com.jess.arms.mvp.IPresenter;

/**
 * Sets the presenter on a screen, as the components call it.
 */
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
