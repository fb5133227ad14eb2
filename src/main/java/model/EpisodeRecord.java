package model;

/** One episode row read from the store: the episode's JSON text. */
public class EpisodeRecord {
    public String data;
}
