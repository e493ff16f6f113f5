/*
 * Calls IsoFieldUtil.renderImage again with arguments captured from an earlier call, so a composer
 * can repeat the same image rendering.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageCompositionLambda extends LambdaBase implements Function2 {
   public final Object model;
   public final String contentDescription;
   public final Modifier modifier;
   public final PainterSource placeholder;
   public final PainterSource error;
   public final Function1 onState;
   public final ContentScale contentScale;
   public final TintFilter colorFilter;
   /**
    * changed, changed1 and defaults are flag words handed back to renderImage unchanged, except
    * that bit 0 of changed is set on every invocation.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   public ImageCompositionLambda(Object model, String contentDescription, Modifier modifier, PainterSource placeholder, PainterSource error, PainterSource fallback, Function1 onState, ContentScale contentScale, TintFilter colorFilter, int changed, int changed1, int defaults) {
      super(2);
      this.model = model;
      this.contentDescription = contentDescription;
      this.modifier = modifier;
      this.placeholder = placeholder;
      this.error = error;
      this.onState = onState;
      this.contentScale = contentScale;
      this.colorFilter = colorFilter;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      ((Number)o1).intValue();
      // The composer comes from the first argument; the integer passed as the second argument does
      // not reach renderImage.
      IsoFieldUtil.renderImage(this.model, this.contentDescription, this.modifier, this.placeholder, this.error, this.onState, this.contentScale, this.colorFilter, (Composer)o, this.changed | 1, this.changed1, this.defaults);
      // Returns UnitValue.INSTANCE on every invocation.
      return UnitValue.INSTANCE;
   }
}
