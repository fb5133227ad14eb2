package scheduling;

/** Stand-in for the ad loader's timeouts and options; no ads are requested. */
public class SchedulerSettings {
    public SchedulerSettings(long preloadTimeoutMs, int loadTimeoutMs, int mediaTimeoutMs, boolean focusSkipButton,
            boolean playAdBeforeStart, int bitrate) {
    }
}
