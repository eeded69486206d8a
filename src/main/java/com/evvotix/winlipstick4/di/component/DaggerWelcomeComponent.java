/*
 * Builds the objects WelcomeActivity needs and injects its presenter. A Builder collects a
 * WelcomeModule and an appComponent object, and the private constructor wires every provider once
 * in initialize. Six small Provider classes pass through values that appComponent returns.
 * WelcomeModel, the contract Model, the contract View and WelcomePresenter are each wrapped in
 * DoubleCheck, so each is built at most once per component instance and then reused. build must
 * succeed before inject can be called, and inject may then be called any number of times.
 */
package com.evvotix.winlipstick4.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evvotix.winlipstick4.di.module.WelcomeModelFactory;
import com.evvotix.winlipstick4.di.module.WelcomeModule;
import com.evvotix.winlipstick4.di.module.WelcomeViewFactory;
import com.evvotix.winlipstick4.mvp.contract.WelcomeContract;
import com.evvotix.winlipstick4.mvp.model.WelcomeModel;
import com.evvotix.winlipstick4.mvp.model.WelcomeModel_Factory;
import com.evvotix.winlipstick4.mvp.presenter.WelcomePresenter;
import com.evvotix.winlipstick4.mvp.presenter.WelcomePresenter_Factory;
import com.evvotix.winlipstick4.mvp.ui.BaseActivity_MembersInjector;
import com.evvotix.winlipstick4.mvp.ui.WelcomeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWelcomeComponent implements WelcomeComponent {
  /**
   * The six provider fields below ask appComponent again on every get; only the four
   * javax.inject.Provider fields hold memoized values.
   */
  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private CacheProvider cacheProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private GsonProvider gsonProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private javax.inject.Provider<WelcomeModel> welcomeModelProvider;

  private javax.inject.Provider<WelcomeContract.Model> welcomeContractModelProvider;

  private javax.inject.Provider<WelcomeContract.View> welcomeContractViewProvider;

  private javax.inject.Provider<WelcomePresenter> welcomePresenterProvider;

  /**
   * Reached only through Builder.build, after both builder inputs have been checked for null.
   */
  private DaggerWelcomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each field is still null until it is assigned, so a provider must exist
   * before it is handed to a factory. For example, cache, gson and application are created before
   * welcomeModelProvider, and all six inputs exist before welcomePresenterProvider.
   */
  private void initialize(final Builder builder) {
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the first get build the WelcomeModel, and every later get returns that
    // same instance.
    this.welcomeModelProvider =
        dagger.internal.DoubleCheck.provider(WelcomeModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    // The memoized WelcomeModel is passed through welcomeModule.provideModel, and that result is
    // memoized as well.
    this.welcomeContractModelProvider =
        dagger.internal.DoubleCheck.provider(WelcomeModelFactory.create(builder.welcomeModule, welcomeModelProvider));
    this.welcomeContractViewProvider =
        dagger.internal.DoubleCheck.provider(WelcomeViewFactory.create(builder.welcomeModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The six arguments must stay in the order that WelcomePresenter_Factory.create declares.
    this.welcomePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            WelcomePresenter_Factory.create(
                welcomeContractModelProvider,
                welcomeContractViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    // The instance returned by the helper is not used here; injection happens as a side effect on
    // the activity passed in.
    injectWelcomeActivity(welcomeActivity);
  }

  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    // The presenter provider is memoized, so every activity injected through the same component
    // receives the same presenter; a new component yields a new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, welcomePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WelcomeModule welcomeModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required, and welcomeModule is checked first; a missing one raises
     * IllegalStateException naming its type.
     */
    public WelcomeComponent build() {
      if (welcomeModule == null) {
        throw new IllegalStateException(WelcomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelcomeComponent(this);
    }

    public Builder welcomeModule(WelcomeModule welcomeModule) {
      // A null argument fails at once with NullPointerException, and a second call replaces the
      // earlier module.
      this.welcomeModule = dagger.internal.Preconditions.checkNotNull(welcomeModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get calls appComponent.application() anew; a null result raises NullPointerException with
   * the message shown, and nothing is cached in this class.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite its name, this class supplies the IRepositoryManager returned by repositoryManager(),
   * on each get with the same null check.
   */
  private static class CacheProvider implements javax.inject.Provider<IRepositoryManager> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
