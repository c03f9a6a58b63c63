// Stand-in for Play services' sign-in coordinator: g is the API connection it reports to.
package i3;

public class u_2 {
    public final m_2 g;

    public u_2(m_2 g) {
        this.g = g;
    }
}
