package player;

/** Stand-in for a media item's (empty) request metadata. */
public class MetaInfo {
    public static final MetaInfo DEFAULT = new MetaInfo();
}
