package com.evvotix.winlipstick4.mvp.model;

import a.a.b_2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.j;

import javax.a.a_2;

public final class IdentifyCodeModel_Factory implements b_2<IdentifyCodeModel> {
  private final a_2<j> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public IdentifyCodeModel_Factory(
      a_2<j> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call builds a new IdentifyCodeModel and asks each provider again, so nothing is cached
   * or shared here.
   */
  @Override
  public IdentifyCodeModel get() {
    // Both fields are set only after the constructor returns, so the constructor must not rely on
    // mGson or mApplication.
    IdentifyCodeModel instance = new IdentifyCodeModel(repositoryManagerProvider.get());
    IdentifyCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IdentifyCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IdentifyCodeModel_Factory create(
      a_2<j> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new IdentifyCodeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so callers must set both fields themselves.
   */
  public static IdentifyCodeModel newIdentifyCodeModel(j repositoryManager) {
    return new IdentifyCodeModel(repositoryManager);
  }
}
