/*
 * Acts as a no-argument supplier whose selector picks one fixed value. The choices are preview or
 * default click callbacks from UI component classes, parts of a MerchantRetrofit networking setup
 * for selectors 7 through 14, or a serial descriptor for kotlin.Unit for selector 15. Each invoke
 * repeats the selected call, so whether the same object comes back depends on the called factory.
 * Selectors 0 to 28 map one-to-one to cases, and every other value, including negatives, falls
 * through to OrderedListNoteKt.previewOnNoteClick.
 */
package unnamed;

import com.altetor.jkoviews.card.membershipcard.MemberShipCardKt;
import com.altetor.jkoviews.infoBlock.slot.OrderedListNoteKt;
import com.altetor.jkoviews.list.ManageListItemKt;
import com.altetor.jkoviews.list.OptionItemUiState;
import com.altetor.jkoviews.list.OptionListKt;
import com.soltafen.merchant.api.service.basic.MerchantRetrofit;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ValueSupplier implements Function0 {
   public final int selector;

   /**
    * The owner argument is not read; this constructor always selects 15, the kotlin.Unit
    * descriptor.
    */
   public ValueSupplier(DescriptorOwner owner) {
      this.selector = 15;
   }

   public ValueSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
         case 0:
            return ManageListItemKt.previewOnItemClick();
         case 1:
            return ManageListItemKt.previewOnEditClick();
         case 2:
            return ManageListItemKt.previewOnDeleteClick();
         case 3:
            return ManageListItemKt.previewOnAddClick();
         case 4:
            return ManageListItemKt.previewOnMoreClick();
         case 5:
            return ManageListItemKt.previewOnToggleClick();
         case 6:
            return MemberShipCardKt.previewOnCardClick();
         case 7:
            return MerchantRetrofit.createGson();
         case 8:
            return MerchantRetrofit.createLoggingInterceptor();
         case 9:
            return MerchantRetrofit.createOkHttpClient();
         case 10:
            return MerchantRetrofit.createHeaderInterceptor();
         case 11:
            return MerchantRetrofit.createRetrofit();
         case 12:
            return MerchantRetrofit.createConverterFactory();
         case 13:
            return MerchantRetrofit.createCallAdapterFactory();
         case 14:
            return MerchantRetrofit.createApiService();
         case 15:
            // Descriptor for the kotlin.Unit object.
            SerialKindType kind = SerialKindType.OBJECT;
            // No type parameters, so the descriptor gets an empty list.
            SerialDescriptor[] typeParameters = new SerialDescriptor[0];
            BuiltSerialDescriptor descriptor = null;
            // The name is a non-blank constant and the kind is OBJECT, so the descriptor is always
            // built here and neither fail branch runs.
            if (!StringSplitter.isBlank("kotlin.Unit")) {
               if (kind != SerialKindType.CLASS) {
                  DescriptorElementsBuilder builder = new DescriptorElementsBuilder("kotlin.Unit");
                  // The element count comes from a builder that has no elements added to it, and a
                  // new descriptor is created on every call.
                  descriptor = new BuiltSerialDescriptor("kotlin.Unit", kind, builder.elementNames.size(), ArrayCopies.toList(typeParameters), builder);
               } else {
                  ErrorReporter.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
               }
            } else {
               ErrorReporter.fail("Blank serial names are prohibited");
            }

            return descriptor;
         case 16:
            return OptionItemUiState.defaultOnClick();
         case 17:
            return OptionItemUiState.defaultOnLongClick();
         case 18:
            return OptionListKt.previewOnOptionClick();
         case 19:
            return OptionListKt.previewOnConfirmClick();
         case 20:
            return OptionListKt.previewOnCancelClick();
         case 21:
            return OptionListKt.previewOnDismiss();
         case 22:
            return OptionListKt.previewOnSelectAll();
         case 23:
            return OptionListKt.previewOnClearAll();
         case 24:
            return OptionListKt.previewOnExpand();
         case 25:
            return OptionListKt.previewOnCollapse();
         case 26:
            return OptionListKt.previewOnBackClick();
         case 27:
            return OptionListKt.previewOnCloseClick();
         case 28:
            return OrderedListNoteKt.previewOnLinkClick();
         // Reached for selector 29 and for any value outside 0 to 28.
         default:
            return OrderedListNoteKt.previewOnNoteClick();
      }
   }
}
