// String pool the app reads these names from; each value is its field's name.
package kotlin.text.dE;

public final class CraXUfVaozXmRR {
    private CraXUfVaozXmRR() {
    }

    public static final String JipHBmWgbRxh = "JipHBmWgbRxh";
    public static final String NCJbUfoO = "NCJbUfoO";
    public static final String OUfNJqIO = "OUfNJqIO";
    public static final String rkwnQUnNww = "rkwnQUnNww";
}
