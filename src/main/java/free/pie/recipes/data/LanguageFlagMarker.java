package free.pie.recipes.data;

import a.b.a.c.a_2;

import free.pie.recipes.data.model.Language;

import java.util.List;
import java.util.Locale;

/**
 * Marks as selected each language whose code equals the language of the given locale; all others
 * are set unselected.
 */
public final class LanguageFlagMarker implements a_2<List<Language>, List<Language>> {

  private final Locale locale;

  public LanguageFlagMarker(Locale locale) {
    this.locale = locale;
  }

  @Override
  public final List<Language> a(List<Language> list) {
    for(Language lang: list) {
      // A language with a null code throws here.
      lang.setSelected(lang.getCode().equals(locale.getLanguage()));
    }
    return list;
  }
}
