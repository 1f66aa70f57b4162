// Stands in for Firebase's installations registrar: its factory hands back a plain installations component for the container.
package com.google.firebase.installations;

import com.google.firebase.messaging.o00Ooo_2;

public final class FirebaseInstallationsRegistrar {
    public final o00Ooo_2 container;

    private FirebaseInstallationsRegistrar(o00Ooo_2 container) { this.container = container; }

    public static Object OooO00o(o00Ooo_2 c) { return new FirebaseInstallationsRegistrar(c); }
}
