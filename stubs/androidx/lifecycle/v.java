// Stand-in: androidx.lifecycle.Transformations under the short name that the first commit calls.
package androidx.lifecycle;

import a.b.a.c.a_2;

public class v {

  public static <X, Y> LiveData<Y> a(LiveData<X> source, a_2<X, Y> mapFunction) {
    return Transformations.map(source, mapFunction);
  }

  public static <X, Y> LiveData<Y> b(LiveData<X> source, a_2<X, LiveData<Y>> switchMapFunction) {
    return Transformations.switchMap(source, switchMapFunction);
  }
}
