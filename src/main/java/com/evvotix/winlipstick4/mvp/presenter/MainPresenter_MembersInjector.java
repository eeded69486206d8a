package com.evvotix.winlipstick4.mvp.presenter;

import a.b_2;

import android.app.Application;

import com.jess.arms.b.d;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injectable fields on an existing MainPresenter.
 */
public final class MainPresenter_MembersInjector implements b_2<MainPresenter> {
  private final a_2<RxErrorHandler> mErrorHandlerProvider;

  private final a_2<Application> mApplicationProvider;

  private final a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider;

  private final a_2<d> mAppManagerProvider;

  public MainPresenter_MembersInjector(
      a_2<RxErrorHandler> mErrorHandlerProvider,
      a_2<Application> mApplicationProvider,
      a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider,
      a_2<d> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static b_2<MainPresenter> create(
      a_2<RxErrorHandler> mErrorHandlerProvider,
      a_2<Application> mApplicationProvider,
      a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider,
      a_2<d> mAppManagerProvider) {
    return new MainPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Reads each provider once per call and replaces the fields' current values.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field write: MainPresenter must keep this field non-private and in this package. The
   * same applies to the setters below.
   */
  public static void injectMErrorHandler(MainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Stores the argument unconditionally, including null.
   */
  public static void injectMApplication(MainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      MainPresenter instance, com.jess.arms.http.imageloader.b_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MainPresenter instance, d mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
