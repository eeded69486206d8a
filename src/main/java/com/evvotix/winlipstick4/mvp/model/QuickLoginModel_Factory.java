/*
 * Builds QuickLoginModel instances for Dagger. Each get call creates a new object from the
 * repository manager, then sets its Gson and Application fields through
 * QuickLoginModel_MembersInjector's static setters, asking every provider once. The factory holds
 * only the providers, so it keeps no other state between calls.
 */
package com.evvotix.winlipstick4.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class QuickLoginModel_Factory implements Factory<QuickLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuickLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QuickLoginModel get() {
    // Fields are injected after this line, so the constructor runs before mGson and mApplication
    // receive the injected values.
    QuickLoginModel instance = new QuickLoginModel(repositoryManagerProvider.get());
    QuickLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QuickLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QuickLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuickLoginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without the field injection that get performs.
   */
  public static QuickLoginModel newQuickLoginModel(IRepositoryManager repositoryManager) {
    return new QuickLoginModel(repositoryManager);
  }
}
