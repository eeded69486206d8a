/*
 * Fills the Gson and Application fields of a WelcomeModel that has already been built.
 * injectMembers reads both providers afresh on each call and assigns Gson first.
 * WelcomeModel_Factory also uses the static setters after construction.
 */
package com.evvotix.winlipstick4.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class WelcomeModel_MembersInjector implements MembersInjector<WelcomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WelcomeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WelcomeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WelcomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WelcomeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WelcomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WelcomeModel instance, Application mApplication) {
    // Plain field write that replaces any previous value, null included; the field must be
    // accessible from this package.
    instance.mApplication = mApplication;
  }
}
