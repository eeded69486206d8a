/*
 * Creates the MainPresenter that MainActivity receives and injects it. builder() returns a Builder
 * that must get a MainModule and an appComponent before build. Construction runs initialize once,
 * which builds the provider chain from the appComponent accessors through MainModel and the
 * module's contract bindings up to the presenter. inject reads the presenter from that chain, so
 * the model and presenter are not constructed until the first injection. Per component, the model,
 * contracts and presenter are single cached instances, while values from appComponent are fetched
 * fresh on each get.
 */
package com.evvotix.winlipstick4.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evvotix.winlipstick4.di.module.MainModelFactory;
import com.evvotix.winlipstick4.di.module.MainModule;
import com.evvotix.winlipstick4.di.module.MainViewFactory;
import com.evvotix.winlipstick4.mvp.contract.MainContract;
import com.evvotix.winlipstick4.mvp.model.MainModel;
import com.evvotix.winlipstick4.mvp.model.MainModel_Factory;
import com.evvotix.winlipstick4.mvp.presenter.MainPresenter;
import com.evvotix.winlipstick4.mvp.presenter.MainPresenter_Factory;
import com.evvotix.winlipstick4.mvp.ui.BaseActivity_MembersInjector;
import com.evvotix.winlipstick4.mvp.ui.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainComponent implements MainComponent {
	private CacheProvider cacheProvider;

	private GsonProvider gsonProvider;

	private ApplicationProvider applicationProvider;

	private Provider<MainModel> mainModelProvider;

	private Provider<MainContract.Model> mainModelContractProvider;

	private Provider<MainContract.View> mainViewContractProvider;

	private RxErrorHandlerProvider rxErrorHandlerProvider;

	private ImageLoaderProvider imageLoaderProvider;

	private AppManagerProvider appManagerProvider;

	private Provider<MainPresenter> presenterProvider;

	private DaggerMainComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each field is assigned only here, so the graph stays fixed for this component's lifetime.
	 * The steps run in dependency order: appComponent wrappers first, presenter last.
	 */
	private void initialize(final Builder builder) {
		this.cacheProvider = new CacheProvider(builder.appComponent);

		this.gsonProvider = new GsonProvider(builder.appComponent);

		this.applicationProvider = new ApplicationProvider(builder.appComponent);

		// Example of reuse: two calls to mainModelProvider.get on this component yield one
		// MainModel, created from the three providers above on the first call.
		this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));

		this.mainModelContractProvider = DoubleCheck.provider(MainModelFactory.create(builder.module, this.mainModelProvider));

		// The view contract comes from the module alone, with no appComponent dependency, and is
		// cached the same way as the model.
		this.mainViewContractProvider = DoubleCheck.provider(MainViewFactory.create(builder.module));

		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

		this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

		this.appManagerProvider = new AppManagerProvider(builder.appComponent);

		// applicationProvider appears here and in the model factory, so both read Application
		// through the same wrapper. rxErrorHandler, imageLoader and appManager go to the presenter
		// only.
		this.presenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(mainModelContractProvider, mainViewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
	}

	@Override
	public void inject(MainActivity activity) {
		injectMainActivity(activity);
	}

	private MainActivity injectMainActivity(MainActivity instance) {
		// This assignment through BaseActivity_MembersInjector is the only member set here.
		// Injecting twice through one component assigns the same cached presenter.
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		return instance;
	}

	public static final class Builder {
		private MainModule module;

		private com.jess.arms.a.a.a_2 appComponent;

		private Builder() {
		}

		/**
		 * Both inputs are required. module is tested first, so when neither is set the exception
		 * names MainModule only.
		 */
		public MainComponent build() {
			if (module == null) {
				throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
			}

			if (appComponent == null) {
				throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
			}

			return new DaggerMainComponent(this);
		}

		/**
		 * checkNotNull throws a NullPointerException on null, so a null never reaches build.
		 * Repeated calls keep the last module passed.
		 */
		public Builder mainModule(MainModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}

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

	/**
	 * Forwards to appComponent.imageLoader() on each get. Its ImageLoader reaches only the
	 * presenter factory.
	 */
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
	 * Supplies the IRepositoryManager from repositoryManager(). A null result fails with a
	 * NullPointerException at the moment the model is first built.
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
