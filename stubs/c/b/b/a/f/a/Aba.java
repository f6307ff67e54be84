// Stand-in for the AdMob SDK's internal client registry: gives the native ad loader factory.
package c.b.b.a.f.a;

public class Aba {

    public static final Aba a = new Aba();

    /** Makes native ad loader builders. */
    public final AdLoaderFactory c_3 = new AdLoaderFactory();
}
