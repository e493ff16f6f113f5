/*
 * Acts as a zero-argument function whose result depends on the id chosen at construction and the
 * target stored with it. Six ids resolve a view model of a fixed class from an activity's store,
 * default extras and activity scope. Two ids fetch a repository from a Koin scope. The other ids
 * convert a value through a Density, invalidate subcompositions, open an input connection, or bump
 * a counter. The two side-effect branches return a shared unit value. Every branch casts the
 * target, so a target of the wrong type throws ClassCastException.
 */
package unnamed;

import android.view.inputmethod.BaseInputConnection;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;

import com.altetor.jkoad.JkoAdRepository;
import com.soltafen.merchant.presentation.refund.RefundApplyActivity;
import com.soltafen.merchant.presentation.ticketEvent.TicketEventListActivity;
import com.soltafen.merchant.presentation.ticketEvent.scan.ScanTicketQRCodeActivity;
import com.soltafen.merchant.presentation.ticketEvent.scan.result.TicketEventVerifyActivity;
import com.soltafen.merchant.presentation.transactionRecord.TransactionRecordActivity;
import com.soltafen.merchant.presentation.transactionRecord.transactionDetail.TransactionDetailActivity;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinScopeComponent;

public final class RefundLazyInitializer extends LambdaBase implements Function0 {

    /**
     * Chooses the switch branch in invoke. Values outside 0 to 10 all run the default counter
     * branch.
     */
    public final int id;
    public final Object target;

