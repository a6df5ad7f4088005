package k6;

import p6.f_2;

/** Stand-in for the media player's progressive extractor factory (extractors and a flag). */
public final class m0_2 {
    public final f_2 extractors;
    public final int flags;

    public m0_2(f_2 extractors, int flags) {
        this.extractors = extractors;
        this.flags = flags;
    }
}
