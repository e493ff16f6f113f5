/*
 * Abstract base whose two untyped fields, state and buffer, take a different meaning for each
 * role, set by whichever constructor ran or by a subclass. In the receiver role, state holds a
 * ContextHolder and buffer holds the current MultiReceiver. registerReceiver always drops the old
 * registration before adding one built from the subclass's createFilter. In the map role, state is
 * a TreeMap read by b, f and h. In the field-map role, buffer and state are a HashMap and a
 * SparseArray that reloadFieldMaps rebuilds together. countBlocks and findSpaceOffset both replay
 * the subclass's getBlockSize values from index 0 to place one block inside groups of fixed
 * capacity.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.RemoteException;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.compose.ui.platform.AccessibilityIterators$TextSegmentIterator;
import androidx.datastore.core.DataStore;

import base.Mlog;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.mixpanel.android.java_websocket.handshake.HandshakeBuilder;
import com.mixpanel.android.mpmetrics.ResourceIds;

import database.greendao.GTrans;
import database.greendao.dao.MyHostCommDao;

import iso.ISOException;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlinx.coroutines.flow.Flow;

/**
 * Rest of IsoMessageBase: the members R8 merged in from unrelated abstract bases (Mixpanel
 * handshake, broadcast receiver helper, DataStore store, text-segment iterator, Glide loader
 * factory, resource-id map). The ISO half compiles in src/main/java/unnamed/IsoMessageBase.java.
 * The meaning of state and buffer depends on which constructor ran, so every method casts them to
 * the type it expects and must only be called on instances built to match.
 */
public abstract class IsoMessageBase implements AccessibilityIterators$TextSegmentIterator, HandshakeBuilder, ModelLoaderFactory, ResourceIds {
    /**
     * Always unregisters first so the same receiver is never registered twice; with no actions in
     * the filter it stays unregistered.
     */
    public void registerReceiver() {
        unregisterReceiver();
        IntentFilter filter = createFilter();
        if (filter.countActions() == 0) {
            return;
        } else {
            // unregisterReceiver above has just set buffer to null whenever it held a receiver, so
            // this check always passes and each registration gets a fresh MultiReceiver.
            if (((MultiReceiver) this.buffer) == null) {
                this.buffer = new MultiReceiver(0, this);
            }
            ((ContextHolder) this.state).context.registerReceiver(((MultiReceiver) this.buffer), filter);
        }
    }

    @Override
    public Iterator b() {
        // The key view is unmodifiable so callers cannot change the map through the iterator.
        return Collections.unmodifiableSet(((TreeMap) this.state).keySet()).iterator();
    }

    @Override
    public byte[] e() {
        // The stored array itself is returned, not a copy, so changes the caller makes show up in
        // later calls.
        return (byte[]) this.buffer;
    }

    @Override
    public boolean f(String str) {
        return ((TreeMap) this.state).containsKey(str);
    }

    @Override
    public String h(String str) {
        // A missing key gives an empty string, never null; use f to tell absent from empty.
        String s = (String) ((TreeMap) this.state).get(str);
        if (s == null) {
            s = "";
        }
        return s;
    }

    /**
     * An IllegalArgumentException from a receiver that is already unregistered is ignored, and
     * buffer is still cleared.
     */
    public void unregisterReceiver() {
        MultiReceiver receiver = (MultiReceiver) this.buffer;
        if (receiver != null) {
            try {
                ((ContextHolder) this.state).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }

            this.buffer = null;
        }
    }


    /**
     * Needs buffer to be a DataStore. Its data flow passes through a ValueMapper and
     * SingletonScopes chain and is collected into collector by JsonFormatter.collectFlow, and
     * whatever that call returns is returned unchanged.
     */
    public Object readDataStore(FlowSink collector, SuspendContinuation continuation) {
        Flow data = ((DataStore) this.buffer).getData();
        ValueMapper mapper = new ValueMapper(3, null, 2);
        SingletonScopes scopes = new SingletonScopes(9, data, mapper);
        return JsonFormatter.collectFlow(new ImageLoader2(3, scopes, collector), continuation);
    }

    /**
     * buffer keeps the DataStore for readDataStore, and state gets a LazyProperty built over a
     * ValueInitializer.
     */
    public IsoMessageBase(DataStore preferenceDataStore) {
        this.buffer = preferenceDataStore;
        ValueInitializer transformations = new ValueInitializer(2);
        this.state = new LazyProperty(transformations);
    }


    /**
     * Only state is set here; registerReceiver creates the MultiReceiver whenever buffer holds
     * none.
     */
    public IsoMessageBase(ContextHolder state) {
        this.state = state;
    }

