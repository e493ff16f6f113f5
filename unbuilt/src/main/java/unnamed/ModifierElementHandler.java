/*
 * Appends each Modifier.Element it is given to the wrapped ElementList and returns Boolean.TRUE
 * every time, so a caller that stops on false visits every element.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ModifierElementHandler extends LambdaBase implements Function1 {
    public final ElementList $this_mutate;

    public ModifierElementHandler(ElementList elements) {
        super( 1 );
        this.$this_mutate = elements;
    }

    @Override
    public final Object invoke(Object obj) {
        Modifier.Element element = (Modifier.Element) obj;
        this.$this_mutate.add( element );
        return Boolean.TRUE;
    }
}
