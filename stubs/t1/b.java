// Stand-in for Fresco's image decoder: only the members this project calls.
package t1;

public interface b {
    v1.c_2 j(v1.f_2 encoded, int length, v1.j_2 info, p1.c_2 options);
}
