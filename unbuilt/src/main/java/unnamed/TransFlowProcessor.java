/*
 * Fills five untyped fields with fixed-size working arrays and two fresh index buffers, but only
 * when the constructor is given variant 1.
 */
package unnamed;

/**
 * Rest of TransFlowProcessor: R8 merged the constructor of another class into it as "variant 1"
 * (working buffers). The transaction flow compiles in src/main/java/unnamed/TransFlowProcessor.java.
 */
public final class TransFlowProcessor {
  public Object isoFactory;
  public Object trans;
  public Object isoMessage;
  public Object socket;
  public final Object transObservable;

  // Variant 1 only allocates working buffers; any other variant sets up the transaction flow.
  public TransFlowProcessor(int variant) {
    switch (variant) {
      case 1:
        {
          // All three arrays are sized 32.
          this.isoFactory = new PathPoint[32];
          this.isoMessage = new float[32];
          this.trans = new byte[32];
          IndexBuffer emptyBuffer = IndexBuffers.EMPTY;
          // Both buffers are created new here, so neither shares an object with the other or with
          // IndexBuffers.EMPTY.
          this.socket = new IndexBuffer();
          this.transObservable = new IndexBuffer();
          return;
        }
    }
  }
}
