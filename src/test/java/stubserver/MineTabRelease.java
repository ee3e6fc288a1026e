package stubserver;

/** Test helper: publishes a newer app version on the running stub server, as its operator would (no call does this). */
public final class MineTabRelease {
    private MineTabRelease() {
    }

    public static void publish(StubServer server, int versionCode) {
        synchronized (server.st) {
            server.st.db.getJSONObject("config").put("version", versionCode);
        }
    }
}
