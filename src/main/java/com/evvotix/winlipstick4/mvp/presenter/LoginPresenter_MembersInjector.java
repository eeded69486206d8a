package com.evvotix.winlipstick4.mvp.presenter;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.b.d;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injectable fields on an existing LoginPresenter.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider;

  private final Provider<d> mAppManagerProvider;

  public LoginPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider,
      Provider<d> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider,
      Provider<d> mAppManagerProvider) {
    return new LoginPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Each call fetches fresh values from the providers and replaces the current field values.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay non-private and inside this package. The three
   * setters below follow the same rule.
   */
  public static void injectMErrorHandler(LoginPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Overwrites unconditionally. A null argument is stored as is.
   */
  public static void injectMApplication(LoginPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      LoginPresenter instance, com.jess.arms.http.imageloader.b_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LoginPresenter instance, d mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
