package dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Play services' object wrapper: a local object passed through a binder call. */
public interface IObjectHolder extends IInterface {

    static IObjectHolder wrap(Object value) {
        return new Holder(value);
    }

    static Object unwrap(IBinder binder) {
        return ((Holder) binder).value;
    }

    final class Holder extends Binder implements IObjectHolder {
        private final Object value;

        private Holder(Object value) {
            this.value = value;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