    public RefundLazyInitializer(int i, Object obj) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // This is returned by the branches that only cause side effects, case 4 and the default.
        UnitValue unit = UnitValue.INSTANCE;
        Object obj = this.target;
        switch (id) {
            case 0:
                ComponentActivity activity = (RefundApplyActivity) obj;
                ModelStore viewModelStore = activity.getViewModelStore();
                ModelCreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                // The getClass calls on the extras and, below, on the store throw
                // NullPointerException for null values before any resolution happens.
                defaultViewModelCreationExtras.getClass();
                // The scope is tied to this activity, so the resolved view model comes from the
                // activity's scope rather than the root scope.
                KoinScope scope = KotlinExtKt.activityScope(activity);
                KotlinClassRef modelClass = ClassRefs.of(RefundApplyViewModel.class);
                viewModelStore.getClass();
                return JsonFormatter.resolveViewModel(modelClass, viewModelStore, defaultViewModelCreationExtras, scope);
            case 1:
                ComponentActivity activity2 = (ScanTicketQRCodeActivity) obj;
                ModelStore viewModelStore2 = activity2.getViewModelStore();
                ModelCreationExtras defaultViewModelCreationExtras2 = activity2.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras2.getClass();
                KoinScope scope2 = KotlinExtKt.activityScope(activity2);
                KotlinClassRef modelClass2 = ClassRefs.of(CardRepository.class);
                viewModelStore2.getClass();
                return JsonFormatter.resolveViewModel(modelClass2, viewModelStore2, defaultViewModelCreationExtras2, scope2);
            case 2:
                // The target must be a Density, and the result of W0 on 125 is returned directly.
                return ((Density) obj).W0(125.0F);
            case 3:
                StaticAdFeedImpl staticAdFeedImpl = (StaticAdFeedImpl) obj;
                // A component that implements KoinScopeComponent uses its own scope. Otherwise the
                // root scope is taken from the application-wide Koin instance. The lookup uses no
                // qualifier and no parameters.
                return ((Object) staticAdFeedImpl instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) staticAdFeedImpl).getScope() : (KoinScope) AppUtils.getKoin().koinApp.rootScope).get(ClassRefs.of(JkoAdRepository.class), null, null);
            case 4:
                SubcompositionsState subcompositionsState = ((SubcomposeStateHolder) obj).getState();
                LayoutNode layoutNode = subcompositionsState.root;
                int size = ((NodeVector) ((NodeChainHolder) layoutNode.H()).nodes).size;
                // The pending-change flags and the layout request below run only when
                // reusableCount differs from the node count just read. When the two match, invoke
                // returns unit and does nothing else.
                if (subcompositionsState.reusableCount != size) {
                    SemanticsPropertyMap semanticsPropertyMap = subcompositionsState.nodeStates;
                    Object[] objArr = semanticsPropertyMap.values;
                    long[] jArr = semanticsPropertyMap.metadata;
                    // The metadata is read in 8-slot groups numbered 0 through length inclusive.
                    // An array of length 2 or less makes length negative, so the walk is skipped.
                    int length = jArr.length - 2;
                    // Walk the map's metadata groups and flag every occupied slot.
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = jArr[i2];
                            // A group whose masked test equals the mask is skipped whole. Any
                            // other group has its bytes checked one at a time.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                // i3 is 8 for every group before the last one. For the last group,
                                // i2 - length is 0, ~0 is -1, and -1 >>> 31 is 1, so i3 is 7.
                                int i3 = 8 - ((~(i2 - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // A low byte under 128 marks a filled slot, and that slot's
                                    // value sits at index group*8 + byte position. For example,
                                    // group 2, byte 3 is index 19.
                                    if ((255 & j) < 128) {
                                        ((CompositionHolder) objArr[(i2 << 3) + i4]).hasPendingChanges = true;
                                    }
                                    // Shifting right by 8 bits moves the next slot's byte into the
                                    // low position.
                                    j >>= 8;
                                }
                                // A group of fewer than 8 slots can only be the last one, so the
                                // walk ends here.
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                    // Which of the two layout calls runs depends on whether k is set, and each
                    // call is skipped when its own guard already holds.
                    if (layoutNode.k != null) {
                        if (!layoutNode.J.e) {
                            LayoutNode.l0(layoutNode, false, 7);
                        }
                    } else if (!layoutNode.J()) {
                        LayoutNode.n0(layoutNode, false, 7);
                    }
                }
                return unit;
            case 5:
                // A new connection is created on every invoke, over the adapter's view, with
                // fullEditor set to false.
                return new BaseInputConnection(((TextInputSessionAdapter) obj).view, false);
            case 6:
                ComponentActivity activity3 = (TicketEventListActivity) obj;
                ModelStore viewModelStore3 = activity3.getViewModelStore();
                ModelCreationExtras defaultViewModelCreationExtras3 = activity3.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras3.getClass();
                KoinScope scope3 = KotlinExtKt.activityScope(activity3);
                KotlinClassRef modelClass3 = ClassRefs.of(TransferRepository.class);
                viewModelStore3.getClass();
                return JsonFormatter.resolveViewModel(modelClass3, viewModelStore3, defaultViewModelCreationExtras3, scope3);
            case 7:
                ComponentActivity activity4 = (TicketEventVerifyActivity) obj;
                ModelStore viewModelStore4 = activity4.getViewModelStore();
                ModelCreationExtras defaultViewModelCreationExtras4 = activity4.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras4.getClass();
                KoinScope scope4 = KotlinExtKt.activityScope(activity4);
                KotlinClassRef modelClass4 = ClassRefs.of(TicketVerifyViewModel.class);
                viewModelStore4.getClass();
                return JsonFormatter.resolveViewModel(modelClass4, viewModelStore4, defaultViewModelCreationExtras4, scope4);
            case 8:
                ComponentActivity activity5 = (TransactionDetailActivity) obj;
                ModelStore viewModelStore5 = activity5.getViewModelStore();
                ModelCreationExtras defaultViewModelCreationExtras5 = activity5.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras5.getClass();
                KoinScope scope5 = KotlinExtKt.activityScope(activity5);
                KotlinClassRef modelClass5 = ClassRefs.of(TransactionDetailViewModel.class);
                viewModelStore5.getClass();
                return JsonFormatter.resolveViewModel(modelClass5, viewModelStore5, defaultViewModelCreationExtras5, scope5);
            case 9:
                ComponentActivity activity6 = (TransactionRecordActivity) obj;
                ModelStore viewModelStore6 = activity6.getViewModelStore();
                ModelCreationExtras defaultViewModelCreationExtras6 = activity6.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras6.getClass();
                KoinScope scope6 = KotlinExtKt.activityScope(activity6);
                // Follows the same steps as the cases above, resolving ViewStateOwner from the
                // transaction record activity.
                KotlinClassRef modelClass6 = ClassRefs.of(ViewStateOwner.class);
                viewModelStore6.getClass();
                return JsonFormatter.resolveViewModel(modelClass6, viewModelStore6, defaultViewModelCreationExtras6, scope6);
            case 10:
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                // The same scope choice as case 3 applies, here fetching the payment repository.
                return ((Object) scopeHolder instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) scopeHolder).getScope() : (KoinScope) AppUtils.getKoin().koinApp.rootScope).get(ClassRefs.of(PaymentRepository.class), null, null);
            default:
                // The counter goes up only while its value equals expected. For example, with
                // expected 3 and counter 3, the first invoke sets 4. Later invokes see 4 ≠ 3 and
                // change nothing until one of the two values changes.
                CounterHolder counterHolder = (CounterHolder) obj;
                int i5 = counterHolder.expected;
                MutableIntState mutableIntState = counterHolder.counter;
                if (i5 == ((IntStateHolder) mutableIntState).getIntValue()) {
                    int intValue = ((IntStateHolder) mutableIntState).getIntValue() + 1;
                    ((IntStateHolder) mutableIntState).setIntValue(intValue);
                }
                return unit;
        }
    }
}
