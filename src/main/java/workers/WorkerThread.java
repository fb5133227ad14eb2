package workers;

/** A background thread of a screen; the screen interrupts it when it closes. */
public class WorkerThread extends Thread {
}
