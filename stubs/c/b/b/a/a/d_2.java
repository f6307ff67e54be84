// Stand-in for the AdMob SDK's AdRequest: a blank request with no targeting.
package c.b.b.a.a;

import android.os.Bundle;

public class d_2 {

    /** The request's extras as handed to the loaders (empty: no targeting). */
    public final Bundle a;

    public d_2(a_2 builder) {
        this.a = new Bundle();
    }

    /** Builder of a request. */
    public static class a_2 {

        public d_2 a() {
            return new d_2(this);
        }
    }
}
