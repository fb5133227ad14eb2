package analytics;

// Stand-in for the analytics library's receiver callback (it asks nothing of the receiver).
public interface ReceiverCallback {
}
