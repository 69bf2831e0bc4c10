/*
 * Runs each repository observer and the star setter against the bundled database, reading results
 * through LiveDataWaiter so Room's background queries can emit. The tests depend on that data:
 * three English pies, with Pumpkin Pie as dish 1 and no steps, Apple Pie as dish 2 with three
 * steps, Cherry Pie as dish 3 and the only starred one, plus a German language. Tests that change
 * stars or the LocaleProvider locale restore them in finally blocks so later tests see the bundled
 * values.
 */
package free.pie.recipes.data;

import static free.pie.recipes.data.LiveDataWaiter.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


import free.pie.recipes.data.model.Dish;
import free.pie.recipes.data.model.Language;
import free.pie.recipes.data.model.Step;
import free.pie.recipes.util.LocaleProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each job of RecipesRepository on the bundled database, as the app calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipesRepositoryTest {

  /**
   * Must match the folder prefix that TextFormatter.toImagePath adds.
   */
  private static final String IMAGES = "file:///android_asset/images/";

  private RecipesRepository repository;

  @Before
  public void openRepository() {
    // A new repository per test, but star writes land in the database, so the tests that make them
    // undo them.
    repository = new RecipesRepository(RuntimeEnvironment.getApplication());
  }

  @Test
  public void currentDishesAreTheLocaleLanguagesSortedByNameAndFormatted() throws Exception {
    List<Dish> dishes = await(repository.observeCurrentDishes());

    assertEquals(List.of("Apple Pie", "Cherry Pie", "Pumpkin Pie"), names(dishes));
    Dish apple = dishes.get(0);
    // The expected text shows the stored two-character escape already turned into a line break.
    assertEquals("Sweet apples in a crisp crust.\nBest warm.", apple.getDescription());
    assertEquals(IMAGES + "apple_pie.jpg", apple.getPhoto());
    assertEquals(IMAGES + "apple_pie_thumb.jpg", apple.getThumbnail());
    // en follows from the en_US locale that the current-language test reads from LocaleProvider's
    // default.
    assertEquals("en", apple.getLanguage());
  }

  @Test
  public void dishIsFormattedWhole() throws Exception {
    Dish apple = await(repository.observeDish(2));

    assertEquals("Apple Pie", apple.getName());
    assertEquals("The classic\nwith a lattice top", apple.getTagline());
    assertEquals("Sweet apples in a crisp crust.\nBest warm.", apple.getDescription());
    assertEquals("6 apples\n1 cup sugar\n2 pie crusts", apple.getIngredients());
    assertEquals(IMAGES + "apple_pie.jpg", apple.getPhoto());
    assertEquals(IMAGES + "apple_pie_thumb.jpg", apple.getThumbnail());
    // Compared with Boolean.FALSE because isStarred returns a boxed value that could be null.
    assertEquals(Boolean.FALSE, apple.isStarred());
  }

  @Test
  public void stepsComeInNumberOrderFormattedAndEmptyForADishWithout() throws Exception {
    List<Step> steps = await(repository.observeStepsForDish(2));

    List<Integer> numbers = new ArrayList<>();
    for (Step step : steps) {
      numbers.add(step.getNumber());
    }
    assertEquals(List.of(1, 2, 3), numbers);
    assertEquals("Line the dish\nwith one crust.", steps.get(0).getText());
    assertEquals(Long.valueOf(2), steps.get(0).getDishId());
    // Dish 1 exists but has no steps, so the result is an empty list, not null.
    assertTrue(await(repository.observeStepsForDish(1)).isEmpty());
  }

  @Test
  public void languagesAreSortedByNameWithTheCurrentOneSelected() throws Exception {
    // Deutsch comes before English by name, and English is selected because the locale is en_US.
    List<Language> languages = await(repository.observeLanguagesWithSelection());

    assertEquals(2, languages.size());
    assertEquals("Deutsch", languages.get(0).getName());
    assertFalse(languages.get(0).isSelected());
    assertEquals("English", languages.get(1).getName());
    assertTrue(languages.get(1).isSelected());
  }

  @Test
  public void currentLanguageFollowsTheLocaleAndIsNullWhenNoneIsStored() throws Exception {
    LiveData<Language> current = repository.observeCurrentLanguage();
    assertEquals("en_US", await(current).getLocale());

    // setValue is called directly from the test thread, which Robolectric runs as the main thread.
    MutableLiveData<Locale> locale =
        (MutableLiveData<Locale>) LocaleProvider.getInstance().getLocale();
    Locale before = locale.getValue();
    try {
      locale.setValue(Locale.FRENCH);
      // No stored language matches French, so the current language becomes null; the isNull check
      // waits past the earlier en_US value.
      assertNull(await(current, Objects::isNull));
    } finally {
      // Restoring in finally keeps later tests on English even when the assertion fails.
      locale.setValue(before);
    }
  }

  @Test
  public void starredDishesAreTheCurrentLanguagesStarredOnes() throws Exception {
    assertEquals(List.of("Cherry Pie"), names(await(repository.observeStarredDishes())));
  }

  @Test
  public void settingTheStarIsWrittenAndReEmitted() throws Exception {
    LiveData<List<Dish>> dishes = repository.observeCurrentDishes();
    LiveData<List<Dish>> starred = repository.observeStarredDishes();
    LiveData<Dish> apple = repository.observeDish(2);
    // Each source emits once before the writes; the later awaits pass checks so a value from
    // before the writes is not accepted.
    await(dishes);
    await(starred);
    await(apple);

    try {
      // Id 99 matches no dish; the test requires only that this call leaves every result
      // unaffected.
      repository.setDishStarred(99, true);
      repository.setDishStarred(2, true);
      // Unstarring dish 3, Cherry Pie, leaves Apple Pie as the only starred dish.
      repository.setDishStarred(3, false);
      assertEquals(List.of("Apple Pie"),
          names(await(starred, list -> names(list).equals(List.of("Apple Pie")))));
      assertTrue(await(apple, Dish::isStarred).isStarred());
      // Index 0 is Apple Pie and index 1 Cherry Pie, relying on name order.
      List<Dish> all = await(dishes, list -> list.get(0).isStarred() && !list.get(1).isStarred());
      assertEquals(List.of("Apple Pie", "Cherry Pie", "Pumpkin Pie"), names(all));
    } finally {
      // Puts back the bundled stars and waits until Cherry Pie alone is starred again.
      repository.setDishStarred(2, false);
      repository.setDishStarred(3, true);
      await(starred, list -> names(list).equals(List.of("Cherry Pie")));
    }
  }

  @Test
  public void aNullStarIsStoredAsNull() throws Exception {
    // Writes go through the DAO directly so that a null star can be stored.
    DishDao dao = RecipesDatabase.getDatabase(RuntimeEnvironment.getApplication()).dishDao();
    LiveData<Dish> pumpkin = repository.observeDish(1);
    await(pumpkin);
    try {
      // Room rejects database access on the main thread by default, so the write runs on another
      // thread.
      offMainThread(() -> dao.setStarred(1L, null));
      assertNull(await(pumpkin, dish -> dish.isStarred() == null).isStarred());
    } finally {
      offMainThread(() -> dao.setStarred(1L, false));
      await(pumpkin, dish -> Boolean.FALSE.equals(dish.isStarred()));
    }
  }

  /**
   * Blocks until the write thread ends, so the change is committed before the following await.
   */
  private static void offMainThread(Runnable write) throws InterruptedException {
    Thread thread = new Thread(write);
    thread.start();
    thread.join();
  }

  /**
   * Keeps list order so the assertions also check sorting.
   */
  private static List<String> names(List<Dish> dishes) {
    List<String> names = new ArrayList<>();
    for (Dish dish : dishes) {
      names.add(dish.getName());
    }
    return names;
  }
}
