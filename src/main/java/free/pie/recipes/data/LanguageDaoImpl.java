/*
 * Implements the language query. A statement with no parameters over the languages table is
 * acquired once, and the invalidation tracker reruns its Callable whenever languages changes. Each
 * run builds a new list of Language objects from the cursor, sorted by name.
 */
package free.pie.recipes.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import free.pie.recipes.data.model.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LanguageDaoImpl implements LanguageDao {
  private final RoomDatabase database;

  public LanguageDaoImpl(RoomDatabase database) {
    this.database = database;
  }

  @Override
  public LiveData<List<Language>> observeLanguages() {
    // Only the three text columns are selected; _id is not, so Language objects built here carry
    // no id.
    final String _sql = "SELECT l.lang_name,\n"
        + "      l.lang_code,      l.lang_locale\n"
        + "FROM languages l\n"
        + "ORDER BY l.lang_name ASC";
    // The statement has zero bind arguments, so nothing needs binding before it is reused across
    // reruns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"languages"}, false, new Callable<List<Language>>() {
      @Override
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfLangName = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_name");
          final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_code");
          final int _cursorIndexOfLangLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_locale");
          // An empty table yields an empty list, and a NULL text column arrives as a null string.
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Language _item;
            _item = new Language();
            final String _tmpLangName;
            _tmpLangName = _cursor.getString(_cursorIndexOfLangName);
            _item.setName(_tmpLangName);
            final String _tmpLangCode;
            _tmpLangCode = _cursor.getString(_cursorIndexOfLangCode);
            _item.setCode(_tmpLangCode);
            final String _tmpLangLocale;
            _tmpLangLocale = _cursor.getString(_cursorIndexOfLangLocale);
            _item.setLocale(_tmpLangLocale);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query goes back to the pool when the Callable is garbage-collected, not after each
      // run, since every rerun needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
