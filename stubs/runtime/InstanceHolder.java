package runtime;

// Stand-in for a library holder bound to one instance (obfuscated library type).
public final class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
