/*
 * Glide loader factory that picks a loader by kind: kind 0 builds a ContextModelLoader with the
 * stored context and 2, and any other kind builds a ResourceIdModelLoader over the registry's
 * Integer-to-InputStream loader.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

public final class ContextModelLoaderFactory implements ModelLoaderFactory {
   public final Context context;
   public final int kind;

   public ContextModelLoaderFactory(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final ModelLoader s(LoaderRegistry registry) {
      switch(this.kind) {
         case 0:
            return new ContextModelLoader(this.context, 2);
         default:
            return new ResourceIdModelLoader(this.context, registry.buildModelLoader(Integer.class, InputStream.class));
      }
   }
}
