package com.evvotix.winlipstick4.mvp.model;

import a.b_2;

import android.app.Application;

import com.google.gson.Gson;

import javax.a.a_2;

public final class WelcomeModel_MembersInjector implements b_2<WelcomeModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public WelcomeModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<WelcomeModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new WelcomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked on each call and the fields are overwritten, so repeated injection
   * replaces prior values.
   */
  @Override
  public void injectMembers(WelcomeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The argument is stored unchecked, so a null argument leaves the field null.
   */
  public static void injectMGson(WelcomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WelcomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
