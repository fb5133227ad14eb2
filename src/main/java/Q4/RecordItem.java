package Q4;

/** A recording of the media database (data.ImageLoader.getRecords); extra is the file written. */
public class RecordItem {
    public String name, date, url, status, id, info, extra;
}
