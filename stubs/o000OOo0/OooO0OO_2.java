// Stands in for the bundled markdown library's Glide image plugin, keeping its image store.
package o000OOo0;

public final class OooO0OO_2 extends o000O0oo.OooO0O0_2 {
    public final OooO0O0_2 OooO00o;

    public OooO0OO_2(OooO0O0_2 store) { OooO00o = store; }
}
