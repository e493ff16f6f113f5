/*
 * Holds a kind tag and two untyped slots, primary and secondary, whose meaning depends on the
 * constructor that filled them: a hex decoding table, gradient colour stops, a lock-file path and
 * channel, a linked queue, a bitmap memory cache, an edit buffer, an action-mode callback wrapper
 * and more. Each method casts the slots to the types it needs, so a method only works on an
 * instance built by the matching constructor; only the int constructor and collect read kind
 * themselves. Several methods replace slot contents, so the slots act as mutable state between
 * calls.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import androidx.compose.ui.text.input.EditCommand;
import androidx.core.os.CancellationSignal;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.viewpager.widget.ViewPager;

import coil.memory.MemoryCache;
import coil.memory.StrongMemoryCache;
import coil.memory.WeakMemoryCache;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.greenrobot.greendao.DaoException;
import org.joda.time.convert.Converter;
import org.spongycastle.util.encoders.Encoder;

public class ResourceHolder implements ActionMode.Callback, ResourceEncoder, Flow, Encoder, CancellationSignal.OnCancelListener, Downsampler.DecodeCallbacks, StrongMemoryCache, Saver, OnApplyWindowInsetsListener, SubcomposeSlotReusePolicy {
   /**
    * Fixed at construction; the int constructor and collect switch on it, and no other method
    * reads it.
    */
   public final int kind;
   /**
    * Reassigned by lockFile, poll, enqueue and applyEditCommands, so it is not fixed after
    * construction.
    */
   public Object primary;
   public Object secondary;
   /**
    * Shared instance of kind 1 with both slots null.
    */
   public static final ResourceHolder EMPTY = new ResourceHolder(1, null, null);

   /**
    * Allocates default slot contents for the listed kinds; any other kind, including 1, gets a
    * state flow seeded with a SpeechItem whose counter is Integer.MIN_VALUE, plus a ChannelSource
    * reading it, which emit later advances.
    */
   public ResourceHolder(int kind) {
      this.kind = kind;
      switch(kind) {
      case 15:
         this.primary = new ValueBundle();
         this.secondary = null;
         return;
      case 16:
         this.primary = new IndexedStore(0);
         this.secondary = new IndexedStore(0);
         return;
      case 18:
         this.primary = new NodeVector(new androidx.compose.ui.node.c[16]);
         return;
      case 21:
         this.primary = new LinkedHashMap<>();
         this.secondary = new LinkedHashMap<>();
         return;
      case 24:
         this.secondary = new Object();
         return;
      case 12:
         // hex digit table and its reverse lookup, upper case digits decode like lower case ones
         this.primary = new byte[]{(byte)48, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57, (byte)97, (byte)98, (byte)99, (byte)100, (byte)101, (byte)102};
         // A 128-entry table covers character codes 0 to 127, so decodeHex only accepts characters
         // in that range.
         byte[] decodingTable = new byte[128];
         this.secondary = decodingTable;

         // Starting every entry at -1 marks all characters not filled below as invalid, which
         // decodeHex detects through a negative result.
         for(int i = 0; i < decodingTable.length; ++i) {
            decodingTable[i] = -1;
         }

         byte[] encodingTable = (byte[])this.primary;
         // Each byte of the encoding table maps back to its position, so the value at encoding
         // index i decodes to i.
         for(int i = 0; i < encodingTable.length; ++i) {
            decodingTable[encodingTable[i]] = (byte)i;
         }

         decodingTable[65] = decodingTable[97];
         decodingTable[66] = decodingTable[98];
         decodingTable[67] = decodingTable[99];
         decodingTable[68] = decodingTable[100];
         decodingTable[69] = decodingTable[101];
         decodingTable[70] = decodingTable[102];
         return;
      default:
         FlowSource source = StateFlows.of(new SpeechItem(Integer.MIN_VALUE, (Object)null));
         this.primary = source;
         this.secondary = new ChannelSource(source);
      }
   }

   /**
    * Both slots stay null; callers must fill them before any method that reads them.
    */
   public ResourceHolder(int kind, boolean flag) {
      this.kind = kind;
   }

   public ResourceHolder(int kind, Object primary, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   public ResourceHolder(EntityDao dao) {
      this.kind = 26;
      this.primary = dao;
      this.secondary = new ArrayList<>();
   }

   /**
    * Kind 15 with a result object; dispatchToComposers fills the bundle and getValue hands back
    * this result.
    */
   public ResourceHolder(ResultHolder result) {
      this.kind = 15;
      this.primary = new ValueBundle();
      this.secondary = result;
   }

   /**
    * Kind 8: the lock path is the given path with ".lck" appended, for example "db" becomes
    * "db.lck"; the channel slot stays null until lockFile.
    */
   public ResourceHolder(String path) {
      this.kind = 8;
      this.primary = path.concat(".lck");
   }

   /**
    * Kind 5 with the converter array and an empty 16-entry array beside it.
    */
   public ResourceHolder(Converter[] converters) {
      this.kind = 5;
      this.primary = converters;
      this.secondary = new ConverterEntry[16];
   }

   /**
    * Kind 11 as parallel arrays of colours and stop positions; positions needs at least as many
    * entries as colors, and each element must unbox as Integer or Float, or a cast or
    * null-unboxing exception is thrown.
    */
   public ResourceHolder(ArrayList colors, ArrayList positions) {
      this.kind = 11;
      int size = colors.size();
      this.primary = new int[size];
      this.secondary = new float[size];

      for(int i = 0; i < size; ++i) {
         ((int[])this.primary)[i] = (Integer)colors.get(i);
         ((float[])this.secondary)[i] = (Float)positions.get(i);
      }

   }

   /**
    * Two stops at positions 0 and 1.
    */
   public ResourceHolder(int start, int end) {
      this.kind = 11;
      this.primary = new int[]{start, end};
      this.secondary = new float[]{0.0F, 1.0F};
   }

   /**
    * Three stops, the centre colour placed at 0.5.
    */
   public ResourceHolder(int start, int center, int end) {
      this.kind = 11;
      this.primary = new int[]{start, center, end};
      this.secondary = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Kind 2: the wrapped callback receives every action-mode call, while the delegate is used for
    * decor and animation updates.
    */
   public ResourceHolder(CompatWindowDelegate delegate, ActionMode.Callback callback) {
      this.kind = 2;
      this.secondary = delegate;
      this.primary = callback;
   }

   public ResourceHolder(ItemContentFactory factory) {
      this.kind = 14;
      this.primary = factory;
      ObjectCounts empty = ObjectCountsDefaults.EMPTY;
      this.secondary = new ObjectCounts();
   }

   /**
    * Kind 25: the Rect is a scratch object reused by every onApplyWindowInsets call.
    */
   public ResourceHolder(ViewPager pager) {
      this.kind = 25;
      this.secondary = pager;
      this.primary = new Rect();
   }

   /**
    * Kind 20: the LRU cache is built with this holder and the weak cache receives bitmaps too
    * large for it.
    */
   public ResourceHolder(int maxSize, WeakMemoryCache weakCache) {
      this.kind = 20;
      this.primary = weakCache;
      this.secondary = new BitmapLruCache(maxSize, this);
   }

   /**
    * Only these four characters count as whitespace; others such as form feed are treated as data.
    */
   public static boolean isWhitespace(char c) {
      return c == '\n' || c == '\r' || c == '\t' || c == ' ';
   }

   /**
    * Each mask bit picks the holder's own value over the argument: bit 1 for the coordinates, bit
    * 2 for the bounds. For example, mask 2 keeps holder.secondary but uses the given coordinates,
    * and mask 0 uses both arguments. The copy always has kind 1.
    */
   public static ResourceHolder copy(ResourceHolder holder, PlacedCoordinates coordinates, PlacementBounds bounds, int mask) {
      LayoutCoordinates newCoordinates = (mask & 1) != 0 ? (LayoutCoordinates)holder.primary : coordinates;
      PlacementBounds newBounds = (mask & 2) != 0 ? (PlacementBounds)holder.secondary : bounds;
      return new ResourceHolder(1, newCoordinates, newBounds);
   }

   /**
    * For a node whose S is positive: when its layout state is Idle and the other checks pass,
    * calls T0 with the required coordinates on each chain node flagged with bit 256, including
    * delegates; then clears R and recurses into the children from Q(). The recursion runs whenever
    * S is positive, even if the chain walk was skipped.
    */
   public static void dispatchHierarchy(androidx.compose.ui.node.c layoutNode) {
      if (layoutNode.S > 0) {
         NodeLayoutState state = layoutNode.J.d;
         NodeLayoutState idle = NodeLayoutState.Idle;
         int i = 0;
         if (state == idle && !layoutNode.I() && !layoutNode.J() && !layoutNode.T && layoutNode.p()) {
            ChainNode node = layoutNode.I.f;
            // childKindMask covers the node and everything after it, so the walk is skipped
            // entirely when no flagged node remains, and the break below stops once none is left
            // further on.
            if ((node.childKindMask & 256) != 0) {
               for(; node != null; node = node.child) {
                  if ((node.kindMask & 256) != 0) {
                     ChainNode current = node;
                     NodeVector stack = null;

                     // Depth-first walk over delegates with an explicit stack: a lone flagged
                     // delegate replaces current directly and the loop continues without popping;
                     // when there are several, current and each one are pushed, the stack being
                     // allocated lazily with 16 slots.
                     while(current != null) {
                        if (current instanceof GlobalPositionAwareModifierNode) {
                           GlobalPositionAwareModifierNode positionAware = (GlobalPositionAwareModifierNode)current;
                           positionAware.T0(ChainNodes.requireCoordinates(positionAware, 256));
                        } else if ((current.kindMask & 256) != 0 && current instanceof DelegatingChainNode) {
                           ChainNode delegate = ((DelegatingChainNode)current).delegate;
                           int count = 0;

                           for(; delegate != null; delegate = delegate.child) {
                              if ((delegate.kindMask & 256) != 0) {
                                 if (++count == 1) {
                                    current = delegate;
                                 } else {
                                    if (stack == null) {
                                       stack = new NodeVector(new ChainNode[16]);
                                    }

                                    if (current != null) {
                                       stack.add(current);
                                       current = null;
                                    }

                                    stack.add(delegate);
                                 }
                              }
                           }

                           if (count == 1) {
                              continue;
                           }
                        }

                        // Takes the next pending node; the walk of this chain node ends once the
                        // loop sees current as null.
                        current = ChainNodes.pop(stack);
                     }
                  }

                  if ((node.childKindMask & 256) == 0) {
                     break;
                  }
               }
            }
         }

         // R is cleared before the children are visited.
         layoutNode.R = false;
         NodeVector children = layoutNode.Q();
         Object[] content = children.content;
         int size = children.size;

         for(; i < size; ++i) {
            dispatchHierarchy((androidx.compose.ui.node.c)content[i]);
         }
      }

   }

   /**
    * The same bundle object is overwritten on every call, so values from an earlier call are not
    * kept.
    */
   public Object dispatchToComposers(float first, float second, Object third, Object fourth, float fifth, float sixth, float seventh) {
      ValueBundle bundle = (ValueBundle)this.primary;
      bundle.first = first;
      bundle.second = second;
      bundle.third = third;
      bundle.fourth = fourth;
      bundle.fifth = fifth;
      bundle.sixth = sixth;
      bundle.seventh = seventh;
      return this.getValue(bundle);
   }

   /**
    * Returns the stored result object; the bundle argument is not read here.
    */
   public Object getValue(ValueBundle bundle) {
      return (ResultHolder)this.secondary;
   }

   /**
    * Does nothing once a channel is stored. Otherwise it creates parent directories, opens the
    * file for writing and blocks in FileChannel.lock until the lock is granted. The channel is
    * stored before locking so the catch block can close it; on any failure the slot is reset to
    * null and the error is passed to ThrowHelper with the path in the message.
    */
   public void lockFile() throws IOException {
      String path = (String)this.primary;
      if ((FileChannel)this.secondary == null) {
         try {
            File file = new File(path);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
               parentFile.mkdirs();
            }

            FileChannel channel = new FileOutputStream(file).getChannel();
            this.secondary = channel;
            if (channel != null) {
               channel.lock();
            }
         } catch (Throwable error) {
            FileChannel channel = (FileChannel)this.secondary;
            if (channel != null) {
               channel.close();
            }

            this.secondary = null;
            ThrowHelper.throwIllegalStateCausedBy(ValueHelpers.concat("Unable to lock file: '", path, "'."), error);
            return;
         }
      }
   }

   /**
    * Returns null at once when empty, without waiting. Removing the last node also clears the
    * tail, keeping head and tail null together, a state that enqueue checks.
    */
   public synchronized QueueNode poll() {
      QueueNode head = (QueueNode)this.primary;
      if (head != null && (this.primary = head.next) == null) {
         this.secondary = null;
      }

      return head;
   }

   /**
    * The resource must hold a BitmapDrawable; its bitmap is wrapped with the pool and the encoder
    * in secondary does the writing.
    */
   @Override
   public boolean encode(Object data, File file, LoadRequest options) {
      Resource resource = (Resource)data;
      BitmapFileEncoder encoder = (BitmapFileEncoder)this.secondary;
      Bitmap bitmap = ((BitmapDrawable)resource.get()).getBitmap();
      BitmapPool pool = (BitmapPool)this.primary;
      return encoder.encode(new PooledBitmap(pool, bitmap), file, options);
   }

   /**
    * Builds a new holder and leaves this one unchanged; for example, three converters with index 1
    * give [c0, c2]. An index at or past the length throws IndexOutOfBoundsException.
    */
   public ResourceHolder removeAt(int index) {
      Converter[] converters = (Converter[])this.primary;
      int length = converters.length;
      if (index < length) {
         Converter[] remaining = new Converter[length - 1];
         int position = 0;

         for(int i = 0; i < length; ++i) {
            if (i != index) {
               remaining[position] = converters[i];
               ++position;
            }
         }

         return new ResourceHolder(remaining);
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Each emit stores a new SpeechItem whose counter is one more than the current one, so the
    * first emit after construction carries Integer.MIN_VALUE + 1.
    */
   public void emit(Object value) {
      FlowSource source = (FlowSource)this.primary;
      SpeechItem next = new SpeechItem(((Number)((SpeechItem)source.getValue()).first).intValue() + 1, value);
      source.updateState(null, next);
   }

   /**
    * Level 40 or more empties the cache; levels 10 to 19 trim it to half its current size, for
    * example 100 to 50; every other level leaves it untouched.
    */
   @Override
   public void trimMemory(int level) {
      LruStore cache = (BitmapLruCache)this.secondary;
      if (level >= 40) {
         cache.evictAll();
      } else if (10 <= level && level < 20) {
         cache.trimToSize(cache.size() / 2);
      }

   }

   /**
    * Looks only in the strong LRU cache and returns a new CachedValue of the stored bitmap and
    * extras, or null on a miss.
    */
   @Override
   public CachedValue b(MemoryCache.Key key) {
      CachedBitmap entry = (CachedBitmap)((BitmapLruCache)this.secondary).get(key);
      if (entry != null) {
         return new CachedValue(entry.bitmap, entry.extras);
      }

      return null;
   }

   /**
    * A bitmap no larger than the cache maximum goes into the LRU store. A larger one, for example
    * 12 MB against a 10 MB limit, goes to the weak cache instead, and any older strong entry under
    * the same key is removed so it cannot shadow the new one.
    */
   @Override
   public void set(MemoryCache.Key key, Bitmap bitmap, Map extras) {
      int size = BitmapSizes.allocationSizeOf(bitmap);
      LruStore cache = (BitmapLruCache)this.secondary;
      if (size <= cache.maxSize()) {
         cache.put(key, new CachedBitmap(bitmap, extras, size));
         return;
      }

      cache.remove(key);
      ((WeakMemoryCache)this.primary).set(key, bitmap, extras, size);
   }

   /**
    * Kind 9 forwards the single flow in primary through a ForwardingCollector using the function
    * in secondary; every other kind combines the Flow array in primary with the combine function
    * in secondary. Either way the result is COROUTINE_SUSPENDED while suspended, otherwise Unit.
    */
   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      int kind = this.kind;
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      Object unit = UnitValue.INSTANCE;
      switch(kind) {
      case 9:
         ValueRef ref = new ValueRef();
         Object result = ((Flow)this.primary).collect(new ForwardingCollector(ref, collector, (Function2)this.secondary, 4), continuation);
         return result == suspended ? result : unit;
      default:
         Flow[] flows = (Flow[])this.primary;
         TransformLambda transform = new TransformLambda((Continuation)null, (Object)(CombineFunction)this.secondary, 2);
         CombineBlock block = new CombineBlock(flows, transform, collector, null);
         CollectScope scope = new CollectScope(continuation.getContext(), continuation, 0);
         Object outcome = CommonUtils.runWithSuspend(scope, scope, block);
         if (outcome != suspended) {
            outcome = unit;
         }

         return outcome == suspended ? outcome : unit;
      }
   }

   /**
    * Two slots may reuse each other when the factory gives them equal content types.
    */
   @Override
   public boolean areCompatible(Object slotId, Object reusableSlotId) {
      ItemContentFactory factory = (ItemContentFactory)this.primary;
      return Equality.areEqual(factory.contentTypeOf(slotId), factory.contentTypeOf(reusableSlotId));
   }

   /**
    * Saving uses the two-argument function in primary, and restore uses the one-argument function
    * in secondary.
    */
   @Override
   public Object save(SaverScope scope, Object value) {
      return ((Function2)this.primary).invoke(scope, value);
   }

   @Override
   public boolean onActionItemClicked(ActionModeSession mode, MenuItem item) {
      return ((ActionMode.Callback)this.primary).onActionItemClicked(mode, item);
   }

   @Override
   public boolean o(ActionModeSession mode, Menu menu) {
      return ((ActionMode.Callback)this.primary).o(mode, menu);
   }

   /**
    * When an IOException was recorded during decoding, the decoded bitmap, if any, goes back to
    * the pool before the exception is rethrown, so its memory is not lost.
    */
   @Override
   public void onDecodeComplete(BitmapPool pool, Bitmap bitmap) {
      try {
         IOException exception = ((ExceptionHolder)this.secondary).exception;
         if (exception != null) {
            if (bitmap != null) {
               pool.put(bitmap);
            }

            throw exception;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The stream's lock is held while the mark limit is raised to the whole buffer length.
    */
   @Override
   public void j() {
      MarkableBufferedStream stream = (MarkableBufferedStream)this.primary;
      synchronized (stream) {
         stream.markLimit = stream.buffer.length;
      }
   }

   /**
    * Order matters: the wrapped callback runs first, then any pending popup show is removed and
    * the mode view fades out, replacing any running fade. The app callback is told of currentMode
    * before that field is cleared, and insets are reapplied before the decor state updates.
    */
   @Override
   public void onDestroyActionMode(ActionModeSession mode) {
      ((ActionMode.Callback)this.primary).onDestroyActionMode(mode);
      CompatWindowDelegate delegate = (CompatWindowDelegate)this.secondary;
      if (delegate.modePopup != null) {
         delegate.window.getDecorView().removeCallbacks(delegate.showModePopup);
      }

      if (delegate.modeView != null) {
         ViewAnimation running = delegate.fadeAnimation;
         if (running != null) {
            running.cancel();
         }

         ViewAnimation fadeOut = ViewSupport.animate(delegate.modeView);
         fadeOut.alpha(0.0F);
         delegate.fadeAnimation = fadeOut;
         fadeOut.setListener(new FadeEndListener(2, this));
      }

      delegate.appCallback.onSupportActionModeFinished(delegate.currentMode);
      delegate.currentMode = null;
      View subDecor = delegate.subDecor;
      WeakHashMap tags = ViewSupport.viewTags;
      subDecor.requestApplyInsets();
      delegate.updateDecorState();
   }

   /**
    * Ends the animator immediately, jumping it to its final state.
    */
   @Override
   public void onCancel() {
      ((Animator)this.primary).end();
      if (androidx.fragment.app.u.F(2)) {
         Objects.toString((androidx.fragment.app.z)this.secondary);
      }
   }

   /**
    * Asks the sub-decor to reapply window insets before the wrapped callback prepares the menu.
    */
   @Override
   public boolean p(ActionModeSession mode, Menu menu) {
      View subDecor = ((CompatWindowDelegate)this.secondary).subDecor;
      WeakHashMap tags = ViewSupport.viewTags;
      subDecor.requestApplyInsets();
      return ((ActionMode.Callback)this.primary).p(mode, menu);
   }

   /**
    * Applies the commands in order to the buffer in secondary; commands applied before a failure
    * stay applied. A failure becomes a RuntimeException whose message gives the buffer length,
    * composition, selection and the joined command list. On success a new FieldState is built from
    * the buffer's text, selection and composition, then stored in primary for the next batch.
    */
   public FieldState applyEditCommands(List commands) {
      TextSpan kept = null;
      EditCommand command = null;

      try {
         int size = commands.size();

         for(int i = 0; i < size; ++i) {
            command = (EditCommand)commands.get(i);
            command.applyTo((TextEditBuffer)this.secondary);
         }
      } catch (Exception e) {
         StringBuilder builder = new StringBuilder();
         int length = ((TextEditBuffer)this.secondary).content.length();
         String composition = String.valueOf(((TextEditBuffer)this.secondary).composition());
         TextEditBuffer buffer = (TextEditBuffer)this.secondary;
         builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + TextSpan.format(RangePacking.pack(buffer.selectionStart, buffer.selectionEnd)) + "):");
         builder.append('\n');
         CollectionUtils.joinTo(commands, builder, new ItemTapHandler(10, command, this), 60);
         String message = builder.toString();
         throw new RuntimeException(message, e);
      }

      TextEditBuffer buffer = (TextEditBuffer)this.secondary;
      StyledText text = new StyledText(buffer.content.toString());
      long packed = RangePacking.pack(buffer.selectionStart, buffer.selectionEnd);
      TextSpan selection = new TextSpan(packed);
      // a reversed previous selection keeps the new one reversed too
      if (!TextSpan.isReversed(((FieldState)this.primary).selection)) {
         kept = selection;
      }

      // For example, a buffer selection of 2 to 5 after a reversed previous state is stored packed
      // as 5 to 2.
      long finalSelection = kept != null ? kept.packed : RangePacking.pack(TextSpan.endOf(packed), TextSpan.startOf(packed));
      TextSpan composition = ((TextEditBuffer)this.secondary).composition();
      FieldState state = new FieldState(text, finalSelection, composition);
      this.primary = state;
      return state;
   }

   /**
    * Matches by identity, not equals, so an equal but distinct property object still throws
    * DaoException.
    */
   public void checkProperty(DaoProperty property) {
      EntityDao dao = (EntityDao)this.primary;
      DaoProperty[] properties = dao.getProperties();

      for(DaoProperty known : properties) {
         if (property == known) {
            return;
         }
      }

      throw new DaoException("Property '" + property.name + "' is not part of " + dao);
   }

   /**
    * Trailing whitespace is trimmed first, and whitespace before either digit of a pair is
    * skipped. The first digit of each pair is the high nibble: digit values 1 and 15 write byte
    * 31. Returns the number of bytes written.
    */
   public int decodeHex(String data, ByteArrayOutputStream out) {
      try {
         byte[] decodingTable = (byte[])this.secondary;

         int end;
         for(end = data.length(); end > 0 && isWhitespace(data.charAt(end - 1)); --end) {
         }

         int i = 0;
         int count = 0;

         while(i < end) {
            while(i < end && isWhitespace(data.charAt(i))) {
               ++i;
            }

            int next = i + 1;
            byte high = decodingTable[data.charAt(i)];

            while(next < end && isWhitespace(data.charAt(next))) {
               ++next;
            }

            i = next + 1;
            byte low = decodingTable[data.charAt(next)];
            // An invalid character maps to -1, and OR-ing a negative byte with any value stays
            // negative, so one test covers both digits.
            if ((high | low) < 0) {
               ThrowHelper.throwIoException("invalid characters encountered in Hex string");
               return 0;
            }

            out.write(high << 4 | low);
            ++count;
         }

         return count;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public int getEncodeStrategy(LoadRequest options) {
      return 2;
   }

   /**
    * Appends at the tail and sets the head only when the queue was empty. A head without a tail
    * breaks the invariant poll keeps, so it throws; notifyAll wakes any thread waiting on this
    * holder's monitor.
    */
   public synchronized void enqueue(QueueNode node) {
      QueueNode tail = (QueueNode)this.secondary;
      if (tail != null) {
         tail.next = node;
         this.secondary = node;
      } else {
         if ((QueueNode)this.primary != null) {
            throw new IllegalStateException("Head present, but no tail");
         }

         this.secondary = node;
         this.primary = node;
      }

      this.notifyAll();
   }

   /**
    * Chooses the format from the content type or the URL path with its query string removed: zip
    * types or ".lottie" mean ZIP, gzip types or ".tgs" mean GZIP, anything else means JSON, and a
    * null content type counts as JSON. For example, "x/a.lottie?v=1" is ZIP. With a cache key the
    * stream is first written to a cache file and parsed from there; without one it is parsed
    * directly.
    */
   public CompositionResult fetchComposition(Context context, String url, InputStream stream, String contentType, String cacheKey) throws IOException {
      ActionFactory cache = (ActionFactory)this.primary;
      if (contentType == null) {
         contentType = "application/json";
      }

      FileType fileType;
      CompositionResult result;
      if (!contentType.contains("application/zip") && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
         if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip") && !url.split("\\?")[0].endsWith(".tgs")) {
            OnceLogger.init();
            fileType = FileType.JSON;
            if (cacheKey != null) {
               File file = cache.writeToCache(url, stream, fileType);
               result = LottieCompositionParser.fromJsonStream(new FileInputStream(file.getAbsolutePath()), url);
            } else {
               result = LottieCompositionParser.fromJsonStream(stream, (String)null);
            }
         } else {
            OnceLogger.init();
            fileType = FileType.GZIP;
            if (cacheKey != null) {
               File file = cache.writeToCache(url, stream, fileType);
               result = LottieCompositionParser.fromJsonStream(new GZIPInputStream(new FileInputStream(file)), url);
            } else {
               result = LottieCompositionParser.fromJsonStream(new GZIPInputStream(stream), (String)null);
            }
         }
      } else {
         OnceLogger.init();
         fileType = FileType.ZIP;
         if (cacheKey != null) {
            File file = cache.writeToCache(url, stream, fileType);
            result = LottieCompositionParser.fromZipStream(context, new ZipInputStream(new FileInputStream(file)), url);
         } else {
            result = LottieCompositionParser.fromZipStream(context, new ZipInputStream(stream), (String)null);
         }
      }

      // Only a successful parse is promoted from the temporary name; a failed rename is logged and
      // the result is still returned.
      if (cacheKey != null && result.value != null) {
         String fileName = ActionFactory.buildCacheFileName(url, fileType, true);
         File tempFile = new File(cache.getNetworkCacheDir(), fileName);
         // The final name is the temporary path with ".temp" removed.
         String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
         File finalFile = new File(finalPath);
         boolean renamed = tempFile.renameTo(finalFile);
         finalFile.toString();
         OnceLogger.init();
         if (!renamed) {
            OnceLogger.logOnce("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
         }
      }

      return result;
   }

   @Override
   public Object restore(Object value) {
      return ((Function1)this.secondary).invoke(value);
   }

   // keeps at most seven slots for each content type
   @Override
   public void getSlotsToRetain(SlotIdCollection slotIds) {
      // Counts are cleared on every call. The walk follows the set's linked order from head,
      // taking the next index from bits 31 to 61 of links until Integer.MAX_VALUE, and reads it
      // before the current slot may be removed. For example, ten slots of one type keep the first
      // seven in that order and remove the last three.
      ObjectCounts counts = (ObjectCounts)this.secondary;
      counts.clear();
      SlotSet set = (SlotSet)slotIds.set;
      Object[] elements = set.elements;
      long[] links = set.links;

      int next;
      for(int index = set.head; index != Integer.MAX_VALUE; index = next) {
         next = (int)(links[index] >> 31 & 0x7fffffffL);
         Object slotId = elements[index];
         Object type = ((ItemContentFactory)this.primary).contentTypeOf(slotId);
         int position = counts.findIndex(type);
         int count;
         if (position >= 0) {
            count = counts.values[position];
         } else {
            count = 0;
         }

         if (count == 7) {
            slotIds.remove(slotId);
         } else {
            ++count;
            counts.set(count, type);
         }
      }

   }

   /**
    * Unless the pager consumes the insets itself, the same insets go to each child, and each side
    * becomes the minimum of the pager's value and every child's result. For example, a pager top
    * of 50 with children reporting 0 and 50 gives a top of 0.
    */
   @Override
   public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
      ViewPager pager = (ViewPager)this.secondary;
      WindowInsetsWrapper applied = ViewSupport.onApplyWindowInsets(view, insets);
      if (applied.impl.isConsumed()) {
         return applied;
      }

      Rect rect = (Rect)this.primary;
      rect.left = applied.left();
      rect.top = applied.top();
      rect.right = applied.right();
      rect.bottom = applied.bottom();
      int childCount = pager.getChildCount();

      for(int i = 0; i < childCount; ++i) {
         WindowInsetsWrapper childInsets = ViewSupport.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
         rect.left = Math.min(childInsets.left(), rect.left);
         rect.top = Math.min(childInsets.top(), rect.top);
         rect.right = Math.min(childInsets.right(), rect.right);
         rect.bottom = Math.min(childInsets.bottom(), rect.bottom);
      }

      return applied.replace(rect.left, rect.top, rect.right, rect.bottom);
   }

   /**
    * The cast to T is erased, so a checked throwable passes through without being declared; the
    * RuntimeException return type lets callers write throw sneakyThrow(t).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
