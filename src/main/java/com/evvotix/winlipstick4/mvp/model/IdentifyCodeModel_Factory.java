/*
 * Creates IdentifyCodeModel objects for Dagger by combining constructor and field injection. get
 * passes the repository manager to the constructor. It then writes Gson and Application into the
 * new object through the static setters of IdentifyCodeModel_MembersInjector. Nothing is cached,
 * so each get returns a separate instance and asks every provider once.
 */
package com.evvotix.winlipstick4.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class IdentifyCodeModel_Factory implements Factory<IdentifyCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdentifyCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IdentifyCodeModel get() {
    // The constructor runs before either field is injected, so mGson and mApplication do not yet
    // hold the injected values inside it.
    IdentifyCodeModel instance = new IdentifyCodeModel(repositoryManagerProvider.get());
    IdentifyCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IdentifyCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IdentifyCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IdentifyCodeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection: this method does not set mGson or mApplication, so the caller must
   * inject them if they are needed.
   */
  public static IdentifyCodeModel newIdentifyCodeModel(IRepositoryManager repositoryManager) {
    return new IdentifyCodeModel(repositoryManager);
  }
}
