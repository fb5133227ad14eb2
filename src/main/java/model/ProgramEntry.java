package model;

/** One programme of the guide: its channel, start and stop times, title and description. */
public class ProgramEntry {
    public String channelId, start, stop, title, description;
}
