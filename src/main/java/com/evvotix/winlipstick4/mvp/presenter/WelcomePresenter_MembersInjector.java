/*
 * The members injector for WelcomePresenter. An instance keeps four providers, and injectMembers
 * pulls one value from each. The public static setters do the actual field writes and are shared
 * with WelcomePresenter_Factory. They assign Kotlin lateinit fields from Java without any check,
 * so a null is only caught when the field is next read, as UninitializedPropertyAccessException.
 */
package com.evvotix.winlipstick4.mvp.presenter;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injectable fields on an existing WelcomePresenter.
 */
public final class WelcomePresenter_MembersInjector implements MembersInjector<WelcomePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are only held here; none is read until injectMembers runs.
   */
  public WelcomePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers see only injectMembers. The static setters
   * stay reachable through the class name.
   */
  public static MembersInjector<WelcomePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WelcomePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Reads each provider once per call and replaces the fields' current values.
   */
  @Override
  public void injectMembers(WelcomePresenter instance) {
    // This order matches the factory's get. None of the setters depends on it.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field write: WelcomePresenter must keep this field non-private and in this package. The
   * same applies to the setters below.
   */
  public static void injectMErrorHandler(WelcomePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Stores the argument unconditionally, including null.
   */
  public static void injectMApplication(WelcomePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      WelcomePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(WelcomePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
