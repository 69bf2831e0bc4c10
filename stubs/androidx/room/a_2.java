// Stand-in: androidx.room.DatabaseConfiguration under the short name that the first commit calls,
// with the fields it reads.
package androidx.room;

import android.content.Context;

public class a_2 {

  public final a.l.a.c_2.c a;

  public final Context b;

  public final String c;

  final DatabaseConfiguration configuration;

  a_2(DatabaseConfiguration configuration) {
    this.configuration = configuration;
    this.a = new a.l.a.c_2.c(configuration.sqliteOpenHelperFactory);
    this.b = configuration.context;
    this.c = configuration.name;
  }
}
