/*
 * Four availability levels, ordered by ordinal from ALWAYS through UNKNOWN and MAYBE to NEVER.
 */
package unnamed;

public enum Availability {
   ALWAYS,
   UNKNOWN,
   MAYBE,
   NEVER;

   Availability() {
   }
}
