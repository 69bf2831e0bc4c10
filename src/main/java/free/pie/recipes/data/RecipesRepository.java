/*
 * Serves the UI's data. It takes the DAOs from the shared database and a LiveData of the current
 * locale, then builds LiveData pipelines from them. Reads that depend on the locale use switchMap,
 * so a locale change drops the old query and starts one for the new language; map then runs a
 * normalizer or filter over each emitted result. setDishStarred writes on an AsyncTask, and the
 * table change flows back through the observed dish queries.
 */
package free.pie.recipes.data;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import free.pie.recipes.util.LocaleProvider;
import free.pie.recipes.data.model.Dish;
import free.pie.recipes.data.model.Language;
import free.pie.recipes.data.model.Step;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecipesRepository {

  private final LiveData<Locale> currentLocale;

  private final DishDao dishDao;
  private final LanguageDao languageDao;

  public RecipesRepository(Application application) {
    RecipesDatabase db = RecipesDatabase.getDatabase(application);

    dishDao = db.dishDao();
    languageDao = db.languageDao();
    currentLocale = LocaleProvider.getInstance().getLocale();
  }

  private LiveData<List<Dish>> observeDishesForLanguage(String lang) {
    return Transformations.map(dishDao.observeDishes(lang), DishListNormalizer.INSTANCE);
  }

  public LiveData<List<Dish>> observeCurrentDishes() {
    // Only the language part of the locale is used, so two locales with the same language but
    // different regions show the same dishes.
    return Transformations.switchMap(currentLocale,
        (Locale l) -> observeDishesForLanguage(l.getLanguage()));
  }

  public LiveData<Dish> observeDish(long id) {
    return  Transformations.switchMap(currentLocale,
            (Locale l) -> Transformations.map(dishDao.observeDish(id, l.getLanguage()),
                DishNormalizer.INSTANCE));
  }

  public LiveData<List<Language>> observeLanguagesWithSelection() {
    return Transformations.switchMap(currentLocale,
        (Locale l) -> Transformations.map(languageDao.observeLanguages(),
            new LanguageFlagMarker(l)));
  }

  public LiveData<Language> observeCurrentLanguage() {
    return  Transformations.switchMap(currentLocale,
            (Locale l) -> Transformations.map(languageDao.observeLanguages(),
                (List<Language> langs) -> {
              // This is a linear scan for the language whose code matches; the LiveData emits null
              // when none does.
              for(Language lang: langs) {
                if(lang.getCode().equals(l.getLanguage()))
                  return lang;
              }
              return null;
            }));
  }

  public LiveData<List<Step>> observeStepsForDish(long dishId) {
    // Steps do not depend on the locale, so there is no switchMap here.
    return Transformations.map(dishDao.observeSteps(dishId), StepListNormalizer.INSTANCE);
  }

  public LiveData<List<Dish>> observeStarredDishes() {
    // Built on observeCurrentDishes, the starred list follows both locale changes and edits to
    // dishes, and it arrives already normalized.
    return Transformations.map(observeCurrentDishes(), list -> filterStarred(list));
  }

  public void setDishStarred(long id, boolean starred) {
    // Each call starts a new task so the update runs off the main thread, as
    // DishDaoImpl.setStarred requires.
    new RecipesRepository.StarUpdateTask(dishDao, id, starred).execute();
  }

  private ArrayList<Dish> filterStarred(List<Dish> source) {
    ArrayList<Dish> result = new ArrayList<>();
    for(Dish d: source) {
      if(d.isStarred()) {
        result.add(d);
      }
    }
    return result;
  }

  // Writes the starred flag off the main thread.
  private static class StarUpdateTask extends AsyncTask<Void, Void, Void> {

    private DishDao dishDao;
    private long dishId;
    private Boolean starred;

    StarUpdateTask(DishDao dishDao, long dishId, Boolean starred) {
      this.dishDao = dishDao;
      this.dishId = dishId;
      this.starred = starred;
    }

    @Override
    protected Void doInBackground(Void... voids) {
      dishDao.setStarred(dishId, starred);
      return null;
    }
  }
}
