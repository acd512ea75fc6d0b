/*
 * Copies the content behind a Uri into a regular file in the app's cache directory, so code that
 * needs a File path can use picked content. fromUri opens the stream first, then asks getFileName
 * for a name, then streams 8 KB chunks into the new file. getFileName tries the provider's display
 * name, then the Uri's last path segment, then a timestamp name. It reduces any result to a bare
 * file name so the copy lands directly in the cache folder.
 */
package com.meltadex.mentimunwarung.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked content Uri into a readable File: the content is copied into the app's cache
 * folder under its display name.
 */
public class FileUtil {

    public static File fromUri(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        // A provider may return null instead of throwing; this turns that case into an
        // IOException.
        if (in == null) {
            throw new IOException("Tidak dapat membaca " + uri);
        }
        File file = new File(context.getCacheDir(), getFileName(context, uri));
        OutputStream out;
        try {
            out = new FileOutputStream(file);
        } catch (IOException e) {
            in.close();
            throw e;
        }
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
        return file;
    }

    public static File getFileFromUri(Context context, Uri uri) throws IOException {
        return fromUri(context, uri);
    }

    private static String getFileName(Context context, Uri uri) {
        String name = null;
        // Only content Uris are queried for OpenableColumns.DISPLAY_NAME. Other schemes go
        // straight to the path segment.
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        name = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        if (name != null) {
            // Keeps only the last name element, so a name such as "a/b/x.pdf" becomes "x.pdf" and
            // the file stays inside the cache directory.
            name = new File(name).getName();
            // These names would point at a directory rather than a file, so they fall through to
            // the timestamp name.
            if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
                name = null;
            }
        }
        if (name == null) {
            // Used when no display name or path segment is usable, e.g. "picked_" followed by the
            // current milliseconds.
            name = "picked_" + System.currentTimeMillis();
        }
        return name;
    }
}
