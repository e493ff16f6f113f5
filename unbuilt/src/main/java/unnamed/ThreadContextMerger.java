/*
 * Function2 whose behavior depends on which constructor was used. The BlockItem constructor
 * renders a transaction item row and the SelectionController one renders selection content; in
 * both, the Composer comes first and the second argument is read but unused. The ValueHolder4
 * constructor makes a fold step that merges coroutine context elements.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.soltafen.merchant.model.transactionRecord.BlockItem;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CopyableThreadContextElement;

public final class ThreadContextMerger
implements Function2 {
    public final int kind;
    public final Object subject;
    public final boolean copyOnMerge;

    public ThreadContextMerger(boolean bl2, BlockItem blockItem, int n10) {
        this.kind = 2;
        this.copyOnMerge = bl2;
        this.subject = blockItem;
    }

    public ThreadContextMerger(SelectionController selectionController, boolean bl2, int n10) {
        this.kind = 0;
        this.subject = selectionController;
        this.copyOnMerge = bl2;
    }

    public ThreadContextMerger(ValueHolder4 valueHolder4, boolean bl2) {
        this.kind = 1;
        this.subject = valueHolder4;
        this.copyOnMerge = bl2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n10 = this.kind;
        Unit unit = Unit.INSTANCE;
        Object object3 = this.subject;
        boolean bl2 = this.copyOnMerge;
        switch (n10) {
            default: {
                BlockItem blockItem = (BlockItem)object3;
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                TransactionDetailBlocks.ItemRow(bl2, blockItem, composer, AppUtils.adjustChangedFlags(1));
                return unit;
            }
            // Non-copyable elements go to context.p unchanged. For a copyable element,
            // holder.value is checked with o for its key: when that gives null, the element goes
            // to p, or its O() result when copyOnMerge is set; otherwise holder.value is replaced
            // by its E result for that key and the element's X() result goes to p.
            case 1: {
                ValueHolder4 holder = (ValueHolder4)object3;
                CoroutineContext context = (CoroutineContext)object;
                CoroutineContext.Element element = (CoroutineContext.Element)object2;
                if (!(element instanceof CopyableThreadContextElement)) {
                    return context.p(element);
                }
                if (((CoroutineContext)holder.value).o(element.getKey()) == null) {
                    return context.p(bl2 ? ((CopyableThreadContextElement)element).O() : (CopyableThreadContextElement)element);
                }
                // holder.value is shared across successive calls, so each match changes what later
                // elements are checked against.
                holder.value = ((CoroutineContext)holder.value).E(element.getKey());
                return context.p(((CopyableThreadContextElement)element).X());
            }
            case 0: 
        }
        SelectionController selectionController = (SelectionController)object3;
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        PaymentCancelReason.SelectionContent(selectionController, bl2, composer, AppUtils.adjustChangedFlags(1));
        return unit;
    }
}
