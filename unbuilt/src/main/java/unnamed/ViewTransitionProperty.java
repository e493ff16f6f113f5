/*
 * Forwards each call straight to the matching platform View method. This covers transition alpha
 * in place of normal alpha, the animation matrix, direct setLeftTopRightBottom bounds, and matrix
 * conversion to and from global coordinates. setLayerType alone goes through ViewLayerHelper.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransitionProperty extends ViewUtilsBase {
   @Override
   public final float getAlpha(View view) {
      return view.getTransitionAlpha();
   }

   @Override
   public final void setAlpha(View view, float alpha) {
      view.setTransitionAlpha(alpha);
   }

   @Override
   public final void setAnimationMatrix(View view, Matrix matrix) {
      view.setAnimationMatrix(matrix);
   }

   @Override
   public final void setBounds(View view, int left, int top, int right, int bottom) {
      view.setLeftTopRightBottom(left, top, right, bottom);
   }

   @Override
   public final void setLayerType(int value, View view) {
      ViewLayerHelper.applyLayerType(value, view);
   }

   @Override
   public final void getTransformToGlobal(View view, Matrix matrix) {
      view.transformMatrixToGlobal(matrix);
   }

   @Override
   public final void getTransformToLocal(View view, Matrix matrix) {
      view.transformMatrixToLocal(matrix);
   }
}
