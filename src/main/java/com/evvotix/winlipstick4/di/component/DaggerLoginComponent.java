/*
 * Wires LoginActivity to a LoginPresenter. The Builder requires a LoginModule and an appComponent;
 * build passes them to the constructor. The constructor's initialize creates one Provider per
 * appComponent accessor used and chains the model, contract model, contract view and presenter
 * through their factories. inject pulls the presenter out of that chain and stores it on the
 * activity through BaseActivity_MembersInjector. DoubleCheck caches the model, both contracts and
 * the presenter once per component, while appComponent lookups repeat on every get.
 */
package com.evvotix.winlipstick4.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evvotix.winlipstick4.di.module.LoginModelFactory;
import com.evvotix.winlipstick4.di.module.LoginModule;
import com.evvotix.winlipstick4.di.module.LoginViewFactory;
import com.evvotix.winlipstick4.mvp.contract.LoginContract;
import com.evvotix.winlipstick4.mvp.model.LoginModel;
import com.evvotix.winlipstick4.mvp.model.LoginModel_Factory;
import com.evvotix.winlipstick4.mvp.presenter.LoginPresenter;
import com.evvotix.winlipstick4.mvp.presenter.LoginPresenter_Factory;
import com.evvotix.winlipstick4.mvp.ui.BaseActivity_MembersInjector;
import com.evvotix.winlipstick4.mvp.ui.login.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent implements LoginComponent {
	private CacheProvider cacheProvider;

	private GsonProvider gsonProvider;

	private ApplicationProvider applicationProvider;

	private Provider<LoginModel> loginModelProvider;

	private Provider<LoginContract.Model> loginModelContractProvider;

	private Provider<LoginContract.View> loginViewContractProvider;

	private RxErrorHandlerProvider rxErrorHandlerProvider;

	private ImageLoaderProvider imageLoaderProvider;

	private AppManagerProvider appManagerProvider;

	private Provider<LoginPresenter> presenterProvider;

	private DaggerLoginComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Providers are created before any factory that takes them, because a factory receives the
	 * field values at the moment create runs. Moving the presenter line above the contract lines,
	 * for instance, would hand it null fields.
	 */
	private void initialize(final Builder builder) {
		this.cacheProvider = new CacheProvider(builder.appComponent);

		this.gsonProvider = new GsonProvider(builder.appComponent);

		this.applicationProvider = new ApplicationProvider(builder.appComponent);

		// The model's inputs are the repository manager, Gson and Application. DoubleCheck defers
		// building it until the first get, so those appComponent accessors are not consulted for
		// the model until then.
		this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));

		// It is passed the cached provider rather than a fresh factory, so any LoginModel the
		// module gets from it is the one cached instance.
		this.loginModelContractProvider = DoubleCheck.provider(LoginModelFactory.create(builder.module, this.loginModelProvider));

		this.loginViewContractProvider = DoubleCheck.provider(LoginViewFactory.create(builder.module));

		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

		this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

		this.appManagerProvider = new AppManagerProvider(builder.appComponent);

		// Built last because it consumes both contract providers. Caching it means repeated inject
		// calls on one component share a single presenter.
		this.presenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(loginModelContractProvider, loginViewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
	}

	@Override
	public void inject(LoginActivity activity) {
		injectLoginActivity(activity);
	}

	private LoginActivity injectLoginActivity(LoginActivity instance) {
		// On the first call, presenterProvider.get triggers the full chain. It can end in a
		// NullPointerException if appComponent returns null for any dependency, because each
		// appComponent provider checks its result.
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		return instance;
	}

	/**
	 * Both fields start null and are filled only through the two setters. No default module is
	 * created, so both must be set explicitly.
	 */
	public static final class Builder {
		private LoginModule module;

		private com.jess.arms.a.a.a_2 appComponent;

		private Builder() {
		}

		public LoginComponent build() {
			// Example: a builder given only appComponent fails here, with LoginModule's canonical
			// name followed by " must be set". A builder given only the module passes this check
			// and fails at the next one.
			if (module == null) {
				throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
			}

			if (appComponent == null) {
				throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
			}

			return new DaggerLoginComponent(this);
		}

		/**
		 * checkNotNull rejects null at once with a NullPointerException, so build's null check
		 * catches only a setter that was never called.
		 */
		public Builder loginModule(LoginModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}

	/**
	 * Like the other nested providers below, it asks appComponent on every get and never caches.
	 * The Gson it returns feeds only the model factory.
	 */
	private static class GsonProvider implements Provider<Gson> {
		private final com.jess.arms.a.a.a_2 appComponent;

		GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Gson get() {
			return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ImageLoaderProvider implements Provider<ImageLoader> {
		private final com.jess.arms.a.a.a_2 appComponent;

		ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public ImageLoader get() {
			return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class AppManagerProvider implements Provider<AppManager> {
		private final com.jess.arms.a.a.a_2 appComponent;

		AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AppManager get() {
			return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
		private final com.jess.arms.a.a.a_2 appComponent;

		RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public RxErrorHandler get() {
			return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ApplicationProvider implements Provider<Application> {
		private final com.jess.arms.a.a.a_2 appComponent;

		ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Application get() {
			return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class CacheProvider implements Provider<IRepositoryManager> {
		private final com.jess.arms.a.a.a_2 appComponent;

		CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public IRepositoryManager get() {
			return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
