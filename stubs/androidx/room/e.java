// Stand-in: androidx.room.InvalidationTracker under the short name that the first commit calls.
package androidx.room;

import androidx.lifecycle.LiveData;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public class e extends InvalidationTracker {

  public e(RoomDatabase database, Map<String, String> shadowTablesMap,
      Map<String, Set<String>> viewTables, String... tableNames) {
    super(database, shadowTablesMap, viewTables, tableNames);
  }

  public <T> LiveData<T> a(String[] tableNames, boolean inTransaction,
      Callable<T> computeFunction) {
    return createLiveData(tableNames, inTransaction, computeFunction);
  }
}
