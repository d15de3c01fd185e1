/*
 * Adds a database property to FirebaseSource that calls FirebaseDatabase.getInstance() on every
 * read.
 */
package app.firebase

import firebase.FirebaseSource
import app.firebase.FirebaseDatabase

val FirebaseSource.database: FirebaseDatabase
    get() {
        return FirebaseDatabase.getInstance()
    }
