// Stand-in: androidx.room.SharedSQLiteStatement under the short name that the first commit calls;
// it is the real SharedSQLiteStatement, and each short member hands on to the long one.
package androidx.room;

import a.l.a.f;

public abstract class o extends SharedSQLiteStatement {

  public o(h database) {
    super(database);
  }

  public abstract String c();

  @Override
  protected String createQuery() {
    return c();
  }

  public f a() {
    return new f(acquire());
  }

  public void a(f statement) {
    release(statement.statement);
  }
}
