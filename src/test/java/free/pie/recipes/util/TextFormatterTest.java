/*
 * Checks both TextFormatter conversions, including the null and empty inputs that must give null.
 */
package free.pie.recipes.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TextFormatterTest {

  @Test
  public void everyEscapedLineBreakBecomesALineBreakAndNullStaysNull() {
    // In Java source "\\n" is a backslash then n, the escape the database stores; each pair
    // becomes one line break.
    assertEquals("one\ntwo\nthree", TextFormatter.formatText("one\\ntwo\\nthree"));
    assertEquals("no breaks", TextFormatter.formatText("no breaks"));
    assertNull(TextFormatter.formatText(null));
  }

  @Test
  public void imageNamesBecomeAssetPathsAndNothingGivesNull() {
    assertEquals("file:///android_asset/images/pie.jpg", TextFormatter.toImagePath("pie.jpg"));
    assertNull(TextFormatter.toImagePath(""));
    assertNull(TextFormatter.toImagePath(null));
  }
}
