// Stand-in: androidx.room.RoomDatabase, with its Builder (a_2) and Callback (b), under the short
// names that the first commit calls; it is the real RoomDatabase, and each short member hands on
// to the long one.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

public abstract class h extends RoomDatabase {

  /** mDatabase under its short name; a(b_2) hands it on, since isOpen() reads mDatabase. */
  protected volatile a.l.a.b_2 a_5;

  /** mCallbacks under its short name: this project's builder adds none, so both stay null. */
  protected List<b> h_2;

  protected abstract a.l.a.c_2 a(androidx.room.a_2 config);

  protected abstract e d();

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    return a(new androidx.room.a_2(config)).helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return d();
  }

  /** Called by nothing in this project. */
  @Override
  public void clearAllTables() {
    throw new UnsupportedOperationException();
  }

  protected void a(a.l.a.b_2 db) {
    mDatabase = a_5.database;
    internalInitInvalidationTracker(db.database);
  }

  public void b() {
    assertNotMainThread();
  }

  public void c() {
    beginTransaction();
  }

  public void m() {
    setTransactionSuccessful();
  }

  public void e() {
    endTransaction();
  }

  public e g() {
    return (e) getInvalidationTracker();
  }

  public static class a_2 {

    private final RoomDatabase.Builder<? extends h> builder;

    a_2(RoomDatabase.Builder<? extends h> builder) {
      this.builder = builder;
    }

    public a_2 a(String databaseFilePath) {
      builder.createFromAsset(databaseFilePath);
      return this;
    }

    public a_2 b() {
      builder.fallbackToDestructiveMigration();
      return this;
    }

    public a_2 c() {
      builder.fallbackToDestructiveMigrationOnDowngrade();
      return this;
    }

    public h a() {
      return builder.build();
    }
  }

  public abstract static class b {

    public void a(a.l.a.b_2 db) {
    }

    public void b(a.l.a.b_2 db) {
    }

    public void c(a.l.a.b_2 db) {
    }
  }
}
