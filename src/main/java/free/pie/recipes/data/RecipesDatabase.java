/*
 * Holds one database per process, built lazily on the first getDatabase call with double-checked
 * locking on a volatile field; the DAOs are obtained from it.
 */
package free.pie.recipes.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class RecipesDatabase extends RoomDatabase {

  public abstract LanguageDao languageDao();
  public abstract DishDao dishDao();

  private static volatile RecipesDatabase instance;

  static RecipesDatabase getDatabase(Context context) {

    if (instance == null) {
      synchronized (RecipesDatabase.class) {
        if (instance == null) {

          // The application context is used so the long-lived instance keeps no shorter-lived
          // context.
          RoomDatabase.Builder<RecipesDatabase> databaseBuilder = Room.databaseBuilder(
                  context.getApplicationContext(), RecipesDatabase.class, "recipes.db");

          // On first creation the file is seeded from the bundled asset instead of starting empty.
          databaseBuilder.createFromAsset("databases/recipes.db");

          databaseBuilder.fallbackToDestructiveMigration();

          databaseBuilder.fallbackToDestructiveMigrationOnDowngrade();

          instance = databaseBuilder.build();
        }
      }
    }

    return instance;
  }

}
