// Stand-in for Fresco's decoded image type.
package v1;

public interface c_2 {
}
