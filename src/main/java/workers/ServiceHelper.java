package workers;

/** The thread of a running background update; the main menu interrupts it before an update screen opens. */
public class ServiceHelper {
    public static Thread thread;
}
