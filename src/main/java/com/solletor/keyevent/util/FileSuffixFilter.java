/*
 * Filters directory listings in one of two modes fixed at construction. Mode 0 keeps readable
 * directories. Any other mode keeps readable non-directories whose lowercased name ends with the
 * suffix held in the shared ApiTask. The suffix is read on every call, so a later change to it
 * affects later filtering.
 */
package com.solletor.keyevent.util;

import java.io.File;
import java.io.FileFilter;

import widgets.ApiTask;

public final class FileSuffixFilter implements FileFilter {
    public final int mode;
    public final ApiTask suffixSource;

    public FileSuffixFilter(ApiTask suffixSource, int mode) {
        this.mode = mode;
        this.suffixSource = suffixSource;
    }

    // Mode 0 accepts readable directories; any other mode accepts readable files with the suffix.
    @Override
    public final boolean accept(File file) {
        switch (this.mode) {
            case 0:
                if (file.isDirectory() && file.canRead()) {
                    return true;
                }
                return false;
            default:
                if (file.isDirectory() || !file.canRead()) {
                    return false;
                }
                ApiTask task = this.suffixSource;
                // A null suffix means no restriction, so every readable file passes.
                if ((String) task.suffix == null) {
                    return true;
                }
                // Only the name is lowercased, so a suffix containing capitals never matches:
                // "Movie.MKV" passes for ".mkv" but not for ".MKV".
                return file.getName().toLowerCase().endsWith((String) task.suffix);
        }
    }
}
