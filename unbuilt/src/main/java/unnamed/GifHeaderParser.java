/*
 * Reads a GIF's signature, logical screen descriptor, global color table and block stream from a
 * ByteBuffer, and records frame metadata in a GifHeaderData without decoding pixels. buffer and
 * header must be set first; a null buffer is reported through BindingPreconditions. No read helper
 * throws: each one that runs short sets header.status to 1 and returns a neutral value, and
 * parseHeader's loops check hasError to stop. Each frame stores the buffer offset of its image
 * data for a later decoder.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifHeaderParser {
   /**
    * readShort uses this buffer's byte order, and GIF stores 16-bit fields little-endian, so the
    * buffer needs ByteOrder.LITTLE_ENDIAN for sizes and delays to come out right.
    */
   public ByteBuffer buffer;
   public GifHeaderData header;
   /**
    * A sub-block length is one byte, so 256 bytes always hold the largest sub-block.
    */
   public final byte[] block = new byte[256];
   public int blockSize = 0;

   public final boolean hasError() {
      return this.header.status != 0;
   }

   /**
    * Returns the next byte as 0 to 255, so a stored byte of -1 gives 255; at end of data it sets
    * status 1 and returns 0.
    */
   public final int readByte() {
      byte value;
      try {
         value = this.buffer.get();
      } catch (Exception e) {
         this.header.status = 1;
         return 0;
      }

      return value & 255;
   }

   /**
    * Reads one length-prefixed sub-block into block; a length of 0 is the terminator and leaves
    * block unchanged. A single bulk get either copies everything or throws, so the loop runs at
    * most once.
    */
   public final void readBlock() {
      this.blockSize = this.readByte();
      if (this.blockSize > 0) {
         int count = 0;
         try {
            while (count < this.blockSize) {
               int remaining = this.blockSize - count;
               this.buffer.get(this.block, count, remaining);
               count += remaining;
            }
         } catch (Exception e) {
            this.header.status = 1;
         }

      }
   }

   /**
    * Converts colorCount RGB triples into opaque ARGB ints: red 0x12, green 0x34, blue 0x56 gives
    * 0xFF123456. The table is always 256 entries long, so any one-byte index is in range. On
    * underflow, table is still null, so null is returned with status 1.
    */
   public final int[] readColorTable(int colorCount) {
      byte[] raw = new byte[colorCount * 3];
      int[] table = null;

      try {
         this.buffer.get(raw);
         table = new int[256];
         int index = 0;

         for (int i = 0; i < colorCount; ++i) {
            int red = raw[index] & 255;
            int green = raw[index + 1] & 255;
            int blue = raw[index + 2] & 255;
            index += 3;
            table[i] = green << 8 | (red << 16 | -16777216) | blue;
         }

         return table;
      } catch (BufferUnderflowException e) {
         this.header.status = 1;
         return table;
      }
   }

   private short readShort() {
      try {
         return this.buffer.getShort();
      } catch (BufferUnderflowException e) {
         this.header.status = 1;
         return 0;
      }
   }

   /**
    * Skips sub-blocks up to the zero-length terminator. Position is clamped to the limit, so an
    * oversized length stops at the end instead of throwing; readByte then fails and returns 0,
    * which ends the loop.
    */
   public final void skipBlock() {
      int size;
      do {
         size = this.readByte();
         int position = Math.min(this.buffer.position() + size, this.buffer.limit());
         ((Buffer)this.buffer).position(position);
      } while(size > 0);

   }

   public final GifHeaderData parseHeader() {
      if (this.buffer != null) {
         if (this.hasError()) {
            return this.header;
         }

         StringBuilder id = new StringBuilder();

         // Reads the six-byte signature and version; only the GIF prefix is checked, so any
         // version is accepted.
         for (int i = 0; i < 6; ++i) {
            id.append((char)this.readByte());
         }

         if (!id.toString().startsWith("GIF")) {
            this.header.status = 1;
         } else {
            this.header.width = this.readShort();
            this.header.height = this.readShort();
            int packed = this.readByte();
            this.header.hasGlobalColorTable = (packed & 128) != 0;
            // Table size is 2 to the power of (low three bits + 1): bits 111 give 256 colors, and
            // bits 000 give 2.
            this.header.globalColorTableSize = (int)Math.pow(2.0, (double)((packed & 7) + 1));
            this.header.backgroundIndex = this.readByte();
            // Pixel aspect ratio, not kept.
            this.readByte();
            if (this.header.hasGlobalColorTable && this.hasError() == false) {
               GifHeaderData current = this.header;
               current.globalColorTable = this.readColorTable(current.globalColorTableSize);
               current = this.header;
               if (current.globalColorTable != null) {
                  // backgroundIndex comes from readByte, so it is at most 255 and always inside
                  // the 256-entry table.
                  current.backgroundColor = current.globalColorTable[current.backgroundIndex];
               }
            }
         }

         if (this.hasError() == false) {
            boolean done = false;
            while (!done && this.hasError() == false && this.header.frameCount <= Integer.MAX_VALUE) {
               int code = this.readByte();
               // 0x21 introduces an extension; the label selects graphic control (0xF9) or
               // application (0xFF), and any other label is skipped.
               if (code == 33) {
                  int label = this.readByte();
                  if (label == 249) {
                     // Graphic control extension.
                     this.header.currentFrame = new GifFrameData();
                     this.readByte();
                     int packed = this.readByte();
                     GifFrameData frame = this.header.currentFrame;
                     // Disposal is bits 2 to 4 of the packed byte, and 0 is stored as 1; for
                     // example, packed 0x09 gives disposal 2 and transparent true.
                     frame.disposal = (packed & 28) >> 2;
                     if (frame.disposal == 0) {
                        frame.disposal = 1;
                     }

                     frame.transparent = (packed & 1) != 0;
                     // readShort is signed, so a stored value of 32768 or more reads as negative
                     // and is also replaced by 10.
                     short delay = this.readShort();
                     if (delay < 2) {
                        delay = 10;
                     }

                     frame = this.header.currentFrame;
                     // Hundredths of a second become milliseconds: a stored 0 becomes 10 and then
                     // 100 ms, and a stored 5 gives 50 ms.
                     frame.delay = delay * 10;
                     frame.transparentIndex = this.readByte();
                     this.readByte();
                  } else if (label == 255) {
                     // Application extension.
                     this.readBlock();
                     StringBuilder app = new StringBuilder();

                     for (int i = 0; i < 11; ++i) {
                        app.append((char)this.block[i]);
                     }

                     if (app.toString().equals("NETSCAPE2.0")) {
                        do {
                           this.readBlock();
                           if (this.block[0] == 1) {
                              byte loopCountLow = this.block[1];
                              byte loopCountHigh = this.block[2];
                           }
                        } while(this.blockSize > 0 && this.hasError() == false);
                     } else {
                        this.skipBlock();
                     }
                  } else {
                     this.skipBlock();
                  }
               } else if (code == 44) {
                  // Image descriptor.
                  GifHeaderData current = this.header;
                  // An image with no preceding graphic control block still gets a frame, holding
                  // GifFrameData's defaults.
                  if (current.currentFrame == null) {
                     current.currentFrame = new GifFrameData();
                  }

                  current.currentFrame.x = this.readShort();
                  this.header.currentFrame.y = this.readShort();
                  this.header.currentFrame.width = this.readShort();
                  this.header.currentFrame.height = this.readShort();
                  int packed = this.readByte();
                  boolean hasLocalColorTable = (packed & 128) != 0;
                  int localColorTableSize = (int)Math.pow(2.0, (double)((packed & 7) + 1));
                  GifFrameData frame = this.header.currentFrame;
                  frame.interlaced = (packed & 64) != 0;
                  if (hasLocalColorTable) {
                     frame.localColorTable = this.readColorTable(localColorTableSize);
                  } else {
                     frame.localColorTable = null;
                  }

                  // bufferOffset points at the LZW minimum code size byte that starts the image
                  // data; that byte is then read and the data sub-blocks are skipped.
                  this.header.currentFrame.bufferOffset = this.buffer.position();
                  this.readByte();
                  this.skipBlock();
                  // A frame whose data ran out is not added to frames.
                  if (this.hasError() == false) {
                     current = this.header;
                     ++current.frameCount;
                     current.frames.add(current.currentFrame);
                     current.currentFrame = null;
                  }
               } else if (code == 59) {
                  done = true;
               } else {
                  // Any other byte is treated as corrupt data and ends the loop through hasError.
                  this.header.status = 1;
               }
            }

            GifHeaderData current = this.header;
            if (current.frameCount < 0) {
               current.status = 1;
            }
         }

         return this.header;
      } else {
         BindingPreconditions.throwIllegalState("You must call setData() before parseHeader()");
         return null;
      }
   }
}
