/*
 * Returns a lazily resolved object when invoked, chosen by the id given at construction and looked
 * up against the stored target. For the activity cases it reads the activity's ViewModelStore, its
 * default creation extras and its Koin scope, then asks Koin to resolve a view model of a fixed
 * class from them. For the component case it fetches a repository from a Koin scope instead. Both
 * fields are set once in the constructor, so a caller builds the instance and calls invoke later,
 * possibly several times.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.altetor.jkoad.JkoAdRepository;
import com.soltafen.merchant.presentation.ticketEvent.TicketEventListActivity;
import com.soltafen.merchant.presentation.ticketEvent.scan.ScanTicketQRCodeActivity;
import com.soltafen.merchant.presentation.ticketEvent.scan.result.TicketEventVerifyActivity;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;
import org.koin.viewmodel.GetViewModelKt;

/**
 * One Function0 serving several unrelated lazy values, chosen by id. The target must be the type
 * its case casts to, or the cast throws ClassCastException. The ids the built screens use: 1, 6
 * and 7, the ticket screens' view models, resolved against the activity's Koin scope, and 3, the
 * ad repository of StaticAdFeedImpl (any other id runs 7); the whole class waits in
 * unbuilt/src/main/java/unnamed/RefundLazyInitializer.java.
 */
public final class RefundLazyInitializer implements Function0 {

    /**
     * Selects the branch in invoke; it is never checked against the target, so a mismatch only
     * shows up as a failed cast inside invoke.
     */
    public final int id;
    public final Object target;

    public RefundLazyInitializer(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Each case casts this single reference to the type it needs.
        Object obj = this.target;
        switch (id) {
            case 1:
                ComponentActivity activity2 = (ScanTicketQRCodeActivity) obj;
                ViewModelStore viewModelStore2 = activity2.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras2 = activity2.getDefaultViewModelCreationExtras();
                // Calling getClass here and on the store below throws NullPointerException for a
                // null value, so resolution never starts with a missing store or missing extras.
                defaultViewModelCreationExtras2.getClass();
                // The view model is resolved within the activity's own Koin scope rather than the
                // global root scope.
                Scope scope2 = AndroidKoinScopeExtKt.getKoinScope(activity2);
                viewModelStore2.getClass();
                // The null arguments leave the optional lookup values unset, so the class alone
                // identifies the definition.
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(CardRepository.class), viewModelStore2, null, defaultViewModelCreationExtras2, null, scope2, null);
            case 3:
                StaticAdFeedImpl staticAdFeedImpl = (StaticAdFeedImpl) obj;
                // A component that implements KoinScopeComponent supplies its own scope; anything
                // else falls back to the global root scope. The lookup passes no qualifier and no
                // parameters.
                return ((Object) staticAdFeedImpl instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) staticAdFeedImpl).getScope() : KoinJavaComponent.getKoin().getScopeRegistry().getRootScope()).get(JvmClassMappingKt.getKotlinClass(JkoAdRepository.class), null, null);
            case 6:
                ComponentActivity activity3 = (TicketEventListActivity) obj;
                ViewModelStore viewModelStore3 = activity3.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras3 = activity3.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras3.getClass();
                Scope scope3 = AndroidKoinScopeExtKt.getKoinScope(activity3);
                viewModelStore3.getClass();
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(TransferRepository.class), viewModelStore3, null, defaultViewModelCreationExtras3, null, scope3, null);
            // This branch catches every id not matched above, not only 7.
            default:
                // 7
                ComponentActivity activity4 = (TicketEventVerifyActivity) obj;
                ViewModelStore viewModelStore4 = activity4.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras4 = activity4.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras4.getClass();
                Scope scope4 = AndroidKoinScopeExtKt.getKoinScope(activity4);
                viewModelStore4.getClass();
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(TicketVerifyViewModel.class), viewModelStore4, null, defaultViewModelCreationExtras4, null, scope4, null);
        }
    }
}
