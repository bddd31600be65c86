// Stand-in for the Firebase Realtime Database (not served here): its server is the JSON file
// named by the system property firebase.database.
package com.google.firebase.database;

public class FirebaseDatabase {
    public static FirebaseDatabase getInstance() {
        // A new instance each call, unlike Firebase's shared one.
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference();
    }
}
