/*
 * Builds in its constructor the provider sets a dependency graph offers, gating optional providers
 * on feature flags. Each FactoryProvider and session provider wraps a GraphFactory that receives
 * this graph and a distinct index from 0 to 7. The three sets grow from one another in insertion
 * order: the base set, then the session set as a superset of it, then the full set as a superset
 * of that with the shared provider appended.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DependencyGraph {
    public final ConnectClient healthConnectClient;
    public final SkipState skipState;
    public final FactoryProvider primaryProvider;
    public final FactoryProvider sharedProvider;
    public final FactoryProvider secondaryProvider;
    public final LinkedHashSet baseProviders;
    public final LinkedHashSet sessionProviders;
    public final LinkedHashSet allProviders;

    public DependencyGraph(ConnectClient healthConnectClient, SkipState skipState) {
        this.healthConnectClient = healthConnectClient;
        this.skipState = skipState;
        GraphFactory primaryFactory = new GraphFactory(this, 0);
        this.primaryProvider = new FactoryProvider(primaryFactory, 4);
        GraphFactory sharedFactory = new GraphFactory(this, 1);
        this.sharedProvider = new FactoryProvider(sharedFactory, 1);
        GraphFactory secondaryFactory = new GraphFactory(this, 2);
        this.secondaryProvider = new FactoryProvider(secondaryFactory, 2);
        // The base set always starts with the primary provider and then the secondary provider, in
        // that order.
        Set providers = ArraySets.setOf(new Provider[]{this.primaryProvider, this.secondaryProvider});
        Collection emptyList = EmptyListValue.instance;
        Collection extraProviders = emptyList;
        if (ExtraProviderFeature.enabled) {
            GraphFactory extraFactory = new GraphFactory(this, 6);
            extraProviders = (Collection) SetOps.setOf(new FactoryProvider(extraFactory, 0));
        }
        // When the extra-provider flag is off, this adds the empty list, so the set keeps only the
        // primary and secondary providers.
        LinkedHashSet withExtra = SetOps.plus(providers, (Iterable) extraProviders);
        Set emptySet = EmptySetValue.instance;
        Set optionalProviders = emptySet;
        if (OptionalProviderFeature.enabled) {
            GraphFactory optionalFactory = new GraphFactory(this, 7);
            optionalProviders = SetOps.setOf(new FactoryProvider(optionalFactory, 3));
        }
        LinkedHashSet withOptional = SetOps.plus(withExtra, (Iterable) optionalProviders);
        // The shared provider enters the base set only when its own flag is on; otherwise the
        // empty set is added.
        this.baseProviders = SetOps.plus(withOptional, (Iterable) (SharedProviderFeature.enabled ? SetOps.setOf(this.sharedProvider) : emptySet));
        // Without the session feature, only the empty list is added
        Collection sessionExtras = emptyList;
        if (SessionProviderFeature.enabled) {
            GraphFactory sessionIdFactory = new GraphFactory(this, 3);
            SessionProvider sessionIdSource = new SessionProvider(sessionIdFactory);
            GraphFactory primaryTypeFactory = new GraphFactory(this, 4);
            ClassRef primaryType = ClassRefs.forClass(PrimaryService.class);
            TypedProvider primaryTypeProvider = new TypedProvider(primaryType, primaryTypeFactory);
            GraphFactory secondaryTypeFactory = new GraphFactory(this, 5);
            ClassRef secondaryType = ClassRefs.forClass(SecondaryService.class);
            sessionExtras = (Collection) ArraySets.setOf(new Provider[]{sessionIdSource, primaryTypeProvider, new TypedProvider(secondaryType, secondaryTypeFactory)});
        }
        this.sessionProviders = SetOps.plus(this.baseProviders, (Iterable) sessionExtras);
        // The shared provider is appended here whatever the flags are; a set keeps it once if it
        // was already in the base set. Example: with every flag off, base and session are
        // {primary, secondary}, and all is {primary, secondary, shared}.
        this.allProviders = SetOps.plus(this.sessionProviders, (Iterable) SetOps.setOf(this.sharedProvider));
    }
}
