/*
 * Builds the dependencies of IdentifyCodeActivity and injects its presenter. A Builder collects an
 * IdentifyCodeModule and an appComponent, and both are required. The private constructor runs
 * initialize, which wraps each needed appComponent accessor in a small Provider and chains those
 * through factories into the model, contract model, contract view and presenter. inject asks the
 * presenter provider for its value, which builds that chain on first use. DoubleCheck caches the
 * model, contracts and presenter once per component, whereas the appComponent-backed providers
 * call appComponent again on every get.
 */
package com.evvotix.winlipstick4.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evvotix.winlipstick4.di.module.IdentifyCodeModelFactory;
import com.evvotix.winlipstick4.di.module.IdentifyCodeModule;
import com.evvotix.winlipstick4.di.module.IdentifyCodeViewFactory;
import com.evvotix.winlipstick4.mvp.contract.IdentifyCodeContract;
import com.evvotix.winlipstick4.mvp.model.IdentifyCodeModel;
import com.evvotix.winlipstick4.mvp.model.IdentifyCodeModel_Factory;
import com.evvotix.winlipstick4.mvp.presenter.IdentifyCodePresenter;
import com.evvotix.winlipstick4.mvp.presenter.IdentifyCodePresenter_Factory;
import com.evvotix.winlipstick4.mvp.ui.BaseActivity_MembersInjector;
import com.evvotix.winlipstick4.mvp.ui.login.IdentifyCodeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerIdentifyCodeComponent implements IdentifyCodeComponent {
	private CacheProvider cacheProvider;

	private GsonProvider gsonProvider;

	private ApplicationProvider applicationProvider;

	private Provider<IdentifyCodeModel> identifyCodeModelProvider;

	private Provider<IdentifyCodeContract.Model> identifyCodeModelContractProvider;

	private Provider<IdentifyCodeContract.View> identifyCodeViewContractProvider;

	private RxErrorHandlerProvider rxErrorHandlerProvider;

	private ImageLoaderProvider imageLoaderProvider;

	private AppManagerProvider appManagerProvider;

	private Provider<IdentifyCodePresenter> presenterProvider;

	private DaggerIdentifyCodeComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Order matters here. Each factory receives the provider fields as they stand when create
	 * runs, so the appComponent providers are assigned before the model factory, and the contract
	 * providers before the presenter factory. Reversing any such pair would pass a field that is
	 * still null.
	 */
	private void initialize(final Builder builder) {
		this.cacheProvider = new CacheProvider(builder.appComponent);

		this.gsonProvider = new GsonProvider(builder.appComponent);

		this.applicationProvider = new ApplicationProvider(builder.appComponent);

		// DoubleCheck turns the factory into a lazy singleton for this component: the model is
		// built from the repository manager, Gson and Application providers on the first get, then
		// reused.
		this.identifyCodeModelProvider = DoubleCheck.provider(IdentifyCodeModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));

		// The module maps the concrete model to the contract type. It is passed the cached
		// provider, so any IdentifyCodeModel it obtains is that single cached instance.
		this.identifyCodeModelContractProvider = DoubleCheck.provider(IdentifyCodeModelFactory.create(builder.module, this.identifyCodeModelProvider));

		this.identifyCodeViewContractProvider = DoubleCheck.provider(IdentifyCodeViewFactory.create(builder.module));

		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

		this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

		this.appManagerProvider = new AppManagerProvider(builder.appComponent);

		// Assigned last because it needs both contract providers. applicationProvider is the same
		// wrapper the model factory got. Caching means every inject through this component
		// receives the same presenter.
		this.presenterProvider = DoubleCheck.provider(IdentifyCodePresenter_Factory.create(identifyCodeModelContractProvider, identifyCodeViewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
	}

	@Override
	public void inject(IdentifyCodeActivity activity) {
		injectIdentifyCodeActivity(activity);
	}

	private IdentifyCodeActivity injectIdentifyCodeActivity(IdentifyCodeActivity instance) {
		// The first get here constructs the presenter, contract model, model and contract view in
		// one pass. A later inject through the same component reuses that presenter.
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		return instance;
	}

	/**
	 * Obtainable only through builder(). The setters reject null at once with a
	 * NullPointerException and return this so calls can chain. A repeated call replaces the
	 * earlier value.
	 */
	public static final class Builder {
		private IdentifyCodeModule module;

		private com.jess.arms.a.a.a_2 appComponent;

		private Builder() {
		}

		/**
		 * Setters never store null, so these checks catch only a setter that was never called.
		 * module is tested first, so with both missing the IllegalStateException names only
		 * IdentifyCodeModule.
		 */
		public IdentifyCodeComponent build() {
			if (module == null) {
				throw new IllegalStateException(IdentifyCodeModule.class.getCanonicalName() + " must be set");
			}

			if (appComponent == null) {
				throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
			}

			return new DaggerIdentifyCodeComponent(this);
		}

		public Builder identifyCodeModule(IdentifyCodeModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}

	/**
	 * Each nested provider holds the appComponent and forwards get to one accessor without
	 * caching, so every call reaches appComponent again. A null result becomes a
	 * NullPointerException carrying the message shown.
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
