/*
 * Packs many unrelated Compose callbacks into one two-argument function. caseIndex selects the
 * branch, slot1 and slot2 are captured values, and p1 and p2 are call arguments whose types each
 * branch casts to. Most branches take a Composer and an Int of flags and either forward to a
 * composable or render content themselves. Others act as measure blocks over a
 * SubcomposeMeasureScope and boxed constraints, as the slot release step for a RememberManager, as
 * a scroll delta handler, or as a context menu builder. The casts define each branch's contract,
 * and calling a branch with the wrong slot or argument types throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.ReusableRememberObserver
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.CompositionDataRecord
import com.altetor.jkoad.ui.feed.util.AdFeedRegisterHelper
import com.altetor.jkoad.ui.state.AdFeed
import com.altetor.jkoviews.compose.theme.AppThemeKt
import com.altetor.jkoviews.datePicker.DatePickerFieldKt
import com.altetor.jkoviews.datePicker.DatePickerFieldState
import com.altetor.jkoviews.dialog.JkoBaseDialogKt
import com.altetor.jkoviews.dialog.JkoBaseDialogState
import com.altetor.jkoviews.filter.PrimaryFilterKt
import com.altetor.jkoviews.fixedButtton.ButtonType
import com.altetor.jkoviews.fixedButtton.FixedButtonKt
import com.altetor.jkoviews.fixedButtton.FixedButtonState
import com.altetor.jkoviews.form.TransactionInputKt
import com.altetor.jkoviews.form.TransactionInputState
import com.altetor.jkoviews.jkbottomsheet.JKModalBottomSheetKt
import com.altetor.jkoviews.jkbottomsheet.JKModalBottomSheetUiState
import com.altetor.jkoviews.navigationbar.BottomNavigationKt
import com.altetor.jkoviews.toolbar.common.JKCommonToolBarInfo
import com.altetor.jkoviews.toolbar.common.JKCommonToolBarKt
import com.altetor.jkoviews.toolbar.common.ToolBarStyle
import com.altetor.jkoviews.toolbar.common.WidgetColor
import com.altetor.jkoviews.toolbar.common.WidgetType
import com.soltafen.merchant.ad.StaticAdFeed
import kotlinx.coroutines.CoroutineScope

class ComposeSlotLambda(
    val caseIndex: Int,
    val slot1: Any?,
    val slot2: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Takes the slots first and the case index last; the Int in third position is not stored.
     */
    constructor(slot1: Any?, slot2: Any?, unusedIndex: Int, caseIndex: Int) : this(caseIndex, slot1, slot2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = ComposerDefaults.EMPTY
        val unit = UnitValue.INSTANCE
        // Any caseIndex outside 0 to 24 falls through to the transaction input branch at the end.
        return when (caseIndex) {
            0 -> {
                val staticAdFeed = slot1 as StaticAdFeed
                val eventListener = slot2 as AdEventListener
                val composer = p1 as Composer
                val bit = p2 as Int
                // Both tests read the Int flags in p2. For bit = 3 the call gets 1 and true, for
                // bit = 2 it gets 0 and false, and for bit = 0 it gets 0 and true; when C returns
                // false, the branch calls w and draws nothing.
                if (composer.C(bit and 1, (bit and 3) != 2)) {
                    // The ad flow from staticAdFeed is read through collectAsState, and its
                    // current value may be null.
                    val adFeed = ComposeRuntimeHelpers.collectAsState(staticAdFeed.getAd(), composer).value as AdFeed?
                    if (adFeed == null) {
                        // Each path passes its own key to L, and both paths are closed by the
                        // single D call after the if.
                        composer.L(1586226813)
                    } else {
                        composer.L(1586226814)
                        // The composable built from the ad and eventListener is invoked at once
                        // with flags 0.
                        AdFeedRegisterHelper.createAdFeedComposable(adFeed, eventListener).invoke(composer, 0)
                    }
                    composer.D()
                } else {
                    composer.w()
                }
                unit
            }

            // Here and in cases 2, 3, 9, 12, 13, 14, 18 and the default, both slots, the Composer
            // and the caller's Int flags pass straight through, and the target's return value is
            // returned.
            1 -> AppThemeKt.recomposeAppTheme(
                slot1 as ThemePalette, slot2 as Function2<*, *, *>, p1 as Composer, p2 as Int
            )

            2 -> BottomNavigationKt.recomposeWithState(
                slot1 as Function3<*, *, *, *>, slot2 as State<*>, p1 as Composer, p2 as Int
            )

            3 -> BottomNavigationKt.recomposeWithModifier(
                slot1 as Modifier, slot2 as Function3<*, *, *, *>, p1 as Composer, p2 as Int
            )

            4 -> {
                val policy = slot1 as MeasurePolicy
                val content = slot2 as ComposableLambdaHolder
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as ConstraintsBox
                // p2 is a boxed constraints value; its value is unwrapped for c, for the
                // subcompose step and for measure alike.
                val layoutScope = androidx.compose.foundation.layout.c(scope, constraints.value)
                // The CaseLambda is built from content and layoutScope with index 0, and that
                // object, not content itself, goes into the ComposableLambdaHolder passed to K.
                val slotContent = CaseLambda(0, content as Any, layoutScope as Any)
                // The result of K, called with Unit and that holder, becomes the second argument
                // of the policy's measure call, whose return value is this branch's value.
                policy.measure_3p2s80s(
                    scope,
                    scope.K(unit, ComposableLambdaHolder(slotContent, true, -431986394)),
                    constraints.value
                )
            }

            5 -> {
                val adapter = slot1 as ComposeViewAdapter
                val content = slot2 as ComposableLambdaHolder
                val composer = p1 as Composer
                ComposeViewAdapter.w
                adapter.a(content, composer, ComposeRuntimeHelpers.updateChangedFlags(7))
                unit
            }

            6 -> {
                val manager = slot1 as RememberManager
                val slots = slot2 as SlotStore
                // Called for a slot being removed: p1 is the slot index and p2 the value stored
                // there; values of any type not checked here are left untouched.
                val index = p1 as Int
                if (p2 is ComposeNodeLifecycleCallback) {
                    // Lifecycle callbacks go to the manager without touching the slot store.
                    manager.g(p2)
                } else if (p2 is RememberedHolder) {
                    // reusable observers stay in the slot table
                    if (p2.wrapped !is ReusableRememberObserver) {
                        // The slot is released before the holder is handed to the manager's a
                        // call.
                        SlotTableOps.releaseSlot(slots, index, p2)
                        manager.a(p2)
                    }
                } else if (p2 is androidx.compose.runtime.j) {
                    // Instances of j are released from the slot store first, and then their c
                    // method runs.
                    SlotTableOps.releaseSlot(slots, index, p2)
                    p2.c()
                }
                unit
            }

            7 -> {
                val renderer = slot1 as SlotRenderer
                val model = slot2 as RenderModel
                val composer = p1 as Composer
                // Here and in the render branches for cases 5, 8, 10, 11, 20, 21 and 23, p2 is
                // never read; each branch passes flags computed from a constant and returns Unit.
                renderer.render(model, composer, ComposeRuntimeHelpers.updateChangedFlags(1))
                unit
            }

            8 -> {
                val config = slot1 as SurfaceConfig
                val content = slot2 as ComposableLambdaHolder
                val composer = p1 as Composer
                SurfaceHost.render(config, content, composer, ComposeRuntimeHelpers.updateChangedFlags(49))
                unit
            }

            9 -> DatePickerFieldKt.recomposeDatePickerField(
                slot1 as String, slot2 as DatePickerFieldState, p1 as Composer, p2 as Int
            )

            10 -> {
                val session = slot1 as TextContextMenuSession
                val anchor = slot2 as MenuAnchor
                val composer = p1 as Composer
                ContextMenuPopup.render(session, anchor, composer, ComposeRuntimeHelpers.updateChangedFlags(1))
                unit
            }

            11 -> {
                val record = slot1 as CompositionDataRecord
                val content = slot2 as ComposableLambdaHolder
                val composer = p1 as Composer
                InspectionTables.render(record, content, composer, ComposeRuntimeHelpers.updateChangedFlags(1))
                unit
            }

            12 -> JKModalBottomSheetKt.recomposeBottomSheet(
                slot1 as JKModalBottomSheetUiState, slot2 as Function0<*>, p1 as Composer, p2 as Int
            )

            13 -> JkoBaseDialogKt.recomposeWithDismiss(
                slot1 as Function0<*>, slot2 as JkoBaseDialogState, p1 as Composer, p2 as Int
            )

            14 -> JkoBaseDialogKt.recomposeWithText(
                slot1 as JkoBaseDialogState, slot2 as String, p1 as Composer, p2 as Int
            )

            15 -> {
                val itemsFactory = slot1 as LazyItemsFactory
                val policy = slot2 as LazyLayoutMeasurePolicy
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as ConstraintsBox
                // itemsFactory and the measure scope are combined in LazyMeasureScopeWrapper, and
                // the value of the policy's a, computed from that wrapper and the unboxed
                // constraints, is returned.
                policy.a(LazyMeasureScopeWrapper(itemsFactory, scope), constraints.value)
            }

            16 -> {
                val palette = slot1 as ThemePalette
                val content = slot2 as ComposableLambdaHolder
                val composer = p1 as Composer
                val bit = p2 as Int
                if (composer.C(bit and 1, (bit and 3) != 2)) {
                    // AppTheme receives 0 for both trailing Int arguments rather than the caller's
                    // flags.
                    AppThemeKt.AppTheme(palette, content as Function2<Composer, Int, Unit>, composer, 0, 0)
                } else {
                    composer.w()
                }
                unit
            }

            17 -> {
                val accumulator = slot1 as FloatAccumulator
                val holder = slot2 as ScrollHolder
                val floatValue = p1 as Float
                // p1 is an absolute target, so only the difference from what has already been
                // consumed is scrolled. For example, an accumulator at 10 and p1 = 25 give a delta
                // of 15; if scrollBy consumes 12, the accumulator becomes 22, and a later p1 = 30
                // scrolls 8.
                val delta = floatValue - accumulator.value
                val consumed = holder.scrollable.scrollBy(delta)
                accumulator.value += consumed
                unit
            }

            18 -> PrimaryFilterKt.recomposePrimaryFilter(
                slot1 as Int?, slot2 as String, p1 as Composer, p2 as Int
            )

            19 -> {
                val actions = slot1 as RefundActions
                val state = slot2 as State<*>
                val composer = p1 as Composer
                val bit = p2 as Int
                if (composer.C(bit and 1, (bit and 3) != 2)) {
                    val value = state.value as RefundUiState
                    var readyState: RefundReadyState? = null
                    // Any state other than RefundReadyState leaves readyState null, so the button
                    // is skipped and only the other L key is emitted.
                    if (value is RefundReadyState) {
                        readyState = value
                    }
                    if (readyState != null) {
                        val form = readyState.form
                        composer.L(544996244)
                        val modifierBlock = ModifierLambda(6)
                        val modifier = ModifierExtensions.withBlock(androidx.compose.ui.j.b, modifierBlock)
                        val confirmText = ResourceHelpers.stringResource(composer, Strings.string_apply_refund_confirm)
                        // The button is enabled only while the input text is not blank.
                        val enabled = !TextChecks.isBlank(form.inputText)
                        val changed = composer.l(actions)
                        var onConfirm = composer.g()
                        // A new RefundActionLambda is built only when l reports actions as changed
                        // or g returns the EMPTY sentinel, and it is then passed to E; otherwise
                        // the value g returned is used as onClick.
                        if (changed || onConfirm === empty) {
                            onConfirm = RefundActionLambda(actions, 3)
                            composer.E(onConfirm)
                        }
                        val single = ButtonType.Single(
                            text = confirmText,
                            enabled = enabled,
                            onClick = onConfirm as Function0<Unit>
                        )
                        // form.inProgress goes into FixedButtonState alongside the button, and the
                        // flags argument is FixedButtonState's stable value shifted left by 3.
                        FixedButtonKt.FixedButton(
                            modifier, FixedButtonState(single, form.inProgress), false,
                            false, composer, FixedButtonState.`$stable` shl 3, 12
                        )
                    } else {
                        composer.L(541414039)
                    }
                    composer.D()
                } else {
                    composer.w()
                }
                unit
            }

            20 -> {
                val content = slot1 as ComposableLambdaHolder
                val function = slot2 as Function2<*, *, *>
                val composer = p1 as Composer
                ComposableSlots.render(content, function, composer, ComposeRuntimeHelpers.updateChangedFlags(1))
                unit
            }

            21 -> {
                val renderer = slot1 as DrawableRenderer
                val drawable = slot2 as Drawable
                val composer = p1 as Composer
                renderer.render(drawable, composer, ComposeRuntimeHelpers.updateChangedFlags(49))
                unit
            }

            22 -> {
                val controller = slot1 as TextSelectionController
                val scope = slot2 as CoroutineScope
                val builder = p1 as ContextMenuBuilder
                val context = p2 as Context
                // The editable flag comes from the current value of editableState, and text is
                // null when currentText returns null.
                val editable = (controller.editableState as ObservableValue).value as Boolean
                val textValue = controller.currentText()
                val text = textValue?.text
                var mappedRange: PackedRange? = null
                val selection = controller.selection
                if (selection != null) {
                    // With no selection, mappedRange stays null and no offsets are mapped. For
                    // example, packed = (3 shl 32) or 7 gives ends 3 and 7, each passed through
                    // offsetMapping.r before being packed again.
                    val packed = selection.packed
                    val offsetMapping = controller.offsetMapping
                    // start and end are packed into the high and low 32 bits
                    val mapped = RangeHelpers.pack(
                        offsetMapping.r((packed shr 32).toInt()),
                        offsetMapping.r((packed and 0xffffffffL).toInt())
                    )
                    mappedRange = PackedRange(mapped)
                }
                // The trailing ContextMenuLambda, case 20, captures controller, scope and context.
                ContextMenuItems.build(
                    builder, context, editable, text, mappedRange, controller.toolbarState,
                    ContextMenuLambda(controller, scope, context, 20)
                )
                unit
            }

            23 -> {
                val overlayState = slot1 as OverlayState
                val content = slot2 as ComposableLambdaHolder
                val composer = p1 as Composer
                OverlayContent.render(overlayState, content, composer, ComposeRuntimeHelpers.updateChangedFlags(49))
                unit
            }

            24 -> {
                val actions = slot1 as RefundDetailActions
                val state = slot2 as State<*>
                val composer = p1 as Composer
                val bit = p2 as Int
                if (composer.C(bit and 1, (bit and 3) != 2)) {
                    // Any state other than DetailLoadedState counts as not refundable, which
                    // selects the title_refund_detail title and an empty widget list.
                    val value = state.value as DetailUiState
                    var loadedState: DetailLoadedState? = null
                    if (value is DetailLoadedState) {
                        loadedState = value
                    }
                    val refundable: Boolean
                    if (loadedState != null) {
                        refundable = loadedState.detail.refundable
                    } else {
                        refundable = false
                    }
                    val title = ResourceHelpers.stringResource(
                        composer,
                        if (refundable) Strings.string_tran_detail else Strings.title_refund_detail
                    )
                    val iconClose = Drawables.icon_close
                    val red = ToolBarStyle.Red
                    val list: List<*>
                    // The refundable path adds one white refund text widget whose click lambda is
                    // case 0 of RefundDetailLambda, rebuilt only under the same changed-or-EMPTY
                    // check used for the close lambda.
                    if (refundable) {
                        composer.L(-118184279)
                        val refundText = ResourceHelpers.stringResource(composer, Strings.refund)
                        val white = WidgetColor.White
                        val refundChanged = composer.l(actions)
                        var onRefund = composer.g()
                        if (refundChanged || onRefund === empty) {
                            onRefund = RefundDetailLambda(actions, 0)
                            composer.E(onRefund)
                        }
                        list = ListHelpers.listOf(
                            WidgetType.Text(refundText, color = white, onClick = onRefund as Function0<Unit>)
                        )
                        composer.D()
                    } else {
                        // The non-refundable path still passes its own key to L and closes it with
                        // D before using the shared empty list.
                        composer.L(-117777683)
                        composer.D()
                        list = EmptyListHolder.INSTANCE
                    }
                    // The close lambda, case 1 of RefundDetailLambda, runs its own l, g and E
                    // sequence after the refund widget's sequence.
                    val changed = composer.l(actions)
                    var onClose = composer.g()
                    if (changed || onClose === empty) {
                        onClose = RefundDetailLambda(actions, 1)
                        composer.E(onClose)
                    }
                    // The toolbar always uses the close icon and the Red style; only the title and
                    // the widget list depend on refundable.
                    JKCommonToolBarKt.JKCommonToolBar(
                        JKCommonToolBarKt.createJKCommonToolBarInfo(
                            title, iconClose, list, red,
                            onNavigationClick = onClose as Function0<Unit>
                        ),
                        composer,
                        JKCommonToolBarInfo.`$stable`
                    )
                } else {
                    composer.w()
                }
                unit
            }

            else -> TransactionInputKt.invokeTransactionInputAmountContent(
                slot1 as TransactionInputState, slot2 as InputCallbacks, p1 as Composer, p2 as Int
            )
        }
    }
}
