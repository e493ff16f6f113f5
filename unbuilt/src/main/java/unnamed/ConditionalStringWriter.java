/*
 * Writes text to the StringSink held by the base class, as a line via appendLine or as plain text
 * via append.
 */
package unnamed;

public final class ConditionalStringWriter extends WriterBase {
   public final boolean useFirstWriter;

   public ConditionalStringWriter(StringSink sink, boolean useFirstWriter) {
      super(sink);
      // Fixed per instance, so every write on one writer uses the same sink method.
      this.useFirstWriter = useFirstWriter;
   }

   @Override
   public final void write(String text) {
      // Throws NullPointerException for null text before anything is written.
      text.getClass();
      StringSink writer = (StringSink)this.sink;
      if (this.useFirstWriter) {
         writer.appendLine(text);
      } else {
         writer.append(text);
      }
   }
}
