/*
 * Implements the dish reads and the one write on top of Room. Each observe method binds its
 * arguments once into a pooled RoomSQLiteQuery. It then hands a Callable to the database's
 * invalidation tracker, which reruns the Callable to build a fresh result whenever the watched
 * table changes. The Callables read columns by name from the cursor and copy them into new Dish or
 * Step objects, turning SQL NULL into Java null and the integer starred column into a Boolean.
 * setStarred reuses one shared UPDATE statement and runs it inside a transaction, so the change
 * reaches the tracker and the dish observers rerun.
 */
package free.pie.recipes.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import free.pie.recipes.data.model.Dish;
import free.pie.recipes.data.model.Step;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DishDaoImpl implements DishDao {
  /**
   * Every query and the update go through this database, and its invalidation tracker drives the
   * LiveData refreshes.
   */
  private final RoomDatabase database;

  /**
   * This UPDATE is shared across setStarred calls: acquire hands out a compiled statement and
   * release returns it, so the SQL need not be compiled on each call.
   */
  private final SharedSQLiteStatement updateStarredStatement;

  public DishDaoImpl(RoomDatabase database) {
    this.database = database;
    // Placeholder 1 takes the starred value as 0, 1 or NULL, and placeholder 2 takes the dish id;
    // setStarred binds them in that order.
    this.updateStarredStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE dishes SET dish_starred = ? WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<Dish> observeDish(long id, String lang) {
    // The query matches on both language and id, so a dish stored under a different dish_lang
    // yields no row and the LiveData emits null. SQLite treats == the same as =.
    final String _sql = "SELECT d._id,\n"
        + "      dish_name,\n"
        + "      dish_desc,\n"
        + "      dish_tagline,\n"
        + "      dish_ingr,\n"
        + "      dish_thumb,\n"
        + "      dish_photo,\n"
        + "      dish_starred,\n"
        + "      dish_lang\n"
        + "FROM dishes d\n"
        + "WHERE dish_lang == ? AND d._id == ?";
    // The query has two bind slots, filled once here. The same bound statement is rerun on every
    // invalidation, so the id and language are fixed for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null lang binds NULL, and because a comparison with NULL is never true in SQL, the query
    // then matches no rows.
    if (lang == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, lang);
    }
    _statement.bindLong(2, id);
    // Only the dishes table is watched, with inTransaction false. The Callable runs off the main
    // thread when the LiveData first becomes active and again after changes to dishes.
    return database.getInvalidationTracker().createLiveData(new String[]{"dishes"}, false, new Callable<Dish>() {
      @Override
      public Dish call() throws Exception {
        // The bound query runs without a cancellation signal. The finally block closes the cursor
        // even when a column lookup throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; getColumnIndexOrThrow fails if
          // the SELECT list no longer holds a column the mapping below reads.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_desc");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_tagline");
          final int _cursorIndexOfIng = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_ingr");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_thumb");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_photo");
          final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_starred");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_lang");
          final Dish _result;
          // Only the first row is read; since _id is the primary key, at most one row can match
          // anyway.
          if(_cursor.moveToFirst()) {
            _result = new Dish();
            final Long _tmpId;
            // _id is read through isNull so a NULL key stays null instead of becoming the 0 that
            // getLong would return.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpName;
            // Text columns need no null check because getString returns null for SQL NULL.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            _result.setDescription(_tmpDesc);
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            _result.setTagline(_tmpTag);
            final String _tmpIng;
            _tmpIng = _cursor.getString(_cursorIndexOfIng);
            _result.setIngredients(_tmpIng);
            final String _tmpThumb;
            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            _result.setThumbnail(_tmpThumb);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            _result.setPhoto(_tmpPhoto);
            final Boolean _tmpStarred;
            final Integer _tmp;
            // Starred maps NULL to null, 0 to false and any other integer to true; a stored 2, for
            // example, reads as true.
            if (_cursor.isNull(_cursorIndexOfStarred)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfStarred);
            }
            _tmpStarred = _tmp == null ? null : _tmp != 0;
            _result.setStarred(_tmpStarred);
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            _result.setLanguage(_tmpLang);
          } else {
            // With no matching row the result is a null Dish, which the LiveData emits as is.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to its pool only when the Callable is garbage-collected,
      // because every rerun needs the statement still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Dish>> observeDishes(String lang) {
    // This lists all dishes in one language, sorted by name; a null lang binds NULL below and
    // gives an empty list.
    final String _sql = "SELECT d._id,\n"
        + "      dish_name,\n"
        + "      dish_desc,\n"
        + "      dish_tagline,\n"
        + "      dish_ingr,\n"
        + "      dish_thumb,\n"
        + "      dish_photo,\n"
        + "      dish_starred,\n"
        + "      dish_lang\n"
        + "FROM dishes d\n"
        + "WHERE dish_lang = ?\n"
        + "ORDER BY dish_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (lang == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, lang);
    }
    return database.getInvalidationTracker().createLiveData(new String[]{"dishes"}, false, new Callable<List<Dish>>() {
      @Override
      public List<Dish> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_desc");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_tagline");
          final int _cursorIndexOfIng = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_ingr");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_thumb");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_photo");
          final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_starred");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_lang");
          // getCount sizes the list to the row count up front. An empty result gives an empty
          // list, never null.
          final List<Dish> _result = new ArrayList<Dish>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, in name
          // order.
          while(_cursor.moveToNext()) {
            final Dish _item;
            _item = new Dish();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            _item.setDescription(_tmpDesc);
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            _item.setTagline(_tmpTag);
            final String _tmpIng;
            _tmpIng = _cursor.getString(_cursorIndexOfIng);
            _item.setIngredients(_tmpIng);
            final String _tmpThumb;
            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            _item.setThumbnail(_tmpThumb);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            _item.setPhoto(_tmpPhoto);
            final Boolean _tmpStarred;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfStarred)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfStarred);
            }
            _tmpStarred = _tmp == null ? null : _tmp != 0;
            _item.setStarred(_tmpStarred);
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            _item.setLanguage(_tmpLang);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Step>> observeSteps(long dishId) {
    // This reads the steps of one dish in ascending step_number order; SQLite sorts rows with a
    // NULL step_number first.
    final String _sql = "SELECT s._id,\n"
        + "       s.step_number,\n"
        + "       s.step_text,\n"
        + "       s.step_photo,\n"
        + "       s.dish_id\n"
        + "FROM steps s\n"
        + "WHERE s.dish_id = ?\n"
        + "ORDER BY s.step_number;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, dishId);
    // Only the steps table is watched, so changes to dishes do not rerun this query.
    return database.getInvalidationTracker().createLiveData(new String[]{"steps"}, false, new Callable<List<Step>>() {
      @Override
      public List<Step> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "step_number");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "step_text");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "step_photo");
          final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
          final List<Step> _result = new ArrayList<Step>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Step _item;
            _item = new Step();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpNumber;
            // step_number and dish_id get the same null check as _id, so NULL stays null instead
            // of reading as 0.
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            _item.setNumber(_tmpNumber);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.setText(_tmpText);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            _item.setPhoto(_tmpPhoto);
            final Long _tmpDishId;
            if (_cursor.isNull(_cursorIndexOfDishId)) {
              _tmpDishId = null;
            } else {
              _tmpDishId = _cursor.getLong(_cursorIndexOfDishId);
            }
            _item.setDishId(_tmpDishId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void setStarred(Long dishId, Boolean starred) {
    // This throws if called on the main thread; RecipesRepository calls it from a background task.
    database.assertNotMainThread();
    // The shared statement taken here must be handed back through release, which the finally block
    // below does.
    final SupportSQLiteStatement _stmt = updateStarredStatement.acquire();
    final Integer _tmp;
    // The Boolean is encoded the way the reads decode it: true becomes 1, false becomes 0 and null
    // becomes NULL.
    if (starred == null) {
      _tmp = null;
    } else {
      _tmp = starred ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, _tmp);
    }
    // A null dishId binds NULL, so the WHERE clause matches nothing and no row changes.
    if (dishId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, dishId);
    }
    // setTransactionSuccessful is reached only if the update did not throw; otherwise
    // endTransaction rolls the change back. Ending the transaction is what lets the tracker see
    // the change to dishes.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement is released after endTransaction, inside finally, so it goes back even when
      // the update throws.
      updateStarredStatement.release(_stmt);
    }
  }
}
