/*
 * Concrete Room database for three tables: dishes, languages and steps. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and validates the schema and records its identity
 * hash, then wraps it in an open helper from the configuration's factory.
 * createInvalidationTracker names the tables Room watches, which lets the DAO LiveData refresh.
 * Each of the two DAO getters builds its DAO once, lazily, and returns that same instance to later
 * callers.
 */
package free.pie.recipes.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipesDatabase_Impl extends RecipesDatabase {
  // The cached DAO is volatile so that the unsynchronized first check in languageDao sees a fully
  // published instance.
  private volatile LanguageDao languageDaoInstance;

  private volatile DishDao dishDaoInstance;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1; RoomOpenHelper invokes the delegate's callbacks as the file is created,
    // opened or migrated.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // An INTEGER PRIMARY KEY column is SQLite's rowid alias, so inserting a NULL _id assigns
        // the next id. dish_name is the only NOT NULL column in the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dishes` (`_id` INTEGER, `dish_name` TEXT NOT NULL, `dish_tagline` TEXT, `dish_desc` TEXT, `dish_ingr` TEXT, `dish_thumb` TEXT, `dish_photo` TEXT, `dish_starred` INTEGER, `dish_lang` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `languages` (`_id` INTEGER, `lang_code` TEXT, `lang_name` TEXT, `lang_locale` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `steps` (`_id` INTEGER, `step_number` INTEGER, `step_text` TEXT, `step_photo` TEXT, `dish_id` INTEGER, PRIMARY KEY(`_id`))");
        // This table stores the schema's identity hash, which RoomOpenHelper checks on open
        // against the hash passed to it below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd831485d6b233056e582229f2afe17e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on destructive migration: it drops only the three entity tables, then lets each
        // registered callback react.
        _db.execSQL("DROP TABLE IF EXISTS `dishes`");
        _db.execSQL("DROP TABLE IF EXISTS `languages`");
        _db.execSQL("DROP TABLE IF EXISTS `steps`");
        // mCallbacks may be null when no callback was registered, so it is checked before the
        // loop.
        if (RecipesDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RecipesDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RecipesDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (RecipesDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RecipesDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RecipesDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored first, then the tracker sets up its change tracking on it;
        // the DAO LiveData refreshes depend on both.
        RecipesDatabase_Impl.this.mDatabase = _db;
        RecipesDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (RecipesDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RecipesDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RecipesDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Any FTS sync triggers are dropped after a migration; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Each table's live structure, read from SQLite, is compared with the expected columns. The
      // first mismatch stops validation with a message listing both, so a database file whose
      // columns differ fails to open.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDishes = new HashMap<String, TableInfo.Column>(9);
        // The Column arguments are name, type, notNull, primary-key position (1 for _id, 0
        // otherwise), default value and origin.
        _columnsDishes.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishes.put("dish_name", new TableInfo.Column("dish_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishes.put("dish_tagline", new TableInfo.Column("dish_tagline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishes.put("dish_desc", new TableInfo.Column("dish_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishes.put("dish_ingr", new TableInfo.Column("dish_ingr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishes.put("dish_thumb", new TableInfo.Column("dish_thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishes.put("dish_photo", new TableInfo.Column("dish_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishes.put("dish_starred", new TableInfo.Column("dish_starred", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishes.put("dish_lang", new TableInfo.Column("dish_lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These empty sets mean the dishes table is expected to have no foreign keys and no
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDishes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDishes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDishes = new TableInfo("dishes", _columnsDishes, _foreignKeysDishes, _indicesDishes);
        final TableInfo _existingDishes = TableInfo.read(_db, "dishes");
        if (! _infoDishes.equals(_existingDishes)) {
          return new RoomOpenHelper.ValidationResult(false, "dishes(free.pie.recipes.data.model.Recipe).\n"
                  + " Expected:\n" + _infoDishes + "\n"
                  + " Found:\n" + _existingDishes);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguages = new HashMap<String, TableInfo.Column>(4);
        _columnsLanguages.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguages.put("lang_code", new TableInfo.Column("lang_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguages.put("lang_name", new TableInfo.Column("lang_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguages.put("lang_locale", new TableInfo.Column("lang_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguages = new TableInfo("languages", _columnsLanguages, _foreignKeysLanguages, _indicesLanguages);
        final TableInfo _existingLanguages = TableInfo.read(_db, "languages");
        if (! _infoLanguages.equals(_existingLanguages)) {
          return new RoomOpenHelper.ValidationResult(false, "languages(free.pie.recipes.data.model.Language).\n"
                  + " Expected:\n" + _infoLanguages + "\n"
                  + " Found:\n" + _existingLanguages);
        }
        final HashMap<String, TableInfo.Column> _columnsSteps = new HashMap<String, TableInfo.Column>(5);
        _columnsSteps.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteps.put("step_number", new TableInfo.Column("step_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteps.put("step_text", new TableInfo.Column("step_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteps.put("step_photo", new TableInfo.Column("step_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteps.put("dish_id", new TableInfo.Column("dish_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSteps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSteps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSteps = new TableInfo("steps", _columnsSteps, _foreignKeysSteps, _indicesSteps);
        final TableInfo _existingSteps = TableInfo.read(_db, "steps");
        if (! _infoSteps.equals(_existingSteps)) {
          return new RoomOpenHelper.ValidationResult(false, "steps(free.pie.recipes.data.model.Step).\n"
                  + " Expected:\n" + _infoSteps + "\n"
                  + " Found:\n" + _existingSteps);
        }
        // All three tables matched their expected structure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bd831485d6b233056e582229f2afe17e", "fe8a05bcdf53d1aee7aba0a2f9036df6");
    // The open helper gets its context and file name from the configuration and the RoomOpenHelper
    // as its callback, so create, upgrade and open events pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so each listed
    // table is tracked under its own name only.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The DAOs' createLiveData calls name these same tables; the tracker knows only the ones
    // listed here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dishes","languages","steps");
  }

  /** Nothing in this project clears the tables. */
  @Override
  public void clearAllTables() {
    throw new UnsupportedOperationException();
  }

  @Override
  public LanguageDao languageDao() {
    // This is double-checked locking: once the DAO exists it is returned without locking, and the
    // synchronized block re-checks so two threads racing on first use still share one instance.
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
    // This follows the same lazy, double-checked pattern as languageDao, locking on this database
    // object.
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
