/*
 * A Dagger factory that builds a fully injected WelcomePresenter on each get call. It gets the
 * model and view for the constructor, then sets the four lateinit fields through the static
 * setters of WelcomePresenter_MembersInjector. create is how a component obtains the factory, and
 * newWelcomePresenter is a bare construction path. Nothing is cached, so each get makes a new
 * presenter and reads every provider again.
 */
package com.evvotix.winlipstick4.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evvotix.winlipstick4.mvp.contract.WelcomeContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds WelcomePresenter from six providers. No provider is read until get() is called.
 */
public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<WelcomeContract.Model> modelProvider;

  private final Provider<WelcomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * The four m-prefixed providers match WelcomePresenter's lateinit fields one to one.
   */
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only keeps the providers. Nothing is requested from them here.
   */
  public WelcomePresenter_Factory(
      Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WelcomePresenter get() {
    // Constructor first, fields after: the constructor must not depend on the four injected
    // fields.
    WelcomePresenter instance = new WelcomePresenter(modelProvider.get(), rootViewProvider.get());
    // Mirrors WelcomePresenter_MembersInjector.injectMembers. Both need updating together when an
    // injected field changes.
    WelcomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WelcomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WelcomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WelcomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is returned fully injected. Any read of mErrorHandler or the other lateinit
    // fields before this point would throw.
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static WelcomePresenter_Factory create(
      Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Each call makes a new factory. The provider references are shared with the caller, not
    // copied.
    return new WelcomePresenter_Factory(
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
  public static WelcomePresenter newWelcomePresenter(
      WelcomeContract.Model model, WelcomeContract.View rootView) {
    // Callers must set the fields themselves, for example with
    // WelcomePresenter_MembersInjector.injectMembers, before calling getloginimg, which reads
    // mErrorHandler.
    return new WelcomePresenter(model, rootView);
  }
}
