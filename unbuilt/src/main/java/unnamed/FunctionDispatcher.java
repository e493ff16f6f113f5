/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The kind given at
 * construction selects which branch invoke runs, and each branch casts the receiver to the type it
 * expects. Some branches forward strings, floats and booleans to preview helpers. Others format a
 * preference entry as text, build an overscroll effect from composition locals, list
 * text-processing activities, set a semantics range, map receiving-code responses, or register
 * service and repository bindings into a ServiceRegistry. Kinds 10 and 12 to 14 never return a
 * value; they throw whatever HashUtils.notValidBoolean gives them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;

import com.altetor.jkoandroidmanager.certpin.CertPinRemoteDataSource;
import com.altetor.jkoandroidmanager.featureflag.property.PropertyProvider;
import com.altetor.jkoandroidmanager.featureflag.remote.FeatureFlagRemoteDataSource;
import com.altetor.jkoviews.card.quota.QuotaCardKt;
import com.altetor.jkoviews.input.text.shared.MultiRowsCommonTextInputWithTitleStateProvider;
import com.altetor.jkoviews.list.shared.RightActionStateProvider;
import com.soltafen.merchant.api.JkopayResponse;
import com.soltafen.merchant.api.repository.EcRepository;
import com.soltafen.merchant.api.repository.MerchantAdRepository;
import com.soltafen.merchant.api.repository.MposRepository;
import com.soltafen.merchant.api.repository.ReceivingCodeRepository;
import com.soltafen.merchant.api.repository.TransactionRecordRepository;
import com.soltafen.merchant.api.repository.UserRepository;
import com.soltafen.merchant.api.service.CertPinBootstrapService;
import com.soltafen.merchant.api.service.EcService;
import com.soltafen.merchant.api.service.FeatureFlagService;
import com.soltafen.merchant.api.service.MktService;
import com.soltafen.merchant.api.service.MposConfigService;
import com.soltafen.merchant.api.service.ReceivingCodeService;
import com.soltafen.merchant.api.service.RefundService;
import com.soltafen.merchant.api.service.TransactionRecordService;
import com.soltafen.merchant.api.service.UserService;
import com.soltafen.merchant.api.service.basic.JkoPayNetworkDataSource;
import com.soltafen.merchant.model.ReceivingCodeInfoResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {

    /**
     * Fixed per instance; a receiver of the wrong type for this kind fails with ClassCastException
     * at the cast in its branch.
     */
    public final int kind;

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Runs the branch chosen by kind on the single receiver and returns its result, which is
     * Unit.INSTANCE for the branches that act only through side effects.
     */
    @Override
    public final Object invoke(Object receiver) {
        // Read on every call, although only kinds 24 and 25 use it, as the scope key of every
        // ServiceDefinition they register.
        ScopeQualifier rootKey = TypedHolder.rootKey;
        switch (kind) {
            // Kinds 0 to 8 each hand the string unchanged to a different static method of
            // MultiRowsCommonTextInputWithTitleStateProvider and return that method's result.
            case 0 -> {
                String it = (String) receiver;
                return MultiRowsCommonTextInputWithTitleStateProvider.dropText(it);
            }
            case 1 -> {
                String it = (String) receiver;
                return MultiRowsCommonTextInputWithTitleStateProvider.consumeText(it);
            }
            case 2 -> {
                String it = (String) receiver;
                return MultiRowsCommonTextInputWithTitleStateProvider.unusedText(it);
            }
            case 3 -> {
                String it = (String) receiver;
                return MultiRowsCommonTextInputWithTitleStateProvider.voidText(it);
            }
            case 4 -> {
                String it = (String) receiver;
                return MultiRowsCommonTextInputWithTitleStateProvider.overlookText(it);
            }
            case 5 -> {
                String it = (String) receiver;
                return MultiRowsCommonTextInputWithTitleStateProvider.muteText(it);
            }
            case 6 -> {
                String it = (String) receiver;
                return MultiRowsCommonTextInputWithTitleStateProvider.discardText(it);
            }
            case 7 -> {
                String it = (String) receiver;
                return MultiRowsCommonTextInputWithTitleStateProvider.quietText(it);
            }
            case 8 -> {
                String it = (String) receiver;
                return MultiRowsCommonTextInputWithTitleStateProvider.nullifyText(it);
            }
            // Formats one map entry as an indented line: the key's name, then the rendered value.
            case 9 -> {
                Map.Entry it = (Map.Entry) receiver;
                Object value = it.getValue();
                // Byte arrays are spelled out element by element because String.valueOf on an
                // array gives only its type and hash. The length check skips the separator before
                // the first element, so byte[]{1, -2} becomes [1, -2] and an empty array becomes
                // []. Any other value, null included, goes through String.valueOf, so a null value
                // prints as null.
                String renderedValue = (value instanceof byte[] array)
                        ? java.util.stream.IntStream.range(0, array.length)
                                .mapToObj(index -> String.valueOf(array[index]))
                                .collect(
                                        () -> new StringBuilder("["),
                                        (sb, val) -> {
                                            if (sb.length() > 1) sb.append(", ");
                                            sb.append(val);
                                        },
                                        (sb1, sb2) -> sb1.append(sb2)
                                )
                                .append("]").toString()
                        : String.valueOf(it.getValue());
                // The key must be a PreferenceKey or the cast fails; for a key named timeout with
                // value 30, the result is two spaces followed by timeout = 30.
                String line = "  " + ((PreferenceKey) it.getKey()).name
                        + " = " + renderedValue;
                return line;

            }
            case 10 -> {
                // The throw keyword only satisfies the compiler, because rethrow throws before it
                // can return; kinds 12, 13 and 14 below work the same way.
                throw rethrow(HashUtils.notValidBoolean(receiver));
            }
            case 11 -> {
                CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) receiver;
                int constant = ConstantHolder.value;
                Context context = (Context) scope.d(LocalContext.key);
                Density density = (Density) scope.d(DensityLocal.key);
                OverscrollConfiguration configuration = (OverscrollConfiguration) scope.d(
                        OverscrollLocal.key
                );

                // Without an overscroll configuration the result is null. Otherwise a new
                // OverscrollEffect is built on every call from the context, density, glow colour
                // and draw padding.
                OverscrollEffect effect = configuration == null
                        ? null
                        : new OverscrollEffect(
                                context,
                                density,
                                configuration.glowColor,
                                configuration.drawPadding
                        );

                return effect;

            }
            case 12 -> {
                throw rethrow(HashUtils.notValidBoolean(receiver));
            }
            case 13 -> {
                throw rethrow(HashUtils.notValidBoolean(receiver));
            }
            case 14 -> {
                throw rethrow(HashUtils.notValidBoolean(receiver));
            }
            case 15 -> {
                Context context = (Context) receiver;
                // getClass only makes a null context fail fast with NullPointerException; the
                // result is DefaultResults.empty whatever the context holds.
                context.getClass();

                return DefaultResults.empty;
            }
            case 16 -> {
                Context context = (Context) receiver;

                // Asks the package manager for every activity that handles ACTION_PROCESS_TEXT for
                // plain text, with no extra query flags.
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(
                        new Intent()
                                .setAction(Intent.ACTION_PROCESS_TEXT)
                                .setType("text/plain"),
                        0
                );

                // Sized to the full query result, which is the most entries the filter can keep.
                ArrayList<ResolveInfo> filtered = new ArrayList<>(activities.size());

                int size = activities.size();
                for (int index = 0; index < size; index++) {
                    ResolveInfo resolveInfo = activities.get(index);
                    // Other apps' activities must be exported and usable with our permissions
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            continue;
                        }
                    }
                    // Activities from this app's own package skip both checks and are kept.
                    filtered.add(resolveInfo);
                }
                return filtered;
            }
            case 17 -> {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;

                // Sets the range-info semantics property to ProgressBarRangeInfo.Zero on the
                // receiver, then returns Unit.
                ProgressBarRangeInfo value = ProgressBarRangeInfo.Zero;
                SemanticsPropertyKey rangeInfoKey = SemanticsProperties.rangeInfoKey;
                semantics.c(
                        rangeInfoKey,
                        value
                );

                return Unit.INSTANCE;
            }
            case 18 -> {
                // Kinds 18 to 21 forward the float to four QuotaCardKt preview handlers, one
                // handler per kind.
                Float it = (Float) receiver;
                return QuotaCardKt.previewQuotaCardSliderChanged(it);
            }
            case 19 -> {
                Float it = (Float) receiver;
                return QuotaCardKt.previewQuotaCardThirdChanged(it);
            }
            case 20 -> {
                Float it = (Float) receiver;
                return QuotaCardKt.previewQuotaCardExpandableChanged(it);
            }
            case 21 -> {
                Float it = (Float) receiver;
                return QuotaCardKt.previewQuotaCardValueChanged(it);
            }
            case 22 -> {
                // Kinds 22 and 23 map receiving-code API responses through
                // ReceivingCodeRepository's static converters.
                ReceivingCodeInfoResponse it = (ReceivingCodeInfoResponse) receiver;
                return ReceivingCodeRepository.toReceivingCodeInfo(it);
            }
            case 23 -> {
                JkopayResponse it = (JkopayResponse) receiver;
                return ReceivingCodeRepository.toUnit(it);
            }
            case 24 -> {
                ServiceRegistry module = (ServiceRegistry) receiver;
                // Fails fast on a null registry before any definition is registered.
                module.getClass();

                // Registers the API services under rootKey. JkoPayNetworkDataSource goes in as a
                // SingleProvider with definition flag 1. Every other service goes in as a
                // FactoryProvider with flag 2, each paired with its own numbered ApiServiceFactory
                // or ApiModuleFactory.
                ApiServiceFactory networkFactory = new ApiServiceFactory(28);
                ServiceDefinition networkDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(JkoPayNetworkDataSource.class), networkFactory, 1);
                module.register(new SingleProvider(networkDefinition));

                ApiServiceFactory userFactory = new ApiServiceFactory(29);
                ServiceDefinition userDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(UserService.class), userFactory, 2);
                module.register(new FactoryProvider(userDefinition));

                ApiModuleFactory ecFactory = new ApiModuleFactory(0);
                ServiceDefinition ecDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(EcService.class), ecFactory, 2);
                module.register(new FactoryProvider(ecDefinition));

                ApiModuleFactory receivingCodeFactory = new ApiModuleFactory(1);
                ServiceDefinition receivingCodeDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(ReceivingCodeService.class), receivingCodeFactory, 2);
                module.register(new FactoryProvider(receivingCodeDefinition));

                ApiModuleFactory mposConfigFactory = new ApiModuleFactory(2);
                ServiceDefinition mposConfigDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(MposConfigService.class), mposConfigFactory, 2);
                module.register(new FactoryProvider(mposConfigDefinition));

                ApiModuleFactory mktFactory = new ApiModuleFactory(3);
                ServiceDefinition mktDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(MktService.class), mktFactory, 2);
                module.register(new FactoryProvider(mktDefinition));

                ApiModuleFactory featureFlagFactory = new ApiModuleFactory(4);
                ServiceDefinition featureFlagDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(FeatureFlagService.class), featureFlagFactory, 2);
                module.register(new FactoryProvider(featureFlagDefinition));

                ApiModuleFactory certPinFactory = new ApiModuleFactory(5);
                ServiceDefinition certPinDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(CertPinBootstrapService.class), certPinFactory, 2);
                module.register(new FactoryProvider(certPinDefinition));

                ApiModuleFactory transactionRecordFactory = new ApiModuleFactory(6);
                ServiceDefinition transactionRecordDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(TransactionRecordService.class), transactionRecordFactory, 2);
                module.register(new FactoryProvider(transactionRecordDefinition));

                // RefundService is registered last, and it uses an ApiServiceFactory rather than
                // the ApiModuleFactory used for the seven services registered above it.
                ApiServiceFactory refundFactory = new ApiServiceFactory(27);
                ServiceDefinition refundDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(RefundService.class), refundFactory, 2);
                module.register(new FactoryProvider(refundDefinition));

                return Unit.INSTANCE;
            }
            case 25 -> {
                // Registers the repositories and remote data sources under rootKey, using
                // ApiModuleFactory numbers 7 to 17 once each. FeatureFlagRepository is the only
                // one here registered as a SingleProvider with flag 1; the rest are registered as
                // FactoryProvider with flag 2.
                ServiceRegistry module = (ServiceRegistry) receiver;
                module.getClass();

                ApiModuleFactory userFactory = new ApiModuleFactory(9);
                ServiceDefinition userDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(UserRepository.class), userFactory, 2);
                module.register(new FactoryProvider(userDefinition));

                ApiModuleFactory ecFactory = new ApiModuleFactory(11);
                ServiceDefinition ecDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(EcRepository.class), ecFactory, 2);
                module.register(new FactoryProvider(ecDefinition));

                ApiModuleFactory receivingCodeFactory = new ApiModuleFactory(12);
                ServiceDefinition receivingCodeDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(ReceivingCodeRepository.class), receivingCodeFactory, 2);
                module.register(new FactoryProvider(receivingCodeDefinition));

                ApiModuleFactory mposFactory = new ApiModuleFactory(13);
                ServiceDefinition mposDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(MposRepository.class), mposFactory, 2);
                module.register(new FactoryProvider(mposDefinition));

                ApiModuleFactory merchantAdFactory = new ApiModuleFactory(14);
                ServiceDefinition merchantAdDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(MerchantAdRepository.class), merchantAdFactory, 2);
                module.register(new FactoryProvider(merchantAdDefinition));

                ApiModuleFactory featureFlagRemoteFactory = new ApiModuleFactory(15);
                ServiceDefinition featureFlagRemoteDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(FeatureFlagRemoteDataSource.class), featureFlagRemoteFactory, 2);
                module.register(new FactoryProvider(featureFlagRemoteDefinition));

                ApiModuleFactory propertyProviderFactory = new ApiModuleFactory(16);
                ServiceDefinition propertyProviderDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(PropertyProvider.class), propertyProviderFactory, 2);
                module.register(new FactoryProvider(propertyProviderDefinition));

                ApiModuleFactory certPinRemoteFactory = new ApiModuleFactory(17);
                ServiceDefinition certPinRemoteDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(CertPinRemoteDataSource.class), certPinRemoteFactory, 2);
                module.register(new FactoryProvider(certPinRemoteDefinition));

                // Factory numbers do not follow registration order here: LegacyRepository takes 7
                // and FeatureFlagRepository takes 8, even though both are added after number 17.
                ApiModuleFactory legacyFactory = new ApiModuleFactory(7);
                ServiceDefinition legacyDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(LegacyRepository.class), legacyFactory, 2);
                module.register(new FactoryProvider(legacyDefinition));

                ApiModuleFactory featureFlagRepositoryFactory = new ApiModuleFactory(8);
                ServiceDefinition featureFlagRepositoryDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(FeatureFlagRepository.class), featureFlagRepositoryFactory, 1);
                module.register(new SingleProvider(featureFlagRepositoryDefinition));

                ApiModuleFactory transactionRecordFactory = new ApiModuleFactory(10);
                ServiceDefinition transactionRecordDefinition = new ServiceDefinition(
                        rootKey, Reflection.kotlinClassOf(TransactionRecordRepository.class), transactionRecordFactory, 2);
                module.register(new FactoryProvider(transactionRecordDefinition));

                return Unit.INSTANCE;
            }
            case 26 -> {
                JsonBuilder builder = (JsonBuilder) receiver;
                builder.getClass();
                // Turns the builder's value flag on and returns Unit; nothing else on the builder
                // is touched.
                builder.value = true;
                return Unit.INSTANCE;
            }
            case 27 -> {
                // Kinds 27 and 28 each pass the boolean to their own RightActionStateProvider
                // handler.
                Boolean it = (Boolean) receiver;
                return RightActionStateProvider.ignoreCheckedChange0(it);
            }
            case 28 -> {
                Boolean it = (Boolean) receiver;
                return RightActionStateProvider.ignoreCheckedChange1(it);
            }
            // Catches kind 29 and any value not matched above. An out-of-range kind therefore
            // still expects a Boolean receiver instead of failing in the switch.
            default -> {
                Boolean it = (Boolean) receiver;
                return RightActionStateProvider.ignoreCheckedChange2(it);
            }
        }

    }

    // Throws the given throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged whether or not it
        // is checked. The RuntimeException return type exists only so callers can write throw
        // rethrow(...) and end the branch.
        throw (T) thrown;
    }
}
