package channel;

/** A channel of the content store (AnalyticsHelper.getChannels). */
public class ChannelItem {
    public String id, name, url, logo, category, days;
}
