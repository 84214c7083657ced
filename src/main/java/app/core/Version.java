/*
 * Three-part version number whose components must each lie in 0 to 255. The constructor packs them
 * into one int, and compareTo, equals and hashCode all work on that int, so ordering follows
 * major, then minor, then patch. LATEST is built during static initialization from
 * LatestVersionHolder.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class Version implements Comparable<Version>
{
    public static final Companion Companion;
    public static final Version LATEST;
    private final int major;
    private final int minor;
    private final int packed;
    private final int patch;
    
    static {
        Companion = new Companion((DefaultConstructorMarker)null);
        // LATEST is assigned after Companion while Version is still initializing, and the
        // constructor reads no static state.
        LATEST = LatestVersionHolder.createLatest();
    }
    
    public Version(final int major, final int minor, final int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.packed = this.pack(major, minor, patch);
    }
    
    /**
     * Packs each component into its own byte. For example, 1.7.21 gives (1 << 16) + (7 << 8) + 21
     * = 65536 + 1792 + 21 = 67349.
     */
    private final int pack(final int major, final int minor, final int patch) {
        final IntRange range = new IntRange(0, 255);
        if (range.contains(major) && new IntRange(0, 255).contains(minor) && new IntRange(0, 255).contains(patch)) {
            return (major << 16) + (minor << 8) + patch;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Version components are out of range: ");
        sb.append(major);
        sb.append('.');
        sb.append(minor);
        sb.append('.');
        sb.append(patch);
        // Any component outside 0..255 throws. For example, 1.2.300 gives the message Version
        // components are out of range: 1.2.300.
        throw new IllegalArgumentException(sb.toString().toString());
    }
    
    @Override
    public int compareTo(final Version version) {
        Intrinsics.checkNotNullParameter((Object)version, "other");
        // Packed values lie in 0..16777215, so the subtraction cannot overflow and its sign orders
        // the versions.
        return this.packed - version.packed;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        final Version version = o instanceof Version ? ((Version)o) : null;
        // A null or non-Version argument is never equal.
        return version != null && this.packed == version.packed;
    }
    
    @Override
    public int hashCode() {
        return this.packed;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append('.');
        sb.append(this.minor);
        sb.append('.');
        sb.append(this.patch);
        return sb.toString();
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
