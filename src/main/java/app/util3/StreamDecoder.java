/*
 * Holds one of three objects in decoder, chosen by the constructor. decode() either passes the
 * stream to a d or wraps it in m9.b_2 using the e_2's a() result.
 */
package app.util3;

import i9.d;
import i9.e_2;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class StreamDecoder {
   public final Object decoder;

   public StreamDecoder() {
      this.decoder = new LinkedHashSet();
   }

   public StreamDecoder(int expectedSize) {
      int initialCapacity;
      if (expectedSize < 3) {
         initialCapacity = expectedSize + 1;
      } else if (expectedSize < 1073741824) {
         // Sizing for the 0.75 load factor lets expectedSize entries fit without a resize: 12
         // gives 12 / 0.75 + 1 = 17.
         initialCapacity = (int)((float)expectedSize / 0.75F + 1.0F);
      } else {
         // From 2^30 upward the capacity is capped at Integer.MAX_VALUE instead of going through
         // the float calculation.
         initialCapacity = Integer.MAX_VALUE;
      }

      this.decoder = new LinkedHashMap(initialCapacity);
   }

   public StreamDecoder(d decoder) {
      this.decoder = decoder;
   }

   public InputStream decode(InputStream in) {
      return this.decoder instanceof d ? ((d)this.decoder).b(in) : new m9.b_2(in, ((e_2)this.decoder).a());
   }
}
