// Stands in for a Crisp SDK markdown plugin.
package im.crisp.client.internal.I;

public final class d extends o000O0oo.OooO0O0_2 {
    public static d a() { return new d(); }
}
