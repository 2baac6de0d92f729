// Stand-in for the DLNA cast library, which no registry serves: cast result callbacks.
package com.android.cast.dlna.dmc.control;

public interface ICastInterface {
    interface CastEventListener {
        void onSuccess(String ret);

        void onFailed(String ret);
    }
}
