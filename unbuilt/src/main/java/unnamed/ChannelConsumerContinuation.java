/*
 * Suspension frame used by ChannelConsumer.consume. It keeps the resume result, a state label and
 * the channel iterator between suspensions. On resume it stores the result, sets the label's top
 * bit and calls consume again with itself.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelIterator;

public final class ChannelConsumerContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final ChannelConsumer owner;
   public ChannelIterator iterator;

   public ChannelConsumerContinuation(ChannelConsumer owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.consume(this);
   }
}
