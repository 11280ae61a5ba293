/*
 * The binder interface of LayerService, as aidl would generate it from
 * interface ILayerService { void restart(); void stop(); }
 */
package com.b.w.mob.ui.home.pure.monitor;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ILayerService extends IInterface {

    /** Shows the traffic layer again (adds it when missing) and restarts its sampling. */
    void restart() throws RemoteException;

    /** Takes the traffic layer down and ends the service. */
    void stop() throws RemoteException;

    abstract class Stub extends Binder implements ILayerService {
        private static final String DESCRIPTOR = "com.b.w.mob.ui.home.pure.monitor.ILayerService";
        static final int TRANSACTION_restart = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILayerService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILayerService) {
                return (ILayerService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_restart || code == TRANSACTION_stop) {
                data.enforceInterface(DESCRIPTOR);
                if (code == TRANSACTION_restart) {
                    restart();
                } else {
                    stop();
                }
                reply.writeNoException();
                return true;
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements ILayerService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void restart() throws RemoteException {
                call(TRANSACTION_restart);
            }

            @Override
            public void stop() throws RemoteException {
                call(TRANSACTION_stop);
            }

            private void call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
