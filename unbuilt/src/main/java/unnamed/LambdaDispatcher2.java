/*
 * Packs a case number and up to two captured objects into one zero-argument function. invoke
 * switches on the case and casts first and second to the types that branch expects. It then either
 * forwards them to a helper and returns its result, or does a short inline step. Side-effect-only
 * branches return UnitValue.INSTANCE, and the others return what they build, such as a descriptor,
 * a name map, a slot collection or a lazy item provider. Captured objects of the wrong type fail
 * with ClassCastException at the cast, and any number outside 0 to 28 runs the default branch.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.facebook.common.webp.WebpBitmapFactory;
import com.facebook.imagepipeline.core.ImagePipelineExperiments;
import com.facebook.imagepipeline.platform.PlatformDecoderOptions;
import com.altetor.jkoad.event.JkoAdEventListener;
import com.altetor.jkoad.ui.feed.compose.AdFeedLeftImgRightTextKt;
import com.altetor.jkoad.ui.feed.compose.component.AdBannerKt;
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeaderKt;
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeaderState;
import com.altetor.jkoad.ui.feed.compose.component.BannerItem;
import com.altetor.jkoad.ui.legacy.AdLegacyFloatingKt;
import com.altetor.jkoad.ui.legacy.AdLegacyFloatingState;
import com.altetor.jkoad.ui.state.LeftImgRightText;
import com.altetor.jkoviews.calculator.CalculatorKeyboardKt;
import com.altetor.jkoviews.datePicker.DateFilterGroupConfig;
import com.altetor.jkoviews.datePicker.DateFilterGroupKt;
import com.altetor.jkoviews.hub.ContentItem;
import com.altetor.jkoviews.hub.HubItemUiState;
import com.altetor.jkoviews.hub.HubListKt;
import com.altetor.jkoviews.infoBlock.block.BlockType;
import com.altetor.jkoviews.infoBlock.block.InfoBlockKt;
import com.altetor.jkoviews.jkbottomsheet.ChooserListBottomSheetKt;
import com.altetor.jkoviews.jkbottomsheet.ChooserListBottomSheetUiState;
import com.altetor.jkoviews.jkbottomsheet.ExpandedType;
import com.altetor.jkoviews.jkbottomsheet.JKoTriSectionBottomSheetKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.Channel;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonException;

public final class LambdaDispatcher2 implements Function0 {
    /**
     * Chooses the branch taken in invoke; first and second are read with the casts that branch
     * expects.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    public LambdaDispatcher2(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        // Stays null unless case 13 finds second in the slot table; i is the handler index used by
        // case 8.
        NodeLocation location = null;
        int i = 0;
        // Returned by each case whose work is only a side effect.
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                // Cases 0 to 3 pass first and second in order to the helper for that case and
                // return its result.
                return AdBannerKt.onBannerClick((Function1) first, (BannerItem) second);
            case 1:
                return AdFeedHeaderKt.onHeaderClick((JkoAdEventListener) first, (AdFeedHeaderState) second);
            case 2:
                return AdFeedLeftImgRightTextKt.onAdClick((JkoAdEventListener) first, (LeftImgRightText) second);
            case 3:
                return AdLegacyFloatingKt.toggleShrink((AdLegacyFloatingState) first, (MutableState) second);
            // Runs the function held in second at this point and keeps its result in the holder,
            // replacing any earlier value.
            case 4:
                ((ValueHolder4) first).value = ((Function0) second).invoke();
                return unit;
            case 5:
                {
                    ((Channel) first).g(second);
                    return unit;
                }
            case 6:
                {
                    LayoutBinder layoutBinder = (LayoutBinder) first;
                    MeasureContext measureContext = (MeasureContext) second;
                    // Recomputes the bound policy on every invoke from the node's scope, the
                    // layout direction and the context itself, overwriting the previous policy.
                    layoutBinder.boundPolicy = layoutBinder.policyFactory.resolve(measureContext.node.getScope(),
                            measureContext.getLayoutDirection(), measureContext);
                    return unit;
                }
            case 7:
                {
                    TextFieldValue textFieldValue = (TextFieldValue) first;
                    MutableState mutableState = (MutableState) second;
                    // Only selection and composition are compared, not text. A value whose text
                    // differs but whose selection and composition match the current state is not
                    // written.
                    if (!TextRange.equalsImpl(textFieldValue.selection, ((TextFieldValue) mutableState.getValue()).selection)
                            || !Intrinsics.areEqual(textFieldValue.composition,
                                    ((TextFieldValue) mutableState.getValue()).composition)) {
                        mutableState.setValue(textFieldValue);
                    }
                    return unit;
                }
            case 8:
                {
                    ListenerHolder listenerHolder = (ListenerHolder) first;
                    ButtonColors buttonColors = (ButtonColors) second;
                    // A null holder leaves second as the result. Otherwise each handler, in list
                    // order, gets the same ValueHolder3 seeded with current, so later handlers see
                    // the changes made by earlier ones. With no handlers, current is kept as it
                    // is.
                    if (listenerHolder != null) {
                        SnapshotStateList handlers = listenerHolder.handlers;
                        boolean empty = handlers.isEmpty();
                        ButtonColors current = listenerHolder.current;
                        if (!empty) {
                            ValueHolder3 valueHolder3 = new ValueHolder3(current);
                            int size = handlers.size();
                            for (; i < size; i++) {
                                ((Function1) handlers.get(i)).invoke(valueHolder3);
                            }
                            current = valueHolder3.current;
                        }
                        // The outcome is stored back before it is used, and it replaces second
                        // only when it is non-null.
                        listenerHolder.current = current;
                        if (current != null) {
                            buttonColors = current;
                        }
                    }
                    return buttonColors;
                }
            case 9:
                // The helper takes second before first, so the captured values are passed in
                // swapped order; cases 11, 14 and 26 do the same.
                return CalculatorKeyboardKt.onClearPressed((HapticFeedback) second, (Function1) first);
            case 10:
                return ChooserListBottomSheetKt.filterCurrentPage((ChooserListBottomSheetUiState) first, (MutableState) second);
            case 11:
                return ChooserListBottomSheetKt.hideKeyboard((SoftwareKeyboardController) second, (Function1) first);
            case 12:
                {
                    ComposerImpl composerImpl = (ComposerImpl) first;
                    SelectionRequest selectionRequest = (SelectionRequest) second;
                    // Applies the requested start, end and anchor, with the last flag always set
                    // to true.
                    composerImpl.applySelection(selectionRequest.start, selectionRequest.end, selectionRequest.anchor, true);
                    return unit;
                }
            case 13:
                {
                    // Locates the node or slot holding the key, then collects the slots from there on
                    ComposerImpl composerImpl = ((SlotTableOwner) first).composer;
                    CompositionData slotTable = composerImpl.slotTable;
                    boolean inserting = composerImpl.inserting;
                    Collection slots = EmptySet.INSTANCE;
                    // The search runs only while the composer is inserting; otherwise the result
                    // is EmptySet.
                    if (inserting) {
                        SlotReader slotReader = slotTable.openReader();
                        int group = 0;
                        try {
                            int nextGroup;
                            // Groups are scanned in order and the first match wins. A match is
                            // second itself, or a WrappedValue whose value is second, both
                            // compared by identity.
                            groups: for (; group < slotTable.groupsSize; group = nextGroup) {
                                node: {
                                    if (slotReader.isNode(group)) {
                                        Object object = slotReader.node(group);
                                        if (object != second) {
                                            WrappedValue wrappedValue;
                                            if (object instanceof WrappedValue) {
                                                wrappedValue = (WrappedValue) object;
                                            } else {
                                                wrappedValue = null;
                                            }
                                            if ((wrappedValue != null ? wrappedValue.value : null) != second) {
                                                // The node did not match, so the group's slots are
                                                // scanned next.
                                                break node;
                                            }
                                        }
                                        location = new NodeLocation(group, null);
                                        // A node match records the group with no slot and leaves
                                        // the loop at once.
                                        break;
                                    }
                                }
                                int[] groupData = slotReader.groups;
                                int slotStart = SlotGroups.slotAnchor(groupData, group);
                                nextGroup = group + 1;
                                // A group's slots run from its anchor to the next group's anchor,
                                // which is the fifth int of that group's five-int record. For the
                                // last group they run to slotsSize instead. Anchors 10 and 13 give
                                // three slots.
                                int slotCount = (nextGroup < slotReader.groupsSize ? groupData[nextGroup * 5 + 4]
                                        : slotReader.slotsSize) - slotStart;
                                int slot = 0;
                                while (slot < slotCount) {
                                    Object object = slotReader.slot(group, slot);
                                    if (object != second) {
                                        WrappedValue wrappedValue;
                                        if (object instanceof WrappedValue) {
                                            wrappedValue = (WrappedValue) object;
                                        } else {
                                            wrappedValue = null;
                                        }
                                        if ((wrappedValue != null ? wrappedValue.value : null) != second) {
                                            slot++;
                                            continue;
                                        }
                                    }
                                    // A slot match records both the group and the slot and ends
                                    // the outer loop.
                                    location = new NodeLocation(group, slot);
                                    break groups;
                                }
                            }
                        } finally {
                            // The reader is closed even if a slot read throws.
                            slotReader.close();
                        }
                        if (location != null) {
                            int index = location.index;
                            Integer slot = location.slot;
                            // The second reader opens only if the composer is still inserting. If
                            // it is not, slots stays empty, but the composer's collected slots are
                            // still appended below.
                            if (composerImpl.inserting) {
                                SlotReader reader = slotTable.openReader();
                                try {
                                    slots = CoroutineUtils.collectSlotsFrom(reader, index, slot);
                                } finally {
                                    reader.close();
                                }
                            }
                            slots = CollectionUtils.plus(slots, composerImpl.collectedSlots());
                        }
                    }
                    return slots;
                }
            case 14:
                return DateFilterGroupKt.confirmDate((DatePickerState) second, (Function1) first);
            case 15:
                return DateFilterGroupKt.buildFilterTags((DateFilterGroupConfig) first, (MutableState) second);
            case 16:
                {
                    // second is invoked on each call to get fresh coordinates, which are passed to
                    // the provider's v1. The result is packed into one long and boxed.
                    long packed = OffsetUtils.pack(((TextContextMenuDataProvider) first)
                            .v1((LayoutCoordinates) ((Function0) second).invoke()));
                    return new BoxedOffset(packed);
                }
            case 17:
                {
                    ContextMenuHolder contextMenuHolder = (ContextMenuHolder) first;
                    TextContextMenuSession textContextMenuSession = (TextContextMenuSession) second;
                    contextMenuHolder.callback.invoke(textContextMenuSession);
                    return unit;
                }
            case 18:
                {
                    EnumSerializerCache enumSerializerCache = (EnumSerializerCache) first;
                    String serialName = (String) second;
                    PluginSerialDescriptor descriptor = enumSerializerCache.cached;
                    // A cached descriptor is returned as it is. Otherwise a new one gets one
                    // element per enum constant name, in the order of values, and is returned
                    // without being stored in cached.
                    if (descriptor == null) {
                        Enum[] values;
                        descriptor = new EnumSerialDescriptor(serialName, (values = enumSerializerCache.values).length);
                        for (Enum value : values) {
                            descriptor.addElement(value.name(), false);
                        }
                    }
                    return descriptor;
                }
            case 19:
                ((ValueHolder4) first).value = Intrinsics.valueOrDefault((ValueSource) second, DefaultValues2.DEFAULT);
                return unit;
            case 20:
                return HubListKt.onItemClick((HubItemUiState) first, (ContentItem) second);
            case 21:
                // Cases 21 to 24 pass the builder and one option object to the builder's static
                // helpers and return what those helpers return.
                return ImagePipelineExperiments.Builder.e((ImagePipelineExperiments.Builder) first,
                        (WebpBitmapFactory.WebpErrorLogger) second);
            case 22:
                return ImagePipelineExperiments.Builder.b((ImagePipelineExperiments.Builder) first,
                        (ImagePipelineExperiments.ProducerFactoryMethod) second);
            case 23:
                return ImagePipelineExperiments.Builder.F((ImagePipelineExperiments.Builder) first, (WebpBitmapFactory) second);
            case 24:
                return ImagePipelineExperiments.Builder.s((ImagePipelineExperiments.Builder) first,
                        (PlatformDecoderOptions) second);
            case 25:
                return InfoBlockKt.toggleAccordion((BlockType.Accordion) first, (MutableState) second);
            case 26:
                {
                    ExpandedType expandedType = (ExpandedType) first;
                    return JKoTriSectionBottomSheetKt.createState((AnimationSpec) second, expandedType);
                }
            case 27:
                {
                    DialogInfo dialogInfo = (DialogInfo) second;
                    Function1 onEvent = (Function1) first;
                    // The dismiss event is sent only for a dismissable dialog; otherwise nothing
                    // happens and unit is returned.
                    if (dialogInfo.isDismissable()) {
                        onEvent.invoke(DialogEvent.OnDismissBehaviorTrigger);
                    }
                    return unit;
                }
            case 28:
                {
                    // Maps every alternative JSON name to its element index, rejecting duplicates
                    SerialDescriptor descriptor = (SerialDescriptor) first;
                    JsonFormat jsonFormat = (JsonFormat) second;
                    Map map = new LinkedHashMap<>();
                    JsonConfig configuration = jsonFormat.configuration;
                    // The format and descriptor are validated before any names are read.
                    DescriptorChecks.validate(jsonFormat, descriptor);
                    int elementCount = descriptor.f();
                    for (int index = 0; index < elementCount; index++) {
                        Iterable annotations = descriptor.h(index);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof JsonNames) {
                                list.add(annotation);
                            }
                        }
                        // An element counts only if it has exactly one JsonNames annotation; with
                        // none or several, it adds no names.
                        JsonNames jsonNames = (JsonNames) (list.size() == 1 ? list.get(0) : null);
                        if (jsonNames != null) {
                            String[] names = jsonNames.names();
                            if (names != null) {
                                for (String name : names) {
                                    String kind;
                                    // The kind is used only to word the error message, naming enum
                                    // values or properties.
                                    if (Intrinsics.areEqual(descriptor.e(), SerialKinds.ENUM)) {
                                        kind = "enum value";
                                    } else {
                                        kind = "property";
                                    }
                                    // All elements share one map, so a name listed twice throws,
                                    // even when the same element lists it twice. If elements 0 and
                                    // 2 both list id, the message names element 2 and element 0.
                                    if (map.containsKey(name)) {
                                        throw new JsonException("The suggested name '" + name + "' for " + kind + " "
                                                + descriptor.g(index) + " is already one of the names for " + kind + " "
                                                + descriptor.g(((Number) kotlin.collections.a.D0(name, map)).intValue())
                                                + " in " + descriptor);
                                    }
                                    // Only names from JsonNames are added, each mapped to its
                                    // element index.
                                    map.put(name, index);
                                }
                            }
                        }
                    }
                    // An empty result is replaced by the shared EmptyMap.INSTANCE.
                    return map.isEmpty() ? EmptyMap.INSTANCE : map;
                }
            default:
                {
                    // Reads the current content and the nearest index range on every invoke, so
                    // each call builds a fresh key index map and provider from the latest state.
                    androidx.compose.runtime.e contentState = (androidx.compose.runtime.e) first;
                    LazyItemProviderFactory factory = (LazyItemProviderFactory) second;
                    IntervalContent content = (IntervalContent) contentState.getValue();
                    androidx.compose.foundation.lazy.layout.e keyIndexMap = new androidx.compose.foundation.lazy.layout.e(
                            (IndexRange) factory.state.nearestRangeState.getValue(), content);
                    return new LazyItemProvider(factory, content, keyIndexMap);
                }
        }
    }

    /**
     * Stores the function as first and the other value as second, with the case number last. So
     * new LambdaDispatcher2(x, f, 9) behaves like new LambdaDispatcher2(9, f, x).
     */
    public LambdaDispatcher2(Object second, Function1 function, int caseId) {
        this.caseId = caseId;
        this.second = second;
        this.first = function;
    }
}
