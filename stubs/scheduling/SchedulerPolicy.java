package scheduling;

/** Stand-in for the ad loader's SDK settings; no ads are requested. */
public class SchedulerPolicy {
}
