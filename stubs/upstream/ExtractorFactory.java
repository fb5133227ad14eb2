package upstream;

/** Stand-in: the multiscreen screen's name for the load error policy (LoadErrorPolicy). */
public class ExtractorFactory extends LoadErrorPolicy {
}
