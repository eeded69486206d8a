/*
 * Creates WelcomeModel objects for Dagger from three providers. get first passes the repository
 * manager to the constructor, then writes Gson and Application into the result through
 * WelcomeModel_MembersInjector's static setters. No instance is cached, so each call returns a new
 * model and reads each provider once.
 */
package com.evvotix.winlipstick4.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class WelcomeModel_Factory implements Factory<WelcomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WelcomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WelcomeModel get() {
    // The constructor runs before either field is injected, so the injected values are not yet
    // present inside it.
    WelcomeModel instance = new WelcomeModel(repositoryManagerProvider.get());
    WelcomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WelcomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WelcomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WelcomeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: this method does not set mGson or mApplication.
   */
  public static WelcomeModel newWelcomeModel(IRepositoryManager repositoryManager) {
    return new WelcomeModel(repositoryManager);
  }
}
