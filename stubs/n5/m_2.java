// Stand-in for gRPC's ConnectivityState: only the state this project names.
package n5;

public enum m_2 {
    IDLE
}
