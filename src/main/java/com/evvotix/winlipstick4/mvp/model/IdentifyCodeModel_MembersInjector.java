/*
 * Fills the mGson and mApplication fields of an IdentifyCodeModel that already exists, using two
 * providers. injectMembers queries each provider once per call and assigns Gson before
 * Application. IdentifyCodeModel_Factory also calls the two static setters right after
 * construction.
 */
package com.evvotix.winlipstick4.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class IdentifyCodeModel_MembersInjector implements MembersInjector<IdentifyCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdentifyCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IdentifyCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IdentifyCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IdentifyCodeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IdentifyCodeModel instance, Gson mGson) {
    // Plain assignment with no null check, so a later call replaces the earlier value; the field
    // must be reachable from this package for this to compile.
    instance.mGson = mGson;
  }

  public static void injectMApplication(IdentifyCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
