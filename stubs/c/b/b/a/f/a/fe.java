// Stand-in for the AdMob SDK's internal mediation adapter creator: no adapters.
package c.b.b.a.f.a;

public class fe {
}
