/*
 * A single Function2 class serves many unrelated two-argument callbacks, chosen by the index fixed
 * at construction. The callbacks are preview lambdas and button-style factories, steps for folding
 * a coroutine context, a DataStore cancellation handler, savers for rememberSaveable (pager, list,
 * drawer, registry and mutable state), a grid span, member-card preview callbacks, and factories
 * that take a scope and injection parameters and return network services. Each case casts both
 * arguments to the types it expects, so an index that does not fit the call site fails with
 * ClassCastException. Every index from 29 upward falls through to the UserService factory.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

import com.altetor.jkoviews.JkoButtonStyle;
import com.altetor.jkoviews.card.membershipcard.MemberShipCardKt;
import com.altetor.jkoviews.card.membershipcard.MemberShipCardUiState;
import com.altetor.jkoviews.form.ComposableSingletons$TransactionInputKt;
import com.altetor.jkoviews.hub.HubListParameterProvider;
import com.soltafen.merchant.api.service.RefundService;
import com.soltafen.merchant.api.service.UserService;
import com.soltafen.merchant.api.service.basic.JkoPayNetworkDataSource;
import com.soltafen.merchant.api.service.basic.MerchantRetrofit;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CopyableThreadContextElement;

public final class DispatchFunction2 implements Function2 {
    public final int index;

    public DispatchFunction2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int index = this.index;
        // Stays null as the result of case 22 when the map is empty, and of case 26 when nothing
        // is saved.
        Object fallback = null;
        switch (index) {
            // Cases 0 to 2 forward the Composer and the Integer unchanged to three preview
            // lambdas.
            case 0:
                return ComposableSingletons$TransactionInputKt.localLambda0$lambda$31$lambda$30$lambda$22((Composer) firstArg, (Integer) secondArg);
            case 1:
                return ComposableSingletons$TransactionInputKt.localLambda0$lambda$6$lambda$5$lambda$3((Composer) firstArg, (Integer) secondArg);
            case 2:
                return ComposableSingletons$TransactionInputKt.localLambda0$lambda$31$lambda$30$lambda$23((Composer) firstArg, (Integer) secondArg);
            case 3: {
                // One fold step that joins an element onto an accumulated context. When context2,
                // obtained from E with the element's key, is the empty context, the element alone
                // is returned. Otherwise the element is paired with context2 through
                // kotlin.coroutines.c, and an interceptor found by o is moved to the outer pair.
                CoroutineContext context = (CoroutineContext) firstArg;
                CoroutineContext.Element element = (CoroutineContext.Element) secondArg;
                CoroutineContext context1 = element;
                context.getClass();
                context1.getClass();
                CoroutineContext context2 = context.E(element.getKey());
                kotlin.coroutines.f emptyContext = kotlin.coroutines.f.b;
                if (context2 != emptyContext) {
                    kotlin.coroutines.d interceptorKey = kotlin.coroutines.d.b;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) context2.o(interceptorKey);
                    if (interceptor == null) {
                        context1 = new kotlin.coroutines.c(element, context2);
                    } else {
                        // The interceptor is kept outermost so it stays quick to find.
                        CoroutineContext context3 = context2.E(interceptorKey);
                        // If nothing remains once the interceptor key is taken out, the result is
                        // the interceptor paired with the element only.
                        if (context3 == emptyContext) {
                            context1 = new kotlin.coroutines.c(interceptor, context1);
                        } else {
                            context1 = new kotlin.coroutines.c(interceptor, new kotlin.coroutines.c(element, context3));
                        }
                    }
                }
                return context1;
            }
            case 4: {
                // Fold step that stays true once any element is a CopyableThreadContextElement.
                // Example: false with a plain element gives false, and true with anything gives
                // true.
                boolean booleanValue = (Boolean) firstArg;
                CoroutineContext.Element element = (CoroutineContext.Element) secondArg;
                return booleanValue || element instanceof CopyableThreadContextElement;
            }
            case 5: {
                CoroutineContext context = (CoroutineContext) firstArg;
                CoroutineContext.Element element = (CoroutineContext.Element) secondArg;
                // A CopyableThreadContextElement is not added as it is; the value from its O() is
                // passed to p instead.
                return element instanceof CopyableThreadContextElement ? context.p(((CopyableThreadContextElement) element).O()) : context.p(element);
            }
            case 6: {
                UpdateMessage scope = (UpdateMessage) firstArg;
                Throwable cause = (Throwable) secondArg;
                // The scope is only null-checked before ack is completed through R.
                scope.getClass();
                // A null cause is replaced by a CancellationException, so R always receives a
                // non-null Throwable.
                scope.ack.R(cause == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : cause);
                return hq4.a;
            }
            case 7: {
                SaverScope scope = (SaverScope) firstArg;
                Object[] items = new Object[3];
                PagerStateHolder holder = (PagerStateHolder) secondArg;
                // Saves the pager as a three-item list of current page, offset fraction and page
                // count, in that order.
                items[0] = holder.currentPage();
                // The offset fraction is passed through coerceIn with bounds -0.5 and 0.5 before
                // it is stored.
                items[1] = ViewHelper.coerceIn(holder.currentPageOffsetFraction(), -0.5F, 0.5F);
                items[2] = holder.pageCount();
                return ComposeBinder.listOf(items);
            }
            case 8: {
                SaverScope scope = (SaverScope) firstArg;
                // Saves the drawer as the current value of its swipe state; the scope is not used.
                return (DrawerPosition) ((StateHolder2) ((DrawerStateHolder) secondArg).swipeState.currentValueState).getValue();
            }
            // Cases 9 to 18 forward both arguments unchanged to one static factory. The
            // button-style cases come in threes for Large, Medium and Small: radius, padding and
            // icon spacing.
            case 9:
                return HubListParameterProvider.noopCallback((String) firstArg, (String) secondArg);
            case 10:
                return JkoButtonStyle.Large.createRadius((Composer) firstArg, (Integer) secondArg);
            case 11:
                return JkoButtonStyle.Large.createPadding((Composer) firstArg, (Integer) secondArg);
            case 12:
                return JkoButtonStyle.Large.createIconSpacing((Composer) firstArg, (Integer) secondArg);
            case 13:
                return JkoButtonStyle.Medium.createRadius((Composer) firstArg, (Integer) secondArg);
            case 14:
                return JkoButtonStyle.Medium.createPadding((Composer) firstArg, (Integer) secondArg);
            case 15:
                return JkoButtonStyle.Medium.createIconSpacing((Composer) firstArg, (Integer) secondArg);
            case 16:
                return JkoButtonStyle.Small.createRadius((Composer) firstArg, (Integer) secondArg);
            case 17:
                return JkoButtonStyle.Small.createPadding((Composer) firstArg, (Integer) secondArg);
            case 18:
                return JkoButtonStyle.Small.createIconSpacing((Composer) firstArg, (Integer) secondArg);
            case 19: {
                LazyGridItemSpanScope scope = (LazyGridItemSpanScope) firstArg;
                ((Integer) secondArg).getClass();
                return new GridSpan(1L);
            }
            case 20: {
                SaverScope scope = (SaverScope) firstArg;
                Integer[] integers = new Integer[2];
                LazyItemScopeHolder holder = (LazyItemScopeHolder) secondArg;
                // Saves the list as a two-item list: the first visible index, then the scroll
                // offset.
                integers[0] = holder.firstVisibleItemIndex();
                integers[1] = ((IntStateHolder) holder.scrollPosition.scrollOffsetState).intValue();
                return ComposeBinder.listOf(integers);
            }
            case 21: {
                SaverScope scope = (SaverScope) firstArg;
                Integer[] integers = new Integer[2];
                g82 scroll = (g82) secondArg;
                // Saves the two ints from g() and h(), in that order.
                integers[0] = scroll.g();
                integers[1] = scroll.h();
                return ComposeBinder.listOf(integers);
            }
            case 22: {
                SaverScope scope = (SaverScope) firstArg;
                Map map = ((SaveableStateRegistryHolder) secondArg).performSave();
                // An empty map is turned into null rather than being returned.
                return !map.isEmpty() ? map : fallback;
            }
            case 23:
                // Cases 23 to 25 pass the index and card state to the member-card preview
                // callbacks.
                return MemberShipCardKt.ignoreListPreviewCardState((Integer) firstArg, (MemberShipCardUiState) secondArg);
            case 24:
                return MemberShipCardKt.onPreviewCardClick((Integer) firstArg, (MemberShipCardUiState) secondArg);
            case 25:
                return MemberShipCardKt.ignoreCardSelection((Integer) firstArg, (MemberShipCardUiState) secondArg);
            case 26: {
                SaverScope scope = (SaverScope) firstArg;
                MutableState state = (MutableState) secondArg;
                // Only snapshot-backed states can be saved this way, because their mutation policy
                // is needed to rebuild the saved state.
                if (state instanceof SnapshotMutableState) {
                    SnapshotMutableState snapshotState = (SnapshotMutableState) state;
                    Object value = snapshotState.getValue();
                    // The value is saved through the autoSaver's save function. A null result
                    // leaves fallback null, so nothing is saved.
                    Object result = ((Function2) SelectionSnapshot.autoSaver.save).invoke(scope, value);
                    if (result != null) {
                        SnapshotMutationPolicy policy = snapshotState.d();
                        policy.getClass();
                        // The saved value is wrapped together with the original state's policy, so
                        // restoring keeps the same mutation policy.
                        fallback = androidx.compose.runtime.h.g(result, policy);
                    }
                } else {
                    // Any other MutableState implementation is rejected with this message.
                    MultiHandler.throwIllegalArgumentMessage("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return fallback;
            }
            case 27: {
                KoinScope koinScope = (KoinScope) firstArg;
                InjectionParameters params = (InjectionParameters) secondArg;
                // Both arguments are only null-checked. Each call passes the service class to b on
                // the shared MerchantRetrofit instance.
                koinScope.getClass();
                params.getClass();
                return (RefundService) MerchantRetrofit.INSTANCE.getJkopayRetrofit().b(RefundService.class);
            }
            case 28: {
                KoinScope koinScope = (KoinScope) firstArg;
                InjectionParameters params = (InjectionParameters) secondArg;
                koinScope.getClass();
                params.getClass();
                // Builds a new data source on every call from the key cache entry for the Android
                // context taken from the scope.
                return new JkoPayNetworkDataSource(PinnedConfigLoader.keyCache.forContext(ViewHelper.androidContext(koinScope)));
            }
            default: {
                // Indices 29 and above land here; this factory uses the second Retrofit instance,
                // getJkosRetrofit.
                KoinScope koinScope = (KoinScope) firstArg;
                InjectionParameters params = (InjectionParameters) secondArg;
                koinScope.getClass();
                params.getClass();
                return (UserService) MerchantRetrofit.INSTANCE.getJkosRetrofit().b(UserService.class);
            }
        }
    }
}
