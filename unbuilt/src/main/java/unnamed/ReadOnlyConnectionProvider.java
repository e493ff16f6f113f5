/*
 * Deferred connection opener: each invoke asks the factory for a new SQLite connection to
 * fileName, and the classId 0 variant also makes that connection query-only.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;

public final class ReadOnlyConnectionProvider implements Function0 {
   public final int classId;
   public final ConnectionFactory factory;
   public final String fileName;

   public ReadOnlyConnectionProvider(ConnectionFactory factory, String fileName, int classId) {
      this.classId = classId;
      this.factory = factory;
      this.fileName = fileName;
   }

   @Override
   public final Object invoke() {
      int classId = this.classId;
      String fileName = this.fileName;
      ConnectionFactory factory = this.factory;
      switch (classId) {
         case 0: {
            SQLiteConnection connection = factory.openConnection(fileName);
            ViewHelper.execSQL("PRAGMA query_only = 1", connection);
            return connection;
         }
         default:
            return factory.openConnection(fileName);
      }
   }
}
