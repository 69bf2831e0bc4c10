package free.pie.recipes.data;

import android.content.Context;

import androidx.room.h;

public abstract class RecipesDatabase extends h {

  public abstract LanguageDao languageDao();
  public abstract DishDao dishDao();

  private static volatile RecipesDatabase instance;

  /**
   * Returns the one shared database, built on first call; the double check under the class lock
   * keeps two threads from building two instances.
   */
  static RecipesDatabase getDatabase(Context context) {

    if (instance == null) {
      synchronized (RecipesDatabase.class) {
        if (instance == null) {

          // The application context is used so the singleton does not hold on to an activity.
          h.a_2 databaseBuilder = androidx.room.g
                  .a(context.getApplicationContext(), RecipesDatabase.class, "recipes.db");

          databaseBuilder.a("databases/recipes.db");

          databaseBuilder.b();

          databaseBuilder.c();

          // Assigned only after the builder is fully configured, so other threads never see a
          // half-built instance through the volatile field.
          instance = (RecipesDatabase) databaseBuilder.a();
        }
      }
    }

    return instance;
  }

}
