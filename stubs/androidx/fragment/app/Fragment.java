package androidx.fragment.app;

/**
 * Stand-in for androidx's Fragment: the app's fragments extend it, and the platform's fragment
 * machinery creates and attaches their views.
 */
public class Fragment extends android.app.Fragment {
}
