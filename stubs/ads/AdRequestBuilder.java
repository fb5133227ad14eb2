package ads;

/**
 * Stand-in for the Mobile Ads request builder (obfuscated name): keeps the value it is built with.
 */
public class AdRequestBuilder {
    public final int value;

    public AdRequestBuilder(int value) {
        this.value = value;
    }
}
