package androidx.leanback.transition;

import android.util.Property;
import android.view.View;

// Stand-in for the leanback slide calculator (obfuscated name): a view's current value on an axis
// and the property that moves it.
public interface e_2 {
    float b(View view);

    Property c();
}
