/*
 * Declares the dish reads, each observed as LiveData and mostly filtered by language, plus one
 * write that sets a dish's starred flag.
 */
package free.pie.recipes.data;

import androidx.lifecycle.LiveData;

import free.pie.recipes.data.model.Dish;
import free.pie.recipes.data.model.Step;

import java.util.List;

public interface DishDao {

  LiveData<Dish> observeDish(long id, String lang);

  LiveData<List<Dish>> observeDishes(String lang);

  LiveData<List<Step>> observeSteps(long dishId);

  void setStarred(Long dishId, Boolean starred);
}
