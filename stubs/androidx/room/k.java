// Stand-in: androidx.room.RoomSQLiteQuery under the short name that the first commit calls; it
// hands each call on to the real pooled query.
package androidx.room;

public class k {

  public final RoomSQLiteQuery query;

  private k(RoomSQLiteQuery query) {
    this.query = query;
  }

  public static k b(String sql, int argumentCount) {
    return new k(RoomSQLiteQuery.acquire(sql, argumentCount));
  }

  public void a(int index) {
    query.bindNull(index);
  }

  public void a(int index, String value) {
    query.bindString(index, value);
  }

  public void a(int index, long value) {
    query.bindLong(index, value);
  }

  public void b() {
    query.release();
  }
}
