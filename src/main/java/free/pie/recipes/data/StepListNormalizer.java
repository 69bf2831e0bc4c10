/*
 * Formats each step's text in place with TextFormatter.formatText and returns the same list; it
 * serves as the LiveData map function over step query results.
 */
package free.pie.recipes.data;

import androidx.arch.core.util.Function;

import free.pie.recipes.util.TextFormatter;
import free.pie.recipes.data.model.Step;

import java.util.List;

public final class StepListNormalizer implements Function<List<Step>, List<Step>> {

  public static final StepListNormalizer INSTANCE = new StepListNormalizer();

  private StepListNormalizer() {}

  @Override
  public final List<Step> apply(List<Step> steps) {
    for (Step step : steps) {
      step.setText(TextFormatter.formatText(step.getText()));
    }
    return steps;
  }
}
