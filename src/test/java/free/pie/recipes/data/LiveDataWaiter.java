package free.pie.recipes.data;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.function.Predicate;

/**
 * Waits on the main looper, under a deadline, for a LiveData value that Room computes on its own
 * threads.
 */
public final class LiveDataWaiter {

  private LiveDataWaiter() {}

  /** Observes until the latest value passes the check, and returns it. */
  public static <T> T await(LiveData<T> live, Predicate<T> ready) throws InterruptedException {
    Object[] latest = {LiveDataWaiter.class};
    Observer<T> observer = value -> latest[0] = value;
    live.observeForever(observer);
    try {
      long deadline = System.currentTimeMillis() + 10_000;
      while (latest[0] == LiveDataWaiter.class || !ready.test(value(latest))) {
        if (System.currentTimeMillis() > deadline) {
          fail("no fitting value in time; the last one was " + latest[0]);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
      }
      return value(latest);
    } finally {
      live.removeObserver(observer);
    }
  }

  /** Observes until a first value arrives, and returns it. */
  public static <T> T await(LiveData<T> live) throws InterruptedException {
    return await(live, value -> true);
  }

  @SuppressWarnings("unchecked")
  private static <T> T value(Object[] latest) {
    return (T) latest[0];
  }
}
