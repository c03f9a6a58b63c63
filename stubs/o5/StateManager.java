// Stand-in for gRPC's connectivity state manager.
package o5;

import n5.m_2;

public class StateManager {
    public m_2 state;

    public void c(m_2 newState) {
        state = newState;
    }
}
