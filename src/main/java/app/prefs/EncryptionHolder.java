package app.prefs;

/**
 * Each field is null until something assigns it.
 */
public final class EncryptionHolder {
    public static d.h.b.d.a.d0.a primaryConfig;
    public static d.h.b.d.a.d0.a secondaryConfig;
    public static d.h.b.d.a.d0.a tertiaryConfig;
}
