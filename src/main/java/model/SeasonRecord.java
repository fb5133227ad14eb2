package model;

/** One season of a series: its number and the JSON array of its episode ids. */
public class SeasonRecord {
    public String id, episodes;
}
