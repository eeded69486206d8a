/*
 * Supplies QuickLoginActivity with its presenter. A Builder takes a QuickLoginModule and an
 * appComponent and refuses to build without either. The constructor's initialize then creates
 * appComponent-backed providers and links them, through the model factory and the module's
 * contract factories, into a cached presenter provider. inject calls get on that provider and
 * hands the result to BaseActivity_MembersInjector. Objects built from factories exist once per
 * component, while appComponent values are fetched anew each time a provider is asked.
 */
package com.evvotix.winlipstick4.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evvotix.winlipstick4.di.module.QuickLoginModelFactory;
import com.evvotix.winlipstick4.di.module.QuickLoginModule;
import com.evvotix.winlipstick4.di.module.QuickLoginViewFactory;
import com.evvotix.winlipstick4.mvp.contract.QuickLoginContract;
import com.evvotix.winlipstick4.mvp.model.QuickLoginModel;
import com.evvotix.winlipstick4.mvp.model.QuickLoginModel_Factory;
import com.evvotix.winlipstick4.mvp.presenter.QuickLoginPresenter;
import com.evvotix.winlipstick4.mvp.presenter.QuickLoginPresenter_Factory;
import com.evvotix.winlipstick4.mvp.ui.BaseActivity_MembersInjector;
import com.evvotix.winlipstick4.mvp.ui.login.QuickLoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQuickLoginComponent implements QuickLoginComponent {
	private CacheProvider cacheProvider;

	private GsonProvider gsonProvider;

	private ApplicationProvider applicationProvider;

	private Provider<QuickLoginModel> quickLoginModelProvider;

	private Provider<QuickLoginContract.Model> quickLoginModelContractProvider;

	private Provider<QuickLoginContract.View> quickLoginViewContractProvider;

	private RxErrorHandlerProvider rxErrorHandlerProvider;

	private ImageLoaderProvider imageLoaderProvider;

	private AppManagerProvider appManagerProvider;

	private Provider<QuickLoginPresenter> presenterProvider;

	private DaggerQuickLoginComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Assignment order mirrors dependency order. A factory captures the provider references passed
	 * to create, so a provider assigned later than its consumer would reach that consumer as null.
	 */
	private void initialize(final Builder builder) {
		this.cacheProvider = new CacheProvider(builder.appComponent);

		this.gsonProvider = new GsonProvider(builder.appComponent);

		this.applicationProvider = new ApplicationProvider(builder.appComponent);

		// The DoubleCheck wrapper means this factory runs at most once per component. The
		// repository manager, Gson and Application providers are read when that single
		// construction happens.
		this.quickLoginModelProvider = DoubleCheck.provider(QuickLoginModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));

		// Takes both the module and the cached model provider. A get on this provider yields the
		// module's contract model, which is itself cached, so later gets return the same object.
		this.quickLoginModelContractProvider = DoubleCheck.provider(QuickLoginModelFactory.create(builder.module, this.quickLoginModelProvider));

		this.quickLoginViewContractProvider = DoubleCheck.provider(QuickLoginViewFactory.create(builder.module));

		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

		this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

		this.appManagerProvider = new AppManagerProvider(builder.appComponent);

		// Six inputs: the two cached contract providers and four appComponent wrappers, of which
		// applicationProvider is shared with the model. Caching here gives one presenter per
		// component.
		this.presenterProvider = DoubleCheck.provider(QuickLoginPresenter_Factory.create(quickLoginModelContractProvider, quickLoginViewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
	}

	@Override
	public void inject(QuickLoginActivity activity) {
		injectQuickLoginActivity(activity);
	}

	/**
	 * A first call builds the presenter, contract model, QuickLoginModel and contract view. Later
	 * calls on the same component inject that same presenter.
	 */
	private QuickLoginActivity injectQuickLoginActivity(QuickLoginActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		return instance;
	}

	/**
	 * Setters chain by returning this and reject null with a NullPointerException. The builder
	 * keeps no defaults, so both setters must be called before build.
	 */
	public static final class Builder {
		private QuickLoginModule module;

		private com.jess.arms.a.a.a_2 appComponent;

		private Builder() {
		}

		/**
		 * Example: builder().quickLoginModule(m).build() with no appComponent passes the first
		 * check and fails the second. It throws an IllegalStateException whose message is the a_2
		 * type's canonical name followed by " must be set".
		 */
		public QuickLoginComponent build() {
			if (module == null) {
				throw new IllegalStateException(QuickLoginModule.class.getCanonicalName() + " must be set");
			}

			if (appComponent == null) {
				throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
			}

			return new DaggerQuickLoginComponent(this);
		}

		public Builder quickLoginModule(QuickLoginModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}

	/**
	 * Every nested provider class in this component follows this pattern: keep the appComponent,
	 * forward get to one accessor, and turn a null result into a NullPointerException with the
	 * fixed message instead of returning it.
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

	/**
	 * The RxErrorHandler it returns goes only to the presenter factory, not to the model.
	 */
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

	/**
	 * Its repositoryManager() result feeds only the model factory.
	 */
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
