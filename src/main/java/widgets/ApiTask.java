package widgets;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import callbacks.ChooserCallback;

import com.solletor.keyevent.util.FileSuffixFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The file chooser: lists a folder's entries that pass its suffix (".." first, then its folders,
 * then its files); a chosen file goes to dismissListener.
 */
public final class ApiTask {
    public Object suffix;
    public Object owner;
    public Object dialog;
    public Object listView;
    public ChooserCallback dismissListener;
    public final ArrayList<File> entries = new ArrayList<>();

    public void listDirectory(File folder) {
        entries.clear();
        ArrayList<String> names = new ArrayList<>();
        if (folder.getParentFile() != null) {
            entries.add(folder.getParentFile());
            names.add("..");
        }
        for (int mode = 0; mode < 2; mode++) {
            // null when the folder cannot be listed
            File[] found = folder.listFiles(new FileSuffixFilter(this, mode));
            if (found != null) {
                Arrays.sort(found);
                for (File file : found) {
                    entries.add(file);
                    names.add(mode == 0 ? file.getName() + "/" : file.getName());
                }
            }
        }
        ((ListView) listView).setAdapter(new ArrayAdapter<>((Context) owner, android.R.layout.simple_list_item_1, names));
    }
}
