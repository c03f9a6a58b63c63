/*
 * Checks that LibraryVersion equality and hash code depend on both name and version, that toString
 * shows both fields, and that a null version fails at construction.
 */
package version;

import static org.junit.Assert.*;

import org.junit.Test;

public class LibraryVersionTest {
    @Test
    public void equalByNameAndVersion() {
        LibraryVersion a = new LibraryVersion("kotlin", "2.2");
        assertEquals(a, new LibraryVersion("kotlin", "2.2"));
        assertEquals(a.hashCode(), new LibraryVersion("kotlin", "2.2").hashCode());
        assertNotEquals(a, new LibraryVersion("kotlin", "2.3"));
        assertNotEquals(a, new LibraryVersion("java", "2.2"));
        assertEquals("LibraryVersion{libraryName=kotlin, version=2.2}", a.toString());
        assertThrows(NullPointerException.class, () -> new LibraryVersion("kotlin", null));
    }
}
