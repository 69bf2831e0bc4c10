// Stand-in: androidx.sqlite.db.SupportSQLiteOpenHelper, with its Configuration (b_2), that
// Configuration's Builder (b_2.a_2) and its Factory (c), under the short names that the first
// commit calls; each hands on to the real class.
package a.l.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class c_2 {

  public final SupportSQLiteOpenHelper helper;

  public c_2(SupportSQLiteOpenHelper helper) {
    this.helper = helper;
  }

  public static class b_2 {

    final SupportSQLiteOpenHelper.Configuration configuration;

    b_2(SupportSQLiteOpenHelper.Configuration configuration) {
      this.configuration = configuration;
    }

    public static a_2 a(Context context) {
      return new a_2(SupportSQLiteOpenHelper.Configuration.builder(context));
    }

    public static class a_2 {

      private final SupportSQLiteOpenHelper.Configuration.Builder builder;

      a_2(SupportSQLiteOpenHelper.Configuration.Builder builder) {
        this.builder = builder;
      }

      public a_2 a(String name) {
        builder.name(name);
        return this;
      }

      public a_2 a(SupportSQLiteOpenHelper.Callback callback) {
        builder.callback(callback);
        return this;
      }

      public b_2 a() {
        return new b_2(builder.build());
      }
    }
  }

  public static class c {

    private final SupportSQLiteOpenHelper.Factory factory;

    public c(SupportSQLiteOpenHelper.Factory factory) {
      this.factory = factory;
    }

    public c_2 a(b_2 configuration) {
      return new c_2(factory.create(configuration.configuration));
    }
  }
}
