// Stand-in for Kotlin's not-null check: hands on to kotlin-stdlib's Intrinsics.
package i6;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 {
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
