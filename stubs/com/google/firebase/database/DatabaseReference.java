// Stand-in for the Firebase Realtime Database: the root, read from the file named by the system
// property firebase.database; a listener gets it once when added, and none is kept.
package com.google.firebase.database;

import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONTokener;

public class DatabaseReference {
    public void addValueEventListener(ValueEventListener listener) {
        Object root;
        try {
            root = new JSONTokener(new String(Files.readAllBytes(Paths.get(System.getProperty("firebase.database"))), "UTF-8")).nextValue();
        } catch (Exception e) {
            listener.onCancelled(new DatabaseError(e));
            return;
        }
        // Called at once, not later as in Firebase.
        listener.onDataChange(new DataSnapshot(root));
    }

    public void removeEventListener(ValueEventListener listener) {
    }
}
