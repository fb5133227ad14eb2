package player;

/** Stand-in for a media item's clipping settings; a stand-in plays nothing to clip. */
public class ConfigHolder {
    public ConfigHolder(ConfigBuilder builder) {
    }
}
