// Small working replacement for the Firebase realtime database (a server, not to be had here): a
// path in the JSON tree of the file that system property firebase.database.file names. With no such
// file nothing is delivered, as when offline.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {
    private final String[] path;
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String[] path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = name;
        return new DatabaseReference(childPath);
    }

    /**
     * Delivers the node's current value once on the main looper, unless the listener is removed
     * first; the file is not watched.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        String file = System.getProperty("firebase.database.file");
        if (file == null || !Files.isRegularFile(Path.of(file))) {
            return listener;
        }
        Object node;
        try {
            node = new JSONObject(new String(Files.readAllBytes(Path.of(file)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // Firebase reports failed reads through onCancelled; here a bad file throws from this
            // call, and onCancelled is never called.
            throw new IllegalStateException("cannot read database file " + file, e);
        }
        for (String name : path) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(name) : null;
        }
        DataSnapshot snapshot = new DataSnapshot(node);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) listener.onDataChange(snapshot);
        });
        return listener;
    }

    /**
     * Only this instance's set changes, so removal through another reference to the same path
     * still lets delivery happen, unlike Firebase.
     */
    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
