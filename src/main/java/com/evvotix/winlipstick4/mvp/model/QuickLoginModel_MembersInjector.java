/*
 * Completes an existing QuickLoginModel by writing its mGson and mApplication fields.
 * injectMembers queries each provider on every call and assigns Gson before Application.
 * QuickLoginModel_Factory calls the same static setters right after construction, so both paths
 * fill the fields the same way.
 */
package com.evvotix.winlipstick4.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class QuickLoginModel_MembersInjector implements MembersInjector<QuickLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuickLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QuickLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QuickLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QuickLoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(QuickLoginModel instance, Gson mGson) {
    // Assigns without a null check and overwrites any earlier value; the field has to be visible
    // from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(QuickLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
