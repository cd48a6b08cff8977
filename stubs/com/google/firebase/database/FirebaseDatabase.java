// Small working replacement for the Firebase realtime database (a server, not to be had here): the
// tree is the JSON in the file that system property firebase.database.file names.
package com.google.firebase.database;

public class FirebaseDatabase {
    public static FirebaseDatabase getInstance() {
        // Each call gives a new object, where Firebase returns one shared instance.
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }
}
