// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database is not served), under
// the name app/firebase/FirebaseDatabaseKt.kt imports. The project only asks for the default instance.
package app.firebase;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        // Unlike Firebase's, needs no initialized FirebaseApp.
        return INSTANCE;
    }
}
