/*
 * Rewrites each dish of a list in place, passing its description through TextFormatter.formatText
 * and its photo and thumbnail through TextFormatter.toImagePath, then returns the same list; the
 * tagline and ingredients are left as stored.
 */
package free.pie.recipes.data;

import androidx.arch.core.util.Function;

import free.pie.recipes.util.TextFormatter;
import free.pie.recipes.data.model.Dish;

import java.util.List;

public final class DishListNormalizer implements Function<List<Dish>, List<Dish>> {

  public static final DishListNormalizer INSTANCE = new DishListNormalizer();

  private DishListNormalizer() {}

  @Override
  public final List<Dish> apply(List<Dish> dishes) {
    for (Dish dish : dishes) {
      dish.setDescription(TextFormatter.formatText(dish.getDescription()));
      dish.setPhoto(TextFormatter.toImagePath(dish.getPhoto()));
      dish.setThumbnail(TextFormatter.toImagePath(dish.getThumbnail()));
    }
    return dishes;
  }
}
