/*
 * Client side of the Custom Tabs binder protocol, with two calls: warmup and newSession.
 * Stub.Proxy wraps a remote IBinder and sends each call as a transact. It writes the interface
 * token and arguments into a pooled Parcel, rethrows any remote exception, and reads back an int
 * that nonzero turns into true.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

/**
 * Interface used when sending commands to a CustomTabsService.
 */
public interface ICustomTabsService extends IInterface {

  public abstract boolean warmup(long flags) throws RemoteException;

  public abstract boolean newSession(ICustomTabsCallback callback) throws RemoteException;

  abstract class Stub extends Binder implements ICustomTabsService {
      public static final int DEFAULT_FLAGS = 0;

      /**
       * Holds the remote binder given at construction; every call goes through it synchronously.
       */
      public static class Proxy implements ICustomTabsService {
          public IBinder remote;

          public Proxy(IBinder remote) {
              this.remote = remote;
          }

          /**
           * Flags pass through unchanged as a long, and the call uses transaction code 2.
           */
          @Override
          public boolean warmup(long flags) throws RemoteException {
              Parcel data = Parcel.obtain();
              Parcel reply = Parcel.obtain();
              boolean _result = false;

              try {
                  data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                  data.writeLong(flags);
                  // A flags value of 0 makes the call block until the service replies.
                  remote.transact(2, data, reply, 0);
                  // Must come before readInt: it rethrows any exception the service wrote, in
                  // place of the reply data.
                  reply.readException();
                  int value = reply.readInt();
                  if (value != 0)
                      _result = true;
                  return _result;
              } finally {
                  reply.recycle();
                  data.recycle();
              }
          }

          /**
           * Transaction code 3 carries the callback's binder; a null callback is sent as a null
           * binder.
           */
          @Override
          public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
              Parcel data = Parcel.obtain();
              Parcel reply = Parcel.obtain();

              boolean _result = false;
              try {
                  data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                  data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                  remote.transact(3, data, reply, 0);
                  reply.readException();
                  int value = reply.readInt();
                  if (value != 0)
                      _result = true;

                  return _result;

              } finally {
                  reply.recycle();
                  data.recycle();
              }
          }

          /**
           * Returns the remote binder, not a local object.
           */
          @Override
          public IBinder asBinder() {
              return this.remote;
          }

      }
  }
}
