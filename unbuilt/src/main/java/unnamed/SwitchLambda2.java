/*
 * Packs many unrelated one-argument callbacks into one Function1, where caseIndex, fixed in the
 * constructor, selects the body that invoke runs. Most kinds cast the argument and delegate to a
 * static helper, returning its result. Others test a value, set a builder flag or register service
 * definitions, and return UnitValue.INSTANCE. Kinds 21 and 22 work together: 21 creates a kind-22
 * instance to render each sorted map entry.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString$Annotation;
import androidx.sqlite.SQLiteConnection;

import com.facebook.common.closeables.AutoCleanupDelegateKt;
import com.altetor.jkoad.JkoAdRepository;
import com.altetor.jkoad.data.local.AdDao_Impl;
import com.altetor.jkoad.data.local.Page;
import com.altetor.jkoad.ui.feed.AdFeedComposeKt;
import com.altetor.jkoad.ui.feed.compose.AdFeedBannerKt;
import com.altetor.jkoad.ui.feed.compose.component.AdFeedTabsKt;
import com.altetor.jkoad.ui.feed.util.AdFeedRegisterHelper;
import com.altetor.jkoviews.calculator.CalculatorAction;
import com.altetor.jkoviews.calculator.CalculatorKeyboardPreviewKt;
import com.altetor.jkoviews.check.CheckAgreementKt;
import com.altetor.jkoviews.check.CheckAgreementState;
import com.altetor.jkoviews.input.amount.shared.CommonAmountInputKt;
import com.altetor.jkoviews.input.amount.shared.CommonAmountInputState;
import com.altetor.jkoviews.input.amount.shared.CommonAmountInputStateProvider;
import com.altetor.jkoviews.input.checkmenu.CheckMenuWithTitleKt;
import com.soltafen.merchant.api.JkopayResponse;
import com.soltafen.merchant.api.repository.BaseJkoResponseRepository;
import com.soltafen.merchant.local.thirdPartyEnv.ThirdPartyEnvConfig;

import java.io.Closeable;
import java.math.BigDecimal;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SwitchLambda2 implements Function1 {
    /**
     * Fixed for each instance; indices without a case of their own, such as 29, take the default
     * branch.
     */
    public final int caseIndex;

    public SwitchLambda2(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Kinds 0 and 1 return whatever the AdDao_Impl helper returns for the given SQLite
                // connection.
                return AdDao_Impl.deleteAllAdStatement((SQLiteConnection) obj);
            case 1:
                return AdDao_Impl.deleteAllAdPlacementExtendStatement((SQLiteConnection) obj);
            case 2:
                // Kinds 2 to 5 cast the argument to Long or Page and return the named helper's
                // result.
                return AdFeedBannerKt.emptyLongAction((Long) obj);
            case 3:
                return AdFeedComposeKt.addFeedBlockedAd((Long) obj);
            case 4:
                return AdFeedRegisterHelper.addBlockedAd((Long) obj);
            case 5:
                return AdFeedTabsKt.invokePreviewPageClick((Page) obj);
            case 6:
                // Matches only this exact class name as a string, so a subclass with another name
                // gives false.
                return Boolean.valueOf(((Modifier.Element) obj).getClass().getName().equals("androidx.compose.animation.SizeAnimationModifierElement"));
            case 7:
                // True for every annotation that is not an AnnotationTag.
                return Boolean.valueOf(!(((AnnotatedString$Annotation) obj) instanceof AnnotationTag));
            case 8:
                // Registers the singleton definitions first, then the factory definitions
                ServiceRegistry serviceRegistry = (ServiceRegistry) obj;
                // Calling getClass() on a null registry throws NullPointerException before any
                // definition is registered.
                serviceRegistry.getClass();
                // The twenty registrations use ServiceFactoryKind numbers 0 to 19 once each; this
                // first singleton, AnalyticsTracker, takes 10.
                serviceRegistry.register(new SingleProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(AnalyticsTracker.class), new ServiceFactoryKind(10), 1)));
                serviceRegistry.register(new SingleProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(JkoAdRepository.class), new ServiceFactoryKind(2), 1)));
                serviceRegistry.register(new SingleProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(ThirdPartyEnvConfig.class), new ServiceFactoryKind(3), 1)));
                serviceRegistry.register(new SingleProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(AnalyticsReporter.class), new ServiceFactoryKind(4), 1)));
                serviceRegistry.register(new SingleProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(SharedDependency.class), new ServiceFactoryKind(5), 1)));
                serviceRegistry.register(new SingleProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(SessionManager.class), new ServiceFactoryKind(6), 1)));
                // Factory definitions still pass SingletonScopes.SINGLETON first; only the
                // FactoryProvider wrapper and the trailing 2 set them apart from the singletons
                // above.
                serviceRegistry.register(new FactoryProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(PaymentRepository.class), new ServiceFactoryKind(7), 2)));
                serviceRegistry.register(new FactoryProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(LoginViewModel.class), new ServiceFactoryKind(8), 2)));
                serviceRegistry.register(new FactoryProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(AccountRepository.class), new ServiceFactoryKind(9), 2)));
                serviceRegistry.register(new FactoryProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(TransferRepository.class), new ServiceFactoryKind(11), 2)));
                serviceRegistry.register(new FactoryProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(CardRepository.class), new ServiceFactoryKind(12), 2)));
                serviceRegistry.register(new FactoryProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(TicketVerifyViewModel.class), new ServiceFactoryKind(13), 2)));
                serviceRegistry.register(new FactoryProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(RefundApplyViewModel.class), new ServiceFactoryKind(14), 2)));
                serviceRegistry.register(new FactoryProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(QRCodeViewModel.class), new ServiceFactoryKind(15), 2)));
                serviceRegistry.register(new FactoryProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(TokenStore.class), new ServiceFactoryKind(16), 2)));
                serviceRegistry.register(new FactoryProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(HomeViewModel.class), new ServiceFactoryKind(17), 2)));
                serviceRegistry.register(new FactoryProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(ApiClient.class), new ServiceFactoryKind(18), 2)));
                serviceRegistry.register(new FactoryProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(ViewStateOwner.class), new ServiceFactoryKind(19), 2)));
                serviceRegistry.register(new FactoryProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(TransactionDetailViewModel.class), new ServiceFactoryKind(0), 2)));
                serviceRegistry.register(new FactoryProvider(new ServiceDefinition(SingletonScopes.SINGLETON, ClassReferences.kotlinClass(RefundViewModel.class), new ServiceFactoryKind(1), 2)));
                return UnitValue.INSTANCE;
            case 9:
                return AutoCleanupDelegateKt.a((Closeable) obj);
            case 10:
                JsonConfigBuilder jsonBuilder = (JsonConfigBuilder) obj;
                // Kinds 10 and 20 do the same thing: set the builder's enabled flag and return
                // Unit.
                jsonBuilder.enabled = true;
                return UnitValue.INSTANCE;
            case 11:
                // Kinds 11 to 13 send a failure, a response or an error to the matching
                // BaseJkoResponseRepository handler and return its result.
                return BaseJkoResponseRepository.handleFailure((Throwable) obj);
            case 12:
                return BaseJkoResponseRepository.handleResponse((JkopayResponse) obj);
            case 13:
                return BaseJkoResponseRepository.handleError((Throwable) obj);
            case 14:
                ValueHolder holder = (ValueHolder) obj;
                int id = ResourceIds2.id;
                return UnitValue.INSTANCE;
            case 15:
                Long number = (Long) obj;
                // Unboxes and then returns the same Long; a null argument throws
                // NullPointerException at longValue().
                number.longValue();
                return number;
            case 16:
                ((ContentDrawScope) obj).I1();
                return UnitValue.INSTANCE;
            case 17:
                Object spec;
                // Reads the Context from the composition locals and picks LeanbackFeature when the
                // package manager reports the leanback feature, and NoFeature otherwise.
                if (((Context) ((CompositionLocalAccessorScope) obj).d(AndroidLocals.LOCAL_CONTEXT)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    spec = LeanbackFeature.INSTANCE;
                } else {
                    BringIntoViewSpec.a.getClass();
                    spec = NoFeature.INSTANCE;
                }
                return spec;
            case 18:
                // Applies SemanticsHelper.applyFlag with 0 to the semantics receiver and returns
                // Unit.
                SemanticsHelper.applyFlag((SemanticsPropertyReceiver) obj, 0);
                return UnitValue.INSTANCE;
            case 19:
                return CalculatorKeyboardPreviewKt.onPreviewAction((CalculatorAction) obj);
            case 20:
                JsonConfigBuilder builder = (JsonConfigBuilder) obj;
                builder.enabled = true;
                return UnitValue.INSTANCE;
            case 21:
                JsonObjectHolder jsonObjectHolder = (JsonObjectHolder) obj;
                // Sorts the map's entries with EntryComparator(12) before joining them with commas
                // inside braces, so the output order does not depend on the map's iteration order;
                // each entry is formatted by a new kind-22 instance.
                return CollectionUtils.join(CollectionUtils.sorted(jsonObjectHolder.map.entrySet(), new EntryComparator(12)), ",", "{", "}", new SwitchLambda2(22), 24);
            case 22:
                Map.Entry entry = (Map.Entry) obj;
                // Quotes the key and appends the value's toString, e.g. key a with value 1 gives
                // "a":1.
                return "\"" + ((String) entry.getKey()) + "\":" + entry.getValue();
            case 23:
                // Kinds 23 to 28 forward to callbacks of the check-agreement, check-menu and
                // amount-input views and return their result.
                return CheckAgreementKt.ignoreCheckChange((Boolean) obj);
            case 24:
                return CheckAgreementKt.previewAgreementList((LazyListScope) obj);
            case 25:
                return CheckAgreementState.defaultCheckChanged((Boolean) obj);
            case 26:
                return CheckMenuWithTitleKt.onPreviewSelect((Integer) obj);
            case 27:
                return CommonAmountInputKt.onPreviewAmountChange((BigDecimal) obj);
            case 28:
                return CommonAmountInputState.noOpFieldChangedListener((BigDecimal) obj);
            default:
                // Covers 29 and any other unmatched index; an argument that is neither null nor a
                // BigDecimal throws ClassCastException.
                return CommonAmountInputStateProvider.onPreviewValueChange((BigDecimal) obj);
        }
    }
}
