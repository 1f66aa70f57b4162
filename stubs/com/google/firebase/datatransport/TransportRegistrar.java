// Stands in for Firebase's transport registrar: its factories hand back a plain transport component for the container (no transport runs here).
package com.google.firebase.datatransport;

import com.google.firebase.messaging.o00Ooo_2;

public final class TransportRegistrar {
    public final o00Ooo_2 container;
    public final int backend;

    private TransportRegistrar(o00Ooo_2 container, int backend) {
        this.container = container;
        this.backend = backend;
    }

    public static Object OooO00o(o00Ooo_2 c) { return new TransportRegistrar(c, 0); }

    public static Object OooO0O0(o00Ooo_2 c) { return new TransportRegistrar(c, 1); }

    public static Object OooO0OO(o00Ooo_2 c) { return new TransportRegistrar(c, 2); }
}
