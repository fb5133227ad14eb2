package model;

/** A saved entry of the content store (AnalyticsHelper.getEntries). */
public class ChannelEntry {
    public String name, url, logoUrl;
}
