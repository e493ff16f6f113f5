/*
 * One-method callback whose runWork holds the background job's body.
 */
package unnamed;

/** Work that ActivityAsyncTask (kind 0) runs in the background after a short wait. */
public interface ServiceWorker {
   void runWork();
}
