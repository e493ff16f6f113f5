/*
 * An ordered, initially empty list of text lines that callers fill before printing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lines handed to IPrinter.printTemplate in one call.
 */
public final class PrintTemplate {
    public final List<String> lines = new ArrayList<>();
}
