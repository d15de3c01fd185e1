/*
 * Binder interface for the descriptor com.google.android.gms.dynamic.IObjectWrapper, whose stub
 * converts a raw IBinder into an ObjectWrapper.
 */
package app.lifecycle;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zzb;

public interface ObjectWrapper extends IInterface {

    public static abstract class ObjectWrapperStub extends zzb implements ObjectWrapper {

        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * A null binder gives null; a binder in this process yields its local object, and any
         * other is wrapped in an ObjectWrapperProxy.
         */
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                return (ObjectWrapper) (iInterface instanceof ObjectWrapper ? iInterface : new ObjectWrapperProxy(binder));
            }
        }
    }
}
