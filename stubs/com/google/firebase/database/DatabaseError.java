// Small working replacement for the Firebase realtime database (a server, not to be had here): a failed read.
package com.google.firebase.database;

public class DatabaseError {
}
