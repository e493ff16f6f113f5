/*
 * One object serving two callers, with fields reused by both. The Uploader constructor prepares
 * execute, which runs as a SynchronizationGuard critical section. The session constructor prepares
 * handle, which runs when a deferred Crashlytics native component provider is available. Each
 * method casts the shared fields to its own types, so calling the method that does not match the
 * constructor used throws ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class SessionUploadTask implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
   public final Object uploaderOrSessionId;
   public final Object eventsOrAppId;
   public final Object contextOrSessionData;
   public final long timestamp;

   public SessionUploadTask(Uploader uploader, Iterable events, TransportContext context, long timestamp) {
      super();
      this.uploaderOrSessionId = uploader;
      this.eventsOrAppId = events;
      this.contextOrSessionData = context;
      this.timestamp = timestamp;
   }

   public SessionUploadTask(String sessionId, String appId, long timestamp, StaticSessionData sessionData) {
      super();
      this.uploaderOrSessionId = sessionId;
      this.eventsOrAppId = appId;
      this.timestamp = timestamp;
      this.contextOrSessionData = sessionData;
   }

   @Override
   public void handle(Provider provider) {
      CrashlyticsNativeComponentDeferredProxy.a((String)this.uploaderOrSessionId, (String)this.eventsOrAppId, this.timestamp, (StaticSessionData)this.contextOrSessionData, provider);
   }

   @Override
   public Object execute() {
      // Passes the three fields and the timestamp to Uploader.b and returns its result as the
      // critical section's value.
      return Uploader.b((Uploader)this.uploaderOrSessionId, (Iterable)this.eventsOrAppId, (TransportContext)this.contextOrSessionData, this.timestamp);
   }
}
