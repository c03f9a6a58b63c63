// Stand-in for Fresco's image quality info.
package v1;

public class j_2 {
}
