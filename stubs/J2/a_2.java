// Stand-in for Kotlin's null-parameter check: hands on to kotlin-stdlib's Intrinsics.
package J2;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    public static void k(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
