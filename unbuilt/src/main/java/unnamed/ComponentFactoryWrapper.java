/*
 * A single Firebase ComponentFactory that picks what to build from kind. Kind 0 goes to
 * DefaultHeartBeatController and kind 1 to FirebaseMessagingRegistrar, each with a Qualified
 * argument. Every other kind goes to CrashlyticsRegistrar, with the registrar itself as the
 * argument.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class ComponentFactoryWrapper implements ComponentFactory {
    public final int kind;
    public final Object argument;

    public ComponentFactoryWrapper(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                // The argument's type must match the kind; a mismatch throws ClassCastException
                // when the container calls create.
                Qualified qualified0 = (Qualified) this.argument;
                return DefaultHeartBeatController.c(qualified0, container);
            case 1:
                Qualified qualified1 = (Qualified) this.argument;
                return FirebaseMessagingRegistrar.a(qualified1, container);
            default:
                CrashlyticsRegistrar crashlyticsRegistrar = (CrashlyticsRegistrar) this.argument;
                return CrashlyticsRegistrar.a(crashlyticsRegistrar, container);
        }
    }
}
