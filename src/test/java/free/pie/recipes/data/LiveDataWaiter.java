package free.pie.recipes.data;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Waits on the main looper, under a deadline, for what Room computes on its own threads.
 */
public final class LiveDataWaiter {

  private LiveDataWaiter() {}

  /** Observes until the latest value passes the check, and returns it. */
  public static <T> T await(LiveData<T> live, Predicate<T> ready) throws InterruptedException {
    // The class object marks "nothing yet", so an emitted null still counts as a value.
    Object[] latest = {LiveDataWaiter.class};
    // A one-slot array, since the lambda cannot assign a local variable.
    Observer<T> observer = value -> latest[0] = value;
    live.observeForever(observer);
    try {
      idleUntil(() -> latest[0] != LiveDataWaiter.class && ready.test(value(latest)),
          () -> "the last value was " + latest[0]);
      return value(latest);
    } finally {
      // In finally, so a timed-out wait leaves no observer keeping the LiveData active for later
      // tests.
      live.removeObserver(observer);
    }
  }

  /** Observes until a first value arrives, and returns it. */
  public static <T> T await(LiveData<T> live) throws InterruptedException {
    return await(live, value -> true);
  }

  /** Runs the main looper until the condition holds, failing with the state after ten seconds. */
  public static void idleUntil(BooleanSupplier done, Supplier<String> state)
      throws InterruptedException {
    long deadline = System.currentTimeMillis() + 10_000;
    while (!done.getAsBoolean()) {
      // fail throws, which ends the loop.
      if (System.currentTimeMillis() > deadline) {
        fail("not in time: " + state.get());
      }
      // Idling delivers values Room has posted to the main thread; the sleep gives its threads
      // time to post more.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T> T value(Object[] latest) {
    return (T) latest[0];
  }
}
