package com.evvotix.winlipstick4.mvp.model;

import a.a.b_2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.j;

import javax.a.a_2;

public final class MainModel_Factory implements b_2<MainModel> {
  private final a_2<j> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public MainModel_Factory(
      a_2<j> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call returns a fresh MainModel and asks each provider again; no instance is kept between
   * calls.
   */
  @Override
  public MainModel get() {
    // Both fields are set only after construction, so the MainModel constructor must not depend on
    // them.
    MainModel instance = new MainModel(repositoryManagerProvider.get());
    MainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainModel_Factory create(
      a_2<j> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new MainModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds the model without field injection, so callers must set mGson and mApplication
   * themselves.
   */
  public static MainModel newMainModel(j repositoryManager) {
    return new MainModel(repositoryManager);
  }
}
