/*
 * Lets one small object stand in for many callback interfaces: it keeps an Object payload and an
 * int type, and most methods cast the payload to what they need before delegating to it. An
 * instance therefore works only for methods whose cast matches the payload given; others throw
 * ClassCastException. a_5 alone branches on type, and then adds retry handling for a failed Task.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.internal.util.b1;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.bo0;
import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.d70;
import com.google.android.gms.internal.ads.e81;
import com.google.android.gms.internal.ads.f40;
import com.google.android.gms.internal.ads.fo2;
import com.google.android.gms.internal.ads.g70;
import com.google.android.gms.internal.ads.gj0;
import com.google.android.gms.internal.ads.ie2;
import com.google.android.gms.internal.ads.jx;
import com.google.android.gms.internal.ads.lm;
import com.google.android.gms.internal.ads.mn0;
import com.google.android.gms.internal.ads.ms0;
import com.google.android.gms.internal.ads.od2;
import com.google.android.gms.internal.ads.sm0;
import com.google.android.gms.internal.ads.vl;
import com.google.android.gms.internal.ads.xb0;
import com.google.android.gms.internal.ads.xo2;
import com.google.android.gms.internal.ads.yj0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;

public class WrapperAdapter implements ViewBinding, fo2, g70, bi, xb0, bo0, vl, ms0, Continuation {
    /**
     * Never reassigned; its runtime type decides which methods can be called.
     */
    public final Object payload;
    /**
     * Read only by a_5 to choose a branch.
     */
    public final int type;

    public WrapperAdapter(Object value, int value2) {
        this.type = value2;
        this.payload = value;
    }

    /**
     * Dispatches on type: 6 passes the payload to obj.y0, 10 passes the payload's f field to
     * obj.o, 11 passes the payload to obj.m; any other type does nothing.
     */
    @Override
    public void a_5(Object obj) {
        switch (this.type) {
            case 6:
                ((sm0) obj).y0((gj0) this.payload);
                return;
            case 10:
                int i = od2.Y;
                ((f40) obj).o(((ie2) this.payload).f);
                return;
            case 11:
                ((f40) obj).m((yj0) this.payload);
                return;
            default:
                return;
        }
    }

    /**
     * The first matching instanceof wins and subclasses count as matches; anything unlisted,
     * including null, gives UNKNOWN_ERROR. Example: a JSONException yields JSON_ERROR.
     */
    public com.unity3d.services.store.a toErrorCode(Exception exc) {
        com.unity3d.services.store.a errorCode = com.unity3d.services.store.a.UNKNOWN_ERROR;
        if (exc instanceof NoSuchMethodException) {
            errorCode = com.unity3d.services.store.a.NO_SUCH_METHOD;
        } else if (exc instanceof IllegalAccessException) {
            errorCode = com.unity3d.services.store.a.ILLEGAL_ACCESS;
        } else if (exc instanceof JSONException) {
            errorCode = com.unity3d.services.store.a.JSON_ERROR;
        } else if (exc instanceof InvocationTargetException) {
            errorCode = com.unity3d.services.store.a.INVOCATION_TARGET;
        } else if (exc instanceof ClassNotFoundException) {
            errorCode = com.unity3d.services.store.a.CLASS_NOT_FOUND;
        }
        return errorCode;
    }

    @Override
    public View getRoot() {
        return (RelativeLayout) this.payload;
    }

    /**
     * Builds a new error object from the event, the exception message (used twice), value and
     * code, and hands it to the payload's a method; exc must be non-null because getMessage is
     * called on it.
     */
    public void reportFailure(com.unity3d.services.store.b storeEvent, com.unity3d.services.store.a errorCode, int value, Exception exc) {
        ((com.google.android.gms.internal.cloudmessaging.a) this.payload).a(new com.unity3d.services.store.core.b(storeEvent, exc.getMessage(), value, errorCode, exc.getMessage()));
    }

    /**
     * Ignores z and calls the payload's b with the payload's own d field.
     */
    @Override
    public void f(boolean z) {
        d70 target = (d70) this.payload;
        target.b(target.d);
    }

    @Override
    public void g(bn item) {
        item.r((lm) this.payload);
    }

    /**
     * Sets field d on the payload and returns this so calls can be chained.
     */
    public WrapperAdapter setCallback(e81 callback) {
        ((mn0) this.payload).d = callback;
        return this;
    }

    /**
     * Successful and canceled tasks pass through unchanged, so only failures are examined.
     */
    @Override
    public Object then(Task task) {
        com.google.android.gms.internal.appset.k client = (com.google.android.gms.internal.appset.k) this.payload;
        if (task.isSuccessful() || task.isCanceled()) {
            return task;
        }
        Exception exception = task.getException();
        if (exception instanceof com.google.android.gms.common.api.b) {
            int statusCode = ((com.google.android.gms.common.api.b) exception).c.d;
            // For these four codes the request is issued again through client.b and that new task
            // replaces the failed one; for example status 17 returns a fresh getAppSetIdInfo task.
            if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                return client.b.getAppSetIdInfo();
            }
            // 43000 and 15 become failed tasks with fixed messages in place of the original
            // exception.
            if (statusCode == 43000) {
                return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
            }
            if (statusCode == 15) {
                return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
            }
        }
        // Any other code, or an exception of another type, leaves the failed task as it was.
        return task;
    }

    /**
     * Wraps the payload, which must be a byte array, in a new ai.
     */
    @Override
    public ci zza_2() {
        return new ai((byte[]) this.payload);
    }

    /**
     * Logs the rejection message before calling f on the payload.
     */
    @Override
    public void zza() {
        b1.k("Rejecting reference for JS Engine.");
        ((jx) this.payload).f();
    }

    @Override
    public long d(long j) {
        return ((xo2) this.payload).b(j);
    }
}
