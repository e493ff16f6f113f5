package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContentLambda extends LambdaBase implements Function2 {
   public final PaddingValues contentPadding;
   public final Function3 content;

   public ScaffoldContentLambda(PaddingValues contentPadding, Function3 content) {
      super(2);
      this.contentPadding = contentPadding;
      this.content = content;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      // When the low two bits are 2 and the composer allows skipping, nothing is emitted this
      // pass.
      if ((((Number)o1).intValue() & 3) == 2 && composer.t()) {
         composer.w();
      } else {
         float minWidth = ContentDefaults.minWidth;
         float minHeight = ContentDefaults.minHeight;
         // Content gets a minimum size from ContentDefaults, with the scaffold's content padding
         // applied inside it.
         Modifier modifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.a(androidx.compose.ui.j.b, minWidth, minHeight), this.contentPadding);
         RowPolicy policy = ColumnMeasurePolicyFactory.create(ArrangementDefaults.horizontal, androidx.compose.ui.b.k, composer, 54);
         int keyHash = composer.F();
         PersistentCompositionLocalMap locals = composer.z();
         Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
         NodeFactory factory = ComposeUiNode2.factory;
         // A node can be emitted only when an applier is present; otherwise composition fails
         // here.
         if (composer.u() == null) {
            ComposeBinder.reportMissingApplier();
            throw null;
         }

         composer.s();
         // While inserting, a new node comes from the factory; otherwise the existing node is
         // reused.
         if (composer.m()) {
            composer.v(factory);
         } else {
            composer.A();
         }

         ComposerUpdater.set(composer, policy, ComposeUiNode2.measurePolicySetter);
         ComposerUpdater.set(composer, locals, ComposeUiNode2.localsSetter);
         ComposeNodeKey keyHashSetter = ComposeUiNode2.keyHashSetter;
         // The key hash is written only on insertion or when it differs from the stored value.
         if (composer.m() || !EqualityUtils.areEqual(composer.g(), keyHash)) {
            ComposeNodeReuser.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
         }

         ComposerUpdater.set(composer, materialized, ComposeUiNode2.modifierSetter);
         Integer changed = 6;
         this.content.invoke(RowScopeValue.INSTANCE, composer, changed);
         composer.J();
      }

      return UnitValue.INSTANCE;
   }
}
