/*
 * A greenDAO IdentityScope that maps long keys to WeakReferences of entities in a LongKeyTable, so
 * an entity held nowhere else can be collected and then reads as null. Every public method except
 * putNoLock and getNoLock takes the ReentrantLock around its table access. Those two rely on the
 * caller bracketing them with lock() and unlock(). Object keys are cast to Long and unboxed, so a
 * null key throws NullPointerException.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.greendao.identityscope.IdentityScope;

public final class WeakIdentityScope implements IdentityScope {
   public final LongKeyTable cache;
   public final ReentrantLock lock;

   /**
    * The table starts with a 16-slot array, capacity 16 and threshold 21, all set directly here.
    */
   public WeakIdentityScope() {
      LongKeyTable table = new LongKeyTable(1);
      table.capacity = 16;
      table.threshold = 21;
      table.table = new LongTableEntry[16];
      this.cache = table;
      this.lock = new ReentrantLock();
   }

   public final Object getValue(long key) {
      ReentrantLock lock = this.lock;
      lock.lock();

      Reference reference;
      try {
         reference = (Reference)this.cache.get(key);
      } finally {
         lock.unlock();
      }

      // The reference is read after the lock is released, and a missing key and a collected entity
      // both give null.
      if (reference != null) {
         return reference.get();
      }
      return null;
   }

   public final void putValue(long key, Object entity) {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         this.cache.put(key, new WeakReference<>(entity));
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final void clear() {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         LongKeyTable table = this.cache;
         // Clearing empties the slots and resets size but keeps the array, so the capacity stays
         // as it was.
         table.size = 0;
         Arrays.fill((LongTableEntry[])table.table, null);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final void putNoLock(Object key, Object entity) {
      long longKey = (Long)key;
      WeakReference reference = new WeakReference<>(entity);
      this.cache.put(longKey, reference);
   }

   @Override
   public final Object getNoLock(Object key) {
      long longKey = (Long)key;
      Reference reference = (Reference)this.cache.get(longKey);
      if (reference != null) {
         return reference.get();
      }
      return null;
   }

   @Override
   public final Object get(Object key) {
      return this.getValue((Long)key);
   }

   @Override
   public final void reserveRoom(int count) {
      // For example, 300 expected entities ask the table for room for 500.
      int room = count * 5 / 3;
      this.cache.ensureCapacity(room);
   }

   @Override
   public final void lock() {
      this.lock.lock();
   }

   @Override
   public final void put(Object key, Object entity) {
      this.putValue((Long)key, entity);
   }

   @Override
   public final boolean detach(Object key, Object entity) {
      Long longKey = (Long)key;
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         // The check is by identity: a different object under the same key, or a null entity,
         // leaves the entry in place and returns false. The reentrant lock is taken again here and
         // inside getValue. Each extra hold is released in its own finally, and other threads get
         // the table only after the outer hold ends.
         if (this.getValue(longKey) != entity || entity == null) {
            return false;
         }
         lock.lock();
         try {
            this.cache.remove(longKey);
         } finally {
            lock.unlock();
         }
      } finally {
         lock.unlock();
      }
      return true;
   }

   @Override
   public final void remove(Object key) {
      Long longKey = (Long)key;
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         this.cache.remove(longKey);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final void unlock() {
      this.lock.unlock();
   }

   @Override
   public final void w(ArrayList keys) {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         int size = keys.size();
         int index = 0;
         // All keys are removed under one hold of the lock, so other threads that take the lock
         // see the whole list removed or none of it.
         while (index < size) {
            Object item = keys.get(index);
            index++;
            Long longKey = (Long)item;
            this.cache.remove(longKey);
         }
      } finally {
         lock.unlock();
      }
   }
}
