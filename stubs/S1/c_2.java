package S1;

import analytics.ReceiverCallback;

// Stand-in for the analytics library's receiver helper (obfuscated name), bound to its receiver.
public final class c_2 {
    public final ReceiverCallback receiver;

    public c_2(ReceiverCallback receiver) {
        this.receiver = receiver;
    }
}
