/*
 * Marks each language in place: it is selected exactly when its code equals the given locale's
 * language code, otherwise not. The same list is returned.
 */
package free.pie.recipes.data;

import androidx.arch.core.util.Function;

import free.pie.recipes.data.model.Language;

import java.util.List;
import java.util.Locale;

public final class LanguageFlagMarker implements Function<List<Language>, List<Language>> {

  private final Locale locale;

  public LanguageFlagMarker(Locale locale) {
    this.locale = locale;
  }

  @Override
  public final List<Language> apply(List<Language> list) {
    for(Language lang: list) {
      lang.setSelected(lang.getCode().equals(locale.getLanguage()));
    }
    return list;
  }
}
