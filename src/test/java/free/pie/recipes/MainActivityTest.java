/*
 * Launches MainActivity through Robolectric's full lifecycle and waits on the main looper until at
 * least three rows arrive, because the list fills asynchronously. It then checks every row's name
 * and their order.
 */
package free.pie.recipes;

import static free.pie.recipes.data.LiveDataWaiter.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does and reads what its list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void startShowsTheBundledDishNamesInNameOrder() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The ListView is the content frame's first child because onCreate passes it straight to
    // setContentView.
    ListAdapter shown = ((ListView) content.getChildAt(0)).getAdapter();
    idleUntil(() -> shown.getCount() >= 3, () -> shown.getCount() + " rows");
    List<Object> names = new ArrayList<>();
    for (int i = 0; i < shown.getCount(); i++) {
      names.add(shown.getItem(i));
    }
    assertEquals(List.of("Apple Pie", "Cherry Pie", "Pumpkin Pie"), names);
  }
}
