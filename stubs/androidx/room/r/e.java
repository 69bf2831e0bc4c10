// Stand-in: androidx.room.util.TableInfo, with its Column (a_2), ForeignKey (b_2) and Index (d_2),
// under the short names that the first commit calls. Each wraps the real class, whose equals
// compares exact classes, and hands on to it.
package androidx.room.r;

import androidx.room.util.TableInfo;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class e {

  private final TableInfo tableInfo;

  private e(TableInfo tableInfo) {
    this.tableInfo = tableInfo;
  }

  public e(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
    this(new TableInfo(name,
        columns.entrySet().stream()
            .collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().column)),
        foreignKeys.stream().map(key -> key.foreignKey).collect(Collectors.toSet()),
        indices.stream().map(index -> index.index).collect(Collectors.toSet())));
  }

  public static e a(a.l.a.b_2 db, String tableName) {
    return new e(TableInfo.read(db.database, tableName));
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof e && tableInfo.equals(((e) other).tableInfo);
  }

  @Override
  public int hashCode() {
    return tableInfo.hashCode();
  }

  @Override
  public String toString() {
    return tableInfo.toString();
  }

  public static class a_2 {

    final TableInfo.Column column;

    public a_2(String name, String type, boolean notNull, int primaryKeyPosition,
        String defaultValue, int createdFrom) {
      column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue,
          createdFrom);
    }
  }

  /** Element type only: this schema declares no foreign keys. */
  public static class b_2 {

    final TableInfo.ForeignKey foreignKey;

    b_2(TableInfo.ForeignKey foreignKey) {
      this.foreignKey = foreignKey;
    }
  }

  /** Element type only: this schema declares no indices. */
  public static class d_2 {

    final TableInfo.Index index;

    d_2(TableInfo.Index index) {
      this.index = index;
    }
  }
}
