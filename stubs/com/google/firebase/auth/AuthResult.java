// Stand-in for Firebase Auth's sign-in result (see FirebaseAuth.java); the splash reads nothing from it.
package com.google.firebase.auth;

public class AuthResult {
  AuthResult() {
  }
}
