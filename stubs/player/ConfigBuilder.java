package player;

/** Stand-in for the builder of a media item's clipping settings; a stand-in plays nothing to clip. */
public class ConfigBuilder {
}
