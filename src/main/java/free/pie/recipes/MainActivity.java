/*
 * Builds a list screen in code and fills it with dish names from LiveData supplied by
 * RecipesRepository. onCreate registers the observer with observeForever and onDestroy removes it,
 * so these two calls must stay paired or the observer outlives the activity. Each emitted list
 * replaces all rows.
 */
package free.pie.recipes;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import free.pie.recipes.data.RecipesRepository;
import free.pie.recipes.data.model.Dish;

import java.util.List;

/**
 * The app's start: opens the data layer and lists the names of the current language's dishes.
 */
public class MainActivity extends Activity {

  private LiveData<List<Dish>> dishes;
  private Observer<List<Dish>> showDishes;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ArrayAdapter<String> names = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
    ListView list = new ListView(this);
    list.setAdapter(names);
    setContentView(list);

    // Clearing first makes each emission replace the rows instead of appending to the previous
    // list.
    showDishes = found -> {
      names.clear();
      for (Dish dish : found) {
        names.add(dish.getName());
      }
    };
    dishes = new RecipesRepository(getApplication()).observeCurrentDishes();
    dishes.observeForever(showDishes);
  }

  @Override
  protected void onDestroy() {
    dishes.removeObserver(showDishes);
    super.onDestroy();
  }
}
