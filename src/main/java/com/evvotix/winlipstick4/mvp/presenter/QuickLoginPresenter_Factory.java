/*
 * Creates QuickLoginPresenter objects for dependency injection. Two providers, for model and view,
 * are used for construction. The other four provide the error handler, application, image loader
 * and app manager, which are stored afterwards through QuickLoginPresenter_MembersInjector's
 * static setters. newQuickLoginPresenter constructs a presenter without those setters.
 */
package com.evvotix.winlipstick4.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evvotix.winlipstick4.mvp.contract.QuickLoginContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuickLoginPresenter_Factory implements Factory<QuickLoginPresenter> {
  /**
   * Held as providers so that each get call obtains its values then, rather than when the factory
   * is built.
   */
  private final Provider<QuickLoginContract.Model> modelProvider;

  private final Provider<QuickLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QuickLoginPresenter_Factory(
      Provider<QuickLoginContract.Model> modelProvider,
      Provider<QuickLoginContract.View> rootViewProvider,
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

  /**
   * The presenter is constructed before any of the four fields is written, so its constructor
   * cannot depend on them; the four are then assigned in a fixed order.
   */
  @Override
  public QuickLoginPresenter get() {
    QuickLoginPresenter instance =
        new QuickLoginPresenter(modelProvider.get(), rootViewProvider.get());
    QuickLoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QuickLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QuickLoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QuickLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Simply forwards the providers to the constructor; no values are requested from them at this
   * point.
   */
  public static QuickLoginPresenter_Factory create(
      Provider<QuickLoginContract.Model> modelProvider,
      Provider<QuickLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QuickLoginPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor-only path; the error handler, application, image loader and app manager fields are
   * not assigned here and stay as the constructor leaves them.
   */
  public static QuickLoginPresenter newQuickLoginPresenter(
      QuickLoginContract.Model model, QuickLoginContract.View rootView) {
    return new QuickLoginPresenter(model, rootView);
  }
}
