// Stand-in: androidx.room.Room under the short name that the first commit calls.
package androidx.room;

import android.content.Context;

public class g {

  public static h.a_2 a(Context context, Class<? extends h> databaseClass, String name) {
    return new h.a_2(Room.databaseBuilder(context, databaseClass, name));
  }
}
