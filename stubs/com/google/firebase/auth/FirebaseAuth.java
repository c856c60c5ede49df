// Stand-in for Firebase Auth (a sign-in service, not served here): only what the splash calls. An anonymous
// sign-in makes a user on this device, kept while the process lives; results come as play-services Tasks.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {
  private static FirebaseAuth instance;
  private FirebaseUser currentUser;

  public static synchronized FirebaseAuth getInstance() {
    if (instance == null) {
      instance = new FirebaseAuth();
    }
    return instance;
  }

  public FirebaseUser getCurrentUser() {
    return currentUser;
  }

  /** Signs in a new anonymous user, or hands back the anonymous user already signed in. */
  public Task<AuthResult> signInAnonymously() {
    if (currentUser == null) {
      currentUser = new FirebaseUser(UUID.randomUUID().toString());
    }
    return Tasks.forResult(new AuthResult());
  }
}
