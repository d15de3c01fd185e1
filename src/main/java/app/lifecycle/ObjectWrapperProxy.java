/*
 * ObjectWrapper around a binder from another process, using the stub's interface descriptor.
 */
package app.lifecycle;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class ObjectWrapperProxy extends zza implements ObjectWrapper {

    ObjectWrapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }

}
