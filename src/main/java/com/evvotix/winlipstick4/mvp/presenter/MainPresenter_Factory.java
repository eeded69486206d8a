package com.evvotix.winlipstick4.mvp.presenter;

import a.a.b_2;

import android.app.Application;

import com.jess.arms.b.d;
import com.evvotix.winlipstick4.mvp.contract.MainContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MainPresenter from six providers. No provider is read until get() is called.
 */
public final class MainPresenter_Factory implements b_2<MainPresenter> {
  private final a_2<MainContract.Model> modelProvider;

  private final a_2<MainContract.View> rootViewProvider;

  private final a_2<RxErrorHandler> mErrorHandlerProvider;

  private final a_2<Application> mApplicationProvider;

  private final a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider;

  private final a_2<d> mAppManagerProvider;

  /**
   * Only keeps the providers. Nothing is requested from them here.
   */
  public MainPresenter_Factory(
      a_2<MainContract.Model> modelProvider,
      a_2<MainContract.View> rootViewProvider,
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
  public MainPresenter get() {
    // Constructor first, fields after: the constructor must not depend on the four injected
    // fields.
    MainPresenter instance = new MainPresenter(modelProvider.get(), rootViewProvider.get());
    // Mirrors MainPresenter_MembersInjector.injectMembers. Both need updating together when an
    // injected field changes.
    MainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static MainPresenter_Factory create(
      a_2<MainContract.Model> modelProvider,
      a_2<MainContract.View> rootViewProvider,
      a_2<RxErrorHandler> mErrorHandlerProvider,
      a_2<Application> mApplicationProvider,
      a_2<com.jess.arms.http.imageloader.b_2> mImageLoaderProvider,
      a_2<d> mAppManagerProvider) {
    return new MainPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips member injection, so the four injected fields remain unset on the result.
   */
  public static MainPresenter newMainPresenter(
      MainContract.Model model, MainContract.View rootView) {
    return new MainPresenter(model, rootView);
  }
}
