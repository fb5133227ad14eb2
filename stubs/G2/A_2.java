package G2;

import upstream.LoadErrorPolicy;

/** Stand-in: the catch-up screen's name for the load error policy (upstream.LoadErrorPolicy). */
public final class A_2 extends LoadErrorPolicy {
}
