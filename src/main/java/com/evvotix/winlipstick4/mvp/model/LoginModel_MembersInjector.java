package com.evvotix.winlipstick4.mvp.model;

import a.b_2;

import android.app.Application;

import com.google.gson.Gson;

import javax.a.a_2;

public final class LoginModel_MembersInjector implements b_2<LoginModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public LoginModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<LoginModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new LoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers anew and overwrites the fields, so repeated injection replaces
   * earlier values.
   */
  @Override
  public void injectMembers(LoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field takes the argument unchecked, so passing null stores null.
   */
  public static void injectMGson(LoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
