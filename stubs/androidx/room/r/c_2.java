// Stand-in: androidx.room.util.DBUtil under the short name that the first commit calls.
package androidx.room.r;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.h;
import androidx.room.k;
import androidx.room.util.DBUtil;

public class c_2 {

  public static Cursor a(h database, k query, boolean maybeCopy, CancellationSignal signal) {
    return DBUtil.query(database, query.query, maybeCopy, signal);
  }

  public static void a(a.l.a.b_2 db) {
    DBUtil.dropFtsSyncTriggers(db.database);
  }
}
