package ads;

/**
 * Stand-in for the Mobile Ads request (obfuscated package): made from its builder, sent nowhere.
 */
public class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
