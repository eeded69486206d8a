package com.evvotix.winlipstick4.mvp.model;

import a.b_2;

import android.app.Application;

import com.google.gson.Gson;

import javax.a.a_2;

public final class QuickLoginModel_MembersInjector implements b_2<QuickLoginModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public QuickLoginModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<QuickLoginModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new QuickLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers anew and overwrites the fields, so injecting twice replaces
   * earlier values.
   */
  @Override
  public void injectMembers(QuickLoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored without a null check, so null passes straight into the field.
   */
  public static void injectMGson(QuickLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QuickLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
