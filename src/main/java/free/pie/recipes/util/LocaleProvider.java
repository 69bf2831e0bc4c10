/*
 * Process-wide singleton holding the current locale as LiveData, seeded from the JVM default
 * locale when the class loads.
 */
package free.pie.recipes.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Locale;

/**
 * Holds the app's current locale for every repository.
 */
public final class LocaleProvider {

  private static final LocaleProvider INSTANCE = new LocaleProvider();

  private final MutableLiveData<Locale> locale = new MutableLiveData<>(Locale.getDefault());

  private LocaleProvider() {}

  public static LocaleProvider getInstance() {
    return INSTANCE;
  }

  /**
   * Exposed read-only; the tests cast it back to MutableLiveData to switch the locale.
   */
  public LiveData<Locale> getLocale() {
    return locale;
  }
}
