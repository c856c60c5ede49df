/*
 * Adapts two untyped slots, target and extra, to several callback interfaces. Each interface
 * method casts the slots to the types it needs and forwards the call, so the constructor used
 * decides which methods can run; the others throw ClassCastException. The send methods hand
 * results to a jg target and log any RemoteException through the logger in extra. zza looks up a
 * string key in the static w4 cache. On a miss it queries a content provider outside the lock and
 * passes the result to w4.a with the version object taken under the lock.
 */
package com.dorlevan.gt.databinding;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.ge0;
import com.google.android.gms.internal.firebase_auth_api.eh;
import com.google.android.gms.internal.firebase_auth_api.jg;
import com.google.android.gms.internal.firebase_auth_api.sf;
import com.google.android.gms.internal.firebase_auth_api.zztm;
import com.google.android.gms.internal.firebase_auth_api.zzzr;
import com.google.android.gms.internal.firebase_auth_api.zzzy;
import com.google.android.gms.internal.measurement.d5;
import com.google.android.gms.internal.measurement.g5;
import com.google.android.gms.internal.measurement.u4;
import com.google.android.gms.internal.measurement.w4;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.unity3d.services.core.configuration.InitRequestType;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CallbackWrapper
        implements ViewBinding, eh, d5, OnCompleteListener, com.unity3d.services.core.device.reader.d {

    /**
     * Receiver of forwarded calls. Its required type depends on the method called: eh for b, jg
     * for the send methods, g5 for zza, a RelativeLayout for getRoot.
     */
    public Object target;
    /**
     * Companion data for the same calls: the request type for a, the Intent for onComplete, the
     * logger for the send methods, the lookup key for zza.
     */
    public Object extra;

    public CallbackWrapper() {

    }

    public CallbackWrapper(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    /**
     * Puts the request in extra and the callback in target, the reverse of the argument order; d
     * reads the ge0 back from extra.
     */
    public CallbackWrapper(ge0 request, eh callback) {
        extra = request;
        target = callback;
    }

    /**
     * A null logger fails here with an NPE, so the catch blocks in the send methods have a logger
     * to use.
     */
    public CallbackWrapper(jg target, com.google.android.gms.common.logging.a extra) {
        this.target = target;
        Objects.requireNonNull(extra, "null reference");
        this.extra = extra;
    }

    @Override
    public Map a() {
        // The map from the wrapped reader is changed in place and returned, so it must accept put.
        Map<String, Object> map = ((com.unity3d.services.core.device.reader.d) target).a();
        InitRequestType initRequestType = (InitRequestType) extra;

        Enum requestType = initRequestType;
        // With no request type the map is returned as is; otherwise, for example, a constant whose
        // toString() is ABC is added as callType=abc.
        if (requestType != null) {
            map.put("callType", requestType.toString().toLowerCase());
        }

        return map;
    }

    @Override
    public void b(String message) {
        ((eh) target).b(message);
    }

    @Override
    public void d(Object result) {
        com.google.android.gms.internal.firebase_auth_api.k response =
                (com.google.android.gms.internal.firebase_auth_api.k) result;
        // The sf instance and the CallbackWrapper passed on are both read from the ge0 in extra,
        // and this wrapper goes last.
        ge0 holder = (ge0) extra;
        sf.d(
                (sf) holder.f,
                response,
                (CallbackWrapper) holder.e,
                this
        );
    }

    @Override
    public View getRoot() {
        // Valid only when target holds a RelativeLayout.
        return (RelativeLayout) target;
    }

    /**
     * The task is not inspected, so the stored Intent is passed to target's a whatever the task's
     * outcome.
     */
    @Override
    public void onComplete(Task task) {
        ((com.google.firebase.messaging.e) this.target).a((Intent) this.extra);
    }

    /**
     * The RemoteException is logged, with logger.a as the tag, and swallowed, so the caller
     * carries on with no sign the status was not delivered.
     */
    public void sendFailure(Status status) {
        try {
            ((jg) this.target).b(status);
        } catch (RemoteException remoteException) {
            com.google.android.gms.common.logging.a logger = (com.google.android.gms.common.logging.a) this.extra;
            Object[] args = new Object[0];
            Log.e(logger.a, logger.b("RemoteException when sending failure result.", args), remoteException);
        }
    }

    /**
     * Same log-and-swallow handling as sendFailure, applied to the zztm failure forwarded through
     * target's d.
     */
    public void sendMfaFailure(zztm failure) {
        try {
            ((jg) this.target).d(failure);
        } catch (RemoteException remoteException) {
            com.google.android.gms.common.logging.a logger = (com.google.android.gms.common.logging.a) this.extra;
            Object[] args = new Object[0];
            Log.e(logger.a, logger.b("RemoteException when sending failure result for mfa", args), remoteException);
        }
    }

    /**
     * Forwards the token and account info in one call to target's a; a RemoteException is logged,
     * not rethrown.
     */
    public void sendTokenResult(zzzy tokenResponse, zzzr accountInfo) {
        try {
            ((jg) this.target).a(tokenResponse, accountInfo);
        } catch (RemoteException remoteException) {
            com.google.android.gms.common.logging.a logger = (com.google.android.gms.common.logging.a) this.extra;
            Object[] args = new Object[0];
            Log.e(logger.a, logger.b("RemoteException when sending get token and account info user response", args), remoteException);
        }
    }

    @Override
    public Object zza() {
        g5 loader = (g5) this.target;
        String key = (String) this.extra;
        ContentResolver contentResolver = loader.a_4.getContentResolver();
        Uri uri = w4.a;
        Object cacheVersion;
        String value;
        // Setup and invalidation happen under the w4.class lock. The first call creates the map
        // and a version object and registers a u4 observer on w4.a, including descendants. Later
        // calls clear the five maps and replace the version only when w4.d was true, resetting it
        // to false.
        synchronized (w4.class) {
            if (w4.e == null) {
                w4.d.set(false);
                w4.e = new HashMap();
                w4.j = new Object();
                contentResolver.registerContentObserver(w4.a, true, new u4());
            } else if (w4.d.getAndSet(false)) {
                w4.e.clear();
                w4.f.clear();
                w4.g.clear();
                w4.h.clear();
                w4.i.clear();
                w4.j = new Object();
            }

            // Captured under the lock so the value read by the query below is paired with the
            // version current before it ran.
            cacheVersion = w4.j;
            boolean containsKey = w4.e.containsKey(key);
            value = null;
            // A present key ends the lookup even when its cached value is null, so a key stored
            // with null skips the query.
            if (containsKey) {
                String cached = (String) w4.e.get(key);
                if (cached != null) {
                    value = cached;
                }
                return value;
            }
            int length = w4.k.length;
        }

        // The query runs outside the lock; the cache version guards against stale writes
        Cursor cursor = contentResolver.query(
                w4.a,
                null,
                null,
                new String[]{key},
                null);
        // A null cursor returns null and passes nothing to w4.a.
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // The value comes from column index 1 of the first row.
                    String result = cursor.getString(1);
                    if (result != null && result.equals(null)) {
                        result = null;
                    }

                    w4.a(cacheVersion, key, result);
                    if (result != null) {
                        value = result;
                    }
                    return value;
                }

                // No row: null goes to w4.a for this key, and null is returned.
                w4.a(cacheVersion, key, null);
            } finally {
                // Closing in finally releases the cursor on the early return, the fall-through and
                // any exception.
                cursor.close();
            }
        }

        return value;
    }
}
