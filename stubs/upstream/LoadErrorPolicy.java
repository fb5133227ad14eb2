package upstream;

/** Stand-in for the video engine's load error policy; nothing is loaded. */
public class LoadErrorPolicy {
}
