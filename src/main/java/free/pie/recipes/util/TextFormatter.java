package free.pie.recipes.util;

/**
 * Turns text and image names as the database stores them into what the screens show.
 */
public final class TextFormatter {

  private static final String IMAGE_FOLDER = "file:///android_asset/images/";

  private TextFormatter() {}

  /**
   * Turns each two-character escape \n that the database text holds into a line break.
   */
  public static String formatText(String text) {
    // A literal replace, not a regex, of every backslash-n pair; "a\\nb" gives "a", a line break,
    // "b".
    return text == null ? null : text.replace("\\n", "\n");
  }

  /**
   * Turns an image file name into its path in the app's assets; null or empty gives null.
   */
  public static String toImagePath(String name) {
    // Empty counts as no image; "pie.jpg" gives the folder plus "pie.jpg".
    return name == null || name.isEmpty() ? null : IMAGE_FOLDER + name;
  }
}
