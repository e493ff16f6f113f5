/*
 * A Firebase ComponentFactory whose create call delegates to one of two static helpers, chosen by
 * componentKind. It passes the stored name, the container, and the stored argument cast to the
 * type that helper expects. Kind 0 uses ComponentMonitor with a Component, and any other kind uses
 * LibraryVersionComponent with a VersionExtractor.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class RegistrarComponentFactory implements ComponentFactory {
    public final int componentKind;
    public final String componentName;
    public final Object componentArg;

    public RegistrarComponentFactory(int i, String str, Object obj) {
        this.componentKind = i;
        this.componentName = str;
        this.componentArg = obj;
    }

    @Override
    public final Object create(ComponentContainer container) {
        int i = this.componentKind;
        Object obj = this.componentArg;
        String str = this.componentName;
        switch (i) {
            // A kind paired with an argument of the wrong type throws ClassCastException when
            // create runs, not at construction.
            case 0:
                return ComponentMonitor.a(str, (Component) obj, container);
            default:
                return LibraryVersionComponent.a(str, (LibraryVersionComponent.VersionExtractor) obj, container);
        }
    }
}
