package com.evvotix.winlipstick4.mvp.model;

import a.b_2;

import android.app.Application;

import com.google.gson.Gson;

import javax.a.a_2;

public final class IdentifyCodeModel_MembersInjector implements b_2<IdentifyCodeModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public IdentifyCodeModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<IdentifyCodeModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new IdentifyCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each provider is asked on every call and both fields are overwritten, so injecting twice
   * replaces the earlier values.
   */
  @Override
  public void injectMembers(IdentifyCodeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is assigned as given, with no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(IdentifyCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IdentifyCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