    // Counts the groups that the blocks before blockLimit fill, each group holding up to startIndex units
    public int countBlocks(int blockLimit, int startIndex) {
        int segments = 0;
        int blockSize = this.getBlockSize(blockLimit);
        int coveredInCurrent = 0;

        // Example with sizes [3, 2, 2], blockLimit 2 and startIndex 4: block 0 leaves 3 covered
        // and block 1 makes 5, which is over 4. segments becomes 1 and the new group starts with 2
        // covered. Then 2 + 2 is not over 4, so the result is 1.
        for (int i = 0; i < blockLimit; ++i) {
            int b = this.getBlockSize(i);
            coveredInCurrent += b;
            if (coveredInCurrent == startIndex) {
                ++segments;
                coveredInCurrent = 0;
            } else if (coveredInCurrent > startIndex) {
                ++segments;
                // The block that overflowed moves whole into the new group, so coverage restarts
                // at its own size rather than at the excess.
                coveredInCurrent = b;
            }
        }

        // The block at blockLimit counts as a further group only when it does not fit in the
        // remaining room.
        if (coveredInCurrent + blockSize > startIndex) {
            ++segments;
        }

        return segments;
    }

    @Override
    public ModelLoader s(ResourceHub resourceHub) {
        // Needs buffer to be a Context and state a Class. The same Class is passed as the data
        // type for both the File and the Uri loaders built through resourceHub, and to
        // MediaUriLoader itself.
        return new MediaUriLoader(
                (Context) this.buffer,
                resourceHub.buildLoader(File.class, (Class) this.state),
                resourceHub.buildLoader(Uri.class, (Class) this.state),
                (Class) this.state
        );
    }

    // Offset of the block at blockLimit within its group, or 0 when it does not fit after the previous ones
    public int findSpaceOffset(int blockLimit, int startIndex) {
        int totalBlockSize = this.getBlockSize(blockLimit);

        // A block whose size equals the whole group capacity always sits at offset 0, so the scan
        // is skipped.
        if (totalBlockSize != startIndex) {
            int currentOffset = 0;

            for (int i = 0; i < blockLimit; i++) {
                int blockSize = this.getBlockSize(i);
                currentOffset += blockSize;

                if (currentOffset == startIndex) {
                    currentOffset = 0;
                } else if (currentOffset > startIndex) {
                    // As in countBlocks, an overflowing block opens a new group, and the offset
                    // after it is that block's own size.
                    currentOffset = blockSize;
                }
            }

            // Example with sizes [3, 2, 2] and startIndex 4: for blockLimit 2 the scan ends at 2,
            // and 2 + 2 fits, giving 2. For blockLimit 1 the scan ends at 3, and 3 + 2 does not
            // fit, giving 0.
            if (currentOffset + totalBlockSize <= startIndex) {
                return currentOffset;
            }
        }

        return 0;
    }

    public String getText() {
        // Needs buffer to hold a String; a null text goes to the failure path below instead of
        // being returned.
        String text = (String) this.buffer;
        if (text == null) {
            // Reaching here with no text always throws.
            Intrinsics.v0("text");
            throw null;
        }

        return text;
    }

    /**
     * Android fields are stored first as "android:name"; unprefixed fields from the target class
     * follow, and a class that cannot be found is skipped.
     */
    public void reloadFieldMaps() {
        // Needs buffer to be a HashMap and state a SparseArray. Both are cleared first so that
        // entries from a previous reload do not remain.
        HashMap fieldIds = (HashMap) this.buffer;
        fieldIds.clear();
        SparseArray idNames = (SparseArray) this.state;
        idNames.clear();

        IsoMessageBase.putStaticIntFields(this.getTargetClass(), "android", fieldIds);
        String className = this.getTargetClassName();

        try {
            IsoMessageBase.putStaticIntFields(Class.forName(className), null, fieldIds);
        } catch (ClassNotFoundException ignored) {
        }

        Set entries = fieldIds.entrySet();
        Iterator iterator = entries.iterator();

        // Reverse map from id to name; when two names share an id, whichever comes last in HashMap
        // order wins.
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            idNames.put((Integer) entry.getValue(), (String) entry.getKey());
        }

    }

    public abstract String getName2();

    public abstract int getTypeCode();

    public abstract void reset();

    public abstract int getBlockSize(int index);

    public abstract Class getTargetClass();

    public abstract IntentFilter createFilter();

    public abstract void configure(ResourceHub resourceHub);

    public abstract String getTargetClassName();

}
