package free.pie.recipes.data;

import androidx.room.r.e;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipesDatabase_Impl extends RecipesDatabase {
  private volatile LanguageDao languageDaoInstance;

  private volatile DishDao dishDaoInstance;

  // Builds the open helper whose callback creates the three tables, checks their shape against the
  // expected schema, and runs registered callbacks.
  @Override
  protected a.l.a.c_2 a(androidx.room.a_2 config) {
    final androidx.room.j _openCallback = new androidx.room.j(config, new androidx.room.j.a_2(1) {
      @Override
      public void a(a.l.a.b_2 _db) {
        // Only dish_name is NOT NULL; every other column, including the integer keys, may hold
        // null, which is why the DAOs read them into boxed types.
        _db.b("CREATE TABLE IF NOT EXISTS `dishes` (`_id` INTEGER, `dish_name` TEXT NOT NULL, `dish_tagline` TEXT, `dish_desc` TEXT, `dish_ingr` TEXT, `dish_thumb` TEXT, `dish_photo` TEXT, `dish_starred` INTEGER, `dish_lang` TEXT, PRIMARY KEY(`_id`))");
        _db.b("CREATE TABLE IF NOT EXISTS `languages` (`_id` INTEGER, `lang_code` TEXT, `lang_name` TEXT, `lang_locale` TEXT, PRIMARY KEY(`_id`))");
        _db.b("CREATE TABLE IF NOT EXISTS `steps` (`_id` INTEGER, `step_number` INTEGER, `step_text` TEXT, `step_photo` TEXT, `dish_id` INTEGER, PRIMARY KEY(`_id`))");
        _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema hash; it must match the hash passed below, or the open is
        // treated as a schema mismatch.
        _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd831485d6b233056e582229f2afe17e')");
      }

      @Override
      public void b(a.l.a.b_2 _db) {
        // Drops the tables so they can be recreated, then tells each registered callback.
        _db.b("DROP TABLE IF EXISTS `dishes`");
        _db.b("DROP TABLE IF EXISTS `languages`");
        _db.b("DROP TABLE IF EXISTS `steps`");
        if (RecipesDatabase_Impl.this.h_2 != null) {
          for (int _i = 0, _size = RecipesDatabase_Impl.this.h_2.size(); _i < _size; _i++) {
            RecipesDatabase_Impl.this.h_2.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(a.l.a.b_2 _db) {
        if (RecipesDatabase_Impl.this.h_2 != null) {
          for (int _i = 0, _size = RecipesDatabase_Impl.this.h_2.size(); _i < _size; _i++) {
            RecipesDatabase_Impl.this.h_2.get(_i).a(_db);
          }
        }
      }

      // The database handle is stored before the base class and callbacks are told the database is
      // open, so they can already use it.
      @Override
      public void d(a.l.a.b_2 _db) {
        RecipesDatabase_Impl.this.a_5 = _db;
        RecipesDatabase_Impl.this.a(_db);
        if (RecipesDatabase_Impl.this.h_2 != null) {
          for (int _i = 0, _size = RecipesDatabase_Impl.this.h_2.size(); _i < _size; _i++) {
            RecipesDatabase_Impl.this.h_2.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(a.l.a.b_2 _db) {
      }

      @Override
      public void f(a.l.a.b_2 _db) {
        androidx.room.r.c_2.a(_db);
      }

      // Compares each table as found on disk with the columns declared here and stops at the first
      // mismatch, returning a message with both shapes; a column change here must match the CREATE
      // statements above.
      @Override
      protected androidx.room.j.b_2 g(a.l.a.b_2 _db) {
        final HashMap<String, e.a_2> _columnsDishes = new HashMap<String, e.a_2>(9);
        // The 1 marks _id as the sole primary key column; 0 on the others means not part of the
        // key.
        _columnsDishes.put("_id", new e.a_2("_id", "INTEGER", false, 1, null, 1));
        // true here is the NOT NULL flag, mirroring dish_name in the CREATE statement.
        _columnsDishes.put("dish_name", new e.a_2("dish_name", "TEXT", true, 0, null, 1));
        _columnsDishes.put("dish_tagline", new e.a_2("dish_tagline", "TEXT", false, 0, null, 1));
        _columnsDishes.put("dish_desc", new e.a_2("dish_desc", "TEXT", false, 0, null, 1));
        _columnsDishes.put("dish_ingr", new e.a_2("dish_ingr", "TEXT", false, 0, null, 1));
        _columnsDishes.put("dish_thumb", new e.a_2("dish_thumb", "TEXT", false, 0, null, 1));
        _columnsDishes.put("dish_photo", new e.a_2("dish_photo", "TEXT", false, 0, null, 1));
        _columnsDishes.put("dish_starred", new e.a_2("dish_starred", "INTEGER", false, 0, null, 1));
        _columnsDishes.put("dish_lang", new e.a_2("dish_lang", "TEXT", false, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysDishes = new HashSet<e.b_2>(0);
        final HashSet<e.d_2> _indicesDishes = new HashSet<e.d_2>(0);
        final e _infoDishes = new e("dishes", _columnsDishes, _foreignKeysDishes, _indicesDishes);
        final e _existingDishes = e.a(_db, "dishes");
        if (! _infoDishes.equals(_existingDishes)) {
          return new androidx.room.j.b_2(false, "dishes(free.pie.recipes.data.model.Recipe).\n"
                  + " Expected:\n" + _infoDishes + "\n"
                  + " Found:\n" + _existingDishes);
        }
        final HashMap<String, e.a_2> _columnsLanguages = new HashMap<String, e.a_2>(4);
        _columnsLanguages.put("_id", new e.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsLanguages.put("lang_code", new e.a_2("lang_code", "TEXT", false, 0, null, 1));
        _columnsLanguages.put("lang_name", new e.a_2("lang_name", "TEXT", false, 0, null, 1));
        _columnsLanguages.put("lang_locale", new e.a_2("lang_locale", "TEXT", false, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysLanguages = new HashSet<e.b_2>(0);
        final HashSet<e.d_2> _indicesLanguages = new HashSet<e.d_2>(0);
        final e _infoLanguages = new e("languages", _columnsLanguages, _foreignKeysLanguages, _indicesLanguages);
        final e _existingLanguages = e.a(_db, "languages");
        if (! _infoLanguages.equals(_existingLanguages)) {
          return new androidx.room.j.b_2(false, "languages(free.pie.recipes.data.model.Language).\n"
                  + " Expected:\n" + _infoLanguages + "\n"
                  + " Found:\n" + _existingLanguages);
        }
        final HashMap<String, e.a_2> _columnsSteps = new HashMap<String, e.a_2>(5);
        _columnsSteps.put("_id", new e.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsSteps.put("step_number", new e.a_2("step_number", "INTEGER", false, 0, null, 1));
        _columnsSteps.put("step_text", new e.a_2("step_text", "TEXT", false, 0, null, 1));
        _columnsSteps.put("step_photo", new e.a_2("step_photo", "TEXT", false, 0, null, 1));
        _columnsSteps.put("dish_id", new e.a_2("dish_id", "INTEGER", false, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysSteps = new HashSet<e.b_2>(0);
        final HashSet<e.d_2> _indicesSteps = new HashSet<e.d_2>(0);
        final e _infoSteps = new e("steps", _columnsSteps, _foreignKeysSteps, _indicesSteps);
        final e _existingSteps = e.a(_db, "steps");
        if (! _infoSteps.equals(_existingSteps)) {
          return new androidx.room.j.b_2(false, "steps(free.pie.recipes.data.model.Step).\n"
                  + " Expected:\n" + _infoSteps + "\n"
                  + " Found:\n" + _existingSteps);
        }
        // Reached only when all three tables match.
        return new androidx.room.j.b_2(true, null);
      }
    }, "bd831485d6b233056e582229f2afe17e", "fe8a05bcdf53d1aee7aba0a2f9036df6");
    final a.l.a.c_2.b_2.a_2 _sqliteConfigBuilder = a.l.a.c_2.b_2.a(config.b);
    _sqliteConfigBuilder.a(config.c);
    _sqliteConfigBuilder.a(_openCallback);
    final a.l.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final a.l.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes are tracked, so observing queries rerun when dishes, languages
  // or steps are written.
  @Override
  protected androidx.room.e d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.e(this, _shadowTablesMap, _viewTables, "dishes","languages","steps");
  }

  @Override
  public LanguageDao languageDao() {
    if (languageDaoInstance != null) {
      return languageDaoInstance;
    } else {
      synchronized(this) {
        if(languageDaoInstance == null) {
          languageDaoInstance = new LanguageDaoImpl(this);
        }
        return languageDaoInstance;
      }
    }
  }

  @Override
  public DishDao dishDao() {
    if (dishDaoInstance != null) {
      return dishDaoInstance;
    } else {
      synchronized(this) {
        if(dishDaoInstance == null) {
          dishDaoInstance = new DishDaoImpl(this);
        }
        return dishDaoInstance;
      }
    }
  }
}
