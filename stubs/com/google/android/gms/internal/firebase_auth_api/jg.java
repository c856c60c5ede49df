// Compile-only stand-in for library internals (Firebase Auth); never run.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

public interface jg {
    void b(Status status) throws RemoteException;

    void d(zztm failure) throws RemoteException;

    void a(zzzy tokenResponse, zzzr accountInfo) throws RemoteException;
}
