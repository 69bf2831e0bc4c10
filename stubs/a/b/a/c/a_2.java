// Stand-in: androidx.arch.core.util.Function under the short name that the first commit calls.
package a.b.a.c;

import androidx.arch.core.util.Function;

public interface a_2<I, O> extends Function<I, O> {

  O a(I input);

  @Override
  default O apply(I input) {
    return a(input);
  }
}
