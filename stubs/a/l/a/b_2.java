// Stand-in: androidx.sqlite.db.SupportSQLiteDatabase under the short name that the first commit
// calls; it hands each call on to the real database.
package a.l.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class b_2 {

  public final SupportSQLiteDatabase database;

  public b_2(SupportSQLiteDatabase database) {
    this.database = database;
  }

  public void b(String sql) {
    database.execSQL(sql);
  }
}
