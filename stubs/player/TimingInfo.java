package player;

/** Stand-in for a media item's live playback offsets and speeds; nothing is played. */
public class TimingInfo {
    public TimingInfo(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minSpeed, float maxSpeed) {
    }
}
