/*
 * Rewrites one dish in place: the tagline, description and ingredients go through
 * TextFormatter.formatText, and the photo and thumbnail through toImagePath. Unlike the list
 * version, it also formats the tagline and ingredients.
 */
package free.pie.recipes.data;

import androidx.arch.core.util.Function;

import free.pie.recipes.util.TextFormatter;
import free.pie.recipes.data.model.Dish;

public final class DishNormalizer implements Function<Dish, Dish> {

  public static final DishNormalizer INSTANCE = new DishNormalizer();

  private DishNormalizer() {}

  @Override
  public final Dish apply(Dish dish) {
    dish.setTagline(TextFormatter.formatText(dish.getTagline()));
    dish.setDescription(TextFormatter.formatText(dish.getDescription()));
    dish.setIngredients(TextFormatter.formatText(dish.getIngredients()));
    dish.setPhoto(TextFormatter.toImagePath(dish.getPhoto()));
    dish.setThumbnail(TextFormatter.toImagePath(dish.getThumbnail()));
    return dish;
  }
}
