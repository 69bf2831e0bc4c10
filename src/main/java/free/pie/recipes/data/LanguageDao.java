/*
 * Declares one observable query that lists all languages.
 */
package free.pie.recipes.data;

import androidx.lifecycle.LiveData;

import free.pie.recipes.data.model.Language;

import java.util.List;

public interface LanguageDao {

  LiveData<List<Language>> observeLanguages();
}
