// Stand-in: androidx.room.RoomOpenHelper, with its Delegate (a_2) and ValidationResult (b_2), under
// the short names that the first commit calls; it is the real RoomOpenHelper, and the Delegate
// hands each real call on to its short method.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class j extends RoomOpenHelper {

  public j(androidx.room.a_2 config, a_2 delegate, String identityHash, String legacyHash) {
    super(config.configuration, delegate, identityHash, legacyHash);
  }

  public abstract static class a_2 extends RoomOpenHelper.Delegate {

    public a_2(int version) {
      super(version);
    }

    public abstract void a(a.l.a.b_2 db);

    public abstract void b(a.l.a.b_2 db);

    protected abstract void c(a.l.a.b_2 db);

    public abstract void d(a.l.a.b_2 db);

    public abstract void e(a.l.a.b_2 db);

    public abstract void f(a.l.a.b_2 db);

    protected abstract b_2 g(a.l.a.b_2 db);

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
      a(new a.l.a.b_2(db));
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
      b(new a.l.a.b_2(db));
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
      c(new a.l.a.b_2(db));
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
      d(new a.l.a.b_2(db));
    }

    @Override
    protected void onPreMigrate(SupportSQLiteDatabase db) {
      e(new a.l.a.b_2(db));
    }

    @Override
    protected void onPostMigrate(SupportSQLiteDatabase db) {
      f(new a.l.a.b_2(db));
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      return g(new a.l.a.b_2(db));
    }
  }

  public static class b_2 extends RoomOpenHelper.ValidationResult {

    public b_2(boolean isValid, String expectedFoundMsg) {
      super(isValid, expectedFoundMsg);
    }
  }
}
