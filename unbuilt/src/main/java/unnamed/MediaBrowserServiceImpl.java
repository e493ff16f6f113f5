/*
 * Connects a MediaBrowserServiceCompat to the platform MediaBrowserService. b creates a
 * ServiceImpl for the compat service, stores it in the inherited field b and calls its onCreate. c
 * answers a platform result by sending null.
 */
package unnamed;

import android.service.media.MediaBrowserService;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media.MediaBrowserServiceCompatApi23$ServiceCompatProxy;

public class MediaBrowserServiceImpl extends androidx.media.a implements MediaBrowserServiceCompatApi23$ServiceCompatProxy {
    public final MediaBrowserServiceCompat service;

    public MediaBrowserServiceImpl(MediaBrowserServiceCompat mediaBrowserServiceCompat) {
        super(mediaBrowserServiceCompat);
        service = mediaBrowserServiceCompat;
    }

    @Override
    public void b() {
        ServiceImpl serviceImpl = new ServiceImpl(service, this);
        b = serviceImpl;
        serviceImpl.onCreate();
    }

    @Override
    public final void c(LiveDataObserver obj) {
        ((MediaBrowserService.Result) obj.target).sendResult(null);
    }
}
