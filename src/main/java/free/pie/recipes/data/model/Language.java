package free.pie.recipes.data.model;

/**
 * A language that dishes are stored in, and whether it is the current one.
 */
public class Language {

  private String name;
  private String code;
  /**
   * Stored as text such as "en_US", not as a Locale object.
   */
  private String locale;
  /**
   * A primitive, so a Language nobody marks reads as not selected.
   */
  private boolean selected;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getLocale() {
    return locale;
  }

  public void setLocale(String locale) {
    this.locale = locale;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
