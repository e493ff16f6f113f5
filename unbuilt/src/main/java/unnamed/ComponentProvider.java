/*
 * A lazy provider whose get picks one of two lookups by classId: 0 resolves arg as a String
 * through ComponentDiscovery, and any other value treats arg as a FirebaseApp and returns its
 * FirebaseInstallations.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ComponentProvider implements Provider {
    public final int classId;
    public final Object arg;

    public ComponentProvider(int classId, Object arg) {
        this.classId = classId;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        int i = this.classId;
        Object arg = this.arg;
        switch (i) {
            case 0:
                return ComponentDiscovery.a((String) arg);
            default:
                return FirebaseInstallations.e((FirebaseApp) arg);
        }
    }
}
