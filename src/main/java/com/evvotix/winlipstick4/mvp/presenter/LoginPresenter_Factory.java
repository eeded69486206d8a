package com.evvotix.winlipstick4.mvp.presenter;

import a.a.b_2;

import android.app.Application;

import com.jess.arms.b.d;
import com.evvotix.winlipstick4.mvp.contract.LoginContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds LoginPresenter from six providers. No provider is read until get() is called.
 */
public final class LoginPresenter_Factory implements b_2<LoginPresenter> {
  private final a_2<LoginContract.Model> modelProvider;

  private final a_2<LoginContract.View> rootViewProvider;

  private final a_2<RxErrorHandler> mErrorHandlerProvider;

  private final a_2<Application> mApplicationProvider;

  private final a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider;

  private final a_2<d> mAppManagerProvider;

  /**
   * Only stores the providers. Nothing is fetched at this point.
   */
  public LoginPresenter_Factory(
      a_2<LoginContract.Model> modelProvider,
      a_2<LoginContract.View> rootViewProvider,
      a_2<RxErrorHandler> mErrorHandlerProvider,
      a_2<Application> mApplicationProvider,
      a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider,
      a_2<d> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // The constructor runs before injection, so inside it the four injected fields are still
    // unset.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), rootViewProvider.get());
    // Must set the same fields as LoginPresenter_MembersInjector.injectMembers. Keep the two lists
    // matched when fields are added or removed.
    LoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static LoginPresenter_Factory create(
      a_2<LoginContract.Model> modelProvider,
      a_2<LoginContract.View> rootViewProvider,
      a_2<RxErrorHandler> mErrorHandlerProvider,
      a_2<Application> mApplicationProvider,
      a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider,
      a_2<d> mAppManagerProvider) {
    return new LoginPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter with no member injection, so its four injected fields stay unset.
   */
  public static LoginPresenter newLoginPresenter(
      LoginContract.Model model, LoginContract.View rootView) {
    return new LoginPresenter(model, rootView);
  }
}
