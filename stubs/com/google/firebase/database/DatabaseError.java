// Stand-in for the Firebase Realtime Database: why the data can't be read.
package com.google.firebase.database;

public class DatabaseError {
    private final Exception cause;

    DatabaseError(Exception cause) {
        this.cause = cause;
    }

    public Exception toException() {
        // Raw cause here; Firebase gives a DatabaseException.
        return cause;
    }
}
