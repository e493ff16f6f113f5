/*
 * Runnable whose int type picks one of three jobs, all run on the calling thread. Type 0 syncs app
 * locales with the platform on API 33 and higher. If the platform reports no locales, tags read
 * from LocaleStorage are applied. The AppLocalesMetadataHolderService component is then enabled,
 * so later runs skip the sync. Type 1 passes a type 2 instance to a new single-thread executor,
 * and type 2 calls ComposeBinder.writeProfile with the stored context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppLocalesInitializer implements Runnable {
    /**
     * Selects the branch in run; only 0 and 1 are matched, and every other value takes the default
     * branch.
     */
    public final int type;
    public final Context context;

    public AppLocalesInitializer(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public final void run() {
        int type = this.type;
        Context context = this.context;
        switch (type) {
            case 0:
                {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 33) {
                        ComponentName componentName = new ComponentName(context,
                                "androidx.appcompat.app.AppLocalesMetadataHolderService");
                        // A state of 1 (COMPONENT_ENABLED_STATE_ENABLED) means an earlier run
                        // finished the sync; any other state, including the default, runs it.
                        if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                            AppLocaleList appLocales;
                            found: {
                                if (sdkInt >= 33) {
                                    // Ask the first live delegate's locale service for the app locales
                                    ActivityReferenceList delegates = AppLocalesStorage.activeDelegates;
                                    ReferenceIterator iterator = new ReferenceIterator(delegates);
                                    // Only the first delegate that is live and has a context is
                                    // consulted: if its locale service is null the loop breaks and
                                    // the result is EMPTY instead of trying the next delegate.
                                    while (true) {
                                        Object systemService;
                                        if (iterator.hasNext()) {
                                            AppLocalesStorage delegate = (AppLocalesStorage) ((WeakReference) iterator.next()).get();
                                            if (delegate == null) {
                                                continue;
                                            }
                                            Context delegateContext = ((AppLocalesStorageImpl) delegate).context;
                                            if (delegateContext == null) {
                                                continue;
                                            }
                                            systemService = delegateContext.getSystemService("locale");
                                        } else {
                                            systemService = null;
                                        }
                                        if (systemService != null) {
                                            LocaleList list = LocaleManagerCalls.getApplicationLocales(systemService);
                                            appLocales = new AppLocaleList(new androidx.core.os.LocaleListPlatformWrapper(list));
                                            break found;
                                        }
                                        break;
                                    }
                                    appLocales = AppLocaleList.EMPTY;
                                } else {
                                    appLocales = AppLocalesStorage.requestedLocales;
                                    if (appLocales == null) {
                                        appLocales = AppLocaleList.EMPTY;
                                    }
                                }
                            }
                            // No locales set on the platform yet: apply the stored ones
                            if (appLocales.isEmpty()) {
                                String storedTags = LocaleStorage.readLocales(context);
                                Object systemService = context.getSystemService("locale");
                                if (systemService != null) {
                                    // Stored tags are pushed only when the platform list is empty,
                                    // so a locale already set on the platform is not overwritten.
                                    LocaleManagerCalls.setApplicationLocales(systemService, LanguageTags.forLanguageTags(storedTags));
                                }
                            }
                            // Arguments 1 and 1 are COMPONENT_ENABLED_STATE_ENABLED and
                            // DONT_KILL_APP; the component is enabled even when nothing was
                            // applied, which marks the sync as done.
                            context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                        }
                    }
                    // Set on every path through type 0, including API levels below 33 where
                    // nothing else happens.
                    AppLocalesStorage.frameworkSyncChecked = true;
                    return;
                }
            case 1:
                {
                    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Core size 0, maximum 1 and zero keep-alive give one worker that may end once
                    // the queue is empty, so type 2 runs off the calling thread.
                    new ThreadPoolExecutor(0, 1, 0L, unit, queue).execute(new AppLocalesInitializer(context, 2));
                    return;
                }
            default:
                // Type 2, the value scheduled by type 1, lands here along with every other
                // unmatched type.
                ComposeBinder.writeProfile(context, new Callback(1), ComposeBinder.EMPTY_DIAGNOSTICS, false);
                return;
        }
    }
}
