/*
 * Saves the locals of ImagePipeline2.decode while it is suspended and re-enters decode with itself
 * when resumed.
 */
package unnamed;

import coil.EventListener;
import coil.decode.Decoder;

public final class DecodeContinuation extends ContinuationBase {
    public ImagePipeline2 ownerCopy;
    public FetchState fetchState;
    public PipelineComponents pipeline;
    public ContextHolder imageRequest;
    public Object data;
    public ImageRequestOptions options;
    public EventListener listener;
    public Decoder decoder;
    public int flags;
    public Object result;
    public int labelBits;
    public final ImagePipeline2 owner;

    public DecodeContinuation(ImagePipeline2 owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of labelBits flags this entry as a resume of the suspended decode,
        // whose state is carried in this object's fields.
        this.labelBits |= Integer.MIN_VALUE;
        return ImagePipeline2.decode(this.owner, null, null, null, null, null, null, this);
    }
}
