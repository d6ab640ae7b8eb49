/*
 * Wires a graph of providers in one constructor call and keeps only its root. Each local is built
 * from locals created before it, and most nodes are wrapped by DoubleCheck.provider. Java's
 * declaration order cannot express a dependency cycle, so two zzcp placeholders close the cycles
 * instead. Each placeholder is handed to factories while still unbound and later gets its field a
 * set to a provider that itself depends on it. Both bindings must come after their targets exist
 * and before the factories that follow them, including the root, are built.
 */
package unnamed;

import com.google.android.play.core.internal.zzcp;

public final class ServiceGraphBuilder {
  public final Provider rootProvider;

  public ServiceGraphBuilder(ComponentContext contextImpl) {
    // This is the only node built from the passed context, and many factories below take it
    // directly.
    DummyContext_Factory contextProvider = new DummyContext_Factory(contextImpl);
    Provider versionsProvider = DoubleCheck.provider(new AppUpdateSecurityModule_Companion_GetVersionsFactory(contextProvider, 2));
    Provider packageNameProvider = DoubleCheck.provider(new AppUpdateModule_ProvidePackageNameFactory(contextProvider, versionsProvider, 1));
    Provider managerProvider = DoubleCheck.provider(AssetPackManagerHolder.manager);
    Provider playCoreProvider = DoubleCheck.provider(PlayCoreHolder.instance);
    Provider linkBuilderProvider = DoubleCheck.provider(new ShortDynamicLinkBuilder(packageNameProvider, versionsProvider, playCoreProvider));
    Provider baseUrlProvider = DoubleCheck.provider(new DataModule_ProvideBaseUrlFactory(contextProvider, managerProvider, linkBuilderProvider, 1));
    Provider switchingProvider = DoubleCheck.provider(new SwitchingProvider(contextProvider, 1));
    // Created unbound, so that stateRegistryProvider and the later factories can hold it before
    // its target exists. It is bound near the end to connectedBaseUrlProvider.
    zzcp firstDelegate = new zzcp();
    Provider sharedProvider = DoubleCheck.provider(CommonDependencyHolder.instance);
    Provider stateRegistryProvider = DoubleCheck.provider(new StateRegistryFactory(packageNameProvider, firstDelegate, managerProvider, sharedProvider));
    // Second placeholder. dispatcherProvider takes it first, and it is bound below to
    // serviceProvider.
    zzcp secondDelegate = new zzcp();
    Provider dispatcherProvider = DoubleCheck.provider(new DispatcherFactory(packageNameProvider, firstDelegate, secondDelegate, managerProvider, linkBuilderProvider));
    Provider packageVersionsProvider = DoubleCheck.provider(new AppUpdateSecurityModule_Companion_GetVersionsFactory(packageNameProvider, 3));
    Provider indexedPackageProvider = DoubleCheck.provider(new IndexedModuleFactory(packageNameProvider, 2));
    Provider sessionManagerProvider = DoubleCheck.provider(new SessionManagerFactory(packageNameProvider, firstDelegate, stateRegistryProvider, sharedProvider, managerProvider, playCoreProvider, linkBuilderProvider));
    Provider delegatePackageNameProvider = DoubleCheck.provider(new AppUpdateModule_ProvidePackageNameFactory(packageNameProvider, firstDelegate, 2));
    Provider extractionProvider = DoubleCheck.provider(new ExtractionFactory(packageNameProvider, firstDelegate, stateRegistryProvider, sharedProvider, managerProvider));
    Provider delegateVersionsProvider = DoubleCheck.provider(new AppUpdateSecurityModule_Companion_GetVersionsFactory(firstDelegate, 1));
    Provider verifierProvider = DoubleCheck.provider(new VerifierFactory(stateRegistryProvider, packageNameProvider, delegateVersionsProvider, playCoreProvider));
    // Combines nine earlier nodes, including firstDelegate, which is still unbound at this point.
    Provider taskDispatcherProvider = DoubleCheck.provider(new TaskDispatcherFactory(stateRegistryProvider, firstDelegate, dispatcherProvider, packageVersionsProvider, indexedPackageProvider, sessionManagerProvider, delegatePackageNameProvider, extractionProvider, verifierProvider));
    Provider serviceDependencyProvider = DoubleCheck.provider(ServiceDependencyHolder.instance);
    Provider serviceOptionProvider = DoubleCheck.provider(ServiceOptionHolder.instance);
    // This node depends on firstDelegate, whose target depends on connectionProvider, which in
    // turn depends on secondDelegate, bound next to this node. That chain is the cycle the
    // placeholders close.
    Provider serviceProvider = DoubleCheck.provider(new ServiceFactory(contextProvider, stateRegistryProvider, taskDispatcherProvider, firstDelegate, managerProvider, serviceDependencyProvider, sharedProvider, serviceOptionProvider, linkBuilderProvider));
    // each delegate may be bound only once
    if (secondDelegate.a != null) {
      throw new IllegalStateException();
    }
    // Bound before connectionProvider and managerFactoryProvider are created, although
    // dispatcherProvider already holds it.
    secondDelegate.a = serviceProvider;
    Provider connectionProvider = DoubleCheck.provider(new ServiceConnectionFactory(switchingProvider, secondDelegate, managerProvider, contextProvider, versionsProvider, sharedProvider, linkBuilderProvider));
    Provider connectedBaseUrlProvider = DoubleCheck.provider(new DataModule_ProvideBaseUrlFactory(contextProvider, baseUrlProvider, connectionProvider, 2));
    if (firstDelegate.a != null) {
      throw new IllegalStateException();
    }
    // From here on both placeholders are filled, so later factories receive bound delegates.
    firstDelegate.a = connectedBaseUrlProvider;
    Provider secondSwitchingProvider = DoubleCheck.provider(new SwitchingProvider(contextProvider, 2));
    Provider managerFactoryProvider = DoubleCheck.provider(new ManagerFactory(packageNameProvider, firstDelegate, secondDelegate, secondSwitchingProvider, stateRegistryProvider, managerProvider, serviceDependencyProvider, sharedProvider, playCoreProvider, linkBuilderProvider));
    DoubleCheck.provider(new ComposedProviderFactory(managerFactoryProvider, contextProvider, 4));
    Provider indexedContextProvider = DoubleCheck.provider(new IndexedModuleFactory(contextProvider, 1));
    // Stored as the only field, so the other locals stay alive only where a factory created here
    // keeps a reference.
    this.rootProvider = DoubleCheck.provider(new RootComponentFactory(contextProvider, packageNameProvider, managerFactoryProvider, indexedContextProvider));
  }
}
