// Stand-in: androidx.room.util.CursorUtil under the short name that the first commit calls.
package androidx.room.r;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public class b_2 {

  public static int a(Cursor cursor, String name) {
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}
