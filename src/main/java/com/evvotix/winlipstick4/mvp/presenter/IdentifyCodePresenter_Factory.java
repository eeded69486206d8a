/*
 * Builds IdentifyCodePresenter objects on request through the Dagger Factory interface. Of the six
 * providers it holds, the model and view go to the constructor. The other four fill fields after
 * construction through the static setters of IdentifyCodePresenter_MembersInjector, so both
 * classes write those fields the same way. create wraps given providers in a new factory, while
 * newIdentifyCodePresenter constructs a presenter without setting any fields.
 */
package com.evvotix.winlipstick4.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evvotix.winlipstick4.mvp.contract.IdentifyCodeContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentifyCodePresenter_Factory implements Factory<IdentifyCodePresenter> {
  /**
   * get reads every provider on each call and nothing is cached here, so whether callers share one
   * object or get a fresh one depends on how each provider was bound.
   */
  private final Provider<IdentifyCodeContract.Model> modelProvider;

  private final Provider<IdentifyCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IdentifyCodePresenter_Factory(
      Provider<IdentifyCodeContract.Model> modelProvider,
      Provider<IdentifyCodeContract.View> rootViewProvider,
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
   * Constructs first with model and view, then sets the error handler, application, image loader
   * and app manager in that order. The constructor runs before any of the four is set, so it
   * cannot rely on them.
   */
  @Override
  public IdentifyCodePresenter get() {
    IdentifyCodePresenter instance =
        new IdentifyCodePresenter(modelProvider.get(), rootViewProvider.get());
    IdentifyCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IdentifyCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IdentifyCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    IdentifyCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only passes the six providers through in constructor order; none of them is read until get is
   * called.
   */
  public static IdentifyCodePresenter_Factory create(
      Provider<IdentifyCodeContract.Model> modelProvider,
      Provider<IdentifyCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IdentifyCodePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds with model and view only. The four injected fields stay as the constructor leaves them,
   * so they must be assigned separately before the presenter uses them.
   */
  public static IdentifyCodePresenter newIdentifyCodePresenter(
      IdentifyCodeContract.Model model, IdentifyCodeContract.View rootView) {
    return new IdentifyCodePresenter(model, rootView);
  }
}
