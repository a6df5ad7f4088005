// Stand-in for the transport library's transport context value and its builder.
package b6;

public final class c_2 extends k_2 {
    public final String backendName;
    public final j6.a_2 priority;
    public final byte[] extras;

    c_2(String backendName, j6.a_2 priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static final class a_2 {
        private String backendName;
        private j6.a_2 priority;
        public byte[] a_7;

        public a_2 b(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public a_2 c(j6.a_2 priority) {
            this.priority = priority;
            return this;
        }

        /** Builds the context; the backend name and the priority must be set. */
        public c_2 a() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing backend name or priority");
            }
            return new c_2(backendName, priority, a_7);
        }
    }
}
