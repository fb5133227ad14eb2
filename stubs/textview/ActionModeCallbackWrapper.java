package textview;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

// Stand-in for the text-view library's action mode wrapper (API 26-27): hands every call on to the
// wrapped callback.
public class ActionModeCallbackWrapper implements ActionMode.Callback {
    public final ActionMode.Callback wrappedCallback;

    public ActionModeCallbackWrapper(ActionMode.Callback callback, TextView textView) {
        this.wrappedCallback = callback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return wrappedCallback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return wrappedCallback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return wrappedCallback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        wrappedCallback.onDestroyActionMode(mode);
    }
}
