/*
 * Composable lambda taking a Composer and change flags that emits a padded column holding three
 * optional slots (start, center and end) followed by a box with the trailing content. Start
 * content runs under a provided content color. Center, end and trailing content each get a color
 * and a TypographyStyles style. Each node is set up in a fixed order: key hash, local map and
 * materialized modifier are read first, then the node is created or reused and its properties are
 * set. The lambda returns UnitResult.INSTANCE whenever it returns.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public final class ToolbarContentLambda extends LambdaBase implements Function2 {
   public final Function2 startContent;
   public final Function2 centerContent;
   public final Function2 endContent;
   /**
    * tint colors the start slot, titleColor the center slot, subtitleColor the end slot and
    * actionColor the trailing content.
    */
   public final long tint;
   public final long titleColor;
   public final long subtitleColor;
   public final long actionColor;
   public final ComposeNode trailingContent;

   public ToolbarContentLambda(Function2 startContent, Function2 centerContent, Function2 endContent, long tint, long titleColor, long subtitleColor, long actionColor, ComposeNode trailingContent) {
      super(2);
      this.startContent = startContent;
      this.centerContent = centerContent;
      this.endContent = endContent;
      this.tint = tint;
      this.titleColor = titleColor;
      this.subtitleColor = subtitleColor;
      this.actionColor = actionColor;
      this.trailingContent = trailingContent;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // When the low two bits of the flags equal 2 and composer.t() is true, only composer.w()
      // runs and nothing is emitted.
      if((((Number)changedArg).intValue() & 3) == 2 && composer.t()) {
         composer.w();
      } else {
         Modifier padded = androidx.compose.foundation.layout.a.k(androidx.compose.ui.j.b, ContainerComposables.defaultPadding);
         ColumnLayoutPolicy columnPolicy = ArrangementMeasurePolicies.rememberPolicy(Arrangements.TOP, androidx.compose.ui.b.m, composer, 0);
         // The key hash, local map and modifier are read before the node is created and are then
         // written into it through the setters below.
         int keyHash = composer.F();
         PersistentCompositionLocalMap localMap = composer.z();
         Modifier modifier = ModifierMaterializer.materialize(composer, padded);
         ComposeUiNode.c.getClass();
         ComposeNodeFactory factory = UiNodeOps.CONSTRUCTOR;
         // A null composer.u() calls ComposeBinder.invalidApplier and then throws, so no node is
         // emitted.
         if(composer.u() == null) {
            ComposeBinder.invalidApplier();
            throw null;
         } else {
            composer.s();
            // composer.m() chooses between creating the node from factory through v and calling A
            // instead.
            if(composer.m()) {
               composer.v(factory);
            } else {
               composer.A();
            }

            ContainerKt.set(composer, columnPolicy, UiNodeOps.SET_MEASURE_POLICY);
            ContainerKt.set(composer, localMap, UiNodeOps.SET_LOCAL_MAP);
            ComposeNodeKey keySetter = UiNodeOps.SET_KEY_HASH;
            // The key hash is written only when m() is true or the value from g() differs, so an
            // unchanged hash causes no write.
            if(composer.m() || !KotlinHelpers.areEqual(composer.g(), Integer.valueOf(keyHash))) {
               ComposeNodeReuser.apply(keyHash, composer, keyHash, keySetter);
            }

            ContainerKt.set(composer, modifier, UiNodeOps.SET_MODIFIER);
            // Each optional slot sits between composer.L with its own constant and composer.D, and
            // the pair is emitted even when the slot is null, so the call sequence does not depend
            // on which slots are present.
            composer.L(-1924971291);
            Function2 start = this.startContent;
            if(start != null) {
               PaymentCancelReason.provideLocal(ContentColors.LOCAL.provides(new Color2(this.tint)), KotlinHelpers.composableLambda(934657765, new StartContentLambda(start), composer), composer, 56);
            }

            composer.D();
            composer.L(-1924961479);
            Function2 center = this.centerContent;
            if(center != null) {
               StyleSpec titleStyle = TypographyStyles.styleFor(composer, 9);
               // The center lambda also receives start, which may be null.
               ComposeNode titleNode = KotlinHelpers.composableLambda(434448772, new CenterContentLambda(start, center), composer);
               StyledContent.provide(this.titleColor, titleStyle, titleNode, composer, 384);
            }

            composer.D();
            composer.L(-1924936431);
            Function2 end = this.endContent;
            if(end != null) {
               StyleSpec subtitleStyle = TypographyStyles.styleFor(composer, 2);
               ComposeNode subtitleNode = KotlinHelpers.composableLambda(-796843771, new EndContentLambda(end), composer);
               StyledContent.provide(this.subtitleColor, subtitleStyle, subtitleNode, composer, 384);
            }

            composer.D();
            // The box is set up before either J call, so it nests inside the column; it reuses
            // factory and keySetter from the column.
            HorizontalAlignElement alignElement = new HorizontalAlignElement(androidx.compose.ui.b.o);
            MeasurePolicy boxPolicy = BoxMeasurePolicyFactory.create(androidx.compose.ui.b.a, false);
            int boxKeyHash = composer.F();
            PersistentCompositionLocalMap boxLocalMap = composer.z();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, alignElement);
            if(composer.u() == null) {
               ComposeBinder.invalidApplier();
               throw null;
            } else {
               composer.s();
               if(composer.m()) {
                  composer.v(factory);
               } else {
                  composer.A();
               }

               ContainerKt.set(composer, boxPolicy, UiNodeOps.SET_MEASURE_POLICY);
               ContainerKt.set(composer, boxLocalMap, UiNodeOps.SET_LOCAL_MAP);
               if(composer.m() || !KotlinHelpers.areEqual(composer.g(), Integer.valueOf(boxKeyHash))) {
                  ComposeNodeReuser.apply(boxKeyHash, composer, boxKeyHash, keySetter);
               }

               ContainerKt.set(composer, boxModifier, UiNodeOps.SET_MODIFIER);
               StyleSpec actionStyle = TypographyStyles.styleFor(composer, 10);
               // Trailing content is always provided, unlike the three slots, which are skipped
               // when null.
               StyledContent.provide(this.actionColor, actionStyle, this.trailingContent, composer, 0);
               // There is one J call for each node set up above, the box's first and then the
               // column's.
               composer.J();
               composer.J();
            }
         }
      }

      return UnitResult.INSTANCE;
   }
}
