package player;

/** Stand-in for a media item's (empty) metadata. */
public class EntryMeta {
    public static final EntryMeta EMPTY = new EntryMeta();
}
