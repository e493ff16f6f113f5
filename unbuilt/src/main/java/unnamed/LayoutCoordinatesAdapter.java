/*
 * Adapts a CoordinatorDelegate to the Compose LayoutCoordinates interface. Most calls pass through
 * to the delegate's scope, with positions corrected by offsetToRoot: that offset is subtracted
 * from the input before b0, e and w, and from the result after P and q. positionIn converts a
 * position from other coordinates into this node's space. It handles three cases: a shared
 * ancestor, separate roots joined through their parent scopes, and coordinates of any other
 * implementation.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class LayoutCoordinatesAdapter implements LayoutCoordinates {
   public final CoordinatorDelegate node;

   public LayoutCoordinatesAdapter(CoordinatorDelegate node) {
      this.node = node;
   }

   // Offset of this node relative to its root delegate.
   public final long offsetToRoot() {
      CoordinatorDelegate delegate = this.node;
      CoordinatorDelegate root = ViewHelper.findRoot(delegate);
      // The sum of this node's position in the root's coordinates and the offset between this
      // scope and the root's scope.
      return OffsetMath.plus(this.positionIn(root.coordinates, 0L), delegate.scope.positionInScope(root.scope, 0L));
   }

   @Override
   public final long b0(long position) {
      CoordinatorDelegate delegate = this.node;
      return delegate.scope.b0(OffsetMath.minus(position, this.offsetToRoot()));
   }

   @Override
   public final long e(long position) {
      CoordinatorDelegate delegate = this.node;
      return delegate.scope.e(OffsetMath.minus(position, this.offsetToRoot()));
   }

   @Override
   public final long w(long position) {
      CoordinatorDelegate delegate = this.node;
      return delegate.scope.w(OffsetMath.minus(position, this.offsetToRoot()));
   }

   @Override
   public final long P(long position) {
      CoordinatorDelegate delegate = this.node;
      return OffsetMath.minus(delegate.scope.P(position), this.offsetToRoot());
   }

   @Override
   public final long q(long position) {
      CoordinatorDelegate delegate = this.node;
      return OffsetMath.minus(delegate.scope.q(position), this.offsetToRoot());
   }

   @Override
   public final boolean c() {
      CoordinatorDelegate delegate = this.node;
      return delegate.scope.getLayoutState().isAttached;
   }

   @Override
   public final long a() {
      PlaceableItem placeable = this.node;
      // Width goes in the high 32 bits and height in the low 32; width 100 and height 50 pack to
      // (100 << 32) | 50. The mask keeps a negative height from filling the high bits.
      return (long) placeable.width << 32 | (long) placeable.height & 4294967295L;
   }

   @Override
   public final FloatRect H(LayoutCoordinates coordinates, boolean clip) {
      CoordinatorDelegate delegate = this.node;
      return delegate.scope.H(coordinates, clip);
   }

   @Override
   public final long E(LayoutCoordinates coordinates, long position) {
      return this.positionIn(coordinates, position);
   }

   @Override
   public final LayoutCoordinates T() {
      if (!this.c()) {
         Checks.fail("LayoutCoordinate operations are only valid when isAttached is true");
      }

      // The parent is reached through scope.inner.layer.owner.parent; null is returned when there
      // is no parent scope or that scope has no node.
      NodeCoordinatorScope parent = this.node.scope.inner.layer.owner.parent;
      if (parent != null) {
         CoordinatorDelegate parentNode = parent.getNode();
         if (parentNode != null) {
            return parentNode.coordinates;
         }
      }

      return null;
   }

   public final long positionIn(LayoutCoordinates coordinates, long position) {
      CoordinatorDelegate delegate = this.node;
      if (coordinates instanceof LayoutCoordinatesAdapter) {
         CoordinatorDelegate other = ((LayoutCoordinatesAdapter) coordinates).node;
         NodeCoordinatorScope otherScope = other.scope;
         // The other scope's layout is updated before the common ancestor is looked up.
         otherScope.updateLayout();
         CoordinatorDelegate common = delegate.scope.findCommonAncestor(otherScope).getNode();
         if (common != null) {
            // Result is the other node's offset from the common ancestor, plus position, minus
            // this node's offset from that ancestor.
            long result = PackedInts.subtract(PackedInts.add(other.localPositionOf(common, false), LayoutUtils.toVector(position)), delegate.localPositionOf(common, false));
            // Each 32-bit half is read as an int, widened to float and stored as raw float bits,
            // turning an integer pair into a float pair; a half of 3 becomes 3.0f.
            return (long) Float.floatToRawIntBits((int) (result >> 32)) << 32
                  | Float.floatToRawIntBits((int) (result & 4294967295L)) & 4294967295L;
         }

         // With no common ancestor, both positions are taken to their own roots, including each
         // root's offset, and then converted between the roots' parent scopes.
         CoordinatorDelegate otherRoot = ViewHelper.findRoot(other);
         long otherPosition = PackedInts.add(PackedInts.add(other.localPositionOf(otherRoot, false), otherRoot.offset), LayoutUtils.toVector(position));
         CoordinatorDelegate root = ViewHelper.findRoot(delegate);
         long result = PackedInts.subtract(otherPosition, PackedInts.add(delegate.localPositionOf(root, false), root.offset));
         long high = Float.floatToRawIntBits((int) (result >> 32));
         long packed = Float.floatToRawIntBits((int) (result & 4294967295L)) & 4294967295L | high << 32;
         NodeCoordinatorScope rootParent = root.scope.parent;
         if (rootParent == null) {
            // A root with no parent scope makes throw null raise a NullPointerException.
            throw null;
         }

         NodeCoordinatorScope otherRootParent = otherRoot.scope.parent;
         if (otherRootParent == null) {
            throw null;
         }

         return rootParent.positionInScope(otherRootParent, packed);
      } else {
         // For other implementations, the position is first mapped into the root's coordinates and
         // shifted by the root's offset, then the target's origin within the root's parent scope
         // is subtracted. The root's own scope is used when it has no parent.
         CoordinatorDelegate root = ViewHelper.findRoot(delegate);
         NodeCoordinatorScope rootScope = root.scope;
         long rootPosition = this.positionIn(root.coordinates, position);
         long rootOffset = root.offset;
         long high = Float.floatToRawIntBits((int) (rootOffset >> 32));
         long shifted = OffsetMath.plus(rootPosition, 4294967295L & Float.floatToRawIntBits((int) (rootOffset & 4294967295L)) | high << 32);
         if (!rootScope.getLayoutState().isAttached) {
            Checks.fail("LayoutCoordinate operations are only valid when isAttached is true");
         }

         rootScope.updateLayout();
         NodeCoordinatorScope parent = rootScope.parent;
         NodeCoordinatorScope target;
         if (parent != null) {
            target = parent;
         } else {
            target = rootScope;
         }

         return OffsetMath.minus(shifted, target.positionInScope(coordinates, 0L));
      }
   }

   @Override
   public final void G(float[] matrix) {
      CoordinatorDelegate delegate = this.node;
      // Matrix queries go straight to the scope with no root-offset correction, as does S below.
      delegate.scope.G(matrix);
   }

   @Override
   public final void S(LayoutCoordinates coordinates, float[] matrix) {
      CoordinatorDelegate delegate = this.node;
      delegate.scope.S(coordinates, matrix);
   }
}
