package com.evvotix.winlipstick4.mvp.model;

import a.a.b_2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.j;

import javax.a.a_2;

public final class LoginModel_Factory implements b_2<LoginModel> {
  private final a_2<j> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public LoginModel_Factory(
      a_2<j> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call builds a new LoginModel and queries all three providers again; the factory keeps no
   * instance.
   */
  @Override
  public LoginModel get() {
    // The fields are assigned after construction, so the LoginModel constructor must not use mGson
    // or mApplication.
    LoginModel instance = new LoginModel(repositoryManagerProvider.get());
    LoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginModel_Factory create(
      a_2<j> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new LoginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication remain unset until assigned
   * separately.
   */
  public static LoginModel newLoginModel(j repositoryManager) {
    return new LoginModel(repositoryManager);
  }
}
