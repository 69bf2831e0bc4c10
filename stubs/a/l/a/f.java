// Stand-in: androidx.sqlite.db.SupportSQLiteStatement under the short name that the first commit
// calls; it hands each call on to the real statement.
package a.l.a;

import androidx.sqlite.db.SupportSQLiteStatement;

public class f {

  public final SupportSQLiteStatement statement;

  public f(SupportSQLiteStatement statement) {
    this.statement = statement;
  }

  public void a(int index) {
    statement.bindNull(index);
  }

  public void a(int index, long value) {
    statement.bindLong(index, value);
  }

  public int l() {
    return statement.executeUpdateDelete();
  }
}
