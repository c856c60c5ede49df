// Stand-in for Firebase Auth's user (see FirebaseAuth.java): its uid and an ID token.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseUser {
  private final String uid;
  private String idToken;

  FirebaseUser(String uid) {
    this.uid = uid;
  }

  /** The user's ID token; a forced refresh issues a new one. */
  public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
    if (idToken == null || forceRefresh) {
      idToken = uid + "." + UUID.randomUUID();
    }
    return Tasks.forResult(new GetTokenResult(idToken));
  }
}
