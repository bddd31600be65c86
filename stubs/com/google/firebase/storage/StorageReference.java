// Stand-in for Firebase Storage (not served here): only declared by the app, never used.
package com.google.firebase.storage;

public class StorageReference {
}
