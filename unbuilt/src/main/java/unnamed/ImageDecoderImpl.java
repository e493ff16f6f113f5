/*
 * Implements Coil's Decoder by passing two things to CoroutineExceptions.withContext and returning
 * that call's result: a LazyFactory in mode 10 built around this decoder with its source and
 * options, and the caller's continuation.
 */
package unnamed;

import coil.decode.Decoder;

import kotlin.coroutines.Continuation;

public final class ImageDecoderImpl implements Decoder {
    public final ImageSource source;
    public final ImageRequestContext options;

    public ImageDecoderImpl(ImageSource imageSource, ImageRequestContext imageRequestContext) {
        this.source = imageSource;
        this.options = imageRequestContext;
    }

    @Override
    public final Object a(Continuation continuation) {
        return CoroutineExceptions.withContext(new LazyFactory(10, this), (ContinuationImpl) continuation);
    }
}
